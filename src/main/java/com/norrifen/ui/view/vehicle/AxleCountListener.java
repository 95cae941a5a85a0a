package com.norrifen.ui.view.vehicle;

import android.util.TypedValue;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.util.vehicle.VehicleUtil;

/**
 * Axle-count picker handler. A new axle count can invalidate a weight that was already entered, so
 * this also revalidates the weight field and refreshes its hint.
 */
class AxleCountListener implements ZHEasyPickerDialog.EasyPickerOkListener {
    final VehicleInfoFragment fragment;

    AxleCountListener(VehicleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPicked(String string) {
        ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).Q0.setText(string);
        ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).Q0.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).Q0.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        // Parsed once into an int for the bean. The picked label is also kept as text for
        // redisplay.
        int axleCount = VehicleUtil.stringToInt_AxleCount(string);
        // truckState 0 writes the truck's own axle fields, and any other state writes the train
        // fields. A pick therefore never overwrites the other set.
        if (fragment.carBean.truckState == 0) {
            fragment.carBean.axleCount = axleCount;
            fragment.axleCountText = string;
        } else {
            fragment.carBean.trainAxleCount = axleCount;
            fragment.trainAxleCountText = string;
        }

        // Re-check the entered weight against the limit for the chosen axle count
        if (VehicleInfoFragment.isOverAxleLimit(fragment, ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).h.getText().toString())) {
            ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).K.setVisibility(View.VISIBLE);
            ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).f.setText(fragment.axleCount +"轴货车限重为"+ fragment.trailerCount  +"吨，请调整");
            ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).p0.setVisibility(View.GONE);
            ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).h.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).h.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));

        } else {
            ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).K.setVisibility(View.GONE);
            ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).p0.setVisibility(View.VISIBLE);
            ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).h.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            ((ZhnaviFragmentVehicleInfoBinding) fragment.binding).h.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));

        }
        // Receives the picked label, not the parsed count.
        VehicleInfoFragment.setWeightHint(fragment,string);
    }
}
