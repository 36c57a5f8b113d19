/*
 * Shows the end-timing views, which LineEndFromListener hides on each new origin, and then has the
 * activity load the timings.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.view.View;

final class ShowEndTimingListener implements View.OnClickListener {
	
	private LineEndTimingActivity activity;	
	
	ShowEndTimingListener(LineEndTimingActivity lineEndTimingActivity) {
		this.activity = lineEndTimingActivity;
	}
	
	@Override
	public final void onClick(View v) {
		
		activity.towards.setVisibility(View.VISIBLE);		
		activity.timeText.setVisibility(View.VISIBLE);
		activity.timingsList.setVisibility(View.VISIBLE);
			
		activity.loadTimings();
	}
}
