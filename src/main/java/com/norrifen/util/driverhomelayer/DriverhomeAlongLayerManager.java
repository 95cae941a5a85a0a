/*
 * Keeps a second set of driver-home POI markers shown or hidden through the same needRefresh
 * pattern as DriverHomeLayerManager, as a lazily created single instance. Its camera listener sets
 * the zoom flag to true on every change with bit 0x2, so once such a change arrives visibility
 * follows showEnable alone. The constructor registers only the ZHMap camera listener, so POI data
 * reaches this layer through calls to setPoiItems.
 */
package com.norrifen.util.driverhomelayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;

import java.util.ArrayList;

public class DriverhomeAlongLayerManager extends DriverhomeBaseLayerManager {
    static DriverhomeAlongLayerManager g_instance;
    private String TAG = "DriverhomeLayerManager";
    private boolean showEnable = true;
    private boolean showZoomEnable = true;
    /**
     * True when visibility may need reapplying; cleared by the setDriverhomeAnnotationHidden
     * override.
     */
    private boolean needRefresh = true;


    public static DriverhomeAlongLayerManager getInstance() {

        if (g_instance == null)
            g_instance = new DriverhomeAlongLayerManager();
        return g_instance;
    }

    /**
     * Hidden unless both showEnable and showZoomEnable are true.
     */
    private boolean isDriverhomeLayerHidden() {
        if (showEnable && showZoomEnable) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Skips the marker update when needRefresh is false, so unchanged flags cause no work.
     */
    private void updateDriverhomeAnnotation() {
        if (!needRefresh) {
            return;
        }
        setDriverhomeAnnotationHidden(isDriverhomeLayerHidden());
    }

    /**
     * Creating the instance adds a camera listener to ZHMap; getInstance keeps that to a single
     * registration unless the constructor is called directly.
     */
    public DriverhomeAlongLayerManager() {
        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);
    }

    private OnNeedDrawListener onNeedDrawListener = new OnNeedDrawListener() {
        @Override
        public void onNeedDraw(ArrayList<PoiItem> poiItems) {
            setPoiItems(poiItems);
        }
    };


    private OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int changeReason) {
            if ((changeReason & 0x00000002) == 0x00000002) {
                ZHMap.getInstance().getZoomLevel();
                // zoomEnable is fixed at true, so needRefresh is raised only if showZoomEnable was
                // false before.
                Boolean zoomEnable = true;
                if (showZoomEnable != zoomEnable) {
                    needRefresh = true;
                }
                showZoomEnable = zoomEnable;
                updateDriverhomeAnnotation();
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };

    /**
     * needRefresh is raised only when the value actually changes, so repeated calls with the same
     * value do nothing.
     */
    public void setShowEnable(boolean showEna) {
        if (showEnable != showEna) {
            needRefresh = true;
        }
        showEnable = showEna;
        updateDriverhomeAnnotation();
    }

    @Override
    public void setDriverhomeAnnotationHidden(Boolean h) {
        // Marks the current visibility as applied, so later updates are skipped until a flag
        // changes or new data arrives.
        this.needRefresh = false;
        super.setDriverhomeAnnotationHidden(h);
    }

    @Override
    public void setPoiItems(ArrayList<PoiItem> data) {
        // The base setPoiItems applies its showAnnotation value through the override above; the
        // next line then reapplies this layer's own flags so they take precedence.
        this.needRefresh = true;
        super.setPoiItems(data);
        setDriverhomeAnnotationHidden(isDriverhomeLayerHidden());
    }
}
