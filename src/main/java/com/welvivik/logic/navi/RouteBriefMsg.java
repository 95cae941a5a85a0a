/*
 * Message that carries an engine route brief and delivers it to a navigation listener as an API
 * result.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;
import com.welvivik.api.navi.model.RouteBriefResult;
import com.ellaza.navi.RouteBrief;

public final class RouteBriefMsg implements MapNaviImpl.DispatchMsgListener {
    public final RouteBrief routeBrief;

    public RouteBriefMsg(RouteBrief routeBrief) {
        super();
        this.routeBrief = routeBrief;
        return;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener listener) {
        // Each dispatch copies ETA, congestion length, traffic light count and route length into a
        // new result, which is passed along with 0 and false.
        RouteBriefResult briefInfo = new RouteBriefResult();
        RouteBrief brief = this.routeBrief;
        briefInfo.routeEta = brief.routeEta;
        briefInfo.congestionLength = brief.congestionLength;
        briefInfo.trafficLightCount = brief.trafficLightCount;
        briefInfo.routeLength = brief.routeLength;
        listener.onRouteBriefResult(briefInfo, 0, false);
    }
}
