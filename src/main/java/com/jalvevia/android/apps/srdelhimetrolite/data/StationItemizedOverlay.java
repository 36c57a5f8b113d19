/*
 * Keeps the station markers of a route map in a list, which the map library's ItemizedOverlay
 * reads back by index through createItem and size.
 */
package com.jalvevia.android.apps.srdelhimetrolite.data;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * The station markers of a route map, each drawn with the default marker.
 */
public final class StationItemizedOverlay extends ItemizedOverlay<OverlayItem> {
	private final ArrayList<OverlayItem> overlays = new ArrayList<OverlayItem>();

	public StationItemizedOverlay(Drawable defaultMarker, Context context) {
		super(defaultMarker);
	}

	public void addOverlay(OverlayItem overlay) {
		overlays.add(overlay);
		// populate has to run after each add so that the overlay re-reads size and createItem;
		// without it, a new item is neither drawn nor returned by getItem.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return overlays.get(i);
	}

	@Override
	public int size() {
		return overlays.size();
	}
}
