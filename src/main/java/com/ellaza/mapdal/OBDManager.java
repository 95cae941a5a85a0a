package com.ellaza.mapdal;

/**
 * On-board diagnostics link (see NativeEnv.Action). Nothing in the app connects one, so cleanup
 * has nothing to close.
 */
final class OBDManager {
    private static final OBDManager sInstance = new OBDManager();

    static OBDManager getInstance() {
        return sInstance;
    }

    void cleanup() {
    }
}
