package com.welvivik.api.weather.enums;

/**
 * 空气质量指数 等级定义 Air Quality Index
 */
public class AQILevel {

    /**
     * 空气优
     */
    public static final int kAqiLevelGood = 0;

    /**
     * 空气良好
     */
    public static final int kAqiLevelModerate = 1;

    /**
     * 轻度污染
     */
    public static final int kAqiLevelSensitive = 2;

    /**
     * 中度污染
     */
    public static final int kAqiLevelUnhealthy = 3;

    /**
     * 重度污染
     */
    public static final int kAqiLevelVeryUnhealthy = 4;

    /**
     * 严重污染
     */
    public static final int kAqiLevelHazardous = 5;

    /**
     * 空气因子未知
     */
    public static final int kAqiLevelUnknown = 6;
}
