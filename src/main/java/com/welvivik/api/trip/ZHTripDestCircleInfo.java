/*
 * Describes one destination circle: an id, an integer lon/lat centre, a radius, a count of
 * destinations, a type, a city id and a road name. ZHTripServer's three collect methods return
 * lists of it. Every field has a setter, and there is no no-argument constructor, so each instance
 * starts from all eight values.
 */
package com.welvivik.api.trip;

public class ZHTripDestCircleInfo {

    private int id;
    private int lon;
    private int lat;
    private int radius;
    private int destNum;
    private int type;
    private int cityID;
    private String roadName;

    /**
     * The parameters longitude, latitude and num fill lon, lat and destNum. Lon comes before lat,
     * and all arguments except roadName are ints, so swapped arguments still compile.
     */
    public ZHTripDestCircleInfo(int id, int longitude, int latitude, int radius, int num, int type, int cityID, String roadName) {
        this.id = id;
        this.lon = longitude;
        this.lat = latitude;
        this.radius = radius;
        this.destNum = num;
        this.type = type;
        this.cityID = cityID;
        this.roadName = roadName;
    }

    public int getCityID() {
        return cityID;
    }

    public int getDestNum() {
        return destNum;
    }

    public int getId() {
        return id;
    }

    public int getLat() {
        return lat;
    }

    public int getLon() {
        return lon;
    }

    public int getRadius() {
        return radius;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getType() {
        return type;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setDestNum(int destNum) {
        this.destNum = destNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public void setLon(int lon) {
        this.lon = lon;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
