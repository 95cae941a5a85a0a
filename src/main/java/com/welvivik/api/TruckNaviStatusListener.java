package com.welvivik.api;

/**
 * Receives the SDK's status messages after init.
 */
public interface TruckNaviStatusListener {
    void onMsg(int what, int arg1, int arg2, Object obj);

    void isExistMerge(boolean isMerge);
}
