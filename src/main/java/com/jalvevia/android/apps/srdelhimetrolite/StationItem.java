package com.jalvevia.android.apps.srdelhimetrolite;

/**
 * A dashboard entry: its label and its icon's drawable id, both fixed at construction.
 */
final class StationItem {
	private MainActivity activity;	
	public StationItem(MainActivity activity, String name, int iconId) {
		
		this.activity = activity;
		this.name = name;
		this.iconId = iconId;		
	}

	final String name;
	final int iconId;
}
