/*
 * Forwards trip-plan and trip-destination calls, one to one, to the inherited tripServerImpl field
 * and keeps no state of its own. Plans and destinations have separate auto-sync flags and separate
 * forced-sync calls, so each must be set and triggered on its own.
 */
package com.welvivik.internal.api;

import com.welvivik.api.trip.ZHTripServer;

public class ZHTripServerExt extends ZHTripServer {

    /**
     * 检查游客数据.
     */
    public boolean checkGuestData() {
        return tripServerImpl.hasGuestData();
    }

    /**
     * 删除指定的行程计划数据
     *
     * @param tripIds 行程计划ID
     */
    @Override
    public void delTripPlanList(int[] tripIds) {
        // Overrides the base deletion to hand the whole ID array to deleteTripPlans in one call;
        // an empty or null array is passed on unchecked.
        tripServerImpl.deleteTripPlans(tripIds);
    }

    /**
     * 合并游客和登陆用户数据.
     */
    public void mergedLocalData() {
        tripServerImpl.mergeLocalData();
    }

    /**
     * 设置自动同步行程目的地数据标识
     *
     * @param autoSync 是否自动同步到服务器
     */
    public void setTripDestAutoSync(boolean autoSync) {
        tripServerImpl.setTripDestAutoSync(autoSync);
    }

    /**
     * 设置自动同步行程计划数据标识
     *
     * @param autoSync 是否自动同步到服务器
     */
    public void setTripPlanAutoSync(boolean autoSync) {
        tripServerImpl.setTripPlanAutoSync(autoSync);
    }

    /**
     * 设置用户的标识ID信息
     */
    public void setUserId(int authType, String userName, String passWord, String signKey, int userId) {
        // Unlike the trail server's setUserId, the sign key comes from the caller and no server
        // address is added.
        tripServerImpl.setUserId(authType, userName, passWord, signKey, userId);
    }

    /**
     * 强制同步行程目的地数据
     */
    public void synchronizeTripDest() {
        tripServerImpl.synchronizeTripDest();
    }

    /**
     * 强制同步行程计划数据
     */
    public void synchronizeTripPlan() {
        tripServerImpl.synchronizeTripPlan();
    }
}
