/*
 * Holds a reference-counted native route collection handle plus up to four RouteBase wrappers,
 * with num giving how many slots are filled. addRef and release pass through to native code;
 * release zeroes the handle, so repeated calls do nothing.
 */
package com.ellaza.navi;

/**
 * 可替代路线集合
 */
public class RouteCollection {

    public int num;
    public RouteBase[] routes;
    private static final int MAX_ROUTE_NUMBER = 4;
    private long mHandle = 0;

    public RouteCollection() {
    }

    public void addRef() {
        if (mHandle != 0) {
            nativeAddRef(mHandle);
        }
    }

    public long getHandle() {
        return this.mHandle;
    }

    public void release() {
        if (mHandle != 0) {
            nativeRelease(mHandle);
            mHandle = 0;
        }
    }

    /**
     * Fills only the first recomendedId of the four slots, so the value must be between 0 and 4.
     * Later slots stay null, and num records the count.
     */
    private RouteCollection(long handle, long handle1, long handle2, long handle3, long handle4,
            int recomendedId) {
        mHandle = handle;
        long handles[] = new long[MAX_ROUTE_NUMBER];
        this.num = recomendedId;
        int i;
        this.routes = new RouteBase[MAX_ROUTE_NUMBER];
        handles[0] = handle1;
        handles[1] = handle2;
        handles[2] = handle3;
        handles[3] = handle4;

        for (i = 0; i < recomendedId; i++) {
            routes[i] = new RouteBase(handles[i]);
        }
    }

    private static native void nativeAddRef(long handle);

    private static native void nativeRelease(long handle);
}
