/*
 * Places an icon overlay on the map through a native handle. The handle comes from an image name,
 * from a Bitmap, or, for subclasses, from an existing handle. Animation frames, display area,
 * image, orientation angle, position, scale factor and pivot are forwarded to native calls. Each
 * call checks the handle and runs while NativeEnv's lock is held. With a zero handle, setters do
 * nothing, getPosition returns null, and the float getters return 0.
 */
package com.ellaza.map;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsRect;

/**<p> 图标覆盖物.</p>
 * 
 * 在地图上显示图标覆盖物的图层。
 *
 **/
public class IconOverlay extends Overlay {
    
    private static final String TAG = "[IconOverlay]";

    /**
     * Lets subclasses wrap a handle they created themselves; unlike the public constructors, this
     * one does not set mCreated.
     */
    protected IconOverlay(long handle) {
        super(handle);
    }

    private native static void nativeMarkAsAnimated(
            long handle,
            int frameIndex,
            String imagePathPrefix);

    /**
     * 标记当前图标覆盖物为动画展示.
     * @param frameCount 动画帧数
     * @param imagePathPrefix 动画图片的路径前缀
     */
    public void markAsAnimated(int frameCount, String imagePathPrefix) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            // frameCount is passed unchanged as the native frameIndex argument.
            nativeMarkAsAnimated(mHandle, frameCount, imagePathPrefix);
            NativeEnv.unlockSync();
        }
    }

    private native static void nativeSetDisplayArea(
            long handle,
            int cx, int cy,
            int width, int height);

    /**
     * 设置显示区域.
     * @param area  区域.
     */
    public void setDisplayArea(NdsRect area) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            // Converts the rectangle to its centre and size: left 10, right 30, top 20, bottom 60
            // gives centre (20,40), width 20, height 40. Integer division truncates, so left 0 and
            // right 5 gives cx 2.
            nativeSetDisplayArea(mHandle,
                    area.left + (area.right - area.left) / 2, area.top + (area.bottom - area.top) / 2,
                    area.right - area.left, area.bottom - area.top);
            NativeEnv.unlockSync();
        }
    }

    private native static void nativeSetImage(long handle, String fileName);

    /**
     * 设置图片.
     * @param fileName  图片文件名称
     */
    public void setImage(String fileName) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetImage(mHandle, fileName);
            NativeEnv.unlockSync();
        }
    }

    private native static float nativeGetOrientAngle(long handle);

    /**
     * 获取设备方向.
     * @return 设备方向角
     */
    public float getOrientAngle() {
        // Zero when the handle is zero, which is the same as a real angle of 0.
        float result = 0;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetOrientAngle(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static void nativeSetOrientAngle(long handle, float angle);

    /**
     * 设置设备方向.
     * @param angle  设备方向角
     */
    public void setOrientAngle(float angle) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeSetOrientAngle(mHandle, angle);
            NativeEnv.unlockSync();
        }
    }

    private native static Point nativeGetPosition(long handle);

    /**
     * 获取位置.
     * @return 位置
     */
    @Override
    public android.graphics.Point getPosition() {
        // Null when the handle is zero; otherwise the Point built by the native call.
        android.graphics.Point result = null;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetPosition(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static void nativeSetPosition(long handle, int x, int y);

    /**
     * 设置位置.
     */
    @Override
    public void setPosition(android.graphics.Point position) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            // A null position throws NullPointerException on reading x, after the lock is taken.
            nativeSetPosition(mHandle, position.x, position.y);
            NativeEnv.unlockSync();
        }
    }

    private native static float nativeGetScaleFactor(long handle);

    /**
     * 获取缩放比例因子.
     * @return 缩放比例因子
     */
    public float getScaleFactor() {
        float result = 0;
        if (mHandle != 0) {
            NativeEnv.lockSync();
            result = nativeGetScaleFactor(mHandle);
            NativeEnv.unlockSync();
        }
        return result;
    }

    private native static void nativeSetScaleFactor(long handle, float scale);

    /**
     * 设置缩放比例因子.
     * @param scale 缩放比例因子
     */
    public void setScaleFactor(float scale) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            // Checks the handle again after the lock is taken, so a handle zeroed while waiting is
            // never passed to the native call.
            if (mHandle != 0) {
                nativeSetScaleFactor(mHandle, scale);
            }
            NativeEnv.unlockSync();
        }
    }

    private native static void nativeSetPivot(long handle, float anchorX, float anchorY);

    /**
     * 设置锚点.
     * @param x 横坐标
     * @param y 纵坐标
     */
    public void setPivot(float x, float y) {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            // Pivot values are passed as given; the Java side does not check their range.
            nativeSetPivot(mHandle, x, y);
            NativeEnv.unlockSync();
        }
    }

    private native static long nativeCreate(String imageName, boolean isAdjustedAngle);

    /**
     * 通过图片创建图标覆盖物
     * @param iconName  图片的地址路径.
     * @param isAdjustedAngle  是否根据视角调整 true或false 
     */
    public IconOverlay(String iconName, boolean isAdjustedAngle) {
        // The flag says whether the icon follows the view angle; the native handle goes straight
        // to the superclass.
        super(nativeCreate(iconName, isAdjustedAngle));
        mCreated = true;
    }

    private native static long nativeCreateWithBitmap(Bitmap bitmap, boolean isAdjustedAnagle);

    /**
     * 通过图片创建图标覆盖物.
     * @param icon  图片.
     * @param isAdjustedAnagle  是否根据视角调整 true或false
     */
    public IconOverlay(Bitmap icon, boolean isAdjustedAnagle) {
        // The Bitmap goes directly to native code; a null bitmap is not checked on the Java side.
        super(nativeCreateWithBitmap(icon, isAdjustedAnagle));
        mCreated = true;
    }
}
