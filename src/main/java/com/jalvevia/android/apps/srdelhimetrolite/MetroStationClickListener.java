/*
 * Opens the map screen for a tapped station, but only when a network is available; otherwise it
 * shows a no-coverage toast. The station name comes from the tapped row, and StationDao supplies
 * the coordinates for that name. All three values are stored on the activity before being sent as
 * extras to StationMapActivity.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jalvevia.android.apps.util.NetworkChecker;
import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

final class MetroStationClickListener implements AdapterView.OnItemClickListener {
    private MetroStationsActivity activity;

    MetroStationClickListener(MetroStationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
    	 
    	 if (NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) {
            Cursor cursor = (Cursor) activity.stationListView.getItemAtPosition(position);
            // The row's cursor is the list's, which the activity manages and closes on stop.
            if (cursor != null) {
                activity.stationName = cursor.getString(cursor
                        .getColumnIndex("StationName"));
            }

            // The name looked up is the activity field, so a null row cursor reuses the last name.
            activity.geoCursor = StationDao.getStationGeoPoints(
                    activity.getApplicationContext(), activity.stationName);
            if (activity.geoCursor != null) {
                // The activity manages the geo cursor. Latitude and longitude are read as strings,
                // and StationMapActivity parses them to doubles.
                activity.startManagingCursor(activity.geoCursor);
                activity.latitude = activity.geoCursor.getString(activity.geoCursor
                        .getColumnIndex("Lattitude"));
                activity.longitude = activity.geoCursor.getString(activity.geoCursor
                        .getColumnIndex("Longitude"));
            }
            
            

            Intent stationInfo = new Intent(activity, StationMapActivity.class);

            // Extra keys, including the spelling "Lattitude", must match what StationMapActivity
            // reads.
            stationInfo.putExtra("Station", activity.stationName);
            
            stationInfo.putExtra("Lattitude", activity.latitude);
            stationInfo.putExtra("Longitude", activity.longitude);
            
            activity.startActivity(stationInfo);
            
             } else {
            		//if no network connection
            		Toast.makeText(activity, activity.getString(R.string.error_no_network_coverage), Toast.LENGTH_SHORT).show();
            	}
    }
}
