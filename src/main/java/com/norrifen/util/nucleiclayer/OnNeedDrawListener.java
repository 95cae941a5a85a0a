/*
 * Callback through which NucleicDataManager hands over an area's POI list for drawing; the list
 * may be empty.
 */
package com.norrifen.util.nucleiclayer;

import com.welvivik.api.core.PoiItem;

import java.util.ArrayList;

public interface OnNeedDrawListener {
    void onNeedDraw(ArrayList<PoiItem> poiItems);
}
