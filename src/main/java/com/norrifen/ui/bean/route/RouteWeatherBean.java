/*
 * Holds weather data for a point along a route: remaining time and distance, weather type and
 * text, city name, a day flag, the tmperature value and a position.
 */
package com.norrifen.ui.bean.route;

import com.welvivik.api.core.LatLng;

public class RouteWeatherBean {
    public int leftTime;
    public int leftDis;
    public int weatherType;
    public String weatherDesc;
    public String cityName;
    public boolean isDay;
    public int tmperature;
    public LatLng position;
}
