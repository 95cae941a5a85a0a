/*
 * Holds one guidance step: description, icon, road name, length, traffic-light count and position.
 * getSegments returns a list of the same type, so steps can nest into a tree, and a walk over it
 * must recurse and handle a null list.
 */
package com.welvivik.api.navi.model;

import com.welvivik.api.core.LatLng;

import java.util.ArrayList;

/**
 * 路线诱导
 */
public class MapNaviRouteGuide {
    protected String description;//描述
    protected int iconId;//诱导点图标
    protected String roadName;//路名
    protected int length;//长度
    protected ArrayList<MapNaviRouteGuide> mSegments;
    protected int trafficLightNumber;//红绿灯数
    protected LatLng position;//经纬度

    public String getDescription() {
        return description;
    }

    /**
     * Returns iconId, whose values are the IconType constants.
     */
    public int getIconType() {
        return iconId;
    }

    public int getLength(){
        return length;
    }

    public String getRouteName(){
        return roadName;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getTrafficLightCount() {
        return trafficLightNumber;
    }

    public ArrayList<MapNaviRouteGuide> getSegments(){
        return mSegments;
    }
}
