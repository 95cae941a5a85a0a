/*
 * Handles the manager dialog's add choice: it closes the dialog and clears the fragment's
 * reference to it, then opens the add-favorite page.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.dialog.ZHFavoriteManagerDialog;

class FavoriteManagerActionListener implements ZHFavoriteManagerDialog.AddClickListener {
    FavoriteManagerActionListener(FavoriteListFragment favoriteListFragment) {
        this.fragment = favoriteListFragment;
    }

    private final FavoriteListFragment fragment;

    @Override
    public void onAdd() {
        // The dialog is closed first, so it is not left showing over the page that opens next.
        fragment.managerDialog.dismiss();
        fragment.managerDialog = null;
        fragment.navigateToAddFavorite();
    }
}
