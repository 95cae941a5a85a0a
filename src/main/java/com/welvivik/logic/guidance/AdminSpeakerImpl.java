/*
 * Lazily created singleton around a native admin speaker. The constructor runs nativeInit and then
 * turns the start voice on. A private relay listener passes admin-info and front-weather-warning
 * events, each with a LatLng and voice text, to every registered AdminSpeakerListener in order.
 * addListener, removeListener, the relay and finalize share one listener list.
 */
package com.welvivik.logic.guidance;

import com.welvivik.api.core.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AdminSpeakerImpl {
    private static AdminSpeakerImpl instance = null;
    private final List<AdminSpeakerListener> listeners = new ArrayList<>();
    private long nativeContext = 0;

    private AdminSpeakerImpl() {
        // If nativeInit throws, nativeEnableStartVoice is skipped, the exception is printed, and
        // the instance is still returned and cached.
        try {
            nativeInit();
            nativeEnableStartVoice(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks instance twice, outside and inside the class lock, so only the first caller
     * constructs it.
     */
    public static AdminSpeakerImpl getInstance() {
        if (instance == null) {
            synchronized (AdminSpeakerImpl.class) {
                if (instance == null) {
                    instance = new AdminSpeakerImpl();
                }
            }
        }
        return instance;
    }

    private native boolean nativeInit();
    private native void nativeDestroy();
    private native void nativeEnableStartVoice(boolean enable);

    private final AdminSpeakerListener nativeAdminSpeakerListener = new AdminSpeakerListener() {
        @Override
        public void onPlayAdminInfo(LatLng latlng, String voiceText) {
            try {
                for (AdminSpeakerListener listener : listeners) {
                    listener.onPlayAdminInfo(latlng, voiceText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPlayFrontWeatherWarningInfo(LatLng latlng, String voiceText) {
            try {
                for (AdminSpeakerListener listener : listeners) {
                    listener.onPlayFrontWeatherWarningInfo(latlng, voiceText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The reference check makes repeat adds a no-op.
     */
    public void addListener(AdminSpeakerListener listener) {
        for (AdminSpeakerListener nativeListener : listeners) {
            if (nativeListener == listener) {
                return;
            }
        }

        listeners.add(listener);
    }

    public void removeListener(AdminSpeakerListener listener) {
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
