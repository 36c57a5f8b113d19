/*
 * Stores the station picked in a spinner into the planner activity's toStation field, and its
 * address from StationDao into toAddress.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.view.View;
import android.widget.AdapterView;

import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

final class StartStationSelectedListener implements AdapterView.OnItemSelectedListener {
    private QuickPlannerActivity activity;

    StartStationSelectedListener(QuickPlannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {

        // Position 0 counts as no choice: toStation becomes null, so GetRouteClickListener rejects
        // the request, while toAddress keeps its old value.
        if (position != 0) {
            activity.toStation = (String) parent.getItemAtPosition(position);
            activity.toAddress =
                StationDao.getStationAddress(activity.getApplicationContext(), activity.toStation);
        } else {
            activity.toStation = null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {}
}
