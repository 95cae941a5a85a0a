/*
 * Opens a centered confirm-or-cancel dialog when the clear-history footer is tapped.
 * ClearAllDialogListener handles the dialog's buttons and does the actual clearing.
 */
package com.norrifen.ui.view.favorite.list;

import android.content.Context;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

public final class ClearHistoryListener implements View.OnClickListener {
    public final SearchHistoryView historyView;

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();

        final ZHCustomDialog dialog = new ZHCustomDialog(context);
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setExtraText(context.getString(R.string.zhnavi_route_delete_all_history));
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setMessageColor(context.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        dialog.setTitleAndMessage(context.getString(R.string.zhnavi_dialog_cancel), context.getString(R.string.zhnavi_dialog_delete1));
        dialog.setOnClickLeftAndRightBtnListener(new ClearAllDialogListener(historyView, dialog));
        dialog.show();
    }

    public ClearHistoryListener(SearchHistoryView historyView) {
        this.historyView = historyView;
    }
}
