package com.welvivik.api.map;

import android.view.MotionEvent;

/**
 * 地图touch事件监听
 */
public interface OnMapTouchListener {
    /**
     * @param event 当地图touchevent回调
     */
    void onTouch(MotionEvent event);
}
