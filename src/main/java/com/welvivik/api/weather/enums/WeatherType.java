/*
 * Defines integer codes for weather conditions, and weatherType2String maps each code to a
 * lowercase, hyphenated text key. Codes 0 through 33 run without gaps, then come 49 and 53 to 58,
 * and 99 marks a missing or undefined type. The switch has a case for every constant except 99;
 * that code and any value with no constant fall through to a fixed default key.
 */
package com.welvivik.api.weather.enums;

/**
 * 天气类型
 */
public class WeatherType {
    /**
     * 不存在该天气类型或未定类型
     */
    public static final int kWeatherTypeNone = 99;
    /**
     * 晴
     */
    public static final int kWeatherTypeSunshine = 0;
    /**
     * 阴
     */
    public static final int kWeatherTypeCloudy = 1;
    /**
     * 多云
     */
    public static final int kWeatherTypeCloudyDay = 2;
    /**
     * 阵雨
     */
    public static final int kWeatherTypeShower = 3;
    /**
     * 雷阵雨
     */
    public static final int kWeatherTypeThunderShower = 4;
    /**
     * 雷阵雨伴有冰雹
     */
    public static final int kWeatherTypeThunderShowerMixHaily = 5;
    /**
     * 雨夹雪
     */
    public static final int kWeatherTypeRainMixSnow = 6;
    /**
     * 小雨
     */
    public static final int kWeatherTypeLightRain = 7;
    /**
     * 中雨
     */
    public static final int kWeatherTypeModerateRain = 8;
    /**
     * 大雨
     */
    public static final int kWeatherTypeHeavyRain = 9;
    /**
     * 暴雨
     */
    public static final int kWeatherTypeRainstorm = 10;
    /**
     * 大暴雨
     */
    public static final int kWeatherTypeLargeRainstorm = 11;
    /**
     * 特大暴雨
     */
    public static final int kWeatherTypeExtraordinaryRainstorm = 12;
    /**
     * 阵雪
     */
    public static final int kWeatherTypeSnowFlurry = 13;
    /**
     * 小雪
     */
    public static final int kWeatherTypeLightSnow = 14;
    /**
     * 中雪
     */
    public static final int kWeatherTypeModerateSnow = 15;
    /**
     * 大雪
     */
    public static final int kWeatherTypeHeavySnow = 16;
    /**
     * 暴雪
     */
    public static final int kWeatherTypeSnowstorm = 17;
    /**
     * 雾
     */
    public static final int kWeatherTypeFoggy = 18;
    /**
     * 冻雨
     */
    public static final int kWeatherTypeIceRain = 19;
    /**
     * 沙尘暴
     */
    public static final int kWeatherTypeDustStorm = 20;
    /**
     * 小到中雨
     */
    public static final int kWeatherTypeLightToModerateRain = 21;
    /**
     * 中到大雨
     */
    public static final int kWeatherTypeModerateToHeavyRain = 22;
    /**
     * 大雨到暴雨
     */
    public static final int kWeatherTypeHeavyRainToRainstorm = 23;
    /**
     * 暴雨到大暴雨
     */
    public static final int kWeatherTypeRainstormToHeavyRainstorm = 24;
    /**
     * 大暴雨到特大暴雨
     */
    public static final int kWeatherTypeHeavyToMostHeavyRainstorm = 25;
    /**
     * 小到中雪
     */
    public static final int kWeatherTypeLightToModerateSnow = 26;
    /**
     * 中到大雪
     */
    public static final int kWeatherTypeModerateToHeavySnow = 27;
    /**
     * 大雪到暴雪
     */
    public static final int kWeatherTypeHeavySnowToSnowstorm = 28;
    /**
     * 浮尘
     */
    public static final int kWeatherTypeDust = 29;
    /**
     * 扬沙
     */
    public static final int kWeatherTypeSand = 30;
    /**
     * 强沙尘暴
     */
    public static final int kWeatherTypeSandstorm = 31;
    /**
     * 浓雾
     */
    public static final int kWeatherTypeDenseFog = 32;
    /**
     * 雪
     */
    public static final int kWeatherTypeSnow = 33;
    /**
     * 强浓雾
     */
    public static final int kWeatherTypeStrongFog = 49;
    /**
     * 霾
     */
    public static final int kWeatherTypeHaze = 53;
    /**
     * 中度霾
     */
    public static final int kWeatherTypeModerateHaze = 54;
    /**
     * 重度霾
     */
    public static final int kWeatherTypeHeavyHaze = 55;
    /**
     * 严重霾
     */
    public static final int kWeatherTypeSevereHaze = 56;
    /**
     * 大雾
     */
    public static final int kWeatherTypeHeavyFog = 57;
    /**
     * 特强浓雾
     */
    public static final int kWeatherTypeMostStrongFog = 58;

