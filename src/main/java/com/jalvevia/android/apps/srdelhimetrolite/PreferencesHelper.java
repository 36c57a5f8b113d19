/*
 * Wraps the app's private shared preferences and one boolean flag, which starts false and can only
 * be set to true.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {
    private static SharedPreferences prefs = null;

    /**
     * Must run before either flag method, because both read the static prefs cached here and would
     * otherwise hit a null.
     */
    public static SharedPreferences getPreferences(Context context) {
        prefs = context.getSharedPreferences("SMILINGRIDE_PREFS", Context.MODE_PRIVATE);
        return prefs;
    }

    public static boolean getCheckBoxValue() {
        return prefs.getBoolean("checkbox_value", false);
    }

    public static void setCheckBoxValue() {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("checkbox_value", true);
        ed.commit();
    }
}
