package com.norrifen.ui.view.vehicle;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.truckpolicy.TruckPolicy;
import com.norrifen.util.vehicle.VehicleUtil;

import java.math.BigDecimal;

/**
 * Shows one CarBean's details in an editable form. Every dimension and weight exists twice, once
 * for the vehicle and once for the train (the train* fields), and truckState picks which set fills
 * the inputs.
 */
public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {

    /**
     * True when the plate number as shown is longer than 6 characters; recomputed on every
     * bindCarInfo call.
     */
    public boolean hasTrailer = false;
    /**
     * Set from carBean.energyType: 2 gives 2, 4 gives 1, any other value gives 0. It is applied to
     * the layout near the end of bindCarInfo.
     */
    public int checkMode = 0;
    /**
     * Each text field below keeps the last value as text, in pairs: one for the vehicle and one
     * train* copy. They start as "" and keep their old value when the bean value is null, zero or
     * not positive.
     */
    private String lengthText = "";//车长
    private String trainLengthText = "";
    private String widthText = "";//车宽
    private String trainWidthText = "";
    private String heightText = "";//高度
    private String trainHeightText = "";
    private String axleLoadText = "";//自身车重
    private String trainEmptyWeightText = "";
    private String payloadText = "";//额载
    private String trainPayloadText = "";
    private String axleWeightText = "";
    private String trainWeightText = "";
    private String currentWeightText = "";//当前总重
    private String trainCurrentWeightText = "";
    String axleCountText = "";
    String trainAxleCountText = "";
    /**
     * Holds the vehicle axle weight after division by 1000.
     */
    private String axleLoadText2 = "";
    /**
     * Holds the train axle weight after division by 1000. It is written in both truckState
     * branches.
     */
    private String oilText = "";
    public String tractorWheelbaseText = "";//牵引车轴距
    public String trainTractorWheelbaseText = "";
    public String trailerWheelbaseText = "";//挂车轴距
    public String trainTrailerWheelbaseText = "";

    /**
     * Must be non-null before bindCarInfo runs. Every field access there dereferences it.
     */
    CarBean carBean = null;

    /**
     * Fills every view from carBean, caches the vehicle and train values as text, then marks
     * width, height and weight limits in red. Preconditions: carBean and carBean.plateNumber are
     * non-null, and the fragment is attached, because getContext() and getResources() are used
     * throughout.
     */
    private void bindCarInfo() {
        binding.confirmButton.setText(carBean.plateCity);
        binding.plateNumberView.setViewText(carBean.plateNumber.toUpperCase());
        // Reads the length back from the plate view, not from carBean, so whatever setViewText
        // stored is what gets measured.
        if (binding.plateNumberView.getPlateNumberText().length() > 6) {
            hasTrailer = true;
        } else {
            hasTrailer = false;
        }
        int energyType = carBean.energyType;//能源类型
        if (energyType == 2) {
            checkMode = 2;
        } else if (energyType == 4) {
            checkMode = 1;
        } else {
            checkMode = 0;
        }
        // Runs only after hasTrailer and checkMode have both been set from the bean.
        refreshLayoutVisibility();
        {
            String truckLoadTypeStr = VehicleUtil.intToString_TruckLoadType(carBean.truckLoadType);
            // An empty result leaves the view's existing text and style alone; there is no
            // placeholder branch here.
            if (!TextUtils.isEmpty(truckLoadTypeStr)) {
                binding.valueRegistration.setText(truckLoadTypeStr);
                binding.valueRegistration.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.valueRegistration.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        }
//        车辆品牌型号
        if (!TextUtils.isEmpty(carBean.carBrand)) {
            binding.valuePhone.setText(carBean.carBrand);
            binding.valuePhone.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valuePhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            binding.valuePhone.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_brand_model));
            binding.valuePhone.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.valuePhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        }

//        车辆能源类型
        if (!TextUtils.isEmpty(carBean.getTruckEnergyTypeStr())) {
            binding.valueAddress.setText(carBean.getTruckEnergyTypeStr());
            binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            binding.valueAddress.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_energy_type));
            binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        }

