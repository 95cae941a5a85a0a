/*
 * Stateless message with one shared instance; dispatching calls onCalculateStartRoute with false,
 * the counterpart of CalculateStartRouteMsg, which passes true.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class CalculateStartRouteFailMsg implements MapNaviImpl.DispatchMsgListener {

    public final static CalculateStartRouteFailMsg INSTANCE = new CalculateStartRouteFailMsg();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onCalculateStartRoute(false);
    }

    private CalculateStartRouteFailMsg() {
    }
}
