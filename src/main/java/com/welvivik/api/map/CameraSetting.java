package com.welvivik.api.map;

/**
 * 相机设置参数
 */
public class CameraSetting {
    /**
     * 相机设置的参数类型：中心坐标
     */
    public static final int CameraSetting_worldCenter = 1;
    /**
     * 相机设置的参数类型：朝向角
     */
    public static final int CameraSetting_heading = 1 << 2;
    /**
     * 相机设置的参数类型：高度角
     */
    public static final int CameraSetting_elevation = 1 << 3;
    /**
     * 相机设置的参数类型：地图显示区域
     */
    public static final int CameraSetting_viewport = 1 << 4;
    /**
     * 相机设置的参数类型：地图显示区域中心对应的屏幕坐标
     */
    public static final int CameraSetting_viewShift = 1 << 5;
    /**
     * 相机设置的参数类型：DPI因子
     */
    public static final int CameraSetting_DpiFactor = 1 << 6;
    /**
     * 相机设置的参数类型：缩放级别
     */
    public static final int CameraSetting_zoomLevel = 1 << 7;

}
