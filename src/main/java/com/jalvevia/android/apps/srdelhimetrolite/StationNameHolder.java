package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.TextView;

/**
 * StationNameHolder class is a default view holder class 
 * 
 */

final class StationNameHolder {
	/**
	 * Kept in a row's tag so recycled rows skip findViewById.
	 */
	TextView nameView;
}
