/*
 * Holds a single title view so a row can cache it in its tag.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.TextView;

final class TitleHolder {
	TextView title;
}
