/*
 * Adds map-driven visibility to the small road markers: they are shown only while both showEnable
 * and showZoomEnable are true. needRefresh marks a pending visibility change, and the override of
 * setSmallRoadAnnotationHidden clears it, so updateSmallRoadAnnotation applies each change once.
 */
package com.norrifen.util.smallroadlayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;

import java.util.ArrayList;

public class SmallRoadLayerManager extends SmallRoadBaseLayerManager {

    static SmallRoadLayerManager g_instance;
    private String TAG = "SmallRoadLayerManager";

    private boolean showEnable = true;
    private boolean showZoomEnable = true;
    private boolean needRefresh = true;

    public SmallRoadLayerManager() {
        // onMapCameraChangedListener is a field initializer, which runs before this body, so it is
        // non-null here; each instance, including ones made outside getInstance, registers its own
        // listener.
        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);
    }

    public static SmallRoadLayerManager getInstance() {
        if (g_instance == null) {
            g_instance = new SmallRoadLayerManager();
        }
        return g_instance;
    }

    private OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int flag) {
            // 地图缩放变化
            if ((flag & 2) == 2) {
                ZHMap.getInstance().getZoomLevel();
                // needRefresh is only raised when showZoomEnable goes from false to true.
                boolean lastEnable = showZoomEnable;
                showZoomEnable = true;
                if (!lastEnable) {
                    needRefresh = true;
                }
                updateSmallRoadAnnotation();
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };


    private boolean isSmallRoadLayerHidden() {
        return !(showEnable && showZoomEnable);
    }


    private void updateSmallRoadAnnotation() {
        if (!needRefresh) {
            return;
        }
        setSmallRoadAnnotationHidden(isSmallRoadLayerHidden());
    }

    @Override
    public void setPoiItems(ArrayList<PoiItem> items) {
        needRefresh = true;
        // super.setPoiItems calls the overridden setSmallRoadAnnotationHidden with the
        // showAnnotation value; the next line replaces that with the combined flags, e.g.
        // showEnable false hides the new markers even when showAnnotation is true.
        super.setPoiItems(items);
        setSmallRoadAnnotationHidden(isSmallRoadLayerHidden());
    }

    public void setShowEnable(boolean enable) {
        // Setting the same value raises no refresh.
        if (showEnable != enable) {
            needRefresh = true;
        }
        showEnable = enable;
        updateSmallRoadAnnotation();
    }

    @Override
    public void setSmallRoadAnnotationHidden(Boolean hidden) {
        needRefresh = false;
        super.setSmallRoadAnnotationHidden(hidden);
    }
}
