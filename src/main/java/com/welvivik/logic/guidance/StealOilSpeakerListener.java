/*
 * Receives a voice text together with the related PoiItem list.
 */
package com.welvivik.logic.guidance;

import com.welvivik.api.core.PoiItem;

import java.util.List;

public interface StealOilSpeakerListener {
    void onPlayStealOilInfo(String voiceText,  List<PoiItem> poiItems);
}
