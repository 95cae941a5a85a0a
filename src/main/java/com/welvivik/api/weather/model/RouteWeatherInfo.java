/*
 * Ties a point on a route (position, a middle position, distance, time and adminCode) to the
 * WeatherInfo for that place; all fields except weatherInfo are read-only.
 */
package com.welvivik.api.weather.model;

import com.welvivik.api.core.LatLng;

public class RouteWeatherInfo {

    private int adminCode;
    private int distance;
    private LatLng middlePosition;
    private LatLng position;
    private int time;
    private WeatherInfo weatherInfo;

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

    public WeatherInfo getWeatherInfo() {
        return weatherInfo;
    }

    /**
     * The only setter in the class, so weatherInfo is the one field a caller can replace after the
     * object exists.
     */
    public void setWeatherInfo(WeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
    }
}
