/*
 * Relays the two buttons of a custom dialog to optional click callbacks. Each button first
 * dismisses the dialog and then runs its matching listener, if one was given; a null listener
 * means the button only closes the dialog.
 */
package com.norrifen.ui.view.setting;

import android.view.View;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class BindPhoneDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final ZHCustomDialog dialog;
    final View.OnClickListener leftListener;
    final View.OnClickListener rightListener;

    BindPhoneDialogListener(BindPhoneFragment fragment, ZHCustomDialog dialog, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        this.dialog = dialog;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }


    @Override
    public void onBtnLeft() {
        dialog.dismiss();
        if (leftListener != null) {
            // The callback receives null as its view, so a listener passed in must not read that
            // argument.
            leftListener.onClick(null);
        }
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();
        if (rightListener != null) {
            rightListener.onClick(null);
        }
    }
}
