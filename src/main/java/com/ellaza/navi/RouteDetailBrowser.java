/*
 * Pages through the detail items of one route using a native browser created from a RouteBase.
 * loadMore asks for more items. Each load is reported to the inner listener, which forwards
 * numAdded, numLoaded and morePending to every external listener. Callers then read items with
 * getLoadedDetailItemNumber and getDetailItemAtIndex. After destroy, every method does nothing and
 * returns a fallback value.
 */
package com.ellaza.navi;

import java.util.ArrayList;

/**
 * 路线详情浏览说明
 */
public class RouteDetailBrowser {
    private final String TAG = "RouteDetailBrowser";
    private long mHandle = 0;

    private ArrayList<RouteDetailBrowserLoadedListener> mExternalRouteDetailBrowserLoadedListeners = new ArrayList<RouteDetailBrowserLoadedListener>();

    /*
     * 加载内置的监听接口
     */
    private RouteDetailBrowserLoadedListener mInnerrouteDetailBrowserLoadedListener = new RouteDetailBrowserLoadedListener() {

        @Override
        public void onRouteDetailBrowserLoaded(int numAdded, int numLoaded, boolean morePending) {

            for (RouteDetailBrowserLoadedListener routeDetailBrowserLoadedListener : mExternalRouteDetailBrowserLoadedListeners) {
                routeDetailBrowserLoadedListener.onRouteDetailBrowserLoaded(numAdded, numLoaded,
                        morePending);
            }

        }
    };

    /**
     * route must be non-null; its getRouteBase value tells the native browser which route to
     * describe.
     */
    public RouteDetailBrowser(RouteBase route) {
        mHandle = nativeCreate(route.getRouteBase(), mInnerrouteDetailBrowserLoadedListener);
    }

    public interface RouteDetailBrowserLoadedListener {
        public abstract void onRouteDetailBrowserLoaded(int numAdded, int numLoaded,
                boolean morePending);
    }

    public void addRouteDetailBrowserLoadedListener(
            RouteDetailBrowserLoadedListener routeDetailBrowserLoadedListener) {
        mExternalRouteDetailBrowserLoadedListeners.add(routeDetailBrowserLoadedListener);
    }

    /**
     * Zeroes the handle after freeing it, so later calls, including the one from finalize, do
     * nothing.
     */
    public void destroy() {
        if (mHandle != 0) {
            nativeDestroy(mHandle);
            mHandle = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.destroy();
    }

    /**
     * Returns null after destroy. The index is not range-checked on the Java side.
     */
    public RouteDetailItem getDetailItemAtIndex(int index) {
        if (mHandle != 0) {
            return nativeGetDetailItemAtIndex(mHandle, index);
        }
        return null;
    }

    public int getLoadedDetailItemNumber() {
        if (mHandle != 0) {
            return nativeGetLoadedDetailItemNumber(mHandle);
        }
        // Returning -1 rather than 0 lets callers tell a destroyed browser apart from one that has
        // no items loaded yet.
        return -1;
    }

    public boolean hasMore() {
        if (mHandle != 0) {
            return nativeHasMore(mHandle);
        }
        return false;
    }

    public boolean isLoading() {
        if (mHandle != 0) {
            return nativeIsLoading(mHandle);
        }
        return false;
    }

    public void loadMore(int numRequested) {
        if (mHandle != 0) {
            nativeLoadMore(mHandle, numRequested);
        }
    }

    public void removeRouteDetailBrowserLoadedListener(
            RouteDetailBrowserLoadedListener routeDetailBrowserLoadedListener) {
        mExternalRouteDetailBrowserLoadedListeners.remove(routeDetailBrowserLoadedListener);
    }

    private static native long nativeCreate(long handle,
            RouteDetailBrowserLoadedListener iRouteDetailBrowserLoadedListener);

    private static native void nativeDestroy(long handle);

    private static native RouteDetailItem nativeGetDetailItemAtIndex(long handle, int index);

    private static native int nativeGetLoadedDetailItemNumber(long handle);

    private static native boolean nativeHasMore(long handle);

    private static native boolean nativeIsLoading(long handle);

    private static native void nativeLoadMore(long handle, int numRequested);
}
