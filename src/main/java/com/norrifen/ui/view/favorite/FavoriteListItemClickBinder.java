/*
 * Holds a FavoriteListFragment for use as the list presenter's UnTopListener; the shown body only
 * stores that fragment reference.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.favorite.list.FavoriteListPresenter;

public final class FavoriteListItemClickBinder implements FavoriteListPresenter.UnTopListener {
    public final FavoriteListFragment listFragment;

    public FavoriteListItemClickBinder(FavoriteListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
