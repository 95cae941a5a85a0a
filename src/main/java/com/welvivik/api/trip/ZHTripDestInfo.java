/*
 * A read-only record of one destination, set once through the constructor. Its type holds one of
 * the ZHTripDestType codes, and its position is two ints.
 */
package com.welvivik.api.trip;

/**
 * A footprint destination: one the user will go to or has been to.
 */
public class ZHTripDestInfo {

    /**
     * The two codes stored in type: 0 for emWillGo and 1 for emHaveGo.
     */
    public static class ZHTripDestType {
        public static final int emWillGo = 0;
        public static final int emHaveGo = 1;
    }

    private int hash;
    private int type;
    private int upset;
    private long updateTime;
    private int lon;
    private int lat;
    private int cityID;
    private String name;
    private String address;
    private String roadName;

    /**
     * The constructor takes lon before lat, the reverse of LatLng's order, so passing a LatLng's
     * fields in their own order swaps the axes.
     */
    public ZHTripDestInfo(int hash, int type, int upset, long updateTime, int lon, int lat, int cityID, String name, String address, String roadName) {
        this.hash = hash;
        this.type = type;
        this.upset = upset;
        this.updateTime = updateTime;
        this.lon = lon;
        this.lat = lat;
        this.cityID = cityID;
        this.name = name;
        this.address = address;
        this.roadName = roadName;
    }

    public int getHash() {
        return hash;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getLon() {
        return lon;
    }

    public int getLat() {
        return lat;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
