package com.ellaza.map;

/**
 * Feeds the real-scene junction data to Real3d.
 */
final class Real3dDataDriver {
    private static final Real3dDataDriver sInstance = new Real3dDataDriver();

    static Real3dDataDriver getInstance() {
        return sInstance;
    }

    void init() {
        nativeInit();
    }

    private static native void nativeInit();
}
