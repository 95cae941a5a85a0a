/*
 * Handles the two buttons of a dialog shown over the vehicle-info fragment. The left button only
 * closes the dialog; the right button closes it and then pops the fragment off the navigation back
 * stack.
 */
package com.norrifen.ui.view.vehicle;

import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class CustomDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final ZHCustomDialog dialog;
    final VehicleInfoFragment fragment;

    CustomDialogListener(VehicleInfoFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();
        // The dialog is already dismissed before this check. When isDoubleClick reports true, the
        // tap still closes the dialog but the back stack is left as it is.
        if (CoordinateConverter.isDoubleClick()) {
            return;
        }
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
