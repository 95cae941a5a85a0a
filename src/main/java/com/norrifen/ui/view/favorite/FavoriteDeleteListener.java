/*
 * Handles the manager dialog's delete choice: it turns on edit mode for the favorites list, closes
 * that dialog, and redraws the list.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.dialog.ZHFavoriteManagerDialog;

class FavoriteDeleteListener implements ZHFavoriteManagerDialog.DeleteClickListener {
    FavoriteDeleteListener(FavoriteListFragment favoriteListFragment) {
        this.fragment = favoriteListFragment;
    }

    private final FavoriteListFragment fragment;

    @Override
    public void onDelete() {
        // Set before refreshViewState is called, so the redraw sees edit mode on.
        fragment.editMode = true;
        fragment.managerDialog.dismiss();
        fragment.managerDialog = null;
        fragment.refreshViewState();
    }
}
