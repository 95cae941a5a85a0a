/*
 * Submit listener for the time-choice dialog that keeps a reference to a ReportLimitAreaView; it
 * declares no callback methods itself.
 */
package com.norrifen.ui.view.report.constomview;

import com.norrifen.ui.view.dialog.ZHReportChooseTimeDialog;

public final class ReportLimitAreaTimeListener implements ZHReportChooseTimeDialog.ReportSubmitListener {
    public final ReportLimitAreaView reportLimitAreaView;

    public ReportLimitAreaTimeListener(ReportLimitAreaView reportLimitAreaView) {
        this.reportLimitAreaView = reportLimitAreaView;
    }

}
