/*
 * Keeps a map layer of nearby stations in step with two switches: an enable flag set by callers
 * and a zoom check driven by camera changes. Creating the instance registers a camera listener and
 * a draw listener with StealOilDataManager, then asks that manager to load data around the car.
 * Item lists that arrive are passed to the base class, and the layer is then shown or hidden. The
 * needRefresh flag gates updates: changing a switch sets it and applying visibility clears it, so
 * repeated camera events with the same outcome do not reapply anything.
 */
package com.norrifen.util.stealoilayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;

import java.util.ArrayList;

/**
 * 显示周边加油站图层
 */
public class StealOilLayerManager extends StealOilBaseLayerManager {

    static StealOilLayerManager g_instance;
    private String TAG = StealOilLayerManager.class.getSimpleName();
    //加油站图层总开关
    private boolean showEnable = true;

    //地图缩放级别是否允许显示，级别不大于7时不显示加油站图层
    private boolean showZoomEnable = true;

    //是否需要刷新加油站标注
    private boolean needRefresh = true;

    /**
     * Created lazily on the first call, so the listener registration and the data request in the
     * constructor run at that point.
     */
    public static StealOilLayerManager getInstance() {
        if (g_instance == null) {
            g_instance = new StealOilLayerManager();
        }
        return g_instance;
    }

    public StealOilLayerManager() {
        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);
        StealOilDataManager.getInstance().setOnNeedDrawListener(onNeedDrawListener);
        StealOilDataManager.getInstance().initCarAroundData();
    }


    //绘制加油站的回调
    private OnNeedDrawListener onNeedDrawListener = new OnNeedDrawListener() {
        @Override
        public void onNeedDraw(ArrayList<PoiItem> itemArrayList) {
            setPoiItems(itemArrayList);
        }
    };

    //地图缩放级别不大于7时，不显示加油站图层
    private OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int changeReason) {
            // Only reasons with the bit of value 2 set are handled: reason 3 passes, while reason
            // 1 leaves the state untouched.
            if ((changeReason & 2) == 2) {
                Boolean curEnable = false;
                // The zoom is truncated to an int, so a level of 7.9 counts as 7 and hides the
                // layer, while 8.0 shows it.
                int zoomLevel = (int) ZHMap.getInstance().getZoomLevel();
                if (zoomLevel > 7 ) {
                    curEnable = true;
                }
                // needRefresh is raised only when the zoom verdict actually flips, so camera moves
                // within the same range skip the redraw.
                if (showZoomEnable != curEnable) {
                    needRefresh = true;
                }
                showZoomEnable = curEnable;
                updateStealOilAnnotation();
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };

    private boolean isStealOilLayerHidden() {
        return !showEnable ||  !showZoomEnable;
    }


    /**
     * 每次有其中一个条件修改时，都调用该函数,控制加油站的显示与隐藏
     */
    private void updateStealOilAnnotation() {
        if (!needRefresh) {
            return;
        }

        setStealOilAnnotationHidden(isStealOilLayerHidden());
    }

    //把加油站绘制到地图上
    @Override
    public void setPoiItems(ArrayList<PoiItem> itemArrayList) {
        // Forcing needRefresh makes sure new items get their visibility applied even when neither
        // switch changed; visibility is set again after the base class takes the items.
        needRefresh = true;
        super.setPoiItems(itemArrayList);
        setStealOilAnnotationHidden(isStealOilLayerHidden());
    }

    /**
     * 设置是否显示加油站图层
     */
    public void setShowEnable(boolean show) {
        if (showEnable != show) {
            needRefresh = true;
        }
        showEnable = show;
        updateStealOilAnnotation();
    }

    /**
     * 设置加油站是否隐藏
     *
     * @param b true:隐藏 false:不隐藏
     */
    @Override
    public void setStealOilAnnotationHidden(Boolean b) {
        // Clearing the flag here makes later updateStealOilAnnotation calls do nothing until a
        // switch flips or new items arrive.
        needRefresh = false;
        super.setStealOilAnnotationHidden(b);
    }

}
