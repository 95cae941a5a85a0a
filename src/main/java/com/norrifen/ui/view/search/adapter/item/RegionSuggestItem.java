/*
 * Wraps one region, keyword or POI suggestion as a multi-type list row. The constructor used fixes
 * the view type: 0 for a region, 1 for a keyword, 2 for a POI. Only the matching field is filled
 * and the other two stay null, so readers should branch on getItemType before calling a getter.
 */
package com.norrifen.ui.view.search.adapter.item;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.api.search.model.KeywordSuggestionItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RegionSuggestItem implements MultiItemEntity {
    private final int itemType;

    private AdminInfo admin = null;
    private KeywordSuggestionItem keyword = null;
    private PoiItem poi = null;

    public KeywordSuggestionItem getKeyword() {
        return keyword;
    }

    public PoiItem getPoi() {
        return poi;
    }

    public AdminInfo getAdmin() {
        return admin;
    }

    /**
     * Sets a type but no payload, so all three getters return null; SearchSuggestView uses this
     * with type 0 when the region list is empty.
     */
    public RegionSuggestItem(int itemType) {
        this.itemType = itemType;
    }

    public RegionSuggestItem(AdminInfo admin) {
        this.itemType = 0;
        this.admin = admin;
    }

    public RegionSuggestItem(KeywordSuggestionItem keyword) {
        this.itemType = 1;
        this.keyword = keyword;
    }

    public RegionSuggestItem(PoiItem poi) {
        this.itemType = 2;
        this.poi = poi;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
