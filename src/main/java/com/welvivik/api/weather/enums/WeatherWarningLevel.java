package com.welvivik.api.weather.enums;

/**
 * 天气预警级别
 */
public class WeatherWarningLevel {

    /**
     * 无预警
     */
    public static final int kWeatherWarningLevelNone = 0;

    /**
     * 蓝色预警 Ⅳ级预警
     */
    public static final int kWeatherWarningLevelBlue = 1;

    /**
     * 黄色预警 Ⅲ级预警
     */
    public static final int kWeatherWarningLevelYellow = 2;

    /**
     * 橙色预警 Ⅱ级预警
     */
    public static final int kWeatherWarningLevelOrange = 3;

    /**
     * 红色预警 Ⅰ级预警
     */
    public static final int kWeatherWarningLevelRed = 4;

    /**
     * 白色预警 Ⅴ级预警
     */
    public static final int kWeatherWarningLevelWhite = 5;

    /**
     * 黑色预警 0级预警
     */
    public static final int kWeatherWarningLevelBlack = 6;
}
