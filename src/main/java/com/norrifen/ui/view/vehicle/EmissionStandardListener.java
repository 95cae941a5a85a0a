/*
 * Applies the emission-standard picker's choice. The picked text is shown in valueInsurer in the
 * normal grey 16sp style, and carBean.getGuoJi converts it into the value saved as
 * carBean.emissionStandard.
 */
package com.norrifen.ui.view.vehicle;

import android.util.TypedValue;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;

class EmissionStandardListener implements ZHEasyPickerDialog.EasyPickerOkListener {
    final VehicleInfoFragment fragment;

    EmissionStandardListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk(String string) {
        fragment.binding.valueInsurer.setText(string);
        fragment.binding.valueInsurer.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        fragment.binding.valueInsurer.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        // The label and the stored value both come from the same picked string; the mapping from
        // text to stored value is done by carBean.
        fragment.carBean.emissionStandard = fragment.carBean.getGuoJi(string);
    }
}
