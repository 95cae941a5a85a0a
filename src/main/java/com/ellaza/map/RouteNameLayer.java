/*
 * Owns a native layer that draws the names of route overlays for one map renderer. The handle is
 * allocated in the constructor and freed once by release or finalize, and every other call is
 * skipped once it is 0.
 */
package com.ellaza.map;

import com.ellaza.mapdal.NativeEnv;

/**
<p style="border-left: 4px solid #3DC288; padding: 8px 8px;margin: 6px 0px; font-weight: bold; background-color: #dff0d8;">
路线名称图层，提供路线名称的显示。
</p>
 */
public class RouteNameLayer {
    private final static String TAG = new StringBuilder().append("[").append(RouteNameLayer.class.getSimpleName()).append("]").toString();

    private long mHandle = 0;
    
    /**
     * 构造函数，需要传入地图渲染器
     * @param mapRenderer 地图渲染器
     */
    public RouteNameLayer(MapRenderer mapRenderer) {
        NativeEnv.lockSync();
        mHandle = nativeAlloc(mapRenderer.getMapRenderHandle());
        NativeEnv.unlockSync();
    }
    private static native long nativeAlloc(long mapRenderHandle);
    
    @Override
    protected void finalize() throws Throwable {
        release();
        super.finalize();
    }
    
    /** 释放资源 */
    protected void release() {
        if (0 != mHandle) {
            // The handle is cleared before the native release, so a second call, such as finalize
            // after an explicit release, does nothing.
            long handle = mHandle;
            mHandle = 0;
            nativeRelease(handle);
        }
    }
    private static native void nativeRelease(long handle);
    
    /**
     * 设置需要更新
     */
    public void setNeedsUpdate() {
        if (0 != mHandle) {
            NativeEnv.lockSync();
            nativeSetNeedsUpdate(mHandle);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetNeedsUpdate(long handle);
    
    private RouteOverlay[] mRouteOverlays;
    
    /**
     * 设置路径覆盖物，可传入多个路径覆盖物，通过数组传入；
     * 会将路径的名称显示在路径的Label层
     * @param routeOverlays 路径覆盖物
     */
    public void setRouteOverlays(RouteOverlay[] routeOverlays) {
        if (0 != mHandle) {
            // Keeping the array holds the overlays reachable while the native layer uses their
            // handles; a null array sends an empty handle list.
            mRouteOverlays = routeOverlays;
            long[] handles = new long[null != routeOverlays ? routeOverlays.length : 0];
            for (int i = 0; i < handles.length; ++i) {
                // A null element throws here, before the lock is taken.
                handles[i] = routeOverlays[i].mHandle;
            }
            NativeEnv.lockSync();
            nativeSetRouteOverlays(mHandle, handles);
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetRouteOverlays(long handle, long[] handles);
}
