/*
 * Holds a name and a raw list of items and, when dispatched, passes both as stored to
 * onPlayStealOilInfo; unlike CameraInfoMsg it also forwards an empty list.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

import java.util.List;

/**
 * @FileName com.welvivik.logic.navi.StealOilInfoMsg
 * @Description 偷油信息告警
 */
public final class StealOilInfoMsg implements MapNaviImpl.DispatchMsgListener {
    public final String name;
    public final List items;

    public StealOilInfoMsg(String name, List items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onPlayStealOilInfo(this.name, this.items);
    }
}
