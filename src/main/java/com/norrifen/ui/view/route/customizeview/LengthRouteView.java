/*
 * Shows an editable panel for a vehicle's total length and its two wheelbases, checks the entries
 * on confirm and writes them back into the car record. showCarInfo fills the three fields from the
 * car and makes the panel visible. truckState decides whether the regular fields or the train
 * fields are used. onClick reads the same three fields and runs the checks in a fixed order,
 * stopping at the first failure with a toast and a refocus. After a save, the confirm callback
 * learns whether anything counted as changed, and then the panel and keyboard are hidden.
 */
package com.norrifen.ui.view.route.customizeview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviCaculateLengthDialogBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.toast.ToastUtil;

import java.math.BigDecimal;

/**
 * The layout is inflated into this view itself, and the view is its own click listener; onClick
 * tells the cancel and OK buttons apart by their ids.
 */
public class LengthRouteView extends LinearLayout implements View.OnClickListener {
    ZhnaviCaculateLengthDialogBinding binding;
    /**
     * Car last passed to showCarInfo, which may be null; onClick writes the accepted values into
     * this same object before handing it to updateVehicle.
     */
    private CarBean carBean;
    private View.OnClickListener cancelListener;

    /**
     * 是否改变的状态
     */
    private boolean changed = false;
    /**
     * Called only when a confirm ends in a save, never after a failed check.
     */
    private ConfirmCallback confirmListener = null;

    public LengthRouteView(Context context) {
        super(context);
        initView(context);
    }

    public LengthRouteView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing true attaches the inflated layout as a child of this view; the cast below means
        // layoutDialog's parent must be a RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_caculate_length_dialog, this, true);
        binding.setOnClickListener(this);

