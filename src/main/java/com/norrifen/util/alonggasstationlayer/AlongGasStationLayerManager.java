/*
 * Singleton subclass that hides the gas-station markers when either showEnable or showZoomEnable
 * is false. It recomputes visibility on zoom changes, on setShowEnable and after setPoiItems.
 * needRefresh gates those updates: it is set when an input changes and cleared by every
 * setGasStationAnnotationHidden call, including the one made inside super.setPoiItems.
 */
package com.norrifen.util.alonggasstationlayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;

import java.util.ArrayList;

/**
 * 沿途加油站模块
 * 包括地图marker显示,沿途加油站数据结构,更新沿途加油站数据
 */

public class AlongGasStationLayerManager extends AlongGasStationBaseLayerManager {
    static AlongGasStationLayerManager g_instance;

    private String TAG = AlongGasStationLayerManager.class.getSimpleName();
    private boolean showEnable = true;
    private boolean showZoomEnable = true;
    private boolean needRefresh = true;

    private OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int change) {
            // 缩放级别变化
            if ((change & 2) == 2) {
                ZHMap.getInstance().getZoomLevel();
                // A zoom change after showZoomEnable was false forces a refresh. Because
                // showZoomEnable is then set to true, the layer is hidden only if showEnable is
                // false.
                if (!showZoomEnable) {
                    needRefresh = true;
                }
                showZoomEnable = true;
                updateGasStationAnnotation();
            }
        }

        @Override
        public void OnCameraChangedFinished() {
        }
    };

    private boolean isGasStationLayerHidden() {
        return !showEnable || !showZoomEnable;
    }

    public static AlongGasStationLayerManager getInstance() {
        if (g_instance == null) {
            g_instance = new AlongGasStationLayerManager();
        }
        return g_instance;
    }

    public AlongGasStationLayerManager() {

        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);
    }

    private void updateGasStationAnnotation() {
        // Skips redundant updates. For example, calling setShowEnable(true) twice applies
        // visibility only once, because the first call clears needRefresh.
        if (needRefresh) {
            setGasStationAnnotationHidden(isGasStationLayerHidden());
        }
    }

    @Override
    public void setGasStationAnnotationHidden(Boolean hidden) {
        needRefresh = false;
        super.setGasStationAnnotationHidden(hidden);
    }

    public void setShowEnable(boolean enable) {
        if (showEnable != enable) {
            needRefresh = true;
        }
        showEnable = enable;
        updateGasStationAnnotation();
    }

    @Override
    public void setPoiItems(ArrayList<PoiItem> poiItemArray) {
        needRefresh = true;
        // The base call applies showAnnotation through the overridden setter, and the next line
        // then replaces that result with this class's combined flags.
        super.setPoiItems(poiItemArray);
        setGasStationAnnotationHidden(isGasStationLayerHidden());
    }

}
