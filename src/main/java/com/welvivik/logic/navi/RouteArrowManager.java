/*
 * Keeps a single turn arrow overlay on the shared map in step with the engine's arrow info.
 * setArrowInfo replaces or removes the overlay. A camera listener, registered once when the
 * singleton is built, resizes the overlay as the zoom level changes.
 */
package com.welvivik.logic.navi;

import android.graphics.Color;

import com.welvivik.api.map.CameraSetting;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;
import com.ellaza.map.ArrowOverlay;
import com.ellaza.navi.ArrowInfo;
import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;

public class RouteArrowManager {
	private ArrowOverlay arrowOverlay;
    private ArrowInfo arrowInfo;

    /**
     * Package-private; callers obtain the instance through Holder, whose class initialisation
     * creates it on first use.
     */
    RouteArrowManager() {
        ZHMap.getInstance().addOnMapCameraChangedListener(cameraListener);
    }

    public void setArrowInfo(ArrowInfo arrowInfo) {
        this.arrowInfo = arrowInfo;
        if (arrowInfo != null) {
            synchronized (this) {
                // Only valid arrow info that asks for an update rebuilds the overlay; otherwise
                // the current overlay stays as it is. The old overlay is removed first, so only
                // one arrow is on the map.
                if (this.arrowInfo != null && this.arrowInfo.needUpdate() && this.arrowInfo.valid()) {
                    if (this.arrowOverlay != null) {
                        ZHMap.getInstance().removeOverlay(this.arrowOverlay);
                    }
                    this.arrowOverlay = new ArrowOverlay(this.arrowInfo.getArrowPoints(), true);
                    // The initial width always uses the OM19 dimension, whatever the zoom level,
                    // until the next zoom change.
                    int width = MainHandler.getResources().getDimensionPixelSize(R.dimen.zhnavi_system_OM19);
                    this.arrowOverlay.setWidth(width);
                    this.arrowOverlay.setColor(Color.parseColor("#ffecfffd"));
                    this.arrowOverlay.setBorderColor(Color.parseColor("#ff367973"));
                    this.arrowOverlay.setSideFaceColor(Color.parseColor("#ff61b5ae"));
                    this.arrowOverlay.enableBorder(true);
                    this.arrowOverlay.setHeight(15);
                    this.arrowOverlay.setLayer(1);
                    this.arrowOverlay.setZLevel(10);
                    ZHMap.getInstance().addOverlay(arrowOverlay);
                }
            }
        } else {
        	synchronized (this) {
        		// Null info removes the overlay from the map, but the field keeps its reference.
        		ZHMap.getInstance().removeOverlay(arrowOverlay);
			}
        }

    }

    private final OnMapCameraChangedListener cameraListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int changedMask) {
            // adjust the arrow width to the current zoom level
            if ((changedMask & CameraSetting.CameraSetting_zoomLevel) == CameraSetting.CameraSetting_zoomLevel) {
                if (arrowOverlay != null) {
                    float level = ZHMap.getInstance().getZoomLevel();
                    // A zoom level at or above 15 uses OM2 and anything below uses OM19; e.g. 16
                    // gives OM2 and 14.5 gives OM19.
                    int width = MainHandler.getResources().getDimensionPixelSize(level >= 15.0F ? R.dimen.zhnavi_system_OM2 : R.dimen.zhnavi_system_OM19);
                    arrowOverlay.setWidth(width);
                }

            }
        }

        @Override
        public void OnCameraChangedFinished() {
        	
        }
    };

    public static class Holder {
        static final RouteArrowManager INSTANCE = new RouteArrowManager();
    }
}
