/*
 * Reads and sets one native on/off flag through a single shared instance; each call goes straight
 * to native code and nothing is cached in Java.
 */
package com.ellaza.mapdal;

/**
 * Whether the engine checks the SDK authorisation.
 */
final class SdkAuth {
    private static final SdkAuth sInstance = new SdkAuth();

    static SdkAuth getInstance() {
        return sInstance;
    }

    boolean isEnable() {
        return nativeIsEnabled();
    }

    void enable(boolean enable) {
        nativeEnable(enable);
    }

    private static native boolean nativeIsEnabled();

    private static native void nativeEnable(boolean enable);
}
