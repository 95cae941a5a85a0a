package com.ellaza.navi;

import java.util.ArrayList;

/**
 * Lane guidance from the engine. Event 1 carries the lanes ahead as LaneIconId[], event 2 hides
 * them.
 */
public class LaneDetector {
    private final ArrayList<OnLaneDetectorListener> mListeners = new ArrayList<OnLaneDetectorListener>();

    public interface OnLaneDetectorListener {
        void onLaneDetectorEvent(int event, Object data);
    }

    /**
     * One lane's icon: the arrow image (lowerX-lowerY) and the one drawn over it, if any
     * (upperX-upperY; 0-0 for none).
     */
    public static class LaneIconId {
        public int upperX;
        public int upperY;
        public int lowerX;
        public int lowerY;
    }

    public LaneDetector() {
        nativeAddListener((event, data) -> {
            for (OnLaneDetectorListener l : new ArrayList<OnLaneDetectorListener>(mListeners)) {
                l.onLaneDetectorEvent(event, data);
            }
        });
    }

    public void addListener(OnLaneDetectorListener listener) {
        mListeners.add(listener);
    }

    private static native void nativeAddListener(OnLaneDetectorListener listener);
}
