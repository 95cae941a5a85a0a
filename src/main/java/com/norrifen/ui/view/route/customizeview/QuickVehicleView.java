/*
 * Shows a short-lived panel for adjusting a vehicle's current load weight and height before
 * routing, then saves the edited copy through the user data manager. setVehicle fills the panel
 * from a CarBean, runs the weight checks, focuses a field and starts a ten-second countdown on the
 * OK button that hides the panel when it runs out. Any edit or option click cancels the countdown
 * through resetOkButton. The text watchers and option clicks keep weightValid and heightValid
 * current, and the OK click reads both flags and the selected load option to build and save the
 * result.
 */
package com.norrifen.ui.view.route.customizeview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviVehicleInfoDialogBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.truckpolicy.TruckPolicy;
import com.norrifen.util.vehicle.VehicleUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class QuickVehicleView extends LinearLayout implements View.OnClickListener {
    /**
     * Invoked with a null view after the panel hides from the more button.
     */
    private View.OnClickListener moreClickListener;
    /**
     * Invoked with a null view only after a changed vehicle has been saved.
     */
    private View.OnClickListener okClickListener;
    /**
     * Source vehicle set by setVehicle; the OK click copies it and leaves this instance unchanged.
     */
    private CarBean vehicle;
    /**
     * Set by edits and option clicks; when still false at OK, nothing is saved and the panel only
     * hides.
     */
    private boolean userEdited = false;

    /**
     * Two names here are swapped against their content: editHeight holds the weight text and
     * editWeight holds the height text, and btnWeightPlus shows the OK label with the countdown.
     */
    private ZhnaviVehicleInfoDialogBinding binding;
    private LinearLayout weightErrorContainer;
    private LinearLayout heightErrorContainer;

    /**
     * Seconds left before auto-hide; set to 10 in setVehicle and decremented once per handler
     * tick.
     */
    private int countDown = 0;
    /**
     * Both flags must be true for the OK click to act at all; they start true so an untouched
     * panel can be confirmed.
     */
    private boolean heightValid = true;
    private boolean weightValid = true;

    public void setOnMoreClickListener(OnClickListener listener) {
        moreClickListener = listener;
    }

    public void setOnOkClickListener(OnClickListener listener) {
        okClickListener = listener;
    }

    public QuickVehicleView(Context context) {
        super(context);
        initView(context);
    }

    public QuickVehicleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Each tick lowers countDown by one and either re-posts itself after 1000 ms or hides the
     * panel, so from 10 the panel hides on the tenth tick, about ten seconds after setVehicle.
     * Message what 0 is the only one used, which lets removeMessages(0) stop it.
     */
    private final Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countDown--;
            if (countDown <= 0) {
                hideView();
            } else {
                setCountDownText(countDown);
                countDownHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Stops the pending tick and puts back the plain OK label without the seconds suffix, so the
     * panel stays open until the user acts.
     */
    private void resetOkButton() {
        countDownHandler.removeMessages(0);
        binding.btnWeightPlus.setTextColor(getResources().getColor(R.drawable.zhnavi_textcolor_2_2_102blue));
        binding.btnWeightPlus.setText(getResources().getString(R.string.zhnavi_route_choose_point_ok));
    }

    /**
     * Focus must be re-enabled here because disableEditFocus turns it off on both fields; the
     * cursor is placed after the last character before the soft keyboard is toggled.
     */
    private void focusAndShowKeyboard(EditText txt) {
        txt.setFocusable(true);
        txt.setFocusableInTouchMode(true);
        txt.requestFocus();
        txt.setCursorVisible(true);
        txt.setSelection(txt.length());

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * The cast needs AppState.getAppContext() to return an Activity; otherwise it throws
     * ClassCastException.
     */
    private void resetMapView() {
        Activity act = (Activity) AppState.getAppContext();
        AppState.hideKeyboard(getContext(), act);
    }

    /**
     * Attaches the inflated layout to this view (attachToRoot true), so the binding's views are
     * children of this LinearLayout.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.zhnavi_vehicle_info_dialog, this, true);
        binding.setOnClickListener(this);
        // The weight watcher goes on the weight text field (editHeight) and the height watcher on
        // the height text field (editWeight).
        binding.editHeight.addTextChangedListener(weightWatcher);
        binding.editWeight.addTextChangedListener(heightWatcher);

        weightErrorContainer = binding.tipWeightGroup;
        heightErrorContainer = binding.tipHeightGroup;

        // In landscape the content is held to a fixed 360dp width, centred, and the height row has
        // no top margin; in portrait that row gets a 20dp top margin.
        MarginLayoutParams params = (MarginLayoutParams) binding.vehicleHeightLayout.getLayoutParams();
        if (LayoutUtils.isLandscape()) {
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) binding.contentGroup.getLayoutParams();
            contentParams.width = context.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_360);
            contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.contentGroup.setLayoutParams(contentParams);

            params.setMargins(0, 0, 0, 0);
        } else {
            int marginTop = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_20);
            params.setMargins(0, marginTop, 0, 0);
        }
    }

    /**
     * Watches the weight text. Both callbacks return early unless that field has focus, so the
     * setText calls made by setVehicle and the load-option clicks neither cancel the countdown nor
     * set userEdited.
     */
    private final TextWatcher weightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            if (!binding.editHeight.isFocused()) return;
            resetOkButton();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!binding.editHeight.isFocused()) return;
            userEdited = true;
            validateWeight(editable.toString());
        }
    };

    /**
     * Watches the height text and has no focus guard, so setVehicle's own setText on this field
     * also cancels the countdown, sets userEdited and runs validateHeight.
     */
    private final TextWatcher heightWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            resetOkButton();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reshapes the typed height in place, e.g. "1.234" becomes "1.23", "." becomes "0."
            // and "05" becomes "5"; "0.5" is kept. Each setText here fires this watcher again with
            // the shortened text, which then passes these checks unchanged.
            EditText editText = binding.editWeight;
            if (s.toString().contains(".")) {
                // Counts the digits after the point; more than two cuts the text to two decimals.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    if (editText.getText().length() >= s.length()) {
                        editText.setSelection(s.length());
                    }
                }
            }
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                if (editText.getText().length() >= 2) {
                    editText.setSelection(2);
                }
            }
            // A leading zero is dropped unless a point follows it, and the cursor is moved to
            // position 1.
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(1, editText.length()));
                    if (editText.getText().length() >= 1) {
                        editText.setSelection(1);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            userEdited = true;
            // Called through the static helper with this view, so the check reads and writes this
            // instance's flag and error container.
            validateHeight(QuickVehicleView.this, editable.toString());
        }
    };

    /**
     * Axle count 7 gets the fixed hint "0~99"; any other count shows the upper limit TruckPolicy
     * returns for it.
     */
    private void setWeightHint(int axle) {
        if (axle == 7) {
            binding.editHeight.setHint("0~99");
        } else {
            binding.editHeight.setHint("0~" + TruckPolicy.getInstance().getLimit(axle));
        }
    }

    /**
     * Stops the countdown so no later tick hides the panel again, then restores the status bar for
     * the current day or night mode, which setVehicle had set with false.
     */
    private void hideView() {
        setVisibility(View.GONE);
        resetMapView();
        countDownHandler.removeMessages(0);
        LayoutUtils.setStatusMap(MainHandler.getActivity(), DayNightManager.getInstance().isNight());
    }

    /**
     * Clears focus ability on both fields; focusAndShowKeyboard restores it on the one that should
     * take input.
     */
    private void disableEditFocus() {
        EditText editText = binding.editHeight;
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);

        EditText editText1 = binding.editWeight;
        editText1.setFocusable(false);
        editText1.setFocusableInTouchMode(false);
        editText1.setCursorVisible(false);
    }

    /**
     * Runs only while the current-weight option is selected; for empty or full load the flag is
     * reset to true and the error list is left as it is. Text is scaled by 1000 into the units of
     * the vehicle fields, e.g. "12.5" gives 12500.
     */
    private void validateWeight(String s) {
        weightValid = true;
        if (!binding.btnCurrentWeight.isSelected()) return;

        weightErrorContainer.removeAllViews();
        if (TextUtils.isEmpty(s)) {
            View v = createErrorView(String.format(getResources().getString(R.string.zhnavi_route_error_tip_empty),
                    getResources().getString(R.string.zhnavi_route_vehicle_cur_total_weight)));
            weightErrorContainer.addView(v);
            weightErrorContainer.setVisibility(weightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
            weightValid = false;
        } else {
            try {
                int weight = (int) (Float.valueOf(s) * 1000);
                if (weight < 0) {
                    View v = createErrorView(String.format(getResources().getString(R.string.zhnavi_route_error_tip_negtive),
                            getResources().getString(R.string.zhnavi_route_vehicle_cur_total_weight1)));
                    weightErrorContainer.addView(v);
                    weightErrorContainer.setVisibility(weightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
                    weightValid = false;
                } else if (weight >= 99000) {
                    View v = createErrorView(String.format(getResources().getString(R.string.zhnavi_route_error_tip_weight_exceed),
                            getResources().getString(R.string.zhnavi_route_vehicle_cur_total_weight1)));
                    weightErrorContainer.addView(v);
                    weightErrorContainer.setVisibility(weightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
                    weightValid = false;
                } else {
                    // truckState 0 picks the single-vehicle fields; any other value picks the
                    // train fields.
                    int min = vehicle.truckState == 0 ? vehicle.emptyWeight : vehicle.trainEmptyWeight;
                    int max = vehicle.truckState == 0 ? vehicle.weight : vehicle.trainWeight;
                    int axleCount = vehicle.truckState == 0 ? vehicle.axleCount : vehicle.trainAxleCount;
                    int roadLimit = TruckPolicy.getInstance().getLimit(axleCount);
                    // A limit of -1 skips the road check. Passing a limit, e.g. 12500 against a 10
                    // limit (10000), shows a message built from the axle count and the limit but,
                    // like the above-maximum case, leaves weightValid true; only
                    // below-empty-weight blocks OK.
                    if (roadLimit != -1 && weight > roadLimit * 1000) {
                        View v = createErrorView(axleCount + "轴货车限重为" + roadLimit + "吨，请调整");
                        weightErrorContainer.addView(v);
                    } else if (weight < min) {
                        View v = createErrorView(getResources().getString(R.string.zhnavi_route_error_tip_less));
                        weightErrorContainer.addView(v);
                        weightValid = false;
                    } else if (weight > max) {
                        View v = createErrorView(getResources().getString(R.string.zhnavi_route_error_tip_more));
                        weightErrorContainer.addView(v);
                    }
                }
            }catch (NumberFormatException e) {
                e.printStackTrace();
                weightValid = false;
            }
            weightErrorContainer.setVisibility(weightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
        }
    }

    /**
     * Static, so the height watcher can pass the view in explicitly. Empty, negative or
     * 10-and-above heights show an error and clear heightValid; a height above 4 up to 10 adds a
     * notice but stays valid, e.g. "4.5" warns and "3.8" shows nothing.
     */
    static void validateHeight(QuickVehicleView v, String s) {
        v.heightValid = true;
        v.heightErrorContainer.removeAllViews();
        if (TextUtils.isEmpty(s)) {
            View view = v.createErrorView(String.format(v.getResources()
                    .getString(R.string.zhnavi_route_error_tip_empty), v.getResources().getString(R.string.zhnavi_route_error_height)));
            v.heightErrorContainer.addView(view);
            v.heightErrorContainer.setVisibility(v.heightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
            v.heightValid = false;
        } else {
            try {
                float height = Float.valueOf(s);
                if (height < 0) {
                    View view = v.createErrorView(String.format(v.getResources().getString(R.string.zhnavi_route_error_tip_negtive),
                            v.getResources().getString(R.string.zhnavi_route_error_height)));
                    v.heightErrorContainer.addView(view);
                    v.heightErrorContainer.setVisibility(v.heightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
                    v.heightValid = false;
                } else {
                    if (height >= 10.0f) {
                        View view = v.createErrorView(String.format(v.getResources().getString(R.string.zhnavi_route_error_height_exceed),
                                v.getResources().getString(R.string.zhnavi_route_error_height)));
                        v.heightErrorContainer.addView(view);
                        v.heightErrorContainer.setVisibility(v.heightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
                        v.heightValid = false;
                    } else {
                        if (height > 4.0f) {
                            View view = v.createErrorView(v.getResources().getString(R.string.zhnavi_route_error_no_highway));
                            v.heightErrorContainer.addView(view);
                        }
                        v.heightErrorContainer.setVisibility(v.heightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            v.heightErrorContainer.setVisibility(v.heightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
        }
    }

    /**
     * Inflates a new row each time with no parent; the caller adds it to an error container.
     */
    private View createErrorView(String tip) {
        View view = View.inflate(getContext(), R.layout.zhnavi_route_vehicle_error, null);
        TextView txt = view.findViewById(R.id.txt_error);
        txt.setText(tip);
        return view;
    }

    /**
     * Keeps the three load options mutually exclusive: 0 empty, 1 full, any other value the typed
     * current weight. The OK click reads these selected states to choose the weight to save.
     */
    private void selectWeightOption(int index) {
        if (index == 0) {
            binding.btnNoLoad.setSelected(true);
            binding.btnFullLoad.setSelected(false);
            binding.btnCurrentWeight.setSelected(false);
        } else if (index == 1) {
            binding.btnNoLoad.setSelected(false);
            binding.btnFullLoad.setSelected(true);
            binding.btnCurrentWeight.setSelected(false);
        } else {
            binding.btnNoLoad.setSelected(false);
            binding.btnFullLoad.setSelected(false);
            binding.btnCurrentWeight.setSelected(true);
        }
    }

    /**
     * Fills the panel for one vehicle and opens it. The plate text needs at least two characters,
     * since a space is inserted at index 2, e.g. "AB1234" becomes "AB 1234".
     */
    public void setVehicle(CarBean vehicle, int type) {
        this.vehicle = vehicle;
        StringBuffer sb = new StringBuffer(this.vehicle.plateCity + this.vehicle.plateNumber);
        sb.insert(2, " ");
        binding.txtVehicleNo.setText(sb);

        // The load option saved at the last OK is restored here; the field still shows the
        // vehicle's stored current weight whichever option is chosen.
        int weight = NaviSettings.vehicleQuickChooseWeight.getValue();
        selectWeightOption(weight);

        if (vehicle.truckState == 0) {
            // Weights are stored scaled by 1000 and shown divided back, e.g. 12345 shows as
            // "12.345"; heights are shown without trailing zeros, e.g. 3.80 as "3.8".
            binding.editHeight.setText(formatWeight(vehicle.currentWeight / 1000f));
            binding.editWeight.setText(vehicle.height.stripTrailingZeros().toPlainString());

            setWeightHint(vehicle.axleCount);
        } else {
            binding.editHeight.setText(formatWeight(vehicle.trainCurrentWeight / 1000f));
            binding.editWeight.setText(vehicle.trainHeight.stripTrailingZeros().toPlainString());

            setWeightHint(vehicle.trainAxleCount);
        }

        // Same checks as validateWeight, but run whichever weight option is selected
        String weightText = binding.editHeight.getText().toString();
        // These checks run inline whatever option is selected, because validateWeight returns
        // early unless the current-weight option is chosen.
        weightValid = true;
        weightErrorContainer.removeAllViews();
        if (TextUtils.isEmpty(weightText)) {
            View v = createErrorView(String.format(getResources().getString(R.string.zhnavi_route_error_tip_empty),
                    getResources().getString(R.string.zhnavi_route_vehicle_cur_total_weight)));
            weightErrorContainer.addView(v);
            weightErrorContainer.setVisibility(weightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
            weightValid = false;
        } else {
            try {
                int currentWeight = (int) (Float.valueOf(weightText) * 1000);
                if (currentWeight < 0) {
                    View v = createErrorView(String.format(getResources().getString(R.string.zhnavi_route_error_tip_negtive),
                            getResources().getString(R.string.zhnavi_route_vehicle_cur_total_weight1)));
                    weightErrorContainer.addView(v);
                    weightErrorContainer.setVisibility(weightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
                    weightValid = false;
                } else if (currentWeight >= 99000) {
                    View v = createErrorView(String.format(getResources().getString(R.string.zhnavi_route_error_tip_weight_exceed),
                            getResources().getString(R.string.zhnavi_route_vehicle_cur_total_weight1)));
                    weightErrorContainer.addView(v);
                    weightErrorContainer.setVisibility(weightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
                    weightValid = false;
                } else {
                    int min = this.vehicle.truckState == 0 ? this.vehicle.emptyWeight : this.vehicle.trainEmptyWeight;
                    int max = this.vehicle.truckState == 0 ? this.vehicle.weight : this.vehicle.trainWeight;
                    int axleCount = this.vehicle.truckState == 0 ? this.vehicle.axleCount : this.vehicle.trainAxleCount;
                    int roadLimit = TruckPolicy.getInstance().getLimit(axleCount);
                    if (roadLimit != -1 && currentWeight > roadLimit * 1000) {
                        View v = createErrorView(axleCount + "轴货车限重为" + roadLimit + "吨，请调整");
                        weightErrorContainer.addView(v);
                    } else if (currentWeight < min) {
                        View v = createErrorView(getResources().getString(R.string.zhnavi_route_error_tip_less));
                        weightErrorContainer.addView(v);
                        weightValid = false;
                    } else if (currentWeight > max) {
                        View v = createErrorView(getResources().getString(R.string.zhnavi_route_error_tip_more));
                        weightErrorContainer.addView(v);
                    }
                    weightErrorContainer.setVisibility(weightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                weightErrorContainer.setVisibility(weightErrorContainer.getChildCount() > 0 ? VISIBLE : GONE);
            }
        }

        disableEditFocus();
        // Type 0 focuses the height field; otherwise the weight field gets focus only when the
        // current-weight option (2) is selected, and with any other option neither field is
        // focused.
        if (type == 0) {
            focusAndShowKeyboard(binding.editWeight);
        } else {
            if (weight == 2) {
                focusAndShowKeyboard(binding.editHeight);
            }
        }

        setVisibility(View.VISIBLE);

        // Starts the auto-hide: the button shows 10 seconds now and the first tick follows one
        // second later.
        countDown = 10;
        setCountDownText(countDown);
        countDownHandler.sendEmptyMessageDelayed(0, 1000);

        LayoutUtils.setStatusMap(MainHandler.getActivity(), false);
    }

    /**
     * Negative values are ignored. The label becomes the OK string plus "(Ns)", e.g. "(7s)"; its
     * first two characters are drawn at the 16sp size and the rest at 13sp, so the OK string is
     * assumed to be at least two characters long.
     */
    private void setCountDownText(int countDown) {
        if (countDown < 0) {
            return;
        }

        String text = getResources().getString(R.string.zhnavi_route_choose_point_ok);
        text += "(" + countDown + "s)";
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16)),
                0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_13)),
                2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.btnWeightPlus.setTextColor(getResources().getColor(R.drawable.zhnavi_textcolor_2_2_102blue));
        binding.btnWeightPlus.setText(spannable);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The empty and full options show the stored empty or full weight. With focus off, the
        // weight watcher does nothing on setText, so validateWeight is called directly, and since
        // current weight is no longer selected it just marks the weight valid.
        if (id == R.id.group_no_load) {
            userEdited = true;

            disableEditFocus();
            selectWeightOption(0);

            resetMapView();
            resetOkButton();
            weightErrorContainer.removeAllViews();
            if (vehicle.truckState == 0) {
                binding.editHeight.setText(formatWeight(vehicle.emptyWeight / 1000f));
            } else {
                binding.editHeight.setText(formatWeight(vehicle.trainEmptyWeight / 1000f));
            }

            validateWeight(binding.editHeight.getEditableText().toString());
        } else if (id == R.id.group_full_load) {
            userEdited = true;

            disableEditFocus();
            selectWeightOption(1);

            resetMapView();
            resetOkButton();
            weightErrorContainer.removeAllViews();
            if (vehicle.truckState == 0) {
                binding.editHeight.setText(formatWeight(vehicle.weight / 1000f));
            } else {
                binding.editHeight.setText(formatWeight(vehicle.trainWeight / 1000f));
            }

            validateWeight(binding.editHeight.getEditableText().toString());
        } else if (id == R.id.group_current_weight || id == R.id.edit_current_weight) {
            userEdited = true;
            resetOkButton();
            if (!binding.editHeight.isFocused()) {
                disableEditFocus();
                selectWeightOption(2);
                focusAndShowKeyboard(binding.editHeight);
            }
        } else if (id == R.id.group_current_height || id == R.id.edit_current_height) {
            userEdited = true;
            resetOkButton();
            if (!binding.editWeight.isFocused()) {
                disableEditFocus();
                focusAndShowKeyboard(binding.editWeight);
            }
        } else if (id == R.id.btn_ok) {
            // With either flag false the click does nothing and the panel stays open.
            if (heightValid && weightValid) {
                if (vehicle != null && userEdited) {
                    // Works on a copy so the source vehicle stays as it was for the comparison
                    // below.
                    CarBean newVehicle = new CarBean(vehicle);
                    if (newVehicle.truckState == 0) {
                        if (binding.btnNoLoad.isSelected()) {
                            newVehicle.currentWeight = newVehicle.emptyWeight;
                        } else if (binding.btnFullLoad.isSelected()) {
                            newVehicle.currentWeight = newVehicle.weight;
                        } else {
                            // Uses the typed weight only when the current-weight option is
                            // selected; a parse failure there gives 0.
                            newVehicle.currentWeight = getEditWeight();
                        }
                        newVehicle.height = getEditHeight();
                    } else {
                        if (binding.btnNoLoad.isSelected()) {
                            newVehicle.trainCurrentWeight = newVehicle.trainEmptyWeight;
                        } else if (binding.btnFullLoad.isSelected()) {
                            newVehicle.trainCurrentWeight = newVehicle.trainWeight;
                        } else {
                            newVehicle.trainCurrentWeight = getEditWeight();
                        }
                        newVehicle.trainHeight = getEditHeight();
                    }

                    // BigDecimal.equals also compares scale, so a height typed as "3.80" counts as
                    // changed against a stored 3.8.
                    boolean changed = newVehicle.currentWeight != vehicle.currentWeight
                            || !newVehicle.height.equals(vehicle.height)
                            || newVehicle.trainCurrentWeight != vehicle.trainCurrentWeight
                            || !newVehicle.trainHeight.equals(vehicle.trainHeight);
                    if (!changed) {
                        hideView();
                        return;
                    }

                    // Saves the copy, resets the default vehicle, stores which load option was
                    // used for the next setVehicle, and only then hides and notifies the listener.
                    UserDataManager.getInstance().updateVehicle(newVehicle);
                    VehicleUtil.resetDefault();

                    if (binding.btnNoLoad.isSelected()) {
                        NaviSettings.vehicleQuickChooseWeight.setValue(0);
                    } else if (binding.btnFullLoad.isSelected()) {
                        NaviSettings.vehicleQuickChooseWeight.setValue(1);
                    } else {
                        NaviSettings.vehicleQuickChooseWeight.setValue(2);
                    }

                    hideView();

                    if (okClickListener != null) {
                        okClickListener.onClick(null);
                    }
                } else {
                    hideView();
                }
            }
        } else if (id == R.id.btn_more) {
            hideView();
            if (moreClickListener != null) {
                moreClickListener.onClick(null);
            }
        } else if (id == R.id.group_bk) {
            hideView();
        }
    }

    /**
     * new BigDecimal(float) takes the float's exact binary value, so rounding to three places
     * HALF_UP removes tails such as 12.3450002 before trailing zeros are stripped, giving
     * "12.345"; 12.5f gives "12.5".
     */
    private String formatWeight(float weight) {
        BigDecimal bigDecimal = new BigDecimal(weight);
        bigDecimal = bigDecimal.setScale(3, RoundingMode.HALF_UP);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Reads the weight text (held in editHeight) scaled by 1000, e.g. "2.5" gives 2500; text that
     * fails to parse gives 0.
     */
    private int getEditWeight() {
        try {
            float fWeight = Float.valueOf(binding.editHeight.getText().toString());
            return (int) (fWeight * 1000);
        } catch (NumberFormatException e) {

        }
        return 0;
    }

    /**
     * Builds the height from the height text (held in editWeight) with its digits and scale as
     * typed, e.g. "3.80" has scale 2. The BigDecimal constructor throws NumberFormatException on
     * text it cannot parse, such as an empty field.
     */
    private BigDecimal getEditHeight() {
        try {
            float fHeight = Float.valueOf(binding.editWeight.getText().toString());
        } catch (NumberFormatException e) {

        }

        return new BigDecimal(binding.editWeight.getText().toString());
    }
}
