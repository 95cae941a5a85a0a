/*
 * Callbacks for a route POI search: start, a list of PoiItem results, failure with an int and
 * text, and cancel.
 */
package com.welvivik.api.search;

import com.welvivik.api.core.PoiItem;

import java.util.List;

public interface RoutePoiSearchListener {

    void onRoutePoiSearchStart();

    void onRoutePoiSearchSuccess(List<PoiItem> poiItems);

    void onRoutePoiSearchFailure(int postion, String errorInfo);

    void onRoutePoiSearchCanceled();

}
