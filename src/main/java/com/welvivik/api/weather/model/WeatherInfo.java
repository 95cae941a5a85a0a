/*
 * Weather snapshot for one admin area: its identity and centre, air quality, current conditions,
 * an index list, and two daily lists, one for forecast days and one for history. The lookup
 * methods build on one another: getCurrentDayWeatherInfo and getWeatherInfoByTime both go through
 * getOneDayWeatherInfoByTime, which searches the forecast list before the history list. Every
 * lookup returns null rather than throwing when a list is null or nothing matches.
 */
package com.welvivik.api.weather.model;

import app.navi.trail.AppUtils;

import com.welvivik.api.core.LatLng;

import java.util.Date;
import java.util.List;

public class WeatherInfo {
    private LatLng adminCenter;
    private int adminCode;
    private String adminName;
    private AirQualityInfo airQualityInfo;
    private TimeWeatherInfo currentWeatherInfo;
    private List<OneDayWeatherInfo> historyWeatherInfo;
    private List<IndicesInfo> indicesInfo;
    private Date publishTime;
    /* 请求时间 */
    private Date requestTime = new Date(0);
    /**
     * Forecast days. getOneDayWeatherInfoByTime searches this list first, so a date present both
     * here and in historyWeatherInfo resolves to this list's entry.
     */
    private List<OneDayWeatherInfo> weatherInfo;

    public LatLng getAdminCenter() {
        return adminCenter;
    }

    public int getAdminCode() {
        return adminCode;
    }

    public String getAdminName() {
        return adminName;
    }

    public AirQualityInfo getAirQualityInfo() {
        return airQualityInfo;
    }

    /**
     * Reads the clock on each call, so the result can change across midnight; returns null if
     * today is in neither daily list.
     */
    public OneDayWeatherInfo getCurrentDayWeatherInfo() {
        return getOneDayWeatherInfoByTime(new Date());
    }

    public TimeWeatherInfo getCurrentWeatherInfo() {
        return currentWeatherInfo;
    }

    public List<OneDayWeatherInfo> getHistoryWeatherInfo() {
        return historyWeatherInfo;
    }

    public List<IndicesInfo> getIndicesInfo() {
        return indicesInfo;
    }

    /**
     * Linear scan that returns the first entry with the given type; later duplicates are ignored,
     * and a null list or no match gives null.
     */
    public IndicesInfo getIndicesInfoByType(int indicesType) {
        if (indicesInfo != null) {
            for (IndicesInfo info : indicesInfo) {
                if (info.getType() == indicesType) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * The local weatherInfo shadows the field, which is why the list is read through
     * this.weatherInfo. Each list is scanned in order and the first same-day entry wins.
     */
    public OneDayWeatherInfo getOneDayWeatherInfoByTime(Date time) {
        if (weatherInfo != null) {
            int size = weatherInfo.size();
            OneDayWeatherInfo weatherInfo;
            for (int i = 0; i < size; i++) {
                weatherInfo = this.weatherInfo.get(i);
                if (AppUtils.isSameDay(weatherInfo.getTime(), time)) {
                    return weatherInfo;
                }
            }
        }

        if (historyWeatherInfo != null) {
            int size = historyWeatherInfo.size();
            OneDayWeatherInfo weatherInfo;
            for (int i = 0; i < size; i++) {
                weatherInfo = this.historyWeatherInfo.get(i);
                if (AppUtils.isSameDay(weatherInfo.getTime(), time)) {
                    return weatherInfo;
                }
            }
        }
        return null;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    /**
     * Returns the epoch Date set when the field is initialised, unless the field has been assigned
     * from outside; no method here assigns it.
     */
    public Date getRequestTime() {
        return requestTime;
    }

    public List<OneDayWeatherInfo> getWeatherInfo() {
        return weatherInfo;
    }
    /**
     * Finds the day for time, then the first hourly entry that matches by AppUtils.isSameHour, and
     * failing that repeats the search on the day before. Example: for 01:00 on day D with no match
     * in D's hours, it looks up the day holding 01:00 on D-1. The hour test there still compares
     * against the original 01:00 on D.
     */
    public TimeWeatherInfo getWeatherInfoByTime(Date time) {
        OneDayWeatherInfo oneDayWeatherInfoByTime = getOneDayWeatherInfoByTime(time);
        if (oneDayWeatherInfoByTime != null && oneDayWeatherInfoByTime.getHoursWeatherInfo() != null) {
            for (TimeWeatherInfo timeWeatherInfo : oneDayWeatherInfoByTime.getHoursWeatherInfo()) {
                if (AppUtils.isSameHour(time, timeWeatherInfo.getTime())) {
                    return timeWeatherInfo;
                }
            }
        }
        // Fall back to the previous day's hourly forecast
        oneDayWeatherInfoByTime = getOneDayWeatherInfoByTime(new Date(time.getTime() - 86400000L));
        // 86400000 ms is 24 hours, so the day looked up is the one before; the hour test below
        // still uses the unshifted time.
        if (oneDayWeatherInfoByTime != null && oneDayWeatherInfoByTime.getHoursWeatherInfo() != null) {
            for (TimeWeatherInfo timeWeatherInfo : oneDayWeatherInfoByTime.getHoursWeatherInfo()) {
                if (AppUtils.isSameHour(time, timeWeatherInfo.getTime())) {
                    return timeWeatherInfo;
                }
            }
        }
        return null;
    }
}
