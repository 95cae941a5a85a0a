/*
 * Publishes the Limit3MapTilesModel of a clicked restriction-layer marker as a LiveData value. The
 * click listener is set when the LiveData becomes active.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.limitmap.Limit3MapTilesModel;
import com.norrifen.util.limit3Layer.Limit3BaseLayerManager;
import com.norrifen.util.limit3Layer.Limit3LayerManager;

/**
 * 限行图层标注点击
 */
public class MapLimit3DetailLiveData extends LiveData<Limit3MapTilesModel> {


    /**
     * Each clicked model replaces the current value as received.
     */
    private Limit3BaseLayerManager.MarkClickListener listener = new Limit3BaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(Limit3MapTilesModel limit3MapTilesModel) {
            setValue(limit3MapTilesModel);
        }
    };


    @Override
    protected void onActive() {
        super.onActive();
        Limit3LayerManager.getInstance().setMarkClickListener(listener);
    }

    /**
     * The listener is not cleared here, so later clicks still set the value; observers that become
     * active receive only the latest one.
     */
    @Override
    protected void onInactive() {
        super.onInactive();
    }
}
