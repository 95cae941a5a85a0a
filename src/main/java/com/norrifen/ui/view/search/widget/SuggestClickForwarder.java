/*
 * Passes POI clicks from the suggestion adapter on to the owning SearchSuggestView's listener. It
 * reads that field on every click and skips the call when the field is null.
 */
package com.norrifen.ui.view.search.widget;

import com.welvivik.api.core.PoiItem;
import com.norrifen.ui.view.search.adapter.SearchSuggestAdapter;

/**
 * 建议点击监听包装
 */
//Suggest item 点击事件监听器，
class SuggestClickForwarder implements SearchSuggestAdapter.OnSuggestPoiClickListener {
    final SearchSuggestView owner;

    SuggestClickForwarder(SearchSuggestView owner) {
        this.owner = owner;
    }
    @Override
    public void onPoiClick(PoiItem poi) {
        if (owner.listener != null){
            owner.listener.onPoiClick(poi);
        }
    }
}
