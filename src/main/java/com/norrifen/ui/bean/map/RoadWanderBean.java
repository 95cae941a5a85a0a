package com.norrifen.ui.bean.map;

/**
 * 路牌信息
 */
public class RoadWanderBean {

    /**
     * The limit fields default to 0 when unset.
     */
    public String roadName;//道路名字
    public int roadLimitSpeed;//道路限速
    public int truckLimitSpeed;//卡车限速

}
