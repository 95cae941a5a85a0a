package com.welvivik.api.weather.enums;

/**
 * 紫外线指数等级
 */
public class UVIndices {

    /**
     * 不在紫外线指数范围内
     */
    public static final int kUVIndicesNone = 0xFFFF;
    /**
     * 最弱
     */
    public static final int kUVIndicesWeakest = 1;

    /**
     * 弱
     */
    public static final int kUVIndicesWeak = 3;

    /**
     * 中等
     */
    public static final int kUVIndicesMedium = 4;

    /**
     * 强
     */
    public static final int kUVIndicesStrong = 5;

    /**
     * 很强
     */
    public static final int kUVIndicesStronger = 6;


}
