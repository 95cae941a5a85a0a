/*
 * Asks the user to confirm overwriting a favorite that is already stored. The left button only
 * closes the fragment's dialog. The right button looks the entry up in the shared favorites list,
 * replaces it with the new one, and then closes the dialog.
 */
package com.norrifen.ui.view.favorite;

import com.welvivik.api.database.bean.FavoriteBean;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.data.FavoriteUtil;

class FavoriteAddDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    FavoriteAddDialogListener(FavoriteAddFragment fragment, FavoriteBean favoriteBean) {
        this.fragment = fragment;
        this.favorite = favoriteBean;
    }

    private final FavoriteAddFragment fragment;
    private final FavoriteBean favorite;

    @Override
    public void onBtnLeft() {
        fragment.dialog.dismiss();
        fragment.dialog = null;
    }

    @Override
    public void onBtnRight() {
        FavoriteBean old = FavoriteUtil.getInstance().findFavoriteBean(FavoriteAddFragment.globalViewModel.getFavoriteLiveData().getValue(), favorite);
        // If no matching entry is found, nothing is saved and the dialog is just closed. If one is
        // found, the old entry is refreshed, deleted, and only then is the new one added.
        if (old != null) {
            FavoriteUtil.getInstance().refreshData(old);
            //删除原来的数据
            UserDataManager.getInstance().deleteFavorite(old);
            UserDataManager.getInstance().addFavorite(favorite);
        }
        fragment.dialog.dismiss();
        fragment.dialog = null;
    }
}
