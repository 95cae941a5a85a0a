/*
 * Serializable copy of a saved favorite place built from a FavoriteBean, with favoriteBeanToModel
 * building a new FavoriteBean from it. The two directions differ: category and fdType stay on the
 * model only, and the bean's favoriteType is read back from oftenAddressTrench.
 */
package com.norrifen.netapi.model.zh;

import com.welvivik.api.database.bean.FavoriteBean;

import java.io.Serializable;

/**
 * Poi缓存类
 */

public class FavoriteModel implements Serializable{

    /**
     * The constructor assigns every field, so these defaults are replaced on construction.
     */
    private String name = "";
    private String address = "";
    private int category = 0;
    private String customName = "";
    private String discription = "";
    private int fdType = 0;
    private int hash = 0;
    private int lat = 0;
    private int lon = 0;
    private int localStatus = 0;
    private int naviLat = 0;
    private int naviLon = 0;
    private int oftenAddressTrench = 0;
    private long updateTime = 0;

    public FavoriteModel(FavoriteBean favoriteBean) {
        this.localStatus = favoriteBean.localStatus;
        // category is always reset to 0 here, whatever the bean holds, and favoriteBeanToModel
        // does not write it back.
        this.category = 0;
        // favoriteType is copied into both fdType and oftenAddressTrench; only oftenAddressTrench
        // is read back, so setFdType never reaches a bean.
        this.fdType = favoriteBean.favoriteType;
        this.hash = favoriteBean.hash;
        this.lat = favoriteBean.lat;
        this.lon = favoriteBean.lon;
        this.naviLat = favoriteBean.naviLat;
        this.naviLon = favoriteBean.naviLon;
        this.oftenAddressTrench = favoriteBean.favoriteType;
        this.address = favoriteBean.address;
        this.customName = favoriteBean.customName;
        // The bean's description is kept here under the name discription.
        this.discription = favoriteBean.description;
        this.updateTime = favoriteBean.updateTime;
        this.name = favoriteBean.name;

    }

    /**
     * Copies localStatus, hash, both coordinate pairs, names, address, description and updateTime
     * one to one, so a bean turned into a model and back keeps these values.
     */
    public static FavoriteBean favoriteBeanToModel(FavoriteModel favorite) {
        FavoriteBean favoriteBean = new FavoriteBean();
        // A model built with favoriteType 2 and then given setOftenAddressTrench(3) yields a bean
        // with favoriteType 3.
        favoriteBean.favoriteType = favorite.getOftenAddressTrench();
        favoriteBean.name = favorite.getName();
        favoriteBean.localStatus = favorite.getLocalStatus();
        favoriteBean.hash = favorite.getHash();
        favoriteBean.lat = favorite.getLat();
        favoriteBean.lon = favorite.getLon();
        favoriteBean.naviLat = favorite.getNaviLat();
        favoriteBean.naviLon = favorite.getNaviLon();
        favoriteBean.address = favorite.getAddress();
        favoriteBean.customName = favorite.getCustomName();
        favoriteBean.description = favorite.getDiscription();
        favoriteBean.updateTime = favorite.getUpdateTime();
        return favoriteBean;
    }

    public String getAddress() {
        return address;
    }

    public int getCategory() {
        return category;
    }

    public String getCustomName() {
        return customName;
    }

    public String getDiscription() {
        return discription;
    }

    public int getFdType() {
        return fdType;
    }

    public int getHash() {
        return hash;
    }

    public int getLat() {
        return lat;
    }

    public int getLocalStatus() {
        return localStatus;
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

    public int getOftenAddressTrench() {
        return oftenAddressTrench;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public void setFdType(int fdType) {
        this.fdType = fdType;
    }

    public void setHash(int hash) {
        this.hash = hash;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public void setLocalStatus(int localStatus) {
        this.localStatus = localStatus;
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

    public void setOftenAddressTrench(int oftenAddressTrench) {
        this.oftenAddressTrench = oftenAddressTrench;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
