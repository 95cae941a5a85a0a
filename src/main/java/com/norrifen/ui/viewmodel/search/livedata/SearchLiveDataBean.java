/*
 * Wraps one keyword-type PoiSearch and publishes each success or failure as a SearchResultModel.
 * Callers start a search with search or searchWithBound and can cancel it. The listener is added
 * in onActive and removed in onInactive, so results are published only while someone observes. The
 * start and cancel callbacks publish nothing.
 */
package com.norrifen.ui.viewmodel.search.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.search.PoiSearch;
import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.PoiSearchListener;
import com.welvivik.api.search.PoiSearchQuery;
import com.welvivik.api.search.enums.PoiSearchType;
import com.welvivik.api.search.model.PoiSearchResult;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;

public class SearchLiveDataBean extends LiveData<SearchResultModel> {
    private final PoiSearchListener searchListener = new PoiSearchListener() {
        @Override
        public void onPoiSearchStart() {

        }

        @Override
        public void onPoiSearchSuccess(PoiSearchResult poiSearchResult) {
            setValue(new SearchResultModel(poiSearchResult));
        }

        @Override
        public void onPoiSearchFailure(int errorCode, String message) {
            setValue(new SearchResultModel(SearchStatus.FAILURE, message));
        }

        @Override
        public void onPoiSearchCanceled() {

        }
    };
    private PoiSearch poiSearch = new PoiSearch(PoiSearchType.PoiSearchType_search);

    /**
     * Cancelling publishes nothing from this class, because onPoiSearchCanceled is empty.
     */
    public void cancelSearch() {
        if (poiSearch != null) {
            poiSearch.cancelQuery();
        }
    }

    /**
     * Returns the same search object this class uses, so anything a caller changes on it also
     * affects later calls made through this class.
     */
    public PoiSearch getPoiSearch() {
        return poiSearch;
    }

    /**
     * The query and the bound are both set on the shared search object before searchPOI. The plain
     * search method below sets only the query and does not touch the bound.
     */
    public void searchWithBound(final PoiSearchQuery query, final PoiSearchBound bound) {
        if (poiSearch != null) {
            poiSearch.setQuery(query);
            poiSearch.setBound(bound);
            poiSearch.searchPOI();
        }
    }

    public void search(PoiSearchQuery query) {
        if (poiSearch != null) {
            poiSearch.setQuery(query);
            poiSearch.searchPOI();
        }
    }

    /**
     * Runs when the observer count goes from zero to one, so the listener is attached at most once
     * per active period.
     */
    @Override
    protected void onActive() {
        super.onActive();

        if (poiSearch != null) {
            poiSearch.addListener(searchListener);
        }

    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (poiSearch != null) {
            poiSearch.removeListener(searchListener);
        }
    }
}
