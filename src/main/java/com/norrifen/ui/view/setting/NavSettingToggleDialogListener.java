/*
 * Answers a two-button dialog by switching the fragment's online service setting. Left enables it
 * and right disables it; the setting is written before the dialog is dismissed.
 */
package com.norrifen.ui.view.setting;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class NavSettingToggleDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final NavigationSettingFragment fragment;
    final ZHCustomDialog dialog;

    NavSettingToggleDialogListener(NavigationSettingFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        fragment.setOnlineService(true);
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        fragment.setOnlineService(false);
        dialog.dismiss();
    }
}
