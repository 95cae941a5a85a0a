/*
 * Mutable record for one search-history entry: the keyword typed, the place it led to with its
 * integer map and navigation coordinates, and labels such as type name, custom name and the
 * station flag. Every string field starts empty rather than null, so readers need no null check on
 * a new instance.
 */
package com.norrifen.truck.sdk.logic.database.bean;

/**
 * <h1>搜索历史数据</h1>
 */
public class SearchHistoryNetBean {

    /**
     * 唯一Id
     */
    public int hash;

    /**
     * 更新时间
     */
    public long updatetime;

    /**
     * 关键词
     */
    public String keyword = "";

    /**
     * 地址
     */
    public String location = "";

    /**
     * 经度
     */
    public int lon;

    /**
     * 纬度
     */
    public int lat;

    public int categoryFlag;

    /**
     * nid
     */
    public String nid = "";

    /**
     * 名字
     */
    public String name = "";

    /**
     * 地址
     */
    public String address = "";

    /**
     * 电话
     */
    public String phone = "";

    /**
     * 描述
     */
    public String discription = "";

    /**
     * Unlike the string fields, fdType and categoryFlag have no initializer and so start at 0.
     */
    public int fdType;

    /**
     * 城市
     */
    public String city = "";

    public String link = "";

    /**
     * 类型
     */
    public String typeName = "";

    /**
     * 导航经度
     */
    public int naviLon;

    /**
     * 导航纬度
     */
    public int naviLat;

    /**
     * 是否站点
     */
    public boolean station;

    /**
     * 标签名
     */
    public String customName = "";

}
