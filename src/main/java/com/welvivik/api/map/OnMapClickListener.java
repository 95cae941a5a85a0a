package com.welvivik.api.map;

import com.welvivik.api.core.LatLng;

/**
 * 地图点击的事件监听
 */
public interface OnMapClickListener {

    /**
     * 地图点击回调
     *
     * @param mapPoint 点击的屏幕坐标点对应的经纬度
     */
    void onMapClick(LatLng mapPoint);
}
