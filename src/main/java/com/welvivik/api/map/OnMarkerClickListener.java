package com.welvivik.api.map;

/**
 * marker被点击事件的监听事件
 */
public interface OnMarkerClickListener {
    /**
     * marker被点击的时候回调的方法
     *
     * @param marker 被点击的marker对象
     * @return true:表示当前marker事件被消耗，不再冒泡至地图;  false:表示marker事件未被消耗，事件会冒到地图
     */
    boolean onMarkerClick(Marker marker);
}
