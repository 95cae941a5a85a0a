/*
 * Gives feedback after a POI non-existence report is submitted and closes
 * ReportMapPoiNonExistenceFragment. Code 0 shows the success toast only when NetManager reports a
 * connection; otherwise the network toast appears. The callback type and payload are not read.
 */
package com.norrifen.ui.view.report;

import androidx.navigation.fragment.NavHostFragment;

import com.ellaza.android.report.ReportDelegateBack;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

class ReportMapPoiNonExistenceNetListener implements ReportManage.ReportManageListener {
    final ReportMapPoiNonExistenceFragment fragment;

    ReportMapPoiNonExistenceNetListener(ReportMapPoiNonExistenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void NetResultCallback(int type, int code, ReportDelegateBack reportDelegateBack) {
        if (code == 0) {
            if (!NetManager.getInstance().isConnect()) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_network);
            } else {
                ToastUtil.showToast(R.string.zhnavi_report_success);
            }
        } else {
            ToastUtil.showToast(R.string.zhnavi_report_toast_network);
        }
        // Navigates back on every outcome, so a failed report also closes the form.
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
