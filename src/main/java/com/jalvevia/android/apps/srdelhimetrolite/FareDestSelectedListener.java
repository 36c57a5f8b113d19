/*
 * Records the start station for the fare calculator from a spinner selection and hides any fare
 * already shown.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.view.View;
import android.widget.AdapterView;

final class FareDestSelectedListener implements AdapterView.OnItemSelectedListener {
    private FareCalculatorActivity activity;

    FareDestSelectedListener(FareCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {

        // Hiding first keeps a fare for the old station pair off the screen once the choice
        // changes.
        activity.fareResult.setVisibility(View.GONE);
        activity.fareText.setVisibility(View.GONE);

        // Position 0 means no station; the null makes FareClickListener show an error instead of a
        // fare.
        if (position != 0)
            activity.fromStation = (String) parent.getItemAtPosition(position);
        else
            activity.fromStation = null;

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {}
}
