/*
 * One timed weather sample: temperature, humidity, pressure, precipitation, wind level and speed,
 * plus weather and wind direction, each as an int code with a text description. It serves both as
 * WeatherInfo's current conditions and as an hourly entry inside
 * OneDayWeatherInfo.hoursWeatherInfo.
 */
package com.welvivik.api.weather.model;

import java.util.Date;

public class TimeWeatherInfo {

    private int humidity;
    private int precipitation;
    private int pressure;
    private int temperature;
    /**
     * Compared with a requested time through AppUtils.isSameHour in
     * WeatherInfo.getWeatherInfoByTime, so this is the key for hourly lookups.
     */
    private Date time;
    private int weather;
    private String weatherDesc;
    private int windDirection;
    private String windDirectionDesc;
    private int windLevel;
    private int windSpeed;

    public int getHumidity() {
        return humidity;
    }

    public int getPrecipitation() {
        return precipitation;
    }

    public int getPressure() {
        return pressure;
    }

    public int getTemperature() {
        return temperature;
    }

    public Date getTime() {
        return time;
    }

    public int getWeather() {
        return weather;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public int getWindDirection() {
        return windDirection;
    }

    public String getWindDirectionDesc() {
        return windDirectionDesc;
    }

    public int getWindLevel() {
        return windLevel;
    }

    public int getWindSpeed() {
        return windSpeed;
    }
}
