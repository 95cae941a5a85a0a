/*
 * Handles the buttons of the clear-history dialog. The left button only closes the dialog. The
 * right button closes it, clears the stored search history, and then calls onClearAll on the
 * owning view's listener if one is set.
 */
package com.norrifen.ui.view.search.widget;

import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

//清空历史对话框的按钮事件：右侧按钮确认清空。
class ClearHistoryConfirmListener implements ZHCustomDialog.LeftRightButtonListener {
    final SearchHistoryView presenter;
    final ZHCustomDialog dialog;

    ClearHistoryConfirmListener(SearchHistoryView presenter, ZHCustomDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();
        // History is cleared before onClearAll runs, so that callback already sees the empty
        // store.
        UserDataManager.getInstance().clearSearchHistory();
        if (presenter.listener != null){
            presenter.listener.onClearAll();
        }
    }
}
