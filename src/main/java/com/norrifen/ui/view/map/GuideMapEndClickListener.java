/*
 * Click listener that clears the truck POI markers and then asks the guide fragment to schedule
 * its auto lock.
 */
package com.norrifen.ui.view.map;

import android.view.View;

import com.norrifen.ui.navi.popup.TruckMarkerManager;

public final class GuideMapEndClickListener implements View.OnClickListener {

    public final GuideMapFragment fragment;

    public GuideMapEndClickListener(GuideMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GuideMapFragment fragment = this.fragment;

        TruckMarkerManager.getInstance().resetPoiMarkers();
        fragment.scheduleAutoLock();
    }
}
