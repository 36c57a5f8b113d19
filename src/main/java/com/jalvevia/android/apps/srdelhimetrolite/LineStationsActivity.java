package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.LinesDao;

/**
 * LineStationsActivity: activity class for the list view that shows stations
 * in a line.
 * 
 */
public class LineStationsActivity extends Activity {
    private ListView stationsList;
    private Cursor cursor;
    private LineStationsAdapter adapter;
    private String tableName;
    private GoogleAnalyticsTracker tracker;

    /**
     * Called when the activity is first created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_station);

        /**
         * Gets the view group in which to place the advertisement.
         */
        View advertisementView = findViewById(R.id.advertisement);

        // Inflates the admob advertisement layout into the view group.
        ViewGroup.inflate(this, R.layout.admob_advertisement,
                (ViewGroup) advertisementView);
        
        tracker = GoogleAnalyticsTracker.getInstance();

        Bundle extras = getIntent().getExtras();
        // Without extras, tableName stays null and is passed to getLineStations as it is.
        if (extras != null)
            tableName = extras.getString("TableName");
        // The activity manages the cursor, so it is deactivated on stop and closed on destroy.
        cursor = LinesDao.getLineStations(getApplicationContext(),tableName);
        if (cursor != null)
            startManagingCursor(cursor);

        /* Bind list adapter to the cursor */
        stationsList = (ListView) findViewById(R.id.lineslistview);
        // StationName is the only bound column and fills station_name.
        adapter = new LineStationsAdapter(this, getApplicationContext(), this, cursor, new String[] {"StationName"}, new int[]{R.id.station_name});
        stationsList.setAdapter(adapter);
    }
    
	/**
	 * Handles homeButton clicked.
	 *
	 * @param view the View object that triggered the click event
	 */
	public void onHomeClick(View view) {
		// MainActivity is started on top and this activity is not finished.
		startActivity(new Intent(LineStationsActivity.this, MainActivity.class));
	}

	/** Loads an ad on the activity from admob */
	@Override
	protected void onResume() {
		super.onResume();

		AdView adView;
		// If getInstance() returned null the page call is skipped. The ad still loads.
		if(tracker != null)
			tracker.trackPageView("/Line Station");

		adView = (AdView) findViewById(R.id.ad);
		if (adView != null) {
			adView.loadAd(new com.google.ads.AdRequest());
		}
	}
}
