/*
 * Wraps a city, keyword or POI suggestion as a multi-type list row. The constructor used sets the
 * view type to 0, 1 or 2 and fills only the matching field, so the other two getters return null.
 */
package com.norrifen.ui.view.search.adapter.item;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.model.CitySuggestionItem;
import com.welvivik.api.search.model.KeywordSuggestionItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SuggestItem implements MultiItemEntity {
    /**
     * Fixed at construction, and always matches the one non-null payload field.
     */
    private final int itemType;

    private CitySuggestionItem city = null;
    private KeywordSuggestionItem keyword = null;
    private PoiItem poi = null;

    public CitySuggestionItem getCity() {
        return city;
    }

    public KeywordSuggestionItem getKeyword() {
        return keyword;
    }

    public PoiItem getPoi() {
        return poi;
    }

    public SuggestItem(CitySuggestionItem city) {
        this.itemType = 0;
        this.city = city;
    }

    public SuggestItem(KeywordSuggestionItem keyword) {
        this.itemType = 1;
        this.keyword = keyword;
    }

    public SuggestItem(PoiItem poi) {
        this.itemType = 2;
        this.poi = poi;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
