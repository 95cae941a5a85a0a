/*
 * Binds one weather-along-route entry per row. Each row shows city, temperature, a weather icon
 * chosen by type and day/night, and highlighted remaining distance and arrival time. The highlight
 * spans are set by fixed character offsets, so they depend on the exact prefix and suffix text
 * built here.
 */
package com.norrifen.ui.view.route.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welvivik.api.core.TruckNaviUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.route.RouteWeatherBean;
import com.norrifen.util.WeatherUtil;
import com.norrifen.util.ZhDateTimeUtils;

import java.util.ArrayList;

public class WeatherAlongRouteAdapter extends BaseQuickAdapter<RouteWeatherBean, BaseViewHolder> {

    public WeatherAlongRouteAdapter() {
        // The adapter starts with an empty mutable list, and data is supplied later through the
        // base adapter.
        super(R.layout.zhnavi_view_route_weather_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, RouteWeatherBean item) {
        holder.setText(R.id.txt_weather_city_name, item.cityName);
        holder.setText(R.id.txt_weather_temperature, item.tmperature + "°C");
        holder.setBackgroundResource(R.id.img_weather_pic, WeatherUtil.getWeatherPicNoSharp(item.weatherType, item.isDay));

        String weatherLeftDis = "剩余" + TruckNaviUtils.distance2String(item.leftDis, 1, false);
        SpannableString spWeatherLeftDis = new SpannableString(weatherLeftDis);
        // Colouring starts at index 2, which skips the two-character prefix, so only the distance
        // text is highlighted.
        spWeatherLeftDis.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue)), 2, weatherLeftDis.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.txt_weather_left_distance, spWeatherLeftDis);

        String timeStr = ZhDateTimeUtils.timeUnitTransform(item.leftTime);
        // When the day marker is present, only the text up to and including its first occurrence
        // is kept, and everything after it is dropped.
        if (timeStr.contains("天")) {
            String[] split = timeStr.split("天");
            timeStr = split[0] + "天";
        }

        timeStr = "约" + timeStr + "后到达";
        SpannableString spTime = new SpannableString(timeStr);
        // The span runs from index 1 to length minus 3, which colours just the time between the
        // one-character prefix and the three-character suffix.
        spTime.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue)), 1, timeStr.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.txt_weather_left_time, spTime);
    }
}
