package com.welvivik.api.navi.enums;

/**
 * 经济，严格，经典三种路线的类型
 */
public class RouteCustomFlag {
    /**
     * 经典路线
     */
    public static final int EXP_ROUTE = 1;

    /**
     * 严格路线
     */
    public static final int STRICT_ROUTE = 2;

    /**
     * 经济路线
     */
    public static final int ECO_ROUTE = 3;
}
