/*
 * Opens the app's store listing on click, then sets the do-not-show flag through the shared editor
 * and closes the dialog, so the rate prompt does not appear again.
 */
package com.jalvevia.android.apps.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.jalvevia.android.apps.srdelhimetrolite.R;

final class RateClickListener implements android.view.View.OnClickListener {
	private final Context mContext;
	private final SharedPreferences.Editor mEditor;
	private final Dialog mDialog;

	RateClickListener(Context context, SharedPreferences.Editor editor, Dialog dialog) {
		mContext = context;
		mEditor = editor;
		mDialog = dialog;
	}

	public final void onClick(View v) {
		Intent ratingintent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=com.jalvevia.android.apps.srdelhimetrolite"));
		// Without an app-store client nothing opens the link; the prompt still stops and closes.
		try {
			mContext.startActivity(ratingintent);
		} catch (ActivityNotFoundException e) {
		}
		// A null editor skips saving the flag, but the dialog still closes.
		if (mEditor != null) {
			mEditor.putBoolean(
					mContext.getResources().getString(R.string.dont_show_again),
					true);
			mEditor.commit();
		}
		mDialog.dismiss();
	}
}
