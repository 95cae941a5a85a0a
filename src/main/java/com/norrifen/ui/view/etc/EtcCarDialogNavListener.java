/*
 * Navigates from the ETC bill screen to the vehicle manager list, through the stored fragment,
 * when the car dialog's vehicle-manager action fires.
 */
package com.norrifen.ui.view.etc;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHEtcCarDialog;
import com.norrifen.util.navigate.NavigateUtil;

class EtcCarDialogNavListener implements ZHEtcCarDialog.VehicleManagerListener {
    final EtcBillFragment fragment;

    EtcCarDialogNavListener(EtcBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoVehicleManager() {
        NavigateUtil.navigate(fragment, R.id.etcBillFragment, R.id.action_etcBillFragment_to_vehicleManagerListFragment);
    }
}
