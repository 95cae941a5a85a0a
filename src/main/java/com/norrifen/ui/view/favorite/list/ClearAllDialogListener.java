/*
 * Handles the two buttons of the clear-all dialog. Left only closes it. Right closes it and then
 * clears the stored search history through the UserDataManager singleton.
 */
package com.norrifen.ui.view.favorite.list;

import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class ClearAllDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final ZHCustomDialog dialog;

    ClearAllDialogListener(SearchHistoryView historyView, ZHCustomDialog zHCustomDialog) {
        this.dialog = zHCustomDialog;
    }

    @Override
    public void onBtnLeft() {
        this.dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        this.dialog.dismiss();
        UserDataManager.getInstance().clearSearchHistory();
    }
}
