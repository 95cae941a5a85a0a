/*
 * Binds hourly weather forecasts to list rows, each showing a time label, a weather icon and a
 * temperature. The icon is either a day or a night variant, chosen by comparing the forecast time
 * with the sunrise and sunset strings. The host sets those strings through the two setters before
 * binding.
 */
package com.norrifen.ui.view.setting.adapter;

import com.welvivik.api.weather.model.TimeWeatherInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.util.WeatherUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Weather24hListAdapter extends BaseQuickAdapter {
    /**
     * Both strings are parsed on every bind with the pattern yyyyMMddHH:mm: an eight-digit date
     * followed directly by hour and minute.
     */
    private String sunsetTime;
    private String sunriseTime;

    public void setSunsetTime(String sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    public void setSunriseTime(String sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public Weather24hListAdapter(List<TimeWeatherInfo> data) {
        super(R.layout.zhnavi_item_hour_weather_forecast, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TimeWeatherInfo info = (TimeWeatherInfo) item;
        SimpleDateFormat timeFromat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat dateFromat = new SimpleDateFormat("yyyyMMddHH:mm");

        Date time = info.getTime();
        String showTime;
        // The first row is labelled 现在 (now) instead of its clock time; the other rows use HH:mm.
        if (helper.getAdapterPosition() == 0) {
            showTime = "现在";
        } else {
            showTime = timeFromat.format(time);
        }
        helper.setText(R.id.txt_time, showTime);

        Date sunriseTime = null;
        Date sunsetTime = null;
        try {
            sunriseTime = dateFromat.parse(Weather24hListAdapter.this.sunriseTime);
            sunsetTime = dateFromat.parse(Weather24hListAdapter.this.sunsetTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either string fails to parse, the row gets the night icon.
        if (sunriseTime == null || sunsetTime == null) {
            helper.setBackgroundResource(R.id.img_weather, WeatherUtil.currentWeatherIconId2ActionIconResourceNightId(info.getWeather()));
        } else {
            // The night icon is used only when the forecast time is both before the parsed sunrise
            // and after the parsed sunset; otherwise the row gets the day icon.
            if (time.getTime() < sunriseTime.getTime() && time.getTime() > sunsetTime.getTime()) {
                helper.setBackgroundResource(R.id.img_weather, WeatherUtil.currentWeatherIconId2ActionIconResourceNightId(info.getWeather()));
            } else {
                helper.setBackgroundResource(R.id.img_weather, WeatherUtil.currentWeatherIconId2ActionIconResourceId(info.getWeather()));
            }
        }

        helper.setText(R.id.txt_temperature, info.getTemperature() + "");
    }
}
