/*
 * Decides on each call whether to ask the user to rate the app. It counts calls and stores the
 * time of the first call in private preferences. Once the count reaches three and a minute has
 * passed since the first call, it builds a dialog with rate, later and no-thanks buttons. The rate
 * and no-thanks listeners share this call's preferences editor, and they set the flag that makes
 * later calls return at once.
 */
package com.jalvevia.android.apps.util;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevia.android.apps.srdelhimetrolite.R;

public final class AppRater {
	public static void showRateDialog(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(context
				.getResources().getString(R.string.apprater), Context.MODE_PRIVATE);

		// if the box has already been checked when it was shown, return
		if (prefs.getBoolean(
				context.getResources().getString(R.string.dont_show_again),
				false))
			return;

		SharedPreferences.Editor editor = prefs.edit();

		// increment the app launch count
		long launch_count = prefs.getLong(
				context.getResources().getString(R.string.launch_count), 0) + 1;
		editor.putLong(
				context.getResources().getString(R.string.launch_count),
				launch_count);

		// Get date of first launch
		Long installDate = prefs.getLong(
				context.getResources().getString(R.string.date_first_launch), 0);

		// Zero means no first-launch time is stored yet, so the time of this call becomes it.
		if (installDate == 0) {
			installDate = System.currentTimeMillis();
			editor.putLong(
					context.getResources().getString(R.string.date_first_launch),
					installDate);
		}
		// Example: on the third call, with the first launch at T and the time now T plus 90
		// seconds, both checks pass and the dialog shows; at T plus 30 seconds it does not.
		boolean show = false;
		// Wait at least a minute after the first launch before opening
		if (launch_count >= 3)
			if (System.currentTimeMillis() >= installDate + 60000)
				show = true;

		if (show) {

			final Dialog dialog = new Dialog(context);
			dialog.setTitle(context.getResources().getString(R.string.rate)
					+ " " + "Smiling Ride Delhi Metro");

			LinearLayout ll = new LinearLayout(context);
			ll.setOrientation(LinearLayout.VERTICAL);

			TextView tv = new TextView(context);
			tv.setText(context.getResources().getString(R.string.enjoy) + " "
					+ "Smiling Ride Delhi Metro" + ","
					+ context.getResources().getString(R.string.rate_it));
			tv.setTextColor(context.getResources().getColor(R.color.white));
			tv.setWidth(240);
			tv.setPadding(4, 0, 4, 10);
			ll.addView(tv);

			Button mRateBtn = new Button(context);
			mRateBtn.setText("Rate Smiling Ride Delhi Metro");
			mRateBtn.setOnClickListener(new RateClickListener(context, editor,
					dialog));
			ll.addView(mRateBtn);

			Button mCancelBtn = new Button(context);
			mCancelBtn.setText(context.getResources().getString(
					R.string.remind_me_later));
			mCancelBtn.setOnClickListener(new DismissClickListener(dialog));
			ll.addView(mCancelBtn);

			Button mNoThanksBtn = new Button(context);
			mNoThanksBtn.setText(context.getResources().getString(
					R.string.no_thanks));
			mNoThanksBtn.setOnClickListener(new NoThanksClickListener(editor,
					context, dialog));
			ll.addView(mNoThanksBtn);

			dialog.setContentView(ll);
			dialog.show();

		}

		// Commits the count and any first-launch time whether or not the dialog showed; show does
		// not block, so this runs before any button is pressed.
		editor.commit();

	}
}
