package com.ellaza.mapdal;

/**
 * A distance as text, e.g. "1.2公里".
 */
public class DistanceStringInfo {
    public String distanceString;

    public DistanceStringInfo(String distanceString) {
        this.distanceString = distanceString;
    }
}
