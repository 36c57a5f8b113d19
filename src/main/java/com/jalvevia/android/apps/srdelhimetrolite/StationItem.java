package com.jalvevia.android.apps.srdelhimetrolite;

/**
 * Pairs a station name with its list position; both are fixed at construction.
 */
final class StationItem {
	private MainActivity activity;	
	public StationItem(MainActivity activity, String stationName, int position) {
		
		this.activity = activity;
		this.stationName = stationName;
		this.position = position;		
	}

	final String stationName;
	final int position;
}
