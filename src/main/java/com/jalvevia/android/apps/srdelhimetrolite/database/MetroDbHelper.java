package com.jalvevia.android.apps.srdelhimetrolite.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * This is helper class for accessing and managing database
 * 
 */
public final class MetroDbHelper extends SQLiteOpenHelper {
	/**
	 * Where SQLiteOpenHelper keeps "DM.db" for this app, as the Context gives it.
	 * copyDatabaseFromAssets writes the file here directly.
	 */
	private String databaseFilePath;

	private Context context;

	public MetroDbHelper(Context context) {
		// Version 2 must equal the version checked in createDatabase. onUpgrade does not migrate
		// anything.
		super(context, "DM.db", null, 2);
		this.context = context;
		databaseFilePath = context.getDatabasePath("DM.db").getPath();
	}

	/**
	 * To check if database exists on receiver's device
	 */
	private boolean databaseExists() {
		SQLiteDatabase checkDB = null;

		try {
			// Opening read-only is the existence test. Any SQLiteException counts as "no database
			// yet".
			checkDB = SQLiteDatabase.openDatabase(databaseFilePath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {
			// database doesn't exist yet.
		}

		if (checkDB != null) {
			checkDB.close();
		}

		return checkDB != null;
	}

	/**
	 * To replace existing database by another Asset
	 */
	private void copyDatabaseFromAssets() throws IOException {
		// Open your local db as the input stream
		InputStream myInput = context.getAssets().open("DM.db");

		// Open the just created empty db as the output stream
		OutputStream myOutput = new FileOutputStream(databaseFilePath);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, so the loop copies 1024-byte chunks until the asset is
		// exhausted.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public final void createDatabase() throws IOException {

		boolean dbExist = databaseExists();
		if (dbExist) {
			// replace the database from assets if its version is outdated
			SQLiteDatabase myDb = SQLiteDatabase.openDatabase(databaseFilePath,
					null, SQLiteDatabase.OPEN_READONLY);
			int version = myDb.getVersion();
			// Any stored version other than 2, higher or lower, triggers a full overwrite from
			// assets.
			if (version != 2) {
				this.getReadableDatabase();
				try {
					copyDatabaseFromAssets();

				} catch (IOException e) {
					// A failed copy is only logged. createDatabase never rethrows.
					Log.e("Delhi Metro", "MetroDB : createDataBase : FatalError " + e.toString());

				}
			}
			myDb.close();
		} else {
			// By calling this method an empty database will be created into the
			// default system path of your application so we are gonna be able
			// to overwrite that database with our database.
			this.getReadableDatabase();
			try {
				copyDatabaseFromAssets();
			} catch (IOException e) {
				Log.e("Delhi Metro", "MetroDB : createDataBase : FatalError " + e.toString());
			}
		}
	}

	@Override
	public final void onCreate(SQLiteDatabase sqldatabase) {

	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion,
			int currentVersion) {
		// Only logs. Schema changes come from replacing the whole file in createDatabase.
		Log.w("Delhi Metro", "Upgrading database from version " + oldVersion
				+ " to " + currentVersion + ", which will destroy all old data");

	}
}
