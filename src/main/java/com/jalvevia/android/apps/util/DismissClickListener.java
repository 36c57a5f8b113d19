/*
 * Closes the given dialog on click without changing any stored preference, so the prompt can
 * return on later calls.
 */
package com.jalvevia.android.apps.util;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements
		android.view.View.OnClickListener {

	private final Dialog mDialog;

	DismissClickListener(Dialog dialog) {
		mDialog = dialog;

	}

	public final void onClick(View v) {

		mDialog.dismiss();
	}

}
