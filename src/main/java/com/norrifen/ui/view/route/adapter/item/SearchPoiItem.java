/*
 * Wraps a POI as a multi-type list entry whose row type depends only on whether it has an address,
 * decided once at construction.
 */
package com.norrifen.ui.view.route.adapter.item;

import android.text.TextUtils;

import com.welvivik.api.core.PoiItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrifen.util.restrictsearch.SRestrictSuggest;

public class SearchPoiItem implements MultiItemEntity {

    private int itemType;
    private PoiItem poi;
    private SRestrictSuggest suggest;

    public SearchPoiItem(PoiItem poi) {
        // 1: no address, 0: with address
        if (TextUtils.isEmpty(poi.getAddress()))
            itemType = 1;
        else
            itemType = 0;
        this.poi = poi;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PoiItem getPoi() {
        return poi;
    }

    public SRestrictSuggest getSuggest() {
        return suggest;
    }
}
