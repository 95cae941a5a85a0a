/*
 * Receives route length, light count, ETA and congestion length as public mutable ints, each 0
 * until assigned.
 */
package com.welvivik.api.navi.model;

public class RouteBriefResult {
    public int routeLength;
    public int trafficLightCount;
    /** 预计行驶时间 */
    @SuppressWarnings("WeakerAccess")
    public int routeEta;
    /** 拥堵长度 */
    @SuppressWarnings("WeakerAccess")
    public int congestionLength;
}
