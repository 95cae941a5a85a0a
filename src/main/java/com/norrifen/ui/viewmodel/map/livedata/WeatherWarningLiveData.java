/*
 * Fetches weather warnings for a location on request and publishes them as a WeatherWarningBean.
 * requestWeatherWarning passes the shared listener to the WeatherWarning singleton. A non-null
 * success result is parsed into a new bean by parseWarning and set, while a null result publishes
 * nothing. A failure is only logged, which leaves any earlier warning value in place for
 * observers.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.weather.WeatherWarning;
import com.welvivik.api.weather.WeatherWarningListener;
import com.welvivik.api.weather.model.WeatherWarningInfo;
import com.norrifen.ui.bean.map.WeatherWarningBean;

/**
 * 天气预警数据信息获取监听器
 */
public class WeatherWarningLiveData extends LiveData<WeatherWarningBean> {

    public WeatherWarningLiveData() {
    }

    /**
     * 天气预警信息监听器
     */
    private WeatherWarningListener weatherWarningListener = new WeatherWarningListener() {

        /**
         * 天气预警信息获取成功回调
         */
        @Override
        public void onGetWeatherWarningSuccess(WeatherWarningInfo weatherWarningInfo) {
            // 通过信息处理类对信息进行解析
            if (weatherWarningInfo != null) {
                WeatherWarningBean weatherWarningBean = new WeatherWarningBean();
                weatherWarningBean.parseWarning(weatherWarningInfo);
                setValue(weatherWarningBean);
            }
        }

        /**
         * 天气预警信息获取失败回调
         */
        @Override
        public void onGetWeatherWarningFailure(String msg, LatLng latLng) {
            Log.e("onWeatherWarningFailure",  "onGetWeatherWarningFailure");
        }
    };

    // 请求天气预警信息
    public void requestWeatherWarning(LatLng latLng) {
        WeatherWarning.getInstance().getWeatherWarning(latLng, weatherWarningListener, true);
    }

}
