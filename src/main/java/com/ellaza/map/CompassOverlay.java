/*
 * Shows a compass overlay built natively from an image name and a diameter in millimetres. The dot
 * colour, dot radius, facing and target directions, line width and scale factor are read and
 * written through the native handle. Each accessor first checks that the handle is non-zero, then
 * brackets the single native call with NativeEnv.lockSync and unlockSync. On a zero handle,
 * setters do nothing and getters return 0 or 0.0f. A caller cannot tell that default apart from a
 * real zero value.
 */
package com.ellaza.map;

import com.ellaza.mapdal.NativeEnv;

/**<p> 罗盘覆盖物.</p>
 * 
 * 在地图上显示罗盘覆盖物的图层。
 *
 **/
public class CompassOverlay extends Overlay {
    
    private static final String TAG = "[CompassOverlay]";

    private native static long nativeCreate(String imageName, float compassDiameterMM);

    /**
     * 通过罗盘图片创建罗盘覆盖物
     * 
     * @param imageName 图片存放路径.
     * @param compassDiameterMM  罗盘显示尺寸毫米的直径.
     */
    public CompassOverlay(String imageName, float compassDiameterMM) {
        // The handle returned by nativeCreate is passed straight to the Overlay constructor, so a
        // native failure surfaces only as the handle value the superclass stores.
        super(nativeCreate(imageName, compassDiameterMM));
    }

    private native static int nativeGetDotColor(long handle);

    /**
     * 获取蓝点颜色.
     * @return  蓝点颜色值
     */
    public int getDotColor() {
        // Default returned when the handle is zero; it looks the same as a black or fully
        // transparent colour value.
        int result = 0;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetDotColor(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static float nativeGetDotRadius(long handle);

    /**
     * 获取蓝点半径. 
     * @return  蓝点半径
     */
    public float getDotRadius() {
        // Every float getter below starts from 0.0f in the same way, so a zero result may mean
        // either an unset handle or a real zero.
        float result = 0.0f;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetDotRadius(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static float nativeGetFacingDirection(long handle);

    /**
     * 获取指向箭头方向.
     * @return  指向箭头方向
     */
    public float getFacingDirection() {
        float result = 0.0f;
        // The lock keeps the native read from overlapping other native calls that take the same
        // NativeEnv lock.
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetFacingDirection(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static float nativeGetLineWidth(long handle);

    /**
     * 获取线宽.
     * @return 线宽
     */
    public float getLineWidth() {
        float result = 0.0f;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetLineWidth(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static float nativeGetScaleFactor(long handle);

    /**
     * 获取缩放比例因子.
     * @return 缩放比例因子
     */
    public float getScaleFactor() {
        float result = 0.0f;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetScaleFactor(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static float nativeGetTargetDirection(long handle);

    /**
     * 获取线指向端点指向.
     * @return 线指向端点指向
     */
    public float getTargetDirection() {
        float result = 0.0f;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetTargetDirection(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static void nativeSetDotColor(long handle, int dotColor);

    /**
     * 设置蓝点颜色.
     * @param dotColor 蓝点颜色值
     */
    public void setDotColor(int dotColor) {
        // Setters check the handle and take the same lock as the getters, so a write cannot
        // interleave with a read of the same overlay.
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetDotColor(mHandle, dotColor);
            NativeEnv.unlockSync();
        }
    }

    private native static void nativeSetDotRadius(long handle, float dotRadius);

    /**
     * 设置蓝点半径.
     * @param dotRadius 蓝点半径
     */
    public void setDotRadius(float dotRadius) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetDotRadius(mHandle, dotRadius);
            NativeEnv.unlockSync();
        }
    }

    private native static void nativeSetFacingDirection(long handle, float facingDirection);

    /**
     * 设置指向箭头方向.
     * @param facingDirection 指向箭头方向
     */
    public void setFacingDirection(float facingDirection) {
        // Direction values are passed unchanged; the Java side applies no normalisation or range
        // check.
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetFacingDirection(mHandle, facingDirection);
            NativeEnv.unlockSync();
        }
    }

    private native static void nativeSetLineWidth(long handle, float lineWidth);

    /**
     * 设置线宽.
     * @param lineWidth 线宽
     */
    public void setLineWidth(float lineWidth) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetLineWidth(mHandle, lineWidth);
            NativeEnv.unlockSync();
        }
    }

    private native static void nativeSetScaleFactor(long handle, float scaleFactor);

    /**
     * 设置缩放比例因子.
     * @param scaleFactor  缩放比例因子
     */
    public void setScaleFactor(float scaleFactor) {
        // Like every setter here, this silently does nothing when the handle is zero.
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetScaleFactor(mHandle, scaleFactor);
            NativeEnv.unlockSync();
        }
    }

    private native static void nativeSetTargetDirection(long handle, float targetDirection);

    /**
     * 设置线指向端点指向.
     * @param targetDirection 线指向端点指向
     */
    public void setTargetDirection(float targetDirection) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetTargetDirection(mHandle, targetDirection);
            NativeEnv.unlockSync();
        }
    }
}
