/*
 * Places a bitmap annotation natively at a position with an anchor, passing the bitmap, whether it
 * has alpha, and a flag that is false for Point and true for NdsPoint. releaseCustomIcon makes the
 * native release call under NativeEnv's lock and then sets the handle to zero. After that, a
 * second release and any other handle-guarded call do nothing.
 */
package com.ellaza.map;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.welvivik.api.map.Vector2DF;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;

/**<p> "自定义标注。"</p>
 * 
 * 用于在地图上显示显示"自定义标注"的图层。
 *
 **/
public class CustomAnnotation extends Annotation {

    private static final String TAG = "[CustomAnnotation]";

    private static native long nativeCreate(
            int cat,
            int x, int y,
            float anchorX, float anchorY,
            Bitmap bitmap,
            boolean hasAlpha,
            boolean isNds);

    /**
     * 创建图钉（使用Bitmap版本）。
     * @param category  类别.
     * @param position  位置.
     * @param anchor  锚点.
     * @param customIcon  图钉的图片.
     */
    public CustomAnnotation(int category, Point position, Vector2DF anchor, Bitmap customIcon) {
        // A null customIcon or anchor throws NullPointerException while the arguments are
        // evaluated, before nativeCreate runs.
        super(nativeCreate(
                category,
                position.x, position.y,
                anchor.getX(), anchor.getY(),
                customIcon,
                customIcon.hasAlpha(),
                false));
        mCreated = true;
    }
    
    private static native void nativeRelease(long handle);

    /**
     * 释放位图资源.
     */
    public void releaseCustomIcon() {
        if (mHandle != 0) {
            NativeEnv.lockSync();
            nativeRelease(mHandle);
            NativeEnv.unlockSync();
            // Zeroed while still after the unlock, so every later check of mHandle sees the
            // annotation as released.
            mHandle = 0;
        }
    }
    
    /**
     * Same as the Point constructor except that the last nativeCreate flag is true.
     */
    public CustomAnnotation(int category, NdsPoint position, Vector2DF anchor, Bitmap customIcon) {
        super(nativeCreate(
                category,
                position.x, position.y,
                anchor.getX(), anchor.getY(),
                customIcon,
                customIcon.hasAlpha(),
                true));
        mCreated = true;
    }
}
