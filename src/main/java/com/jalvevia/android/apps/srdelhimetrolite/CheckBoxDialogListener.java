/*
 * Records in shared preferences that the dialog's check box was ticked, at the moment a dialog
 * button is pressed.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.DialogInterface;
import android.widget.CheckBox;

final class CheckBoxDialogListener implements DialogInterface.OnClickListener {
    private QuickPlannerActivity activity;
    private final CheckBox checkBox;

    CheckBoxDialogListener(QuickPlannerActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Only a ticked box writes the flag; an unticked box leaves any earlier stored value as it
        // is.
        if (checkBox.isChecked()) PreferencesHelper.setCheckBoxValue();
    }
}
