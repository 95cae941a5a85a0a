package com.norrifen.ui.view.vehicle;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.ui.view.dialog.ZHEnergyTypeDialog;
import com.norrifen.ui.view.vehicle.customview.PlateNumberView;
import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.vehicle.VehicleUtil;

import java.math.BigDecimal;

/**
 * @ClassName VehicleInfoFragment
 * @Description 车辆信息
 */
public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {
    public boolean hasTrailer = false;
    public int checkMode = 0;
    int axleCount = 0;
    private String lengthText = "";
    private String trainLengthText = "";
    private String widthText = "";
    private String trainWidthText = "";
    private String heightText = "";
    private String trainHeightText = "";
    //车辆空载重量
    private String axleLoadText = "";
    //挂车空载重量
    private String trainEmptyWeightText = "";
    private String payloadText = "";
    private String trainPayloadText = "";
    //全备质量自动计算（车辆空载重量+车辆核载重量）
    private String axleWeightText = "";
    //全备质量（挂车）
    private String trainWeightText = "";
    private String currentWeightText = "";
    private String trainCurrentWeightText = "";
    private String axleLoadText2 = "";
    private String oilText = "";
    public String tractorWheelbaseText = "";
    public String trainTractorWheelbaseText = "";
    public String trailerWheelbaseText = "";
    public String trainTrailerWheelbaseText = "";
    private boolean checkEnabled = true;
    private boolean autoSumEnabled = true;
    //车辆实体
    CarBean carBean = null;
    String pendingText = "";
    public ZHEnergyTypeDialog energyTypeDialog = null;
    private ZHEasyPickerDialog axleLoadPicker = null;
    private ZHEasyPickerDialog lengthPicker = null;
    public VehicleKeyboardView keyboardView;
    /**
     * This watches the empty weight field. It checks the value against 0–99000, stores it for the
     * tractor or the trailer, and may refill the total weight.
     */
    private TextWatcher weightTextWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Keeps the text from before the edit so afterTextChanged can tell whether it grew or
            // shrank.
            pendingText = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            handleInputChanged(VehicleInfoFragment.this, charSequence, binding.editBrand);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Auto-summing is on only while the field has focus and the text did not get shorter.
            // Deleting "120" to "12", or text set while unfocused, leaves the total alone.
            if (binding.editBrand.hasFocus() && editable.toString().length() >= pendingText.length()) {
                autoSumEnabled = true;
            } else {
                autoSumEnabled = false;
            }
            String value = binding.editBrand.getText().toString();
            // While a value is present, the text is shifted right by 32dp and valueRecord is
            // shown. Clearing the field resets the margin and hides it.
            if (value.length() > 0) {

                ViewGroup.LayoutParams layoutParams = binding.editBrand.getLayoutParams();
                ViewGroup.MarginLayoutParams margin;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams)
                    margin = (ViewGroup.MarginLayoutParams) layoutParams;
                else
                    margin = new ViewGroup.MarginLayoutParams(layoutParams);
                margin.setMargins(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32), 0, 0, 0);

                binding.valueRecord.setVisibility(View.VISIBLE);

                binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            } else {
                ViewGroup.LayoutParams layoutParams = binding.editBrand.getLayoutParams();
                ViewGroup.MarginLayoutParams margin;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams)
                    margin = (ViewGroup.MarginLayoutParams) layoutParams;
                else
                    margin = new ViewGroup.MarginLayoutParams(layoutParams);
                margin.setMargins(0, 0, 0, 0);

                binding.valueRecord.setVisibility(View.GONE);

                binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
            }
            // Only ret 2 is treated as valid. Values 0 and 1 each pick a different prompt string
            // and turn the text red; any other value hides the prompt.
            int ret = checkValueRange(value, 0, 99000);
            //空载重量范围校验，提示文字变化
            if (ret == 0) {
                binding.sectionTechnical.setVisibility(View.VISIBLE);
                binding.labelFuel.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_prompt_0), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                binding.dividerSix.setVisibility(View.GONE);
                binding.editBrand.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            } else if (ret == 1) {
                binding.sectionTechnical.setVisibility(View.VISIBLE);
                binding.labelFuel.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                binding.dividerSix.setVisibility(View.GONE);
                binding.editBrand.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            } else {
                binding.sectionTechnical.setVisibility(View.GONE);
                binding.dividerSix.setVisibility(View.VISIBLE);
                binding.editBrand.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));

                if (carBean.truckState == 0) {
                    axleLoadText = value;
                    if (TextUtils.isEmpty(value))
                        carBean.emptyWeight = 0;
                    else
                        carBean.emptyWeight = Integer.valueOf(value);
                } else {
                    trainEmptyWeightText = value;
                    if (TextUtils.isEmpty(value))
                        carBean.trainEmptyWeight = 0;
                    else
                        carBean.trainEmptyWeight = Integer.valueOf(value);
                }

                // The total is written only while the user is typing, and only when both parts
                // pass the 0–99000 check. For example, 8000 + 12000 puts "20000" into editHeight.
                if (autoSumEnabled) {
                    if (carBean.truckState == 0) {
                        if (checkValueRange(carBean.emptyWeight + "", 0, 99000) == 2 &&
                                checkValueRange(carBean.payload + "", 0, 99000) == 2) {
                            binding.editHeight.setText((carBean.emptyWeight + carBean.payload) + "");
                        }
                    } else {
                        if (checkValueRange(carBean.trainEmptyWeight + "", 0, 99000) == 2 &&
                                checkValueRange(carBean.trainPayload + "", 0, 99000) == 2) {
                            binding.editHeight.setText((carBean.trainEmptyWeight + carBean.trainPayload) + "");
                        }
                    }

                }
            }

            // This runs whatever ret is, so the stored text and carBean field follow the input
            // even when the range check failed. truckState 0 selects the tractor fields; any other
            // value selects the trailer fields.
            if (carBean.truckState == 0) {
                axleLoadText = value;
                if (TextUtils.isEmpty(value))
                    carBean.emptyWeight = 0;
                else
                    carBean.emptyWeight = Integer.valueOf(value);
                //显示告警信息
                if (ret == 2) {
                    showTotalWeightWarning(VehicleInfoFragment.this, axleWeightText, value);
                }

                // The current weight is checked against 0–99 and converted by ×1000 before the
                // empty weight is compared with it. For example, "2.5" becomes "2500.0".
                if (checkValueRange(currentWeightText, 0, 99) == 2) {
                    String weight = currentWeightText;
                    if (!TextUtils.isEmpty(currentWeightText)) {
                        //吨换算为千克
                        weight = String.valueOf(Double.valueOf(currentWeightText) * 1000);
                    }
                    compareWeights(VehicleInfoFragment.this, value, weight);
                }
            } else {
                trainEmptyWeightText = value;
                if (TextUtils.isEmpty(value))
                    carBean.trainEmptyWeight = 0;
                else
                    carBean.trainEmptyWeight = Integer.valueOf(value);

                //显示告警信息
                if (ret == 2) {
                    showTotalWeightWarning(VehicleInfoFragment.this, trainWeightText, value);
                }

                if (checkValueRange(trainCurrentWeightText, 0, 99) == 2) {
                    String weight = trainCurrentWeightText;
                    if (!TextUtils.isEmpty(trainCurrentWeightText)) {
                        //吨换算为千克
                        weight = String.valueOf(Double.valueOf(trainCurrentWeightText) * 1000);
                    }
                    compareWeights(VehicleInfoFragment.this, value, weight);
                }
            }

            // editOwner turns red at 16sp whenever rowSeats is visible. Otherwise it is grey, at
            // 14sp when empty and 16sp when filled.
            if (binding.rowSeats.getVisibility() == View.VISIBLE) {
                binding.dividerThree.setVisibility(View.GONE);

                binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            } else {
                binding.dividerThree.setVisibility(View.VISIBLE);

                binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                if (TextUtils.isEmpty(binding.editOwner.getText().toString()))
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                else
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }

        }
    };
    PlateNumberView.OnPlateNumberChangeListener plateNumberListener = new PlateNumberView.OnPlateNumberChangeListener() {
        @Override
        public void onPlateNumberChanged(String plateNumber, int eventType) {
            if (carBean.purpose == 0) {
            } else {
            }
            // A plate longer than 6 characters sets hasTrailer. That value is passed to the energy
            // type dialog to choose which types it offers.
            if (plateNumber.length() > 6)
                hasTrailer = true;
            else
                hasTrailer = false;

            updateByVin(VehicleInfoFragment.this, plateNumber);

            //实时记录
            carBean.plateNumber = plateNumber;
        }

        @Override
        public void onKeyboardVisibilityChanged(boolean isVisible) {
            if (binding.plateNumberRow != null) {
                // The row is emptied before keyboardView is added, so the keyboard is attached at
                // most once. Android refuses to add a view that already has a parent.
                binding.plateNumberRow.removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                if (isVisible) {
                    binding.plateNumberRow.addView(keyboardView, params);
                    binding.plateNumberRow.setVisibility(View.VISIBLE);
                } else {
                    binding.plateNumberRow.removeAllViews();
                    binding.plateNumberRow.setVisibility(View.GONE);
                }
            }
        }
    };

    //显示能源类型对话框
    private void showEnergyTypeDialog() {
        // The dialog is built once and reused. Its texts, types and listener are set again on
        // every show, so the newest hasTrailer value applies.
        if (energyTypeDialog == null) {
            energyTypeDialog = new ZHEnergyTypeDialog(getContext());
        }
        energyTypeDialog.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_energy_type_dialog_title));
        energyTypeDialog.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
        energyTypeDialog.setEnergyTypes(hasTrailer);
        energyTypeDialog.setOnBtnOkClickListener(new ZHEnergyTypeDialog.EnergyTypeOkListener() {
            @Override
            public void onEnergyTypeSelected(String text) {
                binding.valueAddress.setText(text);
                binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                carBean.energyType = CarBean.convert2TruckEnergyType(text);
                // Energy type 2 maps to check mode 2 and type 4 to mode 1; every other type gives
                // mode 0.
                if (carBean.energyType == 2) {
                    checkMode = 2;
                } else if (carBean.energyType == 4) {
                    checkMode = 1;
                } else
                    checkMode = 0;
                updateCheckMode(checkMode);
            }
        });

        // The dialog scrolls to the current choice only after a type has been picked, i.e. when
        // the label no longer shows the placeholder.
        if (!binding.valueAddress.getText().equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_set_energy_type))) {
            energyTypeDialog.scrollToItem(binding.valueAddress.getText().toString());
        }

        energyTypeDialog.show();
    }

    //显示货车信息
    private void refreshTruckInfo() {
        // An axle count of 0 shows the limit placeholder in a light grey at 14sp instead of a
        // count.
        if (carBean.axleCount == 0) {
            binding.valueOwner.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_limit));
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        } else {
            binding.valueOwner.setText(VehicleUtil.intToString_AxleCount(carBean.axleCount));
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }

        // The tractor texts are loaded into the shared edit fields; refreshTrainInfo fills the
        // same fields with the trailer texts.
        binding.editAxle.setText(lengthText);
        binding.editEngine.setText(tractorWheelbaseText);
        binding.editFrame.setText(trailerWheelbaseText);
        if (!TextUtils.isEmpty(lengthText)) {
            // The extra rows are shown when the length is above 18 and at most 50. For example, 18
            // stays hidden, while 18.5 and 50 show them. They are never hidden here.
            if (new BigDecimal(lengthText).compareTo(new BigDecimal(18)) == 1 &&
                    new BigDecimal(lengthText).compareTo(new BigDecimal(50)) != 1) {
                binding.rowOwner.setVisibility(View.VISIBLE);
                binding.plateIcon.setVisibility(View.VISIBLE);
                binding.rowVehicleType.setVisibility(View.VISIBLE);
            }
        }


        binding.editLength.setText(widthText);
        binding.editModel.setText(heightText);
        // This loads the saved empty weight back into the field that the empty-weight watcher
        // reads.
        binding.editBrand.setText(axleLoadText);
        binding.editSeats.setText(payloadText);
        binding.editHeight.setText(axleWeightText);
        binding.editOwner.setText(currentWeightText);
        binding.editPlateNumber.setText(axleLoadText2);

        // Focus is cleared from the first field before the keyboard is hidden, so no field stays
        // active after switching.
        focusEditText(binding.editAxle, false);
        AppState.hideKeyboard(getContext(), getActivity());
    }

    //显示挂车信息
    private void refreshTrainInfo() {
        if (carBean.trainAxleCount == 0) {
            binding.valueOwner.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_limit));
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        } else {
            binding.valueOwner.setText(VehicleUtil.intToString_AxleCount(carBean.trainAxleCount));
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }

        // This uses the same layout as refreshTruckInfo but reads the trailer fields; oilText
        // fills editPlateNumber here.
        binding.editAxle.setText(trainLengthText);
        binding.editEngine.setText(trainTractorWheelbaseText);
        binding.editFrame.setText(trainTrailerWheelbaseText);
        if (!TextUtils.isEmpty(trainLengthText)) {
            if (new BigDecimal(trainLengthText).compareTo(new BigDecimal(18)) == 1 &&
                    new BigDecimal(trainLengthText).compareTo(new BigDecimal(50)) != 1) {
                binding.rowOwner.setVisibility(View.VISIBLE);
                binding.plateIcon.setVisibility(View.VISIBLE);
                binding.rowVehicleType.setVisibility(View.VISIBLE);
            }
        }

        binding.editLength.setText(trainWidthText);
        binding.editModel.setText(trainHeightText);
        binding.editBrand.setText(trainEmptyWeightText);
        binding.editSeats.setText(trainPayloadText);
        binding.editHeight.setText(trainWeightText);
        binding.editOwner.setText(trainCurrentWeightText);
        binding.editPlateNumber.setText(oilText);

        focusEditText(binding.editAxle, false);
        AppState.hideKeyboard(getContext(), getActivity());
    }
}
