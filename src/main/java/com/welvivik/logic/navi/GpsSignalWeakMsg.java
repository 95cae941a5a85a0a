/*
 * Stateless message with one shared instance; dispatching always calls the listener's
 * onGpsSignalWeak with the literal true.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class GpsSignalWeakMsg implements MapNaviImpl.DispatchMsgListener {
    public final static GpsSignalWeakMsg INSTANCE = new GpsSignalWeakMsg();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onGpsSignalWeak(true);
    }

    private GpsSignalWeakMsg() {
    }
}