//      车牌颜色
        if (!TextUtils.isEmpty(carBean.getTruckPlateColor())) {
            binding.valueTax.setText(carBean.getTruckPlateColor());
            binding.valueTax.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueTax.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            binding.valueTax.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_plate_color));
            binding.valueTax.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.valueTax.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        }

//      油费
        if (carBean.fuelCost != null && carBean.fuelCost.compareTo(BigDecimal.ZERO) == 1) {
            binding.editLoad.setText(carBean.fuelCost + "");
            binding.editLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.hintPhone.setVisibility(View.VISIBLE);
        }
//      电费
        if (carBean.elecCost != null && carBean.elecCost.compareTo(BigDecimal.ZERO) == 1) {
            binding.editIdCard.setText(carBean.elecCost + "");
            binding.editIdCard.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editIdCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.labelVehicleType.setVisibility(View.VISIBLE);
        }
        // truckState 0 selects the vehicle set; any other value selects the train set. The same
        // test chooses the branch further down.
        if (carBean.truckState == 0) {
            binding.rowRegistrationDate.setSelected(true);
        } else {
            binding.rowFuelType.setSelected(true);
        }

//        排放标准
        String emissionStandardStr = VehicleUtil.intToString_EmissionStandard(carBean.emissionStandard);
        if (!TextUtils.isEmpty(emissionStandardStr)) {
            binding.valueInsurer.setText(emissionStandardStr);
            binding.valueInsurer.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueInsurer.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }

        // In this branch the vehicle values go into the inputs. The train values are only cached
        // as text, so the same views never show a mix of both sets.
        if (carBean.truckState == 0) {
            binding.rowInspectionDate.setSelected(true);
            binding.valueEngine.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
            //        车长
            if (carBean.length != null) {
                binding.editAxle.setText(carBean.length + "");
                lengthText = carBean.length + "";
                binding.editAxle.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editAxle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueColor.setVisibility(View.VISIBLE);
            }
//       车长大于50米时提示；大于18米且不超过50米时显示牵引车轴距和挂车轴距
            if (carBean.length != null && carBean.length.compareTo(new BigDecimal(18)) == 1) {
                // Over 50: only the warning is shown, and the wheelbase rows stay as they were.
                if (carBean.length.compareTo(new BigDecimal(50)) == 1) {
                    binding.labelAxle.setVisibility(View.VISIBLE);
                    binding.labelRecord.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                    binding.editAxle.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.dividerEight.setVisibility(View.GONE);
                } else {
                    //   牵引车轴距
                    if (carBean.tractor_wheelbase != null && carBean.tractor_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                        binding.editEngine.setText(carBean.tractor_wheelbase + "");
                        tractorWheelbaseText = carBean.tractor_wheelbase + "";
                        binding.editEngine.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                        binding.editEngine.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                        binding.valueStatus.setVisibility(View.VISIBLE);
                    }
                    // 挂车轴距
                    if (carBean.trailer_wheelbase != null && carBean.trailer_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                        binding.editFrame.setText(carBean.trailer_wheelbase + "");
                        trailerWheelbaseText = carBean.trailer_wheelbase + "";
                        binding.editFrame.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                        binding.editFrame.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                        binding.valueDate.setVisibility(View.VISIBLE);
                    }
                    binding.labelAxle.setVisibility(View.VISIBLE);
                    binding.labelRecord.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_18));
                    binding.editAxle.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.dividerEight.setVisibility(View.GONE);
                    binding.rowOwner.setVisibility(View.VISIBLE);
                    binding.plateIcon.setVisibility(View.VISIBLE);
                    binding.rowVehicleType.setVisibility(View.VISIBLE);
                }
            }
//        车宽
            if (carBean.width != null) {
                binding.editLength.setText(carBean.width + "");
                widthText = carBean.width + "";
                binding.editLength.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueCount.setVisibility(View.VISIBLE);
            }
