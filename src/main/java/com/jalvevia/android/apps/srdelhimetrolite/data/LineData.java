package com.jalvevia.android.apps.srdelhimetrolite.data;

import com.jalvevia.android.apps.srdelhimetrolite.R;

/**
 * Fixed data of the metro lines: one image per line, in the order of the MetroLines rows, and the
 * stations of the route that the line map marks.
 */
public final class LineData {
	public static final int[] lineImages = { R.drawable.red_line, R.drawable.yellow_line,
			R.drawable.blue_line, R.drawable.blue_line_branch, R.drawable.green_line,
			R.drawable.violet_line };

	/** The Yellow Line's stations, Jahangirpuri to Huda City Center. */
	public static final MetroStation[] stations = {
			new MetroStation("Jahangirpuri", 28.7259, 77.1627),
			new MetroStation("Kashmere Gate", 28.6675, 77.2282),
			new MetroStation("Chandni Chowk", 28.6578, 77.2301),
			new MetroStation("Rajiv Chowk", 28.6328, 77.2197),
			new MetroStation("Central Secretariat", 28.6149, 77.2119),
			new MetroStation("Qutab Minar", 28.5129, 77.1860),
			new MetroStation("Huda City Center", 28.4593, 77.0727) };
}
