/*
 * Passes a URL host to native code through one shared instance; nothing is kept in Java.
 */
package com.ellaza.mapdal;

/**
 * Fetches the traffic information the map shows.
 */
public final class TiUpdater {
    private static final TiUpdater sInstance = new TiUpdater();

    public static TiUpdater getInstance() {
        return sInstance;
    }

    public void setUrlHost(String urlHost) {
        nativeSetUrlHost(urlHost);
    }

    private static native void nativeSetUrlHost(String urlHost);
}
