/*
 * Opens the station map for a tapped airport express station when a network is available, and
 * shows a no-coverage toast otherwise. The station name comes from the tapped row's cursor and the
 * coordinates from a Dao lookup by that name. All three values are stored on the activity and then
 * passed to StationMapActivity as the Station, Lattitude and Longitude extras.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jalvevia.android.apps.srdelhimetrolite.database.AirportExpressDao;
import com.jalvevia.android.apps.util.NetworkChecker;

final class AirportStationClickListener implements AdapterView.OnItemClickListener {

	private AirportExpressStationsActivity activity;
	
	AirportStationClickListener(AirportExpressStationsActivity airportExpressStationsActivity) {
		this.activity = airportExpressStationsActivity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,	long id) {

		// The network check comes first, so an offline tap runs no query and leaves the activity's
		// fields unchanged.
		if (NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) {
			
			// The row's cursor gives the station name; if it is null, the previous stationName is
			// reused.
			final Cursor stationCursor = (Cursor) activity.stationsList.getItemAtPosition(position);
			
			if (stationCursor != null) {
				activity.stationName = stationCursor.getString(stationCursor
						.getColumnIndex("StationName"));
			}
			
			activity.geoCursor = AirportExpressDao
					.getAirportStationGeoPoints(activity.getApplicationContext(),
							activity.stationName);
			
			// A null cursor keeps the earlier latitude and longitude, and both go to the map as
			// extras.
			if (activity.geoCursor != null) {
				// The geo cursor is handed to the activity to manage, so its lifecycle follows the
				// activity's.
				activity.startManagingCursor(activity.geoCursor);
				activity.latitude = activity.geoCursor.getString(activity.geoCursor.getColumnIndex("Lattitude"));				
				activity.longitude = activity.geoCursor.getString(activity.geoCursor
						.getColumnIndex("Longitude"));
			}
			
			final Intent myIntent = new Intent(activity, StationMapActivity.class);
			myIntent.putExtra("Station", activity.stationName);
			myIntent.putExtra("Lattitude",activity.latitude);
			myIntent.putExtra("Longitude", activity.longitude);
			activity.startActivity(myIntent);
		}

		else {
			Toast.makeText(activity,activity.getString(R.string.error_no_network_coverage),Toast.LENGTH_SHORT).show();
		}		
	}
}
