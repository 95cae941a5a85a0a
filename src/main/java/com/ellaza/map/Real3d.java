/*
 * Keeps one process-wide, reference-counted native 3D view, so init and cleanup are called in
 * pairs. The first init sets up the native side and the data driver, and the cleanup that brings
 * the count back to zero tears it down. The other methods act only while the count is above zero,
 * and otherwise log or do nothing. Native events arrive through a fixed proxy listener that
 * forwards them to whichever listener setListener last stored.
 */
package com.ellaza.map;

import android.graphics.Rect;

import com.ellaza.mapdal.Logger;
import com.ellaza.mapdal.NativeEnv;

/**
<p style="border-left: 4px solid #3DC288; padding: 8px 8px;margin: 6px 0px; font-weight: bold; background-color: #dff0d8;">
透视图类，主要操作有透视图的初始化、绘制、视点和视口设置。
</p>
 */
public class Real3d {
    private final static String TAG = new StringBuilder().append("[").append(Real3d.class.getSimpleName()).append("]").toString();
    
    /**
     * Count of init calls not yet matched by cleanup: 1 after the first init, 0 again after its
     * matching cleanup. Each cleanup must follow an init, since nothing keeps the count from
     * dropping below zero.
     */
    private int mReferenceCount = 0;
    private Listener mListenerProxy = null;
    private Listener mListener = null;
    
    private static class SingletonHolder {
        public static Real3d instance;
    }

    /** 禁止调用默认构造函数 */
    private Real3d() {}

    /**
     * 获取Real3d唯一实例
     * 
     * @return Real3d实例
     */
    public static Real3d getInstance() {
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new Real3d();
        }
        return SingletonHolder.instance;
    }
    
    /** 
     * 销毁透视图
     */
    public void cleanup() {
        mReferenceCount--;
        // Only the cleanup matching the first init releases the native view; the others just
        // decrement.
        if (0 == mReferenceCount) {
            NativeEnv.lockSync();
            nativeCleanup();
            NativeEnv.unlockSync();
        }
    }
    public static native void nativeCleanup();
    
    /**
     * 绘制透视图
     * @param clip 剪切区域
     */
    public void draw(Rect clip) {
        if (0 < mReferenceCount) {
            NativeEnv.lockSync();
            nativeDraw(clip.left, clip.top, clip.right, clip.bottom);
            NativeEnv.unlockSync();
        } else {
            Logger.d(TAG, "[draw] Real3d UNINITAILIZED");
        }
    }
    public static native void nativeDraw(int left, int top, int right, int bottom);
    
    /**
     * 控制透视图绘制调试信息
     * @param enable 值为true时表示显示调试信息, 值为false时表示不显示
     */
    public void enableDebugInfo(boolean enable) {
        if (0 < mReferenceCount) {
            nativeEnableDebugInfo(enable);
        } else {
            Logger.d(TAG, "[enableDebugInfo] Real3d UNINITAILIZED");
        }
    }
    public static native void nativeEnableDebugInfo(boolean enable);
    
    /**
     * 透视图初始化接口
     */
    public void init() {
        mReferenceCount++;
        if (1 == mReferenceCount) {
            NativeEnv.lockSync();
            // The proxy, not mListener, is handed to native code and reads mListener at event
            // time. setListener can therefore change the target later without registering again,
            // and a null mListener just drops the event.
            mListenerProxy = new Listener() {
                @Override
                public void onReal3dEvent(int event) {
                    if (null != mListener) {
                        mListener.onReal3dEvent(event);
                    }
                }
            };
            // Native init and then the data driver's init both run while the global lock is held.
            nativeInit(mListenerProxy);
            final Real3dDataDriver driver = Real3dDataDriver.getInstance();
            driver.init();
            NativeEnv.unlockSync();
        } else {
            Logger.d(TAG, "[init] Real3d has Inited");
        }
    }
    public static native void nativeInit(final Listener listener);
    
    /**
     * 注册回调
     * @param listener 回调接口
     */
    public void setListener(Listener listener) {
        // Ignored before init, so a listener set too early is lost and has to be set again.
        if (0 < mReferenceCount) {
            mListener = listener;
        } else {
            Logger.d(TAG, "[setListener] Real3d UNINITAILIZED");
        }
    }
    
    /**
     * 设置透视图纹理渲染加载路径和加载模式
     * @param texturePath 透视图纹理渲染加载路径
     * @param loadMode 透视图纹理渲染加载模式
     */
    public void setMaskDrawerTexturePathAndMethod(String texturePath, int loadMode) {
        // Takes the lock before checking the count, and unlike the other setters logs nothing when
        // uninitialised.
        NativeEnv.lockSync();
        if (0 < mReferenceCount) {
            nativeSetMaskDrawerTexturePathAndMethod(texturePath, loadMode);
        }
        NativeEnv.unlockSync();
    }
    private static native void nativeSetMaskDrawerTexturePathAndMethod(String texturePath, int loadMode);
    
    /**
     * 设置视点
     * @param u x
     * @param v y
     */
    public void setViewOffset(float u, float v) {
        if (0 < mReferenceCount) {
            nativeSetViewOffset(u, v);
        } else {
            Logger.d(TAG, "[setViewOffset] Real3d UNINITAILIZED");
        }
    }
    public static native void nativeSetViewOffset(float u, float v);
    
    /**
     * 设置视口大小
     * @param area 视口大小
     */
    public void setViewport(Rect area) {
        if (0 < mReferenceCount) {
            nativeSetViewport(area.left, area.top, area.right, area.bottom);
        } else {
            Logger.d(TAG, "[setViewport] Real3d UNINITAILIZED");
        }
    }
    public static native void nativeSetViewport(int left, int top, int right, int bottom);

    public interface Listener {
        public void onReal3dEvent(int event);
    }
    
    /**
     * Event codes passed to Listener.onReal3dEvent; Real3dView requests a redraw on NEEDS_DISPLAY.
     */
    public class Real3dEvent {
        /** 表示视图显示的开始事件值 */
        public static final int WILL_APPEAR = 1;
        /** 表示视图已经显示事件值 */
        public static final int DID_APPEAR = 2;
        /** 表示视图隐藏的开始事件值 */
        public static final int WILL_DISAPPEAR = 3;
        /** 表示视图已经隐藏事件值 */
        public static final int DID_DISAPPEAR = 4;
        /** 表示视图需要刷新事件值 */
        public static final int NEEDS_DISPLAY = 5;
    }
}
