/*
 * Holds a rate row's label, amount and note views for reuse.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.TextView;

final class ParkingRatesHolder {
	
	TextView label;
	TextView amount;
	TextView note;
}
