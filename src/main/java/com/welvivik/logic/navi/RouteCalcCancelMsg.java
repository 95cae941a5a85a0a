/*
 * Stateless message with one shared instance that calls onCalculateRouteCancel with true;
 * RouteCalcResumeMsg uses the same callback with false, so only the flag tells the two apart.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

/**
 * @FileName com.welvivik.logic.navi.RouteCalcCancelMsg
 * @Description 取消算路回调
 */
public final class RouteCalcCancelMsg implements MapNaviImpl.DispatchMsgListener {
    public final static RouteCalcCancelMsg INSTANCE = new RouteCalcCancelMsg();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onCalculateRouteCancel(true);
    }

    private RouteCalcCancelMsg() {
    }
}
