/*
 * Shared stateless message that reports route calculation success.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;
import com.welvivik.api.navi.model.MapCalcRouteResult;

public final class RouteSuccessMsg implements MapNaviImpl.DispatchMsgListener {
    public static final RouteSuccessMsg INSTANCE;

    static {
        INSTANCE = new RouteSuccessMsg();
    }

    private RouteSuccessMsg() {
        super();
    }

    @Override
    public final void onDispatchMsg(MapNaviListener listener) {
        // A fresh result is built for each dispatch, carrying error code 0 and route type 3.
        MapCalcRouteResult calcuateRouteInfo = new MapCalcRouteResult();
        calcuateRouteInfo.m_errorCode = 0;
        calcuateRouteInfo.m_calcuateRouteType = 3;
        listener.onCalculateRouteSuccess(calcuateRouteInfo);
    }
}
