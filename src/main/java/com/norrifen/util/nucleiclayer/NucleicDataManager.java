/*
 * Fetches POI search results per admin code and caches them, so each area is searched once and
 * later redrawn from the cache. A search starts on a map touch, using the map center, or when the
 * camera lock mode is LOCK after a lock change, using the car position; both are skipped while the
 * NaviSettings.mapNucleic switch is off. Results arrive asynchronously in searchListener, are
 * stored under searchAdminCode and go to the OnNeedDrawListener only if the current area still
 * matches. lastAdmin records the area drawn last so a cached area is not redrawn on every touch.
 */
package com.norrifen.util.nucleiclayer;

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
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.navi.listener.MapModeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NucleicDataManager {

    static NucleicDataManager g_instance;
    /**
     * Keyed by admin code; a present key, even one holding an empty list, marks the area as
     * searched.
     */
    private Map<Integer, ArrayList<PoiItem>> dataList = new HashMap<>();

    private PoiSearch poiSearch;
    /**
     * Admin code of the list last passed to the draw listener, compared with curAdminCode to avoid
     * redundant redraws.
     */
    private int lastAdmin = 0;
    private int curAdminCode;
    /**
     * Captured when a search starts, because curAdminCode may change before the result arrives.
     */
    private int searchAdminCode;
    private OnNeedDrawListener onNeedDrawListener;

    private final PoiSearchListener searchListener = new PoiSearchListener() {
        @Override
        public void onPoiSearchStart() {

        }

        @Override
        public void onPoiSearchSuccess(PoiSearchResult poiSearchResult) {
            Log.e("zn>>>", "onPoiSearchSuccess");
            // A null result is cached as an empty list, so the area counts as searched and is not
            // queried again.
            if (poiSearchResult == null) {
                dataList.put(new Integer(searchAdminCode), new ArrayList<>());
            } else {
                dataList.put(new Integer(searchAdminCode), poiSearchResult.getPoiInfo());
            }
            // Draws only if the current area is still the searched one; otherwise the result stays
            // cached and is drawn once doSearch finds that area cached and different from
            // lastAdmin.
            if (null != onNeedDrawListener && curAdminCode == searchAdminCode) {
                onNeedDrawListener.onNeedDraw(dataList.get(new Integer(searchAdminCode)));
                lastAdmin = curAdminCode;
            }


        }

        @Override
        public void onPoiSearchCanceled() {

        }

        @Override
        public void onPoiSearchFailure(int i, String s) {
            // Nothing is cached on failure, so the next doSearch for the same area searches again.
            Log.e("zn>>>", "onPoiSearchFailure");
        }
    };

    private final OnMapTouchListener onMapTouchListener = motionEvent -> {
        // Only the down event starts a lookup, so one drag triggers it once.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            doSearch(false);
        }

    };

    private MapModeListener onMapModeChangeListener = new MapModeListener() {
        @Override
        public void onMapModeChange(MapLockState mapLockState, MapLockState mapLockState1) {
            // Reads the lock mode from the controller rather than from the listener's arguments,
            // so any change that leaves the camera at LOCK searches.
            if (CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
                doSearch(true);
            }
        }
    };


    /**
     * The constructor hooks into the map touch, lock change and search callbacks, so no search
     * happens until getInstance has been called once.
     */
    private NucleicDataManager() {
        poiSearch = new PoiSearch(PoiSearchType.PoiSearchType_search);
        ZHMap.getInstance().addOnMapTouchListener(onMapTouchListener);

        CameraController.getInstance().addOnLockChangeListener(onMapModeChangeListener);
        poiSearch.addListener(searchListener);
    }

    private void doSearch(boolean isGpsData) {
        if (!NaviSettings.mapNucleic.getValue()) {
            return;
        }
        LatLng pos;
        if (isGpsData) {
            pos = CarPositionTracker.getInstance().getPosition();
        } else {
            pos = ZHMap.getInstance().getMapCenter();
        }

        curAdminCode = Admin.getInstance().getAdminCode(pos, 2);
        // Example: a touch in area A searches A; once A's result is cached and drawn, another
        // touch in A does nothing, while moving to area B and then back to A redraws A from the
        // cache.
        if (!isExist(curAdminCode)) {
            searchAdminCode = curAdminCode;
            poiSearch.setQuery(new PoiSearchQuery("\u6838\u9178\u68c0\u6d4b", pos));
            poiSearch.searchPOI();
        } else {
            if (curAdminCode != lastAdmin) {
                lastAdmin = curAdminCode;
                if (null != onNeedDrawListener) {
                    onNeedDrawListener.onNeedDraw(dataList.get(new Integer(curAdminCode)));
                }
            }
        }
    }

    public static NucleicDataManager getInstance() {
        if (null == g_instance) {
            g_instance = new NucleicDataManager();
        }
        return g_instance;
    }

    /**
     * True once any list, including an empty one, is cached for the code.
     */
    private boolean isExist(int adminCode) {
        ArrayList<PoiItem> items = dataList.get(new Integer(adminCode));
        if (items != null) {
            return true;
        }
        return false;
    }

    public void setOnNeedDrawListener(OnNeedDrawListener onNeedDrawListener) {
        this.onNeedDrawListener = onNeedDrawListener;
    }
}
