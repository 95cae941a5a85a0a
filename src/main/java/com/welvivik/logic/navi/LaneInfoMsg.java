/*
 * Carries an untyped lane-info object and passes it to the listener's showLaneInfo on dispatch,
 * without a cast or a null check.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class LaneInfoMsg implements MapNaviImpl.DispatchMsgListener {
    public final Object laneInfo;

    public LaneInfoMsg(Object laneInfo) {
        this.laneInfo = laneInfo;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.showLaneInfo(this.laneInfo);
    }
}
