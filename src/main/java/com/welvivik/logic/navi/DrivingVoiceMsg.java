/*
 * Holds one voice text and on dispatch passes it as is to onPlayDrivingVoice; a null text is
 * passed through without a check.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

public final class DrivingVoiceMsg implements MapNaviImpl.DispatchMsgListener {
    public final String voiceText;

    public DrivingVoiceMsg(String voiceText) {
        this.voiceText = voiceText;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onPlayDrivingVoice(voiceText);
    }
}
