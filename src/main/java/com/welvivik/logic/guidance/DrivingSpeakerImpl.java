/*
 * Lazily created singleton around a native driving speaker. Its private relay listener passes each
 * driving voice text to every registered DrivingSpeakerListener in registration order. addListener
 * and removeListener edit the list the relay walks, and finalize clears it before nativeDestroy.
 */
package com.welvivik.logic.guidance;

import java.util.ArrayList;
import java.util.List;

public class DrivingSpeakerImpl {
    private static DrivingSpeakerImpl instance = null;
    private final List<DrivingSpeakerListener> listeners = new ArrayList<>();
    private long nativeContext = 0;

    /**
     * Double-checked under the class lock, so the constructor runs once; a failure inside
     * nativeInit is printed and the instance is kept anyway.
     */
    public static DrivingSpeakerImpl getInstance() {
        if (instance == null) {
            synchronized (DrivingSpeakerImpl.class) {
                if (instance == null) {
                    instance = new DrivingSpeakerImpl();
                }
            }
        }
        return instance;
    }

    private DrivingSpeakerImpl() {
        try {
            nativeInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private native boolean nativeInit();
    private native void nativeDestroy();

    /**
     * An exception from one listener ends the loop, so listeners after it miss that text.
     */
    private final DrivingSpeakerListener nativeDrivingSpeakerListener = new DrivingSpeakerListener() {
        @Override
        public void onPlayDrivingVoice(String voiceText) {
            try {
                for (DrivingSpeakerListener listener : listeners) {
                    listener.onPlayDrivingVoice(voiceText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Adds of a listener already held, compared by reference, are ignored.
     */
    public void addListener(DrivingSpeakerListener listener) {
        for (DrivingSpeakerListener nativeListener : listeners) {
            if (nativeListener == listener) {
                return;
            }
        }

        listeners.add(listener);
    }

    public void removeListener(DrivingSpeakerListener listener) {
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
