/*
 * Public front for a route POI search that forwards every call to a RoutePoiSearchImpl it creates
 * itself; listeners, the query and searchPOI's boolean result all come from that object.
 */
package com.welvivik.api.search;

import com.welvivik.logic.search.RoutePoiSearchImpl;

public class RoutePoiSearch {

    private RoutePoiSearchImpl routePoiSearch;

    public RoutePoiSearch() {
        routePoiSearch = new RoutePoiSearchImpl();
    }

    /**
     * The query goes straight to the implementation and can be replaced later with setQuery.
     */
    public RoutePoiSearch(RoutePoiSearchQuery query) {
        routePoiSearch = new RoutePoiSearchImpl(query);
    }

    public void addListener(RoutePoiSearchListener listener) {
        routePoiSearch.addListener(listener);
    }
    public void removeListener(RoutePoiSearchListener listener) {
        routePoiSearch.removeListener(listener);
    }

    /**
     * 设置查询条件
     */
    public void setQuery(RoutePoiSearchQuery query) {
        routePoiSearch.setQuery(query);
    }

    /**
     * 返回查询条件。
     */
    public RoutePoiSearchQuery getQuery() {
        return routePoiSearch.getQuery();
    }

    /**
     * 开始 POI搜索。
     */
    public boolean searchPOI() { return routePoiSearch.query(); }

}
