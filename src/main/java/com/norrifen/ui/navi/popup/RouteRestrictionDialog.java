/*
 * Decides whether a route point needs a restriction warning before the caller goes on. The point
 * is checked against regulations for the current car with a new DateTime. On a result of 1, a
 * confirm/cancel dialog is shown, and the caller's listener runs only if the user confirms. On any
 * other result, the listener runs at once. Cancelling the dialog means the caller's listener is
 * never called.
 */
package com.norrifen.ui.navi.popup;

import android.graphics.Point;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.regulation.RegulationSearch;
import com.ellaza.mapdal.DateTime;
import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

/**
 * 途径规控提示框
 */
public class RouteRestrictionDialog {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    static RouteRestrictionDialog instance;

    public static RouteRestrictionDialog getInstance() {
        if (instance == null) {
            instance = new RouteRestrictionDialog();
        }
        return instance;
    }

    public void showRestrictionDialog(int flagIndex, Point point, final ConfirmListener listener) {
        // The current car and a new DateTime are passed together with the point to the regulation
        // check.
        CarBean bean = AppState.getGlobalViewModel().getCurrentCar().getValue();
        DateTime dateTime = new DateTime();
        int result = RegulationSearch.getInstance().isPtEnterRegulation(point, bean, dateTime);
        // Only a result of exactly 1 leads to the dialog; every other value lets the caller
        // continue without asking.
        if (result == 1) {
            // The wrapper forwards to the caller's listener with a null check, so callers may pass
            // null. flagIndex becomes the dialog's viaIndex.
            RouteRestrictionDialog.getInstance().showDialog(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            }, flagIndex);
        } else {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    /**
     * viaIndex picks the message: -1 for a POI, 0 for the start, 1 to 3 for the via points and 4
     * for the end. Any other value leaves the message empty.
     */
    private void showDialog(final ConfirmListener listener, int viaIndex) {
        ZHCustomDialog restrictionCalcFailedDialog = new ZHCustomDialog(MainHandler.getActivity());
        restrictionCalcFailedDialog.setExtraText("");
        String message = "";
        if (viaIndex == -1) {
            message = MainHandler.getResources().getString(R.string.zhnavi_route_poi_in_restriction);
        } else if (viaIndex == 0) {
            message = MainHandler.getResources().getString(R.string.zhnavi_route_start_in_restriction);
        } else if (viaIndex == 1) {
            message = MainHandler.getResources().getString(R.string.zhnavi_route_via1_in_restriction);
        } else if (viaIndex == 2) {
            message = MainHandler.getResources().getString(R.string.zhnavi_route_via2_in_restriction);
        } else if (viaIndex == 3) {
            message = MainHandler.getResources().getString(R.string.zhnavi_route_via3_in_restriction);
        } else if (viaIndex == 4) {
            message = MainHandler.getResources().getString(R.string.zhnavi_route_end_in_restriction);
        }
        restrictionCalcFailedDialog.setExtraText(message);
        restrictionCalcFailedDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        restrictionCalcFailedDialog.setTitleAndMessage(MainHandler.getResources().getString(R.string.zhnavi_dialog_cancel), MainHandler.getResources().getString(R.string.zhnavi_dialog_confirm));
        restrictionCalcFailedDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        // Both buttons dismiss the dialog through this listener; only the right button also runs
        // the confirm listener.
        restrictionCalcFailedDialog.setOnClickLeftAndRightBtnListener(new RestrictionDialogClickListener(this, restrictionCalcFailedDialog, listener));
        restrictionCalcFailedDialog.show();
    }

    /**
     * Called when the caller may proceed, either because no restriction was found or because the
     * user confirmed.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
