/*
 * Applies a yes/no picker choice for ETC. The text goes into valueIdCard, the answer sets
 * carBean.bEtc, and rowHeight with dividerFour is shown or hidden to match.
 */
package com.norrifen.ui.view.vehicle;

import android.util.TypedValue;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;

class EtcToggleListener implements ZHEasyPickerDialog.EasyPickerOkListener {
    final VehicleInfoFragment fragment;

    EtcToggleListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk(String string) {
        fragment.binding.valueIdCard.setText(string);
        fragment.binding.valueIdCard.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        fragment.binding.valueIdCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        // Only the exact string "是" ("yes") counts as true. Any other text, even with extra
        // spaces, is treated as no. A null string would throw here.
        boolean bEtc = string.equals("是");
        if (bEtc) {
            // The row and its divider are switched together, so no divider is left standing
            // without its row.
            fragment.binding.rowHeight.setVisibility(View.VISIBLE);
            fragment.binding.dividerFour.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.rowHeight.setVisibility(View.GONE);
            fragment.binding.dividerFour.setVisibility(View.GONE);
        }
        fragment.carBean.bEtc = bEtc;
    }
}
