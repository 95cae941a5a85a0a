/*
 * Message with one shared instance that calls onRouteBriefResult with a null first argument, type
 * 0 and the flag true; RouteBriefResultMsg passes false instead.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class RouteBriefEmptyMsg implements MapNaviImpl.DispatchMsgListener {

    public final static RouteBriefEmptyMsg INSTANCE = new RouteBriefEmptyMsg();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onRouteBriefResult(null, 0, true);
    }

    private RouteBriefEmptyMsg() {
    }
}
