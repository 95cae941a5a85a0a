/*
 * Holds a FavoriteListFragment for use as the list presenter's DeleteListener; the shown body only
 * keeps that fragment reference for later use.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.favorite.list.FavoriteListPresenter;

public final class FavoriteListItemLongClickBinder implements FavoriteListPresenter.DeleteListener {
    public final FavoriteListFragment listFragment;

    public FavoriteListItemLongClickBinder(FavoriteListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
