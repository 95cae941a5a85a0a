/*
 * Fans restriction events out to a set of registered listeners and ties a native resource to one
 * shared instance. The first getInstance call constructs it and runs nativeInit, addListener and
 * removeListener maintain the listener list, the private inner listener relays each of its three
 * callbacks to every listener in that list, and finalize clears the list and calls nativeDestroy.
 */
package com.welvivik.logic.guidance;

import java.util.ArrayList;
import java.util.List;

public class TimeRestrictionSpeakerImpl {
    /**
     * Created lazily by getInstance; the second check inside the class lock keeps two racing first
     * callers from both running the constructor and nativeInit.
     */
    private static TimeRestrictionSpeakerImpl instance = null;
    private final List<TimeRestrictionSpeakerListener> listeners =
            new ArrayList<TimeRestrictionSpeakerListener>();
    private long nativeContext = 0;

    private TimeRestrictionSpeakerImpl() {
        // A failing nativeInit is only printed, so the instance is still returned and used.
        try {
            nativeInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static TimeRestrictionSpeakerImpl getInstance() {
        if (instance == null) {
            synchronized (TimeRestrictionSpeakerImpl.class) {
                if (instance == null) {
                    instance = new TimeRestrictionSpeakerImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates are detected by reference, so adding the same object twice keeps one entry, while
     * two distinct but equal listeners are both kept.
     */
    public void addListener(TimeRestrictionSpeakerListener timeRestrictionSpeakerListener) {
        for (TimeRestrictionSpeakerListener listener : listeners) {
            if (listener == timeRestrictionSpeakerListener) {
                return;
            }
        }
        listeners.add(timeRestrictionSpeakerListener);
    }

    public void removeListener(TimeRestrictionSpeakerListener timeRestrictionSpeakerListener) {
        listeners.remove(timeRestrictionSpeakerListener);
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

    private native boolean nativeInit();

    private native void nativeDestroy();

    /**
     * Each callback loops over listeners with the try outside the loop, so an exception from one
     * listener is printed and the listeners after it miss that event.
     */
    private final TimeRestrictionSpeakerListener
            nativeTimeRestrictionSpeakerListener = new TimeRestrictionSpeakerListener() {
        @Override
        public void onArrivedRestriction(int restrictionType) {
            try {
                for (TimeRestrictionSpeakerListener listener : listeners) {
                    listener.onArrivedRestriction(restrictionType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPlayRestrictionVoice(int type, int code, String voiceId,
                                           String restrictionStr) {
            try {
                for (TimeRestrictionSpeakerListener listener : listeners) {
                    listener.onPlayRestrictionVoice(type, code, voiceId, restrictionStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpdateRestrictionInfo(int type, int code, String voiceId,
                                            String restrictionStr) {
            try {
                for (TimeRestrictionSpeakerListener listener : listeners) {
                    listener.onUpdateRestrictionInfo(type, code, voiceId, restrictionStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
