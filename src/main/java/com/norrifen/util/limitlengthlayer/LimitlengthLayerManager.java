/*
 * Extends the base marker layer with two visibility switches, an external showEnable and a
 * zoom-based showZoomEnable, and hides the markers when either is off. A camera listener
 * registered in the constructor recomputes the zoom switch on each zoom change. needRefresh
 * records that a switch changed or that new points arrived. updateAnnotation applies the state
 * only when that flag is set, and every setAnnotationHidden call clears it. One instance is shared
 * through getInstance.
 */
package com.norrifen.util.limitlengthlayer;

import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;

import java.util.ArrayList;

public class LimitlengthLayerManager extends LimitlengthBaseLayerManager {

    /**
     * Created on the first getInstance call; the public constructor can still make more instances,
     * and each registers its own camera listener.
     */
    static LimitlengthLayerManager g_instance;
    public static LimitlengthLayerManager getInstance() {
        if (g_instance == null) {
            g_instance = new LimitlengthLayerManager();
        }
        return g_instance;
    }

    private String TAG = LimitlengthLayerManager.class.getSimpleName();

    // 依靠外部控制的开关
    private boolean showEnable = true;
    // 根据缩放级别判断，缩放级别大于8时显示，默认显示
    private boolean showZoomEnable = true;
    private boolean needRefresh = true;

    public LimitlengthLayerManager() {
        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);
    }

    /**
     * Passes the points it is given to setPoiItems with level 0.
     */
    private OnNeedDrawListener onNeedDrawListener = new OnNeedDrawListener() {
        @Override
        public void onNeedDraw(ArrayList<RouteTurnRestrictionPoint> limitlenghts) {
            setPoiItems(limitlenghts, 0);
        }
    };

    private OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int changeType) {
            // 缩放级别发生变化
            if ((changeType & 2) == 2) {
                // 根据缩放级别进行判断
                Boolean zoonEnable;
                // The cast truncates: a zoom of 8.9 gives 8 and hides the layer, while 9.0 gives 9
                // and shows it.
                int zoomLevel = (int) ZHMap.getInstance().getZoomLevel();
                zoonEnable = zoomLevel > 8;
                if (showZoomEnable != zoonEnable) {
                    // Marks the state as changed; the updateAnnotation call below applies it.
                    needRefresh = true;
                }
                showZoomEnable = zoonEnable;
                // Runs on every zoom change, but only applies a state when the switch flipped or
                // another change is still pending.
                updateAnnotation();

            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };

    /**
     * 是否隐藏图层
     */
    private boolean isLayerHidden() {
        return !showEnable || !showZoomEnable;
    }

    private void updateAnnotation() {
        if (!needRefresh) {
            return;
        }
        setAnnotationHidden(isLayerHidden());
    }

    /**
     *  设置标签隐藏状态
     * @param hidden 是否隐藏
     */
    @Override
    public void setAnnotationHidden(Boolean hidden) {
        // Cleared here, so calls that come from the base class, such as setPoiItems and
        // updateAnnotationArray, also count as applying the state.
        needRefresh = false;
        super.setAnnotationHidden(hidden);
    }

    @Override
    public void setPoiItems(ArrayList<RouteTurnRestrictionPoint> items, int level) {
        // 当有新的数据改变时需要刷新
        needRefresh = true;
        super.setPoiItems(items, level);
        // The base setPoiItems shows the new markers; this reapplies showEnable and showZoomEnable.
        setAnnotationHidden(isLayerHidden());
    }

    public void setShowEnable(boolean showEnable) {
        // Setting the same value again leaves needRefresh as it is, so nothing changes unless
        // another change is pending.
        if (this.showEnable != showEnable) {
            needRefresh = true;
        }
        this.showEnable = showEnable;
        updateAnnotation();
    }

}
