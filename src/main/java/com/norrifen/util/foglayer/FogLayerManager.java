/*
 * Draws the area fog points from FogDataManager with the fogType 0 icons, and hides them when
 * showEnable is off or the map is zoomed out. needRefresh marks that visibility may need
 * reapplying; it is set when a condition flips or new items arrive, and cleared by every
 * setFogAnnotationHidden call.
 */
package com.norrifen.util.foglayer;

import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.internal.api.search.FogItem;

import java.util.ArrayList;

public class FogLayerManager extends FogBaseLayerManager {

    static FogLayerManager g_instance = null;

    public static FogLayerManager getInstance() {
        if (g_instance == null) {
            g_instance = new FogLayerManager();
        }
        return g_instance;
    }

    private String TAG = "FogLayerManager";
    private boolean showEnable = true;//由其他条件来控制
    private boolean showZoomEnable = true;//根据视野缩放大小来控制
    private boolean needRefresh = true;//是否许要刷新

    //雾区数据需要绘制回调
    private OnNeedDrawListener onNeedDrawListener = new OnNeedDrawListener() {
        @Override
        public void onNeedDraw(ArrayList<FogItem> poiItems) {
            setPoiItems(poiItems, 0);
        }
    };

    public FogLayerManager() {
        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);
        // Takes FogDataManager's single draw slot, so building this manager also creates
        // FogDataManager.
        FogDataManager.getInstance().setOnNeedDrawListener(onNeedDrawListener);
    }

    private OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {

        @Override
        public void OnCameraChanged(int change) {
            // 2: 缩放级别变化
            if ((change & 2) == 2) {
                // The zoom level is truncated first: 7.9 gives 7 and hides, 8.0 gives 8 and shows.
                Boolean zoomEnable = (int) ZHMap.getInstance().getZoomLevel() > 7;
                if (showZoomEnable != zoomEnable.booleanValue()) {
                    needRefresh = true;
                }
                showZoomEnable = zoomEnable;
                updateFogAnnotation();
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };

    private boolean isFogLayerHidden() {
        if (!showEnable || !showZoomEnable) {
            return true;
        } else {
            return false;
        }
    }

    private void updateFogAnnotation() {
        // Skips the call when neither condition has changed since visibility was last set.
        if (!needRefresh) {
            return;
        }
        setFogAnnotationHidden(isFogLayerHidden());
    }

    @Override
    public void setFogAnnotationHidden(Boolean hidden) {
        needRefresh = false;
        super.setFogAnnotationHidden(hidden);
    }

    @Override
    public void setPoiItems(ArrayList<FogItem> poiItems, int fogType) {
        needRefresh = true;
        super.setPoiItems(poiItems, fogType);
        // super.setPoiItems already applied showAnnotation through this override; this call
        // replaces it with the showEnable and zoom conditions.
        setFogAnnotationHidden(isFogLayerHidden());
    }

    public void setShowEnable(boolean show) {
        if (showEnable != show) {
            needRefresh = true;
        }
        showEnable = show;
        updateFogAnnotation();
    }
}
