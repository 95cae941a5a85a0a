package com.ellaza.mapdal;

/**
 * Facts about the engine's offline data.
 */
public final class NaviCore {
    /**
     * @param path a data file relative to the data root, e.g. "cn/base.dat"
     */
    public static native NaviDataMetadata getNaviDataMetadata(String path);
}
