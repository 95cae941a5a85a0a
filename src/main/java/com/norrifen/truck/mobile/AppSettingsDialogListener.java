/*
 * Positive-button handler for the permission rationale dialog. It dismisses the dialog, clears the
 * activity's dialog reference, and opens the system app-details settings screen for this app,
 * where the user can grant permissions by hand.
 */
package com.norrifen.truck.mobile;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    final PermissionActivity.RationaleCallback owner;

    AppSettingsDialogListener(PermissionActivity.RationaleCallback _owner) {
        owner = _owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.activity.dialog = null;

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" scheme URI holding the app's own package name tells settings which app's
        // details page to show.
        Uri uri = Uri.fromParts("package", owner.activity.getApplicationContext().getPackageName(),null);
        intent.setData(uri);
        owner.activity.startActivity(intent);
    }
}
