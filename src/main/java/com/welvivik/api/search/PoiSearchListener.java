/*
 * Callbacks for a place search's start, result, failure code and message, and cancellation.
 */
package com.welvivik.api.search;

import com.welvivik.api.search.model.PoiSearchResult;

public interface PoiSearchListener {

    void onPoiSearchStart();

    void onPoiSearchSuccess(PoiSearchResult result);

    void onPoiSearchFailure(int code, String error);

    void onPoiSearchCanceled();
}
