/*
 * Holds a FavoriteListFragment for use as the list presenter's TopListener; the shown body only
 * stores that fragment reference.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.favorite.list.FavoriteListPresenter;

public final class FavoriteListSelectBinder implements FavoriteListPresenter.TopListener {
    public final FavoriteListFragment listFragment;

    public FavoriteListSelectBinder(FavoriteListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
