/*
 * Ends a trail recording started from the guide tools view with a toast: the success string on
 * completion and the failure string on failure.
 */
package com.norrifen.ui.view.map.mapcustomview;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.util.toast.ToastUtil;

class ToolsTrackRecordCallback implements TrailRecorder.StopCallback {

  ToolsTrackRecordCallback(GuideToolsView view) {
  }

  @Override
  public void onComplete() {
    ToastUtil.showToast(R.string.zhnavi_zhmap_tools_other_track_record_success);
  }

  @Override
  public void onFailed() {
    ToastUtil.showToast(R.string.zhnavi_zhmap_tools_other_track_record_failed);
  }

}
