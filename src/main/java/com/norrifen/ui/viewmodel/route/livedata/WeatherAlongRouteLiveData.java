/*
 * Turns the weather points reported along a route into display beans and publishes them.
 * requestRouteWeather empties the shared list and asks the weather service about the path. The
 * listener then builds one bean per point that has weather data, holding the arrival time there, a
 * day or night flag and the forecast for that time. It publishes the list only when it is
 * non-empty, so a failure or an empty result leaves observers with the previous value.
 */
package com.norrifen.ui.viewmodel.route.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.weather.RouteWeatherListener;
import com.welvivik.api.weather.Weather;
import com.welvivik.api.weather.model.OneDayWeatherInfo;
import com.welvivik.api.weather.model.RouteWeatherInfo;
import com.welvivik.api.weather.model.TimeWeatherInfo;
import com.welvivik.api.weather.model.WeatherInfo;
import com.norrifen.ui.bean.route.RouteWeatherBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeatherAlongRouteLiveData extends LiveData<List<RouteWeatherBean>> {
    /**
     * Filled by the listener and published as this same instance; requestRouteWeather clears it
     * before each request.
     */
    private List<RouteWeatherBean> weatherBeans = new ArrayList<>();
    private RouteWeatherListener listener = new RouteWeatherListener() {
        @Override
        public void onGetRouteWeatherSuccess(List<RouteWeatherInfo> weatherInfos) {
            if (weatherInfos == null) {
                return;
            }
            for (RouteWeatherInfo info : weatherInfos) {
                WeatherInfo weatherInfo = info.getWeatherInfo();
                if (weatherInfo == null) {
                    continue;
                }

                RouteWeatherBean bean = new RouteWeatherBean();

                bean.cityName = weatherInfo.getAdminName();
                bean.leftDis = info.getDistance();
                bean.leftTime = info.getTime();
                bean.position = info.getMiddlePosition();


                // Arrival time is now plus the remaining time in seconds, e.g. a point 3600
                // seconds ahead is looked up one hour from now.
                long dstTimeMills = System.currentTimeMillis() + info.getTime() * 1000;
                Date dstDate = new Date(dstTimeMills);
                OneDayWeatherInfo oneDayWeatherInfo = weatherInfo.getOneDayWeatherInfoByTime(dstDate);
                TimeWeatherInfo timeWeatherInfo = weatherInfo.getWeatherInfoByTime(dstDate);

                // Day is the default and stays so when no daily forecast exists. It becomes night
                // only when arrival falls before sunrise or after sunset, e.g. arriving at 18:30
                // with sunset at 18:00 gives night.
                bean.isDay = true;
                if (oneDayWeatherInfo != null) {
                    Date sunrizeTime = oneDayWeatherInfo.getSunRiseTime();
                    Date sunsetTime = oneDayWeatherInfo.getSunSetTime();
                    if (dstTimeMills < sunrizeTime.getTime() || dstTimeMills > sunsetTime.getTime()) {
                        bean.isDay = false;
                    }
                }

                //设置天气
                if (timeWeatherInfo != null) {
                    //时天气
                    bean.tmperature = timeWeatherInfo.getTemperature();
                    bean.weatherType = timeWeatherInfo.getWeather();
                    bean.weatherDesc = timeWeatherInfo.getWeatherDesc();

                    // Hourly weather for the arrival time takes priority. A bean is added only in
                    // this branch or the daily one below, so a point with neither kind of weather
                    // is left out of the list.
                    weatherBeans.add(bean);
                } else if (oneDayWeatherInfo != null) {
                    //日天气和夜天气
                    if (bean.isDay) {
                        // Day or night values follow isDay, so a night arrival uses the night
                        // temperature, weather type and description.
                        bean.tmperature = oneDayWeatherInfo.getDayTemperature();
                        bean.weatherType = oneDayWeatherInfo.getDayWeather();
                        bean.weatherDesc = oneDayWeatherInfo.getDayWeatherDesc();
                    } else {
                        bean.tmperature = oneDayWeatherInfo.getNightTemperature();
                        bean.weatherType = oneDayWeatherInfo.getNightWeather();
                        bean.weatherDesc = oneDayWeatherInfo.getNightWeatherDesc();
                    }
                    weatherBeans.add(bean);
                }
            }

            publishIfNotEmpty();
        }

        @Override
        public void onGetRouteWeatherFailure() {

        }
    };

    /**
     * Each call starts a fresh list, which the listener fills when the weather service calls back.
     */
    public void requestRouteWeather(long pathId) {
        weatherBeans.clear();
        Weather.getInstance().getRouteWeather(pathId, listener);
    }

    private void publishIfNotEmpty() {
        if (weatherBeans.size() != 0) {
            setValue(weatherBeans);
        }
    }
}
