/*
 * Singleton subclass that takes fetched points from Limit3DataManager and toggles the whole layer
 * on zoom and an external show switch. needRefresh gates updateLimit3Annotation, so visibility is
 * recomputed only after new points, a switch change, crossing zoom level 8, or an integer zoom
 * change while visible. The layer shows only when showEnable is set and the zoom level is above 8.
 */
package com.norrifen.util.limit3Layer;

import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;
import com.norrifen.netapi.model.limitmap.Limit3MapTilesModel;

import java.util.ArrayList;

public class Limit3LayerManager extends Limit3BaseLayerManager {
    private String TAG = "Limit3LayerManager";
    private boolean showEnable = true;
    private boolean showZoomEnable = true;
    private boolean needRefresh = true;

    static Limit3LayerManager g_instance;

    @Override
    public void setLimit3AnnotationHidden(Boolean hidden) {
        // Hiding clears needRefresh; because the base updateAnnotationArray calls this override, a
        // rebuild that ends hidden also clears the flag setPoiItems just set.
        if (hidden){
            needRefresh = false;
        }
        super.setLimit3AnnotationHidden(hidden);
    }

    @Override
    public void setPoiItems(ArrayList<Limit3MapTilesModel> items) {
        needRefresh = true;
        super.setPoiItems(items);
    }

    public static Limit3LayerManager getInstance() {
        if (g_instance == null) {
            g_instance = new Limit3LayerManager();
        }
        return g_instance;
    }

    private OnNeedDrawListener onNeedDrawListener = new OnNeedDrawListener() {
        @Override
        public void onNeedDraw(ArrayList<Limit3MapTilesModel> limit3MapTilesModels) {
            setPoiItems(limit3MapTilesModels);
        }
    };

    private boolean isLimit3LayerHidden() {
        return !showEnable || !showZoomEnable;
    }

    private float lastZoomLevel =-1;
    private OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int changeReason) {
            // Bit 2 of changeReason marks a zoom change; other camera changes are ignored.
            if ((changeReason & 2) == 2) {
                //放大缩小地图事件
                float currentZoomLevel = ZHMap.getInstance().getZoomLevel();
                int level = (int) currentZoomLevel;
                // Example: zooming from 8.7 to 9.1 gives level 9, which turns the layer on and,
                // with the integer level changing from 8 to 9, forces a refresh.
                Boolean isShowArea = level > 8;
                if (showZoomEnable != isShowArea){
                    needRefresh = true;
                }
                showZoomEnable = isShowArea;
                if (lastZoomLevel>=0){
                    if (Math.abs(level-(int)lastZoomLevel)>=1 && isShowArea) {
                        needRefresh = true;
                    }
                }
                updateLimit3Annotation();
                lastZoomLevel = currentZoomLevel;
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };
    private void updateLimit3Annotation() {
        if (!needRefresh){
            return;
        }
        setShowAnnotation(!isLimit3LayerHidden());
        setLimit3AnnotationHidden(isLimit3LayerHidden());
        needRefresh = false;
    }

    public void setShowEnable(boolean enable) {
        if (showEnable != enable){
            needRefresh = true;
        }
        this.showEnable = enable;
        updateLimit3Annotation();
    }

    /**
     * Registers the camera listener, becomes Limit3DataManager's draw listener in place of any
     * earlier one, and triggers the first fetch around the car.
     */
    public Limit3LayerManager() {
        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);
        Limit3DataManager.getInstance().setOnNeedDrawListener(onNeedDrawListener);
        Limit3DataManager.getInstance().initCarAroundData();
    }

}
