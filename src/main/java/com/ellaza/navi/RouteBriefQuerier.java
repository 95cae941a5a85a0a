/*
 * Wraps a native route-brief request object, held as a long handle, and passes its callbacks on to
 * any number of Java listeners. The constructor creates the native side with a private forwarding
 * listener. Successes, failures and cancellations reach that listener and are relayed, in
 * registration order, to every listener added with addRouteBriefRequestListener. A caller
 * configures the request through the setters and enable flags, then calls startRequest, and may
 * cancel it; destroy releases the native object. After construction every method first checks for
 * a non-zero handle, so once destroyed they only log an error, or do nothing in the case of
 * setUrl.
 */
package com.ellaza.navi;

import android.graphics.Point;

import com.ellaza.mapdal.Logger;

import java.util.ArrayList;

/**
 * 路线预览类
 */
public class RouteBriefQuerier {

    private static final String TAG = "[RouteBriefQuerier]";

    /**
     * Native object handle. Zero means it was never created or has already been destroyed, and
     * every method checks it before touching native code.
     */
    private long mHandle = 0;
    /**
     * This is the only listener given to native code. It handles no result itself but loops over
     * mRouteBriefRequestListeners at call time, so listeners added or removed later still take
     * effect without registering again with native code.
     */
    private RouteBriefRequestListener mInnerRouteBriefRequestListener = new RouteBriefRequestListener() {
        @Override
        public void onRouteBriefRequestCancelled() {
            for (RouteBriefRequestListener routeBriefRequestListener : mRouteBriefRequestListeners) {
                routeBriefRequestListener.onRouteBriefRequestCancelled();
            }
        }

        @Override
        public void onRouteBriefRequestFailed(int nError, String strDetailedError) {
            for (RouteBriefRequestListener routeBriefRequestListener : mRouteBriefRequestListeners) {
                routeBriefRequestListener.onRouteBriefRequestFailed(nError,
                        strDetailedError);
            }

        }

        @Override
        public void onRouteBriefRequestSucceeded(RouteBrief result) {
            for (RouteBriefRequestListener routeBriefRequestListener : mRouteBriefRequestListeners) {
                routeBriefRequestListener.onRouteBriefRequestSucceeded(result);
            }
        }
    };
    /**
     * Listeners are called in the order they were added. A listener added twice is called twice,
     * and removeRouteBriefRequestListener drops only its first occurrence, since
     * ArrayList.remove(Object) removes one match.
     */
    private ArrayList<RouteBriefRequestListener> mRouteBriefRequestListeners;

    public RouteBriefQuerier() {
        // The list is created before nativeCreate so that any callback through the inner listener
        // finds a list to iterate.
        mRouteBriefRequestListeners = new ArrayList<RouteBriefRequestListener>();
        mHandle = nativeCreate(mInnerRouteBriefRequestListener);
    }

    public void addRouteBriefRequestListener(RouteBriefRequestListener listener) {
        mRouteBriefRequestListeners.add(listener);
    }

    public void cancel() {
        if (mHandle != 0) {
            nativeCancel(mHandle);
        } else {
            Logger.e(TAG,
                    "[cancel] -> Uninitialized!");
        }
    }

    public void clearRouteBriefRequestListener() {
        mRouteBriefRequestListeners.clear();
    }

    public void destroy() {
        if (mHandle != 0) {
            // The handle is cleared before nativeDestroy runs. A second destroy, including the one
            // from finalize, then sees zero and only logs, instead of freeing the same native
            // object twice.
            long handle = mHandle;
            mHandle = 0;
            nativeDestroy(handle);

        } else {
            Logger.e(TAG,
                    "[destroy] -> Uninitialized!");
        }
    }

    public void enableCongestionLengthRequired(boolean enabled) {
        if (mHandle != 0) {
            nativeEnableCongestionLengthRequired(mHandle, enabled);
        } else {
            Logger.e(TAG,
                    "[enableTiBarRequired] -> Uninitialized!");
        }
    }

    public void enableEtaRequired(boolean enabled) {
        if (mHandle != 0) {
            nativeEnableEtaRequired(mHandle, enabled);
        } else {
            Logger.e(TAG,
                    "[enableEtaRequired] -> Uninitialized!");
        }
    }

