/*
 * Callback that reports a MapLockState transition with both the previous and the new state.
 */
package com.norrifen.ui.navi.listener;

import com.norrifen.ui.map.MapLockState;

//上北车前切换监听
public interface MapModeListener {
    void onMapModeChange(MapLockState oldState, MapLockState newState);
}
