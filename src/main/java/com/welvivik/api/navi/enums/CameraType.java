package com.welvivik.api.navi.enums;

/**
 * 摄像头类型
 */

public class CameraType {
    /**
     * 其它
     */
    public static final int OTHER = 0;

    /**
     * 公交车道摄像头
     */
    public static final int BUSWAY = 1;

    /**
     * 应急车道摄像头
     */
    public static final int EMERGENCY = 2;

    /**
     * 区间测速开始
     */
    public static final int INTERVALVELOCITYSTART = 4;

    /**
     * 区间测速结束
     */
    public static final int INTERVALVELOCITYEND = 3;

    /**
     * 区间测速摄像头信息更新
     */
    public static final int INTERVALELOCITYUPDATE = 5;

    /**
     * 测速摄像头
     */
    public static final int SPEED = 6;

    /**
     * 监控摄像头
     */
    public static final int SURVEILLANCE = 7;

    /**
     * 闯红灯摄像头
     */
    public static final int TRAFFICLIGHT = 8;
}
