/*
 * Callback that hands a list of MapNaviCameraInfo entries to its implementer.
 */
package com.norrifen.ui.navi.listener;

import com.welvivik.api.navi.model.MapNaviCameraInfo;

import java.util.List;

//更新电子眼信息列表
public interface CameraInfoListener {
    void updateCameraInfo(List<MapNaviCameraInfo> infos);
}
