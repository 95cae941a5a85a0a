package com.welvivik.api.navi.enums;

/**
 * 路线规划错误码
 */
public class PathPlanningErrCode {
    /**
     * 起点终点过近
     */
    public static final int OriDestTooNear = 1;
    /**
     * 起点设置失败
     */
    public static final int SetOriFailed = 2;
    /**
     * 目的地设置失败
     */
    public static final int SetDestFailed = 3;
    /**
     * 路线规划失败
     */
    public static final int ComputeFailed = 4;
    /**
     * 引擎启动失败
     */
    public static final int MissingSubfiles = 5;
    /**
     * 内存不足
     */
    public static final int NotEnoughMemory = 6;
    /**
     * 网络异常
     */
    public static final int NetworkError = 7;
    /**
     * 起点没数据
     */
    public static final int oriNoData = 8;
    /**
     * 终点没数据
     */
    public static final int destNoData = 9;
    /**
     * 路径点没数据
     */
    public static final int waypointNoData = 10;
    /**
     * 起点验证失败
     */
    public static final int oriAuthError = 11;
    /**
     * 终点验证失败
     */
    public static final int destAuthError = 12;
    /**
     * 途经点验证失败
     */
    public static final int waypointAuthError = 13;
    /**
     * 非法调用
     */
    public static final int illegalCall = 14;
    /**
     * 原始点不在交通流导航状态下提供的交通流数据的覆盖范围内
     */
    public static final int oriGuidMismatch = 15;
    /**
     * 目的点不在交通流导航状态下提供的交通流数据的覆盖范围内
     */
    public static final int destGuidMismatch = 16;
    /**
     * 路径点不在交通流导航状态下提供的交通流数据的覆盖范围内
     */
    public static final int waypointGuidMismatch = 17;
    /**
     * 提供的基础数据原始数据或缺失
     */
    public static final int baseDataInvalidOrMissing = 18;
    /**
     * 计算结果过短
     */
    public static final int ERouterError_resultTooShort = 19;
    /**
     * 无
     */
    public static final int None = 0;
}
