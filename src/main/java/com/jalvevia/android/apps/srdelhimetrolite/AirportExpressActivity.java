/*
 * Builds the airport express fare screen: two spinners list the airport line stations from the
 * database, each after a prompt entry, and a button fetches the fare. The spinners and the button
 * get listeners that take this activity. The fields for station names, codes and result views are
 * package-visible, so classes in this package can read and set them. onCreate must find the result
 * views and create the prompt-headed lists before loadStations runs, because loadStations appends
 * to those lists. Each resume logs a page view and requests a fresh ad.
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
import com.jalvevia.android.apps.srdelhimetrolite.database.AirportExpressDao;

import java.util.ArrayList;

/**
 * The Class AirportExpressActivity.
 */
public class AirportExpressActivity extends Activity {
	/**
	 * Shared analytics tracker, fetched at the end of onCreate; each use below is guarded by a
	 * null check.
	 */
	GoogleAnalyticsTracker tracker;
	TextView fareResult;
	TextView fareText;
	TextView passResult;
	TextView passText;
	TextView noServiceInfo;
	String fromStationName;
	String toStationName;
	String fromCode;
	String toCode;
	private Cursor stationCursor;
	private ArrayList fromStations;
	private ArrayAdapter fromAdapter;
	private ArrayList toStations;
	private ArrayAdapter toAdapter;
	private Button getFareButton = null;
	String defaultResult = "N/A";

	/**
	 * Load stations.
	 */
	private void loadStations() {

		stationCursor = AirportExpressDao
				.getAirportStations(getApplicationContext());

		// With no rows, neither spinner gets an adapter or a listener, but the fare button below
		// is still wired.
		if (stationCursor.getCount() != 0) {

			// The activity manages the cursor, so it is deactivated on stop and requeried on
			// restart.
			startManagingCursor(stationCursor);
			stationCursor.moveToFirst();
			if (!stationCursor.isAfterLast()) {
				do {

					// Each row's name goes into both lists after the prompt at index 0, so two
					// rows give lists of three: prompt, first station, second station.
					fromStations.add(stationCursor.getString(stationCursor
							.getColumnIndex("StationName")));
					toStations.add(stationCursor.getString(stationCursor
							.getColumnIndex("StationName")));

				} while (stationCursor.moveToNext());
			}

		Spinner fromSpinner = (Spinner) this.findViewById(R.id.from_spinner);

		fromAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, fromStations);
		fromAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fromSpinner.setAdapter(fromAdapter);
		fromSpinner.setOnItemSelectedListener(new AirportExpressFromListener(
				this));

		Spinner toSpinner = (Spinner) this.findViewById(R.id.to_spinner);

		toAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, toStations);
		toAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		toSpinner.setAdapter(toAdapter);
		toSpinner.setOnItemSelectedListener(new AirportExpressToListener(this));
		}

		getFareButton = (Button) this.findViewById(R.id.get_fare);

		getFareButton.setText(getString(R.string.get_fare));

		getFareButton
				.setOnClickListener(new AirportExpressFareClickListener(this));

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_airport_express);

		fareResult = (TextView) this.findViewById(R.id.fare_result);
		fareText = (TextView) this.findViewById(R.id.fare_text);
		passResult = (TextView) this.findViewById(R.id.pass_result);
		passText = (TextView) this.findViewById(R.id.pass_text);
		noServiceInfo = (TextView) this.findViewById(R.id.no_service_info);
		fromStations = new ArrayList();
		toStations = new ArrayList();
		fromStations.add(getString(R.string.departing_from) + " ?");
		toStations.add(getString(R.string.arriving_at) + " ?");
		// Must follow the list setup above, because loadStations appends to fromStations and
		// toStations.
		loadStations();
		tracker = GoogleAnalyticsTracker.getInstance();

	}

	public void onHomeClick(View v) {
		if (tracker != null) {
			tracker.trackEvent("Airport Express", "Click", "Home");
		}
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (tracker != null) {
			tracker.trackPageView("/Airport Express");
		}

		// A layout without an ad view is skipped; otherwise each resume sends a new ad request.
		AdView adView = (AdView) findViewById(R.id.ad);
		if (adView != null)
			adView.loadAd(new com.google.ads.AdRequest());

	}

}
