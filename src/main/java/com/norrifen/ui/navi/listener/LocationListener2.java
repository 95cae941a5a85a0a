/*
 * Callback that carries a position update: a coordinate, two direction values, a speed and an
 * integer type.
 */
package com.norrifen.ui.navi.listener;

import com.welvivik.api.core.LatLng;

//位置更新回调
public interface LocationListener2 {
    void onLocationUpdate(LatLng latLng, float direction, float ambiDirection, float speed, int type);
}
