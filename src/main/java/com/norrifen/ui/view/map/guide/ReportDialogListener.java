/*
 * Handles the two buttons of the confirm dialog shown after a report type is picked: the left does
 * nothing, and the right opens that type's report form for the menu listener's controller and
 * point of interest.
 */
package com.norrifen.ui.view.map.guide;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class ReportDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final int type;
    final RouteReportListener routeListener;

    ReportDialogListener(RouteReportListener routeListener,
                         int type) {
        this.routeListener = routeListener;
        this.type = type;
    }

    @Override
    public void onBtnLeft() {
    }

    @Override
    public void onBtnRight() {
        RouteReportListener listener = routeListener;
        GuideMapReportController.showReportView(listener.controller, type, listener.poiItem);
    }
}
