/*
 * Turns a report-manager network callback into user feedback for ReportListFragment. Only type 4
 * with code 0 counts as success and reloads the current report list. Any other type, or a nonzero
 * code, shows the failure toast.
 */
package com.norrifen.ui.view.report;

import com.ellaza.android.report.ReportDelegateBack;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.util.toast.ToastUtil;

class ReportListNetListener implements ReportManage.ReportManageListener {
    final ReportListFragment fragment;

    ReportListNetListener(ReportListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void NetResultCallback(int type, int code, ReportDelegateBack reportDelegateBack) {
        if (type == 4) {
            if (code == 0) {
                fragment.reloadCurrentReportList();
                // The success toast appears only while the upload button is disabled; with the
                // button enabled the list still reloads but no toast is shown.
                if(!(fragment.binding.uploadButton.isEnabled())) {
                    ToastUtil.showToast(MainHandler.getResources().getString(R.string.zhnavi_report_report_sucess));
                }
            } else {
                ToastUtil.showToast(MainHandler.getResources().getString(R.string.zhnavi_report_report_fail));
            }
        } else {
            ToastUtil.showToast(MainHandler.getResources().getString(R.string.zhnavi_report_report_fail));
        }
    }
}
