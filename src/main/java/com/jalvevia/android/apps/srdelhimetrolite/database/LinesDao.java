package com.jalvevia.android.apps.srdelhimetrolite.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class LinesDao extends BaseDao {
	/**
	 * All metro lines in table order, or null on failure.
	 */
	public static Cursor getLines(Context context) {
		Cursor c = null;
		try {
			SQLiteDatabase db = getReadableDb(context);
			String[] columns = new String[] { "_id", "LineName",
					"LineStations" };
			c = db.query("MetroLines", columns, null, null, null, null, null);

		} catch (SQLException sqle) {
			Log.e("Delhi Metro", "LinesDBIfc:getLines: FATAL ERROR ="
					+ sqle.toString());
			c = null;
		}
		return c;
	}

	/**
	 * 
	 * @param context
	 * @param tableName
	 * @return cursor to stations of specified metro line
	 */
	public static Cursor getLineStations(Context context, String tableName) {
		Cursor c = null;
		try {

			SQLiteDatabase db = getReadableDb(context);
			String[] columns = new String[] { "_id", "StationName" };
			// tableName must name an existing table, or null is returned.
			c = db.query(tableName, columns, null, null, null, null, null);

		} catch (SQLException sqle) {
			Log.e("Delhi Metro", "LinesDBIfc:getStations: FATAL ERROR ="
					+ sqle.toString());
			c = null;
		}
		return c;
	}

	/** 
	 * @return cursor to station start times, sorted by the first given column.
	 */
	public static Cursor getStationStartTime(Context context, String tableName,
			String timeColumn1, String timeColumn2) {
		Cursor c = null;
		// sort ascending by the first given column
		String orderBy = timeColumn1 + " ASC";

		try {
			SQLiteDatabase db = getReadableDb(context);
			// All three names are concatenated into the SQL unchecked.
			c = db.query(tableName, new String[] { "_id",
					"StationName", timeColumn1, timeColumn2 }, null, null,
					null, null, orderBy);

		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"LinesDBIfc:getStationStartTime: FATAL ERROR ="
							+ sqle.toString());
			c = null;
		}
		return c;

	}

	/*
	 * returns cursor to get names of stations on metro line from which last
	 * timings are fetched.
	 */
	public static Cursor getEndTimeStations(Context context) {
		Cursor c = null;
		try {
			SQLiteDatabase db = getReadableDb(context);

			// Grouping by FromStation gives one row per source station. _id comes from an
			// arbitrary row within each group.
			c = db.query("StationsEndTiming",
					new String[] { "_id", "FromStation" }, null, null,
					"FromStation", null, null);

		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"LinesDBIfc:getEndTimeStations: FATAL ERROR ="
							+ sqle.toString());
			c = null;
		}
		return c;
	}

	/*
	 * returns cursor to get last train timings for station passed as argument.
	 */
	public static Cursor getStationEndTime(Context context, String stationName) {
		Cursor c = null;
		String[] columns = new String[] { "_id", "Destination",
				"Time" };
		try {
			SQLiteDatabase db = getReadableDb(context);

			// Exact match on FromStation, returning every destination row for that station. The
			// cursor is left on the first row.
			c = db.query("StationsEndTiming", columns, "FromStation"
					+ "== ?", new String[] { String.valueOf(stationName) },
					null, null, null);
			if (c != null)
				c.moveToFirst();
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"LinesDBIfc:getStationEndTime: FATAL ERROR ="
							+ sqle.toString());

		}
		return c;
	}

}
