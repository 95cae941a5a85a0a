/*
 * Holds a route index and reports it to the listener's onGuideNewRouteTaken when dispatched; the
 * index is passed as stored, with no range check.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

/**
 * @FileName com.welvivik.logic.navi.NewRouteTakenMsg
 */
public final class NewRouteTakenMsg implements MapNaviImpl.DispatchMsgListener {
    public final int routeIndex;

    public NewRouteTakenMsg(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onGuideNewRouteTaken(this.routeIndex);
    }
}
