/*
 * Callback that StealOilDataManager invokes with the POI list cached for the current region.
 */
package com.norrifen.util.stealoilayer;

import com.welvivik.api.core.PoiItem;

import java.util.ArrayList;

public interface OnNeedDrawListener {
    void onNeedDraw(ArrayList<PoiItem> data);
}
