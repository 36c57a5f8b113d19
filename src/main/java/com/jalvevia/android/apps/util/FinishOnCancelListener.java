/*
 * Finishes the given activity when its dialog is cancelled, for example with the back key, since
 * the EULA dialog is cancelable.
 */
package com.jalvevia.android.apps.util;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {

	private final Activity activity;

	FinishOnCancelListener(Activity activity) {
		this.activity = activity;
	}

	public void onCancel(DialogInterface dialogInterface) {
		activity.finish();
	}

}
