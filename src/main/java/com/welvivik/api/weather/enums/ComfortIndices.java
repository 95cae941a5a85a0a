package com.welvivik.api.weather.enums;

/**
 * 舒适度指数 等级
 */
public class ComfortIndices {
    /**
     * 不在舒适度指数范围内
     */
    public static final int kComfortIndicesNone = 0xFFFF;
    /**
     * 舒适
     */
    public static final int kComfortIndicesComfortable = 1;
    /**
     * 较舒适
     */
    public static final int kComfortIndicesRelativelyComfortable = 2;
    /**
     * 较不舒适
     */
    public static final int kComfortIndicesRelativelyUncomfortable = 3;
    /**
     * 极不舒适
     */
    public static final int kComfortIndicesExtremelyUncomfortable = 5;
    /**
     * 较不舒适
     */
    public static final int kComfortIndicesRelativelyUncomfortable2 = 7;


    /**
     * 极不舒适
     */
    public static final int kComfortIndicesExtremelyUncomfortable2 = 9;
    /**
     * 非常不舒适
     */
    public static final int kComfortIndicesVeryUncomfortable = 4;



    /**
     * 非常不舒适
     */
    public static final int kComfortIndicesVeryUncomfortable2 = 8;

    /**
     * 较舒适
     */
    public static final int kComfortIndicesRelativelyComfortable2 = 6;
}
