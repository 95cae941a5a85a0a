/*
 * Fetches weather for a location on request and publishes the current temperature, weather type
 * and a day/night flag. requestWeather starts the call on the Weather singleton with the shared
 * listener. On success a new bean is built and set, while a failure is only logged and leaves the
 * previous value in place. Nothing is tied to onActive, so a request can run without observers and
 * its result stays for whoever observes later.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.weather.Weather;
import com.welvivik.api.weather.WeatherListener;
import com.welvivik.api.weather.model.OneDayWeatherInfo;
import com.welvivik.api.weather.model.WeatherInfo;
import com.norrifen.ui.bean.map.WeatherInfoBean;

import java.util.Date;

/**
 * 天气信息获取监听器
 */
public class WeatherInfoLiveData extends LiveData<WeatherInfoBean> {

    public WeatherInfoLiveData() {

    }
    /**
     * 天气信息监听器
     */
    private WeatherListener weatherListener = new WeatherListener() {

        /**
         * 获取天气成功回调
         */
        @Override
        public void onGetWeatherSuccess(WeatherInfo weatherInfo) {
            if (weatherInfo != null) {
                WeatherInfoBean weatherInfoBean = new WeatherInfoBean();
                weatherInfoBean.tmperature = weatherInfo.getCurrentWeatherInfo().getTemperature();
                weatherInfoBean.weatherType = weatherInfo.getCurrentWeatherInfo().getWeather();
                // 默认为白天模式显示
                long currentTime = System.currentTimeMillis();
                OneDayWeatherInfo oneDayWeatherInfo = weatherInfo.getOneDayWeatherInfoByTime(new Date(currentTime));

                // The flag defaults to day when no forecast for the current time is found. For
                // example, with sunrise at 06:00 and sunset at 18:30, a time of 19:00 is past
                // sunset, so isDay becomes false, while at 12:00 it stays true.
                weatherInfoBean.isDay = true;
                if (oneDayWeatherInfo != null) {
                    Date sunRiseTime = oneDayWeatherInfo.getSunRiseTime();
                    Date sunSetTime = oneDayWeatherInfo.getSunSetTime();

                    // 在日出和日落之间，判断为白天模式
                    // 在日出日落之外，判断为夜间模式
                    if (currentTime < sunRiseTime.getTime() || currentTime > sunSetTime.getTime()) {
                        weatherInfoBean.isDay = false;
                    }
                }
                setValue(weatherInfoBean);
            }
        }

        /**
         * 获取天气失败回调
         */
        @Override
        public void onGetWeatherFailure(String msg, LatLng latLng) {
            Log.e("onGetWeatherFailure",  "onGetWeatherFailure");
        }
    };

    // 请求天气信息
    public void requestWeather(LatLng latLng) {
        Weather.getInstance().getWeather(latLng, true, weatherListener);
    }

}
