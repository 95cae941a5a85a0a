/*
 * Searches for POIs along a navigation route through native code. init passes two URLs from
 * UrlHelper to nativeInit, one for the enroute request and one for loading more. query forwards
 * the stored RoutePoiSearchQuery to nativeQuery only after checking that its route id belongs to
 * one of the paths MapNavi currently holds. Events arrive through an internal listener that
 * repeats them to every listener added with addListener, and finalize clears that list before
 * calling nativeDestroy.
 */
package com.welvivik.logic.search;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.search.RoutePoiSearchListener;
import com.welvivik.api.search.RoutePoiSearchQuery;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;

import java.util.ArrayList;
import java.util.List;

public class RoutePoiSearchImpl {

    private final List<RoutePoiSearchListener> listeners = new ArrayList<RoutePoiSearchListener>();
    private RoutePoiSearchQuery query;
    private long nativeContext = 0;
    /**
     * Relays every event to each registered listener in insertion order. A listener that throws
     * stops delivery to the rest for that event, since the loop sits inside a single try.
     */
    private final RoutePoiSearchListener nativeRoutePoiSearchListener = new RoutePoiSearchListener() {
        @Override
        public void onRoutePoiSearchCanceled() {
            try {
                for (RoutePoiSearchListener listener : listeners) {
                    listener.onRoutePoiSearchCanceled();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRoutePoiSearchFailure(int code, String desc) {
            try {
                for (RoutePoiSearchListener listener : listeners) {
                    listener.onRoutePoiSearchFailure(code, desc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRoutePoiSearchStart() {
            try {
                for (RoutePoiSearchListener listener : listeners) {
                    listener.onRoutePoiSearchStart();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRoutePoiSearchSuccess(List<PoiItem> items) {
            try {
                for (RoutePoiSearchListener listener : listeners) {
                    listener.onRoutePoiSearchSuccess(items);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public RoutePoiSearchImpl(RoutePoiSearchQuery query) {
        this.query = query;
        init();
    }

    public RoutePoiSearchImpl() {
        init();
    }

    private void init() {
        try {
            // Argument order matters: the first URL fills requestURL and the second fills
            // loadMoreURL in nativeInit. Failures are printed and swallowed, so construction still
            // completes.
            nativeInit(UrlHelper.getInstance().getUrl(UrlType.TYPE_ENROUTE_SEARCH), UrlHelper.getInstance().getUrl(UrlType.TYPE_SEARCH_ENROUTE_NORRIFEN));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add listening event
     */
    public void addListener(RoutePoiSearchListener listener) {
        // The identity (==) check keeps a given instance registered once; any exception is printed
        // rather than thrown to the caller.
        try {
            for (RoutePoiSearchListener one : listeners) {
                if (one == listener) {
                    return;
                }
            }
            listeners.add(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RoutePoiSearchQuery getQuery() {
        return query;
    }

    /**
     * Remove listening event
     */
    public void removeListener(RoutePoiSearchListener listener) {
        // A null listener returns early; otherwise the first equal entry is removed, and a
        // listener that is absent leaves the list unchanged.
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Queries only when the query's route is one of the current navigation paths
     */
    public boolean query() {
        // Returns false when MapNavi has no paths, when no path id equals the query's route id, or
        // when anything throws, including a null query reaching getRouteId. For example, paths
        // with ids 3 and 5 and a route id of 5 match on the second pass and return nativeQuery's
        // result; a route id of 7 runs through both and falls through to false.
        try {
            ArrayList<MapNaviPath> naviPathList = MapNavi.getInstance().getMapNaviPaths();
            if (naviPathList != null && naviPathList.size() > 0) {
                for (MapNaviPath naviPath : naviPathList) {
                    if (naviPath.getPathId() == query.getRouteId()) {
                        return nativeQuery(query);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Listeners are dropped before nativeDestroy, and super.finalize runs even if teardown
            // throws an Exception.
            listeners.clear();
            nativeDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }

    public void setQuery(RoutePoiSearchQuery query) {
        this.query = query;
    }

    /**
     * Call the method of JNI to release resources
     */
    private native void nativeDestroy();

    /**
     * Call the method of JNI to initialize it
     *
     * @return Success or not
     */
    private native boolean nativeInit(String requestURL, String loadMoreURL);

    /**
     * Call JNI to query the list of POI along the route
     */
    private native boolean nativeQuery(RoutePoiSearchQuery request);

}
