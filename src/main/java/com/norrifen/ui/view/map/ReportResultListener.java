/*
 * Receives the result of a report sent from the limit feedback screen and tells the user the
 * outcome by toast.
 */
package com.norrifen.ui.view.map;

import androidx.navigation.fragment.NavHostFragment;

import com.ellaza.android.report.ReportDelegateBack;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

class ReportResultListener implements ReportManage.ReportManageListener {
    final MapLimitFeedBackFragment fragment;

    ReportResultListener(MapLimitFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void NetResultCallback(int reportType, int resCode, ReportDelegateBack reportDelegateBack) {
        // Only resCode 0 counts as success; it pops the feedback screen, while any other code
        // keeps it open and shows the failure toast.
        if (resCode == 0) {
            NavHostFragment.findNavController(fragment).popBackStack();
            // A success with no connection shows the network toast rather than the success text.
            if (!NetManager.getInstance().isConnect()) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_network);
            } else {
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_feedback_success));
            }
        } else {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_feedback_fail));
        }
    }
}
