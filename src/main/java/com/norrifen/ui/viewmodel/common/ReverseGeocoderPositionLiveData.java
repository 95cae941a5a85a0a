package com.norrifen.ui.viewmodel.common;

import com.welvivik.api.core.LatLng;
import com.norrifen.ui.datastore.CarPositionTracker;

/**
 * 逆地理编码返回当前位置
 */
public class ReverseGeocoderPositionLiveData extends BaseReverseGeocoder {
    public LatLng position2;

    @Override
    protected void onActive() {
        super.onActive();
        // The car position is read again on every activation, so the address follows the car and
        // not an earlier fix.
        position2 = CarPositionTracker.getInstance().getPosition();
        geocoder.getAddress(position2);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
    }
}
