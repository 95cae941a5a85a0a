/*
 * Runs a detail lookup for one place through a PoiDetailSearchImpl created for each instance. The
 * query can be given to the constructor or set later through setQuery. searchPoiDetail starts the
 * lookup on the impl, cancelQuery calls its cancel, and listeners are registered directly on the
 * impl.
 */
package com.welvivik.api.search;

import com.welvivik.logic.search.PoiDetailSearchImpl;

public class PoiDetailSearch {

    private final PoiDetailSearchImpl poiDetailSearch;

    public PoiDetailSearch() {
        poiDetailSearch = new PoiDetailSearchImpl();
    }

    public PoiDetailSearch(PoiDetailSearchQuery query) {
        poiDetailSearch = new PoiDetailSearchImpl(query);
    }

    public void setQuery(PoiDetailSearchQuery query) {
        poiDetailSearch.setQuery(query);
    }

    public PoiDetailSearchQuery getQuery() {
        return poiDetailSearch.getQuery();
    }

    public void addListener(PoiDetailSearchListener listener) {
        poiDetailSearch.addListener(listener);
    }

    public void removeListener(PoiDetailSearchListener listener) {
        poiDetailSearch.removeListener(listener);
    }

    public void searchPoiDetail() {
        poiDetailSearch.query();
    }

    public void cancelQuery() {
        poiDetailSearch.cancel();
    }

}
