/*
 * Two map callbacks: one for surface creation and one for completed initialization.
 */
package com.welvivik.api.map;

public interface OnMapLoadedListener {
    /**
     * 地图surface创建时触发回调
     */
    void onSurfaceCreated();
    /**
     * 地图初始化完成回调
     */
    void onMapLoadedSuccessful();
}
