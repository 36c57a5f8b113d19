/*
 * Lists metro stations from StationDao in a filterable ListView and passes taps to
 * MetroStationClickListener. The cursor and its MetroStationsAdapter are built in onResume and
 * closed in onStop, so the list is queried again every time the screen returns to the foreground.
 * The home action logs an analytics event before opening the dashboard.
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
import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

public class MetroStationsActivity extends Activity 
{
	private Cursor stationCursor;
	Cursor geoCursor;
	private MetroStationsAdapter stationAdapter;
	ListView stationListView;
	private GoogleAnalyticsTracker analyticsTracker;
	String stationName;
	String latitude;
	String longitude;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	    // Specify we want to use the list layout
	    setContentView(R.layout.activity_stations);
	    
	    analyticsTracker = GoogleAnalyticsTracker.getInstance();
	    // Find the ListView resource.
	    stationListView = (ListView)findViewById(R.id.stationsListView);
	    
	    ViewGroup.inflate(this, R.layout.admob_advertisement,
        		(ViewGroup)findViewById(R.id.advertisement));
	    
	    // Filtering is switched on here, but the adapter is only attached later, in onResume.
	    stationListView.setTextFilterEnabled(true);
	    // Add an on click listener for the station list
	    stationListView.setOnItemClickListener(new MetroStationClickListener(this));
	}
	
	/**
	 * Switch to the Main Activity
	 * @param view
	 */
	public void onHomeClick(View view)
	{
		if(analyticsTracker != null)
		{
			analyticsTracker.trackEvent("Metro Stations", "Click", "Home");
		}
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		/*
		 * Fetch Station Cursor 
		 */
		stationCursor = StationDao.getStations(this.getApplicationContext());
			
		// If the cursor is null, stationAdapter keeps its previous value (null on the first
		// resume), and that value is still set on the list below.
		if(stationCursor != null)
		{
			startManagingCursor(stationCursor);
		
			// Binds the StationName column to R.id.station_name in each row.
			stationAdapter = new MetroStationsAdapter(this, getApplicationContext(), this,
			stationCursor, 	
			new String[] { "StationName"}, 
			new int[] {R.id.station_name});
		}
		else
		{
			// Show toast saying some error has occurred
			Toast.makeText(this, getString(R.string.fatal_error), Toast.LENGTH_SHORT).show();
			Log.e("FATAL ERROR", "MetroStationsActivity:Cursor == null");
		}			
			
		stationListView.setAdapter(stationAdapter);
		/*
		 * Track the page view with google analytics
		 */
		if(analyticsTracker != null)
		{
			analyticsTracker.trackPageView("/Metro Station");
		}
		/*
		 * Set up Admob API
		 */
		AdView adView = (AdView) findViewById(R.id.ad);
		if(adView != null)
		{
			adView.loadAd(new com.google.ads.AdRequest());
		}
	}
	@Override
    protected void onStop() 
	{
		try
		{
	        super.onStop();
	        // stopManagingCursor runs before close, so the activity will not later requery or
	        // close a cursor that has already been closed here.
	        if(stationAdapter != null) {
	        	stopManagingCursor(stationAdapter.getCursor());
	        	stationAdapter.getCursor().close();
	        }
		}
		catch(Exception e)
		{
			Log.e("FATAL ERROR", "MetroStationsActivity:onStop()" + e.toString());
		}
    }
}
