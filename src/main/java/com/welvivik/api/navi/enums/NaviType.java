package com.welvivik.api.navi.enums;

/**
 * 导航类型
 */
public class NaviType {

    /**
     * 未知
     */
    public static final int NONE = -1;

    /**
     * 实车导航
     */
    public static final int GPS = 1;

    /**
     * 模拟导航
     */
    public static final int EMULATOR = 2;
}
