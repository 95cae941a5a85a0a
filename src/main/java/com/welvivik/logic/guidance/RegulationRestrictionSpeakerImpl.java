/*
 * Lazily created singleton around a native regulation-restriction speaker. A private relay
 * listener passes four events to every registered RegulationRestrictionSpeakerListener in
 * registration order: restriction info updates, restriction voice prompts, arrival at a
 * restriction, and a no-argument current-zone notice. addListener, removeListener, the relay and
 * finalize share one listener list, and finalize clears it before nativeDestroy. Callers get the
 * instance, then register listeners.
 */
package com.welvivik.logic.guidance;

import java.util.ArrayList;
import java.util.List;

public class RegulationRestrictionSpeakerImpl {
    private static RegulationRestrictionSpeakerImpl instance = null;
    private final List<RegulationRestrictionSpeakerListener> listeners = new ArrayList<>();
    private long nativeContext = 0;

    /**
     * Exceptions from nativeInit are printed and swallowed, so getInstance still returns and
     * caches an object.
     */
    private RegulationRestrictionSpeakerImpl() {
        try {
            nativeInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking on the class object; later calls return the cached instance without
     * locking.
     */
    public static RegulationRestrictionSpeakerImpl getInstance() {
        if (instance == null) {
            synchronized (RegulationRestrictionSpeakerImpl.class) {
                if (instance == null) {
                    instance = new RegulationRestrictionSpeakerImpl();
                }
            }
        }
        return instance;
    }

    private native boolean nativeInit();
    private native void nativeDestroy();

    /**
     * Every method loops over the shared list in order and passes its arguments through unchanged.
     * An exception from one listener ends that loop, so listeners after it miss the event.
     */
    private final RegulationRestrictionSpeakerListener nativeRegulationRestrictionSpeakerListener = new RegulationRestrictionSpeakerListener() {
        @Override
        public void onUpdateRestrictionInfo(int distanceToRestriction,
                                             int counts,
                                             String restrictionInfo,
                                             String etaText) {
            try {
                for (RegulationRestrictionSpeakerListener listener : listeners) {
                    listener.onUpdateRestrictionInfo(distanceToRestriction, counts, restrictionInfo, etaText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPlayRestrictionVoice(int type, int counts, String distance, String ruleDesc) {
            try {
                for (RegulationRestrictionSpeakerListener listener : listeners) {
                    listener.onPlayRestrictionVoice(type, counts, distance, ruleDesc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onArrivedRestriction(int counts) {
            try {
                for (RegulationRestrictionSpeakerListener listener : listeners) {
                    listener.onArrivedRestriction(counts);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCurrentZoneRestriction() {
            try {
                for (RegulationRestrictionSpeakerListener listener : listeners) {
                    listener.onCurrentZoneRestriction();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Duplicates are detected by reference, so the same listener is stored once.
     */
    public void addListener(RegulationRestrictionSpeakerListener listener) {
        for (RegulationRestrictionSpeakerListener nativeListener : listeners) {
            if (nativeListener == listener) {
                return;
            }
        }

        listeners.add(listener);
    }

    /**
     * Removes the first equal entry; removing an unknown listener changes nothing.
     */
    public void removeListener(RegulationRestrictionSpeakerListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            listeners.clear();
            nativeDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }

}
