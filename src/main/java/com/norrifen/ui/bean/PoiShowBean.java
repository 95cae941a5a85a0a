/*
 * Display data for one place: name, address, a shown point and a navigation point.
 */
package com.norrifen.ui.bean;

import com.welvivik.api.core.LatLng;

public class PoiShowBean {
    public String name;
    public String address;

    public LatLng pt;//经纬度
    public LatLng naviPt;//导航经纬度
}
