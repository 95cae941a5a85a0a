/*
 * Forwards guidance text updates from the shared NaviEventDispatcher as LiveData values. It
 * subscribes only while observers are active and unsubscribes when the last one goes.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.navi.model.MapGuidanceText;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.GuidanceTextListener;

/**
 * 导航信息
 */
public class GuidanceTextLiveData extends LiveData<MapGuidanceText> {

    /**
     * The same listener instance is added and removed, so removal matches the registration made in
     * onActive.
     */
    private GuidanceTextListener listener = new GuidanceTextListener() {
        @Override
        public void onGuidanceTextTextChanged(MapGuidanceText mapGuidanceText) {
            setValue(mapGuidanceText);
        }
    };
    /**
     * Obtained once per instance, so add and remove go to the same dispatcher.
     */
    private NaviEventDispatcher naviService = NaviEventDispatcher.getInstance();

    @Override
    protected void onActive() {
        super.onActive();
        naviService.addGuidanceTextListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        naviService.removeGuidanceTextListener(listener);
    }
}
