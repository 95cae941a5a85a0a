/*
 * Groups the warning items for one admin area with that area's centre, code and name;
 * RouteWeatherWarningInfo holds one of these per route point.
 */
package com.welvivik.api.weather.model;

import com.welvivik.api.core.LatLng;

import java.util.Date;
import java.util.List;

public class WeatherWarningInfo {

    private LatLng adminCenter;
    private int adminCode;
    private String adminName;
    private Date requestTime;
    private List<WeatherWarningInfoItem> weatherWarningInfo;

    public LatLng getAdminCenter() {
        return adminCenter;
    }

    public int getAdminCode() {
        return adminCode;
    }

    public String getAdminName() {
        return adminName;
    }

    /**
     * Returns the requestTime field; no accessor is named after that field.
     */
    public Date getPublishTime() {
        return requestTime;
    }

    public List<WeatherWarningInfoItem> getWeatherWarningInfo() {
        return weatherWarningInfo;
    }
}
