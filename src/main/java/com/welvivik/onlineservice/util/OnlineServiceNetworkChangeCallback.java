package com.welvivik.onlineservice.util;

public interface OnlineServiceNetworkChangeCallback {
    /**
     * @param isConnected true，当前网络可以访问线上服务，false 不能
     */
    void onComplete(boolean isConnected);
}
