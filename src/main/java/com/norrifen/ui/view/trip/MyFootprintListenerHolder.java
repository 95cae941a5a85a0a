package com.norrifen.ui.view.trip;

import com.norrifen.ui.navi.popup.TripMarkerManager;

/**
 * Trip marker callback that keeps a reference to the footprint fragment it serves; it declares no
 * methods beyond its constructor.
 */
public final class MyFootprintListenerHolder implements TripMarkerManager.TripCallback {
    public final TripMyFootprintFragment footprintFragment;

    public MyFootprintListenerHolder(TripMyFootprintFragment footprintFragment) {
        this.footprintFragment = footprintFragment;
    }
}
