/*
 * Handles the planner's route button. After checking that two different stations are chosen, it
 * saves the pair in the RecentRoutes table. Then, when a network is available, it opens a map
 * directions view between the stations' addresses. The stations and addresses come from the two
 * planner spinner listeners.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.jalvevia.android.apps.srdelhimetrolite.database.RecentRoutesDao;
import com.jalvevia.android.apps.util.NetworkChecker;

final class GetRouteClickListener implements View.OnClickListener {
    private QuickPlannerActivity activity;

    GetRouteClickListener(QuickPlannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.analyticsTracker != null)
            activity.analyticsTracker.trackEvent("Travel Planner", "Click", "Get Route");
        if (activity.fromStation == null || activity.toStation == null)
            activity.showMessage(activity.getString(R.string.error_select_valid_stations));
        else {
            // compareTo returns 0 only for identical names, so choosing the same station at both
            // ends shows an error and nothing is saved.
            if ((activity.fromStation.compareTo(activity.toStation)) == 0)
                activity.showMessage(
                    activity.getString(R.string.error_same_start_and_dest_station));
            else {
                // Remember this route in the recent routes table
                Context context = activity.getApplicationContext();
                String from = activity.fromStation;
                String to = activity.toStation;
                // A SQLException while saving is logged, and the route is still opened below.
                try {
                    SQLiteDatabase database = RecentRoutesDao.getWritableDb(context);
                    ContentValues values = new ContentValues();
                    values.put("FromStation", from);
                    values.put("ToStation", to);
                    database.insertOrThrow("RecentRoutes", null, values);
                    RecentRoutesDao.closeDatabase(database);
                } catch (SQLException e) {
                    Log.e("Delhi Metro",
                        "RecentPlansDBIfc:addRecentPlansData: FATAL ERROR =" + e.toString());
                }
                if (NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) {
                    // The addresses go into the query as they are, as saddr and daddr with
                    // dirflg=r; for addresses A and B the query reads saddr=A &daddr=B&dirflg=r
                    // followed by a space.
                    Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(
                            "http://maps.google.com/maps?saddr=" + activity.fromAddress + " &daddr="
                                + activity.toAddress + "&dirflg=r "));
                    activity.startActivity(i);
                } else activity.showMessage(
                    activity.getString(R.string.error_no_network_coverage));
            }
        }

    }
}
