/*
 * Button handler for the helper's sync dialog. Either button dismisses helper.syncDialog and
 * clears that field, so the helper can build a new dialog. It then forwards a click with a null
 * View to the matching listener, if one was given.
 */
package com.norrifen.ui.view.datamanage.cleanup;

import android.view.View;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class DataUpdateDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final DataUpdateDialogHelper helper;
    final View.OnClickListener leftListener;
    final View.OnClickListener rightListener;

    DataUpdateDialogListener(DataUpdateDialogHelper helper, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.helper = helper;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    public void onBtnLeft() {
        // Requires helper.syncDialog to be non-null whenever a button is pressed.
        this.helper.syncDialog.dismiss();
        this.helper.syncDialog = null;
        if (this.leftListener != null) {
            this.leftListener.onClick(null);
        }

    }


    @Override
    public void onBtnRight() {
        this.helper.syncDialog.dismiss();
        this.helper.syncDialog = null;
        if (this.rightListener != null) {
            this.rightListener.onClick(null);
        }

    }
}
