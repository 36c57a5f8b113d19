/*
 * Stores the station picked in a spinner into the planner activity's fromStation field, and its
 * address from StationDao into fromAddress.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.view.View;
import android.widget.AdapterView;

import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

final class DestStationSelectedListener implements AdapterView.OnItemSelectedListener {
    private QuickPlannerActivity activity;

    DestStationSelectedListener(QuickPlannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {

        // Position 0 counts as no choice: fromStation becomes null, which GetRouteClickListener
        // rejects, while fromAddress keeps its last value.
        if (position != 0) {
            activity.fromStation = (String) parent.getItemAtPosition(position);
            activity.fromAddress =
                StationDao.getStationAddress(activity.getApplicationContext(), activity.fromStation);
        } else {
            activity.fromStation = null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {}
}
