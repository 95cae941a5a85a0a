/*
 * Shows 31 province-abbreviation buttons as a bottom sheet. It reports the text of the tapped
 * button to an OnProvinceSelectListener and then dismisses. The constructor fills provinceButtons
 * from the binding in a fixed order and labels each button with the name at the same index.
 * onClick maps each btn_name id to an index, and selectProvince marks that button and notifies the
 * listener. setSelectedProvince restores the highlight from a stored abbreviation without
 * notifying anyone.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleProvinceBinding;

/**
 * 选择车辆省份简称
 *
 *
 */
public class ZHVehicleProvinceDialog extends ZHBaseDialog implements View.OnClickListener {
    /**
     * The order matters: entry i becomes the label of provinceButtons[i], so reordering this array
     * changes which button shows which name. It must keep exactly 31 entries, to match the button
     * array and the fixed loop bound in selectProvince.
     */
    private String[] provinceNames = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑",
            "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘",
            "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川",
            "宁", "琼"};
    private ZhnaviDialogVehicleProvinceBinding binding;
    /**
     * Has a fixed size of 31. The label loop, setSelectedProvince and selectProvince's bound of 31
     * all rely on every slot being filled.
     */
    private Button[] provinceButtons = new Button[31];
    private OnProvinceSelectListener listener;

    public ZHVehicleProvinceDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_vehicle_province, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);

        // The binding fields are not taken in numeric order; the array index is what links a
        // button to provinceNames and to onClick. For example, index 2 holds provinceButton13, so
        // that button shows "沪", and index 10 holds provinceButton3, which shows "皖".
        provinceButtons[0] = binding.provinceButton1;
        provinceButtons[1] = binding.provinceButton2;
        provinceButtons[2] = binding.provinceButton13;
        provinceButtons[3] = binding.provinceButton24;
        provinceButtons[4] = binding.provinceButton26;
        provinceButtons[5] = binding.provinceButton27;
        provinceButtons[6] = binding.provinceButton28;
        provinceButtons[7] = binding.provinceButton29;
        provinceButtons[8] = binding.provinceButton30;
        provinceButtons[9] = binding.provinceButton31;
        provinceButtons[10] = binding.provinceButton3;
        provinceButtons[11] = binding.provinceButton4;
        provinceButtons[12] = binding.provinceButton5;
        provinceButtons[13] = binding.provinceButton6;
        provinceButtons[14] = binding.provinceButton7;
        provinceButtons[15] = binding.provinceButton8;
        provinceButtons[16] = binding.provinceButton9;
        provinceButtons[17] = binding.provinceButton10;
        provinceButtons[18] = binding.provinceButton11;
        provinceButtons[19] = binding.provinceButton12;
        provinceButtons[20] = binding.provinceButton14;
        provinceButtons[21] = binding.provinceButton15;
        provinceButtons[22] = binding.provinceButton16;
        provinceButtons[23] = binding.provinceButton17;
        provinceButtons[24] = binding.provinceButton18;
        provinceButtons[25] = binding.provinceButton19;
        provinceButtons[26] = binding.provinceButton20;
        provinceButtons[27] = binding.provinceButton21;
        provinceButtons[28] = binding.provinceButton22;
        provinceButtons[29] = binding.provinceButton23;
        provinceButtons[30] = binding.provinceButton25;

        // The loop bound is provinceNames.length, so the names must never outnumber the 31 button
        // slots, or this indexing fails.
        for (int i = 0; i < provinceNames.length; i++) {
            provinceButtons[i].setText(provinceNames[i]);
        }

        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Highlights only the button at which and deselects the rest. It reports the label text read
     * back from that button, so the value always follows provinceNames. Only one i equals which,
     * so the listener is called once for each valid index.
     */
    private void selectProvince(int which) {
        for (int i = 0; i < 31; i++) {
            if (i == which) {
                provinceButtons[i].setSelected(true);
                if (listener != null) {
                    listener.onProvinceSelected(provinceButtons[which].getText().toString());
                }
            } else {
                provinceButtons[i].setSelected(false);
            }

            dismiss();
        }
    }

    /**
     * province must be non-null. Buttons are matched by their label, so a value that is not in
     * provinceNames leaves every button deselected. This method neither notifies the listener nor
     * dismisses the dialog.
     */
    public void setSelectedProvince(String province) {
        for (int i = 0; i < provinceButtons.length; i++) {
            if (province.equals(provinceButtons[i].getText().toString())) {
                provinceButtons[i].setSelected(true);
            } else {
                provinceButtons[i].setSelected(false);
            }
        }
    }

    /**
     * Each btn_name id maps to the index of its number, and plain btn_name maps to 0. The reported
     * label comes from provinceButtons[index], not from the clicked view. For example, a click on
     * btn_name2 calls selectProvince(2) and reports "沪".
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_name) {
            selectProvince(0);
        } else if (id == R.id.btn_name1) {
            selectProvince(1);
        } else if (id == R.id.btn_name2) {
            selectProvince(2);
        } else if (id == R.id.btn_name3) {
            selectProvince(3);
        } else if (id == R.id.btn_name4) {
            selectProvince(4);
        } else if (id == R.id.btn_name5) {
            selectProvince(5);
        } else if (id == R.id.btn_name6) {
            selectProvince(6);
        } else if (id == R.id.btn_name7) {
            selectProvince(7);
        } else if (id == R.id.btn_name8) {
            selectProvince(8);
        } else if (id == R.id.btn_name9) {
            selectProvince(9);
        } else if (id == R.id.btn_name10) {
            selectProvince(10);
        } else if (id == R.id.btn_name11) {
            selectProvince(11);
        } else if (id == R.id.btn_name12) {
            selectProvince(12);
        } else if (id == R.id.btn_name13) {
            selectProvince(13);
        } else if (id == R.id.btn_name14) {
            selectProvince(14);
        } else if (id == R.id.btn_name15) {
            selectProvince(15);
        } else if (id == R.id.btn_name16) {
            selectProvince(16);
        } else if (id == R.id.btn_name17) {
            selectProvince(17);
        } else if (id == R.id.btn_name18) {
            selectProvince(18);
        } else if (id == R.id.btn_name19) {
            selectProvince(19);
        } else if (id == R.id.btn_name20) {
            selectProvince(20);
        } else if (id == R.id.btn_name21) {
            selectProvince(21);
        } else if (id == R.id.btn_name22) {
            selectProvince(22);
        } else if (id == R.id.btn_name23) {
            selectProvince(23);
        } else if (id == R.id.btn_name24) {
            selectProvince(24);
        } else if (id == R.id.btn_name25) {
            selectProvince(25);
        } else if (id == R.id.btn_name26) {
            selectProvince(26);
        } else if (id == R.id.btn_name27) {
            selectProvince(27);
        } else if (id == R.id.btn_name28) {
            selectProvince(28);
        } else if (id == R.id.btn_name29) {
            selectProvince(29);
        } else if (id == R.id.btn_name30) {
            selectProvince(30);
        }
    }

    /**
     * Optional. Without a listener, a tap still updates the highlight and closes the dialog.
     */
    public void setOnProvinceSelectListener(OnProvinceSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the abbreviation text of the tapped button.
     */
    public interface OnProvinceSelectListener {
        void onProvinceSelected(String province);
    }
}
