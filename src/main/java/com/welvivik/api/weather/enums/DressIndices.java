package com.welvivik.api.weather.enums;

/**
 * 穿衣指数等级
 */
public class DressIndices {

    /**
     * 不在穿衣指数范围内
     */
    public static final int kDressIndicesNone = 0xFFFF;

    /**
     * 炎热
     */
    public static final int kDressIndicesTorrid = 1;

    /**
     * 热
     */
    public static final int kDressIndicesHot = 2;

    /**
     * 温
     */
    public static final int kDressIndicesWarm = 3;

    /**
     * 舒适
     */
    public static final int kDressIndicesComfortable = 4;

    /**
     * 较舒适
     */
    public static final int kDressIndicesRelativelyComfortable = 5;

    /**
     * 凉
     */
    public static final int kDressIndicesCool = 6;

    /**
     * 冷
     */
    public static final int kDressIndicesFreeze = 7;

    /**
     * 寒冷
     */
    public static final int kDressIndicesCold = 8;
}
