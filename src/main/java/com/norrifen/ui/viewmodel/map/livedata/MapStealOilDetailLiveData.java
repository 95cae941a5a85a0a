/*
 * Republishes clicks on steal-oil-layer map markers as LiveData values. When the LiveData gains an
 * active observer, it installs its listener on the StealOilLayerManager singleton. Each click then
 * sets the clicked PoiItem as the current value.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.PoiItem;
import com.norrifen.util.stealoilayer.StealOilBaseLayerManager;
import com.norrifen.util.stealoilayer.StealOilLayerManager;

/**
 * 偷油点点击回调LiveData
 */
public class MapStealOilDetailLiveData extends LiveData<PoiItem> {

    private StealOilBaseLayerManager.MarkClickListener markClickListener = new StealOilBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(PoiItem poiItem) {
            setValue(poiItem);
        }
    };


    @Override
    protected void onActive() {
        super.onActive();
        StealOilLayerManager.getInstance().setMarkClickListener(markClickListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
    }
}
