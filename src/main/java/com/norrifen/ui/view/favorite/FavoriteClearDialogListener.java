/*
 * Confirms deleting the favorites selected in edit mode. Cancel closes the fragment's delete
 * dialog. Confirm deletes the adapter's selected items, leaves edit mode, redraws the list, and
 * then closes the dialog.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class FavoriteClearDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    FavoriteClearDialogListener(FavoriteListFragment favoriteListFragment) {
        this.fragment = favoriteListFragment;
    }

    private final FavoriteListFragment fragment;

    @Override
    public void onBtnLeft() {
        fragment.deleteDialog.dismiss();
        fragment.deleteDialog = null;
    }

    @Override
    public void onBtnRight() {
        // editMode is cleared before refreshViewState runs, so the redraw sees edit mode already
        // off.
        fragment.favoriteAdapter.deleteSelected();
        fragment.editMode = false;
        fragment.refreshViewState();
        fragment.deleteDialog.dismiss();
        fragment.deleteDialog = null;
    }
}
