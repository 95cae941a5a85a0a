/*
 * Stores one navigation route in the route_history Room table: a point given by the unsuffixed
 * fields, a destination and up to three via points, each with name, address, display and
 * navigation coordinates, phone and type name. The key is hash, userId and add_timestamp, and
 * update_timestamp is indexed. copyRouteHistoryBean refreshes everything but the key, and equals
 * decides whether two routes match by user and navigation coordinates alone.
 */
package com.welvivik.api.database.bean;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Index;

@Entity(primaryKeys = {"hash", "userId", "add_timestamp"}, tableName = "route_history",
        indices = {@Index(value = {"update_timestamp"}, unique = false)})
public class RouteHistoryBean {

    public int userId;
    // add_timestamp is part of the primary key, so the same hash and userId can appear in several
    // rows that differ only by this value.
    public long add_timestamp;
    // Unlike add_timestamp, update_timestamp is copied by copyRouteHistoryBean and carries the
    // table's index.
    public long update_timestamp;
    public int hash;
    public int frequency;
    public int localStatus;
    public String name;
    public String address;
    public int lat;
    public int lon;
    public int navi_lat;
    public int navi_lon;
    public String customName;
    public String phone;                // 兴趣点拓展信息
    public String type_name;            // 兴趣点类别字符串表示
    // 终点数据
    public String name_dest;
    public String address_dest;
    public int lat_dest;
    public int lon_dest;
    public int navi_lat_dest;
    public int navi_lon_dest;
    // 目的地原始信息Info
    public String phone_dest;           // 兴趣点拓展信息
    public String type_name_dest;       // 目的地原始信息兴趣点类别字符串表示
    // 途经点1数据
    public String name_via1;
    public String address_via1;
    public int lat_via1;
    public int lon_via1;
    public int navi_lat_via1;
    public int navi_lon_via1;
    // 途经点1原始信息Info
    public String phone_via1;           // 兴趣点拓展信息
    public String type_name_via1;       // 兴趣点类别字符串表示
    // 途经点2数据
    public String name_via2;
    public String address_via2;
    public int lat_via2;
    public int lon_via2;
    public int navi_lat_via2;
    public int navi_lon_via2;
    // 途经点2原始信息Info
    public String phone_via2;           // 兴趣点拓展信息
    public String type_name_via2;       // 兴趣点类别字符串表示
    // 途经点3数据
    public String name_via3;
    public String address_via3;
    public int lat_via3;
    public int lon_via3;
    public int navi_lat_via3;
    public int navi_lon_via3;
    // 途经点3原始信息Info
    public String phone_via3;           // 兴趣点拓展信息
    public String type_name_via3;       // 兴趣点类别字符串表示

    public RouteHistoryBean() {
        // Every String field starts empty rather than null, while every coordinate stays 0, so a
        // via point that was never filled has navigation coordinates of 0,0.
        this.localStatus = 0;
        this.customName = "";
        this.name = "";
        this.address = "";
        this.phone = "";
        this.type_name = "";

        this.name_dest = "";
        this.address_dest = "";
        this.phone_dest = "";
        this.type_name_dest = "";

        this.name_via1 = "";
        this.address_via1 = "";
        this.phone_via1 = "";
        this.type_name_via1 = "";

        this.name_via2 = "";
        this.address_via2 = "";
        this.phone_via2 = "";
        this.type_name_via2 = "";

        this.name_via3 = "";
        this.address_via3 = "";
        this.phone_via3 = "";
        this.type_name_via3 = "";
    }

    // 用另一个对象的内容更新当前对象（主键字段除外）
    public void copyRouteHistoryBean(RouteHistoryBean bean) {
        // hash, userId and add_timestamp are left out because they form the primary key; the other
        // fields, including update_timestamp and frequency, all come from bean.
        this.localStatus = bean.localStatus;
        this.update_timestamp = bean.update_timestamp;
        this.frequency = bean.frequency;
        this.customName = bean.customName;
        this.name = bean.name;
        this.address = bean.address;
        this.lat = bean.lat;
        this.lon = bean.lon;
        this.navi_lat = bean.navi_lat;
        this.navi_lon = bean.navi_lon;
        this.phone = bean.phone;
        this.type_name = bean.type_name;
        this.name_dest = bean.name_dest;
        this.address_dest = bean.address_dest;
        this.lat_dest = bean.lat_dest;
        this.lon_dest = bean.lon_dest;
        this.navi_lat_dest = bean.navi_lat_dest;
        this.navi_lon_dest = bean.navi_lon_dest;
        this.phone_dest = bean.phone_dest;
        this.type_name_dest = bean.type_name_dest;
        this.name_via1 = bean.name_via1;
        this.address_via1 = bean.address_via1;
        this.lat_via1 = bean.lat_via1;
        this.lon_via1 = bean.lon_via1;
        this.navi_lat_via1 = bean.navi_lat_via1;
        this.navi_lon_via1 = bean.navi_lon_via1;
        this.phone_via1 = bean.phone_via1;
        this.type_name_via1 = bean.type_name_via1;
        this.name_via2 = bean.name_via2;
        this.address_via2 = bean.address_via2;
        this.lat_via2 = bean.lat_via2;
        this.lon_via2 = bean.lon_via2;
        this.navi_lat_via2 = bean.navi_lat_via2;
        this.navi_lon_via2 = bean.navi_lon_via2;
        this.phone_via2 = bean.phone_via2;
        this.type_name_via2 = bean.type_name_via2;
        this.name_via3 = bean.name_via3;
        this.address_via3 = bean.address_via3;
        this.lat_via3 = bean.lat_via3;
        this.lon_via3 = bean.lon_via3;
        this.navi_lat_via3 = bean.navi_lat_via3;
        this.navi_lon_via3 = bean.navi_lon_via3;
        this.phone_via3 = bean.phone_via3;
        this.type_name_via3 = bean.type_name_via3;
    }

    // 同一用户、终点和各途经点导航坐标都相同时视为相等
    @Override
    public boolean equals(@Nullable Object obj) {
        // A null argument or one that is not a RouteHistoryBean is never equal.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RouteHistoryBean)) {
            return false;
        }
        RouteHistoryBean bean = (RouteHistoryBean) obj;
        // Only userId and the navigation coordinates of the destination and the three via points
        // are compared; names, addresses, timestamps, frequency, hash and the unsuffixed point are
        // ignored. For example, two routes of user 7 to the same destination with no via points
        // (all via coordinates 0) are equal even if their unsuffixed points and add times differ.
        if (this.userId == bean.userId
                && this.navi_lon_dest == bean.navi_lon_dest
                && this.navi_lat_dest == bean.navi_lat_dest
                && this.navi_lon_via1 == bean.navi_lon_via1
                && this.navi_lat_via1 == bean.navi_lat_via1
                && this.navi_lon_via2 == bean.navi_lon_via2
                && this.navi_lat_via2 == bean.navi_lat_via2
                && this.navi_lon_via3 == bean.navi_lon_via3
                && this.navi_lat_via3 == bean.navi_lat_via3) {
            return true;
        }
        return false;
    }
}
