package com.welvivik.api.navi;

/**
 * 路线行驶进度监听.
 */
public interface AimlessListener {
    /**
     * 路线行驶进度变化时回调.
     *
     * @param routeId     路线 ID
     * @param tripLength  当前路线已经行驶的长度
     * @param status      状态
     */
    void onRouteProgressChanged(String routeId, int tripLength, int status);
}
