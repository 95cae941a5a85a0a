package com.welvivik.api.navi.enums;

/**
 * 匝道信息
 */
public class MapNaviParallelRoadStatus {
    /**
     * 普通道路
     */
    public static final int NONE = 0;
    /**
     * 去主路
     */
    public static final int TO_MAIN_ROAD = 1;
    /**
     * 去辅路
     */
    public static final int TO_SIDE_ROAD = 2;
    /**
     * 上高架 图标7 去高架
     */
    public static final int TO_UP_BRIDGE = 4;
    /**
     * 下高架 去下高架
     */
    public static final int TO_DOWN_BRIDGE = 8;
}
