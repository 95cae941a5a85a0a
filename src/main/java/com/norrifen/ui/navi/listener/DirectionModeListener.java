/*
 * Callback that passes the new CarDirectionMode to the implementer on each change.
 */
package com.norrifen.ui.navi.listener;

import com.welvivik.api.map.CarDirectionMode;

//车头朝向改变
public interface DirectionModeListener {
    void onDirectionModeChanged(CarDirectionMode mode);
}
