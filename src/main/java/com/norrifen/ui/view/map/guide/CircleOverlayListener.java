/*
 * Passes each radius reported by the region chooser's limit-area callback straight to the shared
 * ReportUtil, which shows a circle overlay of that radius.
 */
package com.norrifen.ui.view.map.guide;

import com.norrifen.ui.view.report.constomview.ReportRegionChooseView;
import com.norrifen.util.report.ReportUtil;

public final class CircleOverlayListener implements ReportRegionChooseView.LimitAreaChangeListener {
    public final GuideMapReportController host;

    public CircleOverlayListener(GuideMapReportController host) {
        this.host = host;
    }

    @Override
    public final void onLimitAreaChanged(int radius) {
        ReportUtil.getInstance().showCircleOverlay(radius);
    }
}
