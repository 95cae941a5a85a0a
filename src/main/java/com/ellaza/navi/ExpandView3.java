/*
 * Exposes one process-wide native expand-view layer through static methods. init and cleanup keep
 * a reference count: the first init starts the native layer and registers a bridge handler, and
 * the cleanup that brings the count back to 0 clears all listeners and tears the layer down.
 * Nearly every other method acts only while the count is above 0, returning false, 0 or null
 * otherwise, and wraps its native call in NativeEnv.lockSync and unlockSync. Native events reach
 * registered handlers either directly on the calling thread, for refresh, or on the main thread
 * through mHandler.
 */
package com.ellaza.navi;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ellaza.mapdal.NativeEnv;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 拓展图层
 *
 */
public class ExpandView3 {
    private static final String TAG = "[ExpandView3]";
    /**
     * Number of init calls not yet matched by cleanup; it changes only in init and cleanup, under
     * NativeEnv's lock, and 0 means the native layer is not set up.
     */
    private static int mReferenceCount = 0;

    /**
     * Implemented both by callers and by the bridge handler that init gives to native code.
     */
    public interface EventHandler {
        void onExpandViewEvent(int eventType);
    }

    /**
     * Values passed to onExpandViewEvent; every value except refresh also travels as Message.what
     * through mHandler.
     */
    public static class Event {
        public static final int show = 1;
        public static final int refresh = 2;
        public static final int hide = 3;
    }

    /**
     * Keys for getUrlBase and setUrlBase.
     */
    public static class UrlType {
        public static final int realview = 0;
        public static final int roadnet = 1;
    }

    /**
     * Shared by all callers; filled only while the layer is initialized and emptied by the last
     * cleanup.
     */
    private static ArrayList<EventHandler> mEventHandlers = new ArrayList<ExpandView3.EventHandler>();

    public static class ExpandViewType {
        /**
         * 未知类型
         */
        public static final int unknown = 0;
        public static final int signboard = 1;
        public static final int pattern = 2;
        /**
         * 普通道路实景图
         */
        public static final int normalRoadReal = 3;
        /**
         * 实景图
         */
        public static final int real = 4;
        public static final int max = Integer.MAX_VALUE;

    }

    /**
     * 初始化拓展图层（引用计数，首次调用时初始化）
     */
    public static void init() {
        // The lock spans the increment and the first-time setup, so two concurrent first calls
        // cannot both run nativeInit.
        NativeEnv.lockSync();
        mReferenceCount++;
        // Only the step from 0 to 1 initializes; a second init just raises the count to 2 and
        // needs a second cleanup to balance it.
        if (mReferenceCount == 1) {
            nativeInit();
            // This anonymous handler is the one listener given to the native layer; it fans each
            // event out to mEventHandlers.
            nativeSetEventHandler(new EventHandler() {

                @Override
                public void onExpandViewEvent(int eventType) {
                    // 刷新事件直接回调，其它事件转到主线程
                    if (eventType == Event.refresh) {
                        Iterator<EventHandler> it = mEventHandlers.iterator();
                        while (it.hasNext()) {
                            EventHandler handler = it.next();
                            handler.onExpandViewEvent(eventType);
                        }
                    } else {
                        // The event type becomes msg.what, which handleMessage passes back
                        // unchanged: show, value 1, arrives as what 1 on the main thread.
                        mHandler.sendEmptyMessage(eventType);
                    }
                }
            });
        }
        NativeEnv.unlockSync();
    }

    /**
     * 添加回调
     */
    public static void addEventHandler(EventHandler eventHandler) {
        NativeEnv.lockSync();
        // A handler added before init, or after the final cleanup, is dropped without notice.
        if (mReferenceCount > 0) {
            mEventHandlers.add(eventHandler);
        }
        NativeEnv.unlockSync();
    }

    /**
     * 清除资源（引用计数归零时释放）
     */
    public static void cleanup() {
        NativeEnv.lockSync();
        mReferenceCount--;
        // Only the call that brings the count to exactly 0 releases anything; after two inits, the
        // first cleanup leaves 1 and changes nothing else.
        if (mReferenceCount == 0) {
            // Handlers are cleared before nativeCleanup, so after a later init callers must add
            // their handlers again.
            mEventHandlers.clear();
            nativeCleanup();
        }
        NativeEnv.unlockSync();
    }

