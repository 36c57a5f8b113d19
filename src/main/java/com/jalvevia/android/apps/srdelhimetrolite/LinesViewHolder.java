package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.ImageView;
import android.widget.TextView;

//This class is used for ViewHolder Pattern of List Items
final class LinesViewHolder {

    /**
     * These are filled once in LinesAdapter.getView when the row is inflated.
     */
    TextView lineName;
    TextView lineStations;
    ImageView lineImage;

}
