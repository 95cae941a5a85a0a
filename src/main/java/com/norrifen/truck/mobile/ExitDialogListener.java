/*
 * Negative-button handler for the permission rationale dialog. It dismisses the dialog, clears the
 * activity's dialog reference and finishes the activity.
 */
package com.norrifen.truck.mobile;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final PermissionActivity.RationaleCallback owner;

    ExitDialogListener(PermissionActivity.RationaleCallback _owner) {
        owner = _owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.activity.dialog = null;
        owner.activity.finish();
    }
}
