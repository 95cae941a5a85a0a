/*
 * Single callback that receives the PoiItem of a clicked search result.
 */
package com.welvivik.api.map;

import com.welvivik.api.core.PoiItem;

public interface OnMapPoiSearchResultClickListener {
    void onMapPoiSearchResultClicked(PoiItem poiItem);
}
