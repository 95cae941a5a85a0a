/*
 * Handles the two buttons of the favorite dialog held by a SearchResultListFragment. The left
 * button only closes the dialog. The right button puts the given bean in place of the stored
 * favorite that matches it, then closes the dialog. Both paths dismiss favoriteDialog and then
 * null the field, so that field must be set when either button fires.
 */
package com.norrifen.ui.view.search;

import com.welvivik.api.database.bean.FavoriteBean;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.data.FavoriteUtil;


class FavoriteRemoveDialogCallback implements ZHCustomDialog.LeftRightButtonListener {

	final SearchResultListFragment fragment;
	final FavoriteBean bean;

	FavoriteRemoveDialogCallback(SearchResultListFragment fragment, FavoriteBean bean) {
		this.fragment = fragment;
		this.bean = bean;
	}

	@Override
	public void onBtnLeft() {
		// Cancelling also drops the dialog, the same as confirming.
		fragment.favoriteDialog.dismiss();

		fragment.favoriteDialog = null;
	}

	@Override
	public void onBtnRight() {
		// The match is searched for in the favorite list currently held by the global view model.
		// When nothing matches, no record is refreshed, deleted or added, but the dialog still
		// closes.
		FavoriteBean favoriteBean = FavoriteUtil.getInstance().findFavoriteBean(SearchResultListFragment.globalViewModel.getFavoriteLiveData().getValue(), bean);
		if (null != favoriteBean) {
			// The matched record is refreshed, then deleted, and only then is the bean added in
			// its place.
			FavoriteUtil.getInstance().refreshData(favoriteBean);
			// 删除收藏点
			UserDataManager.getInstance().deleteFavorite(favoriteBean);
			// 添加收藏点
			UserDataManager.getInstance().addFavorite(bean);
		}

		fragment.favoriteDialog.dismiss();

		fragment.favoriteDialog = null;
	}
}
