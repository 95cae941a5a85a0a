/*
 * Handles the two buttons of the clear-history confirmation dialog for a SearchHistoryView. The
 * left button only closes the dialog, while the right button also erases the stored search history
 * and then tells the view's delete-all listener.
 */
package com.norrifen.ui.view.route.manage;

import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class HistoryClearDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final SearchHistoryView searchHistoryView;
    final ZHCustomDialog dialog;

    HistoryClearDialogListener(SearchHistoryView searchHistoryView, ZHCustomDialog zHCustomDialog) {
        this.searchHistoryView = searchHistoryView;
        this.dialog = zHCustomDialog;
    }

    @Override // com.norrifen.ui.view.dialog.ZHCustomDialog.LeftRightButtonListener
    public void onBtnLeft() {
        this.dialog.dismiss();
    }

    @Override // com.norrifen.ui.view.dialog.ZHCustomDialog.LeftRightButtonListener
    public void onBtnRight() {
        // The dialog closes first, and the listener runs only after the stored history has been
        // cleared; if no listener is registered, the clearing still happens.
        this.dialog.dismiss();
        UserDataManager.getInstance().clearSearchHistory();
        if (this.searchHistoryView.deleteAllClickListener != null) {
            this.searchHistoryView.deleteAllClickListener.onDeleteAll();
        }
    }
}
