/*
 * Shared stateless message that, when dispatched, calls notifyParallelRoad with 0 on the given
 * navigation listener.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class ParallelRoadMsg implements MapNaviImpl.DispatchMsgListener {
    public static final ParallelRoadMsg INSTANCE;

    static {
        INSTANCE = new ParallelRoadMsg();
    }

    private ParallelRoadMsg() {
        super();
    }

    @Override
    public final void onDispatchMsg(MapNaviListener listener) {
        listener.notifyParallelRoad(0);
    }
}
