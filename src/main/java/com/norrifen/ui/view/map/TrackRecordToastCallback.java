/*
 * Reports the outcome of stopping a trail recording by toast, with one string for a failure and
 * another for completion.
 */
package com.norrifen.ui.view.map;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.util.toast.ToastUtil;

class TrackRecordToastCallback implements TrailRecorder.StopCallback {

    TrackRecordToastCallback(GuideMapFragment fragment) {
    }

    @Override
    public void onFailed() {
        ToastUtil.showToast(R.string.zhnavi_zhmap_tools_other_track_record_failed);
    }

    @Override
    public void onComplete() {
        ToastUtil.showToast(R.string.zhnavi_zhmap_track_record_success_dialog);
    }
}
