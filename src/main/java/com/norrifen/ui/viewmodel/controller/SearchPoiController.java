/*
 * Wraps a SearchResultViewModel scoped to the given ViewModelStoreOwner and keeps the last
 * keyword, chosen POI and region string. Both search methods store the keyword and then delegate
 * to the view model's searchNearby. When online search is off, they first replace the center with
 * the center of the first admin info entry, if one exists.
 */
package com.norrifen.ui.viewmodel.controller;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.viewmodel.search.SearchResultViewModel;

public class SearchPoiController {
    private final SearchResultViewModel searchViewModel;

    private PoiItem poiItem;
    private String keyword;
    private String region = "";

    public SearchPoiController(@NonNull ViewModelStoreOwner owner) {
        ViewModelProvider viewModelProvider = new ViewModelProvider(owner);
        searchViewModel = viewModelProvider.get(SearchResultViewModel.class);
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    /**
     * Never returns null; an unset keyword reads as an empty string.
     */
    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public SearchResultViewModel getSearchViewModel() {
        return searchViewModel;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Passes true as the third argument; searchNearby below is identical except that it passes
     * false. The last argument is true exactly when online search is off.
     */
    public void searchInRegion(String keyword, LatLng center) {
        if (searchViewModel == null)
            return;
        this.keyword = keyword;
        if (!NaviSettings.onlineSearch.getValue()) {
            // Index 0 is used; a null result keeps the caller's center.
            AdminInfo adminInfo = Admin.getInstance().getAdminInfo(0);
            if (adminInfo != null) {
                center = adminInfo.center;
            }
        }
        searchViewModel.searchNearby(keyword, center, true, !NaviSettings.onlineSearch.getValue());
    }

    public void searchNearby(String newText, LatLng center) {
        if (searchViewModel == null)
            return;
        this.keyword = newText;
        if (!NaviSettings.onlineSearch.getValue()) {
            AdminInfo adminInfo = Admin.getInstance().getAdminInfo(0);
            if (adminInfo != null) {
                center = adminInfo.center;
            }
        }
        searchViewModel.searchNearby(newText, center, false, !NaviSettings.onlineSearch.getValue());
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
