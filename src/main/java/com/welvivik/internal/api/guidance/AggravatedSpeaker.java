/*
 * Wraps static native calls of TruckInfoSpeaker that switch voice output on or off and feed it the
 * weight-limit, height-limit and road-condition entries for one route.
 */
package com.welvivik.internal.api.guidance;

import com.ellaza.android.logic.TruckInfoSpeaker;

import java.util.List;

public class AggravatedSpeaker {

    /**
     * 设置VoiceEnabled
     * @param enabled
     */
    public void enableVoice(boolean enabled)
    {
        TruckInfoSpeaker.nativeEnableVoice(enabled);
    }

    /**
     * VoiceEnabled
     */
    public boolean isVoiceEnabled()
    {
        return TruckInfoSpeaker.nativeVoiceEnabled();
    }

    /**
     * 设置限重，限高 路况数据 等信息的数据
     * @param infoList
     * @param routeId
     */
    public void updateData(List<SAggravatedInfo> infoList, int routeId)
    {
        // Copies the list into an exactly sized array for the native call; a null list throws
        // NullPointerException here.
        TruckInfoSpeaker.nativeUpdateData(infoList.toArray(new SAggravatedInfo[infoList.size()]), routeId);
    }

}
