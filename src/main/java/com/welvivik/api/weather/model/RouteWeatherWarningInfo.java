/*
 * Same shape as RouteWeatherInfo, but carries a WeatherWarningInfo for the route point instead of
 * a forecast; position, middle position, distance, time and adminCode have getters only.
 */
package com.welvivik.api.weather.model;

import com.welvivik.api.core.LatLng;

public class RouteWeatherWarningInfo {

    private int adminCode;
    private int distance;
    private LatLng middlePosition;
    private LatLng position;
    private int time;
    private WeatherWarningInfo weatherWarningInfo;

    public int getAdminCode() {
        return adminCode;
    }

    public int getDistance() {
        return distance;
    }

    public LatLng getMiddlePosition() {
        return middlePosition;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getTime() {
        return time;
    }

    public WeatherWarningInfo getWeatherWarningInfo() {
        return weatherWarningInfo;
    }

    /**
     * The only setter here; it lets a caller attach or replace the warning data for this point
     * while the route fields stay fixed.
     */
    public void setWeatherWarningInfo(WeatherWarningInfo weatherWarningInfo) {
        this.weatherWarningInfo = weatherWarningInfo;
    }
}
