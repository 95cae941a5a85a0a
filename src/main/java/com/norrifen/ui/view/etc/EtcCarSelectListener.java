/*
 * Applies the car picked in the car dialog as the bill list's plate filter, updates the filter
 * label and reloads the list.
 */
package com.norrifen.ui.view.etc;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.ui.view.dialog.ZHEtcCarDialog;

class EtcCarSelectListener implements ZHEtcCarDialog.CarOkListener {
    final EtcBillFragment fragment;

    EtcCarSelectListener(EtcBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk(CarBean bean) {
        // The all-cars entry sets plateNumber to an empty string; any other entry uses its plate
        // as both label and filter.
        if (bean.getLicencePlate().equals("全部")) {
            fragment.binding.txtFilterCar.setText("全部车辆");
            fragment.plateNumber = "";
        } else {
            fragment.binding.txtFilterCar.setText(bean.getLicencePlate());
            fragment.plateNumber = bean.getLicencePlate();
        }
        EtcBillFragment.resetBillList(fragment);
        fragment.queryData();
    }
}
