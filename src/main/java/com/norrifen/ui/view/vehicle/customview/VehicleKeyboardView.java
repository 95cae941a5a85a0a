/*
 * On-screen letter and digit keyboard that turns button taps into strings for one listener.
 * onClick maps each clicked view id to a slot: 0 to 8 for digits 1 to 9, 9 for digit 0, 10 to 35
 * for the letter rows in QWERTY order, 36 for delete and 37 for hide. dispatchKey then sends the
 * displayed text of the button at that slot, or the fixed strings 删除 and 隐藏.
 * PlateNumberView.onKeyPressed checks for these same two strings. selectedButton is only stored
 * and returned.
 */
package com.norrifen.ui.view.vehicle.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewVehicleKeyboardBinding;

/**
 * Describe: 车牌字母数字键盘
 */
public class VehicleKeyboardView extends RelativeLayout implements View.OnClickListener {
    private ZhnaviViewVehicleKeyboardBinding binding;
    private Context context;
    private String selectedButton;
    /**
     * Slots 0 to 35. The text sent for a key is the text of the button stored at its slot, so
     * initButtons and onClick must agree on slot numbers.
     */
    private Button[] buttons = new Button[36];

    private OnButtonSelectListener listener;

    public interface OnButtonSelectListener {
        void onButtonSelected(String string);
    }

    public void setOnButtonSelectListener(OnButtonSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Slots 36 and 37 send fixed strings and return early; any other number reaches the loop.
     */
    private void dispatchKey(int buttonNum) {
        switch (buttonNum) {
            case 36://删除
                if (listener != null) {
                    listener.onButtonSelected("删除");
                }
                return;
            case 37://隐藏
                if (listener != null) {
                    listener.onButtonSelected("隐藏");
                }
                return;
            default:
                break;
        }
        // The loop sends only when buttonNum lies in 0 to 35, so it acts as a range check: numbers
        // below 0 or above 37 send nothing instead of indexing past the array. Example: Q gives
        // slot 10 and sends the text of buttons[10].
        for (int i = 0; i < 36; i++) {
            if (i == buttonNum) {
                if (listener != null) {
                    listener.onButtonSelected(buttons[buttonNum].getText().toString());
                }
            }
        }
    }

    public VehicleKeyboardView(Context context) {
        super(context);
        this.context = context;
        this.initButtons();
    }

    public VehicleKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initButtons();
    }

