package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;
import com.jalvevia.android.apps.util.NetworkChecker;

/**
 * Opens the map for a tapped favorite station, but only when a network is available.
 */
final class FavoriteStationItemClickListener implements AdapterView.OnItemClickListener {

    private FavoriteStationsActivity activity;

    FavoriteStationItemClickListener(FavoriteStationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View v, int position, long id) {

        //get the selected item
        if (NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) {
            // The item is the list cursor, already positioned on the tapped row. If it is null,
            // the previous stationName is used.
            Cursor c = ((Cursor) activity.stationsList.getItemAtPosition(position));

            if (c != null) {
                //if the user changed the selected item, we need to reflect that
                activity.stationName =  c.getString(c.getColumnIndex("StationName"));
            }

            //select the Station, then launch Map Activity based on it.
            activity.geoCursor = StationDao.getStationGeoPoints(activity.getApplicationContext(), activity.stationName);

            //Get geopoints for this station to work with Map app
            if (activity.geoCursor != null) {

                // The column names, "Lattitude" included, must match the table's spelling.
                activity.startManagingCursor(activity.geoCursor);
                //get geopoints
                activity.latitude = activity.geoCursor.getString(activity.geoCursor.getColumnIndex("Lattitude"));
                activity.longitude = activity.geoCursor.getString(activity.geoCursor.getColumnIndex("Longitude"));

            }

            //Finally, display the station map by passing the data to the Map Activity
            Intent i = new Intent(activity, StationMapActivity.class);
            i.putExtra("Station", activity.stationName);
            i.putExtra("Lattitude", activity.latitude);
            i.putExtra("Longitude", activity.longitude);
            activity.startActivity(i);
        } else {
            // Offline, nothing is launched and stationName is left unchanged.
            Toast.makeText(activity, activity.getString(R.string.error_no_network_coverage), Toast.LENGTH_SHORT).show();
        }

    }


}
