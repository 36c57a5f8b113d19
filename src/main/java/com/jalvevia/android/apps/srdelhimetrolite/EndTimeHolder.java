/*
 * Caches one end-time row's destination and time views, kept in the row's tag by EndTimeAdapter.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.TextView;

final class EndTimeHolder {
	TextView destination;
	TextView time;
}
