/*
 * Holds a FavoriteListFragment for use as the list presenter's HomeEditListener; the shown body
 * only stores that fragment reference.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.favorite.list.FavoriteListPresenter;

public final class FavoriteListRefreshBinder implements FavoriteListPresenter.HomeEditListener {
    public final FavoriteListFragment listFragment;

    public FavoriteListRefreshBinder(FavoriteListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