//        车高
            if (carBean.height != null) {
                binding.editModel.setText(carBean.height + "");
                heightText = carBean.height + "";
                binding.editModel.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editModel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueCertificate.setVisibility(View.VISIBLE);
            }
            //空载车重
            {
                // Shifts the input 32dp from the left and zeroes the other margins. When the
                // current params are MarginLayoutParams, they are changed in place.
                ViewGroup.LayoutParams layoutParams = binding.editBrand.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                }
                marginLayoutParams.setMargins(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32),
                        0, 0, 0);

                // No null or zero check here. emptyWeight is always written, so 0 shows as "0".
                binding.editBrand.setText(carBean.emptyWeight + "");
                axleLoadText = carBean.emptyWeight + "";
                binding.editBrand.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueRecord.setVisibility(View.VISIBLE);
            }
            //额载
            {
                ViewGroup.LayoutParams layoutParams = binding.editSeats.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                }
                marginLayoutParams.setMargins(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32),
                        0, 0, 0);
                binding.editSeats.setText(carBean.payload + "");
                payloadText = carBean.payload + "";
                binding.editSeats.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueType.setVisibility(View.VISIBLE);
            }
            // weight and payload are shown unconverted. Only currentWeight and axleWeight are
            // divided by 1000.
            binding.editHeight.setText(carBean.weight + "");
            axleWeightText = carBean.weight + "";
            binding.editHeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.valueUsage.setVisibility(View.VISIBLE);
            //车辆当前总重
            binding.editOwner.setText(carBean.currentWeight / 1000.0 + "");
            currentWeightText = carBean.currentWeight / 1000.0 + "";
            binding.editOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.valueSafety.setVisibility(View.VISIBLE);
            //轴重
            binding.editPlateNumber.setText(carBean.axleWeight / 1000 + "");
            axleLoadText2 = carBean.axleWeight / 1000 + "";
            binding.editPlateNumber.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.valueEmission.setVisibility(View.VISIBLE);

            binding.valueOwner.setText(VehicleUtil.intToString_AxleCount(carBean.axleCount));
            axleCountText = VehicleUtil.intToString_AxleCount(carBean.axleCount);
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));

            // Caches the train values as text without showing them. Null, zero or negative values
            // leave the cached text unchanged.
            if (carBean.trainLength != null && carBean.trainLength.compareTo(BigDecimal.ZERO) == 1) {
                trainLengthText = carBean.trainLength + "";
            }
            // Train wheelbases are cached only when the train length is over 18 and at most 50.
            // This is the same band in which the wheelbase rows are shown.
            if (carBean.trainLength != null && carBean.trainLength.compareTo(new BigDecimal(18)) == 1 && carBean.trainLength.compareTo(new BigDecimal(50)) != 1) {
                if (carBean.traintractor_wheelbase != null && carBean.traintractor_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                    trainTractorWheelbaseText = carBean.traintractor_wheelbase + "";
                }
                if (carBean.traintrailer_wheelbase != null && carBean.traintrailer_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                    trainTrailerWheelbaseText = carBean.traintrailer_wheelbase + "";
                }
            }
            if (carBean.trainWidth != null && carBean.trainWidth.compareTo(BigDecimal.ZERO) == 1) {
                trainWidthText = carBean.trainWidth + "";
            }
            if (carBean.trainHeight != null && carBean.trainHeight.compareTo(BigDecimal.ZERO) == 1) {
                trainHeightText = carBean.trainHeight + "";
            }
            // The train weights are compared with 0, not checked for null. A zero keeps the
            // previous cached text instead of storing "0".
            if (carBean.trainEmptyWeight != 0) {
                trainEmptyWeightText = carBean.trainEmptyWeight + "";
            }
            if (carBean.trainPayload != 0) {
                trainPayloadText = carBean.trainPayload + "";
            }
            if (carBean.trainWeight != 0) {
                trainWeightText = carBean.trainWeight + "";
            }
            if (carBean.trainCurrentWeight != 0) {
                // Uses the same 1000.0 conversion as the displayed current weight, so the cached
                // text matches what the other branch would show.
                trainCurrentWeightText = carBean.trainCurrentWeight / 1000.0 + "";
            }
            if (carBean.trainAxleWeight != 0) {
                oilText = carBean.trainAxleWeight / 1000 + "";
            }
            trainAxleCountText = VehicleUtil.intToString_AxleCount(carBean.trainAxleCount);
        } else {
            binding.rowTrainState.setSelected(true);
            binding.valueRemark.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
            //        车辆车长
            if (carBean.trainLength != null) {
                binding.editAxle.setText(carBean.trainLength + "");
                trainLengthText = carBean.trainLength + "";
                binding.editAxle.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editAxle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueColor.setVisibility(View.VISIBLE);
            }
//       车长大于50米时提示；大于18米且不超过50米时显示牵引车轴距和挂车轴距
            if (carBean.trainLength != null && carBean.trainLength.compareTo(new BigDecimal(18)) == 1) {
                if (carBean.trainLength.compareTo(new BigDecimal(50)) == 1) {
                    binding.labelAxle.setVisibility(View.VISIBLE);
                    binding.labelRecord.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                    binding.editAxle.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    //       牵引车轴距
                    if (carBean.traintractor_wheelbase != null && carBean.traintractor_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                        binding.editEngine.setText(carBean.traintractor_wheelbase + "");
                        trainTractorWheelbaseText = carBean.traintractor_wheelbase + "";
                        binding.editEngine.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                        binding.editEngine.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                    }
                    // 挂车轴距
                    if (carBean.traintrailer_wheelbase != null && carBean.traintrailer_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                        binding.editFrame.setText(carBean.traintrailer_wheelbase + "");
                        trainTrailerWheelbaseText = carBean.traintrailer_wheelbase + "";
                        binding.editFrame.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                        binding.editFrame.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                    }
                    binding.labelAxle.setVisibility(View.VISIBLE);
                    binding.labelRecord.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_18));
                    binding.editAxle.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.dividerEight.setVisibility(View.GONE);
                    binding.rowOwner.setVisibility(View.VISIBLE);
                    // In this branch the wheelbase marker views are shown whenever the length is
                    // in the band, whether or not a wheelbase value is set.
                    binding.valueStatus.setVisibility(View.VISIBLE);
                    binding.valueDate.setVisibility(View.VISIBLE);
                    binding.plateIcon.setVisibility(View.VISIBLE);
                    binding.rowVehicleType.setVisibility(View.VISIBLE);
                }
            }
