/*
 * Carries only a brief type; on dispatch it calls onRouteBriefResult with a null first argument,
 * that type and false, unlike RouteBriefEmptyMsg, which passes 0 and true.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

/**
 * @FileName com.welvivik.logic.navi.RouteBriefResultMsg
 * @Description 路线摘要结果
 */
public final class RouteBriefResultMsg implements MapNaviImpl.DispatchMsgListener {
    public final int briefType;

    public RouteBriefResultMsg(int briefType) {
        this.briefType = briefType;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onRouteBriefResult(null, briefType, false);
    }
}
