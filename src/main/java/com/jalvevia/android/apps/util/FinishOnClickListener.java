/*
 * Finishes the given activity when a dialog button that uses this listener is pressed, as the EULA
 * decline button does.
 */
package com.jalvevia.android.apps.util;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {

	private final Activity activity;

	FinishOnClickListener(Activity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialogInterface, int i) {
		activity.finish();
	}

}
