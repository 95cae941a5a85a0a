package com.ellaza.mapdal;

/**
 * The engine's cache of online map data.
 */
public final class DataCache {
    /**
     * Drops cached data older than the online data version just checked.
     */
    public static native void destroyOldCache();
}
