/*
 * Holds one search-history entry (the typed keyword and location, details of the chosen point, a
 * category flag, hash, update time and local status) and converts it to and from
 * SearchHistoryBean. The bean constructor and the static searchHistoryModelToBean copy the same
 * twenty fields in both directions with no defaults or rewriting, so a bean turned into a model
 * and back holds the same values. Only two fields change name across the boundary: discription
 * maps to the bean's description and updatetime to updateTime.
 */
package com.norrifen.netapi.model.zh;

import com.welvivik.api.database.bean.SearchHistoryBean;

import java.io.Serializable;

public class SearchHistoryModel implements Serializable {
    /**
     * The "" initializers are overwritten by the only constructor with the bean's values, so these
     * strings are non-null only if the bean's are.
     */
    private String keyword = "";
    private String location = "";
    /**
     * point info
     */
    private String address = "";
    private String city = "";
    private String customName = "";
    /**
     * Spelled discription here but read from and written to the bean's description field.
     */
    private String discription = "";
    private int lat;
    private int lon;
    private int naviLat;
    private int naviLon;
    private String link = "";
    private String name = "";
    private String nid = "";
    private String phone = "";
    private boolean station;
    private String typeName = "";

    /**
     * point info end
     */
    /**
     * category flag
     */
    private int categoryFlag;
    /**
     * hash code for this obj
     */
    private int hash;
    /**
     * Maps to the bean's updateTime in both directions.
     */
    private long updatetime;
    /**
     * 本地状态
     */
    private int localStatus;

    /**
     * Copies every field from the bean; a null bean throws NullPointerException on the first read.
     * There is no no-arg constructor, so every instance made with new starts from a bean.
     */
    public SearchHistoryModel(SearchHistoryBean bean) {
        categoryFlag = bean.categoryFlag;
        hash = bean.hash;
        updatetime = bean.updateTime;
        localStatus = bean.localStatus;
        keyword = bean.keyword;
        location = bean.location;

        address = bean.address;
        city = bean.city;
        customName = bean.customName;
        discription = bean.description;
        lat = bean.lat;
        lon = bean.lon;
        naviLat = bean.naviLat;
        naviLon = bean.naviLon;
        link = bean.link;
        name = bean.name;
        nid = bean.nid;
        phone = bean.phone;
        station = bean.station;
        typeName = bean.typeName;
    }
    /**
     * Writes every field into a new bean. Unlike the route model's conversion, localStatus is
     * copied as is rather than reset, so a value set through setLocalStatus carries into the bean.
     */
    public static SearchHistoryBean searchHistoryModelToBean(SearchHistoryModel searchHistoryModel) {
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.categoryFlag = searchHistoryModel.categoryFlag;
        bean.hash = searchHistoryModel.hash;
        bean.updateTime = searchHistoryModel.updatetime;
        bean.localStatus = searchHistoryModel.localStatus;
        bean.keyword = searchHistoryModel.keyword;
        bean.location = searchHistoryModel.location;

        bean.address = searchHistoryModel.address;
        bean.city = searchHistoryModel.city;
        bean.customName = searchHistoryModel.customName;
        bean.description = searchHistoryModel.discription;
        bean.lat = searchHistoryModel.lat;
        bean.lon = searchHistoryModel.lon;
        bean.naviLat = searchHistoryModel.naviLat;
        bean.naviLon = searchHistoryModel.naviLon;
        bean.link = searchHistoryModel.link;
        bean.name = searchHistoryModel.name;
        bean.nid = searchHistoryModel.nid;
        bean.phone = searchHistoryModel.phone;
        bean.station = searchHistoryModel.station;
        bean.typeName = searchHistoryModel.typeName;
        return bean;
    }

    public String getAddress() {
        return address;
    }

    public int getCategoryFlag() {
        return categoryFlag;
    }

    public String getCity() {
        return city;
    }

    public String getCustomName() {
        return customName;
    }

    public String getDiscription() {
        return discription;
    }

    public int getHash() {
        return hash;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLat() {
        return lat;
    }

    public String getLink() {
        return link;
    }

    public int getLocalStatus() {
        return localStatus;
    }

    public String getLocation() {
        return location;
    }

    public int getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public int getNaviLat() {
        return naviLat;
    }

    public int getNaviLon() {
        return naviLon;
    }

    public String getNid() {
        return nid;
    }

    public String getPhone() {
        return phone;
    }

    public String getTypeName() {
        return typeName;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    /**
     * Uses the is prefix because the field is boolean; the value maps straight to the bean's
     * station field.
     */
    public boolean isStation() {
        return station;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategoryFlag(int categoryFlag) {
        this.categoryFlag = categoryFlag;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setHash(int hash) {
        this.hash = hash;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Takes effect on beans built afterwards, since searchHistoryModelToBean copies it unchanged.
     */
    public void setLocalStatus(int localStatus) {
        this.localStatus = localStatus;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLon(int lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNaviLat(int naviLat) {
        this.naviLat = naviLat;
    }

    public void setNaviLon(int naviLon) {
        this.naviLon = naviLon;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStation(boolean station) {
        this.station = station;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The stored value becomes the bean's updateTime on the next conversion; nothing in this class
     * sets it from a clock.
     */
    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

}
