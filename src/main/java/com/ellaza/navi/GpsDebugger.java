/*
 * Wraps one native replay object, created with the instance, and forwards each call with its
 * handle. Load a log before playing or seeking. play, pause and stop drive the replay,
 * setFrameByIndex jumps to a frame, and setSpeed sets the gap between frames.
 */
package com.ellaza.navi;

/**
 * Replays a recorded GPS log into the engine in place of live fixes.
 */
class GpsDebugger {
    private final long mHandle = nativeCreate();

    /**
     * Returns native's success flag; the frame count comes from getFrameNumber afterwards.
     */
    boolean load(String path) {
        return nativeLoad(mHandle, path);
    }

    int getFrameNumber() {
        return nativeGetFrameNumber(mHandle);
    }

    void play() {
        nativePlay(mHandle);
    }

    void pause() {
        nativePause(mHandle);
    }

    void stop() {
        nativeStop(mHandle);
    }

    /**
     * Index range is expected within getFrameNumber.
     */
    void setFrameByIndex(int index) {
        nativeSetFrameByIndex(mHandle, index);
    }

    /**
     * @param interval milliseconds between two frames
     */
    void setSpeed(int interval) {
        nativeSetSpeed(mHandle, interval);
    }

    private static native long nativeCreate();

    private static native boolean nativeLoad(long handle, String path);

    private static native int nativeGetFrameNumber(long handle);

    private static native void nativePlay(long handle);

    private static native void nativePause(long handle);

    private static native void nativeStop(long handle);

    private static native void nativeSetFrameByIndex(long handle, int index);

    private static native void nativeSetSpeed(long handle, int interval);
}
