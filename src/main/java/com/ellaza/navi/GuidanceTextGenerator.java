/*
 * Registers one forwarding listener with native code per instance, then fans each distance or text
 * change out to the listeners added in Java, in the order they were added. The same listener added
 * twice is called twice.
 */
package com.ellaza.navi;

import java.util.ArrayList;

/**
 * The guidance text for the next maneuver and the distance to it, as they change.
 */
public class GuidanceTextGenerator {
    private final ArrayList<GuidanceTextGeneratorChangedListener> mListeners = new ArrayList<GuidanceTextGeneratorChangedListener>();

    public interface GuidanceTextGeneratorChangedListener {
        void onDistanceChanged(int distance);

        void onTextChanged(GuidanceText text);
    }

    public GuidanceTextGenerator() {
        nativeAddListener(new GuidanceTextGeneratorChangedListener() {
            @Override
            public void onDistanceChanged(int distance) {
                // Iterates over a copy, so a listener may add or remove listeners inside its
                // callback without a ConcurrentModificationException.
                for (GuidanceTextGeneratorChangedListener l : new ArrayList<GuidanceTextGeneratorChangedListener>(mListeners)) {
                    l.onDistanceChanged(distance);
                }
            }

            @Override
            public void onTextChanged(GuidanceText text) {
                for (GuidanceTextGeneratorChangedListener l : new ArrayList<GuidanceTextGeneratorChangedListener>(mListeners)) {
                    l.onTextChanged(text);
                }
            }
        });
    }

    public void addListener(GuidanceTextGeneratorChangedListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(GuidanceTextGeneratorChangedListener listener) {
        // Removes only the first occurrence of a listener added more than once.
        mListeners.remove(listener);
    }

    private static native void nativeAddListener(GuidanceTextGeneratorChangedListener listener);
}
