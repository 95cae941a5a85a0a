/*
 * Handles the two buttons of the restriction warning built by RouteRestrictionDialog. The left
 * button only dismisses the dialog, while the right button first runs the optional confirm
 * listener and then dismisses it.
 */
package com.norrifen.ui.navi.popup;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

class RestrictionDialogClickListener implements ZHCustomDialog.LeftRightButtonListener {
    final ZHCustomDialog restrictionCalcFailedDialog;
    final RouteRestrictionDialog.ConfirmListener listener;

    RestrictionDialogClickListener(RouteRestrictionDialog ZHRouteRestrictionDialog, ZHCustomDialog restrictionCalcFailedDialog, RouteRestrictionDialog.ConfirmListener listener) {
        this.restrictionCalcFailedDialog = restrictionCalcFailedDialog;
        this.listener = listener;
    }

    @Override
    public void onBtnLeft() {
        restrictionCalcFailedDialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        // A null listener is allowed, and the dialog still closes.
        if (listener != null) {
            listener.onConfirm();
        }
        restrictionCalcFailedDialog.dismiss();
    }
}
