/*
 * Pairs one AdminInfo with the integer view type that a multi-type list adapter reads through
 * getItemType; until the setters run, the type is 0 and the info is null.
 */
package com.norrifen.ui.bean.search;

import com.welvivik.api.search.model.AdminInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdminInfoItem implements MultiItemEntity {
    private int itemType;
    private AdminInfo adminInfo;

    public AdminInfo getAdminInfo() {
        return adminInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setAdminInfo(AdminInfo adminInfo) {
        this.adminInfo = adminInfo;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
