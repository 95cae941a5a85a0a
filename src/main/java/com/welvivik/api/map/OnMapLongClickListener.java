package com.welvivik.api.map;

import com.welvivik.api.core.LatLng;

/**
 * 地图长按事件监听
 */
public interface OnMapLongClickListener {
    /**
     * 地图长按触发回调
     *
     * @param mapPoint 点击的屏幕坐标对应的经纬度
     */
    void onMapLongClick(LatLng mapPoint);
}
