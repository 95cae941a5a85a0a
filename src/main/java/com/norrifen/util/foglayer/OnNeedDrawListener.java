/*
 * Receives a cached fog item list that should be drawn.
 */
package com.norrifen.util.foglayer;

import com.welvivik.internal.api.search.FogItem;

import java.util.ArrayList;

public interface OnNeedDrawListener {

    void onNeedDraw(ArrayList<FogItem> poiItems);
}
