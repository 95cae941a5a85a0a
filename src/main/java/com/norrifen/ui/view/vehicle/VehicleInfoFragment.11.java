package com.norrifen.ui.view.vehicle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.ui.view.dialog.ZHEnergyTypeDialog;
import com.norrifen.ui.view.dialog.ZHVehicleOilDialog;
import com.norrifen.ui.view.dialog.ZHVehicleProvinceDialog;
import com.norrifen.ui.view.dialog.ZHVehicleTyreDialog;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is the form for adding or editing one vehicle. It edits carBean and compares it with
 * editingCar before the screen is left.
 */
public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {

    private ZHVehicleProvinceDialog provinceDialog;

    /**
     * Vehicle-type picker; provinceList holds its items.
     */
    private ZHEasyPickerDialog cityPickerDialog = null;
    private List<String> provinceList = new ArrayList<>();

    public ZHEnergyTypeDialog energyTypeDialog = null;

    /**
     * Plate-colour picker; axleLoadOptions holds its items.
     */
    private ZHEasyPickerDialog axleLoadPicker = null;

    private List<String> axleLoadOptions = new ArrayList<>();

    /**
     * ETC picker; errorMessages holds its items.
     */
    private ZHEasyPickerDialog modelPickerDialog = null;

    private List<String> errorMessages = new ArrayList<>();
    /**
     * Axle-count picker; lengthOptions holds its items.
     */
    private ZHEasyPickerDialog lengthPicker = null;
    private List<String> lengthOptions = new ArrayList<>();

    /**
     * Emission-standard picker; displacementList holds its items.
     */
    private ZHEasyPickerDialog displacementPickerDialog = null;
    private List<String> displacementList = new ArrayList<>();

    /**
     * Tyre dialog; tyreList holds its items.
     */
    private ZHVehicleTyreDialog tyreDialog = null;
    private List<String> tyreList = new ArrayList<>();

    private ZHVehicleOilDialog oilDialog = null;
    /**
     * Holds the lubricant list shown by oilDialog.
     */
    private List<String> modelNames = new ArrayList<>();

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Leaving right away is allowed only when nothing has changed. A new vehicle (no
        // editingCar) must still be empty, and an edited vehicle must equal its original.
        // Otherwise a save prompt decides what happens.
        if (viewId == R.id.group_back) {
            // 执行比较操作
            if ((editingCar == null ? carBean.isEmpty() : carBean.equals(editingCar))) {
                NavHostFragment.findNavController(this).popBackStack();
            } else {
                ZHCustomDialog tipsDialog = new ZHCustomDialog(getContext());
                tipsDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                tipsDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                tipsDialog.setExtraText(getContext().getString(R.string.zhnavi_truck_save_tip));
                tipsDialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_ok));
                tipsDialog.setOnClickLeftAndRightBtnListener(new SaveTipListener(this, tipsDialog));
                tipsDialog.show();
            }
        } else if (viewId == R.id.btn_truck) {
            setTipVisible(false);
            // The limit is checked before anything changes, so a full list keeps the previous
            // purpose and button selection.
            if (!ZhNaviDataBase.getInstance().canAddTruck()) {
                ToastUtil.showToast(getResources().getString(R.string.zhnavi_vehicle_addtruck_upper_limit));
                return;
            }
            ((ZhnaviFragmentVehicleInfoBinding) binding).deleteButton.setSelected(true);
            ((ZhnaviFragmentVehicleInfoBinding) binding).cancelButton.setSelected(false);
            // Purpose 0 is a truck. Only trucks show the energy and emission rows.
            carBean.purpose = 0;
            ((ZhnaviFragmentVehicleInfoBinding) binding).rowEnergy.setVisibility(View.VISIBLE);
            ((ZhnaviFragmentVehicleInfoBinding) binding).rowEmission.setVisibility(View.VISIBLE);
            AppState.hideKeyboard(getContext(), getActivity());
        } else if (viewId == R.id.btn_car) {
            setTipVisible(false);
            if (!ZhNaviDataBase.getInstance().canAddCar()) {
                ToastUtil.showToast(getResources().getString(R.string.zhnavi_vehicle_addcar_upper_limit));
                return;
            }
            ((ZhnaviFragmentVehicleInfoBinding) binding).deleteButton.setSelected(false);
            ((ZhnaviFragmentVehicleInfoBinding) binding).cancelButton.setSelected(true);
            // Purpose 1 is a car. The energy and emission rows are hidden for it.
            carBean.purpose = 1;
            ((ZhnaviFragmentVehicleInfoBinding) binding).rowEnergy.setVisibility(View.GONE);
            ((ZhnaviFragmentVehicleInfoBinding) binding).rowEmission.setVisibility(View.GONE);
            AppState.hideKeyboard(getContext(), getActivity());
        } else if (viewId == R.id.txt_vehicle_del) {
            showDeleteDialog();
        } else if (viewId == R.id.btn_province) {
            // The dialog is created once and kept. Its listener is attached only at creation.
            if (provinceDialog == null) {
                provinceDialog = new ZHVehicleProvinceDialog(getContext());
                provinceDialog.setOnProvinceSelectListener(new VehicleInfoProvinceListener(this));
            }
            // The current plate-province text preselects the matching entry. An empty label leaves
            // the dialog's own selection in place.
            if (!TextUtils.isEmpty(((ZhnaviFragmentVehicleInfoBinding) binding).confirmButton.getText())) {
                provinceDialog.setSelectedProvince(((ZhnaviFragmentVehicleInfoBinding) binding).confirmButton.getText().toString());
            }
            provinceDialog.show();
        } else if (viewId == R.id.lay_brand_model) {
            setTipVisible(false);
            NavigateUtil.navigate(this, R.id.vehicleInfoFragment, R.id.action_vehicleInfoFragment_to_brandModelListFragment);
        } else if (viewId == R.id.lay_veh_type) {
            setTipVisible(false);
            // Items are reloaded from resources each time the picker opens. The dialog is created
            // only once and reused, so its texts, items and listener are set again on every open.
            provinceList = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_veh_type)));
            if (cityPickerDialog == null) {
                cityPickerDialog = new ZHEasyPickerDialog(getContext(), true);
            }
            cityPickerDialog.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_type_dialog_title));
            cityPickerDialog.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            cityPickerDialog.setItems(provinceList);
            cityPickerDialog.setOnBtnOkClickListener(new TruckLoadTypeListener(this));
            if (!(((ZhnaviFragmentVehicleInfoBinding) binding).valueType.getText()
                    .equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_set_type)))) {
                // 若用户已选过车型，定位到已选项
                cityPickerDialog.scrollToItem(((ZhnaviFragmentVehicleInfoBinding) binding).valueType.getText().toString());
            }
            cityPickerDialog.show();
        } else if (viewId == R.id.lay_energy_type) {
            setTipVisible(false);
            showEnergyTypeDialog();
        } else if (viewId == R.id.lay_plate_color) {
            setTipVisible(false);
            axleLoadOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_plate_color)));
            if (axleLoadPicker == null) {
                axleLoadPicker = new ZHEasyPickerDialog(getContext(), true);
            }
            axleLoadPicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_plate_color_dialog_title));
            axleLoadPicker.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            axleLoadPicker.setItems(axleLoadOptions);
            axleLoadPicker.setOnBtnOkClickListener(new PlateColorListener(this));
            if (!(((ZhnaviFragmentVehicleInfoBinding) binding).valueTax.getText()
                    .equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_set_plate_color)))) {
                // 若用户已选过车牌颜色，定位到已选项
                axleLoadPicker.scrollToItem(((ZhnaviFragmentVehicleInfoBinding) binding).valueTax.getText().toString());
            }
            axleLoadPicker.show();
        } else if (viewId == R.id.lay_etc) {
            errorMessages = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_is_etc)));
            if (modelPickerDialog == null) {
                modelPickerDialog = new ZHEasyPickerDialog(getContext(), true);
            }
            modelPickerDialog.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_is_etc));
            modelPickerDialog.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            modelPickerDialog.setItems(errorMessages);
            modelPickerDialog.setOnBtnOkClickListener(new EtcToggleListener(this));
            if (!(((ZhnaviFragmentVehicleInfoBinding) binding).valueIdCard.getText().equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_set_plate_color)))) {
                // 若用户已选过，定位到已选项
                modelPickerDialog.scrollToItem(((ZhnaviFragmentVehicleInfoBinding) binding).valueIdCard.getText().toString());
            }
            modelPickerDialog.show();
        } else if (viewId == R.id.lay_main_status) {
            // 0 is the main-vehicle state and 1 is the train state. The matching info refresh
            // follows each one.
            updateTruckState(0);
            refreshVehicleFieldsVisibility();
            refreshTruckInfo();
        } else if (viewId == R.id.lay_train_status) {
            updateTruckState(1);
            refreshVehicleFieldsVisibility();
            refreshTrainInfo();
        } else if (viewId == R.id.lay_main_select) {
            selectStateZero();
        } else if (viewId == R.id.lay_train_select) {
            selectStateOne();
        } else if (viewId == R.id.imgBtn_axle_explain) {
            showVehicleExample(22);
        } else if (viewId == R.id.imgBtn_load_explain) {
            showVehicleExample(23);
        } else if (viewId == R.id.imgBtn_total_explain) {
            showVehicleExample(21);
        } else if (viewId == R.id.lay_axle_num) {
            setTipVisible(false);
            lengthOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_axle_num)));
            if (lengthPicker == null) {
                lengthPicker = new ZHEasyPickerDialog(getContext(), true);
            }
            lengthPicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_axle_num_dialog_title));
            lengthPicker.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            lengthPicker.setItems(lengthOptions);
            lengthPicker.setOnBtnOkClickListener(new AxleCountListener(this));
            if (!(((ZhnaviFragmentVehicleInfoBinding) binding).valueOwner.getText()
                    .equals(VehicleInfoFragment.this.getContext().getResources().getString(R.string.zhnavi_vehicle_limit)))) {
                // 若用户已选过轴数，定位到已选项
                lengthPicker.scrollToItem(((ZhnaviFragmentVehicleInfoBinding) binding).valueOwner.getText().toString());
            }
            lengthPicker.show();
        } else if (viewId == R.id.lay_national) {
            setTipVisible(false);

            displacementList = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_national)));
            if (displacementPickerDialog == null) {
                displacementPickerDialog = new ZHEasyPickerDialog(getContext(), true);
            }
            displacementPickerDialog.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_national_dialog_title));
            displacementPickerDialog.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            displacementPickerDialog.setItems(displacementList);
            displacementPickerDialog.setOnBtnOkClickListener(new EmissionStandardListener(this));
            if (!(((ZhnaviFragmentVehicleInfoBinding) binding).valueInsurer.getText()
                    .equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_choose_national)))) {
                // 若用户已选过排放标准，定位到已选项
                displacementPickerDialog.scrollToItem(((ZhnaviFragmentVehicleInfoBinding) binding).valueInsurer.getText().toString());
            }
            displacementPickerDialog.show();
        } else if (viewId == R.id.width_vehicle_detailed_regulations || viewId == R.id.height_vehicle_detailed_regulations) {
            NavigateUtil.navigate(this, R.id.vehicleInfoFragment, R.id.action_vehicleInfoFragment_to_vehicleRegulationParameterFragment);
        } else if (viewId == R.id.lay_common_tyre) {
            setTipVisible(false);
            tyreList = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_tyre)));
            if (tyreDialog == null) {
                tyreDialog = new ZHVehicleTyreDialog(getContext());
            }
            tyreDialog.setTyreList(tyreList);
            tyreDialog.setOnBtnOkClickListener(new TyreTypeListener(VehicleInfoFragment.this));
            // Unlike the pickers, the tyre and oil dialogs also accept a typed value through a
            // second listener.
            tyreDialog.setOnInputOtherTyreListener(new OtherTyreInputListener(VehicleInfoFragment.this));
            if (!(((ZhnaviFragmentVehicleInfoBinding) binding).valueInspection.getText().equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_choose_tyre)))) {
                // 若用户已选过轮胎，定位到已选项
                tyreDialog.selectTyre(((ZhnaviFragmentVehicleInfoBinding) binding).valueInspection.getText().toString());
            }
            tyreDialog.show();
        } else if (viewId == R.id.lay_common_oil) {
            setTipVisible(false);
            modelNames = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_oil)));
            if (oilDialog == null) {
                oilDialog = new ZHVehicleOilDialog(getContext());
            }
            oilDialog.setOilList(modelNames);
            oilDialog.setOnBtnOkClickListener(new OilLubricantListener(VehicleInfoFragment.this));
            oilDialog.setOnInputOtherOilListener(new OtherOilInputListener(VehicleInfoFragment.this));
            if (!(((ZhnaviFragmentVehicleInfoBinding) binding).valuePolicy.getText().equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_choose_oil)))) {
                // 若用户已选过润滑油，定位到已选项
                oilDialog.selectOil(((ZhnaviFragmentVehicleInfoBinding) binding).valuePolicy.getText().toString());
            }
            oilDialog.show();
        } else if (viewId == R.id.btn_veh_finish) {
            validateAndSave();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 监听车辆列表变化
        BaseFragment.globalViewModel.observeVehicles(this, carList -> setVehicleList(this, carList));
        // editingCar stays null when no vehicle is passed in, and the back button then treats the
        // screen as adding a new vehicle. A missing ROUTE_CHANGE_VEHICLE flag reads as false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            editingCar = (CarBean) arguments.getSerializable("CARBEAN_INFO");
            carListLoaded = arguments.getBoolean("ROUTE_CHANGE_VEHICLE");
        }
    }

    private boolean carListLoaded;
    private CarBean editingCar = null;
    /**
     * This is the working copy that the form fills in. On back it is compared with editingCar,
     * which keeps the values the screen was opened with.
     */
    CarBean carBean = null;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Results from the brand list and from the other-oil and other-tyre screens arrive through
        // this back stack entry's SavedStateHandle. A null value means that screen returned
        // nothing.
        SavedStateHandle handle = NavHostFragment.findNavController(this).getCurrentBackStackEntry().getSavedStateHandle();
        String brandName = handle.get("BRAND_NAME");
        String brandIcon = handle.get("BRAND_ICON");
        String otherOil = handle.get("OTHER_OIL");
        String otherTyre = handle.get("OTHER_TYRE");
        // Both brand keys must be present. If both are empty, the placeholder is restored. If
        // either one is non-empty, the else branch runs and stores both values.
        if (brandName != null && brandIcon != null) {
            if (ZhNaviStringHelper.isNullOrEmpty(brandName) && ZhNaviStringHelper.isNullOrEmpty(brandIcon)) {
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePhone
                        .setText(getResources().getString(R.string.zhnavi_vehicle_set_brand_model));
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePhone.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePhone.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.zhnavi_sp_14)); // 设置字号
            } else {
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePhone.setText(brandName);
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePhone.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePhone.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.zhnavi_sp_16)); // 设置字号

                // carBean is written only here. Clearing the brand on the list screen resets the
                // label but keeps the earlier carBean brand and logo.
                carBean.carBrand = brandName;
                carBean.carLogo = brandIcon;
            }
        }
        if (otherOil != null) {
            // An empty value means the input was cleared. The placeholder comes back, and
            // carBean.commonLubricant is not changed.
            if (ZhNaviStringHelper.isNullOrEmpty(otherOil)) {
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePolicy
                        .setText(getResources().getString(R.string.zhnavi_vehicle_choose_oil));
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePolicy.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            } else {
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePolicy.setText(otherOil);
                ((ZhnaviFragmentVehicleInfoBinding) binding).valuePolicy.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                carBean.commonLubricant = otherOil;
            }
        }
        if (otherTyre != null) {
            // This follows the same rule as the oil result: an empty value restores the
            // placeholder without touching carBean.commonTyre.
            if (ZhNaviStringHelper.isNullOrEmpty(otherTyre)) {
                ((ZhnaviFragmentVehicleInfoBinding) binding).valueInspection
                        .setText(getResources().getString(R.string.zhnavi_vehicle_choose_tyre));
                ((ZhnaviFragmentVehicleInfoBinding) binding).valueInspection.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                ((ZhnaviFragmentVehicleInfoBinding) binding).valueInspection.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.zhnavi_sp_14)); // 设置字号
            } else {
                ((ZhnaviFragmentVehicleInfoBinding) binding).valueInspection.setText(otherTyre);
                ((ZhnaviFragmentVehicleInfoBinding) binding).valueInspection.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                ((ZhnaviFragmentVehicleInfoBinding) binding).valueInspection.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.zhnavi_sp_16)); // 设置字号
                carBean.commonTyre = otherTyre;
            }
        }
    }


    /**
     * 检查变量是否在合理范围
     */
    public boolean isValidRange(String minValue, String maxValue) {
        // Empty bounds are invalid, and so is a max that is not above the min. For example, ("10",
        // "10") gives false and ("5", "12.5") gives true. A null argument throws
        // NullPointerException here.
        if (minValue.equals("") || maxValue.equals("")) {
            return false;
        }
        boolean res = true;
        try {
            double min = Double.parseDouble(minValue);
            double max = Double.parseDouble(maxValue);
            if (max <= min) {
                res = false;
            }
        } catch (Exception exception) {

        }
        return res;

    }

    /**
     * 0 shows only the remark row, 1 shows only the basic section, and 2 shows both. Each row is
     * paired with its divider. Any other value leaves visibility unchanged.
     */
    public void updateStatusVisibility(int status) {
        switch (status) {
            case 0:
                ((ZhnaviFragmentVehicleInfoBinding) binding).rowRemark.setVisibility(View.VISIBLE);
                ((ZhnaviFragmentVehicleInfoBinding) binding).dividerTen.setVisibility(View.VISIBLE);

                ((ZhnaviFragmentVehicleInfoBinding) binding).sectionBasic.setVisibility(View.GONE);
                ((ZhnaviFragmentVehicleInfoBinding) binding).dividerFive.setVisibility(View.GONE);
                break;
            case 1:
                ((ZhnaviFragmentVehicleInfoBinding) binding).sectionBasic.setVisibility(View.VISIBLE);
                ((ZhnaviFragmentVehicleInfoBinding) binding).dividerFive.setVisibility(View.VISIBLE);

                ((ZhnaviFragmentVehicleInfoBinding) binding).rowRemark.setVisibility(View.GONE);
                ((ZhnaviFragmentVehicleInfoBinding) binding).dividerTen.setVisibility(View.GONE);
                break;
            case 2:
                ((ZhnaviFragmentVehicleInfoBinding) binding).sectionBasic.setVisibility(View.VISIBLE);
                ((ZhnaviFragmentVehicleInfoBinding) binding).dividerFive.setVisibility(View.VISIBLE);

                ((ZhnaviFragmentVehicleInfoBinding) binding).rowRemark.setVisibility(View.VISIBLE);
                ((ZhnaviFragmentVehicleInfoBinding) binding).dividerTen.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void showEditTextFocus(EditText editText) {
        focusEditText(editText, true);
    }

    @Override
    protected void onThemeChanged() {
    }

    /**
     * Zero counts as not positive.
     */
    private boolean isNotPositive(int value) {
        return value <= 0;
    }

    private boolean isOverLimit(int value) {
        // 99000 itself is within the limit; 99001 is over it.
        return value > 99000;
    }


}
