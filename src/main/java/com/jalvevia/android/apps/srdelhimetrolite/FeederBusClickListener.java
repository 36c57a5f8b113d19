/*
 * Shows the details of the selected feeder bus route when the button is pressed. It queries
 * FeederBusDao with the route that FeederBusRouteSelectedListener stored, then fills the route,
 * length and fare views from the returned cursor.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

final class FeederBusClickListener implements View.OnClickListener {

    private FeederBusActivity activity;

    FeederBusClickListener(FeederBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.tracker != null)
            activity.tracker.trackEvent("Feeder Bus", "Click", "Get Feeder Bus Route");
        // The result views are made visible before the lookup. If the route has no row, their
        // texts are cleared.
        activity.routeDetail.setVisibility(View.VISIBLE);
        activity.routeLength.setVisibility(View.VISIBLE);
        activity.fare.setVisibility(View.VISIBLE);
        activity.routeDetailText.setVisibility(View.VISIBLE);
        activity.routeLengthText.setVisibility(View.VISIBLE);
        activity.fareText.setVisibility(View.VISIBLE);
        Cursor c =
            com.jalvevia.android.apps.srdelhimetrolite.database.FeederBusDao.getRouteDetail(
                activity.getApplicationContext(), activity.selectedRoute);

        // The columns are read from the cursor's current row, so a non-empty cursor must already
        // sit on its row; startManagingCursor then hands closing it to the activity.
        if (c.getCount() != 0) {
            activity.startManagingCursor(c);
            activity.routeDetail.setText(c.getString(c.getColumnIndex("RouteStations")));
            activity.routeLength.setText(c.getString(c.getColumnIndex("RouteLength")));
            activity.fare.setText(c.getString(c.getColumnIndex("Fare")));

        } else {
            // An empty cursor is not managed by the activity, so it is closed here before the
            // views are cleared.
            c.close();
            activity.routeDetail.setText("");
            activity.routeLength.setText("");
            activity.fare.setText("");
            Toast.makeText(activity.getApplicationContext(), "Cursor null", Toast.LENGTH_LONG)
                .show();
        }

    }

}
