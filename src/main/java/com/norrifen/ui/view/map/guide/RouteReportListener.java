/*
 * Reacts to taps on the route report menu. The camera entry goes straight to the electronic-add
 * page through the controller. Picking a type hides the menu and shows a timed confirm/cancel
 * dialog whose right button, through ReportDialogListener, opens the detail form for that type.
 * The controller and point of interest given here are fixed for this listener's life and are read
 * back by that dialog listener.
 */
package com.norrifen.ui.view.map.guide;

import android.content.Context;
import android.view.View;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.report.constomview.ReportRouteMainView;

class RouteReportListener implements ReportRouteMainView.OnReportRouteMainClickListener {
    final PoiItem poiItem;
    final GuideMapReportController controller;

    RouteReportListener(GuideMapReportController controller,
                        PoiItem poiItem) {
        this.controller = controller;
        this.poiItem = poiItem;
    }

    @Override
    public void onCameraClick() {
        GuideMapReportController.navigateToElectronicAdd(controller);
    }

    @Override
    public void onTypeSelected(int type) {
        Context context = AppState.getAppContext();
        ZHCustomDialog dialog = new ZHCustomDialog(
                context);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel_timer);
        dialog.setExtraText(AppState.getAppContext().getString(R.string.zhnavi_report_success));
        dialog.setTitleAndMessage(
                AppState.getAppContext().getString(R.string.zhnavi_dialog_cancel),
                AppState.getAppContext().getString(R.string.zhnavi_report_edit));
        dialog.setOnClickLeftAndRightBtnListener(new ReportDialogListener(this,
                type));
        // The menu is hidden before the dialog appears, and the dialog's left button does nothing,
        // so it stays hidden either way.
        controller.getBinding().reportMainView.setVisibility(View.GONE);
        dialog.show();
    }
}
