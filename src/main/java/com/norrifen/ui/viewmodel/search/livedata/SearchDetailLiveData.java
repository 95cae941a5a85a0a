/*
 * Runs a detail search for one POI and publishes the outcome as a SearchResultModel. On success
 * the found items are wrapped in a PoiSearchResult; on failure the model carries a FAILURE status
 * and the message. searchDetail builds the query from the item's name, position and navigation
 * position plus one type hint. The listener is attached only while the LiveData has active
 * observers, so results that arrive while it is inactive are not published.
 */
package com.norrifen.ui.viewmodel.search.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.PoiDetailSearch;
import com.welvivik.api.search.PoiDetailSearchListener;
import com.welvivik.api.search.PoiDetailSearchQuery;
import com.welvivik.api.search.model.PoiSearchResult;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;

import java.util.ArrayList;
import java.util.List;

public class SearchDetailLiveData extends LiveData<SearchResultModel> {

    private final PoiDetailSearchListener detailListener = new PoiDetailSearchListener() {
        @Override
        public void onPoiDetailSearchStart() {
        }

        @Override
        public void onPoiDetailSearchSuccess(List<PoiItem> pois) {
            PoiSearchResult model = new PoiSearchResult();
            // setPoiInfo takes an ArrayList, so the list passed by the search is cast to that
            // type.
            model.setPoiInfo((ArrayList<PoiItem>)pois);
            SearchResultModel result = new SearchResultModel(model);
            setValue(result);
        }

        @Override
        public void onPoiDetailSearchFailure(int errorCode, String message) {
            SearchResultModel model = new SearchResultModel(SearchStatus.FAILURE, message);
            setValue(model);
        }

        @Override
        public void onPoiDetailSearchCanceled() {
        }
    };
    private PoiDetailSearch poiDetailSearch = new PoiDetailSearch();

    public void searchDetail(PoiItem poiItem) {
        // A null item starts no search and publishes nothing.
        if (poiItem == null) {
            return;
        }
        PoiDetailSearchQuery detailSearchQuery = new PoiDetailSearchQuery(poiItem.getName(), poiItem.getPosition());
        detailSearchQuery.setNaviPosition(poiItem.getNaviPosition());
        List<Integer> typeId = poiItem.getTypeId();
        // When the item has type ids, only the first one is sent. Otherwise the poiLabelType extra
        // is tried instead.
        if (typeId != null && typeId.size() > 0) {
            detailSearchQuery.setPoiTypeId(typeId.get(0));
        } else {
            try {
                // If the extra is null, unboxing it in the comparison below throws
                // NullPointerException. A value that is not an Integer fails the cast. The catch
                // absorbs both, and the search still runs without a label type. Only a positive
                // label type is set.
                Integer labelType = (Integer)poiItem.getExtraValue("poiLabelType");
                if (labelType > 0) {
                    detailSearchQuery.setPoiLabelType(labelType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The query must be set before searchPoiDetail so that the search runs for this item.
        poiDetailSearch.setQuery(detailSearchQuery);
        poiDetailSearch.searchPoiDetail();
    }

    @Override
    protected void onActive() {
        super.onActive();
        poiDetailSearch.addListener(detailListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        poiDetailSearch.removeListener(detailListener);
    }
}
