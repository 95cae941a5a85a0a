package com.welvivik.api.weather.enums;

/**
 * 旅游指数等级
 */
public class TourIndices {

    /**
     * 不在旅游指数范围内
     */
    public static final int kTourIndicesNone = 0xFFFF;
    /**
     * 适宜
     */
    public static final int kTourIndicesSuitable = 1;

    /**
     * 较适宜
     */
    public static final int kTourIndicesLessSuitable = 2;

    /**
     * 一般
     */
    public static final int kTourIndicesAverage = 3;

    /**
     * 较不适宜
     */
    public static final int kTourIndicesLessUnsuitable = 4;

    /**
     * 不适宜
     */
    public static final int kTourIndicesUnsuitable = 5;


}
