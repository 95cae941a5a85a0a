/*
 * Callbacks for regulation restrictions: info updates, voice prompts, arrival with a count, and a
 * current-zone notice.
 */
package com.welvivik.logic.guidance;

public interface RegulationRestrictionSpeakerListener {
    void onUpdateRestrictionInfo(int distanceToRestriction, int counts, String restrictionInfo, String etaText);
    void onPlayRestrictionVoice(int type, int counts, String restrictionInfo, String etaText);
    void onArrivedRestriction(int counts);
    void onCurrentZoneRestriction();
}
