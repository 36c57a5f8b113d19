/*
 * Shows a license dialog until the user accepts it, reading the text from the app's EULA asset.
 * Accepting stores a flag in the "eula" preferences, and declining or cancelling finishes the
 * calling activity.
 */
package com.jalvevia.android.apps.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.jalvevia.android.apps.srdelhimetrolite.R;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

public final class Eula {

	private static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
			// ignore
		}
	}

	/**
	 * Displays the EULA if necessary.
	 * 
	 * @param activity
	 *            The Activity to finish if the user declines the EULA.
	 * @return Whether the user has agreed already.
	 */
	public static boolean showEulaIfNeeded(final Activity activity) {
		final SharedPreferences prefs = activity.getSharedPreferences("eula",
				Activity.MODE_PRIVATE);

		// The dialog shows without blocking, so false only means the user has not yet answered;
		// the answer arrives in the listeners.
		if (!prefs.getBoolean("eula.accepted", false)) {

			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.eula_title);
			builder.setCancelable(true);
			builder.setPositiveButton(R.string.eula_accept,
					new EulaAcceptListener(prefs, activity));
			builder.setNegativeButton(R.string.eula_decline,
					new FinishOnClickListener(activity));
			builder.setOnCancelListener(new FinishOnCancelListener(activity));

			builder.setMessage(readEulaText(activity));
			builder.create().show();
			return false;
		}

		return true;
	}

	/**
	 * Appends each line with a newline; if the asset cannot be opened or read, the dialog gets an
	 * empty message.
	 */
	private static CharSequence readEulaText(Activity activity) {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(activity.getAssets()
					.open("EULA")));
			StringBuilder theeula = new StringBuilder();

			String line;
			while ((line = in.readLine()) != null) {
				theeula.append(line).append('\n');
			}
			return theeula;
		} catch (IOException e) {
			return "";
		} finally {
			// Runs on both paths; in stays null if opening failed, and closeQuietly skips a null
			// reader.
			closeQuietly(in);
		}
	}

}
