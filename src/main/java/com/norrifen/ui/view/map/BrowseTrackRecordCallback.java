/*
 * Receives the result of stopping a trail recording: a failure shows the track-record-failed
 * toast, and completion asks the fragment to show its track record dialog.
 */
package com.norrifen.ui.view.map;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.util.toast.ToastUtil;

class BrowseTrackRecordCallback implements TrailRecorder.StopCallback {

    final BrowseMapFragment fragment;

    BrowseTrackRecordCallback(BrowseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed() {
        ToastUtil.showToast(R.string.zhnavi_zhmap_tools_other_track_record_failed);
    }

    @Override
    public void onComplete() {
        fragment.showTrackRecordDialog();
    }
}
