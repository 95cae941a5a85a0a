package com.welvivik.api.weather;

import com.welvivik.api.weather.model.RouteWeatherInfo;

import java.util.List;

/**
 * 查询路线天气回调接口
 */
public interface RouteWeatherListener {

    /**
     * 路线天气查询成功回调
     *
     * @param routeWeathers 城市天气信息数组
     */
    public void onGetRouteWeatherSuccess(List<RouteWeatherInfo> routeWeathers);

    /**
     * 路线天气查询失败回调
     */
    public void onGetRouteWeatherFailure();
}
