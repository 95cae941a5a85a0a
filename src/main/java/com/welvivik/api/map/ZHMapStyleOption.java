/*
 * Builds a comma-separated style class string from display flags: day or night, small map, route
 * preview, navigation, traffic, satellite info, weather and font size. Each flag adds its class in
 * a fixed order.
 */
package com.welvivik.api.map;

import com.welvivik.api.weather.enums.WeatherType;

public class ZHMapStyleOption{
    private boolean smallMap;
    public enum RoamingMapStyle{
        COMMON,
        SATELLITE_IMAGERY_ONLY,
        SATELLITE_IMAGERY_AND_INFO
    }
    private RoamingMapStyle roamingMapStyle = RoamingMapStyle.COMMON;
    private boolean routeBrowerStatus = false;
    private boolean naviStatus = false;
    private boolean tmcStatus = false;
    private int weatherType = 0;


    public enum MapFontSizeStyle{
        MAP_FONT_SIZE_SMALL,
        MAP_FONT_SIZE_STANDARD,
        MAP_FONT_SIZE_LARGE
    }
    private MapFontSizeStyle mapFontSizeStyle = MapFontSizeStyle.MAP_FONT_SIZE_STANDARD;

    private boolean nightMode = false;

    /**
     * Take nightMode, naviStatus and tmcStatus true, COMMON roaming, standard font, and a weather
     * type that weatherType2String maps to null. The steps give night, then navigation-night, then
     * navigation-night,navigation-ti-night, and finally
     * navigation-night,navigation-ti-night,normalFont.
     */
    public String getMapStyleClass() {
        // The small-map case returns one of two fixed classes and ignores every other flag.
        if (smallMap) {
            if (nightMode)
                return "small-map-night";
            else
                return "small-map-day";
        }

        String dayNight;
        if (nightMode)
            dayNight = "night";
        else
            dayNight = "day";

        String styleClass = dayNight;
        // Route preview outranks navigation when both are set. With neither set, the base class is
        // just the day or night word.
        if (routeBrowerStatus) {
            styleClass = "preview" + "-" + dayNight;
        } else if (naviStatus) {
            styleClass = "navigation" + "-" + dayNight;
        }

        // Traffic adds a navigation traffic class during preview or navigation, and otherwise a
        // plain one such as ,day-ti.
        if (tmcStatus) {
            if (routeBrowerStatus || naviStatus) {
                styleClass = styleClass + ",navigation-ti" + "-" + dayNight;
            } else {
                styleClass = styleClass + "," + dayNight + "-ti";
            }
        }
        // SATELLITE_IMAGERY_ONLY adds nothing here; only the imagery-plus-info style appends
        // ,satellite.
        if (roamingMapStyle == RoamingMapStyle.SATELLITE_IMAGERY_AND_INFO) {
            styleClass = styleClass + "," + "satellite";
        }

        String strWeather = WeatherType.weatherType2String(this.weatherType);
        // A weather type that weatherType2String maps to null adds no weather class.
        if (strWeather != null) {
            styleClass = styleClass +  "," + dayNight + "-" + strWeather;
        }

        // Every non-small class ends with exactly one font class, with bigFont for the large
        // style.
        if (mapFontSizeStyle == MapFontSizeStyle.MAP_FONT_SIZE_STANDARD) {
            styleClass = styleClass + "," + "normalFont";
        } else if (mapFontSizeStyle == MapFontSizeStyle.MAP_FONT_SIZE_SMALL) {
            styleClass = styleClass + "," + "smallFont";
        } else {
            styleClass = styleClass + "," + "bigFont";
        }


        return styleClass;
    }

    public void setSmallMap(boolean smallMap) {
        this.smallMap = smallMap;
    }

    public RoamingMapStyle getRoamingMapStyle() {
        return roamingMapStyle;
    }

    public void setRoamingMapStyle(RoamingMapStyle roamingMapStyle) {
        this.roamingMapStyle = roamingMapStyle;
    }

    public boolean isRouteBrowerStatus() {
        return routeBrowerStatus;
    }

    public void setRouteBrowerStatus(boolean routeBrowerStatus) {
        this.routeBrowerStatus = routeBrowerStatus;
    }

    public boolean isNaviStatus() {
        return naviStatus;
    }

    public void setNaviStatus(boolean naviStatus) {
        this.naviStatus = naviStatus;
    }

    public boolean isTmcStatus() {
        return tmcStatus;
    }

    public void setTmcStatus(boolean tmcStatus) {
        this.tmcStatus = tmcStatus;
    }

    public int getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(int weatherType) {
        this.weatherType = weatherType;
    }

    public MapFontSizeStyle getMapFontSizeStyle() {
        return mapFontSizeStyle;
    }

    public void setMapFontSizeStyle(MapFontSizeStyle mapFontSizeStyle) {
        this.mapFontSizeStyle = mapFontSizeStyle;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public boolean isSmallMap() {
        return smallMap;
    }
}
