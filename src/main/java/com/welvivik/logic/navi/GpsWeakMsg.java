/*
 * Shared stateless message that, when dispatched, calls onGpsSignalWeak with false on the given
 * navigation listener.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class GpsWeakMsg implements MapNaviImpl.DispatchMsgListener {
    public static final GpsWeakMsg INSTANCE;

    static {
        INSTANCE = new GpsWeakMsg();
    }

    private GpsWeakMsg() {
        super();
    }

    @Override
    public final void onDispatchMsg(MapNaviListener listener) {
        listener.onGpsSignalWeak(false);
    }
}
