/*
 * Static facade over native voice prompt playback: callers choose a guidance mode (standard 0 or
 * concise 1), queue message strings, then may force playback, poll isPlaying or stop. Each public
 * method forwards straight to its native counterpart and keeps no Java-side state.
 */
package com.ellaza.navi;

public class NaviSpeaker {
    public class GuidanceMode {
        public static final int standard = 0;
        public static final int concise = 1;
    }

    private static final String TAG = "[NaviSpeaker]";

    public static void setGuidanceMode(int mode) {
        nativeSetGuidanceMode(mode);
    }

    public static void enqueue(String message) {
        nativeEnqueue(message);
    }

    public static void forcePlay() {
        nativeForcePlay();
    }

    public static boolean isPlaying() {
        return nativeIsPlaying();
    }

    public static void stop() {
        nativeStop();
    }

    private static native void nativeSetGuidanceMode(int mode);

    private static native void nativeEnqueue(String message);

    private static native void nativeForcePlay();

    private static native boolean nativeIsPlaying();

    private static native void nativeStop();
}
