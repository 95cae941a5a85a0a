/*
 * Names one trail point with a city id, an android Point position and a text name.
 */
package com.welvivik.api.trail;

import android.graphics.Point;

public class ZHTrailName {
    private int cityID;
    private Point lonlat;
    private String name;

    public int getCityid() {
        return cityID;
    }

    public Point getLonlat() {
        return lonlat;
    }

    public String getName() {
        return name;
    }

    public void setCityid(int cityID) {
        this.cityID = cityID;
    }

    public void setLonlat(Point lonlat) {
        this.lonlat = lonlat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ZHTrailName(int cityid, Point lonlat, String name) {
        this.cityID = cityid;
        this.lonlat = lonlat;
        this.name = name;
    }

    /**
     * The three-argument constructor stores whatever it is given, but this one sets a zero city, a
     * new zero Point and an empty name, so a fresh object has no null fields.
     */
    public ZHTrailName() {
        this.cityID = 0;
        lonlat = new Point();
        name = "";
    }
}
