/*
 * When the tyre dialog asks for a custom entry, opens the other-tyre input screen. The dialog's
 * text is passed in a new Bundle under the INPUT_TYRE key.
 */
package com.norrifen.ui.view.vehicle;

import android.os.Bundle;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHVehicleTyreDialog;
import com.norrifen.util.navigate.NavigateUtil;

class OtherTyreInputListener implements ZHVehicleTyreDialog.OnInputOtherTyreListener {
    final VehicleInfoFragment fragment;

    OtherTyreInputListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOtherTyreInput(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("INPUT_TYRE",string);
        // The vehicleInfoFragment id and the action id both go to NavigateUtil. The form and
        // carBean are left unchanged, so this listener stores no tyre value.
        NavigateUtil.navigate(fragment,R.id.vehicleInfoFragment,R.id.action_vehicleInfoFragment_to_inputOtherTyreFragment,bundle);
    }
}
