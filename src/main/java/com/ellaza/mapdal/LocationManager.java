/*
 * Static wrapper that starts and stops the native positioning module; it is not Android's
 * LocationManager despite sharing the name.
 */
package com.ellaza.mapdal;

/**
 * The engine's positioning module.
 */
public final class LocationManager {
    public static void init() {
        nativeInit();
    }

    public static void cleanup() {
        nativeCleanup();
    }

    private static native void nativeInit();

    private static native void nativeCleanup();
}
