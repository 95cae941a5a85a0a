/*
 * Runs suggestion-type POI searches for typed text and publishes each outcome to a LiveData as a
 * SearchResultModel. Its listener and LiveData hooks work as in SearchResultViewModel. Here,
 * though, the PoiSearch is final and never replaced, so every call goes to the one search made in
 * the constructor.
 */
package com.norrifen.ui.viewmodel.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.PoiSearch;
import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.PoiSearchListener;
import com.welvivik.api.search.PoiSearchQuery;
import com.welvivik.api.search.enums.PoiSearchType;
import com.welvivik.api.search.model.PoiSearchResult;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.datastore.CarPositionTracker;

public class SuggestResultViewModel extends AndroidViewModel {
    /**
     * The listener is attached while an observer is active and detached once none is.
     */
    private final MutableLiveData<SearchResultModel> resultLiveData = new MutableLiveData<SearchResultModel>() {
        @Override
        protected void onActive() {
            super.onActive();
            poiSearch.addListener(poiSearchListener);
        }

        @Override
        protected void onInactive() {
            poiSearch.removeListener(poiSearchListener);
            super.onInactive();
        }
    };
    private final PoiSearch poiSearch;
    /**
     * Maps success, failure and cancel callbacks to model values through setValue, so callbacks
     * must arrive on the main thread. The failure code is dropped.
     */
    private final PoiSearchListener poiSearchListener = new PoiSearchListener() {
        @Override
        public void onPoiSearchSuccess(PoiSearchResult poiSearchResult) {
            resultLiveData.setValue(new SearchResultModel(poiSearchResult));
        }

        @Override
        public void onPoiSearchFailure(int i, String s) {
            resultLiveData.setValue(new SearchResultModel(SearchStatus.FAILURE, s));
        }

        @Override
        public void onPoiSearchCanceled() {
            resultLiveData.setValue(new SearchResultModel(SearchStatus.CANCEL,  "已取消搜索"));
        }

        @Override
        public void onPoiSearchStart() {

        }
    };

    public SuggestResultViewModel(@NonNull Application application) {
        super(application);
        // Created as a suggestion search and attached at once, so outcomes are posted before any
        // observer is active.
        poiSearch = new PoiSearch(PoiSearchType.PoiSearchType_suggestion);
        poiSearch.addListener(poiSearchListener);
    }

    public void observeResult(@NonNull LifecycleOwner owner, @NonNull Observer<SearchResultModel> observer) {
        resultLiveData.observe(owner, observer);
    }

    public void search(String keyword, LatLng center, boolean isLocalRange, boolean isOffline) {
        // Empty or null text publishes null and starts no query.
        if (TextUtils.isEmpty(keyword)) {
            resultLiveData.setValue(null);
            return;
        }

        // A missing or invalid center falls back to the tracked car position before the query and
        // bound are built.
        if(center==null||!center.isValid()){
            center = CarPositionTracker.getInstance().getPosition();
        }
        PoiSearchQuery query = new PoiSearchQuery(keyword, center);
        query.setPreferOffline(isOffline);
        // A local range bounds the search around the resolved center. A non-local search clears
        // the bound, as searchNearby in SearchResultViewModel does, so one left by an earlier call
        // does not narrow it.
        if(isLocalRange) {
            poiSearch.setBound(new PoiSearchBound(center, 10000));
        }else {
            poiSearch.setBound(null);
        }
        poiSearch.setQuery(query);
        poiSearch.searchPOI();
    }


    @Override
    protected void onCleared() {
        // The listener is removed from the search as the view model is cleared.
        poiSearch.removeListener(poiSearchListener);
        super.onCleared();
    }
}
