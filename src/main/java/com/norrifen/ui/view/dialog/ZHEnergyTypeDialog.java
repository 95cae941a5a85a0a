/*
 * Shows the easy-picker layout filled from one of two energy-type string arrays and reports the
 * chosen entry to a listener on OK. Callers load the list with setEnergyTypes and may preselect an
 * entry with scrollToItem. onClick delivers the picker's current string and dismisses.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogEasyPickerBinding;
import com.norrifen.ui.app.AppState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZHEnergyTypeDialog extends ZHBaseDialog implements View.OnClickListener {
    private EnergyTypeOkListener okListener;

    /**
     * Replaced by a fresh copy on every setEnergyTypes call; after that call it and items refer to
     * the same list.
     */
    List<String> energyTypes = new ArrayList<>();
    private List<String> items;
    private ZhnaviDialogEasyPickerBinding binding;

    private boolean isSpecialType = false;

    public ZHEnergyTypeDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_easy_picker, null, false);

        if (AppState.isPortrait()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            setContentView(binding.getRoot(), layoutParams);
        } else {
            // Landscape always uses the zhnavi_dp_other_land_width width, with full height, the
            // zhnavi_dp_8 left margin and right padding for the shadow width.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
            layoutParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_other_land_width);
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
            binding.contentLayout.setLayoutParams(layoutParams);
            binding.contentLayout.setPadding(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width), 0);
            setContentView(binding.getRoot(), layoutParams);
        }




        binding.setOnClickListener(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The window is docked at the bottom in both orientations, unlike the easy picker's side
        // placement in landscape.
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(false);
    }

    public void setHeaderText(String text) {
        binding.cancelButton.setText(text);
    }

    /**
     * true selects zhnavi_loop_energy1_type and false selects zhnavi_loop_energy_type. The array
     * is copied into a new ArrayList, so the picker gets a mutable list separate from the resource
     * array.
     */
    public void setEnergyTypes(boolean isSpecialType) {
        this.isSpecialType = isSpecialType;
        if(isSpecialType){
            energyTypes = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_energy1_type)));
        }else{
            energyTypes = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_energy_type)));
        }

        this.items = energyTypes;
        binding.pickerView.setDataList(items);
    }

    /**
     * Requires setEnergyTypes first, because items is null until then. The last matching position
     * wins, and no match keeps the current selection.
     */
    public void scrollToItem(String item) {
        for (int i = 0; i < items.size(); i++) {
            if(item.equals(items.get(i))){
                binding.pickerView.selectPosition(i);
            }
        }
    }

    public void setContentText(String text) {
        binding.titleText.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_ok) {
            // Dismisses whether or not a listener is registered; only the listener call depends on
            // it.
            if (okListener != null) {
                String selectedValue = binding.pickerView.getCurString();
                okListener.onOk(selectedValue);
            }
            dismiss();
        }
    }

    public interface EnergyTypeOkListener {
        void onOk(String result);
    }

    public void setOnBtnOkClickListener(EnergyTypeOkListener easyPickerOkListener) {
        this.okListener = easyPickerOkListener;
    }
}
