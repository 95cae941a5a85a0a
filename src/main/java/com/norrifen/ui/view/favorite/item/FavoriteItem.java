/*
 * Wraps a FavoriteBean as a multi-type list row. The itemType is set after construction and drives
 * both the row layout and the swipe menu. status is an extra int that starts at 0.
 */
package com.norrifen.ui.view.favorite.item;

import com.welvivik.api.database.bean.FavoriteBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FavoriteItem implements MultiItemEntity {

    private FavoriteBean bean;
    private int itemType;
    private int  status=0;

    public FavoriteItem(FavoriteBean bean){
        this.bean=bean;
    }

    public FavoriteBean getBean() {
        return bean;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

}
