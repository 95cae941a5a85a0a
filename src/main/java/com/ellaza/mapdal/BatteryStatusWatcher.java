package com.ellaza.mapdal;

/**
 * Battery state for the engine. Nothing in the app starts watching, so cleanup has nothing to
 * release.
 */
final class BatteryStatusWatcher {
    private static final BatteryStatusWatcher sInstance = new BatteryStatusWatcher();

    static BatteryStatusWatcher getInstance() {
        return sInstance;
    }

    void cleanup() {
    }
}
