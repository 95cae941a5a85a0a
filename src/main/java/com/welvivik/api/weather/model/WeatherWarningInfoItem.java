/*
 * One warning entry: its area (centre, code, name), content text, level and type (each an int plus
 * a description), publish time, the id returned by getWaringId, and a removeWarning flag.
 * WeatherWarningInfo holds a list of these.
 */
package com.welvivik.api.weather.model;

import com.welvivik.api.core.LatLng;

import java.util.Date;

public class WeatherWarningInfoItem {

    private LatLng adminCenter;
    private int adminCode;
    private String adminName;
    private String content;
    private int level;
    private String levelDesc;
    private Date publishTime;
    private boolean removeWarning;
    private int type;
    private String typeDesc;
    private int waringId;

    public LatLng getAdminCenter() {
        return adminCenter;
    }

    public int getAdminCode() {
        return adminCode;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getContent() {
        return content;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public int getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public int getWaringId() {
        return waringId;
    }

    /**
     * Boolean getter for removeWarning; it reads false unless the field has been assigned, since
     * nothing in the class sets it.
     */
    public boolean isRemoveWarning() {
        return removeWarning;
    }
}
