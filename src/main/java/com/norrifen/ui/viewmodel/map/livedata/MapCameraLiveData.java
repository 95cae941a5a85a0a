/*
 * Forwards camera lists from the shared NaviEventDispatcher as LiveData values. It registers only
 * while observers are active.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.navi.model.MapNaviCameraInfo;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.CameraInfoListener;

import java.util.List;

/**
 * 导航电子眼信息
 */
public class MapCameraLiveData extends LiveData<List<MapNaviCameraInfo>> {

    /**
     * The list reference is passed on unchanged as each update arrives.
     */
    private CameraInfoListener listener = new CameraInfoListener() {
        @Override
        public void updateCameraInfo(List<MapNaviCameraInfo> mapNaviCameraInfos) {
            setValue(mapNaviCameraInfos);
        }

    };

    @Override
    protected void onActive() {
        super.onActive();
        // getInstance is called at each step instead of holding a field, so add and remove rely on
        // it returning the same dispatcher.
        NaviEventDispatcher.getInstance().addCameraInfoListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        NaviEventDispatcher.getInstance().removeCameraInfoListener(listener);
    }
}
