/*
 * Turns the navigation engine's road-progress callbacks during free driving into RoadWanderBean
 * values. Each value carries the current road name, its speed limit and its truck speed limit. The
 * listener is set on the MapNavi singleton only while the LiveData has active observers, and is
 * cleared to null when it goes inactive.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.navi.AimlessListener;
import com.welvivik.api.navi.MapNavi;
import com.norrifen.ui.bean.map.RoadWanderBean;

/**
 * 道路名称，主要用于无导航时游走道路名称的返回
 */
public class MapRoadWanderLiveData extends LiveData<RoadWanderBean> {

    public MapRoadWanderLiveData() {
    }

    private AimlessListener aimlessListener = new AimlessListener() {
        @Override
        public void onRouteProgressChanged(String currentRoadName, int curLimitSpeed, int curTruckSpeed) {
            RoadWanderBean roadWanderBean = new RoadWanderBean();
            roadWanderBean.roadName = currentRoadName;
            roadWanderBean.roadLimitSpeed = curLimitSpeed;
            roadWanderBean.truckLimitSpeed = curTruckSpeed;
            // Each callback builds a new bean rather than changing the last one, so a delivered
            // value never changes afterwards.
            setValue(roadWanderBean);
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        MapNavi.getInstance().setAimlessListener(aimlessListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        MapNavi.getInstance().setAimlessListener(null);
    }

}
