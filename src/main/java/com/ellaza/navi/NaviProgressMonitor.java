/*
 * Keeps one instance, whose private constructor registers a single fan-out listener with native
 * code when the class loads. Native updates of route progress data and traffic bar sections reach
 * every listener added here, in the order added, with a listener added twice called twice.
 * setTiBarLength tells the engine how many pixels the bar spans, which sets the scale of the
 * sections it reports.
 */
package com.ellaza.navi;

import java.util.ArrayList;

/**
 * Reports the progress along the route being navigated, and its traffic bar.
 */
public class NaviProgressMonitor {
    private static final NaviProgressMonitor sInstance = new NaviProgressMonitor();
    private final ArrayList<NaviProgressUpdatedListener> mListeners = new ArrayList<NaviProgressUpdatedListener>();

    public interface NaviProgressUpdatedListener {
        void onDataUpdated(NaviProgressData data);

        void onTiBarUpdated(TmcSections sections);
    }

    /**
     * Private, so the native listener is registered only once, by sInstance.
     */
    private NaviProgressMonitor() {
        nativeSetListener(new NaviProgressUpdatedListener() {
            @Override
            public void onDataUpdated(NaviProgressData data) {
                // Iterates over a snapshot, so listeners may add listeners during a callback.
                for (NaviProgressUpdatedListener l : new ArrayList<NaviProgressUpdatedListener>(mListeners)) {
                    l.onDataUpdated(data);
                }
            }

            @Override
            public void onTiBarUpdated(TmcSections sections) {
                for (NaviProgressUpdatedListener l : new ArrayList<NaviProgressUpdatedListener>(mListeners)) {
                    l.onTiBarUpdated(sections);
                }
            }
        });
    }

    public static NaviProgressMonitor getInstance() {
        return sInstance;
    }

    public void addListener(NaviProgressUpdatedListener listener) {
        mListeners.add(listener);
    }

    /**
     * @param length the length of the traffic bar in pixels
     */
    public void setTiBarLength(int length) {
        nativeSetTiBarLength(length);
    }

    private static native void nativeSetListener(NaviProgressUpdatedListener listener);

    private static native void nativeSetTiBarLength(int length);
}
