/*
 * Forwards navigation info updates from the shared NaviEventDispatcher as LiveData values. It
 * subscribes only while observers are active.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.navi.model.NaviInfo;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.NaviInfoListener;

public class GuideNaviInfoLiveData extends LiveData<NaviInfo> {

    /**
     * The NaviInfo object is passed through as received, without copying.
     */
    private NaviInfoListener listener = new NaviInfoListener() {
        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            setValue(naviInfo);
        }
    };
    private NaviEventDispatcher naviService = NaviEventDispatcher.getInstance();

    @Override
    public void onActive() {
        super.onActive();
        // Paired with removal in onInactive using the same listener and dispatcher instance.
        naviService.addNaviInfoListener(listener);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        naviService.removeNaviInfoListener(listener);
    }
}