        // In landscape the dialog gets a fixed 360dp width and is centred in its parent; portrait
        // keeps the size set in the layout.
        if (LayoutUtils.isLandscape()) { // 横屏状态下
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutDialog.getLayoutParams();
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_360);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.layoutDialog.setLayoutParams(layoutParams);
        }
        // The tractor and trailer fields each get a text watcher and an editor-action listener;
        // the length field gets only a watcher.
        binding.etTractor.addTextChangedListener(new LengthFirstTextWatcher(this));
        binding.etTractor.setOnEditorActionListener(new LengthFirstEditorListener(this));
        binding.etTrailer.addTextChangedListener(new LengthSecondTextWatcher(this));
        binding.etTrailer.setOnEditorActionListener(new LengthSecondEditorListener(this));
        binding.etLength.addTextChangedListener(new LengthThirdTextWatcher(this));
    }

    /**
     * Trims decimal text in place and moves the caret to the end after each change. It keeps at
     * most two digits after the point, or two digits when there is no point, and turns a lone
     * point into 0. while dropping a leading zero before a digit. For example, 12.345 becomes
     * 12.34, 123 becomes 12, 05 becomes 5 and 0.5 is kept.
     */
    static void limitDecimalInput(LengthRouteView lengthDialog, CharSequence s, EditText editText) {
        String editable = s.toString();
        if (editable.contains(".")) {
            // Digits after the point are the length minus one minus the point's index: for 12.345
            // that is 6 - 1 - 2 = 3, which is more than 2.
            if ((s.length() - 1 - editable.toString().indexOf(".")) > 2) {
                editable = editable.subSequence(0, editable.indexOf(".") + 3).toString();
                editText.setText(editable);
                editText.setSelection(editable.length());
            }
        } else {
            if (s.length() > 2) {
                editable = editable.substring(0, 2);
                editText.setText(editable);
                editText.setSelection(editable.length());
            }
        }

        // The caret goes to 2, just after the point in the rewritten 0..
        if (editable.trim().substring(0).equals(".")) {
            editable = "0" + editable;
            editText.setText(editable);
            editText.setSelection(2);
        }

        // Only strips when the second character is not the point, so 0.x values survive; the slice
        // is taken from the EditText's current text.
        if (editable.toString().startsWith("0") && editable.trim().length() > 1) {
            if (!editable.toString().substring(1, 2).equals(".")) {
                editText.setText(editable.subSequence(1, editText.length()));
                editText.setSelection(1);
            }
        }
    }

    /**
     * Used after each failed confirm check to put the caret at the end of the offending field and
     * ask the input method to show the keyboard; SHOW_IMPLICIT is a request the system may
     * decline.
     */
    final void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.length());
        /*自动弹出键盘*/
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /***
     * 显示车辆信息
     * @param car
     */
    public void showCarInfo(CarBean car) {
        // The car is stored even when null, so a later confirm takes the null-car branch; a null
        // car leaves the fields and visibility as they were.
        this.carBean = car;
        if (car == null) {
            return;
        }
        // A space goes after the first two characters of city plus number, so AB and 1234 give AB
        // 1234; the combined text needs at least two characters.
        StringBuffer carPlate = new StringBuffer(this.carBean.plateCity + this.carBean.plateNumber);
        carPlate.insert(2, " ");
        binding.tvPlate.setText(carPlate);

        // truckState 0 uses the regular length and wheelbase fields and any other value uses the
        // train ones; onClick saves through the same choice.
        if (carBean.truckState == 0) {
            // A null or zero wheelbase shows the defaults 4.6 and 1.3, and onClick compares
            // against these same strings when the stored value is null.
            if (carBean.tractor_wheelbase != null && carBean.tractor_wheelbase.compareTo(BigDecimal.ZERO) != 0) {
                binding.etTractor.setText(carBean.tractor_wheelbase + "");
            } else {
                binding.etTractor.setText("4.6");
            }

            if (carBean.trailer_wheelbase != null && carBean.trailer_wheelbase.compareTo(BigDecimal.ZERO) != 0) {
                binding.etTrailer.setText(carBean.trailer_wheelbase + "");
            } else {
                binding.etTrailer.setText("1.3");
            }
            binding.etLength.setText(carBean.length + "");
        } else {
            if (carBean.traintractor_wheelbase != null && carBean.traintractor_wheelbase.compareTo(BigDecimal.ZERO) != 0) {
                binding.etTractor.setText(carBean.traintractor_wheelbase + "");
            } else {
                binding.etTractor.setText("4.6");
            }

            if (carBean.traintrailer_wheelbase != null && carBean.traintrailer_wheelbase.compareTo(BigDecimal.ZERO) != 0) {
                binding.etTrailer.setText(carBean.traintrailer_wheelbase + "");
            } else {
                binding.etTrailer.setText("1.3");
            }
            binding.etLength.setText(carBean.trainLength + "");
        }
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Cancel hides the panel and keyboard without touching the car, and the cancel listener is
        // called with a null view.
        if (v.getId() == R.id.btn_cancel) {
            setVisibility(View.GONE);
            AppState.hideKeyboard(getContext(), (Activity) AppState.getAppContext());
            if (cancelListener != null)
                cancelListener.onClick(null);
        } else if (v.getId() == R.id.btn_ok) {
            // changed is reset on every confirm, so each confirm reports only its own edits;
            // canGoBack turns true only once a save path is reached.
            boolean canGoBack = false;
            changed = false;
            String strCurrentLength = binding.etLength.getText().toString();
            String strCurrenttractor = binding.etTractor.getText().toString();
            String strCurrenttrailer = binding.etTrailer.getText().toString();
            double length = 0;
            // The do-while(false) block lets each failed check break straight to the end, which
            // skips the save and leaves the panel open.
            do {
                if (strCurrentLength.equals("")) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getContext().getResources().getString(R.string.zhnavi_vehicle_set_length)));
                    focusAndShowKeyboard(binding.etLength);
                    break;
                }
                try {
                    length = Double.parseDouble(strCurrentLength);
                    // Zero and anything above 50 show the same prompt.
                    if (length > 50) {
                        ToastUtil.showToast(getContext().getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        focusAndShowKeyboard(binding.etLength);
                        break;
                    }

                    if (length == 0) {
                        ToastUtil.showToast(getContext().getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        focusAndShowKeyboard(binding.etLength);
                        break;
                    }

                    // Wheelbases are required only for lengths above 18; at 18 or below, empty
                    // wheelbase fields pass and are treated as 0.
                    if (length > 18 && strCurrenttractor.equals("")) {
                        ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getContext().getResources().getString(R.string.zhnavi_tractor)));
                        focusAndShowKeyboard(binding.etTractor);
                        break;
                    }

                    if (length > 18 && strCurrenttrailer.equals("")) {
                        ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getContext().getResources().getString(R.string.zhnavi_trailer)));
                        focusAndShowKeyboard(binding.etTrailer);
                        break;
                    }
                    // Non-empty text that fails to parse throws, and the catch below ends the
                    // confirm.
                    double tractor = strCurrenttractor.equals("") ? 0 : Double.valueOf(strCurrenttractor);
                    double trailer = strCurrenttrailer.equals("") ? 0 : Double.valueOf(strCurrenttrailer);
                    if (length > 18 && tractor == 0) {
                        ToastUtil.showToast(getContext().getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        focusAndShowKeyboard(binding.etTractor);
                        break;
                    }
                    if (length > 18 && trailer == 0) {
                        ToastUtil.showToast(getContext().getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        focusAndShowKeyboard(binding.etTrailer);
                        break;
                    }
                    //轴距之和不小于车长时提示
                    if ((tractor + trailer) >= length && length > 18) {//如果大于，提示
                        // A length of 20 with 4.6 and 1.3 sums to 5.9 and passes; a length of 19
                        // with 12 and 8 sums to 20 and is refused.
                        ToastUtil.showToast(getContext().getString(R.string.zhnavi_vehicle_wheel_tip));
                        focusAndShowKeyboard(binding.etTractor);// 设置下编辑框的焦点
                        break;
                    }
                } catch (Exception e) {
                    // A parse failure ends the confirm silently, with no toast and no refocus.
                    break;
                }
                if (carBean != null) {
                    // A car whose purpose is not 0 is neither saved nor closed and gets no
                    // message, so the panel stays open.
                    if (carBean.purpose == 0) {
                        if (carBean.truckState == 0) {
                            // Change detection compares BigDecimal.toString with the typed text,
                            // so a stored 4.6 and a typed 4.60 count as different, and the typed
                            // value replaces the stored one.
                            if (!carBean.length.toString().equals(strCurrentLength)) {
                                changed = true;
                                carBean.length = new BigDecimal(strCurrentLength);
                            }
                            if (strCurrenttractor.equals("")) {
                                // An empty optional wheelbase keeps the stored value.
                            } else if (carBean.tractor_wheelbase != null) {
                                Log.d("zn>>>>", "saveTruckTotalLength tractor_wheelbase:" +
                                        carBean.tractor_wheelbase.toString() + " strCurrenttractor:" + strCurrenttractor
                                        + " length:" + length);
                                // A differing wheelbase is always written back, but it marks the
                                // car changed only when the length is above 18, which matches the
                                // checks that require wheelbases only there.
                                if (!carBean.tractor_wheelbase.toString().equals(strCurrenttractor)) {
                                    if (length > 18) {
                                        changed = true;
                                    }
                                    carBean.tractor_wheelbase = new BigDecimal(strCurrenttractor);
                                }
                            } else {
                                // With no stored value the panel showed 4.6, so only text that
                                // differs from that default counts as a change. A stored zero
                                // takes the branch above instead and is compared by its own text.
                                if (length > 18 && !strCurrenttractor.equals("4.6")) {
                                    changed = true;
                                }
                                carBean.tractor_wheelbase = new BigDecimal(strCurrenttractor);
                            }

                            if (strCurrenttrailer.equals("")) {
                                // An empty optional wheelbase keeps the stored value.
                            } else if (carBean.trailer_wheelbase != null) {
                                if (!carBean.trailer_wheelbase.toString().equals(strCurrenttrailer)) {
                                    if (length > 18) {
                                        changed = true;
                                    }
                                    carBean.trailer_wheelbase = new BigDecimal(strCurrenttrailer);
                                }
                            } else {
                                // Same rule as for the tractor, measured against the trailer
                                // default 1.3.
                                if (length > 18 && !strCurrenttrailer.equals("1.3")) {
                                    changed = true;
                                }
                                carBean.trailer_wheelbase = new BigDecimal(strCurrenttrailer);
                            }
                        } else {
                            // Train mode applies the same rules to the train-specific length and
                            // wheelbase fields.
                            if (!carBean.trainLength.toString().equals(strCurrentLength)) {
                                changed = true;
                                carBean.trainLength = new BigDecimal(strCurrentLength);
                            }
                            if (strCurrenttractor.equals("")) {
                                // An empty optional wheelbase keeps the stored value.
                            } else if (carBean.traintractor_wheelbase != null) {
                                if (!carBean.traintractor_wheelbase.toString().equals(strCurrenttractor)) {
                                    if (length > 18) {
                                        changed = true;
                                    }
                                    carBean.traintractor_wheelbase = new BigDecimal(strCurrenttractor);
                                }
                            } else {
                                if (length > 18 && !strCurrenttractor.equals("4.6")) {
                                    changed = true;
                                }
                                carBean.traintractor_wheelbase = new BigDecimal(strCurrenttractor);
                            }

                            if (strCurrenttrailer.equals("")) {
                                // An empty optional wheelbase keeps the stored value.
                            } else if (carBean.traintrailer_wheelbase != null) {
                                if (!carBean.traintrailer_wheelbase.toString().equals(strCurrenttrailer)) {
                                    if (length > 18) {
                                        changed = true;
                                    }
                                    carBean.traintrailer_wheelbase = new BigDecimal(strCurrenttrailer);
                                }
                            } else {
                                if (length > 18 && !strCurrenttrailer.equals("1.3")) {
                                    changed = true;
                                }
                                carBean.traintrailer_wheelbase = new BigDecimal(strCurrenttrailer);
                            }
                        }
                        //保存车辆
                        UserDataManager.getInstance().updateVehicle(carBean);
                        // Besides the null-car branch, this is the only path that lets the panel
                        // close.
                        canGoBack = true;
                    }
                } else {
                    //车辆为空时，走这里
                    UserDataManager.getInstance().updateVehicle(carBean);
                    // With no car, updateVehicle receives null and the dialog still closes.
                    canGoBack = true;
                }

            } while (false);

            // The listener runs before the panel hides and is told whether the length or a counted
            // wheelbase differed.
            if (canGoBack) {
                if (confirmListener != null)
                    confirmListener.onConfirm(changed);
                setVisibility(View.GONE);
                AppState.hideKeyboard(getContext(), (Activity) AppState.getAppContext());
            }
        }
    }

    /**
     * onConfirm receives true when the accepted values changed the car under the rules in onClick.
     */
    public interface ConfirmCallback {
        void onConfirm(boolean isChange);
    }

    /**
     * The listener is invoked with a null View, so it cannot rely on its argument.
     */
    public void setOnCancleClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setOnConfirmClickListener(ConfirmCallback l) {
        this.confirmListener = l;
    }
}
