/*
 * Lists the airport express stations in a filterable list, and item clicks go to a listener that
 * holds this activity. Each onResume queries a new station cursor and binds it through a new
 * adapter. onStop closes that adapter's cursor, so each cursor lives from one resume to the next
 * stop. Each resume also logs a page view and requests an ad.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.AirportExpressDao;

/**
 * The Class AirportExpressStationsActivity.
 */
public class AirportExpressStationsActivity extends Activity {
	String stationName;
	String latitude;
	String longitude;
	private GoogleAnalyticsTracker tracker;
	private Cursor stationCursor;
	ListView stationsList;
	Cursor geoCursor;
	private AirportStationsAdapter stationsAdapter;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		tracker = GoogleAnalyticsTracker.getInstance();

		setContentView(R.layout.activity_airport_express_stations);

		// Add Ad
		ViewGroup.inflate(this, R.layout.admob_advertisement,
				(ViewGroup) findViewById(R.id.advertisement));

		// Stations list; filled from the database in onResume
		stationsList = (ListView) findViewById(R.id.stationsListView);

		// Typed keys filter the list through its adapter.
		stationsList.setTextFilterEnabled(true);
		stationsList
				.setOnItemClickListener(new AirportStationClickListener(this));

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
			tracker.trackPageView("/Airport Express Stations");
		}

		AdView adView = (AdView) findViewById(R.id.ad);
		if (adView != null)
			adView.loadAd(new com.google.ads.AdRequest());

		stationCursor = AirportExpressDao
				.getAirportStations(getApplicationContext());

		// A null cursor only reports the error and leaves stationsAdapter as it was, which is null
		// on the first resume.
		if (stationCursor != null) {
			startManagingCursor(stationCursor);

			// The StationName column of each row is shown in the station_name view of its list
			// item.
			String[] from = new String[] { "StationName" };
			int[] to = new int[] { R.id.station_name };

			stationsAdapter = new AirportStationsAdapter(this,
					getApplicationContext(), this, stationCursor, from, to);

		} else {
			Toast.makeText(this, getString(R.string.fatal_error),
					Toast.LENGTH_SHORT).show();
			Log.e("FATAL ERROR",
					"AirportExpressStationsActivity:Cursor == null");
		}

		stationsList.setAdapter(stationsAdapter);
	}

	@Override
	protected void onStop() {
		try {
			super.onStop();

			// The adapter is null if no cursor was ever bound, and then there is nothing to close.
			if (stationsAdapter != null) {
				// Closes the cursor created in the matching onResume, which is no longer managed,
				// so a restart does not requery it.
				Cursor oldCursor = stationsAdapter.getCursor();
				stopManagingCursor(oldCursor);
				oldCursor.close();
			}
		} catch (Exception e) {
			// Failures while stopping or closing are only logged and are not rethrown.
			Log.e("FATAL ERROR",
					"AirportExpressStationsActivity:onStop()" + e.toString());
		}
	}

}
