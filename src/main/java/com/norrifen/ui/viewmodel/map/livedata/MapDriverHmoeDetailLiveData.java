/*
 * Publishes the PoiItem of a clicked driver-home map marker as a LiveData value. It listens only
 * while observers are active.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.PoiItem;
import com.norrifen.util.driverhomelayer.DriverHomeLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeBaseLayerManager;

/**
 * 司机之家
 */
public class MapDriverHmoeDetailLiveData extends LiveData<PoiItem> {


    /**
     * The clicked item becomes the current value; LiveData delivers only the latest one to
     * observers that become active later.
     */
    private DriverhomeBaseLayerManager.MarkClickListener listener = new DriverhomeBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(PoiItem poiItem) {
            setValue(poiItem);
        }
    };


    @Override
    protected void onActive() {
        super.onActive();
        // Added on activation and removed in onInactive with the same listener instance.
        DriverHomeLayerManager.getInstance().addMarkClickListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        DriverHomeLayerManager.getInstance().removeMarkClickListener(listener);
    }
}
