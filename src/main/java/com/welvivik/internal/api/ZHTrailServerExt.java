/*
 * Forwards trail-data account and sync calls, one to one, to the inherited trailServerImpl field
 * and keeps no state of its own. Only setUserId changes the arguments it passes, so guest checks,
 * merging and syncing all happen in that implementation.
 */
package com.welvivik.internal.api;

import com.welvivik.api.trail.ZHTrailServer;
import com.norrifen.truck.sdk.netapi.ZHNetConfigs;

public class ZHTrailServerExt extends ZHTrailServer {

    /**
     * 添加临时保存的轨迹数据
     */
    public void addShareInfo(String id) {
        trailServerImpl.addShare(id);
    }

    /**
     * 检查游客数据.
     */
    public boolean checkGuestData() {
        return trailServerImpl.hasGuestData();
    }

    /**
     * 合并游客和登陆用户数据.
     */
    public void mergedLocalData() {
        trailServerImpl.mergeLocalData();
    }

    /**
     * 设置自动同步轨迹数据标识
     *
     * @param autosync 是否自动同步到服务器
     */
    public void setAutoSync(boolean autosync) {
        trailServerImpl.setAutoSync(autosync);
    }

    /**
     * 设置用户的标识ID信息
     */
    public void setUserId(int authType, String userName, String passWord, int userId) {
        // Inserts ZHNetConfigs.FD_BASE_IP as the third argument, between user name and password,
        // so callers never supply that address.
        trailServerImpl.setUserId(authType, userName, ZHNetConfigs.FD_BASE_IP, passWord, userId);
    }

    /**
     * 强制同步轨迹数据
     */
    public void synchronizeTrail() {
        trailServerImpl.synchronizeTrail();
    }
}
