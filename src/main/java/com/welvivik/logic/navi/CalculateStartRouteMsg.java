/*
 * Stateless message with one shared instance; dispatching calls onCalculateStartRoute with true,
 * while CalculateStartRouteFailMsg passes false.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class CalculateStartRouteMsg implements MapNaviImpl.DispatchMsgListener {
    public final static CalculateStartRouteMsg INSTANCE = new CalculateStartRouteMsg();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onCalculateStartRoute(true);
    }

    private CalculateStartRouteMsg() {
    }
}
