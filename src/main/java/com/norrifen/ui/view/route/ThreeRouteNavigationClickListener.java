/*
 * Stateless click listener, used through its single INSTANCE, that asks the TruckMarkerManager
 * singleton to reset its POI markers on every click.
 */
package com.norrifen.ui.view.route;

import android.view.View;

import com.norrifen.ui.navi.popup.TruckMarkerManager;

public final class ThreeRouteNavigationClickListener implements View.OnClickListener {
    public static final ThreeRouteNavigationClickListener INSTANCE = new ThreeRouteNavigationClickListener();

    private ThreeRouteNavigationClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TruckMarkerManager.getInstance().resetPoiMarkers();
    }
}
