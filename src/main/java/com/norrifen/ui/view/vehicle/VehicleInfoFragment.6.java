package com.norrifen.ui.view.vehicle;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import common.base.app.util.BundleHelper;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.truckpolicy.TruckPolicy;
import com.norrifen.util.vehicle.VehicleUtil;

import java.math.BigDecimal;

/**
 * Edit form for one truck's settings. etLength, etWidth, etHeight and the weight inputs are single
 * views shared by the single-vehicle and train modes, so each mode keeps its own cached text
 * fields.
 */
public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {
    /**
     * Set by vehicleInfoBinding: true only when the plate text shown is longer than 6 characters.
     */
    public boolean hasTrailer = false;
    /**
     * Derived from carBean.energyType: 2 gives 2, 4 gives 1, any other value gives 0.
     */
    public int checkMode = 0;
    //货车车辆设置
    private String lengthText = "";//车长
    private String trainLengthText = "";//整车长
    private String widthText = "";//车宽
    private String trainWidthText = "";//整车宽
    private String heightText = "";//车高
    private String trainHeightText = "";//整车高
    /**
     * In single mode this text fills etAxleLoad; in train mode trainEmptyWeightText fills the same
     * view.
     */
    private String axleLoadText = "";
    private String trainEmptyWeightText = "";
    private String payloadText = "";
    private String trainPayloadText = "";
    private String axleWeightText = "";
    private String trainWeightText = "";
    private String currentWeightText = "";
    private String trainCurrentWeightText = "";
    String axleCountText = "";//轴数
    String trainAxleCountText = "";//整车轴数
    /**
     * In single mode this text fills etAxleLoadRatio; in train mode oilText fills the same view.
     */
    private String axleLoadText2 = "";
    private String oilText = "";
    public String tractorWheelbaseText = "";//牵引车轴距
    public String trainTractorWheelbaseText = "";//整车牵引车轴距

    public String trailerWheelbaseText = "";//挂车轴距
    public String trainTrailerWheelbaseText = "";//整车挂车轴距


    /**
     * Must be non-null before vehicleInfoBinding runs, since every branch reads its fields without
     * a null check.
     */
    CarBean carBean = null;

    /**
     * Fills the form from carBean and raises the size and weight warnings. It needs carBean set,
     * binding inflated and the fragment attached, because getContext() is dereferenced throughout.
     */
    private void vehicleInfoBinding() {
        //车牌归属地
        binding.plateTypeText.setText(carBean.plateCity);
        //车牌
        binding.plateNumberView.setViewText(carBean.plateNumber.toUpperCase());
        // The length is read back from the view after setViewText rather than from
        // carBean.plateNumber, so it counts the text the plate view actually holds.
        if (binding.plateNumberView.getPlateNumberText().length() > 6) {
            hasTrailer = true;
        } else {
            hasTrailer = false;
        }
        // hasTrailer and checkMode are both set before refreshLayoutVisibility runs, and checkMode
        // is passed on to applyEnergyTypeVisibility further down.
        if (carBean.energyType == 2) {
            checkMode = 2;
        } else if (carBean.energyType == 4) {
            checkMode = 1;
        } else {
            checkMode = 0;
        }
        refreshLayoutVisibility();

        //货车类型
        String truckLoadType=VehicleUtil.intToString_TruckLoadType(carBean.truckLoadType);
        // There is no else branch, so an empty mapping leaves whatever text and style the view
        // already has.
        if(!TextUtils.isEmpty(truckLoadType)){
            binding.tvTruckLoadType.setText(truckLoadType);
            binding.tvTruckLoadType.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.tvTruckLoadType.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }
        //车辆品牌
        if (!TextUtils.isEmpty(carBean.carBrand)) {
            binding.tvCarBrand.setText(carBean.carBrand);
            binding.tvCarBrand.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.tvCarBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            binding.tvCarBrand.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_brand_model));
            binding.tvCarBrand.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.tvCarBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        }
        //动力类型
        if (!TextUtils.isEmpty(carBean.getTruckEnergyTypeStr())) {
            binding.tvEnergyType.setText(carBean.getTruckEnergyTypeStr());
            binding.tvEnergyType.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.tvEnergyType.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            binding.tvEnergyType.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_energy_type));
            binding.tvEnergyType.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.tvEnergyType.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        }
        //车牌颜色
        if (!TextUtils.isEmpty(carBean.getTruckPlateColor())) {
            binding.tvPlateColor.setText(carBean.getTruckPlateColor());
            binding.tvPlateColor.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.tvPlateColor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            binding.tvPlateColor.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_plate_color));
            binding.tvPlateColor.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.tvPlateColor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        }
        //燃油价格
        if (carBean.fuelCost != null && carBean.fuelCost.compareTo(BigDecimal.ZERO) == 1) {
            binding.etFuelCost.setText(carBean.fuelCost + "");
            binding.etFuelCost.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.etFuelCost.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.tvFuelCostUnit.setVisibility(View.VISIBLE);
        }
        //电费价格
        if (carBean.elecCost != null && carBean.elecCost.compareTo(BigDecimal.ZERO) == 1) {
            binding.etElecCost.setText(carBean.elecCost + "");
            binding.etElecCost.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.etElecCost.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.tvElecCostUnit.setVisibility(View.VISIBLE);
        }
        //车辆状态
        if (carBean.truckState == 0) {
            binding.truckStateSingle.setSelected(true);
        } else {
            binding.truckStateTrain.setSelected(true);
        }


        //排放标准
        String emissionStandard=VehicleUtil.intToString_EmissionStandard(carBean.emissionStandard);
        if(!TextUtils.isEmpty(emissionStandard)){
            binding.tvEmissionStandard.setText(emissionStandard);
            binding.tvEmissionStandard.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.tvEmissionStandard.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }
        // The same truckState split decides which carBean fields, single or train*, go into the
        // shared inputs below.
        if (carBean.truckState == 0) {
            binding.tabSingle.setSelected(true);
            binding.tvTabSingle.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));

            //填入输入框并记录其文本
            if (carBean.length != null && carBean.length.compareTo(BigDecimal.ZERO) == 1) {
                // lengthText keeps the single-mode copy of what was written to etLength;
                // trainLengthText keeps the train copy of the same view.
                lengthText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.length, "", binding.etLength), carBean.length, "");
                binding.etLength.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvLengthUnit.setVisibility(View.VISIBLE);
            }
            // The 50 check is nested inside the 18 check. A length that passes both shows only the
            // 50 prompt and never reaches the wheelbase rows.
            if (carBean.length != null && BundleHelper.compareToInt(18, carBean.length) == 1) {
                if (BundleHelper.compareToInt(50, carBean.length) == 1) {
                    binding.layoutLengthWarning.setVisibility(View.VISIBLE);
                    binding.tvLengthWarning.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                    binding.etLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.lengthHintDivider.setVisibility(View.GONE);
                } else {
                    // Wheelbase values are filled only in the 18-but-not-50 branch, so outside it
                    // tractorWheelbaseText and trailerWheelbaseText keep their earlier values.
                    if (carBean.tractor_wheelbase != null && carBean.tractor_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                        tractorWheelbaseText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.tractor_wheelbase, "", binding.etTractorWheelbase), carBean.tractor_wheelbase, "");
                        binding.etTractorWheelbase.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                        binding.etTractorWheelbase.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                        binding.tvTractorWheelbaseUnit.setVisibility(View.VISIBLE);
                    }
                    if (carBean.trailer_wheelbase != null && carBean.trailer_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                        trailerWheelbaseText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.trailer_wheelbase, "", binding.etTrailerWheelbase), carBean.trailer_wheelbase, "");
                        binding.etTrailerWheelbase.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                        binding.etTrailerWheelbase.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                        binding.tvTrailerWheelbaseUnit.setVisibility(View.VISIBLE);
                    }

                    // These rows are shown even when neither wheelbase was positive, which leaves
                    // empty inputs visible for entry.
                    binding.layoutLengthWarning.setVisibility(View.VISIBLE);
                    binding.tvLengthWarning.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_18));
                    binding.etLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.lengthHintDivider.setVisibility(View.GONE);
                    binding.layoutTractorWheelbase.setVisibility(View.VISIBLE);
                    binding.wheelbaseDivider.setVisibility(View.VISIBLE);
                    binding.layoutTrailerWheelbase.setVisibility(View.VISIBLE);
                }
            }
            if (carBean.width != null && carBean.width.compareTo(BigDecimal.ZERO) == 1) {
                widthText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.width, "", binding.etWidth), carBean.width, "");
                binding.etWidth.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etWidth.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvWidthUnit.setVisibility(View.VISIBLE);
            }
            if (carBean.height != null && carBean.height.compareTo(BigDecimal.ZERO) == 1) {
                heightText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.height, "", binding.etHeight), carBean.height, "");
                binding.etHeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvHeightUnit.setVisibility(View.VISIBLE);
            }
            ViewGroup.LayoutParams layoutParams = binding.etAxleLoad.getLayoutParams();
            ViewGroup.MarginLayoutParams margin = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
            margin.setMargins(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32), 0, 0, 0);
            // These inputs are restored from the cached text fields, not from carBean. While a
            // cached text is still empty, the input keeps its placeholder.
            if (!TextUtils.isEmpty(axleLoadText)) {
                binding.etAxleLoad.setText(axleLoadText);
                binding.etAxleLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etAxleLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvAxleLoadUnit.setVisibility(View.VISIBLE);
            }

            layoutParams = binding.etPayload.getLayoutParams();
            margin = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
            margin.setMargins(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32), 0, 0, 0);
            if (!TextUtils.isEmpty(payloadText)) {
                binding.etPayload.setText(payloadText);
                binding.etPayload.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etPayload.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvPayloadUnit.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(axleWeightText)) {
                binding.etAxleWeight.setText(axleWeightText);
                binding.etAxleWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etAxleWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvAxleWeightUnit.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(currentWeightText)) {
                binding.etCurrentWeight.setText(currentWeightText);
                binding.etCurrentWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvCurrentWeightUnit.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(axleLoadText2)) {
                binding.etAxleLoadRatio.setText(axleLoadText2);
                binding.etAxleLoadRatio.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etAxleLoadRatio.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvAxleLoadRatioUnit.setVisibility(View.VISIBLE);
            }
            // An axle count of 0 shows the grey 14sp placeholder, and axleCountText keeps its
            // previous value. It changes only in the non-zero branch.
            if (carBean.axleCount == 0) {
                binding.tvAxleCount.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_limit));
                binding.tvAxleCount.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                binding.tvAxleCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
            } else {
                binding.tvAxleCount.setText(VehicleUtil.intToString_AxleCount(carBean.axleCount));
                axleCountText = VehicleUtil.intToString_AxleCount(carBean.axleCount);
                binding.tvAxleCount.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.tvAxleCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        } else {
            binding.tabTrain.setSelected(true);
            binding.tvTabTrain.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));

            // Train mode writes into the same etLength, etWidth and etHeight views, but it records
            // the text in the train* fields.
            if (carBean.trainLength != null && carBean.trainLength.compareTo(BigDecimal.ZERO) == 1) {
                trainLengthText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.trainLength, "", binding.etLength), carBean.trainLength, "");
                binding.etLength.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvLengthUnit.setVisibility(View.VISIBLE);
            }
            // Same nesting as in single mode: the 50 prompt takes precedence, and the wheelbase
            // rows appear only below it.
            if (carBean.trainLength != null && BundleHelper.compareToInt(18, carBean.trainLength) == 1) {
                if (BundleHelper.compareToInt(50, carBean.trainLength) == 1) {
                    binding.layoutLengthWarning.setVisibility(View.VISIBLE);
                    binding.tvLengthWarning.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                    binding.etLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    // Unlike single mode, the wheelbase unit labels are not shown here. They are
                    // made visible unconditionally a few lines below, together with the rows.
                    if (carBean.traintractor_wheelbase != null && carBean.traintractor_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                        trainTractorWheelbaseText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.traintractor_wheelbase, "", binding.etTractorWheelbase), carBean.traintractor_wheelbase, "");
                        binding.etTractorWheelbase.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                        binding.etTractorWheelbase.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                    }
                    if (carBean.traintrailer_wheelbase != null && carBean.traintrailer_wheelbase.compareTo(BigDecimal.ZERO) == 1) {
                        trainTrailerWheelbaseText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.traintrailer_wheelbase, "", binding.etTrailerWheelbase), carBean.traintrailer_wheelbase, "");
                        binding.etTrailerWheelbase.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                        binding.etTrailerWheelbase.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                    }
                    binding.layoutLengthWarning.setVisibility(View.VISIBLE);
                    binding.tvLengthWarning.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_18));
                    binding.etLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.lengthHintDivider.setVisibility(View.GONE);
                    binding.layoutTractorWheelbase.setVisibility(View.VISIBLE);
                    binding.tvTractorWheelbaseUnit.setVisibility(View.VISIBLE);
                    binding.wheelbaseDivider.setVisibility(View.VISIBLE);
                    binding.layoutTrailerWheelbase.setVisibility(View.VISIBLE);
                    binding.tvTrailerWheelbaseUnit.setVisibility(View.VISIBLE);
                }
            }
            if (carBean.trainWidth != null && carBean.trainWidth.compareTo(BigDecimal.ZERO) == 1) {
                trainWidthText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.trainWidth, "", binding.etWidth), carBean.trainWidth, "");
                binding.etWidth.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etWidth.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvWidthUnit.setVisibility(View.VISIBLE);
            }
            if (carBean.trainHeight != null && carBean.trainHeight.compareTo(BigDecimal.ZERO) == 1) {
                trainHeightText = BundleHelper.appendToString(BundleHelper.appendAndSetText(new StringBuilder(), carBean.trainHeight, "", binding.etHeight), carBean.trainHeight, "");
                binding.etHeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvHeightUnit.setVisibility(View.VISIBLE);
            }
            // In train mode etAxleLoad holds trainEmptyWeightText and etAxleLoadRatio holds
            // oilText, so each view shows a different quantity depending on the mode.
            if (!TextUtils.isEmpty(trainEmptyWeightText)) {
                binding.etAxleLoad.setText(trainEmptyWeightText);
                binding.etAxleLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etAxleLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvAxleLoadUnit.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(trainPayloadText)) {
                binding.etPayload.setText(trainPayloadText);
                binding.etPayload.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etPayload.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvPayloadUnit.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(trainWeightText)) {
                binding.etAxleWeight.setText(trainWeightText);
                binding.etAxleWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etAxleWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvAxleWeightUnit.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(trainCurrentWeightText)) {
                binding.etCurrentWeight.setText(trainCurrentWeightText);
                binding.etCurrentWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvCurrentWeightUnit.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(oilText)) {
                binding.etAxleLoadRatio.setText(oilText);
                binding.etAxleLoadRatio.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.etAxleLoadRatio.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                binding.tvAxleLoadRatioUnit.setVisibility(View.VISIBLE);
            }
            // Train mode reads trainAxleCount; 0 gives the same placeholder as in single mode and
            // leaves trainAxleCountText unchanged.
            if (carBean.trainAxleCount == 0) {
                binding.tvAxleCount.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_limit));
                binding.tvAxleCount.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                binding.tvAxleCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
            } else {
                binding.tvAxleCount.setText(VehicleUtil.intToString_AxleCount(carBean.trainAxleCount));
                trainAxleCountText = VehicleUtil.intToString_AxleCount(carBean.trainAxleCount);
                binding.tvAxleCount.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.tvAxleCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        }

        // Runs after both mode branches have filled the shared inputs.
        refreshVehicleFieldsVisibility();

        applyEnergyTypeVisibility(checkMode);

        //常用轮胎及润滑油
        if (!TextUtils.isEmpty(carBean.commonTyre)) {
            binding.tvCommonTyre.setText(carBean.commonTyre);
            binding.tvCommonTyre.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.tvCommonTyre.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }
        if (!TextUtils.isEmpty(carBean.commonLubricant)) {
            binding.tvCommonLubricant.setText(carBean.commonLubricant);
            binding.tvCommonLubricant.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.tvCommonLubricant.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }


        //异常车身提示
        if (binding.btnSingleMode.isSelected()) {
            // Width and height limits are checked only in single mode. The boolean overload
            // decides whether the warning shows, and the no-argument overload supplies the number
            // in the message.
            if (carBean.width != null && TruckPolicy.getInstance().getLimitWidth(carBean.width + "")) {
                binding.layoutWidthWarning.setVisibility(View.VISIBLE);
                binding.tvWidthNormalHint.setVisibility(View.GONE);
                binding.tvWidthWarning.setText(BundleHelper.newMessageBuilder("车宽大于").append(TruckPolicy.getInstance().getLimitWidth()).append("米，可能无法上高速行驶，请调整").toString());
                binding.widthHintDivider.setVisibility(View.GONE);
                binding.etWidth.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.etWidth.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
            if (carBean.height != null && TruckPolicy.getInstance().getLimitHeigth(carBean.height + "")) {
                binding.layoutHeightWarning.setVisibility(View.VISIBLE);
                binding.tvHeightNormalHint.setVisibility(View.GONE);
                binding.tvHeightWarning.setText(BundleHelper.newMessageBuilder("车高大于").append(TruckPolicy.getInstance().getLimitHeight()).append("米，可能无法上高速行驶，请调整").toString());
                binding.heightHintDivider.setVisibility(View.GONE);
                binding.etHeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.etHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
            // Single mode compares weight with currentWeight; train mode below compares the train*
            // pair. Both checks write the same layoutWeightWarning and tvWeightWarning.
            if (checkWeightExceeded(carBean.weight + "", carBean.currentWeight + "")) {
                binding.layoutWeightWarning.setVisibility(View.VISIBLE);
                binding.tvWeightWarning.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt), getContext().getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                binding.weightHintDivider.setVisibility(View.GONE);
                binding.etCurrentWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.etCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                highlightField(binding.etCurrentWeight);
            }
        } else {
            if (checkWeightExceeded(carBean.trainWeight + "", carBean.trainCurrentWeight + "")) {
                binding.layoutWeightWarning.setVisibility(View.VISIBLE);
                binding.tvWeightWarning.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt), getContext().getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                binding.weightHintDivider.setVisibility(View.GONE);
                binding.etCurrentWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.etCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                highlightField(binding.etCurrentWeight);
            }
        }
        // The per-axle limit check runs after checkWeightExceeded and writes the same
        // tvWeightWarning. When both trigger, the axle-limit text is the one left on screen.
        int axleCount = 0;
        boolean returnBoolen = false;
        int returnInt = -1;
        if (binding.btnSingleMode.isSelected()) {
            axleCount = carBean.axleCount;
            returnBoolen = TruckPolicy.getInstance().getLimitChange(axleCount);
            // A limit of -1 means the axle count has no listed limit, and the check is skipped.
            returnInt = TruckPolicy.getInstance().getLimit(axleCount);
            // The limit is in tonnes and is multiplied by 1000 before it is compared with
            // currentWeight. For example, a limit of 49 becomes 49000, so currentWeight 49500
            // warns while exactly 49000 does not, because the test is strictly greater.
            if (returnInt != -1 && new BigDecimal(carBean.currentWeight).compareTo(new BigDecimal(returnInt * 1000)) == 1) {
                binding.layoutWeightWarning.setVisibility(View.VISIBLE);
                // getLimitChange picks the "limit changed by policy" wording; otherwise the plain
                // limit wording is used. Both messages carry the same axle count and tonnage.
                if (returnBoolen) {
                    binding.tvWeightWarning.setText("由于政策调整，" + axleCount + "轴货车车货总限重改为" + returnInt + "吨，请调整");
                } else {
                    binding.tvWeightWarning.setText(axleCount + "轴货车限重为" + returnInt + "吨，请调整");
                }
                binding.weightHintDivider.setVisibility(View.GONE);
                binding.etCurrentWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.etCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        } else {
            // Train mode uses trainAxleCount and trainCurrentWeight with the same tonnes-to-1000
            // scaling and strict comparison.
            axleCount = carBean.trainAxleCount;
            returnBoolen = TruckPolicy.getInstance().getLimitChange(axleCount);
            returnInt = TruckPolicy.getInstance().getLimit(axleCount);
            if (returnInt != -1 && new BigDecimal(carBean.trainCurrentWeight).compareTo(new BigDecimal(returnInt * 1000)) == 1) {
                binding.layoutWeightWarning.setVisibility(View.VISIBLE);
                if (returnBoolen) {
                    binding.tvWeightWarning.setText("由于政策调整，" + axleCount + "轴货车车货总限重改为" + returnInt + "吨，请调整");
                } else {
                    binding.tvWeightWarning.setText(axleCount + "轴货车限重为" + returnInt + "吨，请调整");
                }
                binding.weightHintDivider.setVisibility(View.GONE);
                binding.etCurrentWeight.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.etCurrentWeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        }
    }

}
