package com.welvivik.api.navi.enums;

/**
 * 路况信息
 */
public class TrafficStatus {
    /**
     * 未知
     */
    public static final int UNKNOWN = 0;

    /**
     * 畅通
     */
    public static final int SMOOTH = 1;

    /**
     * 缓行
     */
    public static final int SLOW = 2;

    /**
     * 拥堵
     */
    public static final int JAM = 3;

    /**
     * 非常拥堵
     */
    public static final int VERY_JAM = 4;
}
