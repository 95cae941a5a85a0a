/*
 * Pairs a progress listener with one progress snapshot. On dispatch it builds a NaviInfoImpl from
 * the session's route, the sessionData of the listener's outer object and the snapshot, then calls
 * onNaviInfoUpdate. The route and the sessionData are read at dispatch time.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;
import com.ellaza.navi.NaviProgressData;
import com.ellaza.navi.NaviSession;

/**
 * 导航数据更新
 */
public final class NaviInfoUpdateMsg implements MapNaviImpl.DispatchMsgListener {

    public final MapNaviImpl.NaviProgressListener listener;
    public final NaviProgressData progressData;

    public NaviInfoUpdateMsg(MapNaviImpl.NaviProgressListener listener, NaviProgressData progressData) {
        this.listener = listener;
        this.progressData = progressData;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onNaviInfoUpdate(new NaviInfoImpl(NaviSession.getInstance().getRoute(), this.listener.outer.sessionData, this.progressData));
    }
}
