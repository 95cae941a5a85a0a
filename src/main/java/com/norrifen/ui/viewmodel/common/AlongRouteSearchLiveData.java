/*
 * Runs route-corridor POI searches and publishes each search phase (start, cancel, failure with
 * message, success with results) as a SearchResultModel. The along-route POI map layer is set up
 * while the LiveData has active observers and cleared when none remain.
 */
package com.norrifen.ui.viewmodel.common;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.RoutePoiSearch;
import com.welvivik.api.search.RoutePoiSearchListener;
import com.welvivik.api.search.RoutePoiSearchQuery;
import com.welvivik.api.search.model.PoiSearchResult;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.util.poiSearchLayer.PoiLayer;

import java.util.ArrayList;
import java.util.List;

public class AlongRouteSearchLiveData extends LiveData<SearchResultModel> {

    /**
     * One listener instance is shared by every search that searchAlongRoute creates; its callbacks
     * call setValue, so they must arrive on the main thread. On failure the numeric code is
     * dropped and only the message is kept.
     */
    private final RoutePoiSearchListener searchListener = new RoutePoiSearchListener() {
        @Override
        public void onRoutePoiSearchCanceled() {
            setValue(new SearchResultModel(SearchStatus.CANCEL));
        }

        @Override
        public void onRoutePoiSearchFailure(int i, String s) {
            setValue(new SearchResultModel(SearchStatus.FAILURE, s));
        }

        @Override
        public void onRoutePoiSearchStart() {
            setValue(new SearchResultModel(SearchStatus.START));
        }

        @Override
        public void onRoutePoiSearchSuccess(List<PoiItem> list) {
            PoiSearchResult menuSearchResult = new PoiSearchResult();
            // The cast requires the SDK to pass an ArrayList; any other List type would throw
            // ClassCastException.
            menuSearchResult.setPoiInfo((ArrayList<com.welvivik.api.core.PoiItem>) list);
            setValue(new SearchResultModel(menuSearchResult));
        }
    };

    /**
     * Builds a new RoutePoiSearch on each call, attaches the shared listener, then sets the query
     * and starts the search; keyWord must not be null. For target vehicles, one specific keyword
     * is widened into two keywords joined by a semicolon.
     */
    public void searchAlongRoute(String keyWord, long distance) {
        if (keyWord.equals("司机之家")){
            if (AppState.isTargetVehicle()){
                keyWord = "司机之家"+";"+"红岩驿站";
            }else {
                keyWord = "司机之家";
            }
        }
        RoutePoiSearch routePoiSearch = new RoutePoiSearch();
        RoutePoiSearchQuery query = new RoutePoiSearchQuery(keyWord, distance);
        routePoiSearch.addListener(searchListener);
        routePoiSearch.setQuery(query);
        routePoiSearch.searchPOI();
    }

    @Override
    protected void onActive() {
        super.onActive();
        PoiLayer.getInstance().initEnRouteLayer();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        PoiLayer.getInstance().clearEnroutePoiItemLayer();
    }
}
