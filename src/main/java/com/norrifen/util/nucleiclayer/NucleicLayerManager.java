/*
 * Adds visibility rules on top of the base marker layer: markers are hidden when showEnable is off
 * or when the zoom level is 7 or below. It registers as the data manager's draw listener, so each
 * search result replaces the markers, and as a camera listener to follow zoom. needRefresh marks
 * that visibility must be applied again: each call to setNucleicAnnotationHidden clears it, and a
 * change to showEnable or to the zoom threshold sets it.
 */
package com.norrifen.util.nucleiclayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;

import java.util.ArrayList;

public class NucleicLayerManager extends NucleicBaseLayerManager {

    static NucleicLayerManager g_instance;

    private String TAG = "NucleicLayerManager";
    private boolean showEnable = true;
    private boolean showZoomEnable = true;
    /**
     * Starts true so the first update applies visibility even if no flag has changed.
     */
    private boolean needRefresh = true;

    private OnNeedDrawListener onNeedDrawListener = new OnNeedDrawListener() {
        @Override
        public void onNeedDraw(ArrayList<PoiItem> data) {
            setPoiItems(data);
        }
    };

    public NucleicLayerManager() {
        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);

        // Replaces any draw listener set earlier on the data manager, which holds only one.
        NucleicDataManager.getInstance().setOnNeedDrawListener(onNeedDrawListener);
    }

    public static NucleicLayerManager getInstance() {
        if (null == g_instance) {
            g_instance = new NucleicLayerManager();
        }
        return g_instance;
    }

    private boolean isNucleicLayerHidden() {
        return !showEnable || !showZoomEnable;
    }

    private void updateNucleicAnnotation() {
        if (!needRefresh) {
            return;
        }
        setNucleicAnnotationHidden(isNucleicLayerHidden());
    }

    private OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int changeReason) {
            if ((changeReason & 0x00000002) == 2) {
                Boolean showZoomEnable = false;
                // The zoom is truncated to int first, so 7.9 gives 7 and hides markers while 8.0
                // shows them.
                if ((int) ZHMap.getInstance().getZoomLevel() > 7) {

                    showZoomEnable = true;
                }
                if (NucleicLayerManager.this.showZoomEnable != showZoomEnable) {
                    needRefresh = true;
                }
                NucleicLayerManager.this.showZoomEnable = showZoomEnable;

                // When neither flag changed, needRefresh stays false and this call does nothing.
                updateNucleicAnnotation();
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };

    @Override
    public void setNucleicAnnotationHidden(Boolean hidden) {
        // Clearing the flag stops repeated camera events from applying the same state again, and
        // it also covers the call made inside super.setPoiItems.
        needRefresh = false;
        super.setNucleicAnnotationHidden(hidden);
    }

    @Override
    public void setPoiItems(ArrayList<PoiItem> poiItems) {
        needRefresh = true;
        super.setPoiItems(poiItems);
        // The base method applied showAnnotation, and this call then overrides it with the zoom
        // and enable rules, so those rules win.
        setNucleicAnnotationHidden(isNucleicLayerHidden());
    }

    public void setShowEnable(boolean showEnable) {
        // needRefresh is set only on a real change; updateNucleicAnnotation still runs but
        // otherwise returns early.
        if (this.showEnable != showEnable) {
            needRefresh = true;
        }
        this.showEnable = showEnable;
        updateNucleicAnnotation();
    }

}
