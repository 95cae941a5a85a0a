/*
 * Handles the two buttons of a dialog on the electronic-eye detail screen. The right button
 * deletes the shown eye through UserDataManager, and the left button does nothing.
 */
package com.norrifen.ui.view.electronic;

import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

/**
 * 电子眼删除按钮
 */
class ElectronicDetailDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final ElectronicDetailFragment detailFragment;

    ElectronicDetailDialogListener(ElectronicDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onBtnRight() {
        // With no eye loaded, pressing the right button has no effect.
        if (detailFragment.electronEye != null) {
            UserDataManager.getInstance().deleteElectronEye(detailFragment.electronEye);
        }
    }

    @Override
    public void onBtnLeft() {

    }
}
