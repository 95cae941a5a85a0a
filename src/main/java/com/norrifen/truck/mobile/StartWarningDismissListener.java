/*
 * Dialog button handler that dismisses the dialog and clears StartWarningActivity's dialog
 * reference, leaving the activity running.
 */
package com.norrifen.truck.mobile;

import android.content.DialogInterface;

class StartWarningDismissListener implements DialogInterface.OnClickListener {
    final StartWarningActivity activity;

    StartWarningDismissListener(StartWarningActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.dialog = null;
    }
}
