/*
 * Runs keyword and nearby POI searches through one PoiSearch and publishes each outcome to a
 * LiveData as a SearchResultModel. A listener turns success, failure and cancel callbacks into
 * model values. It is attached when the view model is built and again when the LiveData gains an
 * active observer, and it is detached when the LiveData loses them or the view model is cleared.
 * Both search methods fall back to the car position when no valid center is given. switchPoiSearch
 * can replace the PoiSearch in use, after which every method acts on the new one.
 */
package com.norrifen.ui.viewmodel.search;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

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
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.datastore.CarPositionTracker;

public class SearchResultViewModel extends AndroidViewModel {
    /**
     * The listener hooks read the poiSearch field at call time. After switchPoiSearch they
     * therefore attach to and detach from the current search, not the first one.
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
    private PoiSearch poiSearch;

    /**
     * Callbacks use setValue, which LiveData only permits on the main thread, so the PoiSearch
     * must deliver them there.
     */
    private final PoiSearchListener poiSearchListener = new PoiSearchListener() {
        @Override
        public void onPoiSearchSuccess(PoiSearchResult poiSearchResult) {
            resultLiveData.setValue(new SearchResultModel(poiSearchResult));
        }

        @Override
        public void onPoiSearchFailure(int i, String s) {
            // The numeric error code is dropped; only the message reaches observers.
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

    public SearchResultViewModel(@NonNull Application application) {
        super(application);
        // The listener is attached here as well as in onActive, so outcomes are posted even before
        // any observer is active.
        poiSearch = new PoiSearch(PoiSearchType.PoiSearchType_search);
        poiSearch.addListener(poiSearchListener);
    }

    public PoiSearch getPoiSearch() {
        return poiSearch;
    }

    public void observeResult(@NonNull LifecycleOwner owner, @NonNull Observer<SearchResultModel> observer) {
        resultLiveData.observe(owner, observer);
    }

    public SearchResultModel getSearchResult() {
        return resultLiveData.getValue();
    }

    public void search(String keyword, LatLng center, PoiSearchBound searchBound, boolean isOffline) {
        // An empty or null keyword clears the published value to null, which observers receive,
        // and starts no query.
        if (TextUtils.isEmpty(keyword)) {
            resultLiveData.setValue(null);
            return;
        }

        if (poiSearch == null) {
            return;
        }

        // A null or invalid center is replaced by the tracked car position.
        if (center == null || !center.isValid()) {
            center = CarPositionTracker.getInstance().getPosition();
        }

        PoiSearchQuery query = new PoiSearchQuery(keyword, center);
        query.setPreferOffline(isOffline);
        poiSearch.setBound(searchBound);
        poiSearch.setQuery(query);
        poiSearch.searchPOI();
    }

    public void searchNearby(String keyword, LatLng center, boolean isLocalRange, boolean isOffline) {
        if (TextUtils.isEmpty(keyword)) {
            resultLiveData.setValue(null);
            return;
        }

        if (poiSearch == null) {
            return;
        }

        if (center == null || !center.isValid()) {
            center = CarPositionTracker.getInstance().getPosition();
        }

        // For a target vehicle, this exact keyword is widened to a semicolon-joined keyword with a
        // second term. Other vehicles and other keywords pass unchanged.
        if (keyword.equals("司机之家")) {
            if (AppState.isTargetVehicle()) {
                keyword = "司机之家;红岩驿站";
            }
        }

        Log.e("min","LatLng:"+center.toString());
        PoiSearchQuery query = new PoiSearchQuery(keyword, center);
        query.setPreferOffline(isOffline);
        // A local range limits the query to radius 10000 around the resolved center. Otherwise the
        // bound is cleared, so a bound left by an earlier search does not apply.
        if(isLocalRange) {
            poiSearch.setBound(new PoiSearchBound(center, 10000));
        }else {
            poiSearch.setBound(null);
        }
        poiSearch.setQuery(query);
        poiSearch.searchPOI();
    }

    public void selectCitySuggestion(int position) {
        poiSearch.selectCitySuggestion(position);
    }

    public void selectCityDistribution(int position) {
        poiSearch.selectCityDistribution(position);
    }

    public void cancelSearch() {
        if (poiSearch != null) {
            poiSearch.cancelQuery();
        }
    }

    public boolean hasMoreResults() {
        return poiSearch.hasMore();
    }

    public void loadMore() {
        if (poiSearch != null) {
            poiSearch.loadMore();
        }
    }

    public void filterResults(String fileterKeyword){
        poiSearch.filter(fileterKeyword);
    }


    /**
     * 切换PoiSearch，并发布给定的搜索结果
     */
    public void switchPoiSearch(PoiSearch nearbySearch,PoiSearchResult result){
        // A null search is ignored. Otherwise the listener leaves the old search before the field
        // changes and then joins the new one. The given result is published directly, without
        // running a query.
        if (nearbySearch!=null){
            poiSearch.removeListener(poiSearchListener);
            poiSearch=nearbySearch;
            nearbySearch.addListener(poiSearchListener);
            resultLiveData.setValue(new SearchResultModel(result));
        }
    }

    @Override
    protected void onCleared() {
        poiSearch.removeListener(poiSearchListener);
        super.onCleared();
    }
}
