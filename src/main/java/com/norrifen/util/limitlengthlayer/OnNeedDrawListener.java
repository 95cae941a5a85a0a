package com.norrifen.util.limitlengthlayer;

import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;

import java.util.ArrayList;

/**
 * Callback that delivers the points to draw; the layer manager passes them to setPoiItems.
 */
public interface OnNeedDrawListener {
    void onNeedDraw(ArrayList<RouteTurnRestrictionPoint> stopPoints);
}
