package com.welvivik.api.navi.enums;

/**
 * 路线规划策略
 */

public class PathPlanningStrategy {
    /**
     * 智能推荐
     */
    public static final int SMART_SUGGEST = 0;

    /**
     * 避免拥堵
     */
    public static final int AVOID_CONGESTION = 1;

    /**
     * 避免收费(慎用)
     */
    public static final int AVOID_TOLL = 2;

    /**
     * 避免高速
     */
    public static final int AVOID_HIGHWAY = 3;

    /**
     * 优先高速
     */
    public static final int PREFER_HIGHWAY = 4;

    /**
     * 避开事件
     */
    public static final int AVOID_EVENT = 5;

    /**
     * 优先距离
     */
    public static final int PREFER_DISTANCE = 6;

    /**
     * 避开渡轮
     */
    public static final int AVOID_SAILING = 7;

    /**
     * 经济模式
     */
    public static final int ECO_MODE = 8;
}
