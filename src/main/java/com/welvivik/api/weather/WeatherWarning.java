package com.welvivik.api.weather;

import com.welvivik.api.core.LatLng;
import com.welvivik.logic.weather.WeatherWarningImpl;

/**
 * 天气预警接口
 * <p>
 * <p>
 * 根据以下种方式 实现天气预警查询
 * <p>
 * 1、经纬度
 * <p>
 * 2、路线ID
 * <p>
 * 3、城市名称
 *
 * @see WeatherWarningListener
 * @see RouteWeatherWarningListener
 */
public class WeatherWarning {
    /**
     * All warning queries and clearCache go through this single WeatherWarningImpl, which lives as
     * long as the singleton.
     */
    private final WeatherWarningImpl weatherWarning = new WeatherWarningImpl();


    private static WeatherWarning instance;

    protected WeatherWarning() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static WeatherWarning getInstance() {
        if (instance == null) {
            synchronized (WeatherWarning.class) {
                if (instance == null) {
                    instance = new WeatherWarning();
                }
            }
        }
        return instance;
    }

    /**
     * 清空天气预警查询缓存
     */
    public void clearCache() {
        // Each method catches any Exception and only prints its trace. When the call throws, this
        // layer calls no listener method, so the caller may wait for a callback that never comes.
        try {
            weatherWarning.clearCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据路线ID查询路线上天气预警消息
     *
     * @param routeId  路线ID
     * @param listener 天气预警查询回调对象
     */
    public void getRouteWeatherWarning(long routeId,
                                       RouteWeatherWarningListener listener) {
        try {
            // This form always passes useCache as false, so it does not read from the warning
            // cache. Use the three-argument overload to allow the cache.
            weatherWarning.getRouteWeatherWarning(routeId, listener, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据经纬度坐标 查询天气预警信息
     *
     * @param pt       坐标经纬度
     * @param listener 查询回调
     */
    public void getWeatherWarning(LatLng pt, WeatherWarningListener listener) {
        try {
            // This form leaves isShowError to the two-argument getWeatherWarning of
            // WeatherWarningImpl.
            weatherWarning.getWeatherWarning(pt, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据经纬度坐标 查询天气预警信息
     *
     * @param pt       坐标经纬度
     * @param listener 查询回调
     */
    public void getWeatherWarning(LatLng pt, WeatherWarningListener listener, boolean isShowError) {
        try {
            weatherWarning.getWeatherWarning(pt, listener, isShowError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据路线ID查询路线上天气预警消息
     *
     * @param routeId  路线ID
     * @param listener 天气预警查询回调对象
     * @param useCache 是否开启缓存
     */
    public void getRouteWeatherWarning(long routeId,
                                       RouteWeatherWarningListener listener, boolean useCache) {
        try {
            weatherWarning.getRouteWeatherWarning(routeId, listener, useCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据城市名 查询天气预警信息
     *
     * @param cityName 城市名称
     * @param listener 查询回调
     */
    public void getWeatherWarning(String cityName, WeatherWarningListener listener) {
        try {
            // This form leaves the cache choice to the two-argument getWeatherWarningByCityName of
            // WeatherWarningImpl.
            weatherWarning.getWeatherWarningByCityName(cityName, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据城市名 查询天气预警信息
     *
     * @param cityName 城市名称
     * @param listener 查询回调
     * @param cache    是否使用缓存
     */
    public void getWeatherWarning(String cityName, WeatherWarningListener listener, boolean cache) {
        try {
            weatherWarning.getWeatherWarningByCityName(cityName, listener, cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
