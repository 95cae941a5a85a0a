/*
 * Temperature, weather type and day flag, all plain fields that start at zero or false.
 */
package com.norrifen.ui.bean.map;

/**
 * 天气状况显隐
 * */
public class WeatherInfoBean {
    public int tmperature;
    public int weatherType;
    public boolean isDay;
}
