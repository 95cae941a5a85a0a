package com.norrifen.ui.view.vehicle;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.ui.view.dialog.ZHEnergyTypeDialog;
import com.norrifen.ui.view.dialog.ZHVehicleExampleDialog;
import com.norrifen.ui.view.dialog.ZHVehicleOilDialog;
import com.norrifen.ui.view.dialog.ZHVehicleProvinceDialog;
import com.norrifen.ui.view.dialog.ZHVehicleTyreDialog;
import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;
import com.norrifen.util.ZHHashUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits one vehicle at a time. carBean is the working record. editingCar, when set, is the record
 * being changed; when null, a new vehicle is being added.
 */
public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {

    /**
     * Set from the global view model or setVehicleList. A null source leaves the current list in
     * place.
     */
    private List<CarBean> carBeanList;//车辆列表


    public VehicleKeyboardView keyboardView;
    private ZHVehicleProvinceDialog provinceDialog;
    private ZHEasyPickerDialog cityPickerDialog = null;
    private List<String> provinceList = new ArrayList<>();
    public ZHEnergyTypeDialog energyTypeDialog = null;
    private ZHEasyPickerDialog axleLoadPicker = null;
    private ZHEasyPickerDialog modelPickerDialog = null;
    private ZHEasyPickerDialog lengthPicker = null;
    private ZHEasyPickerDialog displacementPickerDialog = null;


    private ZHVehicleTyreDialog tyreDialog = null;
    private ZHVehicleOilDialog oilDialog = null;

    private String trainWidthText = "";
    private CarBean editingCar = null;

    /**
     * Kept across initViews calls, so input made before the view is rebuilt is shown again instead
     * of being reset.
     */
    CarBean carBean = null;
    private boolean isNewCar = true;
    /**
     * Ensures carBean is created or taken from editingCar only on the first initViews call; later
     * calls redraw from the existing carBean.
     */
    private boolean isFirstLoad = true;

    /**
     * Only gaining focus hides the tip; losing focus does not bring it back.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {//获取焦点时隐藏提示文字

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                setTipVisible(false);
            }
        }
    };

    public void refreshVehicleFieldsVisibility() {
        // && binds tighter than ||, so the values show when (registration and inspection are both
        // selected) or (fuel type and side photo are both selected).
        if (binding.rowRegistrationDate.isSelected() && binding.rowInspectionDate.isSelected() || binding.rowFuelType.isSelected() && binding.photoContainerSide.isSelected()) {
        	binding.valueHeight.setVisibility(View.VISIBLE);
        	binding.valueEnergy.setVisibility(View.VISIBLE);
        	binding.valueSeats.setVisibility(View.VISIBLE);
        	binding.valueLoad.setVisibility(View.VISIBLE);
        	binding.valueLength.setVisibility(View.VISIBLE);
        	binding.valueExpiry.setVisibility(View.VISIBLE);
        	binding.valueAxle.setVisibility(View.VISIBLE);
        	binding.valueBrand.setVisibility(View.VISIBLE);
        	binding.valueModel.setVisibility(View.VISIBLE);
        } else {
        	// INVISIBLE rather than GONE keeps the rows' layout from shifting.
        	binding.valueHeight.setVisibility(View.INVISIBLE);
        	binding.valueEnergy.setVisibility(View.INVISIBLE);
        	binding.valueSeats.setVisibility(View.INVISIBLE);
        	binding.valueLoad.setVisibility(View.INVISIBLE);
        	binding.valueLength.setVisibility(View.INVISIBLE);
        	binding.valueExpiry.setVisibility(View.INVISIBLE);
        	binding.valueAxle.setVisibility(View.INVISIBLE);
        	binding.valueBrand.setVisibility(View.INVISIBLE);
        	binding.valueModel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The row is made INVISIBLE, not GONE, so it still takes up space when hidden.
     */
    public void setTipVisible(boolean isVisible) {
        if (isVisible) {
            binding.plateNumberRow.setVisibility(View.VISIBLE);
        } else {
            binding.plateNumberRow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true if any listed vehicle counts as the same truck by isTheSameTruck. The list must
     * be set before this is called.
     */
    private boolean hasSameTruck(CarBean tmpCar) {
        for (CarBean carBean : carBeanList) {
            if (carBean.isTheSameTruck(tmpCar)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops a dot only when the first dot is the last character: "12." gives "12", while "12.5"
     * and "1.2." stay as they are. Null gives "".
     */
    private String trimTrailingDot(String value) {
        if (value == null) {
            return "";
        }
        if (!value.contains(".")) {
            return value;
        }
        return (value.length() - value.indexOf(".")) == 1 ? value.substring(0, value.length() - 1) : value;
    }

    /**
     * Static, so it works through the passed fragment's binding. A null plate or type leaves the
     * current look unchanged.
     */
    static void refreshPlateWarning(VehicleInfoFragment fragment, String plateNumber, String trainType) {
        if (plateNumber == null || trainType == null) {
            return;
        }
        // When isWeightValid returns true, the warning row and red, larger plate text are shown,
        // and the divider is hidden.
        if (fragment.isWeightValid(plateNumber, trainType)) {
            fragment.binding.rowFrame.setVisibility(View.VISIBLE);
            fragment.binding.plateNumberLabel.setText(fragment.getResources().getString(R.string.zhnavi_vehicle_alex_exceed_empty));
            fragment.binding.dividerOne.setVisibility(View.GONE);
            fragment.binding.editPlateNumber.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
            return;
        }
        // Otherwise the normal look comes back: warning row gone, divider shown, grey text.
        fragment.binding.rowFrame.setVisibility(View.GONE);
        fragment.binding.dividerOne.setVisibility(View.VISIBLE);
        fragment.binding.editPlateNumber.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        // empty input keeps the smaller hint text size
        if (TextUtils.isEmpty(fragment.binding.editPlateNumber.getText())) {
            fragment.binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_14));
        } else {
            fragment.binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        }
    }

    /**
     * Null keeps the current list rather than clearing it.
     */
    public static void setVehicleList(VehicleInfoFragment vehicleInfoFragment, List vehicleInfos) {
        if (vehicleInfos != null)
            vehicleInfoFragment.carBeanList = vehicleInfos;
    }

    private void showVehicleExample(int vehicleType) {
        new ZHVehicleExampleDialog(getContext(), vehicleType).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_vehicle_info;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // The shared car list replaces the local one only when it is not null.
        final List<CarBean> vehicleInfos = (List<CarBean>) BaseFragment.globalViewModel.getVehicleLiveData().getValue();
        if (vehicleInfos != null) {
            carBeanList = vehicleInfos;
        }

        keyboardView = new VehicleKeyboardView(getContext());
        binding.plateNumberView.setOnPlateNumberChangeListener(plateNumberListener);
        binding.editLoad.setOnFocusChangeListener(focusChangeListener);
        binding.editIdCard.setOnFocusChangeListener(focusChangeListener);
        binding.editAxle.setOnFocusChangeListener(focusChangeListener);
        binding.editLength.setOnFocusChangeListener(focusChangeListener);
        binding.editModel.setOnFocusChangeListener(focusChangeListener);
        binding.editHeight.setOnFocusChangeListener(focusChangeListener);
        binding.editBrand.setOnFocusChangeListener(focusChangeListener);
        binding.editSeats.setOnFocusChangeListener(focusChangeListener);
        binding.editOwner.setOnFocusChangeListener(focusChangeListener);
        binding.editPlateNumber.setOnFocusChangeListener(focusChangeListener);
        binding.editEngine.setOnFocusChangeListener(focusChangeListener);
        binding.editFrame.setOnFocusChangeListener(focusChangeListener);
        // New vehicle: the engine row is shown and the length row hidden. When editing, it is the
        // other way round.
        if (editingCar == null) {
            this.isNewCar = true;
            this.binding.rowEngine.setVisibility(View.VISIBLE);
            this.binding.rowLength.setVisibility(View.GONE);
            if (isFirstLoad) {
                isFirstLoad = false;
                carBean = new CarBean();
                // A new record gets a fresh hash and the current timestamp. The default plate city
                // is written both to the button label and to carBean, so the two match.
                carBean.hash = ZHHashUtil.getInstance().getHash(2);
                carBean.updateTime = HttpUtils.getTimesStampLong();
                binding.deleteButton.setSelected(true);
                binding.confirmButton.setText(getResources().getString(R.string.zhnavi_license_num_beijing_txt));
                carBean.plateCity = getResources().getString(R.string.zhnavi_license_num_beijing_txt);
                // New vehicles start without ETC, so the ETC rows are hidden.
                carBean.bEtc = false;
                carBean.etcNumber = "";
                binding.valueIdCard.setText(getResources().getString(R.string.zhnavi_select_etc_txt));
                binding.rowInsurer.setVisibility(View.GONE);
                binding.rowHeight.setVisibility(View.GONE);
                binding.dividerFour.setVisibility(View.VISIBLE);
                // A truck is preferred whenever one can be added, whether or not a car can be:
                // purpose 0 with the truck controls. Purpose 1 is used only when a car, but no
                // truck, can be added.
                if (ZhNaviDataBase.getInstance().canAddTruck() && ZhNaviDataBase.getInstance().canAddCar()) {
                    binding.deleteButton.setSelected(true);
                    binding.cancelButton.setSelected(false);
                    binding.rowEnergy.setVisibility(View.VISIBLE);
                    binding.rowEmission.setVisibility(View.VISIBLE);
                    carBean.purpose = 0;
                    updateTruckState(0);
                } else if (ZhNaviDataBase.getInstance().canAddTruck() && !ZhNaviDataBase.getInstance().canAddCar()) {
                    binding.deleteButton.setSelected(true);
                    binding.cancelButton.setSelected(false);
                    binding.rowEnergy.setVisibility(View.VISIBLE);
                    binding.rowEmission.setVisibility(View.VISIBLE);
                    carBean.purpose = 0;
                    updateTruckState(0);
                } else if (!ZhNaviDataBase.getInstance().canAddTruck() && ZhNaviDataBase.getInstance().canAddCar()) {
                    binding.cancelButton.setSelected(true);
                    binding.deleteButton.setSelected(false);

                    binding.rowEnergy.setVisibility(View.GONE);
                    binding.rowEmission.setVisibility(View.GONE);
                    carBean.purpose = 1;
                }

                // Unset fields show a prompt in grey at 14; set values use a darker color at 16.
                binding.valueInspection.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_choose_tyre));
                binding.valueInspection.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                binding.valueInspection.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));

                binding.valuePolicy.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_choose_oil));
                binding.valuePolicy.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                binding.valuePolicy.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                binding.valuePhone.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_brand_model));
                binding.valuePhone.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                binding.valuePhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
            } else {
                // On a later load, an empty carBean is left as is, with nothing restored.
                if (!carBean.isEmpty()) {
                    if (carBean.purpose == 0) {
                        binding.rowEnergy.setVisibility(View.VISIBLE);
                        binding.rowEmission.setVisibility(View.VISIBLE);
                        binding.deleteButton.setSelected(true);
                        binding.cancelButton.setSelected(false);
                        // "是"/"否" mirror bEtc. The ETC number rows are shown only when bEtc is
                        // true.
                        if (carBean.bEtc) {
                            binding.valueIdCard.setText("是");
                            binding.rowInsurer.setVisibility(View.VISIBLE);
                            binding.rowHeight.setVisibility(View.VISIBLE);
                            binding.editPhone.setText(carBean.etcNumber);
                            binding.editPhone.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                            binding.editPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                        } else {
                            binding.valueIdCard.setText("否");
                            binding.rowInsurer.setVisibility(View.GONE);
                            binding.rowHeight.setVisibility(View.GONE);
                        }
                        restoreTruckInfo();
                    } else {
                        binding.rowEnergy.setVisibility(View.GONE);
                        binding.rowEmission.setVisibility(View.GONE);
                        binding.deleteButton.setSelected(false);
                        binding.cancelButton.setSelected(true);
                        binding.confirmButton.setText(carBean.plateCity);
                        // The plate is always shown in upper case; plateNumber must not be null
                        // here.
                        binding.plateNumberView.setViewText(carBean.plateNumber.toUpperCase());
                        if (!TextUtils.isEmpty(carBean.getTruckEnergyTypeStr())) {
                            binding.valueAddress.setText(carBean.getTruckEnergyTypeStr());
                            binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                            binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                        } else {
                            binding.valueAddress.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_energy_type));
                            binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                            binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                        }
                    }
                }
            }
        } else {
            this.isNewCar = false;
            this.binding.rowEngine.setVisibility(View.GONE);
            this.binding.rowLength.setVisibility(View.VISIBLE);
            if (isFirstLoad) {
                isFirstLoad = false;
                // The form works on a new CarBean built from editingCar, not on editingCar itself.
                carBean = new CarBean(editingCar);
            }
            // Purpose 0 shows the truck-only energy and emission rows; any other value hides them.
            if (carBean.purpose == 0) {
                binding.rowEnergy.setVisibility(View.VISIBLE);
                binding.rowEmission.setVisibility(View.VISIBLE);
                binding.deleteButton.setSelected(true);
                binding.cancelButton.setSelected(false);
                if (carBean.bEtc) {
                    binding.valueIdCard.setText("是");
                    binding.rowInsurer.setVisibility(View.VISIBLE);
                    binding.rowHeight.setVisibility(View.VISIBLE);
                    binding.editPhone.setText(carBean.etcNumber);
                    binding.editPhone.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    binding.editPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.valueIdCard.setText("否");
                    binding.rowInsurer.setVisibility(View.GONE);
                    binding.rowHeight.setVisibility(View.GONE);
                }
                bindCarInfo();
            } else {
                binding.rowEnergy.setVisibility(View.GONE);
                binding.rowEmission.setVisibility(View.GONE);
                binding.deleteButton.setSelected(false);
                binding.cancelButton.setSelected(true);
                binding.confirmButton.setText(carBean.plateCity);
                binding.plateNumberView.setViewText(carBean.plateNumber.toUpperCase());
                if (!TextUtils.isEmpty(carBean.getTruckEnergyTypeStr())) {
                    binding.valueAddress.setText(carBean.getTruckEnergyTypeStr());
                    binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.valueAddress.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_energy_type));
                    binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                    binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
            }
        }
        // Listeners are attached after the fields are filled, so the filling above does not fire
        // them.
        bindInputListeners();
        keyboardView.setOnButtonSelectListener(new VehicleInfoKeyboardListener(this));
        // Dialogs held from an earlier call are dismissed and cleared, so none stays tied to a
        // previous view.
        if (provinceDialog != null) {
            provinceDialog.dismiss();
            provinceDialog = null;
        }
        if (cityPickerDialog != null) {
            cityPickerDialog.dismiss();
            cityPickerDialog = null;
        }
        if (energyTypeDialog != null) {
            energyTypeDialog.dismiss();
            energyTypeDialog = null;
        }
        if (axleLoadPicker != null) {
            axleLoadPicker.dismiss();
            axleLoadPicker = null;
        }
        if (modelPickerDialog != null) {
            modelPickerDialog.dismiss();
            modelPickerDialog = null;
        }
        if (lengthPicker != null) {
            lengthPicker.dismiss();
            lengthPicker = null;
        }
        if (displacementPickerDialog != null) {
            displacementPickerDialog.dismiss();
            displacementPickerDialog = null;
        }
        if (tyreDialog != null) {
            tyreDialog.dismiss();
            tyreDialog = null;
        }
        if (oilDialog != null) {
            oilDialog.dismiss();
            oilDialog = null;
        }
    }
}
