/*
 * Callback handed the list of POIs a layer should now draw.
 */
package com.norrifen.util.driverhomelayer;

import com.welvivik.api.core.PoiItem;

import java.util.ArrayList;

public interface OnNeedDrawListener {
     void onNeedDraw(ArrayList<PoiItem> data);
}
