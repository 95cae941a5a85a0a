/*
 * Message with one shared instance that calls onServiceAreaUpdate with null, the same callback
 * ServiceAreaUpdateMsg calls with a list.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class ServiceAreaClearMsg implements MapNaviImpl.DispatchMsgListener {
    public final static ServiceAreaClearMsg INSTANCE  = new ServiceAreaClearMsg();

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onServiceAreaUpdate(null);
    }

    private ServiceAreaClearMsg() {
    }
}
