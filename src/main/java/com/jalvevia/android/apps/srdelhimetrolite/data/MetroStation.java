/*
 * Holds a station's name and its map position, converting latitude and longitude in degrees once,
 * at construction, into the map library's GeoPoint.
 */
package com.jalvevia.android.apps.srdelhimetrolite.data;

import com.google.android.maps.GeoPoint;

/**
 * A metro station with its position on the map.
 */
public final class MetroStation {
	private final String name;
	private final GeoPoint point;

	public MetroStation(String name, double latitude, double longitude) {
		this.name = name;
		// GeoPoint takes integer microdegrees, so 28.7259 becomes about 28725900; the cast
		// truncates toward zero rather than rounding.
		this.point = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
	}

	public String getName() {
		return name;
	}

	public GeoPoint getPoint() {
		return point;
	}
}
