/*
 * Holds a FavoriteListFragment for use as the list presenter's CompanyEditListener; the shown body
 * only stores that reference.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.favorite.list.FavoriteListPresenter;

public final class FavoriteListDeleteBinder implements FavoriteListPresenter.CompanyEditListener {
    public final FavoriteListFragment listFragment;

    public FavoriteListDeleteBinder(FavoriteListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
