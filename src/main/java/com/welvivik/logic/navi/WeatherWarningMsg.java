/*
 * Holds a position and a text in final fields and forwards them to onPlayFrontWeatherWarningInfo
 * on dispatch; it has the same shape as AdminInfoMsg and differs only in which listener callback
 * it calls.
 */
package com.welvivik.logic.navi;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.navi.MapNaviListener;

/**
 * @FileName com.welvivik.logic.navi.WeatherWarningMsg
 * @Description 天气预警
 */
public final class WeatherWarningMsg implements MapNaviImpl.DispatchMsgListener {
    public final LatLng position;
    public final String text;

    public WeatherWarningMsg(LatLng position, String text) {
        this.position = position;
        this.text = text;
    }

    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onPlayFrontWeatherWarningInfo(this.position, this.text);
    }
}
