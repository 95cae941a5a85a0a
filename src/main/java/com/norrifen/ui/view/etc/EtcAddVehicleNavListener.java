/*
 * Navigates from the ETC bill screen to the vehicle info screen, through the stored fragment, when
 * the top action of the add-vehicle bottom dialog is clicked.
 */
package com.norrifen.ui.view.etc;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHBottomEtcAddVehicleDialog;
import com.norrifen.util.navigate.NavigateUtil;

class EtcAddVehicleNavListener implements ZHBottomEtcAddVehicleDialog.AddVehicleTopClickListener {
    final EtcBillFragment fragment;

    EtcAddVehicleNavListener(EtcBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTopClick() {
        NavigateUtil.navigate(fragment, R.id.etcBillFragment, R.id.action_etcBillFragment_to_vehicleInfoFragment);
    }
}
