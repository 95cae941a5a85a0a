package com.welvivik.api.weather.enums;

/**
 * 风向类型
 */
public class WindDirectionType {

    /**
     * 旋转 无固定风向
     */
    public static final int kWindDirectionStatusSwirling = -1;
    /**
     * 静风/无持续风向
     */
    public static final int kWindDirectionStatusCalm = 0;

    /**
     * 东风
     */
    public static final int kWindDirectionStatusEast = 1;

    /**
     * 南东风
     */
    public static final int kWindDirectionStatusSouthEast = 2;

    /**
     * 南风
     */
    public static final int kWindDirectionStatusSouth = 3;

    /**
     * 南西风
     */
    public static final int kWindDirectionStatusSouthWest = 4;

    /**
     * 西风
     */
    public static final int kWindDirectionStatusWest = 5;

    /**
     * 北西风
     */
    public static final int kWindDirectionStatusNorthWest = 6;

    /**
     * 北风
     */
    public static final int kWindDirectionStatusNorth = 7;

    /**
     * 北东风
     */
    public static final int kWindDirectionStatusNorthEast = 8;
}
