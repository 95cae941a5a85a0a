/*
 * Holds a position and a text in final fields; dispatching hands both, unchanged and in that
 * order, to the listener's onPlayAdminInfo callback.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.navi.MapNaviListener;

public final class AdminInfoMsg implements MapNaviImpl.DispatchMsgListener {
    public final LatLng position;
    public final String text;

    public AdminInfoMsg(LatLng position, String text) {
        this.position = position;
        this.text = text;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onPlayAdminInfo(this.position, this.text);
    }
}
