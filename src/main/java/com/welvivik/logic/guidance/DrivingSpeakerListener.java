/*
 * Receives each driving voice text that the driving speaker relays.
 */
package com.welvivik.logic.guidance;

public interface DrivingSpeakerListener {
    void onPlayDrivingVoice(String voiceText);
}
