package com.welvivik.api.weather.enums;

/**
 * 路况指数等级
 */
public class TrafficIndices {

    /**
     * 不在路况指数范围内
     */
    public static final int kTrafficIndicesNone = 0xFFFF;
    /**
     * 路况因子1
     */
    public static final int kTrafficIndicesBad = 1;

    /**
     * 路况因子2
     */
    public static final int kTrafficIndicesPoor = 2;

    /**
     * 路况因子3
     */
    public static final int kTrafficIndicesFine = 3;

    /**
     * 路况因子4
     */
    public static final int kTrafficIndicesGood = 4;

    /**
     * 路况因子5
     */
    public static final int kTrafficIndicesGeneral = 5;


}
