/*
 * Applies the oil dialog's confirmed lubricant. The text is shown in valuePolicy in the normal
 * grey 16sp style and saved unchanged as carBean.commonLubricant.
 */
package com.norrifen.ui.view.vehicle;

import android.util.TypedValue;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHVehicleOilDialog;

class OilLubricantListener implements ZHVehicleOilDialog.OnOilConfirmListener {
    final VehicleInfoFragment fragment;

    OilLubricantListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOilConfirmed(String string) {
        fragment.binding.valuePolicy.setText(string);
        fragment.binding.valuePolicy.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        fragment.binding.valuePolicy.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        // The raw dialog string is stored as is; unlike the plate-color or load-type choices, no
        // CarBean conversion is applied.
        fragment.carBean.commonLubricant=string;
    }
}
