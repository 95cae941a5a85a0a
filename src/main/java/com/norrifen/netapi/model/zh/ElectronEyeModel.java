/*
 * Caches one electronic-eye record taken from an ElectronEyeBean and turns it back into a new
 * bean. electronEyeModelToBean falls back to the lowercase duplicate fields when userData is empty
 * or updateTime is 0. Latitude and longitude are swapped on the way in and swapped again on the
 * way out, so a round trip returns the bean's own values.
 */
package com.norrifen.netapi.model.zh;

import android.text.TextUtils;

import com.welvivik.api.database.bean.ElectronEyeBean;

/**
 * 电子眼缓存类
 */

public class ElectronEyeModel {
    ///经纬度
    private int lon;
    private int lat;
    ///电子眼类型
    private int type;
    ///限速
    private short speedLimit;
    ///道路名
    private String name;
    ///userdata包含hash,address
    private String userdata;
    /**
     * Only userData has a setter; userdata keeps the constructor value and is the fallback in
     * electronEyeModelToBean.
     */
    private String userData;
    private int hash;
    ///更新时间
    private long updatetime;
    /**
     * setUpdateTime changes only updateTime; updatetime keeps the constructor value.
     */
    private long updateTime;


    public ElectronEyeModel(ElectronEyeBean electro) {
        // The bean's lat goes into lon and its lon into lat, so getLon returns the bean's lat;
        // electronEyeModelToBean swaps them back.
        this.lon = electro.lat;
        this.lat = electro.lon;
        this.type = electro.type;
        this.speedLimit = electro.speedLimit;
        this.name = electro.name;
        // Packs hash and address as "hash,address", e.g. hash 42 and address "Main Rd" give
        // "42,Main Rd".
        this.userData = electro.hash + "," + electro.address;
        this.userdata = electro.hash + "," + electro.address;
        this.hash = electro.hash;
        this.updateTime = electro.updateTime;
        this.updatetime = electro.updateTime;
    }

    public static ElectronEyeBean electronEyeModelToBean(ElectronEyeModel electronEyeModel) {
        ElectronEyeBean electronEyeBean = new ElectronEyeBean();
        electronEyeBean.lat = electronEyeModel.getLon();
        electronEyeBean.lon = electronEyeModel.getLat();
        electronEyeBean.type = electronEyeModel.getType();
        electronEyeBean.speedLimit = electronEyeModel.getSpeedLimit();
        electronEyeBean.name = electronEyeModel.getName();
        String userData = TextUtils.isEmpty(electronEyeModel.getUserData()) ? electronEyeModel.userdata : electronEyeModel.getUserData();
        electronEyeBean.userData = userData;
        String address = "";
        if (!TextUtils.isEmpty(userData)) {
            String[] split = electronEyeBean.userData.split(",");
            if (null != split && split.length > 1) {
                // The second comma-separated piece is the address: "42,Main Rd" gives "Main Rd",
                // "42,A,B" gives only "A", and a string with no comma leaves it empty.
                address = split[1];
            }
        }
        electronEyeBean.address = address;
        electronEyeBean.hash = electronEyeModel.getHash();
        long updateTime = electronEyeModel.getUpdateTime();
        // 0 counts as unset, so the constructor copy in updatetime is used instead.
        if (updateTime == 0) {
            updateTime = electronEyeModel.updatetime;
        }
        electronEyeBean.updateTime = updateTime;
        return electronEyeBean;
    }

    public int getHash() {
        return hash;
    }

    public int getLat() {
        return lat;
    }

    public int getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public short getSpeedLimit() {
        return speedLimit;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserData() {
        return userData;
    }

    public void setHash(int hash) {
        this.hash = hash;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public void setLon(int lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpeedLimit(short speedLimit) {
        this.speedLimit = speedLimit;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }
}
