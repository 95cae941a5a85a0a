/*
 * Lazily created singleton around a native fuel-efficiency speaker. It exposes the native voice
 * on/off switch through setVoiceEnabled and isVoiceEnabled. Its relay listener implements an
 * interface with no methods, so it carries no events.
 */
package com.welvivik.logic.guidance;

import java.util.ArrayList;
import java.util.List;

public class FuelEfficientSpeakerImpl {
    private static FuelEfficientSpeakerImpl instance = null;
    private final List<FuelEfficientSpeakerListener> listeners = new ArrayList<>();
    private long nativeContext = 0;

    private FuelEfficientSpeakerImpl() {
        try {
            nativeInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked under the class lock; exceptions in nativeInit are printed and the instance
     * is still cached.
     */
    public static FuelEfficientSpeakerImpl getInstance() {
        if (instance == null) {
            synchronized (FuelEfficientSpeakerImpl.class) {
                if (instance == null) {
                    instance = new FuelEfficientSpeakerImpl();
                }
            }
        }
        return instance;
    }

    private native boolean nativeInit();
    private native void nativeDestroy();
    private native void nativeEnableVoice(boolean enable);
    private native boolean nativeVoiceEnabled();

    private final FuelEfficientSpeakerListener nativeFuelEfficientSpeakerListener = new FuelEfficientSpeakerListener() {
    };

    /**
     * Exceptions from the native setter are printed and dropped, leaving the caller no sign of
     * failure.
     */
    public void setVoiceEnabled(boolean enabled) {
        try {
            nativeEnableVoice(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to false when the native query throws.
     */
    public boolean isVoiceEnabled() {
        try {
            return nativeVoiceEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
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
