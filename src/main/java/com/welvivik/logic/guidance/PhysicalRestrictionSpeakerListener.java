/*
 * Callbacks for physical restrictions ahead: info updates, voice prompts, and arrival, each
 * carrying a count.
 */
package com.welvivik.logic.guidance;

public interface PhysicalRestrictionSpeakerListener {
    void onUpdateRestrictionInfo(int distanceToRestriction,
                                       int counts,
                                       String restrictionInfo,
                                       String etaText);
    void onPlayRestrictionVoice(int distance, int counts, String restrictionInfo, String etaText);
    void onArrivedRestriction(int counts);
}
