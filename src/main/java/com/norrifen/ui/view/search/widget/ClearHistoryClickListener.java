/*
 * Handles a tap on the clear-history footer by building and showing a centered dialog with confirm
 * and cancel buttons. The dialog's buttons go to a ClearHistoryConfirmListener that holds the same
 * SearchHistoryView, so a confirmed clear reaches that view's listener.
 */
package com.norrifen.ui.view.search.widget;

import android.content.Context;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

public final class ClearHistoryClickListener implements View.OnClickListener {

    public final SearchHistoryView presenter;

    public ClearHistoryClickListener(SearchHistoryView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        // The dialog and all of its strings and colors use the tapped view's context.
        Context context = v.getContext();
        ZHCustomDialog dialog = new ZHCustomDialog(context);
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setExtraText(context.getString(R.string.zhnavi_route_delete_all_history));
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setMessageColor(context.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        dialog.setTitleAndMessage(context.getString(R.string.zhnavi_dialog_cancel), context.getString(R.string.zhnavi_dialog_delete1));
        // A new button listener is made for each tap and is given this dialog, so that either
        // button can dismiss it.
        dialog.setOnClickLeftAndRightBtnListener(new ClearHistoryConfirmListener(presenter, dialog));
        dialog.show();
    }

}