    /**
     * 关闭展开图层一次
     */
    public static void closeOnce() {
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            nativeCloseOnce();
        }
        NativeEnv.unlockSync();
    }

    /**
     * 使能/关闭展开图层
     */
    public static void enable(boolean flag) {
        // Like the other guarded setters, a call made before init is dropped, not queued for
        // later.
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            nativeEnable(flag);
        }
        NativeEnv.unlockSync();
    }

    /**
     * Pairs with isRealViewEnabledForEvType, which queries by the same evType value.
     */
    public static void enableRealViewForEvType(int evType, boolean flag) {
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            nativeEnableRealViewForEvType(evType, flag);
        }
        NativeEnv.unlockSync();
    }

    /**
     * 启用/禁用展开图层新接口<br>
     */
    public static void enableV4(boolean flag) {
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            nativeEnableV4(flag);
        }
        NativeEnv.unlockSync();
    }

    /**
     * 获得展开图层对数据的偏好<br>
     *
     * @return preference 偏好类型，未初始化时为0
     */
    public static int getDataPreference() {
        // Returns 0 when uninitialized, which a caller cannot tell apart from a native preference
        // of 0.
        if (mReferenceCount > 0) {
            NativeEnv.lockSync();
            int result = nativeGetDataPreference();
            NativeEnv.unlockSync();
            return result;
        }
        return 0;
    }

    /**
     * 取得URL前缀<br>
     *
     * @param urlType URL类型, 见 {@link UrlType}
     * @return url URL前缀字符串
     */
    public static String getUrlBase(int urlType) {
        NativeEnv.lockSync();
        // Stays null when the count is 0, so callers must handle null before using the prefix.
        String result = null;
        if (mReferenceCount > 0) {
            result = nativeGetUrlBase(urlType);
        }
        NativeEnv.unlockSync();
        return result;
    }

    /**
     * 获取展开图层是否已开启 true 已开启 false 已关闭
     */
    public static boolean isEnabled() {
        if (mReferenceCount > 0) {
            NativeEnv.lockSync();
            boolean result = nativeIsEnabled();
            NativeEnv.unlockSync();
            return result;
        }
        return false;
    }


    public static boolean isRealViewEnabledForEvType(int evType) {
        if (mReferenceCount > 0) {
            return nativeIsRealViewEnabledForEvType(evType);
        } else {
            return false;
        }
    }

    /**
     * 加载展开图层style文件
     *
     * @param stylesheet style文件字符串
     * @return true 加载成功 false 加载失败
     */
    public static boolean loadStyleSheet(String stylesheet) {
        // Returns false when uninitialized, the same value as a failed native load.
        if (mReferenceCount > 0) {
            NativeEnv.lockSync();
            boolean result = nativeLoadStyleSheet(stylesheet);
            NativeEnv.unlockSync();
            return result;
        } else {
            return false;
        }
    }

    /**
     * 加载展开图层的样式表文件<br>
     *
     * @return 是否加载成功<br>
     */
    public static boolean loadStyleSheetV4(String stylesheet) {
        if (mReferenceCount > 0) {
            NativeEnv.lockSync();
            boolean result = nativeLoadStyleSheetV4(stylesheet);
            NativeEnv.unlockSync();
            return result;
        } else {
            return false;
        }
    }

    /**
     * 打开展开图层
     */
    public static void open() {
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            nativeOpen();
        }
        NativeEnv.unlockSync();
    }

    public static void removeEventHandler(EventHandler eventHandler) {
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            mEventHandlers.remove(eventHandler);
        }
        NativeEnv.unlockSync();
    }

    /**
     * 执行渲染操作
     */
    public static void render(Rect rect) {
        System.currentTimeMillis();
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            // Converts corner edges to an origin plus a size; Math.abs keeps the size positive
            // when edges are swapped, so left 100 and right 40 give width 60 while x stays 100.
            nativeRender(rect.left, rect.top, Math.abs(rect.right - rect.left),
                    Math.abs(rect.bottom - rect.top));
        }
        NativeEnv.unlockSync();
    }

    /**
     * 执行渲染操作
     */
    public static void render(int width, int height) {
        System.currentTimeMillis();
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            // Draws from origin (0, 0) with the given size.
            nativeRender(0, 0, width, height);
        }
        NativeEnv.unlockSync();
    }

    /**
     * 选择展开图层样式<br>
     *
     * @param stylesheet 样式字符串
     * @return 是否选择成功 true 成功 false 失败
     */
    public static boolean selectClass(String stylesheet) {
        if (mReferenceCount > 0) {
            NativeEnv.lockSync();
            boolean result = nativeSelectClass(stylesheet);
            NativeEnv.unlockSync();
            return result;
        }
        return false;
    }

    /**
     * 选择展开图层样式<br>
     *
     * @param stylesheet 样式字符串<br>
     * @return 是否设置成功<br>
     */
    public static boolean selectClassV4(String stylesheet) {
        if (mReferenceCount > 0 && mReferenceCount > 0) {
            NativeEnv.lockSync();
            boolean result = nativeSelectClassV4(stylesheet);
            NativeEnv.unlockSync();
            return result;
        }
        return false;
    }

    /**
     * 设置展开图层对数据的偏好<br>
     *
     * @param preference 偏好类型
     */
    public static void setDataPreference(int preference) {
        // Ignored while uninitialized, so a preference set before init is lost and must be set
        // again afterwards.
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            nativeSetDataPreference(preference);
        }
        NativeEnv.unlockSync();
    }

    /**
     * 设置菱形外框纹理的路径和坐标系<br>
     *
     * @param texturePath 菱形外框纹理路径文件名
     * @param method      坐标系
     */
    public static void setMaskDrawerTexturePathAndMethod(String texturePath, int method) {
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            nativeSetMaskDrawerTexturePathAndMethod(texturePath, method);
        }
        NativeEnv.unlockSync();
    }

    /**
     * 设置url<br>
     *
     * @param urlType URL类型, 见 {@link UrlType}
     * @param url     URL字符串
     */
    public static void setUrlBase(int urlType, String url) {
        NativeEnv.lockSync();
        if (mReferenceCount > 0) {
            nativeSetUrlBase(urlType, url);
        }
        NativeEnv.unlockSync();
    }

    /**
     * 设置地图视口
     */
    public static void setViewport(Rect rect) {
        // Passes the four edges as given, unlike render(Rect), which converts them to a width and
        // height.
        nativeSetViewport(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * 获取展开图层是否显示<br>
     *
     * @return 是否显示 true 显示 false 不显示
     */
    public static boolean shouldDisplay() {
        if (mReferenceCount > 0) {
            NativeEnv.lockSync();
            boolean result = nativeShouldDisplay();
            NativeEnv.unlockSync();
            return result;
        }
        return false;
    }

    /**
     * 获取展开图层打开按钮是否显示
     *
     * @return 是否显示 true 显示 false 不显示
     */
    public static boolean shouldDisplayOpenButton() {
        if (mReferenceCount > 0) {
            NativeEnv.lockSync();
            boolean result = nativeShouldDisplayOpenButton();
            NativeEnv.unlockSync();
            return result;
        }
        return false;
    }

    private static native void nativeCleanup();

    private static native void nativeCloseOnce();

    private static native void nativeEnable(boolean flag);

    private static native void nativeEnableRealViewForEvType(int evType, boolean flag);


    private static native void nativeEnableV4(boolean flag);

    private static native int nativeGetDataPreference();

    private static native String nativeGetUrlBase(int urlType);

    private static native void nativeInit();

    private static native boolean nativeIsEnabled();


    private static native boolean nativeIsRealViewEnabledForEvType(int evType);

    private static native boolean nativeLoadStyleSheet(String stylesheet);

    private static native boolean nativeLoadStyleSheetV4(String stylesheet);

    private static native void nativeOpen();

    private static native void nativeRender(int x, int y, int width, int height);

    private static native boolean nativeSelectClass(String stylesheet);

    private static native boolean nativeSelectClassV4(String stylesheet);

    private static native void nativeSetDataPreference(int preference);

    private static native void nativeSetEventHandler(EventHandler eventHandler);

    private static native void nativeSetMaskDrawerTexturePathAndMethod(String s, int method);

    private static native void nativeSetUrlBase(int urlType, String url);

    private static native void nativeSetViewport(int x1, int y1, int x2, int y2);

    private static native boolean nativeShouldDisplay();

    private static native boolean nativeShouldDisplayOpenButton();

    /**
     * Bound to the main looper when the class loads, so handleMessage runs on the main thread for
     * show, hide and any other non-refresh event.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            Iterator<EventHandler> it = mEventHandlers.iterator();
            while (it.hasNext()) {
                EventHandler handler = it.next();
                handler.onExpandViewEvent(msg.what);
            }
        }
    };
}
