/*
 * Reacts to a new feeder bus route in the spinner. It hides every result view and label, then
 * copies the route name from the selected cursor row into the activity, where
 * FeederBusClickListener reads it for its query.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

final class FeederBusRouteSelectedListener implements AdapterView.OnItemSelectedListener {

    private FeederBusActivity activity;
    private final Spinner spinner;

    FeederBusRouteSelectedListener(FeederBusActivity activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {

        activity.routeDetail.setVisibility(View.GONE);
        activity.routeLength.setVisibility(View.GONE);
        activity.fare.setVisibility(View.GONE);

        activity.routeDetailText.setVisibility(View.GONE);
        activity.routeLengthText.setVisibility(View.GONE);
        activity.fareText.setVisibility(View.GONE);

        // The row is read through the spinner rather than from the position argument; when it is
        // null, the previous selectedRoute is kept.
        Cursor c = ((Cursor) spinner.getSelectedItem());

        if (c != null) {
            //if the user changed the selected item, we need to reflect that
            activity.selectedRoute = c.getString(c.getColumnIndex("Route"));
        }

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {}
}
