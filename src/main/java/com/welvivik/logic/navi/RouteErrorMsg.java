/*
 * Message that stores an error object and, when dispatched, reports a route calculation failure
 * with a null result.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class RouteErrorMsg implements MapNaviImpl.DispatchMsgListener {
    public final Object error;

    public RouteErrorMsg(Object object) {
        super();
        this.error = object;
        return;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener listener) {
        listener.onCalculateRouteFailure(null);
    }
}
