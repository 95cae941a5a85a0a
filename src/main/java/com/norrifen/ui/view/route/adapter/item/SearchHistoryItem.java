/*
 * Wraps a search-history record as a multi-type list entry. The row type is fixed once in the
 * constructor from the record's coordinates and from the favorites list current at that moment. A
 * later favorite change needs a new item to change the type.
 */
package com.norrifen.ui.view.route.adapter.item;

import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;

public class SearchHistoryItem implements MultiItemEntity {

    private int itemType;
    private SearchHistoryBean history;

    public SearchHistoryItem(SearchHistoryBean history) {
        // 1: no coordinates, 2: already a favorite, 0: plain poi
        if(history.lon <= 0 && history.lat <= 0) {
            itemType = 1;
        } else {
            FavoriteBean bean = ZHNaviDataTransformUtil.SearchHistory2Favorite(history);
            // The record is converted to a favorite bean and checked against the global favorites
            // LiveData value as it stands at construction.
            boolean isAdd = FavoriteUtil.getInstance().CheckFavoriteExist(AppState.getGlobalViewModel().getFavoriteLiveData().getValue(), bean);
            if (isAdd) {
                itemType = 2;
            } else {
                itemType = 0;
            }
        }
        this.history = history;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public SearchHistoryBean getHistory() {
        return history;
    }
}
