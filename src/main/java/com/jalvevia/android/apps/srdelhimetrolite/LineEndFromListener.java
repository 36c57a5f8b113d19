/*
 * Tracks the origin picked for the line end-timing lookup. It hides the timings shown for the
 * previous choice until they are asked for again.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

final class LineEndFromListener implements AdapterView.OnItemSelectedListener {

	private LineEndTimingActivity activity;
	private final Spinner spinner;	
	
	LineEndFromListener(LineEndTimingActivity lineEndTimingActivity, Spinner linesfrom) {		
		this.activity = lineEndTimingActivity;
		this.spinner = linesfrom;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		activity.towards.setVisibility(View.GONE);
		activity.timeText.setVisibility(View.GONE);
		activity.timingsList.setVisibility(View.GONE);
		
		// The value comes from the FromStation column of the spinner's selected cursor row. A null
		// cursor leaves the earlier fromStation in place.
		Cursor linesCursor = (Cursor) spinner.getSelectedItem();
		
		if (linesCursor != null) {		
			activity.fromStation = linesCursor.getString(linesCursor.getColumnIndex("FromStation"));
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {		
	}
}
