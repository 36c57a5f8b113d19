/*
 * Displays the fare calculator layout when created and adds no other behavior.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.os.Bundle;

public class FavoriteTripsActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_farecalculator);
    }
}
