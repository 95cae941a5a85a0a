/*
 * Overlay for a model layer whose heading, scale factor and fixed on-screen size live in a native
 * object. The public constructor creates that object by layer name and marks the overlay as
 * created. Each accessor checks the inherited handle, then calls native code while holding the
 * NativeEnv sync lock. Without a handle, getters return 0 and setters do nothing.
 */
package com.ellaza.map;

import com.ellaza.mapdal.NativeEnv;

/**
 * 模型图层
 */
public class ModelOverlay extends Overlay {

    private static final String TAG = "[ModelOverlay]";

    private static native long nativeCreate(String layerName);

    private static native float nativeGetHeading(long handle);

    private static native float nativeGetKeepScaleSize(long handle);

    private static native float nativeGetScaleFactor(long handle);

    private static native void nativeSetHeading(long handle, float heading);

    private static native long nativeSetKeepScaleSize(long handle);

    private static native void nativeSetKeepScaleSize(long handle, float size);

    private static native void nativeSetScaleFactor(long handle, float scale);

    /**
     * 构造函数
     * 
     * @param layerName 图层名
     */
    public ModelOverlay(String layerName) {
        // The native layer is created before the superclass constructor runs, and its handle is
        // handed to Overlay.
        super(nativeCreate(layerName));
        mCreated = true;
    }

    /**
     * Wraps an existing handle and, unlike the public constructor, does not set mCreated.
     */
    private ModelOverlay(long handle) {
        super(handle);
    }

    /**
     * 返回模型方向
     */
    public float getHeading() {
        float heading = 0;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            heading = nativeGetHeading(mHandle);
            NativeEnv.unlockSync();
        }
        return heading;
    }

    /**
     * 返回不缩放的大小
     */
    public float getKeepScaleSize() {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            float size = nativeGetKeepScaleSize(mHandle);
            NativeEnv.unlockSync();
            return size;
        }
        // 0 is returned both when there is no handle and when the native size is 0.
        return 0;
    }

    /**
     * 返回缩放程度
     */
    public float getScaleFactor() {
        float factor = 0;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            factor = nativeGetScaleFactor(mHandle);
            NativeEnv.unlockSync();
        }
        return factor;
    }

    /**
     * 设置模型方向
     */
    public void setHeading(float heading) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetHeading(mHandle, heading);
            NativeEnv.unlockSync();
        }
    }

    /**
     * 设置不缩放的大小
     */
    public void setKeepScaleSize(float keepScale) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetKeepScaleSize(mHandle, keepScale);
            NativeEnv.unlockSync();
        }
    }

    /**
     * 设置缩放程度
     */
    public void setScaleFactor(float factor) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetScaleFactor(mHandle, factor);
            NativeEnv.unlockSync();
        }
    }
}
