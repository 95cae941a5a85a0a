/*
 * Stateless message with one shared instance; the switch choice is not stored but read from the
 * GpsTracker singleton at each dispatch, so a listener gets the value current when it is notified.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;
import com.ellaza.mapdal.GpsTracker;

/**
 * @FileName com.welvivik.logic.navi.ParallelRoadSwitchMsg
 * @Description 平行路回调
 */
public final class ParallelRoadSwitchMsg implements MapNaviImpl.DispatchMsgListener {
    public final static ParallelRoadSwitchMsg INSTANCE = new ParallelRoadSwitchMsg();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.notifyParallelRoad(GpsTracker.getInstance().getSwitchChoice());
    }

    private ParallelRoadSwitchMsg() {
    }
}
