/*
 * On click, sets the do-not-show flag through the shared editor so later rate checks return at
 * once, then closes the dialog.
 */
package com.jalvevia.android.apps.util;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvevia.android.apps.srdelhimetrolite.R;

final class NoThanksClickListener implements
		android.view.View.OnClickListener {

	private final SharedPreferences.Editor mEditor;
	private final Context mContext;
	private final Dialog mDialog;

	NoThanksClickListener(SharedPreferences.Editor editor, Context context, Dialog dialog) {
		mEditor = editor;
		mContext = context;
		mDialog = dialog;
	}

	public final void onClick(View v) {
		// A null editor skips saving the flag, so the dialog still closes but may appear again
		// later.
		if (mEditor != null) {
			mEditor.putBoolean(
					mContext.getResources().getString(R.string.dont_show_again),
					true);
			mEditor.commit();
		}
		mDialog.dismiss();

	}

}