    private void initButtons() {
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflates with attach set to true, so the keyboard layout becomes this view's child and
        // the binding's fields refer to its buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.zhnavi_view_vehicle_keyboard,
                this, true);
        buttons[0] = binding.keyButton2;
        buttons[1] = binding.keyButton3;
        buttons[2] = binding.keyButton4;
        buttons[3] = binding.keyButton5;
        buttons[4] = binding.keyButton6;
        buttons[5] = binding.keyButton7;
        buttons[6] = binding.keyButton8;
        buttons[7] = binding.keyButton9;
        buttons[8] = binding.keyButton10;
        buttons[9] = binding.keyButton1;
        buttons[10] = binding.keyButton29;
        buttons[11] = binding.keyButton35;
        buttons[12] = binding.keyButton16;
        buttons[13] = binding.keyButton30;
        buttons[14] = binding.keyButton32;
        buttons[15] = binding.keyButton37;
        buttons[16] = binding.keyButton33;
        buttons[17] = binding.keyButton21;
        buttons[18] = binding.keyButton27;
        buttons[19] = binding.keyButton28;
        buttons[20] = binding.keyButton11;
        buttons[21] = binding.keyButton31;
        buttons[22] = binding.keyButton14;
        buttons[23] = binding.keyButton17;
        buttons[24] = binding.keyButton18;
        buttons[25] = binding.keyButton19;
        buttons[26] = binding.keyButton22;
        buttons[27] = binding.keyButton23;
        buttons[28] = binding.keyButton24;
        buttons[29] = binding.keyButton38;
        buttons[30] = binding.keyButton36;
        buttons[31] = binding.keyButton13;
        buttons[32] = binding.keyButton34;
        buttons[33] = binding.keyButton12;
        buttons[34] = binding.keyButton26;
        buttons[35] = binding.keyButton25;
        // Registers this view with the binding as its click listener, which is how taps reach
        // onClick below.
        binding.setOnClickListener( this);
    }

    /**
     * Returns the last value given to setSelectButton, or null before any call.
     */
    public String getSelectButton() {
        return selectedButton;
    }

    @Override
    public void onClick(View v) {
        // Digit 0 maps to slot 9, after digits 1 to 9 in slots 0 to 8. Ids matching no branch are
        // ignored.
        if (v.getId() == R.id.btn_0) {
            dispatchKey(9);
        } else if (v.getId() == R.id.btn_1) {
            dispatchKey(0);
        } else if (v.getId() == R.id.btn_2) {
            dispatchKey(1);
        } else if (v.getId() == R.id.btn_3) {
            dispatchKey(2);
        } else if (v.getId() == R.id.btn_4) {
            dispatchKey(3);
        } else if (v.getId() == R.id.btn_5) {
            dispatchKey(4);
        } else if (v.getId() == R.id.btn_6) {
            dispatchKey(5);
        } else if (v.getId() == R.id.btn_7) {
            dispatchKey(6);
        } else if (v.getId() == R.id.btn_8) {
            dispatchKey(7);
        } else if (v.getId() == R.id.btn_9) {
            dispatchKey(8);
        } else if (v.getId() == R.id.btn_Q) {
            dispatchKey(10);
        } else if (v.getId() == R.id.btn_W) {
            dispatchKey(11);
        } else if (v.getId() == R.id.btn_E) {
            dispatchKey(12);
        } else if (v.getId() == R.id.btn_R) {
            dispatchKey(13);
        } else if (v.getId() == R.id.btn_T) {
            dispatchKey(14);
        } else if (v.getId() == R.id.btn_Y) {
            dispatchKey(15);
        } else if (v.getId() == R.id.btn_U) {
            dispatchKey(16);
        } else if (v.getId() == R.id.btn_I) {
            dispatchKey(17);
        } else if (v.getId() == R.id.btn_O) {
            dispatchKey(18);
        } else if (v.getId() == R.id.btn_P) {
            dispatchKey(19);
        } else if (v.getId() == R.id.btn_A) {
            dispatchKey(20);
        } else if (v.getId() == R.id.btn_S) {
            dispatchKey(21);
        } else if (v.getId() == R.id.btn_D) {
            dispatchKey(22);
        } else if (v.getId() == R.id.btn_F) {
            dispatchKey(23);
        } else if (v.getId() == R.id.btn_G) {
            dispatchKey(24);
        } else if (v.getId() == R.id.btn_H) {
            dispatchKey(25);
        } else if (v.getId() == R.id.btn_J) {
            dispatchKey(26);
        } else if (v.getId() == R.id.btn_K) {
            dispatchKey(27);
        } else if (v.getId() == R.id.btn_L) {
            dispatchKey(28);
        } else if (v.getId() == R.id.btn_Z) {
            dispatchKey(29);
        } else if (v.getId() == R.id.btn_X) {
            dispatchKey(30);
        } else if (v.getId() == R.id.btn_C) {
            dispatchKey(31);
        } else if (v.getId() == R.id.btn_V) {
            dispatchKey(32);
        } else if (v.getId() == R.id.btn_B) {
            dispatchKey(33);
        } else if (v.getId() == R.id.btn_N) {
            dispatchKey(34);
        } else if (v.getId() == R.id.btn_M) {
            dispatchKey(35);
        }else if (v.getId() == R.id.btn_del) {
            dispatchKey(36);
        }else if (v.getId() == R.id.btn_hide) {
            dispatchKey(37);
        }
    }

    /**
     * Stores the value getSelectButton returns. The argument must be non-null, since it is
     * compared against each button's text.
     */
    public void setSelectButton(String selectedButton) {
        this.selectedButton = selectedButton;
        for (int i = 0; i < buttons.length; i++) {
            if (selectedButton.equals(buttons[i].getText().toString())) {

            }
        }
    }
}
