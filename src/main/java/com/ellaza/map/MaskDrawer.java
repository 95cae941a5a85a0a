/*
 * Wraps a native mask drawer that is built with one of the Method constants and bound to a
 * texture, and exposes its native handle for drawing.
 */
package com.ellaza.map;

import android.graphics.Rect;

public class MaskDrawer {
    /**
     * Values passed to nativeCreate and returned unchanged by getMethod.
     */
    public class Method {
        /** 将模板全部改为0 */
        public static final int clear = 3;
        /** 离屏渲染 */
        public static final int fbo = 2;
        /** 不使用模板 */
        public static final int none = 0;
        /** 使用模板 */
        public static final int stencil = 1;
    }

    private static final String TAG = "[MaskDrawer]";

    private static native long nativeCreate(int method);
    private static native void nativeSetMaskWithTexture(long handle, long textureHandle);
    private static native void nativeSetRect(long handle, int left, int top, int right, int bottom);

    private long mHandle = 0;
    private int mMethod = 0;
    private Texture mTexture = null;

    public MaskDrawer(Texture texture, int method) {
        // The native object must exist before the texture is bound, because the binding call takes
        // its handle; texture must be non-null.
        mHandle = nativeCreate(method);
        mTexture = texture;
        nativeSetMaskWithTexture(mHandle, mTexture.getHandle());
        mMethod = method;
    }

    /** 用于绘制的指针 */
    public long getHandle() {
        return mHandle;
    }

    /** 局部刷新方式 */
    public int getMethod() {
        return mMethod;
    }

    public Texture getTexture() {
        return mTexture;
    }

    public void setRect(Rect rect) {
        if (mHandle != 0) {
            // Ignored without error when creation returned a 0 handle.
            nativeSetRect(mHandle, rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public void setTexture(Texture texture) {
        mTexture = texture;
        // The new texture is bound to the native drawer right away and must be non-null.
        nativeSetMaskWithTexture(mHandle, mTexture.getHandle());
    }
}
