/*
 * Handles the fare button. It looks up the fare between the two chosen stations, saves the pair
 * and the fare as a RecentFares row, and shows the result. It reads fromStation and toStation,
 * which the two fare spinner listeners set, and writes fromCode, toCode and fare back into the
 * activity.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalvevia.android.apps.srdelhimetrolite.database.RecentFaresDao;
import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

final class FareClickListener implements View.OnClickListener {

    private FareCalculatorActivity activity;

    FareClickListener(FareCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.tracker != null)
            activity.tracker.trackEvent("Fare Calculator", "Click", "Get Fare");
        // Either station is null while its spinner is on position 0, so nothing is looked up until
        // both are chosen.
        if (activity.fromStation == null || activity.toStation == null)
            Toast.makeText(activity,
                activity.getString(R.string.error_select_valid_stations_fare), Toast.LENGTH_SHORT)
                .show();
        else {
            // fromCode and toCode hold the station codes of the start and destination stations.
            // The fare is looked up by these two codes.
            activity.fromCode =
                StationDao.getStationCode(activity.getApplicationContext(), activity.fromStation);

            activity.toCode =
                StationDao.getStationCode(activity.getApplicationContext(), activity.toStation);

            activity.fare = StationDao.getStationFare(activity.getApplicationContext(),
                activity.fromCode, activity.toCode);

            // Remember this fare in the recent fares table
            Context context = activity.getApplicationContext();
            String from = activity.fromStation;
            String to = activity.toStation;
            String fare = activity.fare;
            // Declared outside the try so the finally block can close it; it stays null if opening
            // the database throws.
            SQLiteDatabase database = null;
            try {
                database = RecentFaresDao.getWritableDb(context);
                ContentValues values = new ContentValues();
                values.put("FromStation", from);
                values.put("ToStation", to);
                values.put("Fare", fare);
                // The column names must match the RecentFares table; a SQLiteDoneException here is
                // logged, and the fare is still displayed below.
                database.insertOrThrow("RecentFares", null, values);
            } catch (SQLiteDoneException e) {
                Log.e("Delhi Metro",
                    "RecentFaresDBIfc: addRecentFareData: FATAL ERROR =" + e.toString());
            } finally {
                if (database != null)
                    RecentFaresDao.closeDatabase(database);
            }

            // Both spinner listeners hide these views again when either station changes, so a
            // shown fare belongs to the pair chosen at the last click.
            activity.fareResult.setVisibility(View.VISIBLE);
            activity.fareText.setVisibility(View.VISIBLE);
            activity.fareResult.setText(activity.fare);
        }

    }

}
