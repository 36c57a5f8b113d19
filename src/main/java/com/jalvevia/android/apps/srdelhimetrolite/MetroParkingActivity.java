/*
 * Lets the user pick a station from a spinner backed by the parking-stations cursor, then fetch
 * that station's car, bike and cycle parking rates. onCreate looks up the table layout and the
 * nine fare TextViews and keeps them in package-visible fields alongside stationName and
 * parkingValue. ParkingSpinnerListener and ParkingRatesClickListener receive this activity, so
 * they can reach those fields. The activity manages the cursor, and each resume logs a page view
 * and requests a new ad.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.ParkingDao;

public class MetroParkingActivity extends Activity
{
	private SimpleCursorAdapter spinnerAdapter;
	Cursor parkingCursor;
	Cursor stationCursor;
	TextView tenHrsCarFareView;
	TextView moreTenHrsCarFareView;
	TextView perMonthCarFareView;
	TextView tenHrsBikeFareView;
	TextView moreTenHrsBikeFareView;
	TextView perMonthBikeFareView;
	TextView tenHrsCycleFareView;
	TextView moreTenHrsCycleFareView;
	TextView perMonthCycleFareView;
	String stationName;
	String parkingValue;
	View tableLayout;
	private Button rateButton;
	GoogleAnalyticsTracker analyticsTracker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_metro_parking);
		
		ViewGroup.inflate(this, R.layout.admob_advertisement,
        		(ViewGroup)findViewById(R.id.advertisement));
		analyticsTracker = GoogleAnalyticsTracker.getInstance();
		/*
		 * Load Parking Stations from DB
		 */
		parkingCursor = ParkingDao.getParkingStations(getApplicationContext());
		// The activity now deactivates the cursor when stopped, requeries it on restart and closes
		// it on destroy.
		startManagingCursor(parkingCursor);
		
		// The fare views below sit inside this table and are looked up one by one, three per
		// vehicle type: up to ten hours, over ten hours, and per month.
		tableLayout = findViewById(R.id.table_layout);
		
		/*
		 * Find the related views
		 * Views for Car Parking 
		 */
		 tenHrsCarFareView = (TextView)findViewById(R.id.ten_hrs_carfare);
		 moreTenHrsCarFareView = (TextView)findViewById(R.id.more_ten_hrs_carfare);
		 perMonthCarFareView = (TextView)findViewById(R.id.per_month_car);
		 /*
		  * Views for Bike Parking
		  */
		 tenHrsBikeFareView = (TextView)findViewById(R.id.ten_hrs_bikefare);
		 moreTenHrsBikeFareView = (TextView)findViewById(R.id.more_ten_hrs_bikefare);
		 perMonthBikeFareView = (TextView)findViewById(R.id.per_month_bikefare);
		 /*
		  * Views for Cycle Parking
		  */
		 tenHrsCycleFareView = (TextView)findViewById(R.id.ten_hrs_cyclefare);
		 moreTenHrsCycleFareView = (TextView)findViewById(R.id.more_ten_hrs_cyclefare);
		 perMonthCycleFareView = (TextView)findViewById(R.id.per_month_cyclefare);
		 

		Spinner fromSpinner  = (Spinner) findViewById(R.id.from_spinner);
		
		// SimpleCursorAdapter needs an _id column in the cursor. Only StationName is bound,
		// because the to array holds a single view and entries are paired by index, so "_id" has
		// no target view.
		spinnerAdapter = new SimpleCursorAdapter(this, android.R.layout.simple_spinner_item, 
				parkingCursor, new String[] {"StationName", "_id"}, 
				new int[] {android.R.id.text1});	
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fromSpinner.setAdapter(spinnerAdapter);		
		
		// The listener receives both the activity and the spinner it is attached to.
		fromSpinner.setOnItemSelectedListener(new ParkingSpinnerListener(this, fromSpinner));
		/*
		 * Load the button which fetches the parking rates of a particular 
		 * station
		 */
		rateButton = (Button)findViewById(R.id.get_parking_rate);
		rateButton.setText("Get Parking Rates");
		// The click listener receives the activity, through which it can reach the fare views set
		// above.
		rateButton.setOnClickListener(new ParkingRatesClickListener(this));
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		if(analyticsTracker != null)
		{
			analyticsTracker.trackPageView("/Metro Parking");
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
}
