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
			String[] str = new String[] { "_id", "LineName",
					"LineStations" };
			c = db.query("MetroLines", str, null, null, null, null, null);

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
	 * @param colName
	 * @return cursor to stations of specified metro line
	 */
	public static Cursor getLineStations(Context context, String colName) {
		Cursor c = null;
		try {

			SQLiteDatabase db = getReadableDb(context);
			String[] str = new String[] { "_id", "StationName" };
			// colName is used as a table name, not a column. It must name an existing table, or
			// null is returned.
			c = db.query(colName, str, null, null, null, null, null);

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
	public static Cursor getStationStartTime(Context context, String colName,
			String columnName1, String columnName2) {
		Cursor c = null;
		// sort ascending by the first given column
		String colName2 = columnName1 + " ASC";

		try {
			SQLiteDatabase db = getReadableDb(context);
			// colName is again a table name. All three names are concatenated into the SQL
			// unchecked.
			c = db.query(colName, new String[] { "_id",
					"StationName", columnName1, columnName2 }, null, null,
					null, null, colName2);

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
		String[] str = new String[] { "_id", "Destination",
				"Time" };
		try {
			SQLiteDatabase db = getReadableDb(context);

			// Exact match on FromStation, returning every destination row for that station. The
			// cursor is left on the first row.
			c = db.query("StationsEndTiming", str, "FromStation"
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
