/*
 * Exposes native route simulation as a lazily created singleton that passes native events to
 * registered Java listeners. The private constructor gives one forwarding listener to native code
 * and sets mInited; that listener hands each event code and payload to every entry in mListeners,
 * in the order they were added. Each public method acts only while mInited is true. After cleanup
 * clears it, these methods do nothing or return null or false from then on, because the
 * constructor never runs again.
 */
package com.ellaza.navi;

import java.util.ArrayList;

/**
 * 模拟导航
 *
 */
public class RouteWanderer {

    private static final String TAG = "[RouteWanderer]";
    private boolean mInited = false;
    private ArrayList<RouteWandererListener> mListeners = new ArrayList<RouteWandererListener>();

    RouteWandererListener mRouteWandererListener = new RouteWandererListener() {
        @Override
        public void onRouteWandererEventReceived(int event, Object obj) {
            for (RouteWandererListener onRouteWandererEvent : mListeners) {
                onRouteWandererEvent.onRouteWandererEventReceived(event, obj);
            }
        }
    };

    public interface RouteWandererListener {
        void onRouteWandererEventReceived(int event, Object obj);
    }

    /**
     * Event codes passed as the first listener argument.
     */
    public class RouteWandererEvent {
        public static final int none = 0;
        public static final int currentRouteChanged = 1;
        public static final int progressChanged = 2;
    }

    public static RouteWanderer getInstance() {
        return RouteWandererInstance.routeWanderer;
    }

    /**
     * Holder class: the single instance is built the first time getInstance reads it.
     */
    private static class RouteWandererInstance {
        private static final RouteWanderer routeWanderer = new RouteWanderer();
    }

    public void addListener(RouteWandererListener listener) {
        if (mInited) {
            mListeners.add(listener);
        }
    }

    public void cleanup() {
        if (mInited) {
            // Cleared before the native call, so the other methods stop acting at once.
            mInited = false;
            nativeCleanup();
        }
    }

    public void enable(boolean enable) {
        if (mInited) {
            nativeEnable(enable);
        }
    }

    public RouteBase getCurrentRoute() {
        return mInited ? nativeGetCurrentRoute() : null;
    }

    public boolean isEnabled() {
        return mInited ? nativeIsEnabled() : false;
    }

    public void removeListener(RouteWandererListener listener) {
        if (mInited) {
            mListeners.remove(listener);
        }
    }

    private RouteWanderer() {
        nativeSetListener(mRouteWandererListener);
        mInited = true;
    }

    private static native void nativeCleanup();

    private static native void nativeEnable(boolean enable);

    private static native RouteBase nativeGetCurrentRoute();

    private static native boolean nativeIsEnabled();

    private static native void nativeSetListener(RouteWandererListener listener);
}
