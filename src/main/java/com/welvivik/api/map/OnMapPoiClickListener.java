/*
 * Single callback that receives the PoiItem of a clicked map POI.
 */
package com.welvivik.api.map;

import com.welvivik.api.core.PoiItem;

public interface OnMapPoiClickListener {
    void onMapPoiClicked(PoiItem poiItem);
}
