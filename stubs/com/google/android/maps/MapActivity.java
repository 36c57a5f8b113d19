/*
 * Stand-in for the old Google Maps add-on's MapActivity, which no package registry serves: a
 * plain Activity.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
	protected abstract boolean isRouteDisplayed();
}
