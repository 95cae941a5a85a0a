/*
 * Fetches restriction points around the map centre or the car and caches them per cell of a 3x3
 * grid laid around a reference point, handing each result to a single OnNeedDrawListener. A
 * finger-down on the map searches around the map centre; switching the camera to LOCK mode
 * searches around the car. doSearch places the point in a cell via getDataIndex. A cached cell is
 * redrawn only when it differs from the last drawn one; otherwise Limit3InfoPresenter is asked for
 * data, which arrives asynchronously. Leaving the grid makes the new point the reference and drops
 * the cache.
 */
package com.norrifen.util.limit3Layer;

import android.util.Log;
import android.view.MotionEvent;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.norrifen.netapi.model.limitmap.Limit3MapTilesModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.navi.listener.MapModeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Limit3DataManager {
    private final String TAG = "Limit3DataManager";
    /**
     * Cell edge in the integer LatLng units; the middle cell spans -1000 to under 1000 around
     * centerDataPoint on each axis, and the grid reaches 3000 either way.
     */
    private final int REGION_DISTANCE = 2000;
    private final int UP_LEFT = 0;
    private final int UP_MID = 1;
    private final int UP_RIGHT = 2;
    private final int MID_LEFT = 3;
    private final int MID_MID = 4;
    private final int MID_RIGHT = 5;
    private final int DOWN_LEFT = 6;
    private final int DOWN_MID = 7;
    private final int DOWN_RIGHT = 8;

    /**
     * Cell of the latest search point; lastPos is the cell last handed to the listener.
     */
    private int currentPos;
    private int lastPos;
    /**
     * Grid reference point; it is replaced, never shifted, when a search point leaves the grid.
     */
    private LatLng centerDataPoint;

    private OnNeedDrawListener onNeedDrawListener;
    private final OnMapTouchListener onMapTouchListener = event -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            doSearch(false);
        }
    };

    private MapModeListener onMapModeChangeListener = new MapModeListener() {
        @Override
        public void onMapModeChange(MapLockState oldMode, MapLockState newMode) {
            if (CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
                doSearch(true);
            }
        }
    };

    static Limit3DataManager g_instance;

    /**
     * Created on first use; the constructor registers the map listeners, so creating it starts the
     * reaction to touches and lock changes.
     */
    public static Limit3DataManager getInstance() {
        if (g_instance == null) {
            g_instance = new Limit3DataManager();
        }
        return g_instance;
    }

    private Map<Integer, ArrayList<Limit3MapTilesModel>> dataList = new HashMap<>();
    private Limit3InfoPresenter limit3InfoPresenter = new Limit3InfoPresenter();
    private ArrayList<Limit3MapTilesModel> limit3MapTilesModels = new ArrayList<>();

    private Limit3DataManager() {
        ZHMap.getInstance().addOnMapTouchListener(onMapTouchListener);
        CameraController.getInstance().addOnLockChangeListener(onMapModeChangeListener);
    }

    private void doSearch(boolean isCarCenter) {
        // 0 means no restriction kind is enabled, so nothing is fetched.
        if (NaviSettings.mapRestrictionType.getValue() == 0) {
            return;
        }
        LatLng geoPoint;
        if (isCarCenter) {
            geoPoint = CarPositionTracker.getInstance().getPosition();
        } else {
            geoPoint = ZHMap.getInstance().getMapCenter();
        }
        //计算中心点属于哪个区域，生成服务器查询条件，如果当前区域现有的数据已经包含需要查询的区域，则不必重新发起查询
        getDataIndex(geoPoint);
        // For a cached cell, redraw only when it differs from lastPos, so repeated touches within
        // one cell do nothing.
        if (isExist(currentPos)) {
            if (lastPos != currentPos) {
                lastPos = currentPos;
                if (onNeedDrawListener != null) {
                    onNeedDrawListener.onNeedDraw(dataList.get(currentPos));
                }
            }
            return;
        }
        // Captured so the callback stores the result under the cell and grid current at request
        // time, even if later searches change these fields.
        final int requestPos = currentPos;
        final LatLng requestCenter = centerDataPoint;
        limit3InfoPresenter.getPartitiosListByWktAndDistance(geoPoint, 2, new NetResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data == null) {
                    Log.e(TAG, "Limit3TileInfoModel = null ");
                    return;
                }
                // Copied because the presenter clears and refills its own list on every reply.
                limit3MapTilesModels = new ArrayList<>(limit3InfoPresenter.getMapTilesList());
                // Reference comparison: if the grid was reset while the request was in flight, the
                // result is still drawn but not cached under the new grid.
                if (centerDataPoint == requestCenter) {
                    dataList.put(requestPos, limit3MapTilesModels);
                }
                lastPos = requestPos;

                if (onNeedDrawListener != null) {
                    onNeedDrawListener.onNeedDraw(limit3MapTilesModels);
                }
            }

            @Override
            public void onFail(boolean isNetErr, int errCode, String errMsg) {
                Log.e(TAG, "getPartitiosListByWktAndDistance: false! ");
            }
        });
    }

    /**
     * Sets currentPos from the offset to centerDataPoint; e.g. +1500 longitude and -1200 latitude
     * lie past 1000 and below -1000, giving DOWN_RIGHT. The first call only sets the reference and
     * MID_MID.
     */
    private void getDataIndex(LatLng geoPoint) {
        if (centerDataPoint == null) {
            currentPos = MID_MID;
            lastPos = currentPos;
            centerDataPoint = geoPoint;
            return;
        }
        int differLon = geoPoint.longitude - centerDataPoint.longitude;
        int differLat = geoPoint.latitude - centerDataPoint.latitude;
        //超出中心点周边边界，地图中心点切换，并删除所有数据
        if (differLon + REGION_DISTANCE / 2 < -REGION_DISTANCE
                || differLat + REGION_DISTANCE / 2 < -REGION_DISTANCE
                || differLon - REGION_DISTANCE / 2 > REGION_DISTANCE
                || differLat - REGION_DISTANCE / 2 > REGION_DISTANCE) {
            // Reached when either offset is below -3000 or above 3000; with the cache empty, the
            // following isExist check fails and new data is fetched.
            dataList.clear();
            currentPos = MID_MID;
            centerDataPoint = geoPoint;
            return;
        }
        if (differLat < -REGION_DISTANCE / 2) {    //南方
            if (differLon < -REGION_DISTANCE / 2) {  //西南
                currentPos = DOWN_LEFT;
            } else if (differLon < REGION_DISTANCE / 2) {//正南
                currentPos = DOWN_MID;
            } else {//东南
                currentPos = DOWN_RIGHT;
            }
        } else if (differLat < REGION_DISTANCE / 2) {// 中
            if (differLon < -REGION_DISTANCE / 2) {  //正西
                currentPos = MID_LEFT;
            } else if (differLon < REGION_DISTANCE / 2) {//中心
                currentPos = MID_MID;
            } else {//正东
                currentPos = MID_RIGHT;
            }
        } else {   //北方
            if (differLon < -REGION_DISTANCE / 2) {  //西北
                currentPos = UP_LEFT;
            } else if (differLon < REGION_DISTANCE / 2) {//正北
                currentPos = UP_MID;
            } else {//东北
                currentPos = UP_RIGHT;
            }
        }
    }

    private boolean isExist(int position) {
        return dataList.get(position) != null;
    }

    /**
     * Starts the first fetch around the car; Limit3LayerManager's constructor calls it.
     */
    public void initCarAroundData() {
        doSearch(true);
    }

    public void setOnNeedDrawListener(OnNeedDrawListener onNeedDrawListener) {
        this.onNeedDrawListener = onNeedDrawListener;
    }
}
