/*
 * Callbacks for admin-area voice info, each with a position and text.
 */
package com.welvivik.logic.guidance;

import com.welvivik.api.core.LatLng;

public interface AdminSpeakerListener {
    void onPlayAdminInfo(LatLng latlng, String voiceText);
    void onPlayFrontWeatherWarningInfo(LatLng latlng, String voiceText); //播放前方天气预警
}
