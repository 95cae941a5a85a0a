/*
 * Holds one day's forecast split into day and night halves. Each half has a temperature, a wind
 * level, and an int code plus a text description for both weather and wind direction. The day also
 * carries sunrise and sunset times and an hourly breakdown. WeatherInfo picks an instance by
 * comparing its time with AppUtils.isSameDay, then scans its hoursWeatherInfo for a matching hour.
 * The class has only getters and toString, so instances are read-only once built.
 */
package com.welvivik.api.weather.model;

import java.util.Date;
import java.util.List;

public class OneDayWeatherInfo {
    private int dayTemperature;
    private int dayWeather;
    private String dayWeatherDesc;
    private int dayWindDirection;
    private String dayWindDirectionDesc;
    private int dayWindLevel;
    /**
     * Hourly entries for this day; may be null, which WeatherInfo.getWeatherInfoByTime checks
     * before scanning the list in order for the first entry in the same hour.
     */
    private List<TimeWeatherInfo> hoursWeatherInfo;
    private int nightTemperature;
    private int nightWeather;
    private String nightWeatherDesc;
    private int nightWindDirection;
    private String nightWindDirectionDesc;
    private int nightWindLevel;
    private Date sunRiseTime;
    private Date sunSetTime;
    /**
     * The day this entry covers. Only its calendar day matters to
     * WeatherInfo.getOneDayWeatherInfoByTime, which matches it with AppUtils.isSameDay.
     */
    private Date time;

    public int getDayTemperature() {
        return dayTemperature;
    }

    public int getDayWeather() {
        return dayWeather;
    }

    public String getDayWeatherDesc() {
        return dayWeatherDesc;
    }

    public int getDayWindDirection() {
        return dayWindDirection;
    }

    public String getDayWindDirectionDesc() {
        return dayWindDirectionDesc;
    }

    public int getDayWindLevel() {
        return dayWindLevel;
    }

    public List<TimeWeatherInfo> getHoursWeatherInfo() {
        return hoursWeatherInfo;
    }

    public int getNightTemperature() {
        return nightTemperature;
    }

    public int getNightWeather() {
        return nightWeather;
    }

    public String getNightWeatherDesc() {
        return nightWeatherDesc;
    }

    public int getNightWindDirection() {
        return nightWindDirection;
    }

    public String getNightWindDirectionDesc() {
        return nightWindDirectionDesc;
    }

    public int getNightWindLevel() {
        return nightWindLevel;
    }

    public Date getSunRiseTime() {
        return sunRiseTime;
    }

    public Date getSunSetTime() {
        return sunSetTime;
    }

    public Date getTime() {
        return time;
    }

    /**
     * Prints time first, then the day fields, the night fields, the hourly list and the sun times.
     * TimeWeatherInfo has no toString of its own, so each hourly item appears in the default
     * class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "OneDayWeatherInfo{" +
                "time=" + time +
                ", dayWeather=" + dayWeather +
                ", dayWeatherDesc='" + dayWeatherDesc + '\'' +
                ", dayTemperature=" + dayTemperature +
                ", dayWindLevel=" + dayWindLevel +
                ", dayWindDirection=" + dayWindDirection +
                ", dayWindDirectionDesc='" + dayWindDirectionDesc + '\'' +
                ", nightWeather=" + nightWeather +
                ", nightWeatherDesc='" + nightWeatherDesc + '\'' +
                ", nightTemperature=" + nightTemperature +
                ", nightWindLevel=" + nightWindLevel +
                ", nightWindDirection=" + nightWindDirection +
                ", nightWindDirectionDesc='" + nightWindDirectionDesc + '\'' +
                ", hoursWeatherInfo=" + hoursWeatherInfo +
                ", sunRiseTime=" + sunRiseTime +
                ", sunSetTime=" + sunSetTime +
                '}';
    }
}
