/*
 * Binds daily forecasts to list rows, each showing one weather icon, a weather description, day
 * and night temperatures, wind direction, date and weekday.
 */
package com.norrifen.ui.view.setting.adapter;

import android.text.SpannableString;
import android.view.ViewGroup;

import com.welvivik.api.weather.model.OneDayWeatherInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.util.WeatherUtil;

import java.util.List;

public class Weather6dListAdapter extends BaseQuickAdapter {

    public Weather6dListAdapter(List<OneDayWeatherInfo> data) {
        super(R.layout.zhnavi_item_week_weather_forecast, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        OneDayWeatherInfo info = (OneDayWeatherInfo) item;
        helper.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.setBackgroundResource(R.id.img_weather_after, WeatherUtil.currentWeatherIconId2ActionIconResourceId(info.getDayWeather()));
        // The day icon is replaced by the night icon when the night code is above 1 and greater
        // than the day code. For example, day 1 with night 3 shows the night icon, while day 3
        // with night 2 keeps the day icon.
        if(info.getNightWeather() > 1 && info.getDayWeather() < info.getNightWeather()) {
            helper.setBackgroundResource(R.id.img_weather_after, WeatherUtil.currentWeatherIconId2ActionIconResourceId(info.getNightWeather()));
        }

        // Equal codes show one description, and a night code above 1 shows "day 转 night".
        // Otherwise the night text is shown only when its code, at most 1 here, exceeds the day
        // code.
        if(info.getDayWeather() == info.getNightWeather()) {
            helper.setText(R.id.txt_weather_after, info.getDayWeatherDesc());
        } else if(info.getNightWeather() > 1) {
            helper.setText(R.id.txt_weather_after, info.getDayWeatherDesc() + "转" + info.getNightWeatherDesc());
        } else if(info.getDayWeather() < info.getNightWeather()) {
            helper.setText(R.id.txt_weather_after, info.getNightWeatherDesc());
        } else {
            helper.setText(R.id.txt_weather_after, info.getDayWeatherDesc());
        }

        String nightTemperature = info.getNightTemperature() + "°C";
        SpannableString nightTemperatureText = new SpannableString(nightTemperature);
        // Builds e.g. "25 / 18°C" from day 25 and night 18; the SpannableString turns into plain
        // text when it is concatenated.
        helper.setText(R.id.txt_temperature_after, info.getDayTemperature() + " / " + nightTemperatureText);

        helper.setText(R.id.txt_wind_after, info.getDayWindDirectionDesc());
        // Both calls pass position + 1, so the first row asks for offset 1.
        helper.setText(R.id.txt_date_after, WeatherUtil.getAfterDate(helper.getAdapterPosition() + 1));
        helper.setText(R.id.txt_week_after, WeatherUtil.getAfterWeek(helper.getAdapterPosition() + 1));
    }
}
