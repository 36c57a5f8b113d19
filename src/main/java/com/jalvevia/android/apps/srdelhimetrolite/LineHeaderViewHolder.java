/*
 * Pairs a name TextView with an icon ImageView, in the view holder style.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.widget.ImageView;
import android.widget.TextView;

final class LineHeaderViewHolder {

    TextView name;
    ImageView icon;

}
