/*
 * Stateless message with one shared instance that calls onCalculateRouteCancel with false, the
 * same callback RouteCalcCancelMsg calls with true.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

/**
 * @FileName com.welvivik.logic.navi.RouteCalcResumeMsg
 */
public final class RouteCalcResumeMsg implements MapNaviImpl.DispatchMsgListener {
    public final static RouteCalcResumeMsg INSTANCE = new RouteCalcResumeMsg();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onCalculateRouteCancel(false);
    }

    private RouteCalcResumeMsg() {
    }
}
