package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.TextView;

//This class is used for ViewHolder Pattern of List Items
final class StationViewHolder {

    /**
     * Filled once in MetroStationsAdapter.getView when the row is inflated.
     */
    TextView stationName;

}
