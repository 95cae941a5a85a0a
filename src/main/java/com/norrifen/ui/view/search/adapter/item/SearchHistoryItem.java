/*
 * Wraps one saved search-history record and fixes its list row type once, when the row is built.
 */
package com.norrifen.ui.view.search.adapter.item;

import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;


public class SearchHistoryItem implements MultiItemEntity {
    final private SearchHistoryBean history;
    final private int itemType;

    public SearchHistoryItem(SearchHistoryBean searchHistory) {
        // A positive longitude or latitude marks a located record, which gets type 1 if it matches
        // a saved favorite and 0 otherwise. A record with neither coordinate positive gets type 2.
        // HistorySwipeMenuCreator uses these types to choose which swipe buttons to show.
        if (searchHistory.lon > 0 || searchHistory.lat > 0) {
            FavoriteBean favoriteBean = ZHNaviDataTransformUtil.SearchHistory2Favorite(searchHistory);
            // The record is converted to a favorite and checked against the current favorites held
            // by the global view model.
            if (FavoriteUtil.getInstance().CheckFavoriteExist(AppState.getGlobalViewModel().getFavoriteLiveData().getValue(), favoriteBean)) {
                itemType = 1;
            } else
                itemType = 0;
        } else
            itemType = 2;
        history = searchHistory;
    }

    public SearchHistoryBean getHistory() {
        return history;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
