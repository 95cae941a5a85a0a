/*
 * Click listener that clears the truck restriction markers and then asks the guide fragment to
 * schedule its auto lock, in the same order as the end-click listener.
 */
package com.norrifen.ui.view.map;

import android.view.View;

import com.norrifen.ui.navi.popup.TruckMarkerManager;

public final class GuideMapStopClickListener implements View.OnClickListener {

    public final GuideMapFragment fragment;

    public GuideMapStopClickListener(GuideMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GuideMapFragment fragment = this.fragment;
        TruckMarkerManager.getInstance().resetRestrictionMarkers();
        fragment.scheduleAutoLock();
    }
}
