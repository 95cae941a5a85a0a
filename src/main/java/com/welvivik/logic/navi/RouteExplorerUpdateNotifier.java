/*
 * Message with one shared instance that on every dispatch builds a new MapCalcRouteResult with
 * m_errorCode and m_calcuateRouteType set to 0 and passes it to onGuideRouteExplorerUpdate.
 * Because each dispatch creates a new object, one listener changing it cannot affect the next.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;
import com.welvivik.api.navi.model.MapCalcRouteResult;

/**
 * @FileName com.welvivik.logic.navi.RouteExplorerUpdateNotifier
 * @Description 路径探索更新通知
 */
public final class RouteExplorerUpdateNotifier implements MapNaviImpl.DispatchMsgListener {
    public final static RouteExplorerUpdateNotifier INSTANCE = new RouteExplorerUpdateNotifier();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        MapCalcRouteResult result = new MapCalcRouteResult();
        result.m_errorCode = 0;
        result.m_calcuateRouteType = 0;
        mapNaviListener.onGuideRouteExplorerUpdate(result);
    }

    private RouteExplorerUpdateNotifier() {
    }
}
