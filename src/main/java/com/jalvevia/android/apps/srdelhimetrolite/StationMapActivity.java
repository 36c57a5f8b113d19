package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

/**
 * StationMapActivity class shows location of any particular metro station on Google map using Google MapView.
 * This activity displays  detail for the station selected by user and the station can be saved as favorite station. 
 */

public class StationMapActivity extends MapActivity{
	
	private GoogleAnalyticsTracker analyticsTracker; 
	private MapController mc;
    private String latitude,longitude;
	 private MapView mapView;
	 String stationName;
	 private GeoPoint geoPoint;
	 private TextView titleBarView;
	 private TextView stationTextView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_station_map);
		
		//initialize analytics tracker
		analyticsTracker = GoogleAnalyticsTracker.getInstance();
		
		titleBarView = (TextView)findViewById(R.id.titlebar_text);
		titleBarView.setText("Station Map");
		
		stationTextView = (TextView)findViewById(R.id.station);
		
		// Get data from intent
		Intent dataIntent = getIntent();
		Bundle extras = dataIntent.getExtras();
        if (extras != null){
    	// The "Lattitude" spelling must match the extra set by MetroStationClickListener, or
    	// latitude stays null.
    	latitude = extras.getString("Lattitude");
    	longitude = extras.getString("Longitude");
    	stationName = extras.getString("Station");
        }
        // stationName stays null when the intent has no extras; it is also the key for the
        // favorite lookup below.
        stationTextView.setText(stationName);
		
		//setup mapview
		mapView = (MapView)findViewById(R.id.mapView);
		//set zoom control for Google Map 
		mapView.setBuiltInZoomControls(true);
		
		//Manage favorite station here
		CheckBox favoriteButton = (CheckBox)findViewById(R.id.favorite_button);
		favoriteButton.setOnClickListener(new FavouriteToggleListener(this, favoriteButton));
		
		//if station is already set as favorite station
	   	if(StationDao.isFavoriteStation(getApplicationContext(), stationName)){
        	favoriteButton.setChecked(true);
        }
	       	
		//map opperation is controlled by controller 
		mc = mapView.getController();
		
    	double lat = Double.parseDouble(latitude);
    	double lng = Double.parseDouble(longitude);
    	// GeoPoint takes integer microdegrees: 28.6139 becomes 28613900, and the cast drops
    	// anything finer.
    	geoPoint = new GeoPoint(
    			(int) (lat * 1E6), 
    		    (int) (lng * 1E6));
    	mc.animateTo(geoPoint);
		mc.setZoom(18);
		//indicate street view first 
		mapView.setSatellite(false); //true if you want Satellite or Terrain
		mapView.invalidate();

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.station_map_menu, menu);
		return true;
	}
	
	/**
	 * 	Home button onClick listener
	 */
	public void onHomeClick(View view){
		// No intent flags are set, so each click pushes a new MainActivity onto the back stack.
		Intent i = new Intent(this,MainActivity.class);
    	startActivity(i); 
	}
    
    public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.satellite_view:
			mapView.setSatellite(true);
			break;
		case R.id.map_view:
			mapView.setSatellite(false);
			break;
		}
		return false;
	}

	@Override
	protected boolean isRouteDisplayed() {
		// Required by MapActivity; false because this map draws no route.
		return false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	     if(analyticsTracker != null){
		    	analyticsTracker.trackPageView("/Station Map"); 
		       }
	}
}
