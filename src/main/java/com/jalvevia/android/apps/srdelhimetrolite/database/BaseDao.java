package com.jalvevia.android.apps.srdelhimetrolite.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base class of the data access classes. It holds the shared database helper
 * and opens and closes the database for them.
 * 
 */
public class BaseDao {
	/**
	 * One helper shared by all DAOs. It is created on first open and cleared on close, so it is
	 * rebuilt afterwards.
	 */
	private static MetroDbHelper helper = null;

	public static void closeDatabase(SQLiteDatabase db) {

		if (db != null) {
			db.close();
		}
		if (helper != null) {
			helper.close();
			helper = null;
		}

	}

	/**
	 * Same effect as closeDatabase: closes the given database, then closes and drops the shared
	 * helper.
	 */
	public static void release(SQLiteDatabase db) {

		if (db != null) {
			db.close();
		}
		if (helper != null) {
			helper.close();
			helper = null;
		}

	}

	public static SQLiteDatabase getWritableDb(Context context) {
		SQLiteDatabase db = null;

		if (helper == null) {
			helper = new MetroDbHelper(context);
		}
		// helper is always non-null here, since it was just created if missing.
		if (helper != null) {
			db = helper.getWritableDatabase();
		}

		return db;
	}

	public static SQLiteDatabase getReadableDb(Context context) {
		SQLiteDatabase db = null;

		if (helper == null) {
			helper = new MetroDbHelper(context);
		}
		if (helper != null) {
			db = helper.getReadableDatabase();
		}

		return db;
	}
}
