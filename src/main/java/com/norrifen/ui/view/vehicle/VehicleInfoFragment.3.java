package com.norrifen.ui.view.vehicle;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import common.base.app.util.BundleHelper;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.view.base.BaseFragment;

public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {
    private String savedFirstText = "";
    private String savedSecondText = "";

    // Keeps at most two decimal places, prefixes a lone "." with "0" and drops a leading zero
    static void limitDecimalPlaces(VehicleInfoFragment fragment, CharSequence source, EditText editText) {
        //判断是否有小数点
        if (source.toString().contains(".")) {
            // Digits after the point are length - 1 - index, so "12.345" has 3 and is cut at index
            // + 3 to "12.34".
            if (source.length() - 1 - source.toString().indexOf(".") > 2) {
                source = source.toString().subSequence(0,
                        source.toString().indexOf(".") + 3);
                editText.setText(source);
                int length = editText.getText().length();
                // The selection is set only when the field holds that many characters, keeping it
                // inside the text.
                if (length >= source.length()) {
                    editText.setSelection(source.length());
                }
            }
        }
        // A lone "." (spaces trimmed) becomes "0." with the cursor after the point.
        if (source.toString().trim().substring(0).equals(".")) {
            source = "0" + source;
            editText.setText(source);
            int length = editText.getText().length();
            if (length >= 2) {
                editText.setSelection(2);
            }
        }
        // "05" becomes "5", while "0." and "0.5" keep the zero because the second character is the
        // point.
        if (source.toString().startsWith("0") && source.toString().trim().length() > 1) {
            if (!source.toString().substring(1, 2).equals(".")) {
                editText.setText(source.subSequence(1, editText.length()));
                int length = editText.getText().length();
                if (length >= 1) {
                    editText.setSelection(1);
                }
            }
        }
    }

    static void updateExceedState(VehicleInfoFragment fragment, String firstValue, String secondValue) {
        // A null second value leaves every style as it was.
        if (secondValue == null) {
            return;
        }
        //车是否超重
        boolean isExceed = fragment.isWeightExceeded(firstValue, secondValue);
        if (isExceed) {
            //超标样式
            fragment.binding.rowSeats.setVisibility(View.VISIBLE);
            // Only this branch sets the title; the other branch leaves it unchanged.
            fragment.binding.vehicleTitle.setText(fragment.getResources().getString(R.string.zhnavi_vehicle_current_exceed_empty));
            fragment.binding.dividerThree.setVisibility(View.GONE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX,fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            //不超标样式
            fragment.binding.rowSeats.setVisibility(View.GONE);
            fragment.binding.dividerThree.setVisibility(View.VISIBLE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            // Without excess, an empty owner field uses 14sp and a filled one 16sp; excess always
            // uses 16sp.
            if(BundleHelper.isEmptyText(fragment.binding.editOwner)){
                fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX,fragment.getResources().getDimension(R.dimen.zhnavi_sp_14));
            }else {
                fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX,fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        }
    }

}
