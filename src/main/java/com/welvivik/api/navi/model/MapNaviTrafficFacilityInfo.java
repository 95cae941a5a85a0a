/*
 * Records one traffic facility met during navigation in four public mutable fields, with no
 * validation, and toString prints all four.
 */
package com.welvivik.api.navi.model;

import com.welvivik.api.core.LatLng;

/**
 * 导航过程中的交通设施信息
 */
public class MapNaviTrafficFacilityInfo {
    public int type;
    public LatLng position;
    public int distance;
    public int limitSpeed;

    @Override
    public String toString() {
        return "MapNaviTrafficFacilityInfo{" +
                "type=" + type +
                ", position=" + position +
                ", distance=" + distance +
                ", limitSpeed=" + limitSpeed +
                '}';
    }
}
