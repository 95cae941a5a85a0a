/*
 * Forwards the index of a clicked route overlay from the map singleton to observers. The click
 * listener is attached in onActive and removed in onInactive, so clicks are seen only while an
 * observer is active.
 */
package com.norrifen.ui.viewmodel.common;

import androidx.lifecycle.LiveData;

import com.welvivik.api.map.OnRouteOverlayClickListener;
import com.welvivik.api.map.ZHMap;

public class RouteOverlayClickLiveData extends LiveData<Integer> {

    private final OnRouteOverlayClickListener overlayClickListener = index -> setValue(index);

    @Override
    protected void onActive() {
        super.onActive();
        ZHMap.getInstance().addRouteOverlayClickListener(overlayClickListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        ZHMap.getInstance().removeRouteOverlayClickListener(overlayClickListener);
    }
}
