package com.norrifen.ui.view.vehicle;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import common.base.app.util.BundleHelper;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.ui.view.dialog.ZHEnergyTypeDialog;
import com.norrifen.ui.view.dialog.ZHVehicleProvinceDialog;
import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;
import com.norrifen.util.truckpolicy.TruckPolicy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener
{
    public VehicleKeyboardView keyboardView;
    private List<String> provinceList = new ArrayList<>();
    public ZHEnergyTypeDialog energyTypeDialog = null;
    private ZHEasyPickerDialog axleLoadPicker = null;
    private List<String> axleLoadOptions = new ArrayList<>();
    private ZHEasyPickerDialog modelPickerDialog = null;
    private List<String> errorMessages = new ArrayList<>();
    private ZHEasyPickerDialog lengthPicker = null;
    private List<String> lengthOptions = new ArrayList<>();
    private ZHEasyPickerDialog displacementPickerDialog = null;
    private List<String> displacementList = new ArrayList<>();
    public boolean hasTrailer = false;
    public int checkMode = 0;
    int axleCount = 0;
    int trailerCount = 0;
    /**
     * Each measurement keeps two texts, one per truckState: the plain name for state 0 and the
     * train-prefixed name for any other state.
     */
    private String lengthText = "";
    private String trainLengthText = "";
    private String widthText = "";
    private String trainWidthText = "";
    private String heightText = "";
    private String trainHeightText = "";
    private String axleLoadText = "";
    private String trainEmptyWeightText = "";
    private String payloadText = "";
    private String trainPayloadText = "";
    /**
     * Holds the total-weight text in state 0.
     */
    private String axleWeightText = "";
    /**
     * Holds the total-weight text in train state.
     */
    private String trainWeightText = "";
    /**
     * Holds the current-weight text in tons for state 0, before any scaling.
     */
    private String currentWeightText = "";
    private String trainCurrentWeightText = "";
    String axleCountText = "";
    /**
     * Holds the axle-weight text in state 0, read back by the total-weight watcher.
     */
    private String axleLoadText2 = "";
    /**
     * Holds the axle-weight text in train state, read back by the total-weight watcher.
     */
    private String oilText = "";
    public String tractorWheelbaseText = "";
    public String trainTractorWheelbaseText = "";
    public String trailerWheelbaseText = "";
    public String trainTrailerWheelbaseText = "";
    private ZHVehicleProvinceDialog provinceDialog;

    CarBean carBean = null;
    String plateNumber = "";
    String pendingText = "";


    /**
     * Shows or hides the current-weight error, comparing the total text s1 with the current weight
     * s2, which is already times 1000. The fragment is passed in because the method is static.
     */
    static void updateWeightPrompt(VehicleInfoFragment fragment, String s1, String s2) {
        // A null current weight leaves the error row and the field's styling exactly as they were.
        if (s2 == null) return;
        if (fragment.isCurrentWeightOverLimit(s1, s2)) {
            fragment.binding.currentWeightErrorRow.setVisibility(View.VISIBLE);
            fragment.binding.currentWeightErrorText.setText(String.format(
                    fragment.getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt),
                    fragment.getResources().getString(R.string.zhnavi_vehicle_current_total_weight)
            ));
            fragment.binding.currentWeightLine.setVisibility(View.GONE);
            fragment.binding.editCurrentWeight.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            fragment.binding.currentWeightErrorRow.setVisibility(View.GONE);
            fragment.binding.currentWeightLine.setVisibility(View.VISIBLE);
            fragment.binding.editCurrentWeight.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            // An empty field gets the smaller hint size and a filled one the larger size, matching
            // the other inputs.
            if (BundleHelper.isTextEmpty(fragment.binding.editCurrentWeight)) {
                fragment.binding.editCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_14));
            } else {
                fragment.binding.editCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        }
    }

    /**
     * 管理EditView携带光标获取焦点
     * @param editText
     * @param showKeyboard 是否需要显示键盘
     */
    private void focusEditText(EditText editText, boolean showKeyboard) {
        //设置是否可获取焦点
        editText.setFocusable(true);
        //设置是否允许在触屏情况下获得焦点
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //获取焦点光标移动到最后,
        editText.setSelection(editText.length());
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // leave the keyboard hidden.
        if (showKeyboard) {
            // 如有必要，唤起输入法
            InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Attaches a watcher to each vehicle input. Each one restyles its field, shows or hides its
     * error row and then writes the parsed value into carBean. carBean must be set before any
     * field's text changes, because every afterTextChanged dereferences it.
     */
    private void bindInputListeners() {
        binding.editElecCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editElecCost);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() > 0) {
                    binding.elecCostClear.setVisibility(View.VISIBLE);
                    binding.editElecCost.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.elecCostClear.setVisibility(View.GONE);
                    binding.editElecCost.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));

                }
                if (TextUtils.isEmpty(text)) {
                    binding.elecCostErrorRow.setVisibility(View.GONE);
                } else {
                    // Electricity consumption accepts 0–50. Results 0 and 1 each get their own
                    // error text, and any other result counts as valid and clears the error.
                    int ret = checkValueRange(text, 0, 50);
                    if (ret == 0 || text.equals("")) {
                        binding.elecCostErrorRow.setVisibility(View.VISIBLE);
                        binding.elecCostErrorText.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_oil_0),
                                getContext().getResources().getString(R.string.zhnavi_vehicle_set_elec_consumption)));
                        binding.elecCostLine.setVisibility(View.GONE);
                        binding.editElecCost.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));

                    } else if (ret == 1) {
                        binding.elecCostErrorRow.setVisibility(View.VISIBLE);
                        binding.elecCostErrorText.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_elec_prompt));
                        binding.elecCostLine.setVisibility(View.GONE);
                        binding.editElecCost.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));

                    } else {
                        binding.elecCostErrorRow.setVisibility(View.GONE);
                        binding.elecCostLine.setVisibility(View.VISIBLE);
                        binding.editElecCost.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));

                    }
                }
                // Empty input is stored as zero rather than null, so the model always holds a
                // number for this field.
                if (TextUtils.isEmpty(text)) {
                    carBean.elecCost = BigDecimal.ZERO;
                } else {
                    carBean.elecCost = new BigDecimal(binding.editElecCost.getEditableText().toString());
                }
            }
        });

        binding.editFuelCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editFuelCost);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() > 0) {
                    binding.fuelCostClear.setVisibility(View.VISIBLE);
                    binding.editFuelCost.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.fuelCostClear.setVisibility(View.GONE);
                    binding.editFuelCost.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                if (TextUtils.isEmpty(text)) {
                    binding.fuelCostErrorRow.setVisibility(View.GONE);
                } else {
                    // Fuel consumption accepts 0–150, with the same result handling as electricity
                    // consumption.
                    int ret = checkValueRange(text, 0, 150);
                    if (ret == 0 || text.equals("")) {
                        binding.fuelCostErrorRow.setVisibility(View.VISIBLE);
                        binding.fuelCostErrorText.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_oil_0),
                                getContext().getResources().getString(R.string.zhnavi_vehicle_set_oil_consumption)));
                        binding.fuelCostLine.setVisibility(View.GONE);
                        binding.editFuelCost.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                        // On an invalid fuel value the field takes focus again so the user
                        // corrects it before moving on. The electricity field above does not do
                        // this.
                        requestInputFocus(binding.editFuelCost);

                    } else if (ret == 1) {
                        binding.fuelCostErrorRow.setVisibility(View.VISIBLE);
                        binding.fuelCostErrorText.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_oil_prompt));
                        binding.fuelCostLine.setVisibility(View.GONE);
                        binding.editFuelCost.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                        requestInputFocus(binding.editFuelCost);

                    } else {
                        binding.fuelCostErrorRow.setVisibility(View.GONE);
                        binding.fuelCostLine.setVisibility(View.VISIBLE);
                        binding.editFuelCost.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    }
                }
                // Empty input is stored as zero, keeping fuelCost non-null like elecCost.
                if (TextUtils.isEmpty(text)) {
                    carBean.fuelCost = BigDecimal.ZERO;
                } else {
                    carBean.fuelCost = new BigDecimal(binding.editFuelCost.getEditableText().toString());
                }
            }
        });

        binding.editEtcNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() > 0) {
                    // This field has no clear button or error row; only its colour and text size
                    // show whether it is filled.
                    binding.editEtcNumber.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    binding.editEtcNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.editEtcNumber.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                    binding.editEtcNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // The ETC number is stored exactly as typed, with no range check. An empty field
                // is stored as an empty string.
                carBean.etcNumber = text;
            }
        });

        binding.editAxleWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editAxleWeight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editAxleWeight.getText().toString();
                if (text.length() > 0) {
                    binding.axleWeightClear.setVisibility(View.VISIBLE);
                    binding.editAxleWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.axleWeightClear.setVisibility(View.GONE);
                    binding.editAxleWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // Axle weight accepts 0–99 tons. Only an in-range value (result 2) is compared
                // against the total weight below.
                int ret = checkValueRange(text, 0, 99);
                if (ret == 0) {
                    binding.rowAxle.setVisibility(View.VISIBLE);
                    binding.axleWeightErrorText.setText(String.format(getContext().getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getContext().getResources().getString(R.string.zhnavi_vehicle_axle_load)));
                    binding.axleWeightLine.setVisibility(View.GONE);
                    binding.editAxleWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.rowAxle.setVisibility(View.VISIBLE);
                    binding.axleWeightErrorText.setText(String.format(
                            getContext().getResources().getString(R.string.zhnavi_vehicle_weight_prompt_ton),
                            getContext().getResources().getString(R.string.zhnavi_vehicle_axle_load)));
                    binding.axleWeightLine.setVisibility(View.GONE);
                    binding.editAxleWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    binding.rowAxle.setVisibility(View.GONE);
                    binding.axleWeightLine.setVisibility(View.VISIBLE);
                    binding.editAxleWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                }
                // truckState picks which set of fields a keystroke writes. 0 writes the
                // single-vehicle fields (axleLoadText2, axleWeight), and any other value writes
                // the train fields (oilText, trainAxleWeight). The total-weight watcher reads
                // these same texts back, so both sides must keep the same pairing.
                if (carBean.truckState == 0) {
                    axleLoadText2 = text;
                    if (TextUtils.isEmpty(text)) {
                        carBean.axleWeight = 0;
                    } else {
                        // The field takes whole tons, and the model stores them times 1000, so
                        // "12" becomes 12000. That scaled value, not the typed text, is what gets
                        // compared with the total weight.
                        int tmp = Integer.valueOf(text) * 1000;
                        carBean.axleWeight = tmp;
                        if (ret == 2) {
                            refreshPlateWarning(VehicleInfoFragment.this, axleWeightText, String.valueOf(tmp));
                        }
                    }
                } else {
                    // In train state the axle-weight text is kept in oilText, which the
                    // total-weight watcher reads back for its train comparison.
                    oilText = text;
                    if (TextUtils.isEmpty(text)) {
                        carBean.trainAxleWeight = 0;
                    } else {
                        int tmp = Integer.valueOf(text) * 1000;
                        carBean.trainAxleWeight = tmp;
                        if (ret == 2) {
                            refreshPlateWarning(VehicleInfoFragment.this, trainWeightText, String.valueOf(tmp));
                        }
                    }
                }
            }
        });

        binding.editLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editLength);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editLength.getText().toString();
                if (text.length() > 0) {
                    binding.lengthClear.setVisibility(View.VISIBLE);
                    binding.editLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.lengthClear.setVisibility(View.GONE);
                    binding.editLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // Length accepts 0–18. A result of 1 is split below: over 50 is rejected outright,
                // while over 18 up to 50 asks for the two wheelbases.
                int ret = checkValueRange(text, 0, 18);
                // Every wheelbase row and error is hidden first on each keystroke. They stay
                // visible only while the length lands in the over-18, up-to-50 branch.
                binding.tractorWheelbaseRow.setVisibility(View.GONE);
                binding.trailerWheelbaseRow.setVisibility(View.GONE);
                binding.wheelbaseTip.setVisibility(View.GONE);
                binding.wheelbaseExtraTip.setVisibility(View.GONE);
                binding.tractorWheelbaseError.setVisibility(View.GONE);
                binding.trailerWheelbaseError.setVisibility(View.GONE);
                if (ret == 0) {
                    binding.lengthErrorRow.setVisibility(View.VISIBLE);
                    binding.lengthErrorText.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_set_length)));
                    binding.lengthLine.setVisibility(View.GONE);
                    binding.editLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.lengthErrorRow.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(text) > 50.0) {
                        binding.lengthErrorText.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        binding.lengthLine.setVisibility(View.GONE);
                        binding.editLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    } else {
                        binding.lengthErrorText.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_18));
                        binding.lengthLine.setVisibility(View.GONE);
                        binding.editLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                        // Longer vehicles need the wheelbase inputs
                        binding.tractorWheelbaseRow.setVisibility(View.VISIBLE);
                        binding.trailerWheelbaseRow.setVisibility(View.VISIBLE);
                        binding.wheelbaseTip.setVisibility(View.VISIBLE);
                        if ((binding.editTractorWheelbase.getText().toString().length() > 0) &&
                                (binding.editTrailerWheelbase.getText().toString().length() > 0)) {
                            // The two wheelbases together must be shorter than the overall length;
                            // equal or greater shows the tractor error. For a length of 19, 10 + 9
                            // is flagged and 10 + 8 is not.
                            if (Double.valueOf(binding.editTractorWheelbase.getText().toString()) +
                                    Double.valueOf(binding.editTrailerWheelbase.getText().toString()) >=
                                    Double.valueOf(binding.editLength.getText().toString())) {
                                binding.tractorWheelbaseError.setVisibility(View.VISIBLE);
                            } else {
                                binding.tractorWheelbaseError.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    binding.lengthErrorRow.setVisibility(View.GONE);
                    binding.lengthLine.setVisibility(View.VISIBLE);
                    binding.editLength.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                }
                if (carBean.truckState == 0) {
                    lengthText = text;
                    if (TextUtils.isEmpty(text)) {
                        // Cleared length is stored as zero in whichever of length or trainLength
                        // the current state selects.
                        carBean.length = BigDecimal.ZERO;
                    } else {
                        carBean.length = new BigDecimal(text);
                    }
                } else {
                    trainLengthText = text;
                    if (TextUtils.isEmpty(text)) {
                        carBean.trainLength = BigDecimal.ZERO;
                    } else {
                        carBean.trainLength = new BigDecimal(text);
                    }
                }
            }
        });
        // Next moves to the tractor wheelbase when the wheelbase rows are shown, and to width
        // otherwise. It does so only when that target already holds text.
        binding.editLength.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.tractorWheelbaseRow.getVisibility() == View.VISIBLE) {
                        if (binding.editTractorWheelbase.length() != 0) {
                            requestInputFocus(binding.editTractorWheelbase);
                        }
                    } else {
                        if (binding.editWidth.length() != 0) {
                            requestInputFocus(binding.editWidth);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default Next
                // handling still runs, including when the target field is empty.
                return false;
            }
        });

        binding.editTractorWheelbase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editTractorWheelbase);
            }

            @Override
            public void afterTextChanged(Editable s) {

                String editEngineTxt = binding.editTractorWheelbase.getText().toString();
                if (editEngineTxt.length() > 0) {
                    binding.tractorWheelbaseClear.setVisibility(View.VISIBLE);
                    binding.editTractorWheelbase.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.tractorWheelbaseClear.setVisibility(View.GONE);
                    binding.editTractorWheelbase.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));

                }
                binding.editTractorWheelbase.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                // Both wheelbase errors are cleared before the re-check, so an error raised from
                // the other wheelbase field does not linger once this one changes.
                binding.trailerWheelbaseError.setVisibility(View.GONE);
                binding.tractorWheelbaseError.setVisibility(View.GONE);

                // The sum is compared only when both wheelbase fields and the length field hold
                // text. Otherwise both errors stay hidden from the clearing above.
                if ((binding.editTractorWheelbase.getText().toString().length() > 0) &&
                        (binding.editTrailerWheelbase.getText().toString().length() > 0) &&
                        (binding.editLength.getText().toString().length() > 18)) {
                    if (Double.valueOf(binding.editTractorWheelbase.getText().toString()) +
                            Double.valueOf(binding.editTrailerWheelbase.getText().toString()) >=
                            Double.valueOf(binding.editLength.getText().toString())) {
                        binding.tractorWheelbaseError.setVisibility(View.VISIBLE);
                    } else {
                        binding.tractorWheelbaseError.setVisibility(View.GONE);
                    }
                }
                // Wheelbases follow the same state split as the other measurements: state 0 writes
                // tractor_wheelbase, and any other state writes traintractor_wheelbase.
                if (carBean.truckState == 0) {
                    tractorWheelbaseText = editEngineTxt;
                    if (TextUtils.isEmpty(tractorWheelbaseText)) {
                        carBean.tractor_wheelbase = BigDecimal.ZERO;
                    } else {
                        carBean.tractor_wheelbase = new BigDecimal(tractorWheelbaseText);
                    }
                } else {
                    trainTractorWheelbaseText = editEngineTxt;
                    if (TextUtils.isEmpty(trainTractorWheelbaseText)) {
                        carBean.traintractor_wheelbase = BigDecimal.ZERO;
                    } else {
                        carBean.traintractor_wheelbase = new BigDecimal(trainTractorWheelbaseText);
                    }
                }
            }
        });
        binding.editTractorWheelbase.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.trailerWheelbaseRow.getVisibility() == View.VISIBLE) {
                        if (binding.editTrailerWheelbase.length() != 0) {
                            requestInputFocus(binding.editTrailerWheelbase);
                        }
                    } else {
                        if (binding.editWidth.length() != 0) {
                            requestInputFocus(binding.editWidth);
                        }
                    }
                }
                // Same rule as the length field: skip to width when the trailer row is hidden, and
                // jump only into a field that already has text.
                return false;
            }
        });

        binding.editTrailerWheelbase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editTrailerWheelbase);
            }

            @Override
            public void afterTextChanged(Editable s) {

                String editFrameTxt = binding.editTrailerWheelbase.getText().toString();
                if (editFrameTxt.length() > 0) {
                    binding.trailerWheelbaseClear.setVisibility(View.VISIBLE);
                    binding.editTrailerWheelbase.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.trailerWheelbaseClear.setVisibility(View.GONE);
                    binding.editTrailerWheelbase.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                binding.editTrailerWheelbase.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));

                // Mirrors the tractor watcher, except that a failing sum here raises the trailer
                // error row instead of the tractor one.
                binding.tractorWheelbaseError.setVisibility(View.GONE);
                binding.trailerWheelbaseError.setVisibility(View.GONE);

                if ((binding.editTractorWheelbase.getText().toString().length() > 0) &&
                        (binding.editTrailerWheelbase.getText().toString().length() > 0) &&
                        (binding.editLength.getText().toString().length() > 18)) {
                    if (Double.valueOf(binding.editTractorWheelbase.getText().toString()) +
                            Double.valueOf(binding.editTrailerWheelbase.getText().toString()) >=
                            Double.valueOf(binding.editLength.getText().toString())) {
                        binding.trailerWheelbaseError.setVisibility(View.VISIBLE);
                    } else {
                        binding.trailerWheelbaseError.setVisibility(View.GONE);
                    }
                }
                if (carBean.truckState == 0) {
                    trailerWheelbaseText = editFrameTxt;
                    if (TextUtils.isEmpty(trailerWheelbaseText)) {
                        carBean.trailer_wheelbase = BigDecimal.ZERO;
                    } else {
                        carBean.trailer_wheelbase = new BigDecimal(trailerWheelbaseText);
                    }
                } else {
                    trainTrailerWheelbaseText = editFrameTxt;
                    if (TextUtils.isEmpty(trainTrailerWheelbaseText)) {
                        carBean.traintrailer_wheelbase = BigDecimal.ZERO;
                    } else {
                        carBean.traintrailer_wheelbase = new BigDecimal(trainTrailerWheelbaseText);
                    }
                }
            }
        });
        binding.editTrailerWheelbase.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editWidth.length() != 0) {
                        requestInputFocus(binding.editWidth);
                    }
                }
                return false;
            }
        });

        binding.editWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editWidth);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editWidth.getText().toString();
                if (text.length() > 0) {
                    binding.widthClear.setVisibility(View.VISIBLE);
                    binding.editWidth.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.widthClear.setVisibility(View.GONE);
                    binding.editWidth.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // Width accepts 0–5. Both error branches turn the text red and hide the underline,
                // and only the valid branch restores them.
                int ret = checkValueRange(text, 0, 5);
                if (ret == 0) {
                    binding.widthErrorRow.setVisibility(View.VISIBLE);
                    binding.widthRangeTip.setVisibility(View.GONE);
                    binding.widthErrorText.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_set_width)));
                    binding.widthLine.setVisibility(View.GONE);
                    binding.editWidth.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.widthErrorRow.setVisibility(View.VISIBLE);
                    binding.widthRangeTip.setVisibility(View.VISIBLE);
                    binding.widthErrorText.setText(getResources().getString(R.string.zhnavi_vehicle_width_prompt));
                    binding.widthLine.setVisibility(View.GONE);
                    binding.editWidth.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    // A width inside 0–5 can still exceed TruckPolicy's highway limit. That case
                    // shows a warning built from the policy's limit and keeps the range tip
                    // hidden; the tip appears only for an out-of-range value.
                    if (TruckPolicy.getInstance().getLimitWidth(text)) {
                        binding.widthErrorRow.setVisibility(View.VISIBLE);
                        binding.widthRangeTip.setVisibility(View.GONE);
                        binding.widthErrorText.setText(BundleHelper.newBuilder("车宽大于").append(TruckPolicy.getInstance().getLimitWidth())
                                .append("米，可能无法上高速行驶，请调整").toString());
                        binding.widthLine.setVisibility(View.GONE);
                        binding.editWidth.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    } else {
                        binding.widthErrorRow.setVisibility(View.GONE);
                        binding.widthLine.setVisibility(View.VISIBLE);
                        binding.editWidth.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    }
                }
                if (carBean.truckState == 0) {
                    widthText = text;
                    if (TextUtils.isEmpty(widthText)) {
                        carBean.width = BigDecimal.ZERO;
                    } else {
                        carBean.width = new BigDecimal(widthText);
                    }
                } else {
                    trainWidthText = text;
                    if (TextUtils.isEmpty(trainWidthText)) {
                        carBean.trainWidth = BigDecimal.ZERO;
                    } else {
                        carBean.trainWidth = new BigDecimal(trainWidthText);
                    }
                }

            }
        });
        binding.editWidth.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editHeight.length() != 0) {
                        requestInputFocus(binding.editHeight);
                    }
                }
                return false;
            }
        });

        binding.editHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editHeight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editHeight.getText().toString();
                if (text.length() > 0) {
                    binding.heightClear.setVisibility(View.VISIBLE);
                    binding.editHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.heightClear.setVisibility(View.GONE);
                    binding.editHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // Height accepts 0–10, handled the same way as width.
                int ret = checkValueRange(text, 0, 10);
                if (ret == 0) {
                    binding.heightErrorRow.setVisibility(View.VISIBLE);
                    binding.heightRangeTip.setVisibility(View.GONE);
                    binding.heightErrorText.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_set_height)));
                    binding.heightLine.setVisibility(View.GONE);
                    binding.editHeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.heightErrorRow.setVisibility(View.VISIBLE);
                    binding.heightRangeTip.setVisibility(View.VISIBLE);
                    binding.heightErrorText.setText(getResources().getString(R.string.zhnavi_vehicle_height_prompt));
                    binding.heightLine.setVisibility(View.GONE);
                    binding.editHeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    // As with width, an in-range height above TruckPolicy's limit gets a highway
                    // warning built from that limit, with the range tip hidden.
                    if (TruckPolicy.getInstance().getLimitHeigth(text)) {
                        binding.heightErrorRow.setVisibility(View.VISIBLE);
                        binding.heightRangeTip.setVisibility(View.GONE);
                        binding.heightErrorText.setText(BundleHelper.newBuilder("车高大于").append(TruckPolicy.getInstance().getLimitHeight())
                                .append("米，可能无法上高速行驶，请调整").toString());
                        binding.heightLine.setVisibility(View.GONE);
                        binding.editHeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    } else {
                        binding.heightErrorRow.setVisibility(View.GONE);
                        binding.heightLine.setVisibility(View.VISIBLE);
                        binding.editHeight.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    }
                }
                if (carBean.truckState == 0) {
                    heightText = text;
                    if (TextUtils.isEmpty(heightText)) {
                        carBean.height = BigDecimal.ZERO;
                    } else {
                        carBean.height = new BigDecimal(heightText);
                    }
                } else {
                    trainHeightText = text;
                    if (TextUtils.isEmpty(trainHeightText)) {
                        carBean.trainHeight = BigDecimal.ZERO;
                    } else {
                        carBean.trainHeight = new BigDecimal(trainHeightText);
                    }
                }
            }
        });
        binding.editHeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editEmptyWeight.length() != 0) {
                        requestInputFocus(binding.editEmptyWeight);
                    }
                }
                return false;
            }
        });

        binding.editEmptyWeight.addTextChangedListener(weightTextWatcher2);
        binding.editEmptyWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editLoadWeight.length() != 0) {
                        requestInputFocus(binding.editLoadWeight);
                    }
                }
                return false;
            }
        });
        binding.editLoadWeight.addTextChangedListener(weightTextWatcher);
        binding.editLoadWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editTotalWeight.length() != 0) {
                        requestInputFocus(binding.editTotalWeight);
                    }
                }
                return false;
            }
        });
        binding.editTotalWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editTotalWeight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String chargeText = binding.editTotalWeight.getText().toString();
                if (chargeText.length() > 0) {
                    binding.totalWeightClear.setVisibility(View.VISIBLE);
                    binding.editTotalWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.totalWeightClear.setVisibility(View.GONE);
                    binding.editTotalWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // Total weight accepts 0–99000 and is stored as a whole number. That is the same
                // scale the axle and current-weight texts are multiplied up to before comparison.
                int ret = checkValueRange(chargeText, 0, 99000);
                if (ret == 0) {
                    binding.totalWeightErrorRow.setVisibility(View.VISIBLE);
                    binding.totalWeightErrorText.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_total_weight)));
                    binding.totalWeightLine.setVisibility(View.GONE);
                    binding.editTotalWeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.totalWeightErrorRow.setVisibility(View.VISIBLE);
                    binding.totalWeightErrorText.setText(String.format(
                            getResources().getString(R.string.zhnavi_vehicle_weight_prompt),
                            getResources().getString(R.string.zhnavi_vehicle_total_weight)

                    ));
                    binding.totalWeightLine.setVisibility(View.GONE);
                    binding.editTotalWeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    binding.totalWeightErrorRow.setVisibility(View.GONE);
                    binding.totalWeightLine.setVisibility(View.VISIBLE);
                    binding.editTotalWeight.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                }
                if (carBean.truckState == 0) {
                    // In state 0 the total-weight text is kept in axleWeightText. The axle and
                    // current-weight watchers pass it as the total to compare against.
                    axleWeightText = chargeText;
                    if (TextUtils.isEmpty(chargeText)) {
                        carBean.weight = 0;
                    } else {
                        carBean.weight = Integer.valueOf(chargeText);
                    }
                    // Each partner field is compared with the new total only when its own stored
                    // text passes its range check with a result of 2. A partner that is out of
                    // range keeps whatever error its own watcher set.
                    ret = checkValueRange(axleLoadText, 0, 99000);
                    if (ret == 2) {
                        showTotalWeightWarning(VehicleInfoFragment.this, chargeText, axleLoadText);
                    }
                    ret = checkValueRange(payloadText, 0, 99000);
                    if (ret == 2) {
                        showLoadWeightWarning(VehicleInfoFragment.this, chargeText, payloadText);
                    }
                    // Current weight is range-checked in tons (0–99) before it is scaled up to the
                    // total's units.
                    ret = checkValueRange(currentWeightText, 0, 99);
                    if (ret == 2) {
                        String s1 = currentWeightText;
                        if (!TextUtils.isEmpty(currentWeightText)) {
                            // Brings the stored tons text to the total's scale, so "7.5" becomes
                            // "7500.0". The result keeps the ".0" because it comes from a Double.
                            s1 = String.valueOf(Double.valueOf(Double.valueOf(currentWeightText)
                                    * 1000));
                        }
                        updateWeightPrompt(VehicleInfoFragment.this, chargeText, s1);
                    }
                    ret = checkValueRange(axleLoadText2, 0, 99);
                    if (ret == 2) {
                        String s1 = axleLoadText2;
                        if (!TextUtils.isEmpty(axleLoadText2)) {
                            // Axle text is whole tons, so "12" becomes "12000" with no decimal
                            // part, unlike the current-weight conversion above.
                            s1 = String.valueOf(Integer.valueOf(axleLoadText2) * 1000);
                        }
                        refreshPlateWarning(VehicleInfoFragment.this, chargeText, s1);
                    }
                } else {
                    // In train state the total-weight text is kept in trainWeightText. The axle
                    // and current-weight watchers pass it for their train comparisons.
                    trainWeightText = chargeText;
                    if (TextUtils.isEmpty(trainWeightText)) {
                        carBean.trainWeight = 0;
                    } else {
                        carBean.trainWeight = Integer.valueOf(chargeText);
                    }
                    ret = checkValueRange(trainEmptyWeightText, 0, 99000);
                    if (ret == 2) {
                        showTotalWeightWarning(VehicleInfoFragment.this, chargeText, trainEmptyWeightText);
                    }
                    ret = checkValueRange(trainPayloadText, 0, 99000);
                    if (ret == 2) {
                        showLoadWeightWarning(VehicleInfoFragment.this, chargeText, trainPayloadText);
                    }
                    ret = checkValueRange(trainCurrentWeightText, 0, 99);
                    if (ret == 2) {
                        String s1 = trainCurrentWeightText;
                        if (!TextUtils.isEmpty(trainCurrentWeightText)) {
                            s1 = String.valueOf(Double.valueOf(Double.valueOf(trainCurrentWeightText) * 1000));
                        }
                        updateWeightPrompt(VehicleInfoFragment.this, chargeText, s1);
                    }
                    ret = checkValueRange(oilText, 0, 99);
                    if (ret == 2) {
                        String s1 = oilText;
                        if (!TextUtils.isEmpty(oilText)) {
                            s1 = String.valueOf(Integer.valueOf(oilText) * 1000);
                        }
                        refreshPlateWarning(VehicleInfoFragment.this, chargeText, s1);
                    }
                }

                // The refreshes above may have shown or hidden currentWeightErrorRow. The
                // current-weight field's colour, underline and text size are therefore set again
                // from that row's final state.
                if (binding.currentWeightErrorRow.getVisibility() == View.VISIBLE) {
                    binding.currentWeightLine.setVisibility(View.GONE);
                    binding.editCurrentWeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.editCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.currentWeightLine.setVisibility(View.VISIBLE);
                    binding.editCurrentWeight.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    if (BundleHelper.isTextEmpty(binding.editCurrentWeight)) {
                        binding.editCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                    } else {
                        binding.editCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                    }
                }
            }
        });
        binding.editTotalWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editCurrentWeight.length() != 0) {
                        requestInputFocus(binding.editCurrentWeight);
                    }
                }
                return false;
            }
        });
        binding.editCurrentWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editCurrentWeight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editCurrentWeight.getText().toString();
                if (text.length() > 0) {
                    binding.currentWeightClear.setVisibility(View.VISIBLE);
                    binding.editCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.currentWeightClear.setVisibility(View.GONE);
                    binding.editCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                int ret = checkValueRange(text, 0, 99);
                if (ret == 0) {
                    binding.currentWeightErrorRow.setVisibility(View.VISIBLE);
                    binding.currentWeightErrorText.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                    binding.currentWeightLine.setVisibility(View.GONE);
                    binding.editCurrentWeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.currentWeightErrorRow.setVisibility(View.VISIBLE);
                    binding.currentWeightErrorText.setText(String.format(
                            getResources().getString(R.string.zhnavi_vehicle_weight_prompt_ton),
                            getResources().getString(R.string.zhnavi_vehicle_current_total_weight)


                    ));
                    binding.currentWeightLine.setVisibility(View.GONE);
                    binding.editCurrentWeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    binding.currentWeightErrorRow.setVisibility(View.GONE);
                    binding.currentWeightLine.setVisibility(View.VISIBLE);
                    binding.editCurrentWeight.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                }
                if (carBean.truckState == 0) {
                    currentWeightText = text;
                    if (TextUtils.isEmpty(text)) {
                        carBean.currentWeight = 0;
                        // Returning here on empty input skips the setWeightHint call at the end,
                        // so clearing the field leaves the hint as it was.
                        return;
                    } else {
                        // Current weight is typed in tons and may have decimals. It is stored as
                        // an int times 1000, cut toward zero: "7.5" gives 7500 and "7.5009" also
                        // gives 7500.
                        int tmp = (int) (Double.valueOf(text) * 1000);
                        carBean.currentWeight = tmp;
                        if (ret == 2) {
                            // The three checks decide together which warning showWeightWarning
                            // shows. The first two get the weight times 1000, while
                            // isOverAxleLimit gets the raw tons text.
                            boolean a1 = checkWeightExceeded(VehicleInfoFragment.this, axleLoadText, String.valueOf(tmp));
                            boolean a2 = checkWeightLimitReached(VehicleInfoFragment.this, axleWeightText, String.valueOf(tmp));
                            boolean a3 = isOverAxleLimit(VehicleInfoFragment.this, text);
                            showWeightWarning(VehicleInfoFragment.this, a1, a2, a3);
                        }
                    }
                } else {
                    trainCurrentWeightText = text;
                    if (TextUtils.isEmpty(text)) {
                        carBean.trainCurrentWeight = 0;
                        return;
                    } else {
                        int tmp = (int) (Double.valueOf(text) * 1000);
                        carBean.trainCurrentWeight = tmp;
                        if (ret == 2) {
                            boolean a1 = checkWeightExceeded(VehicleInfoFragment.this, trainEmptyWeightText, String.valueOf(tmp));
                            boolean a2 = checkWeightLimitReached(VehicleInfoFragment.this, trainWeightText, String.valueOf(tmp));
                            boolean a3 = isOverAxleLimit(VehicleInfoFragment.this, text);
                            showWeightWarning(VehicleInfoFragment.this, a1, a2, a3);
                        }
                    }
                }
                // Reached only with non-empty text, because both empty branches above return
                // first.
                setWeightHint(VehicleInfoFragment.this, binding.weightHintView.getText().toString());
            }
        });
    }

}
