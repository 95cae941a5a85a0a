/*
 * Answers a two-button dialog by setting the fragment's fuel-efficient guidance flag. Left turns
 * it on and right turns it off; either button then closes the dialog, so every press decides the
 * setting.
 */
package com.norrifen.ui.view.setting;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class NavSettingAltToggleDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final NavigationSettingFragment fragment;
    final ZHCustomDialog dialog;

    NavSettingAltToggleDialogListener(NavigationSettingFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        fragment.setFuelEfficientGuide(true);
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        fragment.setFuelEfficientGuide(false);
        dialog.dismiss();
    }
}
