/*
 * Fetches driver-home POIs for each administrative region code, caches them, and pushes the list
 * for the current region to a single draw listener. A map touch-down looks up the region at the
 * map center, and a switch into lock mode or initCarAroundData looks up the region at the car
 * position. A cached region is redrawn only when it differs from the last one drawn, and an
 * uncached one starts a POI search. Results are stored under searchAdminCode and drawn only if
 * curAdminCode still equals searchAdminCode when they arrive. Nothing happens while the
 * mapDriverHomeShow setting is off.
 */
package com.norrifen.util.driverhomelayer;

import android.util.Log;
import android.view.MotionEvent;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.PoiSearch;
import com.welvivik.api.search.PoiSearchListener;
import com.welvivik.api.search.PoiSearchQuery;
import com.welvivik.api.search.enums.PoiSearchType;
import com.welvivik.api.search.model.PoiSearchResult;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.navi.listener.MapModeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DriverhomeDataManager {
    static DriverhomeDataManager g_instance;
    private PoiSearch poiSearch;
    /**
     * A region maps to an empty list when the search returned null, so that region counts as
     * cached and is not searched again.
     */
    private Map<Integer, ArrayList<PoiItem>> dataList = new HashMap<>();
    /**
     * The region last pushed to the listener; 0 forces the next cached hit to draw.
     */
    private int lastAdmin = 0;
    private com.norrifen.util.nucleiclayer.OnNeedDrawListener onNeedDrawListener;

    /**
     * curAdminCode is the region most recently looked up, and searchAdminCode is the region whose
     * search is in flight.
     */
    private int curAdminCode;
    private int searchAdminCode;


    public static DriverhomeDataManager getInstance() {

        if (g_instance == null)
            g_instance = new DriverhomeDataManager();
        return g_instance;
    }

    /**
     * Private so that getInstance is the only way to get an instance, which keeps the touch,
     * lock-mode and search listeners registered just once.
     */
    private DriverhomeDataManager() {
        poiSearch = new PoiSearch(PoiSearchType.PoiSearchType_search);
        ZHMap.getInstance().addOnMapTouchListener(onMapTouchListener);
        CameraController.getInstance().addOnLockChangeListener(onMapModeChangeListener);
        poiSearch.addListener(searchListener);
    }

    /**
     * Only ACTION_DOWN triggers a lookup, so a drag causes one search at its start and none for
     * the later move events.
     */
    private final OnMapTouchListener onMapTouchListener = motionEvent -> {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            doSearch(false);
        }
    };

    private MapModeListener onMapModeChangeListener = new MapModeListener() {
        @Override
        public void onMapModeChange(MapLockState mapLockState, MapLockState mapLockState1) {
            // Both mode arguments are ignored; the current lock mode read from CameraController
            // decides whether to search.
            if (CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
                doSearch(true);
            }
        }
    };

    /**
     * Clears the cache and lastAdmin so the car's region is searched again and redrawn even if it
     * was shown before.
     */
    public void initCarAroundData() {
        lastAdmin = 0;
        dataList.clear();
        doSearch(true);
    }

    private void doSearch(boolean isSearchCarPosition) {
        if (!NaviSettings.mapDriverHomeShow.getValue()) {
            return;
        }
        LatLng latLng;
        if (isSearchCarPosition) {
            latLng = CarPositionTracker.getInstance().getPosition();
        } else {
            latLng = ZHMap.getInstance().getMapCenter();
        }

        curAdminCode = Admin.getInstance().getAdminCode(latLng, 2);
        if (!isExist(curAdminCode)) {
            searchAdminCode = curAdminCode;
            String poiType = "司机之家";
            // For target vehicles a second POI type is appended, with ';' separating the types in
            // the query string.
            if (AppState.isTargetVehicle()) {
                poiType = poiType + ";" + "红岩驿站";
            }
            poiSearch.setQuery(new PoiSearchQuery(poiType, latLng));
            poiSearch.searchPOI();
        } else {
            // With a cached region, repeated touches inside the same region push nothing; moving
            // from region A to a cached region B redraws B once.
            if (curAdminCode != lastAdmin) {
                lastAdmin = curAdminCode;
                if (onNeedDrawListener != null) {
                    onNeedDrawListener.onNeedDraw(dataList.get(new Integer(curAdminCode)));
                }
            }
        }
    }

    private boolean isExist(int adminCode) {
        return dataList.get(adminCode) != null;
    }

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    public void setOnNeedDrawListener(com.norrifen.util.nucleiclayer.OnNeedDrawListener listener) {
        this.onNeedDrawListener = listener;
    }


    private final PoiSearchListener searchListener = new PoiSearchListener() {
        @Override
        public void onPoiSearchStart() {

        }

        @Override
        public void onPoiSearchFailure(int errorCode, String errorMessage) {

            // A failure only logs and caches nothing, so the next trigger for that region searches
            // again.
            Log.e("zn>>>", "onPoiSearchFailure");

        }

        @Override
        public void onPoiSearchSuccess(PoiSearchResult result) {

            Log.e("zn>>>", "onPoiSearchSuccess");

            if (result == null) {
                dataList.put(new Integer(searchAdminCode), new ArrayList<PoiItem>());
            } else {
                dataList.put(new Integer(searchAdminCode), result.getPoiInfo());
            }
            // If the user moved to another region before the result came back, the result is still
            // cached but not drawn, and lastAdmin is left unchanged.
            if (onNeedDrawListener != null && curAdminCode == searchAdminCode) {
                onNeedDrawListener.onNeedDraw(dataList.get(new Integer(searchAdminCode)));
                lastAdmin = curAdminCode;
            }

        }

        @Override
        public void onPoiSearchCanceled() {

        }
    };
}
