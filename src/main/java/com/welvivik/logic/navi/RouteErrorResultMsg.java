/*
 * Message that turns a stored router error into a route calculation failure result for a
 * navigation listener.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;
import com.welvivik.api.navi.model.MapCalcRouteResult;
import com.ellaza.navi.RouterErrorInfo;

public final class RouteErrorResultMsg implements MapNaviImpl.DispatchMsgListener {
    public final Object error;

    public RouteErrorResultMsg(Object object) {
        super();
        this.error = object;
        return;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener listener) {
        // The stored object must be a RouterErrorInfo. Any other type fails the cast, and null
        // fails on field access.
        RouterErrorInfo routerErrorInfo = (RouterErrorInfo) this.error;
        MapCalcRouteResult calcuateRouteInfo = new MapCalcRouteResult();
        calcuateRouteInfo.m_errorCode = routerErrorInfo.errCode;
        calcuateRouteInfo.m_errorDescription = routerErrorInfo.additionalMessage;
        calcuateRouteInfo.m_calcuateRouteType = 0;
        listener.onCalculateRouteFailure(calcuateRouteInfo);
    }
}
