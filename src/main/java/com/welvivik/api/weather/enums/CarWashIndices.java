package com.welvivik.api.weather.enums;

/**
 * 洗车建议指数
 */
public class CarWashIndices {

    /**
     * 不在洗车建议指数范围内
     */
    public static final int kCarWashIndicesNone = 0xFFFF;
    /**
     * 少许不宜 较不适宜洗车
     */
    public static final int kCarWashIndicesLessUnsuitable = 1;
    /**
     * 较不宜洗车
     */
    public static final int kCarWashIndicesUnsuitable = 2;
    /**
     * 较适宜洗车
     */
    public static final int kCarWashIndicesLessSuitable = 3;
    /**
     * 适宜洗车
     */
    public static final int kCarWashIndicesSuitable = 4;


}
