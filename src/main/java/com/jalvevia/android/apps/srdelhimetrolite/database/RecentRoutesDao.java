/*
 * Lists saved RecentRoutes as _id, FromStation and ToStation, highest _id first, in a cursor the
 * caller must close; an SQLException is logged and null is returned.
 */
package com.jalvevia.android.apps.srdelhimetrolite.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class RecentRoutesDao extends BaseDao {

	public static Cursor getRecentPlans(Context con) {
		Cursor c = null;
		try {
			SQLiteDatabase db = getReadableDb(con);
			c = db.query("RecentRoutes", new String[] { "_id",
					"FromStation", "ToStation" }, null,
					null, null, null, "_id DESC");
		} catch (SQLException sqle) {
			Log.e("Delhi Metro",
					"RecentPlansDBIfc:getRecentPlans: FATAL ERROR ="
							+ sqle.toString());
			c = null;
		}
		return c;
	}
	
}
