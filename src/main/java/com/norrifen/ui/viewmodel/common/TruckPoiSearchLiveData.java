/*
 * Runs keyword searches for trucks through RoutePoiSearch and publishes each stage (start, cancel,
 * failure, success) as a SearchResultModel. searchPoi creates a new search on each call and
 * registers a wrapper from boundListener. The wrapper forwards to the shared listener only while
 * its search is still the latest one. This keeps an earlier, slower search from overwriting the
 * result of a later one. There is no onActive hook, so results are emitted whether or not anyone
 * observes.
 */
package com.norrifen.ui.viewmodel.common;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.RoutePoiSearch;
import com.welvivik.api.search.RoutePoiSearchListener;
import com.welvivik.api.search.RoutePoiSearchQuery;
import com.welvivik.api.search.model.PoiSearchResult;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;

import java.util.ArrayList;
import java.util.List;

public class TruckPoiSearchLiveData extends LiveData<SearchResultModel> {
    private RoutePoiSearch poiSearch;
    /**
     * Translates callbacks into SearchResultModel values; it is not registered with a search
     * directly and is reached only through the wrappers from boundListener.
     */
    private final RoutePoiSearchListener listener = new RoutePoiSearchListener() {
        @Override
        public void onRoutePoiSearchCanceled() {
            SearchResultModel searchResultModel = new SearchResultModel(SearchStatus.CANCEL);
            setValue(searchResultModel);
        }

        @Override
        public void onRoutePoiSearchFailure(int i, String s) {
            // The numeric code is dropped, so only the message string reaches observers.
            SearchResultModel searchResultModel = new SearchResultModel(SearchStatus.FAILURE,s);
            setValue(searchResultModel);
        }

        @Override
        public void onRoutePoiSearchStart() {
            SearchResultModel searchResultModel = new SearchResultModel(SearchStatus.START);
            setValue(searchResultModel);
        }

        @Override
        public void onRoutePoiSearchSuccess(List<PoiItem> list) {
            PoiSearchResult result = new PoiSearchResult();
            // The list is cast to ArrayList and wrapped in a PoiSearchResult before it is
            // published.
            result.setPoiInfo((ArrayList<PoiItem>) list);
            SearchResultModel searchResultModel = new SearchResultModel(result);
            setValue(searchResultModel);
        }
    };

    /**
     * 货车的关键字检索
     */
    public void searchPoi(String keyWords,long vehicleId) {
        // Each call makes a new search object and replaces the field. A listener bound to the new
        // object is added before the query runs; callbacks from a replaced search are ignored.
        final RoutePoiSearch search = new RoutePoiSearch();
        poiSearch = search;
        RoutePoiSearchQuery query = new RoutePoiSearchQuery(keyWords, vehicleId);
        poiSearch.addListener(boundListener(search));
        poiSearch.setQuery(query);
        poiSearch.searchPOI();
    }

    /**
     * Each wrapper captures its own search object, and the checks below compare it by reference
     * with the current field.
     */
    private RoutePoiSearchListener boundListener(final RoutePoiSearch search) {
        return new RoutePoiSearchListener() {
            @Override
            public void onRoutePoiSearchCanceled() {
                // If search A is started and then B, A's late callbacks find poiSearch pointing at
                // B and are dropped.
                if (poiSearch == search) listener.onRoutePoiSearchCanceled();
            }

            @Override
            public void onRoutePoiSearchFailure(int i, String s) {
                if (poiSearch == search) listener.onRoutePoiSearchFailure(i, s);
            }

            @Override
            public void onRoutePoiSearchStart() {
                if (poiSearch == search) listener.onRoutePoiSearchStart();
            }

            @Override
            public void onRoutePoiSearchSuccess(List<PoiItem> list) {
                if (poiSearch == search) listener.onRoutePoiSearchSuccess(list);
            }
        };
    }
}
