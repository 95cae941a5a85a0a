/*
 * Click handler that resets the TruckMarkerManager singleton, then calls scheduleAutoLock on the
 * GuideMapFragment it was built with, so the fragment always acts on an already reset marker set.
 */
package com.norrifen.ui.view.map;

import android.view.View;

import com.norrifen.ui.navi.popup.TruckMarkerManager;

public final class GuideMapTruckPoiCloseListener implements View.OnClickListener {
    public final GuideMapFragment fragment;

    public GuideMapTruckPoiCloseListener(GuideMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Truck markers are reset before the fragment handles the stop.
        TruckMarkerManager.getInstance().reset();
        fragment.scheduleAutoLock();
    }
}
