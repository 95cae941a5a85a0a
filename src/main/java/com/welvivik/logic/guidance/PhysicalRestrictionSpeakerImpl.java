/*
 * Lazily created singleton around a native physical-restriction speaker. Its private relay
 * listener passes three events to every registered PhysicalRestrictionSpeakerListener in order:
 * restriction info updates with distance, count and text; restriction voice prompts; and arrival
 * at a restriction with a count. addListener and removeListener edit the list the relay walks, and
 * finalize clears it before nativeDestroy.
 */
package com.welvivik.logic.guidance;

import java.util.ArrayList;
import java.util.List;

public class PhysicalRestrictionSpeakerImpl {
    private static PhysicalRestrictionSpeakerImpl instance = null;
    private final List<PhysicalRestrictionSpeakerListener> listeners = new ArrayList<>();
    private long nativeContext = 0;

    private PhysicalRestrictionSpeakerImpl() {
        try {
            nativeInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks instance before and inside the class lock so only one thread constructs it; a failed
     * nativeInit is printed and the instance is still cached.
     */
    public static PhysicalRestrictionSpeakerImpl getInstance() {
        if (instance == null) {
            synchronized (PhysicalRestrictionSpeakerImpl.class) {
                if (instance == null) {
                    instance = new PhysicalRestrictionSpeakerImpl();
                }
            }
        }
        return instance;
    }

    private native boolean nativeInit();
    private native void nativeDestroy();

    /**
     * Each method stops at the first listener that throws, so later listeners miss that event;
     * arguments are passed through unchanged.
     */
    private final PhysicalRestrictionSpeakerListener nativePhysicalRestrictionSpeakerListener = new PhysicalRestrictionSpeakerListener() {
        @Override
        public void onUpdateRestrictionInfo(int distanceToRestriction, int counts, String restrictionInfo, String etaText) {
            try {
                for (PhysicalRestrictionSpeakerListener listener : listeners) {
                    listener.onUpdateRestrictionInfo(distanceToRestriction, counts, restrictionInfo, etaText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPlayRestrictionVoice(int type, int counts, String distance, String ruleDesc) {
            try {
                for (PhysicalRestrictionSpeakerListener listener : listeners) {
                    listener.onPlayRestrictionVoice(type, counts, distance, ruleDesc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onArrivedRestriction(int counts) {
            try {
                for (PhysicalRestrictionSpeakerListener listener : listeners) {
                    listener.onArrivedRestriction(counts);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Reference comparison makes a second add of the same listener a no-op.
     */
    public void addListener(PhysicalRestrictionSpeakerListener listener) {
        for (PhysicalRestrictionSpeakerListener nativeListener : listeners) {
            if (nativeListener == listener) {
                return;
            }
        }

        listeners.add(listener);
    }

    /**
     * List.remove drops the first equal entry, or nothing if the listener is absent.
     */
    public void removeListener(PhysicalRestrictionSpeakerListener listener) {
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
