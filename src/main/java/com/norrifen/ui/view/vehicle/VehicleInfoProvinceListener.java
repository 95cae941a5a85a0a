/*
 * Reacts to a province chosen in the province dialog by showing it on the fragment's confirm
 * button and storing it as the plate city of the fragment's car bean.
 */
package com.norrifen.ui.view.vehicle;

import com.norrifen.ui.view.dialog.ZHVehicleProvinceDialog;

class VehicleInfoProvinceListener implements ZHVehicleProvinceDialog.OnProvinceSelectListener {
    final VehicleInfoFragment fragment;

    VehicleInfoProvinceListener(VehicleInfoFragment infoFragment){
        fragment = infoFragment;
    }


    @Override
    public void onProvinceSelected(String value) {
        fragment.binding.confirmButton.setText(value);
        fragment.carBean.plateCity = value;
        if (fragment.carBean.purpose == 0) {
        } else {
        }
    }
}