    public void enableTiBarRequired(boolean enabled) {
        if (mHandle != 0) {
            nativeEnableTiBarRequired(mHandle, enabled);
        } else {
            Logger.e(TAG,
                    "[enableTiBarRequired] -> Uninitialized!");
        }
    }

    public void enableTrafficLightCountRequired(boolean enabled) {
        if (mHandle != 0) {
            nativeEnableTrafficLightCountRequired(mHandle, enabled);
        } else {
            Logger.e(TAG,
                    "[enableTrafficLightCountRequired] -> Uninitialized!");
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs when the object is garbage collected. If destroy was already called explicitly,
        // this call only logs the uninitialized error.
        this.destroy();
        super.finalize();
    }

    public void removeRouteBriefRequestListener(RouteBriefRequestListener listener) {
        mRouteBriefRequestListeners.remove(listener);
    }

    public void setCarParam() {
        if (mHandle != 0) {
            nativeSetCarParam(mHandle);
        } else {
            Logger.e(TAG,
                    "[startRequest] -> Uninitialized!");
        }
    }

    /**
     * The handle check comes before destination.x is read. A null destination therefore throws
     * NullPointerException only while the handle is live; otherwise it just logs. The Point's raw
     * int x and y are passed unchanged.
     */
    public void setEndPosition(Point destination) {
        if (mHandle != 0) {
            nativeSetEndPosition(mHandle, destination.x, destination.y);
        } else {
            Logger.e(TAG,
                    "[setEndPosition] -> Uninitialized!");
        }
    }

    public void setStartPosition(Point origin) {
        if (mHandle != 0) {
            nativeSetStartPosition(mHandle, origin.x, origin.y);
        } else {
            Logger.e(TAG,
                    "[setStartPosition] -> Uninitialized!");
        }
    }

    public void setTiBarLength(int nValue) {
        if (mHandle != 0) {
            nativeSetTiBarLength(mHandle, nValue);
        } else {
            Logger.e(TAG,
                    "[setTiBarLength] -> Uninitialized!");
        }
    }

    // 设置请求的基础URL
    public void setUrl(String url) {
        // Unlike the other setters, a zero handle is ignored here without any log message.
        if (mHandle != 0) {
            nativeSetUrlBase(mHandle, url);
        }
    }

    /**
     * Takes no arguments, so the request uses whatever earlier setters stored in the native
     * object; set positions and options before calling it. The outcome is reported through the
     * listener callbacks.
     */
    public void startRequest() {
        if (mHandle != 0) {
            nativeStartRequest(mHandle);
        } else {
            Logger.e(TAG,
                    "[startRequest] -> Uninitialized!");
        }
    }

    public interface RouteBriefRequestListener {
        public abstract void onRouteBriefRequestCancelled();

        public abstract void onRouteBriefRequestFailed(int nError, String strDetailedError);

        public abstract void onRouteBriefRequestSucceeded(RouteBrief result);
    }

    public static class RouteBriefError {
        public static final int formatError = 5;
        public static final int invalidTiBarLength = 3;
        public static final int malformedUrl = 2;
        public static final int none = 0;
        public static final int requestFailed = 4;
        public static final int routingFailed = 1;
    }

    private static native void nativeCancel(long handle);

    private static native long nativeCreate(RouteBriefRequestListener routeBriefRequestListener);

    private static native void nativeDestroy(long handle);

    private static native void nativeEnableCongestionLengthRequired(long handle, boolean enabled);

    private static native void nativeEnableEtaRequired(long handle, boolean enabled);

    private static native void nativeEnableTiBarRequired(long handle, boolean enabled);

    private static native void nativeEnableTrafficLightCountRequired(long handle, boolean enabled);

    private static native void nativeSetCarParam(long handle);

    private static native void nativeSetEndPosition(long handle, int x, int y);

    private static native void nativeSetStartPosition(long handle, int x, int y);

    private static native void nativeSetTiBarLength(long handle, int nValue);

    private static native void nativeSetUrlBase(long handle, String strUrlBase);

    private static native void nativeStartRequest(long handle);
}
