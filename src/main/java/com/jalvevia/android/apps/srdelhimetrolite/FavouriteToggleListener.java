/*
 * Saves the favourite flag for the map activity's current station from a checkbox.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.view.View;
import android.widget.CheckBox;

import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

final class FavouriteToggleListener implements View.OnClickListener {

	private StationMapActivity activity;
	private final CheckBox checkBox;

	FavouriteToggleListener(StationMapActivity station, CheckBox checkBox) {
		this.activity = station;		
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v) {
		
		// The box's state at click time decides whether the station is marked or unmarked; the
		// clicked view plays no part.
		boolean checked = checkBox.isChecked();
		StationDao.markFavoriteStation(activity.getApplicationContext(),
				activity.stationName, checked);
	}
}
