/*
 * Keeps the parking screen's selected station in step with its spinner. Each new selection hides
 * the activity's table layout and copies the row's StationName and ParkingValue columns into
 * activity fields.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

final class ParkingSpinnerListener implements AdapterView.OnItemSelectedListener {
    
	private MetroParkingActivity activity;
	private final Spinner spinner;

    ParkingSpinnerListener(MetroParkingActivity activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        activity.tableLayout.setVisibility(View.GONE);
        // The row is read from the spinner itself rather than from pos; a null item leaves the
        // earlier values in place.
        Cursor cursor = (Cursor) spinner.getSelectedItem();
        if (cursor != null) {
           	activity.stationName = cursor.getString(cursor
					.getColumnIndex("StationName"));
        	activity.parkingValue = cursor.getString(cursor
					.getColumnIndex("ParkingValue"));
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        //the spinner should have something selected
    }

}
