/*
 * Bottom sheet for picking a vehicle tyre from a scroll picker, an "other" option or a typed
 * value. The three choices share one selection state: the picker position, txtOther's selected
 * flag and the text and colour of txtInputTyre. Each path that picks one choice clears the other
 * two. setTyreList must run before selectTyre, which sets up that state from a saved value. OK
 * reports the choice through OnBtnOkClickListener, while tapping the input field passes control to
 * OnInputOtherTyreListener.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleTyreBinding;
import com.norrifen.ui.view.widget.EasyPickerView;

import java.util.List;

public class ZHVehicleTyreDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogVehicleTyreBinding binding;
    private OnBtnOkClickListener okListener;
    private List<String> tyreList;
    private OnInputOtherTyreListener inputOtherListener;
    /**
     * A real picker position (0 or more) deselects "other" and dims the input field's text. A
     * position of -1, used elsewhere to clear the picker, changes nothing here.
     */
    private final EasyPickerView.OnScrollChangedListener pickerListener = new EasyPickerView.OnScrollChangedListener() {
        @Override
        public void onScrollChanged(int position) {
            if (position >= 0) {
                binding.txtOther.setSelected(false);
                binding.txtInputTyre.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            }
        }

        @Override
        public void onScrollFinished(int position) {

        }
    };

    public ZHVehicleTyreDialog(Context context) {
        super(context);
        // The view is inflated without a parent, so the layout params below size it. The window is
        // then stretched to full width and anchored to the bottom.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_vehicle_tyre, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), layoutParams);
        binding.setOnClickListener(this);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        binding.pickerView.setOnScrollChangedListener(pickerListener);
    }

    public void setTyreList(List<String> tyreList) {
        this.tyreList = tyreList;
        binding.pickerView.setDataList(tyreList);
    }

    /**
     * The loop does not stop at a match, so with duplicate entries the last matching index stays
     * selected. tyreList is null until setTyreList runs, so that call must come first.
     */
    public void selectTyre(String tyre) {
        boolean isExist = false;
        for (int i = 0; i < tyreList.size(); i++) {
            if (tyre.equals(tyreList.get(i))) {
                isExist = true;
                binding.pickerView.selectPosition(i);
            }
        }
        if (isExist) {
            binding.txtOther.setSelected(false);
            binding.txtInputTyre.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
        } else {
            binding.pickerView.selectPosition(-1);
            if (tyre.equals(getContext().getResources().getString(R.string.zhnavi_vehicle_other))) {
                binding.txtOther.setSelected(true);
                binding.txtInputTyre.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            } else {
                binding.txtOther.setSelected(false);
                binding.txtInputTyre.setText(tyre);
                binding.txtInputTyre.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_ok) {
            if (okListener != null) {
                // If "other" is selected, its label text is reported; otherwise the picker's
                // current string is sent.
                if (binding.txtOther.isSelected()) {
                    okListener.onOkTyreSelected(binding.txtOther.getText().toString());
                } else {
                    String curStr = binding.pickerView.getCurString();
                    okListener.onOkTyreSelected(curStr);
                }
            }
            dismiss();
        } else if (v.getId() == R.id.txt_input_tyre) {
            // Tapping the input field clears both other choices and passes on its text, sending ""
            // while the field still shows the placeholder string, then closes the dialog.
            binding.pickerView.selectPosition(-1);
            binding.txtOther.setSelected(false);
            if (inputOtherListener != null) {
                if (!binding.txtInputTyre.getText().toString().equals(getContext().getResources().getString(R.string.zhnavi_vehicle_input_tyre))) {
                    inputOtherListener.onOtherTyreInput(binding.txtInputTyre.getText().toString());
                } else {
                    inputOtherListener.onOtherTyreInput("");
                }
            }
            dismiss();
        } else if (v.getId() == R.id.txt_other) {
            // Choosing "other" dims the input field and clears the picker.
            binding.txtOther.setSelected(true);
            binding.txtInputTyre.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.pickerView.selectPosition(-1);
        }
    }

    public void setOnBtnOkClickListener(OnBtnOkClickListener listener) {
        this.okListener = listener;
    }

    public void setOnInputOtherTyreListener(OnInputOtherTyreListener listener) {
        this.inputOtherListener = listener;
    }

    public interface OnBtnOkClickListener {
        void onOkTyreSelected(String tyre);
    }

    public interface OnInputOtherTyreListener {
        void onOtherTyreInput(String otherTyre);
    }
}
