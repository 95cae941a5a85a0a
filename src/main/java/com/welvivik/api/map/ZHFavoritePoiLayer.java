/*
 * Forwards to a FavoritePoiLayerImpl obtained from the ZHMap singleton at construction: listener
 * registration, item selection, and syncing of the home, company and other favorite POIs. If the
 * allocation returned null, every method silently does nothing.
 */
package com.welvivik.api.map;

import com.welvivik.api.core.PoiItem;
import com.welvivik.logic.map.FavoritePoiLayerImpl;

import java.io.Serializable;
import java.util.List;

public class ZHFavoritePoiLayer implements Serializable {

    /**
     * Set once in the constructor, so ZHMap.getInstance() must be usable before any instance is
     * created.
     */
    private final FavoritePoiLayerImpl favoritePoiLayerImpl;

    public ZHFavoritePoiLayer() {
        super();
        this.favoritePoiLayerImpl = ZHMap.getInstance().allocFavoritePoiLayer();
    }

    public void addListener(OnMapFavoriteClickListener mapFavoriteClickListener) {
        if (favoritePoiLayerImpl == null) return;
        favoritePoiLayerImpl.addListener(mapFavoriteClickListener);
    }

    public void removeListener(OnMapFavoriteClickListener mapFavoriteClickListener) {
        if (favoritePoiLayerImpl == null) return;
        favoritePoiLayerImpl.removeListener(mapFavoriteClickListener);
    }

    public void selectItem(PoiItem selectPoiItem) {
        if (favoritePoiLayerImpl == null) return;
        favoritePoiLayerImpl.selectItem(selectPoiItem);
    }

    public void syncCompany(PoiItem favoritePoiCompany) {
        if (favoritePoiLayerImpl == null) return;
        favoritePoiLayerImpl.syncCompany(favoritePoiCompany);
    }

    public void syncHome(PoiItem favoritePoiHome) {
        if (favoritePoiLayerImpl == null) return;
        favoritePoiLayerImpl.syncHome(favoritePoiHome);
    }

    /**
     * The whole list goes to the implementation in one call, and how it combines with earlier
     * items is decided there.
     */
    public void syncItems(List<PoiItem> favoritePoiItems) {
        if (favoritePoiLayerImpl == null) return;
        favoritePoiLayerImpl.syncItems(favoritePoiItems);
    }

    public void unselectAllItems() {
        if (favoritePoiLayerImpl == null) return;
        favoritePoiLayerImpl.unselectAllItems();
    }

}
