/*
 * Publishes the POI tapped on the map after moving the map to it; the click listener is registered
 * only while the LiveData has active observers.
 */
package com.norrifen.ui.viewmodel.common;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapPoiClickListener;
import com.welvivik.api.map.ZHMap;

/**
 * 地图模式下，关于选点的LiveData类<br>
 */
public class MapSelectPoiLivedata extends LiveData<PoiItem> {
    ZHMap map = ZHMap.getInstance();
    private OnMapPoiClickListener poiClickListener = new OnMapPoiClickListener() {
        @Override
        public void onMapPoiClicked(PoiItem poiItem) {
            LatLng position = poiItem.getPosition();
            map.animateMove(position);
            postPoi(poiItem);
        }
    };

    /**
     * Despite its name, this delivers synchronously through setValue, so it must be called on the
     * main thread.
     */
    public void postPoi(PoiItem poi) {
        super.setValue(poi);
    }

    @Override
    protected void onActive() {
        super.onActive();
        //点击poi点的监听
        map.addOnMapPoiClickListener(poiClickListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        map.removeOnMapPoiClickListener(poiClickListener);
    }

    /**
     * Overridden only to widen setValue to public.
     */
    @Override
    public void setValue(PoiItem poi) {
        super.setValue(poi);
    }
}
