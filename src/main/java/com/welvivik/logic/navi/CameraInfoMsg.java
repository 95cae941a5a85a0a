/*
 * Wraps a raw list of cameras and forwards it to the listener's updateCameraInfo when dispatched,
 * but only when the list is non-empty.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

import java.util.List;

/**
 * @FileName com.welvivik.logic.navi.CameraInfoMsg
 * @Description 电子眼
 */
public final class CameraInfoMsg implements MapNaviImpl.DispatchMsgListener {
    public final List cameras;

    public CameraInfoMsg(List cameras) {
        this.cameras = cameras;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        // An empty list is dropped here, so the listener never gets updateCameraInfo with no
        // cameras; a null list would throw.
        if (this.cameras.size() > 0) {
            mapNaviListener.updateCameraInfo(this.cameras);
        }
    }
}
