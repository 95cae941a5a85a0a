package com.welvivik.api;

/**
 * Reports the progress of TruckNavi.init.
 */
public interface TruckNaviListener {
    void initStart();

    void initSuccess();

    void initFailed(int errorCode, String message);
}
