package com.welvivik.api.weather;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.weather.model.WeatherWarningInfo;

/**
 * 查询经纬度对应天气预警回调
 */
public interface WeatherWarningListener {

    /**
     * 查询天气预警成功回调
     *
     * @param weatherWarningInfo 天气预警回调信息
     */
    public void onGetWeatherWarningSuccess(WeatherWarningInfo weatherWarningInfo);

    /**
     * 查询天气预警失败回调
     *
     * @param errorMsg 错误信息
     * @param coord    查询的坐标
     */
    public void onGetWeatherWarningFailure(String errorMsg, LatLng coord);
}
