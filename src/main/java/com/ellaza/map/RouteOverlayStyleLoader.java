package com.ellaza.map;

/**
 * Route drawing styles loaded by the engine from a style sheet; 0 as handle means it failed.
 */
public class RouteOverlayStyleLoader {
    private final long mHandle;

    /**
     * @param styleSheet the style sheet, relative to the assets
     */
    public RouteOverlayStyleLoader(String styleSheet) {
        mHandle = nativeCreate(styleSheet);
    }

    public long getHandle() {
        return mHandle;
    }

    private static native long nativeCreate(String styleSheet);
}
