package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.TextView;

//This class is used for ViewHolder Pattern of List Items
final class StartTimeViewHolder {

    /**
     * Plain fields, assigned directly with no setters.
     */
    TextView stationName;
    TextView time1;
    TextView time2;

}
