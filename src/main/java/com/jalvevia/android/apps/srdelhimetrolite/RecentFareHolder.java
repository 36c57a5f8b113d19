/*
 * Caches a recent-fare row's views; RecentFaresAdapter keeps it in the row's tag.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.TextView;

final class RecentFareHolder {
	TextView fromStation;
	TextView toStation;
	TextView fare;
	TextView index;
}
