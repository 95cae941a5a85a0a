/*
 * Read-only air-quality reading (numeric values, a level, two text fields and a timestamp) that
 * WeatherInfo hands out via getAirQualityInfo. Nothing in the class assigns its fields, so the int
 * fields read as 0 if never assigned.
 */
package com.welvivik.api.weather.model;

import java.util.Date;

public class AirQualityInfo {

    private int aqi;
    private int aqiLevel;
    private String desc;
    private String detail;
    private int pm10;
    private int pm25;
    private Date time;

    public int getAqi() {
        return aqi;
    }

    public int getAqiLevel() {
        return aqiLevel;
    }

    public String getDesc() {
        return desc;
    }

    public String getDetail() {
        return detail;
    }

    public int getPm10() {
        return pm10;
    }

    public int getPm25() {
        return pm25;
    }

    public Date getTime() {
        return time;
    }
}
