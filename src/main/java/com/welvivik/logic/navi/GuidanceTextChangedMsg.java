/*
 * Keeps the engine's GuidanceText and on each dispatch builds a fresh MapGuidanceText from it
 * before calling onGuidanceTextTextChanged, so every dispatch gives the listener a new wrapper
 * object.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;
import com.welvivik.api.navi.model.MapGuidanceText;
import com.ellaza.navi.GuidanceText;

/**
 * @FileName com.welvivik.logic.navi.GuidanceTextChangedMsg
 * @Description guidanceText发生变化
 */
public final class GuidanceTextChangedMsg implements MapNaviImpl.DispatchMsgListener {
    public final GuidanceText text;

    public GuidanceTextChangedMsg(GuidanceText text) {
        this.text = text;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onGuidanceTextTextChanged(new MapGuidanceText(this.text));
    }
}
