package com.welvivik.api.navi.enums;

/**
 * 算路类型
 */

public class CalculateRouteType {
    /**
     * 普通算路
     */
    public static final int ROUTE_TYPE_COMMON = 0;

    /**
     * 手动刷新
     */
    public static final int ROUTE_TYPE_MANUAL_REFRESH = 1;

    /**
     * 平行路
     */
    public static final int ROUTE_TYPE_PARALLEL_ROAD = 2;

    /**
     * 跑偏
     */
    public static final int ROUTE_TYPE_YAW = 3;
}
