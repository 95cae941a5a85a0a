/*
 * Reports the outcome of stopping a track recording as a toast, with one message on failure and
 * another on completion.
 */
package com.norrifen.ui.view.trip;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.util.toast.ToastUtil;

/**
 * 轨迹记录结果监听器
 *
 */
class TrackRecordResultListener implements TrailRecorder.StopCallback {
    /**
     * The management fragment argument is not kept; neither callback reads fragment state.
     */
    TrackRecordResultListener(TripManagementFragment tripManagementFragment) {
    }

    @Override
    public void onFailed() {
        ToastUtil.showToast(R.string.zhnavi_zhmap_tools_other_track_record_failed);
    }

    @Override
    public void onComplete() {
        ToastUtil.showToast(R.string.zhnavi_zhmap_tools_other_track_record_success);
    }
}
