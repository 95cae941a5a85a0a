/*
 * Forwards service area list updates from the shared NaviEventDispatcher as LiveData values. The
 * listener is attached only while observers are active.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.navi.model.MapServiceAreaInfo;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.ServiceAreaListener;

import java.util.List;

public class GuideServiceAreaLiveData extends LiveData<List<MapServiceAreaInfo>> {

    /**
     * The list is passed on as the same reference the dispatcher supplies, so observers see
     * whatever that list holds.
     */
    private ServiceAreaListener listener = new ServiceAreaListener() {
        @Override
        public void onServiceAreaUpdate(List<MapServiceAreaInfo> mapServiceAreaInfoList) {
            setValue(mapServiceAreaInfoList);
        }
    };
    private NaviEventDispatcher naviService = NaviEventDispatcher.getInstance();

    @Override
    public void onActive() {
        super.onActive();
        // Paired with removal in onInactive using the same listener instance.
        naviService.addServiceAreaListener(listener);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        naviService.removeServiceAreaListener(listener);
    }
}
