/*
 * Shared map mode listener exposed as one INSTANCE. Each change reads
 * BrowseMapFragment.isFirstEnter and compares the old state with UNLOCK; the listener keeps no
 * state of its own.
 */
package com.norrifen.ui.view.map;

import com.norrifen.ui.navi.listener.MapModeListener;
import com.norrifen.ui.map.MapLockState;

public final class MapModeChangeListener implements MapModeListener {

    public static final MapModeChangeListener INSTANCE = new MapModeChangeListener();

    private MapModeChangeListener() {}

    @Override
    public final void onMapModeChange(MapLockState oldState, MapLockState newState) {
        boolean firstEnter = BrowseMapFragment.isFirstEnter;
        if (oldState == MapLockState.UNLOCK) {
            newState = MapLockState.LOCK;
        }
    }
}
