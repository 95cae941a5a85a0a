/*
 * Turns GPS connection flag changes from the shared NaviEventDispatcher into GpsStatusBean values.
 * It listens only while the LiveData has active observers.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.ui.bean.map.GpsStatusBean;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.FlagChangeListener;

public class GuideGpsStatusLiveData extends LiveData<GpsStatusBean> {

    private FlagChangeListener listener = new FlagChangeListener() {
        @Override
        public void onFlagChanged(boolean bConnect) {
            // A new bean is created for every event, so a value already delivered to observers is
            // never changed afterwards.
            GpsStatusBean gpsStatusBean = new GpsStatusBean();
            gpsStatusBean.bConnect = bConnect;
            setValue(gpsStatusBean);
        }
    };
    private NaviEventDispatcher naviService = NaviEventDispatcher.getInstance();

    @Override
    protected void onActive() {
        super.onActive();
        // Registration is paired with removal in onInactive, so no callbacks arrive while nobody
        // observes.
        naviService.addGpsSignalListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        naviService.removeGpsSignalListener(listener);
    }
}
