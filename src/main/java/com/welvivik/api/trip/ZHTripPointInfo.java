/*
 * A read-only point of a trip plan, set once through the constructor. It holds its position as two
 * ints plus a city id, name and address.
 */
package com.welvivik.api.trip;

/**
 * A start, end or pass point of a trip plan.
 */
public class ZHTripPointInfo {
    private int lon;
    private int lat;
    private int cityid;
    private String name;
    private String address;

    /**
     * Longitude comes before latitude here, the opposite of LatLng's constructor order.
     */
    public ZHTripPointInfo(int lon, int lat, int cityid, String name, String address) {
        this.lon = lon;
        this.lat = lat;
        this.cityid = cityid;
        this.name = name;
        this.address = address;
    }

    public int getLon() {
        return lon;
    }

    public int getLat() {
        return lat;
    }

    public int getCityid() {
        return cityid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
