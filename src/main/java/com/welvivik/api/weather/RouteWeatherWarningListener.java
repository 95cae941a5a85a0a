package com.welvivik.api.weather;

import com.welvivik.api.weather.model.RouteWeatherWarningInfo;

import java.util.List;

/**
 * 路线级天气预警信息查询回调接口
 */
public interface RouteWeatherWarningListener {

    /**
     * 查询路线级天气预警成功回调
     *
     * @param routeWeatherWarnings 城市级天气预警数组
     */
    public void onGetRouteWeatherWarningSuccess(List<RouteWeatherWarningInfo> routeWeatherWarnings);

    /**
     * 查询路线级天气预警失败回调
     */
    public void onGetRouteWeatherWarningFailure();
}
