/*
 * Handles a click by building a centered confirm-and-cancel dialog that asks to delete all
 * history, then shows it. The left button reads cancel and the right reads delete, tinted in the
 * warning color. Both button presses go to a HistoryClearDialogListener built with the owning
 * SearchHistoryView and the dialog.
 */
package com.norrifen.ui.view.route.manage;

import android.content.Context;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

public final class ClearAllHistoryClickListener implements View.OnClickListener {
    public final SearchHistoryView owner;

    public ClearAllHistoryClickListener(SearchHistoryView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The dialog, its strings and its color all come from the clicked view's context.
        Context context = v.getContext();
        ZHCustomDialog dialog = new ZHCustomDialog(context);
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setContentText(context.getString(R.string.zhnavi_route_delete_all_history));
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setRightBtnColor(context.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        dialog.setLeftRightBtnText(context.getString(R.string.zhnavi_dialog_cancel), context.getString(R.string.zhnavi_dialog_delete1));
        dialog.setOnClickLeftAndRightBtnListener(new HistoryClearDialogListener(this.owner, dialog));
        dialog.show();
    }
}
