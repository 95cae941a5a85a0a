/*
 * Handles the two buttons of the existing-trip dialog: both close it, and only the right (confirm)
 * button then runs the stored confirm listener, passing a null view.
 */
package com.norrifen.ui.view.route.manage;

import android.view.View;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class TripShareDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final ZHCustomDialog dialog;
    final View.OnClickListener confirmListener;

    TripShareDialogListener(TripPlanHelper thisHelper, ZHCustomDialog dialog, View.OnClickListener confirmListener) {
        this.dialog = dialog;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBtnLeft() {
        // 取消, nothing to do
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        // 确定
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(null);
        }
    }
}
