/*
 * Callbacks for a detail lookup's start, success list, failure code and message, and cancellation.
 */
package com.welvivik.api.search;

import com.welvivik.api.core.PoiItem;

import java.util.List;

public interface PoiDetailSearchListener {

    void onPoiDetailSearchStart();

    void onPoiDetailSearchSuccess(List<PoiItem> pois);

    void onPoiDetailSearchFailure(int code, String error);

    void onPoiDetailSearchCanceled();
}
