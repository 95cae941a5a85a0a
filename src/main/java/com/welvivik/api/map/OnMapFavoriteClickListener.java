/*
 * Receives clicks on favorite POIs, with separate callbacks for home, company and other favorites.
 */
package com.welvivik.api.map;

import com.welvivik.api.core.PoiItem;

public interface OnMapFavoriteClickListener {
    void onMapFavoriteClicked(PoiItem poiItem);

    void onMapFavoriteCompanyClicked(PoiItem poiItem);

    void onMapFavoriteHomeClicked(PoiItem poiItem);
}
