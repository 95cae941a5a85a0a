package com.norrifen.ui.view.favorite;

import com.welvivik.api.database.bean.FavoriteBean;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.data.FavoriteUtil;

/**
 * Dialog callbacks used when the chosen point matches a saved favorite. The left button discards
 * the choice; the right button swaps the saved entry for the new one.
 */
class FavoriteDeleteListener2 implements ZHCustomDialog.LeftRightButtonListener {
    final FavoritePointChoiceFragment fragment;
    final FavoriteBean favoriteBean;

    FavoriteDeleteListener2(FavoritePointChoiceFragment fragment, FavoriteBean favoriteBean) {
        this.fragment = fragment;
        this.favoriteBean = favoriteBean;
    }

    @Override
    public void onBtnLeft() {
        fragment.dialog.dismiss();
        fragment.dialog = null;
    }

    @Override
    public void onBtnRight() {
        // Replace an already saved favorite at the same place with the new one
        FavoriteBean old = FavoriteUtil.getInstance().findFavoriteBean(FavoritePointChoiceFragment.globalViewModel.getFavoriteLiveData().getValue(), favoriteBean);
        // When no matching favorite is found, nothing is stored, but the dialog still closes and
        // is released.
        if (old != null) {
            FavoriteUtil.getInstance().refreshData(old);
            // The old entry is deleted before the new one is added, so both are never stored
            // together.
            UserDataManager.getInstance().deleteFavorite(old);
            UserDataManager.getInstance().addFavorite(favoriteBean);
        }

        fragment.dialog.dismiss();
        fragment.dialog = null;
    }
}
