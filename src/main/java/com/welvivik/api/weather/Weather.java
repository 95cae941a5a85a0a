package com.welvivik.api.weather;

import com.welvivik.api.core.LatLng;
import com.welvivik.logic.weather.WeatherImpl;

/**
 * 天气查询接口封装 通过以下接口实现天气查询
 * <p>
 * 1、城市名称
 * <p>
 * 2、经纬度
 * <p>
 * 3、路线ID
 *
 * @see WeatherListener
 * @see RouteWeatherListener
 */
public class Weather {
    /**
     * Every query goes through this single WeatherImpl, created together with the Weather
     * instance.
     */
    private final WeatherImpl weather = new WeatherImpl();
    private static Weather instance;

    protected Weather() {

    }

    /**
     * 获取实例对象
     *
     * @return 返回单实例对象
     */
    public static Weather getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (Weather.class) {
                if (instance == null) {
                    instance = new Weather();
                }
            }
        }
        return instance;
    }

    /**
     * 清空天气查询缓存
     */
    public void clearCache() {
        // Each method catches any Exception and only prints its trace. When the call throws, this
        // layer calls no listener method, so the caller may get neither a success nor a failure
        // callback.
        try {
            weather.clearCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据路线ID查询获取天气信息
     *
     * @param routeId  路线ID
     * @param listener 查询回调
     */
    public void getRouteWeather(long routeId, RouteWeatherListener listener) {
        try {
            // This form always passes useCache as false. Use the three-argument overload to read
            // from the cache.
            weather.getRouteWeather(routeId, listener, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据经纬度查询获取天气信息
     *
     * @param coord    封装成LatLng类型的经纬度
     * @param useCache 是否使用缓存
     * @param listener 查询回调
     */
    public void getWeather(LatLng coord, boolean useCache, WeatherListener listener) {
        try {
            // This form leaves showErrorInfo to the three-argument getWeather of WeatherImpl.
            weather.getWeather(coord, useCache, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据经纬度查询获取天气信息
     *
     * @param coord         封装成LatLng类型的经纬度
     * @param useCache      是否使用缓存
     * @param listener      查询回调
     * @param showErrorInfo 是否返回错误信息
     */
    public void getWeather(LatLng coord, boolean useCache, WeatherListener listener, boolean showErrorInfo) {
        try {
            weather.getWeather(coord, useCache, listener, showErrorInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据路线ID查询获取天气信息
     *
     * @param routeId  路线ID
     * @param listener 查询回调
     * @param useCache 是否使用缓存
     */
    public void getRouteWeather(long routeId, RouteWeatherListener listener, boolean useCache) {
        try {
            weather.getRouteWeather(routeId, listener, useCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据城市名称查询天气信息
     *
     * @param cityName 城市名称
     * @param listener 查询回调
     */
    public void getWeather(String cityName, WeatherListener listener) {
        try {
            // This form leaves the cache choice to the two-argument getWeatherByCityName of
            // WeatherImpl.
            weather.getWeatherByCityName(cityName, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据城市名称查询天气信息
     *
     * @param cityName 城市名称
     * @param listener 查询回调
     * @param cache    是否加载缓存
     */
    public void getWeather(String cityName, WeatherListener listener, boolean cache) {
        try {
            weather.getWeatherByCityName(cityName, listener, cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
