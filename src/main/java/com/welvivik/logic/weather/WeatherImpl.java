/*
 * Sends weather requests to native code, which is set up at construction with the weather URL from
 * UrlHelper. Each single request wraps the caller's listener in a new WeatherListenerImpl, and
 * native code calls back through that adapter. A route request first gets the route's positions
 * from native code and attaches them to one shared adapter. It then requests weather for each
 * position, so the adapter can gather the answers and report once.
 */
package com.welvivik.logic.weather;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.weather.RouteWeatherListener;
import com.welvivik.api.weather.WeatherListener;
import com.welvivik.api.weather.model.RouteWeatherInfo;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;

import java.util.List;

public class WeatherImpl {

    /**
     * An exception while getting the URL or initialising is only printed, so construction never
     * fails.
     */
    public WeatherImpl() {
        try {
            nativeInit(UrlHelper.getInstance().getUrl(UrlType.TYPE_WEATHER));
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * This call has no try block, so any exception from native code reaches the caller.
     */
    public void clearCache() {
        nativeClearCache();
    }

    /**
     * Shorthand for the four-argument form with onlyCache false.
     */
    public void getWeather(LatLng latLng, boolean lowerLevel, WeatherListener listener) {
        nativeGetWeather(latLng, lowerLevel, new WeatherListenerImpl(listener), false);
    }

    public void getWeather(LatLng latLng, boolean lowerLevel, WeatherListener listener, boolean onlyCache) {
        nativeGetWeather(latLng, lowerLevel, new WeatherListenerImpl(listener), onlyCache);
    }

    public void getWeatherByCityName(String cityName, WeatherListener listener) {
        nativeGetWeatherByCityName(cityName, new WeatherListenerImpl(listener), false);
    }

    public void getWeatherByCityName(String cityName, WeatherListener listener, boolean onlyCache) {
        nativeGetWeatherByCityName(cityName, new WeatherListenerImpl(listener), onlyCache);
    }

    public void getRouteWeather(long routeId, RouteWeatherListener listener, boolean lowerLevel) {
        WeatherListenerImpl weatherListenerImpl = new WeatherListenerImpl(listener);
        List<RouteWeatherInfo> routeWeatherInfos = nativeGetRouteWeatherPosition(routeId);
        // The list must be attached before any request starts, because the adapter's callbacks
        // iterate it. An empty list sends no request, so the listener is never called.
        weatherListenerImpl.setRouteWeatherInfos(routeWeatherInfos);
        for (RouteWeatherInfo routeWeatherInfo : routeWeatherInfos) {
            nativeGetWeather(routeWeatherInfo.getPosition(), lowerLevel, weatherListenerImpl, false);
        }
    }

    private native boolean nativeInit(String url);
    private native void nativeClearCache();
    private native void nativeGetWeather(LatLng latLng, boolean lowerLevel, WeatherListenerImpl listener, boolean onlyCache);
    private native void nativeGetWeatherByCityName(String cityName, WeatherListenerImpl listener, boolean onlyCache);
    private native List<RouteWeatherInfo> nativeGetRouteWeatherPosition(long routeId);
}
