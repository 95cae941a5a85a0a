/*
 * Sends weather warning requests to native code, set up with the same weather URL type from
 * UrlHelper. A single request wraps the caller's listener in a new WeatherWarningListenerImpl. A
 * route request gets the route's positions from native code and attaches them to one shared
 * adapter. It then requests a warning for each position, so the adapter can report the whole route
 * once.
 */
package com.welvivik.logic.weather;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.weather.RouteWeatherWarningListener;
import com.welvivik.api.weather.WeatherWarningListener;
import com.welvivik.api.weather.model.RouteWeatherWarningInfo;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;

import java.util.List;

public class WeatherWarningImpl {

    public WeatherWarningImpl() {
        try {
            // An exception while getting the URL or initialising is only printed, so construction
            // never fails.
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
     * This call has no try block, so native exceptions reach the caller.
     */
    public void clearCache() {
        nativeClearCache();
    }

    /**
     * Shorthand for the three-argument form with onlyCache false.
     */
    public void getWeatherWarning(LatLng latLng, WeatherWarningListener listener) {
        nativeGetWeatherWarning(latLng, new WeatherWarningListenerImpl(listener), false);
    }

    public void getWeatherWarning(LatLng latLng, WeatherWarningListener listener, boolean onlyCache) {
        nativeGetWeatherWarning(latLng, new WeatherWarningListenerImpl(listener), onlyCache);
    }

    /**
     * Shorthand for the three-argument form with onlyCache false.
     */
    public void getWeatherWarningByCityName(String cityName, WeatherWarningListener listener) {
        nativeGetWeatherWarningByCityName(cityName, new WeatherWarningListenerImpl(listener), false);
    }

    public void getWeatherWarningByCityName(String cityName, WeatherWarningListener listener, boolean onlyCache) {
        nativeGetWeatherWarningByCityName(cityName, new WeatherWarningListenerImpl(listener), onlyCache);
    }

    public void getRouteWeatherWarning(long routeId, RouteWeatherWarningListener listener, boolean lowerLevel) {
        WeatherWarningListenerImpl weatherListenerImpl = new WeatherWarningListenerImpl(listener);
        List<RouteWeatherWarningInfo> routeWeatherWarningInfos = nativeGetRouteWeatherWarningPosition(routeId);
        // The list is attached before the loop, so the adapter has it before any callback. An
        // empty list sends no request, and the listener never hears back.
        weatherListenerImpl.setRouteWeatherWarningInfos(routeWeatherWarningInfos);
        for (RouteWeatherWarningInfo routeWeatherWarningInfo : routeWeatherWarningInfos) {
            nativeGetWeatherWarning(routeWeatherWarningInfo.getPosition(), weatherListenerImpl, lowerLevel);
        }
    }

    private native boolean nativeInit(String url);
    private native void nativeClearCache();
    private native void nativeGetWeatherWarning(LatLng latLng, WeatherWarningListenerImpl listener, boolean onlyCache);
    private native void nativeGetWeatherWarningByCityName(String cityName, WeatherWarningListenerImpl listener, boolean onlyCache);
    private native List<RouteWeatherWarningInfo> nativeGetRouteWeatherWarningPosition(long routeId);
}
