/*
 * Shows or hides driver-home POI markers from two flags: a caller-set enable flag and a zoom flag
 * derived from map camera changes. A single lazily created instance registers a ZHMap camera
 * listener and installs itself as DriverhomeDataManager's draw listener, so new search results
 * arrive through setPoiItems. needRefresh stops visibility from being reapplied when nothing
 * changed; it is set when a flag flips or data arrives and cleared whenever visibility is applied.
 */
package com.norrifen.util.driverhomelayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;

import java.util.ArrayList;

public class DriverHomeLayerManager extends DriverhomeBaseLayerManager {
    static DriverHomeLayerManager g_instance;
    private String TAG = "DriverHomeLayerManager";
    private boolean showEnable = true;
    private boolean showZoomEnable = true;
    /**
     * Starts true so the first camera or enable update applies visibility even when no flag has
     * changed.
     */
    private boolean needRefresh = true;

    public static DriverHomeLayerManager getInstance() {
        if (g_instance == null)
            g_instance = new DriverHomeLayerManager();
        return g_instance;
    }

    /**
     * The layer is visible only when both flags are true; either one false hides it.
     */
    private boolean isDriverHomeLayerHidden() {
        if (showEnable && showZoomEnable) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Does nothing until a flag change or new data has set needRefresh, so repeated camera events
     * with an unchanged zoom flag do not touch the markers.
     */
    private void updateNucleicAnnotation() {
        if (!needRefresh) {
            return;
        }
        setDriverhomeAnnotationHidden(isDriverHomeLayerHidden());
    }

    /**
     * DriverhomeDataManager holds just one draw listener, so constructing this replaces whatever
     * listener it had before.
     */
    public DriverHomeLayerManager() {
        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);
        DriverhomeDataManager.getInstance().setOnNeedDrawListener(onNeedDrawListener);
    }

    /**
     * Typed as the nucleiclayer OnNeedDrawListener because that is the type
     * DriverhomeDataManager.setOnNeedDrawListener accepts.
     */
    private com.norrifen.util.nucleiclayer.OnNeedDrawListener onNeedDrawListener = new com.norrifen.util.nucleiclayer.OnNeedDrawListener() {
        @Override
        public void onNeedDraw(ArrayList<PoiItem> poiItems) {
            setPoiItems(poiItems);
        }
    };

    private OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int changeReason) {
            // Only changes with bit 0x2 set in changeReason are handled; the zoom level is
            // truncated to int, so 5.9 gives 5 and hides the layer, while 6.0 gives 6 and shows
            // it.
            if ((changeReason & 0x00000002) == 0x00000002) {
                int level = (int) ZHMap.getInstance().getZoomLevel();
                Boolean zoomEnable = level > 5 ? true : false;
                if (showZoomEnable != zoomEnable) {
                    needRefresh = true;
                }
                showZoomEnable = zoomEnable;
                updateNucleicAnnotation();
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };

    /**
     * Compares with the old value before storing it so needRefresh is raised only on a real
     * change.
     */
    public void setShowEnable(boolean showEna) {
        if (showEnable != showEna) {
            needRefresh = true;
        }
        showEnable = showEna;
        updateNucleicAnnotation();
    }

    @Override
    public void setDriverhomeAnnotationHidden(Boolean h) {
        // Clearing needRefresh here means any path that applies visibility, including the base
        // class's own call, marks the state as current.
        this.needRefresh = false;
        super.setDriverhomeAnnotationHidden(h);
    }

    @Override
    public void setPoiItems(ArrayList<PoiItem> data) {
        // super.setPoiItems calls the overridden setDriverhomeAnnotationHidden with the base
        // showAnnotation value, which also clears needRefresh; the following line then reapplies
        // this layer's two flags, so they decide the final visibility.
        this.needRefresh = true;
        super.setPoiItems(data);
        setDriverhomeAnnotationHidden(isDriverHomeLayerHidden());
    }
}
