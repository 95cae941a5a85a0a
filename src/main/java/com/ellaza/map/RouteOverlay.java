/*
 * Wraps a native route overlay created from a RouteBase and lets callers pick a style class or
 * attach a style loader, each under NativeEnv's lock. Every overlay built from a RouteBase is also
 * added to a static list, which releaseAll walks to release them together.
 */
package com.ellaza.map;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.navi.RouteBase;

import java.util.ArrayList;

/**
<p style="border-left: 4px solid #3DC288; padding: 8px 8px;margin: 6px 0px; font-weight: bold; background-color: #dff0d8;">
路线覆盖物，提供路线覆盖物的差分显示的样式操作。
</p>
 */
public class RouteOverlay extends Overlay {
    private final static String TAG = new StringBuilder().append("[").append(RouteOverlay.class.getSimpleName()).append("]").toString();
    
    /**
     * Holds strong references, so listed overlays stay reachable until releaseAll clears the list.
     */
    private static ArrayList<RouteOverlay> mNeedReleasedRouteOverlays = new ArrayList<RouteOverlay>();
    
    private RouteOverlay(long handle) {
        super(handle);
    }
    
    public static void releaseAll() {
        for (RouteOverlay routeOverlay : mNeedReleasedRouteOverlays) {
            if (null != routeOverlay) {
                routeOverlay.relese();
            }
        }
        mNeedReleasedRouteOverlays.clear();
    }
    
    /**
     * 选择样式列表
     * @param styleClass 样式属性列
     * @return 选择是否成功
     */
    public boolean selectStyleClass(String styleClass) {
        boolean succeeded = false;
        // With a 0 handle the answer is false, the same as a failed selection.
        if (0 != mHandle) {
            NativeEnv.lockSync();
            succeeded = nativeSelectStyleClass(mHandle, styleClass);
            NativeEnv.unlockSync();
        }
        return succeeded;
    }
    private static native boolean nativeSelectStyleClass(long handle, String styleClass);
    
    public void setRegulationSegRange(long multiRoute, int[] segmentIndices, int[] startIndices, int[] types, int[] values) {
    }
    
    /**
     * 设置样式加载器
     * @param styleLoader 样式加载器
     */
    public void setStyleLoader(RouteOverlayStyleLoader styleLoader) {
        // The call goes through only when both the loader's handle and this overlay's handle are
        // nonzero, and is otherwise dropped without notice; a null loader throws.
        if (0 != styleLoader.getHandle() && 0 != mHandle) {
            NativeEnv.lockSync();
            nativeSetStyleLoader(mHandle, styleLoader.getHandle());
            NativeEnv.unlockSync();
        }
    }
    private static native void nativeSetStyleLoader(long handle, long styleLoader);

    public RouteOverlay(RouteBase routeBase) {
        // nativeCreate runs inside the super call with the RouteBase's native handle; the private
        // handle constructor above does not add to the list.
        super(nativeCreate(routeBase.getRouteBase()));
        mCreated = true;
        mNeedReleasedRouteOverlays.add(this);
    }
    private static native long nativeCreate(long handle);
}
