/*
 * Callback that receives each updated MapGuidanceText object from the navigation side.
 */
package com.norrifen.ui.navi.listener;

import com.welvivik.api.navi.model.MapGuidanceText;

//更新导航提示信息
public interface GuidanceTextListener {
    void onGuidanceTextTextChanged(MapGuidanceText info);
}
