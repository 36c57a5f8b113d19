/*
 * Returns the RecentFares rows with _id, FromStation, ToStation and Fare, ordered by _id
 * descending so the highest id comes first; the caller closes the cursor, which is null if the
 * query throws.
 */
package com.jalvevia.android.apps.srdelhimetrolite.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class RecentFaresDao extends BaseDao {
	/**
	 * Return cursor to fetch recent fares entered by user
	 */
	public static Cursor getRecentFares(Context con) {
		Cursor c = null;
		try {
			SQLiteDatabase db = getReadableDb(con);
			c = db.query("RecentFares", new String[] { "_id",
					"FromStation", "ToStation",
					"Fare" }, null, null, null, null, "_id DESC");
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"RecentFaresDBIfc: addRecentFareData: FATAL ERROR ="
							+ sqle.toString());
			c = null;
		}
		return c;
	}

}
