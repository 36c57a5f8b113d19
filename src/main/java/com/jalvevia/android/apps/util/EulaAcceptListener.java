/*
 * Stores the accepted flag when the positive EULA button is pressed, so later checks skip the
 * dialog.
 */
package com.jalvevia.android.apps.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class EulaAcceptListener implements DialogInterface.OnClickListener {

	private final SharedPreferences prefs;
	private final Activity activity;

	EulaAcceptListener(SharedPreferences prefs, Activity activity) {
		this.prefs = prefs;
		this.activity = activity;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		// commit writes synchronously, so the flag is saved before onClick returns.
		prefs.edit().putBoolean("eula.accepted", true).commit();

	}

}
