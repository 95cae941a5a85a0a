/*
 * Seven-cell licence plate entry: each cell is a MyEditText with the system input type switched
 * off, and characters arrive from outside through onKeyPressed. activeIndex is the shared cursor.
 * A touch on a cell sets it, key presses advance it and deletes step it back, and it stays within
 * 0 to 6. Every text change reports the joined plate and activeIndex to the listener, while
 * touches ask the listener to show the keyboard. setViewText loads a plate with the watcher
 * detached, and aboveLayout shows only while the last cell is neither active nor filled.
 */
package com.norrifen.ui.view.vehicle.customview;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewPlateNumberBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.widget.MyEditText;

/**
 * Describe: 车牌输入键VIEW
 */
public class PlateNumberView extends LinearLayout {

    private ZhnaviViewPlateNumberBinding binding;
    private OnPlateNumberChangeListener listener;
    private Context context;
    private MyEditText[] editTexts=new MyEditText[7];
    private int activeIndex = 0;

    public PlateNumberView(Context context) {
        super(context);
        this.context = context;
        this.initViews();
    }

    public PlateNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initViews();
    }

    public PlateNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initViews();
    }

    private void initViews() {
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        binding = DataBindingUtil.inflate(inflater, R.layout.zhnavi_view_plate_number,this, true);
        editTexts[0] = binding.plateNumber1;
        editTexts[1] = binding.plateNumber2;
        editTexts[2] = binding.plateNumber3;
        editTexts[3] = binding.plateNumber4;
        editTexts[4] = binding.plateNumber5;
        editTexts[5] = binding.plateNumber6;
        editTexts[6] = binding.plateNumber7;
        for (int i = 0; i < editTexts.length; i++) {
            // AllCaps uppercases input, and the two-character limit lets a second character in so
            // the watcher can replace the cell with it. TYPE_NULL keeps the system keyboard from
            // editing the cells.
            editTexts[i].setFilters(new InputFilter[]{new InputFilter.AllCaps(),new InputFilter.LengthFilter(2)});
            editTexts[i].addTextChangedListener(this.textWatcher);
            editTexts[i].setInputType(InputType.TYPE_NULL);
            editTexts[i].setOnTouchListener(this.touchListener);
        }
        // The new-energy area shares the touch handler, so touching it selects a cell and raises
        // the plate keyboard.
        binding.newEnergyLayout.setOnTouchListener(this.touchListener);
    }

    /**
     * One watcher is shared by all seven cells and cannot tell which cell changed, so it acts on
     * the cell at activeIndex.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (!TextUtils.isEmpty(text)) {
                // Keeps only the last character: a cell holding A that becomes AB is reset to B,
                // and that setText re-enters this method with the single character.
                if (s.toString().length() > 1) {
                    editTexts[activeIndex].setText(text.charAt(text.length() - 1) + "");
                }
            }
            if (listener != null) {
                listener.onPlateNumberChanged(getPlateNumberText(), activeIndex);
            }
        }
    };
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN is handled. A view id outside the listed ones leaves activeIndex
            // unchanged but still focuses that cell and raises the plate keyboard.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (v.getId() == R.id.btn_plate_number1) {
                    activeIndex = 0;
                } else if (v.getId() == R.id.btn_plate_number2) {
                    activeIndex = 1;
                } else if (v.getId() == R.id.btn_plate_number3) {
                    activeIndex = 2;
                } else if (v.getId() == R.id.btn_plate_number4) {
                    activeIndex = 3;
                } else if (v.getId() == R.id.btn_plate_number5) {
                    activeIndex = 4;
                } else if (v.getId() == R.id.btn_plate_number6) {
                    activeIndex = 5;
                } else if (v.getId() == R.id.btn_plate_number7) {
                    activeIndex = 6;
                }else if (v.getId() == R.id.btn_new_energy) {
                    activeIndex = 6;
                }
                editTexts[activeIndex].requestFocus();
                // Hides the system keyboard before the listener is told to show the plate
                // keyboard.
                AppState.hideKeyboard(PlateNumberView.this.getContext(), (Activity) AppState.getAppContext());
                updateHintVisibility();
                if (listener != null) {
                    listener.onKeyboardVisibilityChanged(true);
                }
            }
            // Returning true consumes every touch event, so the cell's own touch handling does not
            // run.
            return true;
        }
    };

    //车牌号键盘事件
    public void onKeyPressed(String text) {
        //删除且隐藏事件
        if (text.equals("删除")) {
            // A filled active cell is cleared in place. An empty one moves the cursor back and
            // clears the previous cell, so with cell 3 empty, cell 2 is cleared and focused. At an
            // empty cell 0, delete does nothing.
            if (editTexts[activeIndex].getText().toString().length() > 0) {
                editTexts[activeIndex].setText("");
                if (listener != null) {
                    listener.onPlateNumberChanged(getPlateNumberText(), activeIndex);
                }
            } else {
                if (activeIndex > 0) {
                    activeIndex--;
                    editTexts[activeIndex].setText("");
                    editTexts[activeIndex].requestFocus();
                }
            }
            updateHintVisibility();
        } else if (text.equals("隐藏")) {
            // Hide only notifies the listener; cells and cursor are unchanged.
            if (listener != null) {
                listener.onKeyboardVisibilityChanged(false);
            }
        } else {
            // Setting the text fires the watcher while activeIndex still points at the written
            // cell. The cursor then advances but stops at 6, so further keys overwrite the last
            // cell.
            editTexts[activeIndex].setText(text);
            if (activeIndex < 6) {
                activeIndex++;
            }
            editTexts[activeIndex].requestFocus();
            updateHintVisibility();
        }
    }


    //递增获取七位车牌号
    public String getPlateNumberText() {
        // Empty cells add nothing, so the result can be shorter than seven characters, and cells
        // A, empty, B give AB.
        String string = "";
        for (int i = 0; i < editTexts.length; i++) {
            string += editTexts[i].getText().toString();
        }
        return string;
    }

    private void updateHintVisibility() {
        // Example: with the cursor on cell 3 and the last cell empty, aboveLayout shows; filling
        // the last cell or moving the cursor there hides it.
        if (activeIndex == 6) {
            binding.aboveLayout.setVisibility(GONE);
        } else {
            if (editTexts[6].getText().toString().equals("")) {
                binding.aboveLayout.setVisibility(VISIBLE);
            } else {
                binding.aboveLayout.setVisibility(GONE);
            }
        }
    }

    //刷新UI
    public void setViewText(String plateNumber) {
        for (int i = 0; i < editTexts.length; i++) {
            // The watcher is detached during the reload so clearing and refilling send no partial
            // plates to the listener; it is reattached at the end.
            editTexts[i].removeTextChangedListener(textWatcher);
            editTexts[i].setText("");
        }
        for (int i = 0; i < editTexts.length; i++) {
            // Stops at the first index past the string and makes it the active cell; cells after
            // it stay empty. Null or empty selects cell 0. A string of seven or more
            // characters fills all cells and leaves activeIndex unchanged. Characters beyond seven
            // are ignored.
            if (TextUtils.isEmpty(plateNumber) || plateNumber.length() <= i) {
                activeIndex = i;
                break;
            } else {
                editTexts[i].setText(plateNumber.charAt(i) + "");
            }
        }
        updateHintVisibility();
        for (int i = 0; i < editTexts.length; i++) {
            editTexts[i].addTextChangedListener(textWatcher);
        }
    }

    // 车牌号键盘事件回调接口
    public interface OnPlateNumberChangeListener {
        /**
         * changeIndex is activeIndex at the moment of the report.
         */
        void onPlateNumberChanged(String plateNumber, int changeIndex);

        void onKeyboardVisibilityChanged(boolean isVisible);
    }

    public void setOnPlateNumberChangeListener(OnPlateNumberChangeListener listener) {
        this.listener = listener;
    }

}
