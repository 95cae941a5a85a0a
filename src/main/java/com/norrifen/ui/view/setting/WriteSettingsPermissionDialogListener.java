/*
 * Responds to a dialog about the system-settings write permission that power-save mode needs.
 * Declining turns power-save mode off. Accepting opens the system permission page for this app
 * when the permission is still missing. On API levels below 23, or when the permission is already
 * granted, accepting only dismisses the dialog.
 */
package com.norrifen.ui.view.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class WriteSettingsPermissionDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final NavigationSettingFragment fragment;
    final ZHCustomDialog dialog;

    WriteSettingsPermissionDialogListener(NavigationSettingFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
        // Power-save mode is switched off because the user declined the permission it depends on.
        fragment.setPowerSaveMode(false);
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();
        // Open the system page for granting the "modify system settings" permission if not granted yet
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(AppState.getAppContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI points the settings page at this app's own entry, not at the
            // general list of apps.
            intent.setData(Uri.parse("package:" + AppState.getAppContext().getPackageName()));
            // The result comes back to the fragment's activity-result handling under request code
            // 1001, so that handler must check for the same code.
            fragment.startActivityForResult(intent, 1001);
        }
    }
}
