/*
 * Turns traffic-event callbacks from the shared NaviEventDispatcher into RestrictionGuideBean
 * values. A type code tells observers which callback produced each value: 1 added, 2 updated, 3
 * removed, 4 cleared. The listener is registered only while the LiveData has active observers.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.ui.bean.map.RestrictionGuideBean;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.TrafficEventListener;

/**
 * 禁行
 */
public class GuideRestrictionLiveData extends LiveData<RestrictionGuideBean> {

    private TrafficEventListener listener = new TrafficEventListener() {

        // Type 1; distance, segment index, voice text and description are copied into a fresh
        // bean.
        @Override
        public void onTrafficAdded(int distance, int segmentIndex, String voiceText, String description) {
            RestrictionGuideBean restrictionGuideBean = new RestrictionGuideBean();
            restrictionGuideBean.type = 1;
            restrictionGuideBean.distance = distance;
            restrictionGuideBean.segmentIndex = segmentIndex;
            restrictionGuideBean.voiceText = voiceText;
            restrictionGuideBean.description = description;
            setValue(restrictionGuideBean);
        }

        // Type 4 carries no event details, so the other bean fields keep their default values;
        // observers should read only type here.
        @Override
        public void onTrafficCleared() {
            RestrictionGuideBean restrictionGuideBean = new RestrictionGuideBean();
            restrictionGuideBean.type = 4;
            setValue(restrictionGuideBean);
        }

        // Type 2; the bean is filled the same way as for an added event.
        @Override
        public void onTrafficUpdated(int distance, int segmentIndex, String voiceText, String description) {

            RestrictionGuideBean restrictionGuideBean = new RestrictionGuideBean();
            restrictionGuideBean.type = 2;
            restrictionGuideBean.distance = distance;
            restrictionGuideBean.segmentIndex = segmentIndex;
            restrictionGuideBean.voiceText = voiceText;
            restrictionGuideBean.description = description;
            setValue(restrictionGuideBean);
        }

        // Type 3; the same fields are filled, so observers can tell which event was removed.
        @Override
        public void onTrafficRemoved(int distance, int segmentIndex, String voiceText, String description) {

            RestrictionGuideBean restrictionGuideBean = new RestrictionGuideBean();
            restrictionGuideBean.type = 3;
            restrictionGuideBean.distance = distance;
            restrictionGuideBean.segmentIndex = segmentIndex;
            restrictionGuideBean.voiceText = voiceText;
            restrictionGuideBean.description = description;
            setValue(restrictionGuideBean);
        }
    };
    private NaviEventDispatcher naviService = NaviEventDispatcher.getInstance();

    @Override
    protected void onActive() {
        super.onActive();
        // Registration lasts from the first active observer until onInactive removes the same
        // listener.
        naviService.addRestrictionGuideListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        naviService.removeRestrictionGuideListener(listener);
    }
}
