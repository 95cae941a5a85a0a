/*
 * Turns junction show/hide state changes from the shared NaviEventDispatcher into
 * GuideJunctionBean values. The junction listener is attached only while observers are active.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.ui.bean.map.GuideJunctionBean;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.StateChangeListener;

public class GuideJunctionLiveData extends LiveData<GuideJunctionBean> {

    private StateChangeListener listener = new StateChangeListener() {
        @Override
        public void onStateChanged(boolean b) {
            // Each state change gets a fresh bean carrying only bShow, so earlier values are left
            // unchanged.
            GuideJunctionBean junctionBean = new GuideJunctionBean();
            junctionBean.bShow = b;
            setValue(junctionBean);
        }
    };
    private NaviEventDispatcher naviService = NaviEventDispatcher.getInstance();

    @Override
    public void onActive() {
        super.onActive();
        // Removed again in onInactive with the same listener instance, keeping registration tied
        // to active observers.
        naviService.addOnJunctionListener(listener);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        naviService.removeOnJunctionListener(listener);
    }
}
