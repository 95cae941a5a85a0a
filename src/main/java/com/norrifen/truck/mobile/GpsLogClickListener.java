/*
 * Confirms the choice made in the track selection view. When a name is selected, it builds the log
 * path under the storage root, stores it in AppState and loads it through FileUtils, showing a
 * toast on success. In every case the selection view is then detached from the group and the
 * activity's reference is cleared.
 */
package com.norrifen.truck.mobile;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norrifen.ui.app.AppState;
import com.norrifen.util.FileUtils;
import com.norrifen.util.toast.ToastUtil;

import java.io.File;

class GpsLogClickListener implements View.OnClickListener {
    final MainActivity activity;
    final ViewGroup group;

    GpsLogClickListener(MainActivity activity, ViewGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        if (activity.trackNotifyView == null) {
            return;
        }
        String item = activity.trackNotifyView.getSelectName();
        // An empty selection skips loading but still closes the view below.
        if (!TextUtils.isEmpty(item)) {
            boolean pendingSync = AppState.pendingSync;
            // The path is storage root + /FenmeRex/navidata/gpstracking/<selected name>, kept in
            // AppState.gpsLogPath.
            AppState.gpsLogPath = activity.getStoragePath() + "/FenmeRex/navidata" + File.separator + "gpstracking" + File.separator + item;
            if (FileUtils.loadGpsLog(AppState.gpsLogPath)) {
                ToastUtil.showToast("gps log 加载成功");
            }
        }

        // The parent check avoids removing a view that is not attached. Clearing trackNotifyView
        // makes later clicks return early at the null check.
        if (activity.trackNotifyView != null && activity.trackNotifyView.getParent() != null) {
            group.removeView(activity.trackNotifyView);
            activity.trackNotifyView = null;
        }
    }
}
