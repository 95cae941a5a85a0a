/*
 * Applies the load-type picker's choice. The text is shown in valueRegistration in the normal grey
 * 16sp style, and CarBean.convert2TruckLoadType turns it into the value stored as
 * carBean.truckLoadType.
 */
package com.norrifen.ui.view.vehicle;

import android.util.TypedValue;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;

class TruckLoadTypeListener implements ZHEasyPickerDialog.EasyPickerOkListener {
    final VehicleInfoFragment fragment;

    TruckLoadTypeListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk(String string) {
        fragment.binding.valueRegistration.setText(string);
        fragment.binding.valueRegistration.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        fragment.binding.valueRegistration.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        // The conversion is done by a static CarBean helper, so changing how load-type text maps
        // to stored values happens in CarBean, not in this listener.
        fragment.carBean.truckLoadType = CarBean.convert2TruckLoadType(string);
    }
}
