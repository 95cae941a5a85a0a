/*
 * Callback that receives the current list of MapServiceAreaInfo entries each time service-area
 * data changes.
 */
package com.norrifen.ui.navi.listener;

import com.welvivik.api.navi.model.MapServiceAreaInfo;

import java.util.List;

public interface ServiceAreaListener {
    // 服务区信息更新
    void onServiceAreaUpdate(List<MapServiceAreaInfo> infos);
}
