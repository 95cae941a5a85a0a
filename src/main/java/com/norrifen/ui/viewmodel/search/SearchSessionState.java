/*
 * Holds the search-related view models for one ViewModelStoreOwner, together with the session's
 * keyword, selected POI and chosen city code, and routes searches and suggestions through them.
 * Each search call first stores the keyword. It then derives the center with resolvePosition and
 * two flags from the session state: a local range when a POI is selected, and an offline
 * preference when online search is off or a city code is set.
 */
package com.norrifen.ui.viewmodel.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.model.AdminInfo;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.viewmodel.route.ExtranceExitViewModel;

/**
 * 用于持有和搜索有关的ViewModel及对象
 */
public class SearchSessionState {
    /**
     * Fetched from the owner's store, so these are the same instances that another holder on the
     * same owner receives.
     */
    private final SearchHistoryViewModel searchHistoryViewModel;
    private final SuggestResultViewModel suggestResultViewModel;
    private final SearchResultViewModel searchResultViewModel;
    private final ExtranceExitViewModel extranceExitViewModel;
    private String keyword;
    private PoiItem selectedPoi;
    /**
     * A city code; the code treats only values above zero as a chosen city.
     */
    private int adminCode;

    public SearchSessionState(@NonNull ViewModelStoreOwner owner) {
        searchHistoryViewModel = new ViewModelProvider(owner).get(SearchHistoryViewModel.class);
        suggestResultViewModel = new ViewModelProvider(owner).get(SuggestResultViewModel.class);
        searchResultViewModel = new ViewModelProvider(owner).get(SearchResultViewModel.class);
        extranceExitViewModel = new ViewModelProvider(owner).get(ExtranceExitViewModel.class);
    }

    /**
     * 根据选中的Poi和所选城市获取搜索中心点
     * @param center 当前搜索中心
     * @return 最终中心
     */
    private LatLng resolvePosition(LatLng center) {
        final PoiItem item = selectedPoi;
        // A selected POI's position takes precedence over the passed center.
        LatLng position = item != null ? item.getPosition() : center;

        boolean onlineSearchEnabled = NaviSettings.onlineSearch.getValue();
        // Because && binds tighter than ||, the city center replaces the position in two cases:
        // when online search is off, or when a city is chosen and the passed center lies in a
        // different level-2 area than that city. For example, with online search on, the code set
        // to city A and the center in city B, city A's center is used. If no info is found for the
        // code, the position stays.
        if (!onlineSearchEnabled || adminCode > 0 && position != null && Admin.getInstance().getAdminCode(center, 2) != adminCode) {
            final AdminInfo adminInfo = Admin.getInstance().getAdminInfo(adminCode);
            if (adminInfo != null) {
                position = adminInfo.center;
            }
        }
        return position;
    }

    public void filter(String s){
        if (searchResultViewModel==null){
            return;
        }
        searchResultViewModel.filterResults(s);
    }

    public ExtranceExitViewModel getExtranceExitViewModel() {
        return extranceExitViewModel;
    }

    public int getAdminCode() {
        return adminCode;
    }


    public PoiItem getSelectedPoi() {
        return selectedPoi;
    }

    public SearchHistoryViewModel getSearchHistoryViewModel() {
        return searchHistoryViewModel;
    }

    public String getKeyword() {
        // Never returns null; an unset keyword reads as an empty string.
        return keyword == null ? "" : keyword;
    }

    public SearchResultViewModel getSearchResultViewModel() {
        return searchResultViewModel;
    }

    public SuggestResultViewModel getSuggestResultViewModel() {
        return suggestResultViewModel;
    }

    public void searchPoi(String text, LatLng center) {
        if (searchResultViewModel == null) {
            return;
        }

        this.keyword = text;

        searchResultViewModel.searchNearby(text,
                resolvePosition(center),
                selectedPoi != null,
                !NaviSettings.onlineSearch.getValue() || adminCode > 0);
    }

    public void searchWithBound(String text, LatLng center, PoiSearchBound bound) {
        if (searchResultViewModel == null) {
            return;
        }
        this.keyword = text;
        // bound must not be null. An invalid bound falls back to a nearby search with the same
        // text.
        if(bound.isValid()){
            searchResultViewModel.search(text,
                    resolvePosition(center),
                    bound,
                    !NaviSettings.onlineSearch.getValue() || adminCode > 0);
        }else{
            searchPoi(text,center);
        }
    }

    public void selectCitySuggestion(int position) {
        if (searchResultViewModel == null) {
            return;
        }
        searchResultViewModel.selectCitySuggestion(position);
    }

    public void setAdminCode(int adminCode) {
        this.adminCode = adminCode;
    }

    public void setSelectedPoi(PoiItem selectedPoi) {
        this.selectedPoi = selectedPoi;
    }

    public void setKeyword(String keyword) {
        if (keyword == null) {
            this.keyword = "";
        } else {
            this.keyword = keyword;
        }
    }

    public void suggest(String text, LatLng center) {
        if (suggestResultViewModel == null) {
            return;
        }
        this.keyword = text;
        suggestResultViewModel.search(text,
                resolvePosition(center),
                selectedPoi != null,
                !NaviSettings.onlineSearch.getValue() || adminCode > 0);
    }


}
