/*
 * Applies the tyre dialog's confirmed selection. The text is shown in valueInspection in the
 * normal grey 16sp style and saved as carBean.commonTyre.
 */
package com.norrifen.ui.view.vehicle;

import android.util.TypedValue;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHVehicleTyreDialog;

class TyreTypeListener implements ZHVehicleTyreDialog.OnBtnOkClickListener {
    final VehicleInfoFragment fragment;

    TyreTypeListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOkTyreSelected(String string) {
        fragment.binding.valueInspection.setText(string);
        fragment.binding.valueInspection.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        fragment.binding.valueInspection.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        // The dialog string is stored with no conversion, so the label text and the stored value
        // are the same string.
        fragment.carBean.commonTyre = string;
    }
}
