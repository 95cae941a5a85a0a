package com.welvivik.api.weather.enums;

/**
 * 指数类型
 */
public class IndicesInfoType {

    /**
     * 不查询
     */
    public static final int kIndicesInfoTypeNone = 0;

    /**
     * 旅游指数
     */
    public static final int kIndicesInfoTypeTour = 3;

    /**
     * 洗车指数
     */
    public static final int kIndicesInfoTypeCarWash = 9;

    /**
     * 穿衣指数
     */
    public static final int kIndicesInfoTypeDress = 19;

    /**
     * 舒适度指数
     */
    public static final int kIndicesInfoTypeComfort = 22;

    /**
     * 路况指数
     */
    public static final int kIndicesInfoTypeTraffic = 31;

    /**
     * 运动指数
     */
    public static final int kIndicesInfoTypeExercise = 32;

    /**
     * 紫外线指数
     */
    public static final int kIndicesInfoTypeUV = 33;
}
