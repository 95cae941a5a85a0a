/*
 * Connects a ZHCustomDialog's left and right buttons to two View.OnClickListener callbacks. Each
 * button first dismisses the dialog, then calls its listener, if one is set.
 */
package com.fenmerex.truck.mobile.wxapi;

import android.view.View;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class DialogButtonListener implements ZHCustomDialog.LeftRightButtonListener {

    final ZHCustomDialog dialog;
    final View.OnClickListener leftListener;
    final View.OnClickListener rightListener;

    @Override
    public void onBtnLeft() {
        this.dialog.dismiss();
        if (this.leftListener != null) {
            // Listeners receive null instead of a View, so they must not use the argument;
            // FinishClickListener and BindClickListener both ignore it.
            this.leftListener.onClick(null);
        }
    }

    @Override
    public void onBtnRight() {
        this.dialog.dismiss();
        if (this.rightListener != null) {
            this.rightListener.onClick(null);
        }
    }

    DialogButtonListener(WXEntryActivity activity, ZHCustomDialog dialog, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.dialog = dialog;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }
}
