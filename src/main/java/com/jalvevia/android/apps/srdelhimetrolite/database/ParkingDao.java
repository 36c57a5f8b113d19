/*
 * Reads station parking data: which stations offer parking, and the rate row for one parking
 * value. Both methods return caller-owned cursors already moved to their first row, or null if the
 * query throws.
 */
package com.jalvevia.android.apps.srdelhimetrolite.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class ParkingDao extends BaseDao {

	public static Cursor getParkingStations(Context context) {
		Cursor c = null;

		try {
			SQLiteDatabase db = getReadableDb(context);

			// The ParkingValue filter compares against the text literals '1', '2' and '3', so rows
			// with any other value are left out.
			c = db.rawQuery("SELECT StationName,ParkingValue,_id FROM "
					+ "StationList" + " WHERE ParkingValue " + "IN("
					+ "'1','2','3')", null);

			c.moveToFirst();

		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"MetroParkingDBIfc:getParkingStations: FATAL ERROR ="
							+ sqle.toString());
		}
		return c;
	}

	/*
	 * returns cursor to parking Rate Table
	 */
	public static Cursor getParkingRates(Context context, String parkingValue) {
		Cursor c = null;
		// Nine rates: car, scooter and cycle, each for up to 10 hours, more than 10 hours, and
		// monthly.
		String[] parkingRateColumns = new String[] { "Car10Hrs",
				"CarMore10Hrs", "CarMonthly",
				"Scooter10Hrs", "ScooterMore10Hrs",
				"ScooterMonthly",
				"Cycle10Hrs", "CycleMore10Hrs",
				"CycleMonthly" };
		try {
			SQLiteDatabase db = getReadableDb(context);
			c = db.query("ParkingRates", parkingRateColumns,
					"ParkingValue" + "== ?",
					new String[] { String.valueOf(parkingValue) },
					null, null, null);
			if (c != null)
				c.moveToFirst();
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"MetroParkingDBIfc:getParkingRates: FATAL ERROR ="
							+ sqle.toString());

		}
		return c;
	}

}
