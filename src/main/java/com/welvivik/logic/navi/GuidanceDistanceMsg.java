/*
 * Stores an integer distance when the message is built and hands it to
 * onGuidanceTextDistanceChanged on dispatch, so the listener sees the value from creation time.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

/**
 * @FileName com.welvivik.logic.navi.GuidanceDistanceMsg
 * @Description guidanceDistance发生变化
 */
public final class GuidanceDistanceMsg implements MapNaviImpl.DispatchMsgListener {
    public final int distance;

    public GuidanceDistanceMsg(int distance) {
        this.distance = distance;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onGuidanceTextDistanceChanged(this.distance);
    }
}
