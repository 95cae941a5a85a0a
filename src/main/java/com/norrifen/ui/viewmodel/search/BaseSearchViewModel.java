/*
 * Holds the shared state behind POI search screens: a suggestion LiveData, a search LiveData and
 * an offline-mode flag. Searching, bounded searching and cancelling are passed straight to the
 * search LiveData, and getPoiItem reads from the current suggestion results.
 */
package com.norrifen.ui.viewmodel.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.PoiSearch;
import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.PoiSearchQuery;
import com.norrifen.ui.viewmodel.search.livedata.SearchLiveDataBean;
import com.norrifen.ui.viewmodel.search.livedata.SuggestLiveDataBean;

public class BaseSearchViewModel extends AndroidViewModel {
    /**
     * Stored and returned as given; SearchMainViewModel sets it in its constructor.
     */
    private boolean offlineMode = false;
    private SuggestLiveDataBean suggestLiveData = new SuggestLiveDataBean();
    private SearchLiveDataBean searchLiveData = new SearchLiveDataBean();

    public BaseSearchViewModel(@NonNull Application application) {
        super(application);
    }


    public void clearSearch() {
        searchLiveData.cancelSearch();
    }


    public void search(PoiSearchQuery searchQuery) {
        searchLiveData.search(searchQuery);
    }

    public void searchWithBound(PoiSearchQuery searchQuery, PoiSearchBound bound){
        searchLiveData.searchWithBound(searchQuery, bound);
    }

    public PoiSearch getPoiSearch() {
        return searchLiveData.getPoiSearch();
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public SearchLiveDataBean getSearchLiveData() {
        return searchLiveData;
    }

    /**
     * Returns the suggestion at index. If any step fails, such as there being no suggestion value
     * yet or the index being out of range, it prints the stack trace and returns null.
     */
    public PoiItem getPoiItem(int index) {
        PoiItem poiItem = null;
        try {
            poiItem = suggestLiveData.getValue().getResult().getPoiInfo().get(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return poiItem;
    }

    public SuggestLiveDataBean getSuggestLiveData() {
        return suggestLiveData;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }
}
