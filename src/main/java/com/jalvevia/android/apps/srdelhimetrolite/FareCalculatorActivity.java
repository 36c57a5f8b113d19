/*
 * Builds the fare calculator screen: two spinners list every station from the station table, each
 * after a prompt entry, and a button fetches the fare through a click listener that takes this
 * activity. The spinner listeners also receive this activity. The station, code, fare and
 * result-view fields are package-visible, so classes in this package can read and set them.
 * onCreate creates the prompt-headed lists before loadStations appends to them. Each resume logs a
 * page view and requests an ad.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

import java.util.ArrayList;

/**
 * The Class FareCalculatorActivity.
 */
public class FareCalculatorActivity extends Activity {

	/** The tracker. */
	GoogleAnalyticsTracker tracker;
	String fromStation;
	String toStation;
	String fromCode;
	String toCode;
	String fare;
	/** The fare result. */
	TextView fareResult;

	/** The fare text. */
	TextView fareText;

	/** The station cursor. */
	private Cursor stationCursor;

	/** The from stations. */
	private ArrayList fromStations;

	/** The from adapter. */
	private ArrayAdapter fromAdapter;

	/** The to stations. */
	private ArrayList toStations;

	/** The to adapter. */
	private ArrayAdapter toAdapter;

	private Button getFareButton = null;

	/**
	 * Load stations.
	 */
	private void loadStations() {

		stationCursor = StationDao.getStations(getApplicationContext());
		// An empty table leaves both spinners without an adapter or a listener, though the fare
		// button below is still wired.
		if (stationCursor.getCount() != 0) {

			// Managed by the activity, so it is deactivated on stop and requeried on restart.
			startManagingCursor(stationCursor);
			stationCursor.moveToFirst();
			if (!stationCursor.isAfterLast()) {
				do {
					// Every row adds its name to both lists after the prompt, so spinner position
					// n holds cursor row n-1; position 1 is the first row.
					fromStations.add(stationCursor.getString(stationCursor
							.getColumnIndex("StationName")));
					toStations.add(stationCursor.getString(stationCursor
							.getColumnIndex("StationName")));
				} while (stationCursor.moveToNext());
			}

		Spinner fromSpinner = (Spinner) this.findViewById(R.id.from_spinner);

		fromAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, fromStations);
		fromAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fromSpinner.setAdapter(fromAdapter);
		fromSpinner.setOnItemSelectedListener(new FareDestSelectedListener(
				this));

		Spinner toSpinner = (Spinner) this.findViewById(R.id.to_spinner);

		toAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
				toStations);
		toAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		toSpinner.setAdapter(toAdapter);
		toSpinner.setOnItemSelectedListener(new FareStartSelectedListener(this));
		}

		getFareButton = (Button) this.findViewById(R.id.get_fare);

		getFareButton.setText(R.string.get_fare);
		getFareButton.setOnClickListener(new FareClickListener(this));

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_farecalculator);

		tracker = GoogleAnalyticsTracker.getInstance();

		fareResult = (TextView) this.findViewById(R.id.fare_result);
		fareText = (TextView) this.findViewById(R.id.fare_text);
		fromStations = new ArrayList();
		toStations = new ArrayList();
		fromStations.add(getString(R.string.departing_from) + " ?");
		toStations.add(getString(R.string.arriving_at) + " ?");

		// Must run after the prompt entries are added, since it appends station names behind them.
		loadStations();

	}

	public void onHomeClick(View v) {
		if (tracker != null) {
			tracker.trackEvent("Fare Calculator", "Click", "Home");
		}
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (tracker != null) {
			tracker.trackPageView("/Fare Calculator");
		}
		// A layout without an ad view is skipped; otherwise every resume sends a fresh ad request.
		AdView adView = (AdView) findViewById(R.id.ad);
		if (adView != null)
			adView.loadAd(new com.google.ads.AdRequest());
	}

}