    /**
     * 将天气类型转换为字符串
     *
     * @param type 天气类型
     * @return 天气类型字符串，未知类型返回 "sunshine"
     */
    public static String weatherType2String(int type) {
        // Each case returns at once, so no case falls into the next; a code with no case,
        // including kWeatherTypeNone (99) or a gap value such as 40, leaves the switch and reaches
        // the return at the end.
        switch (type) {
            // Code 0 returns the same key as the final fallback, so a caller cannot tell a real 0
            // from an unknown code by the string alone.
            case kWeatherTypeSunshine:
                return "sunshine";
            case kWeatherTypeCloudy:
                return "cloudy";
            // Codes 1 and 2 give different keys, cloudy and cloudy-day; any code added later needs
            // a key different from both.
            case kWeatherTypeCloudyDay:
                return "cloudy-day";
            case kWeatherTypeShower:
                return "shower";
            case kWeatherTypeThunderShower:
                return "thunder-shower";
            case kWeatherTypeThunderShowerMixHaily:
                return "thundershower-mix-haily";
            case kWeatherTypeRainMixSnow:
                return "rain-mix-snow";
            // Codes 7 to 12 form the rain intensity scale in ascending order, from light rain up
            // to extraordinary rainstorm, and each has its own key.
            case kWeatherTypeLightRain:
                return "light-rain";
            case kWeatherTypeModerateRain:
                return "moderate-rain";
            case kWeatherTypeHeavyRain:
                return "heavy-rain";
            case kWeatherTypeRainstorm:
                return "rain-storm";
            case kWeatherTypeLargeRainstorm:
                return "large-rain-storm";
            case kWeatherTypeExtraordinaryRainstorm:
                return "extraordinary-rainstorm";
            // Codes 13 to 17 are the snow scale, running from flurry up to snow-storm in the same
            // ascending order.
            case kWeatherTypeSnowFlurry:
                return "snow-flurry";
            case kWeatherTypeLightSnow:
                return "light-snow";
            case kWeatherTypeModerateSnow:
                return "moderate-snow";
            case kWeatherTypeHeavySnow:
                return "heavy-snow";
            case kWeatherTypeSnowstorm:
                return "snow-storm";
            case kWeatherTypeFoggy:
                return "foggy";
            case kWeatherTypeIceRain:
                return "ice-rain";
            case kWeatherTypeDustStorm:
                return "duststorm";
            // Codes 21 to 28 describe a range between two intensities, and the key names both
            // ends; for example, 22 gives moderate-to-heavy-rain and 27 gives
            // moderate-to-heavy-snow.
            case kWeatherTypeLightToModerateRain:
                return "light-to-moderate-rain";
            case kWeatherTypeModerateToHeavyRain:
                return "moderate-to-heavy-rain";
            case kWeatherTypeHeavyRainToRainstorm:
                return "heavy-rain-to-rainstorm";
            case kWeatherTypeRainstormToHeavyRainstorm:
                return "rainstorm-to-heavy-rainstorm";
            case kWeatherTypeHeavyToMostHeavyRainstorm:
                return "heavy-to-most-heavy-rainstorm";
            case kWeatherTypeLightToModerateSnow:
                return "light-to-moderate-snow";
            case kWeatherTypeModerateToHeavySnow:
                return "moderate-to-heavy-snow";
            case kWeatherTypeHeavySnowToSnowstorm:
                return "heavy-snow-to-snowstorm";
            // Dust and sand codes 29 to 31 follow the range codes instead of sitting next to
            // duststorm at 20, so their case order tracks the numeric values.
            case kWeatherTypeDust:
                return "dust";
            case kWeatherTypeSand:
                return "sand";
            case kWeatherTypeSandstorm:
                return "sandstrom";
            case kWeatherTypeDenseFog:
                return "dense-foggy";
            case kWeatherTypeSnow:
                return "snow";
            // The values jump from 33 to 49 here; the switch matches on constant values, not on
            // position, so a new constant placed in a gap needs only its own case.
            case kWeatherTypeStrongFog:
                return "strong-fog";
            // Haze intensities 53 to 56 run in order, like the rain and snow scales above.
            case kWeatherTypeHaze:
                return "haze";
            case kWeatherTypeModerateHaze:
                return "moderate-haze";
            case kWeatherTypeHeavyHaze:
                return "heavy-haze";
            case kWeatherTypeSevereHaze:
                return "secere-haze";
            case kWeatherTypeHeavyFog:
                return "heavy-fog";
            case kWeatherTypeMostStrongFog:
                return "most-strong-fog";
        }
        // Tracing two unlisted values: weatherType2String(99) and weatherType2String(-1) both skip
        // every case and end here with the code-0 key.
        return "sunshine";
    }
}