//        车辆车宽
            if (carBean.trainWidth != null) {
                binding.editLength.setText(carBean.trainWidth + "");
                trainWidthText = carBean.trainWidth + "";
                binding.editLength.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueCount.setVisibility(View.VISIBLE);
            }
//        车辆车高
            if (carBean.trainHeight != null) {
                binding.editModel.setText(carBean.trainHeight + "");
                trainHeightText = carBean.trainHeight + "";
                binding.editModel.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editModel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueCertificate.setVisibility(View.VISIBLE);
            }
            //空载车重
            {
                ViewGroup.LayoutParams layoutParams = binding.editBrand.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                }
                marginLayoutParams.setMargins(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32),
                        0, 0, 0);
                // trainEmptyWeight is written even when it is 0, just like emptyWeight in the
                // other branch.
                binding.editBrand.setText(carBean.trainEmptyWeight + "");
                trainEmptyWeightText = carBean.trainEmptyWeight + "";
                binding.editBrand.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueRecord.setVisibility(View.VISIBLE);
            }
            //额载
            {
                ViewGroup.LayoutParams layoutParams = binding.editSeats.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                }
                marginLayoutParams.setMargins(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32),
                        0, 0, 0);
                binding.editSeats.setText(carBean.trainPayload + "");
                trainPayloadText = carBean.trainPayload + "";
                binding.editSeats.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.valueType.setVisibility(View.VISIBLE);
            }
            binding.editHeight.setText(carBean.trainWeight + "");
            trainWeightText = carBean.trainWeight + "";
            binding.editHeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.valueUsage.setVisibility(View.VISIBLE);
            //车辆当前总重
            binding.editOwner.setText(carBean.trainCurrentWeight / 1000.0 + "");
            trainCurrentWeightText = carBean.trainCurrentWeight / 1000.0 + "";
            binding.editOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.valueSafety.setVisibility(View.VISIBLE);
            //轴重
            binding.editPlateNumber.setText(carBean.trainAxleWeight / 1000 + "");
            oilText = carBean.trainAxleWeight / 1000 + "";
            binding.editPlateNumber.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.valueEmission.setVisibility(View.VISIBLE);

            binding.valueOwner.setText(VehicleUtil.intToString_AxleCount(carBean.trainAxleCount));
            trainAxleCountText = VehicleUtil.intToString_AxleCount(carBean.trainAxleCount);
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));

            // Caches the vehicle values as text without showing them. Null, zero or negative
            // values leave the cached text unchanged.
            if (carBean.length != null && carBean.length.compareTo(BigDecimal.ZERO) == 1) {
                lengthText = carBean.length + "";
            }
            // Vehicle wheelbases are cached only when the vehicle length is over 18 and at most
            // 50.
            if (carBean.length != null && carBean.length.compareTo(new BigDecimal(18)) == 1 && carBean.length.compareTo(new BigDecimal(50)) != 1) {
                if (carBean.tractor_wheelbase != null && carBean.tractor_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                    tractorWheelbaseText = carBean.tractor_wheelbase + "";
                }
                if (carBean.trailer_wheelbase != null && carBean.trailer_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                    trailerWheelbaseText = carBean.trailer_wheelbase + "";
                }
            }
            if (carBean.width != null && carBean.width.compareTo(BigDecimal.ZERO) == 1) {
                widthText = carBean.width + "";
            }
            if (carBean.height != null && carBean.height.compareTo(BigDecimal.ZERO) == 1) {
                heightText = carBean.height + "";
            }
            if (carBean.emptyWeight != 0) {
                axleLoadText = carBean.emptyWeight + "";
            }
            if (carBean.payload != 0) {
                payloadText = carBean.payload + "";
            }
            if (carBean.weight != 0) {
                axleWeightText = carBean.weight + "";
            }
            if (carBean.currentWeight != 0) {
                currentWeightText = carBean.currentWeight / 1000.0 + "";
            }
            if (carBean.axleWeight != 0) {
                axleLoadText2 = carBean.axleWeight / 1000 + "";
            }
            axleCountText = VehicleUtil.intToString_AxleCount(carBean.axleCount);
        }
        // Runs after both branches have set their visibilities, so it sees the final state of the
        // fields.
        refreshVehicleFieldsVisibility();

        // Applies the checkMode derived from energyType at the top of this method.
        applyCheckMode(checkMode);
        // Tyre and lubricant are set only when they are non-empty. Otherwise the view keeps its
        // existing text.
        if (!TextUtils.isEmpty(carBean.commonTyre)) {
            binding.valueInspection.setText(carBean.commonTyre);
            binding.valueInspection.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueInspection.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }
        if (!TextUtils.isEmpty(carBean.commonLubricant)) {
            binding.valuePolicy.setText(carBean.commonLubricant);
            binding.valuePolicy.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valuePolicy.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }

        //车宽、车高、重量超限时红色提示
        if (binding.deleteButton.isSelected()) {
            // A null width or height skips its check; the policy is asked only when a value is
            // present.
            if (carBean.width != null
                    && TruckPolicy.getInstance().getLimitWidth(carBean.width + "")) {
                binding.rowRecordC.setVisibility(View.VISIBLE);
                binding.valueNote.setVisibility(View.GONE);
                // The limit in the message comes from TruckPolicy, so the text follows whatever
                // limit the policy holds.
                binding.valueWeight.setText("车宽大于" + TruckPolicy.getInstance().getLimitWidth() + "米，可能无法上高速行驶，请调整");
                binding.dividerTwelve.setVisibility(View.GONE);
                binding.editLength.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
            if (carBean.height != null
                    && TruckPolicy.getInstance().getLimitHeigth(carBean.height + "")) {
                binding.rowPolicy.setVisibility(View.VISIBLE);
                binding.labelUsage.setVisibility(View.GONE);
                binding.labelHeightWarning.setText("车高大于" + TruckPolicy.getInstance().getLimitHeight() + "米，可能无法上高速行驶，请调整");
                binding.dividerSeven.setVisibility(View.GONE);
                binding.editModel.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editModel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
            // Receives the raw values as strings: weight unconverted and currentWeight still in
            // thousandths of a tonne. This is not the divided text shown in editOwner.
            if (isWeightExceeded(carBean.weight + "", carBean.currentWeight + "")) {
                binding.rowSeats.setVisibility(View.VISIBLE);
                binding.vehicleTitle.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt), getContext().getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                binding.dividerThree.setVisibility(View.GONE);
                binding.editOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                // Also marks editOwner itself as a warning input, in addition to the red colour.
                markWarningInput(binding.editOwner);
            }
        } else {
            // The train check reuses the same row, title and input as the vehicle check.
            if (isWeightExceeded(carBean.trainWeight + "", carBean.trainCurrentWeight + "")) {
                binding.rowSeats.setVisibility(View.VISIBLE);
                binding.vehicleTitle.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt), getContext().getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                binding.dividerThree.setVisibility(View.GONE);
                binding.editOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                markWarningInput(binding.editOwner);
            }
        }
        // Runs after the block above and writes the same vehicleTitle. When both checks fire, the
        // per-axle limit message replaces the weight-exceeded one.
        if (binding.deleteButton.isSelected()) {
            int axleCount = carBean.axleCount;
            // getLimitChange selects the wording: true gives the message that the limit changed
            // under a policy adjustment, false gives the plain limit message.
            boolean limitChange = TruckPolicy.getInstance().getLimitChange(axleCount);
            int limit = TruckPolicy.getInstance().getLimit(axleCount);
            // A limit of -1 means no limit is known for this axle count, and the check is skipped.
            // The limit is in tonnes and currentWeight is in thousandths of one. With limit 49,
            // the row shows only when currentWeight is over 49000; exactly 49000 passes.
            if (limit != -1 && new BigDecimal(carBean.currentWeight).compareTo(new BigDecimal(limit * 1000)) == 1) {
                binding.rowSeats.setVisibility(View.VISIBLE);
                if (limitChange) {
                    binding.vehicleTitle.setText("由于政策调整，" + axleCount + "轴货车车货总限重改为" + limit + "吨，请调整");
                } else {
                    binding.vehicleTitle.setText(axleCount + "轴货车限重为" + limit + "吨，请调整");
                }
                binding.dividerThree.setVisibility(View.GONE);
                binding.editOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        } else {
            // Uses the train axle count and train current weight, with the same -1 and
            // strictly-greater rules as the vehicle check.
            int axleCount = carBean.trainAxleCount;
            boolean limitChange = TruckPolicy.getInstance().getLimitChange(axleCount);
            int limit = TruckPolicy.getInstance().getLimit(axleCount);
            if (limit != -1 && new BigDecimal(carBean.trainCurrentWeight).compareTo(new BigDecimal(limit * 1000)) == 1) {
                binding.rowSeats.setVisibility(View.VISIBLE);
                if (limitChange) {
                    binding.vehicleTitle.setText("由于政策调整，" + axleCount + "轴货车车货总限重改为" + limit + "吨，请调整");
                } else {
                    binding.vehicleTitle.setText(axleCount + "轴货车限重为" + limit + "吨，请调整");
                }
                binding.dividerThree.setVisibility(View.GONE);
                binding.editOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        }
    }
}
