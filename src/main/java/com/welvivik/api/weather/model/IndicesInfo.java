/*
 * Read-only record for one index entry. WeatherInfo keeps a list of these, and
 * getIndicesInfoByType returns the first entry whose type matches, so the value of type is the
 * lookup key.
 */
package com.welvivik.api.weather.model;

import java.util.Date;

public class IndicesInfo {
    private String desc;
    private String detail;
    private int indices;
    private int level;
    private Date time;
    private int type;
    private String typeDesc;

    public String getDesc() {
        return desc;
    }

    public String getDetail() {
        return detail;
    }

    public int getIndices() {
        return indices;
    }

    public int getLevel() {
        return level;
    }

    public Date getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }
}
