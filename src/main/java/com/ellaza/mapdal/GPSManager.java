/*
 * Static pass-through that switches the engine's network positioning on or off.
 */
package com.ellaza.mapdal;

/**
 * The engine's positioning switches.
 */
final class GPSManager {
    static void enableNetworkLocation(boolean enabled) {
        nativeEnableNetworkLocation(enabled);
    }

    private static native void nativeEnableNetworkLocation(boolean enabled);
}
