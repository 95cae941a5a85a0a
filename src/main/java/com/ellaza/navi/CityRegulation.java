package com.ellaza.navi;

/**
 * One city's truck regulations held by the engine, until release.
 */
public class CityRegulation {
    private long mHandle;

    public CityRegulation(long handle) {
        mHandle = handle;
    }

    public void release() {
        if (mHandle != 0) {
            nativeRelease(mHandle);
            mHandle = 0;
        }
    }

    private static native void nativeRelease(long handle);
}
