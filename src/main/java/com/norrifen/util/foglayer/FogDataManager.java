/*
 * Fetches fog points for the level-2 admin area under the map centre or the car, and caches each
 * result by admin code. A touch-down on the map searches around the map centre, and a lock-mode
 * change that leaves CameraController in LOCK searches around the car position; nothing happens
 * while NaviSettings.showFogPts is off. A cached area is pushed to the single OnNeedDrawListener
 * only when it differs from the last one drawn, while an uncached area starts a FogSearch whose
 * success handler stores the result and draws it if the area is still current.
 */
package com.norrifen.util.foglayer;

import android.view.MotionEvent;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.search.Admin;
import com.welvivik.internal.api.search.FogItem;
import com.welvivik.internal.api.search.FogSearch;
import com.welvivik.internal.api.search.FogSearchListener;
import com.welvivik.internal.api.search.FogSearchQuery;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.navi.listener.MapModeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FogDataManager {
    private int curAdminCode;

    private int lastAdmin;

    /**
     * Admin code the running search belongs to, read back when its result arrives.
     */
    private int searchAdminCode;

    private Map<Integer, ArrayList<FogItem>> dataList;

    private FogSearch fogSearch;

    static FogDataManager g_instance = null;

    private FogDataManager() {
        dataList = new HashMap<>();
        fogSearch = new FogSearch();
        lastAdmin = 0;
        // Field initializers run before this body, so the listener fields declared below are
        // already set when registered.
        ZHMap.getInstance().addOnMapTouchListener(onMapTouchListener);
        CameraController.getInstance().addOnLockChangeListener(onMapModeChangeListener);
        fogSearch.addListener(searchListener);
    }

    private OnNeedDrawListener onNeedDrawListener;

    private void doSearch(boolean showCar) {
        if (!NaviSettings.showFogPts.getValue())
            return;
        LatLng latLng;
        if (showCar) {
            latLng = CarPositionTracker.getInstance().getPosition();
        } else {
            latLng = ZHMap.getInstance().getMapCenter();
        }
        curAdminCode = Admin.getInstance().getAdminCode(latLng, 2);
        if (!isExist(curAdminCode)) {
            FogSearchQuery query = new FogSearchQuery(latLng);
            query.setPageSize(500);
            fogSearch.setQuery(query);
            searchAdminCode = curAdminCode;
            fogSearch.search();
        } else {
            // Example: areas A then B were drawn; returning to cached A finds A != B, redraws A's
            // list and sets lastAdmin to A, while a second touch in A draws nothing.
            if (curAdminCode != lastAdmin) {
                lastAdmin = curAdminCode;
                if (onNeedDrawListener != null) {
                    onNeedDrawListener.onNeedDraw(dataList.get(new Integer(curAdminCode)));
                }
            }
        }
    }

    public static FogDataManager getInstance() {
        if (g_instance == null) {
            g_instance = new FogDataManager();
        }
        return g_instance;
    }

    private boolean isExist(int code) {
        return dataList.get(new Integer(code)) != null;
    }

    private final OnMapTouchListener onMapTouchListener = new OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                doSearch(false);
            }
        }
    };

    private MapModeListener onMapModeChangeListener = new MapModeListener() {

        @Override
        public void onMapModeChange(MapLockState oldState, MapLockState newState) {
            if (CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
                doSearch(true);
            }
        }
    };

    private FogSearchListener searchListener = new FogSearchListener() {
        @Override
        public void onFogSearchSuccess(List<FogItem> result) {
            // Files the result under the admin code the search was issued for.
            if (result == null) {
                // An empty list still counts in isExist, so an area with no fog is not searched
                // again.
                dataList.put(new Integer(searchAdminCode), new ArrayList<>());
            } else {
                ArrayList<FogItem> arrayList = new ArrayList<>(result);
                dataList.put(new Integer(searchAdminCode), arrayList);
            }

            // If the user has moved to another area since, the result is only cached.
            if (searchAdminCode != curAdminCode) {
                return;
            }
            lastAdmin = curAdminCode;
            if (onNeedDrawListener != null) {
                onNeedDrawListener.onNeedDraw(dataList.get(new Integer(curAdminCode)));
            }
        }

        // Nothing is cached on failure or cancel, so the next trigger in that area searches again.
        @Override
        public void onFogSearchFailure(int code, String msg) {
        }

        @Override
        public void onFogSearchCanceled() {
        }
    };

    public void setOnNeedDrawListener(OnNeedDrawListener listener) {
        onNeedDrawListener = listener;
    }
}
