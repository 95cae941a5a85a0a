/*
 * Singleton front for the native authorisation mode: isEnabled returns the raw int mode rather
 * than a boolean, and enable sets it.
 */
package com.ellaza.mapdal;

/**
 * The engine's data authorisation mode.
 */
final class Auth {
    private static final Auth sInstance = new Auth();

    static Auth getInstance() {
        return sInstance;
    }

    int isEnabled() {
        return nativeGetMode();
    }

    void enable(int mode) {
        nativeSetMode(mode);
    }

    private static native int nativeGetMode();

    private static native void nativeSetMode(int mode);
}
