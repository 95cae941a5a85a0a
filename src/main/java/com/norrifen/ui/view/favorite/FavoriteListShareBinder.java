/*
 * Holds a FavoriteListFragment for use as the list presenter's ItemListener; the shown body only
 * stores that fragment reference.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.favorite.list.FavoriteListPresenter;

public final class FavoriteListShareBinder implements FavoriteListPresenter.ItemListener {
    public final FavoriteListFragment listFragment;

    public FavoriteListShareBinder(FavoriteListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
