/*
 * Does the same as RouteExplorerUpdateNotifier: each dispatch creates a new MapCalcRouteResult
 * with m_errorCode and m_calcuateRouteType both 0 and passes it to onGuideRouteExplorerUpdate. As
 * a separate type with its own single instance, it can be told apart from the other by class or by
 * instance.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;
import com.welvivik.api.navi.model.MapCalcRouteResult;

/**
 * @FileName com.welvivik.logic.navi.RouteExplorerUpdateNotifierAlt
 * @Description 路径探索更新通知
 */
public final class RouteExplorerUpdateNotifierAlt implements MapNaviImpl.DispatchMsgListener {
    public final static RouteExplorerUpdateNotifierAlt INSTANCE = new RouteExplorerUpdateNotifierAlt();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        MapCalcRouteResult result = new MapCalcRouteResult();
        result.m_errorCode = 0;
        result.m_calcuateRouteType = 0;
        mapNaviListener.onGuideRouteExplorerUpdate(result);
    }

    private RouteExplorerUpdateNotifierAlt() {
    }
}
