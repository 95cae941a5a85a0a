/*
 * Reverse-geocodes points the user picks on the shared map: a long press on a coordinate, or
 * lifting a finger, which geocodes the current map center. Both listeners are registered on the
 * map only while the LiveData has active observers, and each records its point in the inherited
 * position field before requesting the address.
 */
package com.norrifen.ui.viewmodel.common;

import android.view.MotionEvent;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.OnMapLongClickListener;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;

/**
 * 逆地理编码返回地图中点
 */
public class ReverseGeocoderTouchUpLiveData extends BaseReverseGeocoder{

    /**
     * The map is animated to the pressed point, so the view and the geocoded position agree.
     */
    private final OnMapLongClickListener longClickListener = latLng -> {
        LatLng point = latLng;
        position = point;
        this.map.animateMove(point);
        geocoder.getAddress(point);
    };

    private final OnMapTouchListener touchListener = ev -> {
        // Only ACTION_UP triggers a lookup, so a drag is geocoded once, when the finger lifts.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            LatLng mapCenter = this.map.getMapCenter();
            position = mapCenter;
            geocoder.getAddress(mapCenter);
        }
    };

    private ZHMap map = ZHMap.getInstance();

    public void updateAddress(LatLng latLng) {
        this.position = latLng;
        geocoder.getAddress(latLng);
    }


    @Override
    protected void onActive() {
        super.onActive();
        map.addOnMapLongClickListener(longClickListener);
        map.addOnMapTouchListener(touchListener);

        // The initial center is geocoded without updating position, which keeps whatever value it
        // held.
        LatLng centerPos = map.getMapCenter();
        geocoder.getAddress(centerPos);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        map.removeMapLongClickListener(longClickListener);
        map.removeOnMapTouchListener(touchListener);
    }
}
