/*
 * Caches one row's station-name text view and favorite checkbox.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.CheckBox;
import android.widget.TextView;

final class StationFavoriteHolder {
    
	TextView nameView;
    CheckBox favoriteBox;
}
