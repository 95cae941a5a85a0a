/*
 * Lets the user pick a fuel grade from a scrolling picker, choose an "other" option, or switch to
 * typing a custom grade. The state lives in the views: the picker position, the selected flag of
 * optionTwoText, and the text and color of optionOneText. selectOil, the scroll listener and
 * onClick keep these in step so that only one choice looks active. setOilList must be called
 * before selectOil. Confirming reports through OnOilConfirmListener, and the input click reports
 * through OnOtherOilInputListener.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleOilBinding;
import com.norrifen.ui.view.widget.EasyPickerView;

import java.util.List;

/**
 * 选择车辆油号
 *
 *
 */
public class ZHVehicleOilDialog extends ZHBaseDialog implements View.OnClickListener {
    private List<String> oilList;
    private ZhnaviDialogVehicleOilBinding binding;
    private OnOilConfirmListener confirmListener;
    private OnOtherOilInputListener otherInputListener;

    public ZHVehicleOilDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_vehicle_oil, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);

        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        // Scrolling onto a real entry clears the other two choices (see scrollListener).
        binding.pickerView.setOnScrollChangedListener(scrollListener);
    }

    public void setOilList(List<String> oilList) {
        this.oilList = oilList;
        binding.pickerView.setDataList(oilList);
    }

    /**
     * Needs a non-null oil and oilList. There are three outcomes: a grade in the list selects its
     * picker row; the zhnavi_vehicle_other string selects optionTwoText; anything else is shown as
     * custom text in optionOneText in the 002grey1_80 color. Each matching index is selected in
     * turn, so if the list has duplicates the last one wins. For example, with ["92","95"], "95"
     * selects row 1, while "98" clears the picker and shows "98" as custom text.
     */
    public void selectOil(String oil) {
        boolean findResult = false;
        for (int i = 0; i < oilList.size(); i++) {
            if (oil.equals(oilList.get(i))) {
                binding.pickerView.selectPosition(i);
                findResult = true;
            }
        }

        if (findResult) {
            binding.optionTwoText.setSelected(false);
            binding.optionOneText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
        } else {
            binding.pickerView.selectPosition(-1);
            if (oil.equals(getContext().getResources().getString(R.string.zhnavi_vehicle_other))) {
                binding.optionTwoText.setSelected(true);
                binding.optionOneText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            } else {
                binding.optionTwoText.setSelected(false);
                binding.optionOneText.setText(oil);
                binding.optionOneText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            }
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_ok) {
            // The dialog closes even when no confirm listener is set. If "other" is selected, the
            // option's own label is reported; otherwise the picker's current string is reported.
            if (confirmListener != null) {
                if (binding.optionTwoText.isSelected()) {
                    confirmListener.onOilConfirmed(binding.optionTwoText.getText().toString());
                } else {
                    String oil = binding.pickerView.getCurString();
                    confirmListener.onOilConfirmed(oil);
                }
            }
            dismiss();
        } else if (id == R.id.txt_input_oil) {
            binding.pickerView.selectPosition(-1);
            binding.optionTwoText.setSelected(false);
            if (otherInputListener != null) {
                if (!binding.optionOneText.getText().toString().equals(getContext().getResources().getString(R.string.zhnavi_vehicle_input_oil))) {
                    otherInputListener.onOtherOilInput(binding.optionOneText.getText().toString());
                } else {
                    otherInputListener.onOtherOilInput("");
                }
            }
            dismiss();
        } else if (id == R.id.txt_other) {
            binding.optionTwoText.setSelected(true);
            binding.optionOneText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.pickerView.selectPosition(-1);
        }
    }

    public void setOnBtnOkClickListener(OnOilConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setOnInputOtherOilListener(OnOtherOilInputListener listener) {
        this.otherInputListener = listener;
    }

    public interface OnOilConfirmListener {
        void onOilConfirmed(String content);
    }

    public interface OnOtherOilInputListener {
        void onOtherOilInput(String content);
    }

    /**
     * A non-negative position means the picker rests on a real entry, so "other" is deselected and
     * the custom text is greyed out. onScrollFinished does nothing.
     */
    private final EasyPickerView.OnScrollChangedListener scrollListener = new EasyPickerView.OnScrollChangedListener() {

        @Override
        public void onScrollChanged(int i) {
            if (i >= 0) {
                binding.optionTwoText.setSelected(false);
                binding.optionOneText.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            }
        }

        @Override
        public void onScrollFinished(int i) {

        }

    };
}
