/*
 * Handles a click on the clear-history footer by showing a centered confirm-and-cancel dialog that
 * asks to delete all history. The left button reads cancel and the right reads delete, tinted in
 * the warning color.
 */
package com.norrifen.ui.view.route.manage;

import android.content.Context;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final RouteManageController controller;

    public ClearHistoryClickListener(RouteManageController owner) {
        controller = owner;
    }

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        ZHCustomDialog dialog = new ZHCustomDialog(context);
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setContentText(context.getString(R.string.zhnavi_route_delete_all_history));
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setRightBtnColor(context.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        dialog.setLeftRightBtnText(context.getString(R.string.zhnavi_dialog_cancel), context.getString(R.string.zhnavi_dialog_delete1));
        // ClearHistoryDialogCallback dismisses the dialog on either button, and only the right
        // button clears the stored history.
        dialog.setOnClickLeftAndRightBtnListener(new ClearHistoryDialogCallback(this.controller, dialog));
        dialog.show();
    }
}
