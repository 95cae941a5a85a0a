/*
 * On each activation, reverse geocodes the current map center through the base class.
 */
package com.norrifen.ui.viewmodel.common;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.ZHMap;

public class ReverseGeocoderMapCenterLiveData extends BaseReverseGeocoder {

    @Override
    protected void onActive() {
        super.onActive();
        // position is not updated here, so fallback POIs use whatever point was stored before.
        LatLng point = ZHMap.getInstance().getMapCenter();
        geocoder.getAddress(point);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
    }

}
