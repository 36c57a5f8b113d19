/*
 * Reads feeder bus data from the shared database: a cursor over all routes, and the stations,
 * length and fare of one route looked up by its Route value. Both methods return caller-owned
 * cursors and yield null when the query throws an SQLException.
 */
package com.jalvevia.android.apps.srdelhimetrolite.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class FeederBusDao extends BaseDao {

	/**
	 * Return cursor to fetch feeder bus routes
	 */
	public static Cursor getFeederBusRoutes(Context context) {
		Cursor c = null;
		try {
			SQLiteDatabase db = getReadableDb(context);
			c = db.query("FeederBus", new String[] { "_id",
					"Route" }, null, null, null, null, null);
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"FeederBusDBIfc:getStations: FATAL ERROR ="
							+ sqle.toString());
			c = null;
		}
		return c;
	}

	/**
	 * Return cursor to fetch feeder bus routes details detail
	 */
	public static Cursor getRouteDetail(Context context, String routeValue) {
		Cursor c = null;
		try {
			SQLiteDatabase db = getReadableDb(context);
			c = db.rawQuery("SELECT " + "RouteStations" + ","
					+ "RouteLength" + "," + "Fare"
					+ " FROM " + "FeederBus" + " WHERE "
					+ "Route" + " = ?", new String[] { String.valueOf(routeValue) });
			// The cursor comes back at its first row; if no route matches, it is empty.
			if (c != null) {
				c.moveToFirst();
			}

		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"FeederBusDBIfc:getRouteDetail: FATAL ERROR ="
							+ sqle.toString());
		}
		return c;
	}
}
