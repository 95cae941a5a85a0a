package com.norrifen.ui.view.vehicle;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.vehicle.customview.PlateNumberView;
import com.norrifen.util.truckpolicy.TruckPolicy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The static helpers take the fragment as their first argument and update its binding. Each field
 * shows a red warning row when its check fails and returns to grey text when the value passes.
 */
public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {

    private List<String> errorMessages = new ArrayList<>();
    private boolean checkEnabled = true;
    public boolean hasTrailer = false;
    public int checkMode = 0;
    /**
     * This is written by That and read by setColor for the limit message.
     */
    int axleCount=0;
    int trailerCount=0;
    private String trainWidthText = "";
    private String heightText = "";
    private String trainPayloadText = "";
    String trainAxleCountText = "";
    CarBean carBean=null;

    /**
     * checkMode 1 shows the basic section, 0 shows the remark row, and 2 shows both. Any other
     * value leaves these four views as they were.
     */
    private void refreshLayoutVisibility() {
        if (checkMode == 1) {
            binding.sectionBasic.setVisibility(View.VISIBLE);
            binding.dividerFive.setVisibility(View.VISIBLE);
            binding.rowRemark.setVisibility(View.GONE);
            binding.dividerTen.setVisibility(View.GONE);
        }

        else if (checkMode == 0) {
            binding.rowRemark.setVisibility(View.VISIBLE);
            binding.dividerTen.setVisibility(View.VISIBLE);
            binding.sectionBasic.setVisibility(View.GONE);
            binding.dividerFive.setVisibility(View.GONE);
        }

        else if (checkMode == 2) {
            // Mode 2 clears energy types 1 and 2 before showing both sections.
            resetEnergyType();
            binding.sectionBasic.setVisibility(View.VISIBLE);
            binding.dividerFive.setVisibility(View.VISIBLE);
            binding.rowRemark.setVisibility(View.VISIBLE);
            binding.dividerTen.setVisibility(View.VISIBLE);
        }

        // This runs after the mode block, so with a trailer valueFrame is hidden in every mode.
        // INVISIBLE keeps its space in the layout.
        if (hasTrailer) {
            resetEnergyType();
            binding.valueFrame.setVisibility(View.INVISIBLE);
        } else {
            binding.valueFrame.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only a valueAddress showing energy type 1 or 2 is reset to the prompt with energyType 0, and
     * other selections stay. carBean must be set before this runs.
     */
    private void resetEnergyType() {
        if (binding.valueAddress.getText().toString().equals(getContext().getResources().getString(R.string.zhnavi_vehicle_energy_type1)) || binding.valueAddress.getText().toString().equals(getContext().getResources().getString(R.string.zhnavi_vehicle_energy_type2))) {
            binding.valueAddress.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_energy_type));
            binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
            carBean.energyType = 0;
        }
    }

    private boolean checkPlateNumber(PlateNumberView plateNumberView, int minLength, int maxLength) {
        String text = plateNumberView.getPlateNumberText();
        // An over-long number is cut to maxLength but still reported invalid, so the caller gets
        // one false before the trimmed text can pass. For example, with max 8, nine characters
        // become eight and false is returned.
        if (text.length() > maxLength) {
            plateNumberView.setViewText(text.substring(0, maxLength));
            // Focus always goes to binding.plateNumberView, whichever view was passed in.
            binding.plateNumberView.requestFocus();
            return false;
        }
        if (text.length() < minLength) {
            binding.plateNumberView.requestFocus();
            return false;
        }
        return true;
    }

    static boolean check(VehicleInfoFragment review, String quality, String weight) {
        // Only the literal "0" is skipped, so "0.0" still reaches the comparison. Any empty or "0"
        // argument yields false without comparing.
        if (!TextUtils.isEmpty(quality) && !quality.equals("0")) {
            // quality is passed as src and weight as comp, so the result is true when weight is
            // below quality.
            if (!TextUtils.isEmpty(weight) && !weight.equals("0")) return review.isTotalWeightExceeded(quality, weight); else return false;
        } else
            return false;

    }
    static boolean check_(VehicleInfoFragment evaluate, String quantity, String load) {
        if (!TextUtils.isEmpty(quantity) && !quantity.equals("0")) {
            if (!TextUtils.isEmpty(load) && !load.equals("0")) return evaluate.isWeightExceeded(quantity, load); else return false;
        } else
            return false;

    }

    // True when the entered weight is above the policy limit for the selected axle count
    static boolean That(VehicleInfoFragment analyse, String carType) {
        // Reset first so a stale axle count from an earlier call never reaches the message in
        // setColor.
        analyse.axleCount = 0;
        boolean istTrue = false;
        if (!carType.equals("")) {
            // While valueOwner shows the zhnavi_vehicle_limit text, no axle count is read and the
            // result stays false.
            if (!analyse.binding.valueOwner.getText().toString().equals(analyse.getResources().getString(R.string.zhnavi_vehicle_limit))) {
                String cType = analyse.binding.valueOwner.getText().toString();
                analyse.axleCount = cType.equals("2轴") ? 2 : cType.equals("3轴") ? 3 : cType.equals("4轴") ? 4 : cType.equals("5轴") ? 5 : cType.equals("6轴") ? 6 : 0;
                // trailerCount holds the limit from getLimit, and setColor prints it with
                // axleCount, so That must run before setColor.
                analyse.trailerCount = TruckPolicy.getInstance().getLimit(analyse.axleCount);
                // A limit of -1 leaves istTrue false, so that axle count is never flagged.
                if (analyse.trailerCount == -1) {
                } else if (new BigDecimal(carType).compareTo(new BigDecimal(analyse.trailerCount)) == 1) {
                    istTrue = true;
                }
            }
        }
        return istTrue;
    }

    static void setColor(VehicleInfoFragment viewer, boolean checkNamExecute, boolean isUploadMerge, boolean istTrue) {
        // Branch order sets the priority: the axle limit message wins over the other two, and only
        // one message is shown at a time. Every warning branch uses the red color, and the text
        // size is 16 in all branches.
        if (istTrue) {
            viewer.binding.rowSeats.setVisibility(View.VISIBLE);
            viewer.binding.vehicleTitle.setText(viewer.axleCount + "轴货车限重为" + viewer.trailerCount + "吨，请调整");
            viewer.binding.dividerThree.setVisibility(View.GONE);
            viewer.binding.editOwner.setTextColor(viewer.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            viewer.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewer.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else if (isUploadMerge) {
            viewer.binding.rowSeats.setVisibility(View.VISIBLE);
            viewer.binding.vehicleTitle.setText(String.format(viewer.getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt), viewer.getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
            viewer.binding.dividerThree.setVisibility(View.GONE);
            viewer.binding.editOwner.setTextColor(viewer.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            viewer.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewer.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else if (checkNamExecute) {
            viewer.binding.rowSeats.setVisibility(View.VISIBLE);
            viewer.binding.vehicleTitle.setText(viewer.getResources().getString(R.string.zhnavi_vehicle_current_exceed_empty));
            viewer.binding.dividerThree.setVisibility(View.GONE);
            viewer.binding.editOwner.setTextColor(viewer.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            viewer.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewer.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            viewer.binding.rowSeats.setVisibility(View.GONE);
            viewer.binding.dividerThree.setVisibility(View.VISIBLE);
            viewer.binding.editOwner.setTextColor(viewer.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            viewer.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewer.getResources().getDimension(R.dimen.zhnavi_sp_16));
        }
    }

    static void setweight(VehicleInfoFragment question, String carType) {
        // The hint is only rewritten while the field is empty, so typed text keeps its size. Axle
        // labels outside "2轴" to "6轴" fall back to 0-99.
        if (question.binding.editOwner.getText().toString().equals("")) {
            if (carType.equals("2轴")) {
                question.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(2) + "吨");
            } else if (carType.equals("3轴")) {
                question.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(3) + "吨");
            } else if (carType.equals("4轴")) {
                question.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(4) + "吨");
            } else if (carType.equals("5轴")) {
                question.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(5) + "吨");
            } else if (carType.equals("6轴")) {
                question.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(6) + "吨");
            } else {
                question.binding.editOwner.setHint("0-99吨");
            }
            // The smaller size applies to the hint, and the warning paths in setColor switch back
            // to 16.
            question.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, question.getResources().getDimension(R.dimen.zhnavi_sp_14));
        }
    }

    private boolean validateElecCost() {
        String energyCost = binding.editIdCard.getEditableText().toString();
        if (TextUtils.isEmpty(energyCost)) {
            binding.sectionOwner.setVisibility(View.GONE);
            return true;
        }

        // The emptiness check reads the edit text, but the range check reads carBean.elecCost, so
        // the bean must already hold the entered value and must not be null. With bounds 0 and 50,
        // 0 gives case 0, 60 gives case 1, and 30 or an unparsable value passes.
        int id = checkValueRange(carBean.elecCost+"", 0, 50);
        switch (id) {
            case 0:
                binding.sectionOwner.setVisibility(View.VISIBLE);
                binding.labelPlateColor.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_oil_0), getResources().getString(R.string.zhnavi_vehicle_set_elec_consumption)));
                // dividerFive is also set by refreshLayoutVisibility, so whichever runs last
                // decides its visibility.
                binding.dividerFive.setVisibility(View.GONE);
                binding.editIdCard.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editIdCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                return false;
            case 1:
                binding.sectionOwner.setVisibility(View.VISIBLE);
                binding.labelPlateColor.setText(getResources().getString(R.string.zhnavi_vehicle_elec_prompt));
                binding.dividerFive.setVisibility(View.GONE);
                binding.editIdCard.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editIdCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                return false;
            default:
                binding.sectionOwner.setVisibility(View.GONE);
                binding.dividerFive.setVisibility(View.VISIBLE);
                binding.editIdCard.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editIdCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                return true;
        }
    }

    private boolean validateFuelCost() {
        String fuelCost = binding.editLoad.getEditableText().toString();
        if (TextUtils.isEmpty(fuelCost)) {
            binding.rowPhoto.setVisibility(View.GONE);
            return true;
        }

        // The split is the same as in validateElecCost: the text decides emptiness and
        // carBean.fuelCost decides the range. With bounds 0 and 150, exactly 150 passes and 150.5
        // gives case 1.
        int id = checkValueRange(carBean.fuelCost+"", 0, 150);
        switch (id) {
            case 0:
                binding.rowPhoto.setVisibility(View.VISIBLE);
                binding.hintOwner.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_oil_0), getContext().getResources().getString(R.string.zhnavi_vehicle_set_oil_consumption)));
                // dividerTen is also set by refreshLayoutVisibility, so whichever runs last
                // decides its visibility.
                binding.dividerTen.setVisibility(View.GONE);
                binding.editLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                // Only the fuel check moves focus to its field on error; the electric check does
                // not.
                focusEditText(binding.editLoad, true);
                return false;
            case 1:
                binding.rowPhoto.setVisibility(View.VISIBLE);
                binding.hintOwner.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_oil_prompt));
                binding.dividerTen.setVisibility(View.GONE);
                binding.editLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                focusEditText(binding.editLoad, true);
                return false;
            default:
                binding.rowPhoto.setVisibility(View.GONE);
                binding.dividerTen.setVisibility(View.VISIBLE);
                binding.editLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.editLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                return true;
        }
    }

    static void set(VehicleInfoFragment toDetails, String topleft, String weight) {
        if (topleft != null && weight != null) {
            // weighty returns true when weight is equal to or above topleft, or when either fails
            // to parse, so an equal value already shows the warning. For example, "10" and "10"
            // warns, while "10" and "9" does not.
            if (toDetails.weighty(topleft, weight)) {
                toDetails.binding.sectionTechnical.setVisibility(View.VISIBLE);
                toDetails.binding.labelFuel.setText(String.format(toDetails.getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), toDetails.getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                toDetails.binding.dividerSix.setVisibility(View.GONE);
                toDetails.binding.editBrand.setTextColor(toDetails.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                toDetails.binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, toDetails.getResources().getDimension(R.dimen.zhnavi_sp_16));
            } else {
                toDetails.binding.sectionTechnical.setVisibility(View.GONE);
                toDetails.binding.dividerSix.setVisibility(View.VISIBLE);
                toDetails.binding.editBrand.setTextColor(toDetails.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                if (toDetails.binding.editBrand.getText().toString().equals("")) {
                    toDetails.binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, toDetails.getResources().getDimension(R.dimen.zhnavi_sp_14));
                } else {
                    toDetails.binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, toDetails.getResources().getDimension(R.dimen.zhnavi_sp_16));
                }
            }
        }
    }

    // 0: not above minValue, 1: above maxValue, 2: in range or not a number
    private int checkValueRange(String percent, int minValue, int maxValue) {
        try {
            double value = Double.parseDouble(percent);
            if (value <= minValue) {
                return 0;
            }
            if (value > maxValue) {
                return 1;
            }
        } catch (Exception e) {

        }
        return 2;
    }

    // False when either value is empty or comp is smaller than src; true otherwise, also when unparsable
    private boolean weighty(String src, String comp) {
        if (src.equals("") || comp.equals("")) {
            return false;
        }
        try {
            double d_src = Double.parseDouble(src);
            double d_comp = Double.parseDouble(comp);
            if (d_comp < d_src) {
                return false;
            }
        } catch (Exception e) {

        }
        return true;
    }


    static void setTheWeight(VehicleInfoFragment view, String drawable, String transparent) {
        if (drawable != null && transparent != null) {
            // This follows the same rule as set: transparent equal to or above drawable, or an
            // unparsable value, shows the warning.
            if (view.weighty(drawable, transparent)) {
                view.binding.rowInspection.setVisibility(View.VISIBLE);
                view.binding.hintPlateNumber.setText(String.format(view.getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), view.getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                view.binding.dividerNine.setVisibility(View.GONE);
                view.binding.editSeats.setTextColor(view.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                view.binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.zhnavi_sp_16));
            } else {
                view.binding.rowInspection.setVisibility(View.GONE);
                view.binding.dividerNine.setVisibility(View.VISIBLE);
                view.binding.editSeats.setTextColor(view.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                if (view.binding.editSeats.getText().toString().equals("")) {
                    view.binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.zhnavi_sp_14));
                } else {
                    view.binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.zhnavi_sp_16));
                }
            }
        }
    }

    /**
     * Unlike weighty, a parse failure here returns false, and only a strictly smaller comp counts.
     * For example, src "10" and comp "8" gives true.
     */
    private boolean isTotalWeightExceeded(String src, String comp) {
        if (src.equals("") || comp.equals("")) {
            return false;
        }
        try {
            double d_src = Double.parseDouble(src);
            double d_comp = Double.parseDouble(comp);
            return d_comp < d_src;
        } catch (Exception e) {

        }
        return false;
    }


}
