/*
 * Holds a FavoriteListFragment for use as the list presenter's EditListener; the shown body only
 * stores that fragment reference.
 */
package com.norrifen.ui.view.favorite;

import com.norrifen.ui.view.favorite.list.FavoriteListPresenter;

public final class FavoriteListEditBinder implements FavoriteListPresenter.EditListener {
    public final FavoriteListFragment listFragment;

    public FavoriteListEditBinder(FavoriteListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
