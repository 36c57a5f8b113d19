/*
 * Reads and updates the StationList and StationFare tables. It covers station lists, single
 * lookups of address, code and fare by exact station name, coordinates, and the Favorite flag.
 * markFavoriteStation writes that flag as 1 or 0, and getFavoriteStations and isFavoriteStation
 * read it back. Single-value methods close their cursor and then release the database, and the
 * favorite writer and checker close it in finally. Both paths close the shared helper in BaseDao
 * and set it to null, so the next call from any DAO builds a fresh helper. Methods that return
 * cursors leave the database open and hand the cursor to the caller.
 */
package com.jalvevia.android.apps.srdelhimetrolite.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

public final class StationDao extends BaseDao {
	/*
	 * Return cursor to access all values from the table
	 */

	public static Cursor getStations(Context context) {
		Cursor c = null;
		try {
			SQLiteDatabase db = getReadableDb(context);
			// Every station with _id, name and address; null if the query throws.
			c = db.query("StationList", new String[] { "_id",
					"StationName", "StationAddress" },
					null, null, null, null, null);
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"StationListDBIfc:getStations: FATAL ERROR ="
							+ sqle.toString());
			c = null;
		}
		return c;
	}

	public static String getStationAddress(Context context, String stName) {
		String stAdd = null;
		try {

			SQLiteDatabase db = getReadableDb(context);
			Cursor c = db.rawQuery(
					"SELECT " + "StationAddress" + " FROM "
							+ "StationList" + " WHERE "
							+ "StationName" + " = ?",
					new String[] { String.valueOf(stName) });
			if (c.moveToFirst()) {
				stAdd = c.getString(c
						.getColumnIndex("StationAddress"));
			}
			c.close();

			// The cursor is closed before release, which closes the database and drops the shared
			// helper.
			release(db);

		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"StationListDBIfc:getAddress: FATAL ERROR ="
							+ sqle.toString());
		}
		return stAdd;
	}

	public static String getStationFare(Context context, String fareType,
			String stationName) {

		String fare = null;
		try {
			SQLiteDatabase db = getReadableDb(context);
			// fareType must be a StationFare column name; it goes into the SQL text and also picks
			// the column read back.
			Cursor c = db.rawQuery("SELECT " + fareType + " FROM "
					+ "StationFare" + " WHERE " + "StationName" + " = ?",
					new String[] { String.valueOf(stationName) });
			if (c.moveToFirst()) {
				fare = c.getString(c.getColumnIndex(fareType));
			}
			c.close();

			release(db);

		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"StationListDBIfc:getFare: FATAL ERROR =" + sqle.toString());
		}
		return fare;
	}

	public static void markFavoriteStation(Context context, String key,
			boolean favoriteStatus) {

		SQLiteDatabase db = null;
		try {
			db = getWritableDb(context);
			ContentValues newValues = new ContentValues();
			// Both branches run the same update on exact StationName matches and differ only in
			// the 1 or 0 written; a name with no row updates nothing.
			if (favoriteStatus) {
				newValues.put("Favorite", 1);

				db.update("StationList", newValues,
						"StationName" + "=?", new String[] { key });
			} else {
				newValues.put("Favorite", 0);

				db.update("StationList", newValues,
						"StationName" + "=?", new String[] { key });
			}
		} catch (SQLiteException e) {
			Log.e("Delhi Metro",
					"StationListDBIfc:markFavoriteStatio: FATAL ERROR ="
							+ e.toString());
		} finally {
			// closeDatabase runs even after an error, closing the writable database and the shared
			// helper.
			if (db != null)
				closeDatabase(db);
		}
	}

	/*
	 * Fetch and return stations which are marked as favorite station
	 */

	public static Cursor getFavoriteStations(Context context) {
		Cursor c = null;
		try {
			SQLiteDatabase db = getWritableDb(context);
			// Builds the literal clause Favorite == 1, so rows holding any other value are
			// skipped.
			String stationStatus = "Favorite" + " == " + 1;
			c = db.query("StationList", new String[] { "_id",
					"StationName" }, stationStatus, null, null,
					null, null);

		} catch (SQLiteException e) {
			Log.e("Delhi Metro",
					"StationListDBIfc:fetchFavoriteStations: FATAL ERROR ="
							+ e.toString());
			c = null;
		}
		return c;
	}

	public static String getStationCode(Context context, String stationName) {
		String stCode = null;
		try {

			SQLiteDatabase db = getReadableDb(context);
			Cursor c = db.rawQuery("SELECT " + "StationCode" + "  FROM "
					+ "StationList" + " WHERE " + "StationName"
					+ " = ?", new String[] { String.valueOf(stationName) });
			if (c.moveToFirst()) {
				stCode = c
						.getString(c.getColumnIndex("StationCode"));
			}
			c.close();

			release(db);

		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"StationListDBIfc:getCode: FATAL ERROR ="
							+ sqle.toString());
		}
		return stCode;
	}

	/*
	 * return cursor to fetch geo points of the station
	 */
	public static Cursor getStationGeoPoints(Context context, String stName) {
		Cursor c = null;
		String[] retValues = new String[] { "_id", "Lattitude",
				"Longitude" };
		try {

			SQLiteDatabase db = getReadableDb(context);
			c = db.query("StationList", retValues, "StationName= ?",
					new String[] { String.valueOf(stName) }, null, null, null);
			// The cursor comes back at its first row, or empty if the name matches nothing.
			if (c != null)
				c.moveToFirst();

		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"StationListDBIfc:getGeoPoints: FATAL ERROR ="
							+ sqle.toString());

		}
		return c;
	}

	// return true if specified station is a favorite
	public static boolean isFavoriteStation(Context context, String stationName) {
		Cursor c = null;
		int fav = 0;
		SQLiteDatabase db = null;
		try {
			db = getWritableDb(context);

			// Matches the exact name, as markFavoriteStation does.
			c = db.query("StationList", new String[] { "Favorite" },
					"StationName" + "=?",
					new String[] { String.valueOf(stationName) }, null, null, null);

			if (c.moveToFirst()) {
				fav = c.getInt(c.getColumnIndex("Favorite"));
			}
			c.close();
			// Cleared after closing so the finally block does not close the cursor a second time.
			c = null;
		} catch (SQLiteException e) {
			Log.e("Delhi Metro",
					"StationListDBIfc:isFavoriteStation: FATAL ERROR ="
							+ e.toString());
		} finally {
			if (c != null)
				c.close();
			if (db != null)
				closeDatabase(db);
		}
		// A missing station leaves fav at 0, so the result is false; for example, after
		// markFavoriteStation(context, name, true) the row holds 1 and this returns true.
		return fav == 1;
	}
}
