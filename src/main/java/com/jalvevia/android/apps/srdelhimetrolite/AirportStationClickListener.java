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

		// The map screen needs a network, so without one only a toast appears and no lookup runs.
		if (NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) {
			
			// The row's cursor gives the station name; if it is null, the previous fromValue is
			// reused.
			final Cursor stationCursor = (Cursor) activity.stationsList.getItemAtPosition(position);
			
			if (stationCursor != null) {
				activity.fromValue = stationCursor.getString(stationCursor
						.getColumnIndex("StationName"));
			}
			
			activity.geoCursor = AirportExpressDao
					.getAirportStationGeoPoints(activity.getApplicationContext(),
							activity.fromValue);
			
			// toValue holds the Lattitude column and selectedValue the Longitude column. A null
			// cursor keeps the earlier values, and both go to the map as extras.
			if (activity.geoCursor != null) {
				activity.startManagingCursor(activity.geoCursor);
				activity.toValue = activity.geoCursor.getString(activity.geoCursor.getColumnIndex("Lattitude"));				
				activity.selectedValue = activity.geoCursor.getString(activity.geoCursor
						.getColumnIndex("Longitude"));
			}
			
			final Intent myIntent = new Intent(activity, StationMapActivity.class);
			myIntent.putExtra("Station", activity.fromValue);
			myIntent.putExtra("Lattitude",activity.toValue);
			myIntent.putExtra("Longitude", activity.selectedValue);
			activity.startActivity(myIntent);
		}

		else {
			Toast.makeText(activity,activity.getString(R.string.error_no_network_coverage),Toast.LENGTH_SHORT).show();
		}		
	}
}
