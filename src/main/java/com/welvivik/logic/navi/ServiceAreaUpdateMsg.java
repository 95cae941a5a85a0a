/*
 * Wraps a raw ArrayList of areas and passes that same list reference to onServiceAreaUpdate on
 * dispatch, with no null or empty check.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

import java.util.ArrayList;

public final class ServiceAreaUpdateMsg implements MapNaviImpl.DispatchMsgListener {
    public final ArrayList areas;

    public ServiceAreaUpdateMsg(ArrayList areas) {
        this.areas = areas;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onServiceAreaUpdate(this.areas);
    }
}
