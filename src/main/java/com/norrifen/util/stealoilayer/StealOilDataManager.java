/*
 * Fetches points for a region once and caches them by administrative code, telling an
 * OnNeedDrawListener which list to draw. A touch-down on the map searches around the map centre,
 * and switching to locked mode or calling initCarAroundData searches around the car. doSearch
 * looks up the region code, then starts a POI search when nothing is cached or redraws from the
 * cache when the region differs from the one last drawn. curAdminCode, searchAdminCode and
 * lastAdmin are shared between doSearch and the search callback to decide what gets drawn.
 */
package com.norrifen.util.stealoilayer;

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
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.listener.MapModeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StealOilDataManager {
    static StealOilDataManager g_instance;
    private int curAdminCode;
    private int searchAdminCode;

    private OnNeedDrawListener onNeedDrawListener;

    private final PoiSearchListener searchListener = new PoiSearchListener() {
        @Override
        public void onPoiSearchCanceled() {

        }

        @Override
        public void onPoiSearchFailure(int i, String msg) {

        }

        @Override
        public void onPoiSearchStart() {

        }

        @Override
        public void onPoiSearchSuccess(PoiSearchResult result) {
            // A null result is cached as an empty list, so isExist stops further searches for that
            // region; failures and cancels cache nothing, so the region is searched again next
            // time.
            if (result == null) {
                dataList.put(new Integer(searchAdminCode), new ArrayList<>());
            } else {
                dataList.put(new Integer(searchAdminCode), result.getPoiInfo());
            }

            // Results are always stored under searchAdminCode, the code of the most recently
            // started search, but drawn only if curAdminCode still matches it.
            if ( onNeedDrawListener != null && curAdminCode == searchAdminCode) {
                onNeedDrawListener.onNeedDraw(dataList.get(new Integer(searchAdminCode)));
                lastAdmin = curAdminCode;
            }
        }
    };

    private final OnMapTouchListener onMapTouchListener = event -> {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        //地图点击,汽车位置检索
        doSearch(false);
    };

    private MapModeListener onMapModeChangeListener = new MapModeListener() {
        @Override
        public void onMapModeChange(MapLockState mapLockState, MapLockState mapLockState1) {
            //锁车,汽车位置检索
            if (CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
                doSearch(true);
            }
        }
    };

    /**
     * poiSearch is declared further down, but field initializers run before the constructor body,
     * so it exists when the listener is added.
     */
    private StealOilDataManager() {
        ZHMap.getInstance().addOnMapTouchListener(onMapTouchListener);
        CameraController.getInstance().addOnLockChangeListener(onMapModeChangeListener);
        poiSearch.addListener(searchListener);
    }

    public static StealOilDataManager getInstance() {
        if (g_instance == null) {
            g_instance = new StealOilDataManager();
        }
        return g_instance;
    }

    private int lastAdmin = 0;
    private void doSearch(boolean lockCar) {
        //设置里面没有打开,也不需要检索数据
        if (!NaviSettings.showStealOilPts.getValue()) {
            return;
        }
        LatLng carPos;
        if (lockCar) {
            carPos = CarPositionTracker.getInstance().getPosition();
        } else {
            carPos = ZHMap.getInstance().getMapCenter();
        }
        // Example: region A is cached and drawn (lastAdmin A); a search in uncached B starts a
        // query; once it succeeds B is drawn and lastAdmin becomes B; returning to A then redraws
        // A from the cache without a new query.
        int admin = Admin.getInstance().getAdminCode(carPos, 2);
        curAdminCode = admin;
        if (!isExist(admin)) {
            searchAdminCode = admin;
            poiSearch.setQuery(new PoiSearchQuery("偷油点", carPos));
            poiSearch.searchPOI();
        } else if (curAdminCode != lastAdmin){
            lastAdmin = curAdminCode;
            if ( onNeedDrawListener != null) {
                onNeedDrawListener.onNeedDraw(dataList.get(new Integer(curAdminCode)));
            }
        }
    }

    private PoiSearch poiSearch = new PoiSearch(PoiSearchType.PoiSearchType_search);
    private Map<Integer, ArrayList<PoiItem>> dataList = new HashMap<>();

    private boolean isExist(int citycode) {
        // An empty cached list still counts as present.
        if (dataList.get(new Integer(citycode)) != null) {
            return true;
        } else {
            return false;
        }
    }

    public void initCarAroundData() {
        doSearch(true);
    }

    public void setOnNeedDrawListener(OnNeedDrawListener listener) {
        onNeedDrawListener = listener;
    }
}
