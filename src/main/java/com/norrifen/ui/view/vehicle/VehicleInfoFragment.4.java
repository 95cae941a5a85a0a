package com.norrifen.ui.view.vehicle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import common.base.app.util.BundleHelper;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHEnergyTypeDialog;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;

import java.math.BigDecimal;

/**
 * Vehicle edit screen. validateAndSave checks the form in a fixed order and saves only when every
 * check passes; it then leaves the screen.
 */
public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {

    public ZHEnergyTypeDialog energyTypeDialog = null;

    public boolean hasTrailer = false;
    /**
     * Selects which energy-cost checks run: 0 runs the fuel check, 1 the electric check, and 2
     * both (fuel first). Any other value skips them all. Value 2 also lifts the emission-standard
     * requirement.
     */
    public int checkMode = 0;

    private String lengthText = "";  //设置长度
    private String trainLengthText = "";
    private String widthText = ""; //设置宽度
    private String trainWidthText = ""; //设置宽度
    private String heightText = ""; // 设置高度
    private String trainHeightText = ""; // 设置高度

    private String axleLoadText = ""; // 设置空载总重
    private String trainEmptyWeightText = "";
    private String payloadText = ""; // 设置最大承载重量
    private String trainPayloadText = "";
    private String axleWeightText = ""; // 设置最大总重
    private String trainWeightText = "";
    private String currentWeightText = ""; // 设置当前总重
    private String trainCurrentWeightText = "";
    String axleCountText = ""; // 车轴数
    String trainAxleCountText = "";
    private String axleLoadText2 = ""; // 压轴
    private String oilText = ""; // 压轴
    public String tractorWheelbaseText = "";
    public String trainTractorWheelbaseText = "";
    public String trailerWheelbaseText = "";
    public String trainTrailerWheelbaseText = "";

    /**
     * The stored vehicle being edited. It is used only so an edit can keep matching its own record
     * in the duplicate check; carBean holds the values being saved.
     */
    private CarBean editingCar = null;
    CarBean carBean = null;
    /**
     * Decides both the duplicate rule and whether the vehicle is added or updated on save.
     */
    private boolean isNewCar = true; // 是新车 还是  原有车的编辑
    /**
     * When true, a successful save asks the previous screen to reroute through NEED_REROUTE.
     */
    private boolean carListLoaded = false;

    /**
     * Stops at the first failing check and saves nothing. Some failures show a toast. Others only
     * move focus or show an inline warning row, so a silent return with a focused field is still a
     * rejection.
     */
    private void validateAndSave() {
        // The selected state of deleteButton picks full validation. When it is not selected, only
        // the plate and energy type are checked (else branch below).
        if (binding.deleteButton.isSelected()) {
            // 判断车牌号
            if (TextUtils.isEmpty(carBean.plateCity) || TextUtils.isEmpty(carBean.plateNumber)) {
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_licence_num)));
                return;
            }
            // Needs 6 to 7 characters and the isCarNumberNO check with flag true. The short path
            // below calls it with false, so the two paths can accept different plates.
            if (!checkPlateNumber(binding.plateNumberView, 6, 7) || !VehicleUtil.isCarNumberNO(binding.plateNumberView.getPlateNumberText(), true)) {
                ToastUtil.showToast(getResources().getString(R.string.zhnavi_licence_error));
                binding.plateNumberView.requestFocus();
                return;
            }
            // 车辆类型
            if (carBean.truckLoadType == 0) {
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_type)));
                return;
            }
            if (carBean.energyType == 0) {
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_energy_type)));
                return;
            }
            // 判断车牌颜色
            if (carBean.plateColor == 0) {
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_plate_color)));
                return;
            }


            // 判断是否能耗参数
            if (checkMode == 1) {
                if (!validateElecCost()) {
                    focusEditText(binding.editIdCard);
                    return;
                }
            } else if (checkMode == 0) {
                if (!validateFuelCost()) {
                    focusEditText(binding.editLoad);
                    return;
                }
            } else if (checkMode == 2) {
                if (!validateFuelCost()) {
                    focusEditText(binding.editLoad);
                    return;
                }
                if (!validateElecCost()) {
                    focusEditText(binding.editIdCard);
                    return;
                }
            }

            // 判断状态
            if (carBean.truckState != 0 && carBean.truckState != 1) {
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_state)));
                return;
            }

            // 判断etc
            carBean.etcNumber = binding.editPhone.getEditableText().toString();

            // 判断国家排放标准
            if (carBean.emissionStandard == 0 && !hasTrailer && checkMode !=2) {
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_national)));
                return;
            }

            // rowRegistrationDate selects the single-vehicle fields, and rowFuelType the train*
            // fields. Both branches drive the same input widgets. If neither row is selected, all
            // size, weight and axle checks are skipped and the save goes ahead.
            if (binding.rowRegistrationDate.isSelected()) {
                selectStateZero();
                //  长 宽 高
                if (TextUtils.isEmpty(lengthText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_set_length)));
                    focusEditText(binding.editAxle);
                    return;
                }

                // 长 应该小于50米
                if (carBean.length.compareTo(BigDecimal.ZERO) == 0) {
                    // 长度为零
                    focusEditText(binding.editAxle);
                    return;
                } else if (BundleHelper.compare(50, carBean.length) == 1) {
                    focusEditText(binding.editAxle);
                    return;
                }

                // 判断大于18米的车辆  长度 由轮距 计算 总长小于 长度
                if (BundleHelper.compare(18, carBean.length) == 1) {
                    if (TextUtils.isEmpty(tractorWheelbaseText)) {
                        ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_tractor)));
                        focusEditText(binding.editEngine);
                        return;
                    }
                    if (TextUtils.isEmpty(trailerWheelbaseText)) {
                        ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_trailer)));
                        focusEditText(binding.editFrame);
                        return;
                    }
                    // Parsed from the typed text, not from carBean, so the rule uses exactly what
                    // the user entered.
                    double tractorWheelbase = Double.valueOf(tractorWheelbaseText);
                    double trailerWheelbase = Double.valueOf(trailerWheelbaseText);
                    double length = Double.valueOf(lengthText);
                    if (tractorWheelbase == 0) {
                        ToastUtil.showToast(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        focusEditText(binding.editEngine);
                        return;
                    }
                    if (trailerWheelbase == 0) {
                        ToastUtil.showToast(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        focusEditText(binding.editFrame);
                        return;

                    }
                    if (tractorWheelbase + trailerWheelbase >= length) {
                        ToastUtil.showToast(getContext().getString(R.string.zhnavi_vehicle_wheel_tip));
                        focusEditText(binding.editEngine);
                        return;
                    }
                }

                if (TextUtils.isEmpty(widthText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_set_width)));
                    focusEditText(binding.editLength);
                    return;
                }

                // 宽
                if (carBean.width.compareTo(BigDecimal.ZERO) == 0) {
                    // 宽度为0
                    focusEditText(binding.editLength);
                    return;
                } else if (BundleHelper.compare(5, carBean.width) == 1) {
                    focusEditText(binding.editLength);
                    return;
                }

                if (TextUtils.isEmpty(heightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_set_height)));
                    focusEditText(binding.editModel);
                    return;
                }

                // 高
                if (carBean.height.compareTo(BigDecimal.ZERO) == 0) {
                    // 高度为0
                    focusEditText(binding.editModel);
                    return;
                } else if (BundleHelper.compare(10, carBean.height) == 1) {
                    focusEditText(binding.editModel);
                    return;
                }

                // Empty weight, payload and total weight need at least two values filled. The
                // first four branches reject every case with fewer than two. The message names
                // empty weight, unless empty weight is the only one given, in which case it names
                // payload.
                if (TextUtils.isEmpty(axleLoadText) && TextUtils.isEmpty(payloadText) && TextUtils.isEmpty(axleWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    focusEditText(binding.editBrand);
                    return;
                } else if (TextUtils.isEmpty(axleLoadText) && TextUtils.isEmpty(payloadText) && !TextUtils.isEmpty(axleWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    focusEditText(binding.editBrand);
                    return;
                } else if (TextUtils.isEmpty(axleLoadText) && !TextUtils.isEmpty(payloadText) && TextUtils.isEmpty(axleWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    focusEditText(binding.editBrand);
                    return;
                } else if (!TextUtils.isEmpty(axleLoadText) && TextUtils.isEmpty(payloadText) && TextUtils.isEmpty(axleWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                    focusEditText(binding.editSeats);
                    return;
                } else if (!TextUtils.isEmpty(axleLoadText) && !TextUtils.isEmpty(payloadText) && !TextUtils.isEmpty(axleWeightText) && carBean.weight != carBean.emptyWeight + carBean.payload) {
                    ToastUtil.showToast(getContext().getString(R.string.zhnavi_equation_not_true));
                    focusEditText(binding.editHeight);
                    return;
                } else if (!TextUtils.isEmpty(axleLoadText) && !TextUtils.isEmpty(payloadText) && TextUtils.isEmpty(axleWeightText)) {
                    // With exactly two filled, the missing one is derived, written back to its
                    // field and stored. Example: empty 15000 and payload 25000 give total 40000.
                    int weight = carBean.emptyWeight + carBean.payload;
                    binding.editHeight.setText(String.valueOf(weight));
                    carBean.weight = weight;
                } else if (!TextUtils.isEmpty(axleLoadText) && TextUtils.isEmpty(payloadText) && !TextUtils.isEmpty(axleWeightText)) {
                    // payload = total - empty. Example: total 40000 and empty 15000 give 25000.
                    // The result is not range-checked until the block below.
                    int seats = carBean.emptyWeight;
                    int payload = carBean.weight - seats;
                    binding.editSeats.setText(String.valueOf(payload));
                    carBean.payload = payload;
                } else if (TextUtils.isEmpty(axleLoadText) && !TextUtils.isEmpty(payloadText) && !TextUtils.isEmpty(axleWeightText)) {
                    int payload = carBean.payload;
                    int seats = carBean.weight - payload;
                    binding.editBrand.setText(String.valueOf(seats));
                    carBean.emptyWeight = seats;
                }

                // Runs after derivation, so derived values are bounds-checked too. Checks run in
                // order (empty, payload, total), which decides which field gets focus.
                if (isZeroWeight(carBean.emptyWeight) || isOverWeightLimit(carBean.emptyWeight)) {
                    focusEditText(binding.editBrand);
                    return;
                } else if (isZeroWeight(carBean.payload) || isOverWeightLimit(carBean.payload)) {
                    focusEditText(binding.editSeats);
                    return;
                } else if (isZeroWeight(carBean.weight) || isOverWeightLimit(carBean.weight)) {
                    focusEditText(binding.editHeight);
                    return;
                }

                if (TextUtils.isEmpty(currentWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                    focusEditText(binding.editOwner);
                    return;
                }

                // Current weight must be nonzero and at most 99000. This uses a literal limit
                // rather than isOverWeightLimit.
                if (isZeroWeight(carBean.currentWeight) || carBean.currentWeight > 99000) {
                    focusEditText(binding.editOwner);
                    return;
                }

                // These three checks show an inline warning row and hide its divider instead of a
                // toast. The row stays visible after a later fix, because nothing here hides it
                // again. Only the first matching check shows its row.
                if (!TextUtils.isEmpty(axleWeightText) && !TextUtils.isEmpty(axleLoadText) && isWeightValid(String.valueOf(carBean.weight), String.valueOf(carBean.emptyWeight))) {
                    binding.sectionTechnical.setVisibility(View.VISIBLE);
                    binding.labelFuel.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    binding.dividerSix.setVisibility(View.GONE);
                    focusEditText(binding.editBrand);
                    return;
                } else if (!TextUtils.isEmpty(axleWeightText) && !TextUtils.isEmpty(payloadText) && isWeightValid(String.valueOf(carBean.weight), String.valueOf(carBean.payload))) {
                    binding.rowInspection.setVisibility(View.VISIBLE);
                    binding.hintPlateNumber.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                    binding.dividerNine.setVisibility(View.GONE);
                    focusEditText(binding.editSeats);
                    return;
                } else if (isWeightExceeded(String.valueOf(carBean.emptyWeight), String.valueOf(carBean.currentWeight))) {
                    binding.rowSeats.setVisibility(View.VISIBLE);
                    binding.vehicleTitle.setText(getResources().getString(R.string.zhnavi_vehicle_current_exceed_empty));
                    binding.dividerThree.setVisibility(View.GONE);
                    binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                    focusEditText(binding.editOwner);
                    return;
                }

                // 压轴
                if (TextUtils.isEmpty(axleCountText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_axle_num)));
                    return;
                }
                // axleLoadText2 feeds the single-vehicle axle load. The train branch reads oilText
                // for the same message.
                if (TextUtils.isEmpty(axleLoadText2)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_axle_load)));
                    focusEditText(binding.editPlateNumber);
                    return;
                }

                // 轴重范围
                if (carBean.axleWeight == 0 || carBean.axleWeight > 99000) {
                    focusEditText(binding.editPlateNumber);
                    return;
                }
                // Compared against the total weight, so the total must already be final (given or
                // derived above).
                if (isWeightValid(String.valueOf(carBean.weight), String.valueOf(carBean.axleWeight))) {
                    binding.rowFrame.setVisibility(View.VISIBLE);
                    binding.plateNumberLabel.setText(getResources().getString(R.string.zhnavi_vehicle_alex_exceed_empty));
                    binding.dividerOne.setVisibility(View.GONE);
                    focusEditText(binding.editPlateNumber);
                    return;
                }
                // Rewrites each BigDecimal through trimTrailingDot on its own string form before
                // storing. The wheelbases may be null here, because they are required only for the
                // longer-vehicle rule, so they are guarded. Length, width and height were already
                // dereferenced above.
                carBean.length = new BigDecimal(trimTrailingDot(carBean.length.toString()));
                if (carBean.tractor_wheelbase != null) {
                    carBean.tractor_wheelbase = new BigDecimal(trimTrailingDot(carBean.tractor_wheelbase.toString()));
                }
                if (carBean.trailer_wheelbase != null) {
                    carBean.trailer_wheelbase = new BigDecimal(trimTrailingDot(carBean.trailer_wheelbase.toString()));
                }
                carBean.width = new BigDecimal(trimTrailingDot(carBean.width.toString()));
                carBean.height = new BigDecimal(trimTrailingDot(carBean.height.toString()));
            } else if (binding.rowFuelType.isSelected()) {
                selectStateOne();
                //  长 宽 高
                if (TextUtils.isEmpty(trainLengthText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_set_length)));
                    focusEditText(binding.editAxle);
                    return;
                }

                // 长 应该小于50米
                if (carBean.trainLength.compareTo(BigDecimal.ZERO) == 0) {
                    // 长度为零
                    focusEditText(binding.editAxle);
                    return;
                } else if (BundleHelper.compare(50, carBean.trainLength) == 1) {
                    focusEditText(binding.editAxle);
                    return;
                }

                // 判断大于18米的车辆  长度 由轮距 计算 总长小于 长度
                if (BundleHelper.compare(18, carBean.trainLength) == 1) {
                    if (TextUtils.isEmpty(trainTractorWheelbaseText)) {
                        ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_tractor)));
                        focusEditText(binding.editEngine);
                        return;
                    }
                    if (TextUtils.isEmpty(trainTrailerWheelbaseText)) {
                        ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_trailer)));
                        focusEditText(binding.editFrame);
                        return;
                    }
                    double tractorWheelbase = Double.valueOf(trainTractorWheelbaseText);
                    double trailerWheelbase = Double.valueOf(trainTrailerWheelbaseText);
                    double length = Double.valueOf(trainLengthText);
                    if (tractorWheelbase == 0) {
                        ToastUtil.showToast(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        focusEditText(binding.editEngine);
                        return;
                    }
                    if (trailerWheelbase == 0) {
                        ToastUtil.showToast(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        focusEditText(binding.editFrame);
                        return;

                    }
                    if (tractorWheelbase + trailerWheelbase >= length) {
                        ToastUtil.showToast(getContext().getString(R.string.zhnavi_vehicle_wheel_tip));
                        focusEditText(binding.editEngine);
                        return;
                    }
                }

                if (TextUtils.isEmpty(trainWidthText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_set_width)));
                    focusEditText(binding.editLength);
                    return;
                }

                // 宽
                if (carBean.trainWidth.compareTo(BigDecimal.ZERO) == 0) {
                    // 宽度为0
                    focusEditText(binding.editLength);
                    return;
                } else if (BundleHelper.compare(5, carBean.trainWidth) == 1) {
                    focusEditText(binding.editLength);
                    return;
                }

                if (TextUtils.isEmpty(trainHeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_set_height)));
                    focusEditText(binding.editModel);
                    return;
                }

                // 高
                if (carBean.trainHeight.compareTo(BigDecimal.ZERO) == 0) {
                    // 高度为0
                    focusEditText(binding.editModel);
                    return;
                } else if (BundleHelper.compare(10, carBean.trainHeight) == 1) {
                    focusEditText(binding.editModel);
                    return;
                }

                if (TextUtils.isEmpty(trainEmptyWeightText) && TextUtils.isEmpty(trainPayloadText) && TextUtils.isEmpty(trainWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    focusEditText(binding.editBrand);
                    return;
                } else if (TextUtils.isEmpty(trainEmptyWeightText) && TextUtils.isEmpty(trainPayloadText) && !TextUtils.isEmpty(trainWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    focusEditText(binding.editBrand);
                    return;
                } else if (TextUtils.isEmpty(trainEmptyWeightText) && !TextUtils.isEmpty(trainPayloadText) && TextUtils.isEmpty(trainWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    focusEditText(binding.editBrand);
                    return;
                } else if (!TextUtils.isEmpty(trainEmptyWeightText) && TextUtils.isEmpty(trainPayloadText) && TextUtils.isEmpty(trainWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                    focusEditText(binding.editSeats);
                    return;
                } else if (!TextUtils.isEmpty(trainEmptyWeightText) && !TextUtils.isEmpty(trainPayloadText) && !TextUtils.isEmpty(trainWeightText) && carBean.trainWeight != carBean.trainEmptyWeight + carBean.trainPayload) {
                    ToastUtil.showToast(getContext().getString(R.string.zhnavi_equation_not_true));
                    focusEditText(binding.editHeight);
                    return;
                } else if (!TextUtils.isEmpty(trainEmptyWeightText) && !TextUtils.isEmpty(trainPayloadText) && TextUtils.isEmpty(trainWeightText)) {
                    int weight = carBean.trainEmptyWeight + carBean.trainPayload;
                    // Same derivation as the single branch. Example: train empty 20000 and payload
                    // 30000 give 50000.
                    binding.editHeight.setText(weight + "");
                    carBean.trainWeight = weight;
                } else if (!TextUtils.isEmpty(trainEmptyWeightText) && TextUtils.isEmpty(trainPayloadText) && !TextUtils.isEmpty(trainWeightText)) {
                    int seats = carBean.trainEmptyWeight;
                    int payload = carBean.trainWeight - seats;
                    binding.editSeats.setText(payload + "");
                    carBean.trainPayload = payload;
                } else if (TextUtils.isEmpty(trainEmptyWeightText) && !TextUtils.isEmpty(trainPayloadText) && !TextUtils.isEmpty(trainWeightText)) {
                    int payload = carBean.trainPayload;
                    int seats = carBean.trainWeight - payload;
                    binding.editBrand.setText(seats + "");
                    carBean.trainEmptyWeight = seats;
                }

                if (isZeroWeight(carBean.trainEmptyWeight) || isOverWeightLimit(carBean.trainEmptyWeight)) {
                    focusEditText(binding.editBrand);
                    return;
                } else if (isZeroWeight(carBean.trainPayload) || isOverWeightLimit(carBean.trainPayload)) {
                    focusEditText(binding.editSeats);
                    return;
                } else if (isZeroWeight(carBean.trainWeight) || isOverWeightLimit(carBean.trainWeight)) {
                    focusEditText(binding.editHeight);
                    return;
                }

                if (TextUtils.isEmpty(trainCurrentWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                    focusEditText(binding.editOwner);
                    return;
                }

                if (isZeroWeight(carBean.trainCurrentWeight) || carBean.trainCurrentWeight > 99000) {
                    focusEditText(binding.editOwner);
                    return;
                }

                if (!TextUtils.isEmpty(trainWeightText) && !TextUtils.isEmpty(trainEmptyWeightText) && isWeightValid(String.valueOf(carBean.trainWeight), String.valueOf(carBean.trainEmptyWeight))) {
                    binding.sectionTechnical.setVisibility(View.VISIBLE);
                    binding.labelFuel.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    binding.dividerSix.setVisibility(View.GONE);
                    focusEditText(binding.editBrand);
                    return;
                } else if (!TextUtils.isEmpty(trainWeightText) && !TextUtils.isEmpty(trainPayloadText) && isWeightValid(String.valueOf(carBean.trainWeight), String.valueOf(carBean.trainPayload))) {
                    binding.rowInspection.setVisibility(View.VISIBLE);
                    binding.hintPlateNumber.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                    binding.dividerNine.setVisibility(View.GONE);
                    focusEditText(binding.editSeats);
                    return;
                } else if (isWeightExceeded(String.valueOf(carBean.trainEmptyWeight), String.valueOf(carBean.trainCurrentWeight))) {
                    binding.rowSeats.setVisibility(View.VISIBLE);
                    binding.vehicleTitle.setText(getResources().getString(R.string.zhnavi_vehicle_current_exceed_empty));
                    binding.dividerThree.setVisibility(View.GONE);
                    binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                    focusEditText(binding.editOwner);
                    return;
                }

                // 压轴
                if (TextUtils.isEmpty(trainAxleCountText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_axle_num)));
                    return;
                }
                if (TextUtils.isEmpty(oilText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_axle_load)));
                    focusEditText(binding.editPlateNumber);
                    return;
                }

                // 轴重范围
                if (isZeroWeight(carBean.trainAxleWeight)) {
                    focusEditText(binding.editPlateNumber);
                    return;
                } else if (carBean.trainAxleWeight > 99000) {
                    focusEditText(binding.editPlateNumber);
                    return;
                }
                if (isWeightValid(String.valueOf(carBean.trainWeight), String.valueOf(carBean.trainAxleWeight))) {
                    binding.rowFrame.setVisibility(View.VISIBLE);
                    binding.plateNumberLabel.setText(getResources().getString(R.string.zhnavi_vehicle_alex_exceed_empty));
                    binding.dividerOne.setVisibility(View.GONE);
                    focusEditText(binding.editPlateNumber);
                    return;
                }
                // Same trimTrailingDot normalisation for the train fields, with the same null
                // guard on the wheelbases.
                carBean.trainLength = new BigDecimal(trimTrailingDot(carBean.trainLength.toString()));
                if (carBean.traintractor_wheelbase != null) {
                    carBean.traintractor_wheelbase = new BigDecimal(trimTrailingDot(carBean.traintractor_wheelbase.toString()));
                }
                if (carBean.traintrailer_wheelbase != null) {
                    carBean.traintrailer_wheelbase = new BigDecimal(trimTrailingDot(carBean.traintrailer_wheelbase.toString()));
                }
                carBean.trainWidth = new BigDecimal(trimTrailingDot(carBean.trainWidth.toString()));
                carBean.trainHeight = new BigDecimal(trimTrailingDot(carBean.trainHeight.toString()));
            }
        } else {
            // 判断车牌号
            if (TextUtils.isEmpty(carBean.plateCity) || TextUtils.isEmpty(carBean.plateNumber)) {
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_licence_num)));
                return;
            }
            if (!checkPlateNumber(binding.plateNumberView, 6, 7) || !VehicleUtil.isCarNumberNO(binding.plateNumberView.getPlateNumberText(), false)) {
                ToastUtil.showToast(getResources().getString(R.string.zhnavi_licence_error));
                binding.plateNumberView.requestFocus();
                return;
            }
            if (carBean.energyType == 0) {
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_energy_type)));
                return;
            }
        }

        // 车辆是否已存在
        if (isNewCar) {
            if (hasSameTruck(carBean)) {
                ToastUtil.showToast(R.string.zhnavi_truck_exist);
                return;
            }
        } else if (editingCar != null) {
            if (hasSameTruck(carBean)) {
                if (!editingCar.isTheSameTruck(carBean)) {
                    ToastUtil.showToast(R.string.zhnavi_truck_exist);
                    return;
                }
            }
        }
        // From here on the save cannot fail. The success toast is shown before the data call.
        AppState.hideKeyboard(getContext(), getActivity());
        ToastUtil.showToast(R.string.zhnavi_vehicle_save_success);
        if (isNewCar) {
            // The new vehicle becomes the selected one through its hash, which is read after
            // addVehicle2 has run.
            UserDataManager.getInstance().addVehicle2(carBean);
            BaseFragment.globalViewModel.selectCar(carBean.hash);
        } else {
            UserDataManager.getInstance().updateVehicle2(carBean);
        }
        // The flag goes into the previous back-stack entry's saved state, so it must be set before
        // popBackStack.
        if (carListLoaded) {
            getPreviousStateHandle().set("NEED_REROUTE", true);
        }
        NavHostFragment.findNavController(this).popBackStack();
    }

}
