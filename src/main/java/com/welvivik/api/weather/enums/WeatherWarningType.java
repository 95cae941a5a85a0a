package com.welvivik.api.weather.enums;

/**
 * 天气预警类型
 */
public class WeatherWarningType {

    /**
     * 不存在预警类型
     */
    public static final int kWeatherWarningTypeNone = 0;

    /**
     * 台风
     */
    public static final int kWeatherWarningTypeTyphon = 1;

    /**
     * 暴雨
     */
    public static final int kWeatherWarningTypeRainstorm = 2;

    /**
     * 暴雪
     */
    public static final int kWeatherWarningTypeSnowstorm = 3;

    /**
     * 寒潮
     */
    public static final int kWeatherWarningTypeColdWave = 4;

    /**
     * 大风
     */
    public static final int kWeatherWarningTypeGale = 5;

    /**
     * 沙尘暴
     */
    public static final int kWeatherWarningTypeDuststorm = 6;

    /**
     * 高温
     */
    public static final int kWeatherWarningTypeHighTemperature = 7;

    /**
     * 干旱
     */
    public static final int kWeatherWarningTypeDrought = 8;

    /**
     * 雷电
     */
    public static final int kWeatherWarningTypeThunder = 9;

    /**
     * 冰雹
     */
    public static final int kWeatherWarningTypeHail = 10;

    /**
     * 霜冻
     */
    public static final int kWeatherWarningTypeFrost = 11;

    /**
     * 大雾
     */
    public static final int kWeatherWarningTypeFog = 12;

    /**
     * 霾
     */
    public static final int kWeatherWarningTypeHaze = 13;

    /**
     * 道路结冰
     */
    public static final int kWeatherWarningTypeIcyRoad = 14;

    /**
     * 灰霾
     */
    public static final int kWeatherWarningTypeGayHaze = 15;

    /**
     * 寒冷
     */
    public static final int kWeatherWarningTypeCold = 16;

    /**
     * 森林火险升级预警
     */
    public static final int kWeatherWarningTypeForestFireCp = 17;

    /**
     * 雷电升级预警
     */
    public static final int kWeatherWarningTypeThunderstormCp = 18;

    /**
     * 雷电预警
     */
    public static final int kWeatherWarningTypeThunderstorm = 93;

    /**
     * 森林火险预警
     */
    public static final int kWeatherWarningTypeForestFire = 94;
}
