/*
 * Adds map long-press picking to the base reverse geocoder: while active, a long press clears the
 * current value, deselects via-point markers, moves the map to the point and geocodes it.
 */
package com.norrifen.ui.viewmodel.common;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.OnMapLongClickListener;
import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.navi.popup.ViaPointMarkers;

public class ReverseGeocoderLiveData extends BaseReverseGeocoder {

    private final OnMapLongClickListener longClickListener = this::handleLongClick;
    private ZHMap map;

    public ReverseGeocoderLiveData() {
        map = ZHMap.getInstance();
    }

    /**
     * Works like requestAddress: the point is recorded before the request so that fallback POIs
     * use it.
     */
    public void updatePosition(LatLng latLng) {
        position = latLng;
        geocoder.getAddress(latLng);
    }

    /**
     * 地图长按选取经纬点监听
     * @param point
     */
    public void handleLongClick(LatLng point) {
        // Position is stored first, so a cancel or failure callback builds its fallback POI at
        // this point.
        position = point;
        //点击前清空数据
        super.setValue(null);
        //取消激活状态途经点
        ViaPointMarkers.getInstance().deselectAllVia();
        map.animateMove(point);
        geocoder.getAddress(point);
    }

    /**
     * The model argument is ignored; the value is always reset to null.
     */
    public void clearResult(ReverseGeocoderModel model) {
        super.setValue(null);
    }

    @Override
    protected void onActive() {
        super.onActive();
        //长按监听
        map.addOnMapLongClickListener(longClickListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        map.removeMapLongClickListener(longClickListener);
    }

    /**
     * Overridden only to make setValue public.
     */
    @Override
    public void setValue(ReverseGeocoderModel model) {
        super.setValue(model);
    }
}
