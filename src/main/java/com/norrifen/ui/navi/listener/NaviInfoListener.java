/*
 * Callback that receives each NaviInfo update pushed to its implementer.
 */
package com.norrifen.ui.navi.listener;

import com.welvivik.api.navi.model.NaviInfo;

//更新导航信息
public interface NaviInfoListener {
    void onNaviInfoUpdate(NaviInfo info);
}
