/*
 * Handles the axle-count picker's choice in the vehicle-info form. The picked text is shown in
 * valueOwner, turned into a number by VehicleUtil and stored on the fragment's carBean. The weight
 * typed into editOwner is then checked against the axle limit, which shows or hides the warning
 * row. setWeightHint is called last with the picked text.
 */
package com.norrifen.ui.view.vehicle;

import android.util.TypedValue;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.util.vehicle.VehicleUtil;

class AxleCountListener implements ZHEasyPickerDialog.EasyPickerOkListener {
    /**
     * The fragment whose binding views, carBean and text fields this listener reads and overwrites
     * directly.
     */
    final VehicleInfoFragment fragment;

    AxleCountListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk(String string) {
        fragment.binding.valueOwner.setText(string);
        fragment.binding.valueOwner.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        fragment.binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        int axleCount = VehicleUtil.stringToInt_AxleCount(string);
        // truckState 0 stores the number and text in axleCount and axleCountText. Any other value
        // sends the same pair to trainAxleCount and trainAxleCountText, so the two sets of fields
        // stay separate.
        if (fragment.carBean.truckState == 0) {
            fragment.carBean.axleCount = axleCount;
            fragment.axleCountText = string;
        } else {
            fragment.carBean.trainAxleCount = axleCount;
            fragment.trainAxleCountText = string;
        }

        // Re-check the entered weight against the limit for the chosen axle count
        if (VehicleInfoFragment.isOverAxleLimit(fragment, fragment.binding.editOwner.getText().toString())) {
            // Over the limit: rowSeats is shown with the limit message in vehicleTitle,
            // dividerThree is hidden and the weight text turns to the red warning color.
            fragment.binding.rowSeats.setVisibility(View.VISIBLE);
            // The message reads the fragment's axleCount and axleWeightLimit fields, not the local
            // number parsed above.
            fragment.binding.vehicleTitle.setText(fragment.axleCount +"轴货车限重为"+ fragment.axleWeightLimit  +"吨，请调整");
            fragment.binding.dividerThree.setVisibility(View.GONE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));

        } else {
            // Within the limit, the warning row is hidden, the divider comes back and the weight
            // text returns to the normal grey. Both branches set the same 16sp size in pixels.
            fragment.binding.rowSeats.setVisibility(View.GONE);
            fragment.binding.dividerThree.setVisibility(View.VISIBLE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));

        }
        // Runs after either branch, so the weight hint follows the newly picked axle text whatever
        // the limit check returned.
        VehicleInfoFragment.setWeightHint(fragment,string);
    }
}
