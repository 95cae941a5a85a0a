package com.welvivik.api.weather;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.weather.model.WeatherInfo;

/**
 * 查询城市天气回调接口
 */
public interface WeatherListener {

    /**
     * 城市天气查询成功回调
     *
     * @param weatherInfo 城市天气信息
     */
    public void onGetWeatherSuccess(WeatherInfo weatherInfo);

    /**
     * 城市天气查询失败回调
     */
    public void onGetWeatherFailure(String cityName, LatLng coord);
}
