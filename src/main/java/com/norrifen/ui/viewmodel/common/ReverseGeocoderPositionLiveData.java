/*
 * On becoming active, reads the car's current position from the tracker into carPosition and asks
 * the inherited geocoder for its address; becoming inactive only defers to the base class.
 */
package com.norrifen.ui.viewmodel.common;

import com.welvivik.api.core.LatLng;
import com.norrifen.ui.datastore.CarPositionTracker;

/**
 * 逆地理编码返回当前位置
 */
public class ReverseGeocoderPositionLiveData extends BaseReverseGeocoder {
    public LatLng carPosition;

    @Override
    protected void onActive() {
        super.onActive();
        carPosition = CarPositionTracker.getInstance().getPosition();
        geocoder.getAddress(carPosition);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
    }
}
