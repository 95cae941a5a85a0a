/*
 * Mutable record for one saved favorite place: name, custom name, address, description, integer
 * map and navigation coordinates, category, status and update time. Every field starts at an empty
 * string or zero.
 */
package com.norrifen.truck.sdk.logic.database.bean;

public class FavoriteNetBean {
    public String name = "";
    public String address = "";
    public int category = 0;
    public String customName = "";
    public String discription = "";
    public int fdType = 0;
    public int hash = 0;
    public int lat = 0;
    public int lon = 0;
    public int localStatus = 0;
    public int naviLat = 0;
    public int naviLon = 0;
    public int oftenAddressTrench = 0; //1表示起点 2表示终点
    public long updateTime = 0;
}
