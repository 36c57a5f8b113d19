package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.DialogInterface;

/**
 * Button handler with no work; the activity reference is never read.
 */
final class DismissDialogListener implements DialogInterface.OnClickListener {

	private MainActivity activity;
	
	DismissDialogListener(MainActivity activity) {		
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Nothing to do; the dialog closes on its own.
	}
}
