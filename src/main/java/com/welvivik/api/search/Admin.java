/*
 * Looks up administrative regions by coordinate, code or text, forwarding each call to one
 * AdminImpl built in the constructor. getInstance creates a shared instance on first use under a
 * lock on Admin.class. The second null check means two threads that race on first use still end up
 * with the same object. The constructor is protected, so subclasses can create further instances.
 * Any level argument is passed to the impl unchanged to pick the region level.
 */
package com.welvivik.api.search;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.logic.search.AdminImpl;

import java.util.List;

public class Admin {

    private static Admin instance;

    public static Admin getInstance() {
        if (instance == null) {
            synchronized (Admin.class) {
                if (instance == null) {
                    instance = new Admin();
                }
            }
        }
        return instance;
    }

    private final AdminImpl admin;

    protected Admin()
    {
        admin = new AdminImpl();
    }

    /**
     * 根据经纬度获取行政编码
     *
     * @param latLng 经纬度
     * @return 行政编码
     */
    public int getAdminCode(LatLng latLng, int level) {
        return admin.getAdminCode(latLng, level);
    }

    public AdminInfo getAdminInfo(LatLng latLng, int level) {
        return admin.getAdminInfo(latLng, level);
    }

    public AdminInfo getAdminInfo(int adminCode) {
        return admin.getAdminInfoByAdminCode(adminCode);
    }

    public String getAdminName(LatLng latlng, int level){
        return admin.getRegionNameAtLevel(latlng, level);
    }

    public String getAdminName(LatLng latLng) {
        return admin.getRegionName(latLng);
    }

    public boolean offlineDataExist(int adminCode) {
        return admin.hasOfflineData(adminCode);
    }

    public List<AdminInfo> queryAdminInfo(String cityorprovince) {
        return admin.queryAdminInfo(cityorprovince);
    }

    public List<AdminInfo> queryCityInfo(String query) {
        return admin.queryCityInfo(query);
    }

    public AdminInfo getParent(int adminCode) {
        return admin.getParent(adminCode);
    }

    public List<AdminInfo> getChildren(int adminCode) {
        return admin.getChildren(adminCode);
    }

    /**
     * Returns the list produced by getParents, not a single level value.
     */
    public List<AdminInfo> getParentLevel(int adminCode) {
        return admin.getParents(adminCode);
    }

    /**
     * keyword and keyType are passed unchanged to the containment search.
     */
    public List<AdminInfo> stringContainAdmin(String keyword, int keyType) {
        return admin.findAdminInfoContaining(keyword, keyType);
    }
}
