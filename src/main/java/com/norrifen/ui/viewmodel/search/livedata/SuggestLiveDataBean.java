/*
 * Runs suggestion-type POI searches for typed keywords near the car's current position and
 * publishes each result or failure as a SearchResultModel. The listener is registered only while
 * the LiveData is observed. Each activation also reloads the search history from the local
 * database into a field.
 */
package com.norrifen.ui.viewmodel.search.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.welvivik.api.search.PoiSearch;
import com.welvivik.api.search.PoiSearchListener;
import com.welvivik.api.search.PoiSearchQuery;
import com.welvivik.api.search.enums.PoiSearchType;
import com.welvivik.api.search.model.PoiSearchResult;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.datastore.CarPositionTracker;

import java.util.List;

public class SuggestLiveDataBean extends LiveData<SearchResultModel> {
    private final PoiSearchListener searchListener = new PoiSearchListener() {
        @Override
        public void onPoiSearchStart() {

        }

        @Override
        public void onPoiSearchSuccess(PoiSearchResult poiSearchResult) {
            SearchResultModel resultModel = new SearchResultModel(poiSearchResult);
            resultModel.setResult(poiSearchResult);
            setValue(resultModel);
        }

        @Override
        public void onPoiSearchFailure(int errorCode, String message) {
            SearchResultModel model = new SearchResultModel(SearchStatus.FAILURE, message);
            setValue(model);
        }

        @Override
        public void onPoiSearchCanceled() {
        }
    };
    private final PoiSearch suggestionSearch = new PoiSearch(PoiSearchType.PoiSearchType_suggestion);
    private List<SearchHistoryBean> historyList;

    public void clearSuggestions() {
        // Publishing null is the cleared state, so observers must accept a null value.
        setValue(null);
    }

    public void requestSuggestions(String keyword) {
        // Each keyword builds a new query at the tracker's current position. A new request
        // replaces the query on the same suggestion search object.
        PoiSearchQuery query = new PoiSearchQuery(keyword, CarPositionTracker.getInstance().getPosition());
        suggestionSearch.setQuery(query);
        suggestionSearch.searchPOI();
    }

    @Override
    protected void onActive() {
        super.onActive();
        suggestionSearch.addListener(searchListener);
        // History is read again on every activation, after the listener is added, on whatever
        // thread calls onActive.
        historyList = ZhNaviDataBase.getInstance().querySearchHistory();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        suggestionSearch.removeListener(searchListener);
    }


}
