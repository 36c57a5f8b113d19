/*
 * Reads Airport Express data from the shared database. It provides a station list cursor, a
 * station's code looked up by name, the regular fare or monthly-pass price for a code, and a
 * station's coordinates. The fare and pass lookups take a StationCode, which is the value
 * getAirportStationCode returns for a name. Each method opens the database through
 * BaseDao.getReadableDb and leaves it open. Single values are read here and their cursors closed,
 * while returned cursors belong to the caller. An SQLException is logged and turned into a null
 * result.
 */
package com.jalvevia.android.apps.srdelhimetrolite.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class AirportExpressDao extends BaseDao {
	/**
	 * Return cursor to fetch stations
	 */
	public static Cursor getAirportStations(Context context) {
		Cursor c = null;
		try {
			SQLiteDatabase db = getReadableDb(context);
			c = db.query("AirportExpress", new String[] { "_id",
					"StationName" }, null, null, null, null, null);
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"AirportExpDBIfc:getAirportStations: FATAL ERROR ="
							+ sqle.toString());
			c = null;
		}
		return c;
	}

	public static String getAirportStationCode(Context context,
			String stationName) {
		String stCode = null;
		try {

			SQLiteDatabase db = getReadableDb(context);
			Cursor c = db.rawQuery("SELECT " + "StationCode" + "  FROM "
					+ "AirportExpress" + " WHERE " + "StationName"
					+ " = ?", new String[] { String.valueOf(stationName) });
			// Only the first matching row is read; with no match stCode stays null.
			if (c.moveToFirst()) {
				stCode = c
						.getString(c.getColumnIndex("StationCode"));
			}
			c.close();
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"AirportExpDBIfc:getAirportStationCode: FATAL ERROR ="
							+ sqle.toString());
			stCode = null;
		}
		return stCode;
	}

	public static String getAirportStationFare(Context context,
			String fareType, String stationCode) {
		String fare = null;
		try {
			SQLiteDatabase db = getReadableDb(context);
			// fareType is spliced into the SQL as a column name, so it must name a column of
			// AirportExpressRegularFare; the same name then picks the column index to read.
			Cursor c = db.rawQuery("SELECT " + fareType + " FROM "
					+ "AirportExpressRegularFare" + " WHERE " + "StationCode"
					+ " = ?", new String[] { String.valueOf(stationCode) });
			if (c.moveToFirst()) {
				fare = c.getString(c.getColumnIndex(fareType));
			}
			c.close();
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"AirportExpDBIfc:getAirportStationFare: FATAL ERROR ="
							+ sqle.toString());
			fare = null;
		}
		return fare;
	}

	public static Cursor getAirportStationGeoPoints(Context context,
			String stationName) {
		Cursor c = null;

		String[] retValues = new String[] { "_id", "Lattitude",
				"Longitude" };
		try {

			SQLiteDatabase db = getReadableDb(context);
			c = db.query("AirportExpress", retValues,
					"StationName" + "= ?",
					new String[] { String.valueOf(stationName) },
					null, null, null);
			// The returned cursor is already at its first row, or empty if no station has that
			// name.
			if (c != null) {
				c.moveToFirst();
			}
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"AirportExpressDBIfc:getStationGeoPoints: FATAL ERROR ="
							+ sqle.toString());

		}
		return c;
	}
	
	public static String getAirportMonthlyPass(Context context, String fareType, 
			String stationCode) {
		String fare = null;
		try {
			SQLiteDatabase db = getReadableDb(context);
			Cursor c = db.rawQuery("SELECT " + fareType + " FROM "
					+ "AirportExpressMonthlyPass" + " WHERE " + "StationCode"
					+ " = ?", new String[] { String.valueOf(stationCode) });
			if (c.moveToFirst()) {
				fare = c.getString(c.getColumnIndex(fareType));
			}
			c.close();
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"AirportExpDBIfc:getAirportMonthlyPass: FATAL ERROR ="
							+ sqle.toString());
			fare = null;
		}
		return fare;
	}
}
