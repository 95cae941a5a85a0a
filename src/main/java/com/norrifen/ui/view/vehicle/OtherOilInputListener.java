/*
 * When the oil dialog asks for a custom entry, opens the other-oil input screen. The dialog's text
 * is passed in a new Bundle under the INPUT_OIL key.
 */
package com.norrifen.ui.view.vehicle;

import android.os.Bundle;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHVehicleOilDialog;
import com.norrifen.util.navigate.NavigateUtil;

class OtherOilInputListener implements ZHVehicleOilDialog.OnOtherOilInputListener {
    final VehicleInfoFragment fragment;

    OtherOilInputListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOtherOilInput(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("INPUT_OIL",string);
        // The vehicleInfoFragment id and the action id both go to NavigateUtil. The form and
        // carBean are not touched here, so this listener stores no oil value.
        NavigateUtil.navigate(fragment,R.id.vehicleInfoFragment,R.id.action_vehicleInfoFragment_to_inputOtherOilFragment,bundle);
    }
}
