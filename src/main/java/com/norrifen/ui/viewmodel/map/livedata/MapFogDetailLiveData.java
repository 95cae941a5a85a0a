/*
 * Publishes the FogItem of a clicked fog-layer marker as a LiveData value. The click listener is
 * set when the LiveData becomes active.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.internal.api.search.FogItem;
import com.norrifen.util.foglayer.FogBaseLayerManager;
import com.norrifen.util.foglayer.FogLayerManager;

/**
 * 团雾图层标注点击
 */
public class MapFogDetailLiveData extends LiveData<FogItem> {


    /**
     * Each clicked item replaces the current value as received.
     */
    private FogBaseLayerManager.MarkClickListener listener = new FogBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(FogItem fogItem) {
            setValue(fogItem);
        }
    };


    @Override
    protected void onActive() {
        super.onActive();
        FogLayerManager.getInstance().setMarkClickListener(listener);
    }

    /**
     * The listener is not cleared here, so clicks keep updating the stored value while there are
     * no active observers.
     */
    @Override
    protected void onInactive() {
        super.onInactive();
    }
}
