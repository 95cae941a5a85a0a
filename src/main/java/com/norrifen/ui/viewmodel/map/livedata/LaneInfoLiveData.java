/*
 * Turns lane results from the shared NaviEventDispatcher into LaneInfoBean values and hides the
 * lane display when there are more than seven lane icons. It listens only while observers are
 * active.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.ellaza.navi.LaneDetector;
import com.norrifen.ui.bean.map.LaneInfoBean;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.ResultListener;

public class LaneInfoLiveData extends LiveData<LaneInfoBean> {

    private ResultListener listener = new ResultListener() {

        @Override
        public void onResult(boolean b, Object o) {
            // A non-null o must be a LaneDetector.LaneIconId array, or the cast throws. With eight
            // icons, bShow is forced to false whatever b says; the array is still passed along in
            // object.
            LaneInfoBean laneInfoBean = new LaneInfoBean();
            // 车道数超过7条时不显示
            if (o != null && (((LaneDetector.LaneIconId[]) o).length > 7)) {
                laneInfoBean.bShow = false;
                laneInfoBean.object = o;
                setValue(laneInfoBean);
                return;
            }
            laneInfoBean.bShow = b;
            laneInfoBean.object = o;
            setValue(laneInfoBean);
        }
    };
    private NaviEventDispatcher naviService = NaviEventDispatcher.getInstance();

    @Override
    public void onActive() {
        super.onActive();
        // Paired with removal in onInactive using the same listener instance.
        naviService.addOnLaneInfoListener(listener);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        naviService.removeOnLaneInfoListener(listener);
    }
}
