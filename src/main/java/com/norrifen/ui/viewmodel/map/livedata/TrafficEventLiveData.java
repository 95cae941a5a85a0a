/*
 * Forwards traffic-event marker clicks from the ZHMap singleton to observers as
 * TrafficEventInfoBean values. Each value holds the event type and the event info object. The
 * listener is added when the LiveData gains an active observer and removed when it loses the last
 * one. Clicks made while nothing is observing are therefore dropped, and a returning observer
 * first sees the last delivered click.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.map.OnMapTrafficEventListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHTrafficEventInfo;
import com.norrifen.ui.bean.map.TrafficEventInfoBean;

public class TrafficEventLiveData extends LiveData<TrafficEventInfoBean> {

    private OnMapTrafficEventListener trafficEventListener = new OnMapTrafficEventListener() {

        @Override
        public void onEventClicked(int type, ZHTrafficEventInfo trafficEventInfo) {
            TrafficEventInfoBean trafficEventInfoBean = new TrafficEventInfoBean();
            trafficEventInfoBean.type = type;
            trafficEventInfoBean.trafficEventInfo = trafficEventInfo;
            setValue(trafficEventInfoBean);
        }

    };

    @Override
    protected void onActive() {
        super.onActive();
        ZHMap.getInstance().addOnMapTrafficEventListener(trafficEventListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        ZHMap.getInstance().removeOnMapTrafficEventListener(trafficEventListener);
    }

}
