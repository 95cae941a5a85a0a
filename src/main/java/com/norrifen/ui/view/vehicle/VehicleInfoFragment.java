/*
 * Runs the add-or-edit screen for one vehicle record. onCreate reads the record to edit and a
 * reroute flag from the arguments and subscribes to the stored vehicle list. initViews then either
 * builds a fresh CarBean or copies the edited one, fills the form through bindCarInfo, and only
 * then attaches the text watchers in bindInputListeners, so the watchers that call adds do not see
 * the initial fill. After that, each keystroke is parsed into carBean and checked again against
 * related fields, while onClick opens pickers and dialogs whose listeners also write into carBean.
 * The screen is left by going back, by deleting the record through the database and either the
 * server or a sync queue, or by a successful validateAndSave, and values picked on screens opened
 * from here return through the back-stack SavedStateHandle read in onViewCreated.
 */
package com.norrifen.ui.view.vehicle;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import common.base.app.util.BundleHelper;
import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.sync.ToSyncBean;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.navi.syncdata.ToSyncRepository;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.ui.view.dialog.ZHEnergyTypeDialog;
import com.norrifen.ui.view.dialog.ZHVehicleExampleDialog;
import com.norrifen.ui.view.dialog.ZHVehicleOilDialog;
import com.norrifen.ui.view.dialog.ZHVehicleProvinceDialog;
import com.norrifen.ui.view.dialog.ZHVehicleTyreDialog;
import com.norrifen.ui.view.vehicle.customview.PlateNumberView;
import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.ZHHashUtil;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.data.UserDataUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.truckpolicy.TruckPolicy;
import com.norrifen.util.vehicle.VehicleUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 车辆信息页面
 * Vehicle edit screen. validateAndSave checks the form in a fixed order and saves only when every
 * check passes; it then leaves the screen.
 * Edit form for one truck's settings. etLength, etWidth, etHeight and the weight inputs are single
 * views shared by the single-vehicle and train modes, so each mode keeps its own cached text
 * fields.
 * Shows one CarBean's details in an editable form. Every dimension and weight exists twice, once
 * for the vehicle and once for the train (the train* fields), and truckState picks which set fills
 * the inputs.
 * The static helpers take the fragment as their first argument and update its binding. Each field
 * shows a red warning row when its check fails and returns to grey text when the value passes.
 * Edits one vehicle at a time. carBean is the working record. editingCar, when set, is the record
 * being changed; when null, a new vehicle is being added.
 * This is the form for adding or editing one vehicle. It edits carBean and compares it with
 * editingCar before the screen is left.
 * @ClassName VehicleInfoFragment
 * @Description 车辆信息
 */
public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {
    /**
     * Built on the first tap of the province button and reused after that. initViews dismisses it
     * and sets it to null, so the next tap builds a new one with a new
     * VehicleInfoProvinceListener.
     */
    private ZHVehicleProvinceDialog provinceDialog;

    /**
     * 选择弹窗及其数据
     * Emission-standard picker; emissionStandardOptions holds its items.
     */
    private ZHEasyPickerDialog emissionStandardPicker = null;
    /**
     * Replaced with a fresh list from the zhnavi_loop_national array on each tap of lay_national,
     * before it is handed to the picker, so the initial empty list is never passed to setItems.
     */
    private List<String> emissionStandardOptions = new ArrayList<>();

    /**
     * Created on first use in showEnergyTypeDialog and reused for later shows. initViews dismisses
     * it and clears it together with the other cached pickers.
     */
    public ZHEnergyTypeDialog energyTypeDialog = null;

    /**
     * ETC picker; etcOptions holds its items.
     */
    private ZHEasyPickerDialog etcPicker = null;
    /**
     * Replaced from the zhnavi_loop_oil array on each tap of lay_common_oil and passed to
     * oilDialog through setOilList.
     */
    private List<String> oilOptions = new ArrayList<>();

    private ZHEasyPickerDialog axleCountPickerDialog = null;
    private List<String> axleCountList = new ArrayList<>();

    private ZHEasyPickerDialog emissionPickerDialog = null;
    private List<String> emissionList = new ArrayList<>();

    private ZHEasyPickerDialog plateColorPickerDialog = null;
    private List<String> plateColorList = new ArrayList<>();

    /**
     * Built on the first tap of lay_common_tyre and reused. Its tyre list and both listeners are
     * set again before every show, and initViews dismisses it and sets it to null.
     */
    private ZHVehicleTyreDialog tyreDialog = null;
    /**
     * Replaced from the zhnavi_loop_tyre array on each tap and handed to tyreDialog.
     */
    private List<String> tyreList = new ArrayList<>();

    /**
     * Follows the same life cycle as tyreDialog: it is built on the first tap, reused, and
     * dismissed and set to null in initViews.
     */
    private ZHVehicleOilDialog oilDialog = null;
    private List<String> oilList = new ArrayList<>();

    /**
     * Set from the plate length in bindCarInfo and in the plate listener, and true for more than 6
     * characters. For example, a 7-character plate gives true and a 6-character plate gives false.
     * validateAndSave uses it to drop the emission-standard requirement, and
     * refreshLayoutVisibility uses it to reset the energy label and hide valueFrame.
     */
    public boolean isLongPlate = false;
    /**
     * Selects which energy-cost checks run: 0 runs the fuel check, 1 the electric check, and 2
     * both (fuel first). Any other value skips them all. Value 2 also lifts the emission-standard
     * requirement.
     * Derived from carBean.energyType: 2 gives 2, 4 gives 1, any other value gives 0.
     * Set from carBean.energyType: 2 gives 2, 4 gives 1, any other value gives 0. It is applied to
     * the layout near the end of bindCarInfo.
     */
    public int checkMode = 0;  //0-燃油或汽油；1-纯电动；2-插电混合；

    int cursorStart = 0;
    int cursorEnd = 0;

    //货车车辆设置
    /**
     * 车辆属性输入框
     * Each text field below keeps the last value as text, in pairs: one for the vehicle and one
     * train* copy. They start as "" and keep their old value when the bean value is null, zero or
     * not positive.
     * Each measurement keeps two texts, one per truckState: the plain name for state 0 and the
     * train-prefixed name for any other state.
     */
    private String lengthText = "";  //设置长度 //车长
    private String trainLengthText = "";//整车长

    private String widthText = ""; //设置宽度 //车宽
    private String trainWidthText = ""; //设置宽度 //整车宽

    private String heightText = ""; // 设置高度 //车高 //高度
    private String trainHeightText = ""; // 设置高度 //整车高

    //车辆空载重量
    private String emptyWeightText = ""; // 设置空载总重 //自身车重
    //挂车空载重量
    private String trainEmptyWeightText = "";

    private String payloadText = ""; // 设置最大承载重量 //额载
    private String trainPayloadText = "";

    //全备质量自动计算（车辆空载重量+车辆核载重量）
    private String totalWeightText = ""; // 设置最大总重
    //全备质量（挂车）
    private String trainWeightText = "";

    /**
     * Holds the current weight in tons as typed, while carBean.currentWeight holds the same value
     * times 1000 in kilograms. The watchers multiply this text by 1000 before comparing it with
     * the kilogram texts. For example, "15.5" pairs with 15500.
     */
    private String currentWeightText = ""; // 设置当前总重 //当前总重
    private String trainCurrentWeightText = "";

    /**
     * bindCarInfo sets both axle-count texts from VehicleUtil.intToString_AxleCount.
     * validateAndSave checks only that the active one is not empty.
     */
    String axleCountText = ""; // 车轴数 //轴数
    String trainAxleCountText = "";//整车轴数

    /**
     * In single mode this text fills etAxleLoadRatio; in train mode trainAxleWeightText fills the same view.
     * Holds the vehicle axle weight after division by 1000.
     * Holds the axle-weight text in state 0, read back by the total-weight watcher.
     */
    private String axleWeightText = ""; // 压轴

    /**
     * Holds the train axle weight after division by 1000. It is written in both truckState
     * branches.
     * Holds the axle-weight text in train state, read back by the total-weight watcher.
     */
    private String trainAxleWeightText = ""; // 压轴

    public String brandName = "";
    public String modelName = "";
    public String energyTypeName = "";
    public String emissionName = "";

    /**
     * 键盘
     */
    public VehicleKeyboardView keyboardView;

    //车辆实体
    /**
     * 页面中数据缓存
     * Must be non-null before bindCarInfo runs. Every field access there dereferences it.
     * Kept across initViews calls, so input made before the view is rebuilt is shown again instead
     * of being reset.
     * This is the working copy that the form fills in. On back it is compared with editingCar,
     * which keeps the values the screen was opened with.
     */
    CarBean carBean = null;
    /**
     * Read from the CARBEAN_INFO argument in onCreate. initViews copies it once into carBean, and
     * the back button compares carBean with it through equals to decide whether to ask before
     * leaving.
     */
    CarBean editingCar = null;
    /**
     * Set by initViews from whether editingCar is null. validateAndSave uses it to choose between
     * addVehicle and updateVehicle, and to decide whether a duplicate match is allowed.
     */
    private boolean isNewCar = true; // 是新车 还是  原有车的编辑

    /**
     * Filled from the view model's vehicle list in initViews and replaced by the onCreate observer
     * through setVehicleList. hasSameTruck loops over it directly, so it must hold a list before
     * validateAndSave runs.
     */
    private List<CarBean> carBeanList; //品牌型号数据 //车辆列表
    /**
     * Read from the ROUTE_CHANGE_VEHICLE argument. When true, a successful save, or deleting the
     * car that is current, sets NEED_REROUTE on the previous back-stack entry's saved state.
     */
    private boolean routeChangeVehicle;

    /**
     * Cleared on the first initViews call. Later calls skip both the new-record defaults and the
     * copy from editingCar, and keep working on the existing carBean.
     */
    private boolean isFirstLoad = true;

    /**
     * Any field using this listener hides the tip as soon as it gains focus.
     * Only gaining focus hides the tip; losing focus does not bring it back.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {//获取焦点时隐藏提示文字

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Both the plate tip row and the plate keyboard sit in plateNumberRow, so focusing
                // any numeric input hides that row through setTipVisible(false).
                setTipVisible(false);
            }
        }
    };

    /**
     * Holds the text of editSeats from before the current edit.
     */
    String loadTextBeforeEdit = ""; //修改前的输入内容
    /**
     * Written by the payload watcher. It is true only when editSeats has focus and the new text is
     * at least as long as the old, so deleting characters or a setText while another view has
     * focus does not refill the total weight.
     */
    private boolean checkEnabled = true; //是否自动计算总质量

    /**
     * Plays the same role as checkEnabled for the empty-weight input editBrand, compared against
     * pendingText.
     */
    private boolean autoSumEnabled = true;


    /**
     * 载重质量输入逻辑检查
     **/
    private TextWatcher weightTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captured before the change, so afterTextChanged can tell typing from deleting by
            // comparing lengths.
            loadTextBeforeEdit = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            VehicleInfoFragment fragment = VehicleInfoFragment.this;
            // onInputTextChanged may call setText on editSeats. That runs this watcher again with
            // the trimmed text before the outer call finishes.
            VehicleInfoFragment.onInputTextChanged(fragment, s, fragment.binding.editSeats);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, typing "12" after "1" with focus gives 2 >= 1, so checkEnabled is true
            // and the total may be recomputed. Deleting back to "1" gives false.
            if (binding.editSeats.hasFocus() && s.toString().length() >= loadTextBeforeEdit.length()) { //有焦点且内容未减少
                checkEnabled = true;
            } else {
                checkEnabled = false;
            }

            String payloadInput = binding.editSeats.getText().toString();
            // A non-empty field gets a 32dp left margin, shows the unit label valueType and
            // switches to 16sp. An empty field drops the margin and the label and uses 14sp for
            // its hint.
            if (payloadInput.length() > 0) {
                ViewGroup.LayoutParams lps = binding.editSeats.getLayoutParams();
                // Margins can be set only on MarginLayoutParams, so the existing params are cast
                // when possible and wrapped in a new MarginLayoutParams otherwise.
                lps = (lps instanceof ViewGroup.MarginLayoutParams) ? (ViewGroup.MarginLayoutParams) lps : new ViewGroup.MarginLayoutParams(lps);
                ((ViewGroup.MarginLayoutParams) lps).setMargins(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32), 0, 0, 0);

                binding.valueType.setVisibility(View.VISIBLE);
                binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            } else {
                ViewGroup.LayoutParams lps = binding.editSeats.getLayoutParams();
                lps = (lps instanceof ViewGroup.MarginLayoutParams) ? (ViewGroup.MarginLayoutParams) lps : new ViewGroup.MarginLayoutParams(lps);
                ((ViewGroup.MarginLayoutParams) lps).setMargins(0, 0, 0, 0);

                binding.valueType.setVisibility(View.GONE);
                binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
            }


            // checkValueRange returns 0 for values at or below the minimum, 1 for values above the
            // maximum, and 2 for anything else, including text that does not parse. With 0 and
            // 99000, "0" gives 0, "99001" gives 1, and both "500" and "" give 2.
            int checkResult = checkValueRange(payloadInput, 0, 99000); //载质量输入值检查
            // Results 0 and 1 only switch the warning row, message and red colour here. The bean
            // write further down still runs for them.
            if (checkResult == 0) {
                binding.rowInspection.setVisibility(View.VISIBLE);
                binding.hintPlateNumber.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_prompt_0), getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                binding.dividerNine.setVisibility(View.GONE);
                binding.editSeats.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            } else if (checkResult == 1) {
                binding.rowInspection.setVisibility(View.VISIBLE);
                binding.hintPlateNumber.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                binding.dividerNine.setVisibility(View.GONE);
                binding.editSeats.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            } else {
                //去掉提示
                binding.rowInspection.setVisibility(View.GONE);
                binding.dividerNine.setVisibility(View.VISIBLE);
                binding.editSeats.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                // truckState 0 writes the vehicle payload and any other state writes the train
                // payload. Empty text stores 0.
                if (carBean.truckState == 0) {
                    payloadText = payloadInput;
                    if (TextUtils.isEmpty(payloadInput)) {
                        carBean.payload = 0;
                    } else {
                        carBean.payload = Integer.valueOf(payloadInput);
                    }
                } else {
                    trainPayloadText = payloadInput;
                    if (TextUtils.isEmpty(payloadInput)) {
                        carBean.trainPayload = 0;
                    } else {
                        carBean.trainPayload = Integer.valueOf(payloadInput);
                    }
                }

                // Automatic sum: when editBrand (empty weight) and editSeats (payload) both hold
                // in-range numbers, editHeight receives their sum. For example, 8000 and 12000 put
                // "20000" into editHeight, and its own watcher then stores carBean.weight.
                if (checkEnabled) {
                    if (!binding.editBrand.getText().toString().equals("") && !binding.editSeats.getText().toString().equals("")) {
                        if (checkValueRange(binding.editBrand.getText().toString(), 0, 99000) == 2 && checkValueRange(binding.editSeats.getText().toString(), 0, 99000) == 2) {
                            int emptyValue = Integer.valueOf(binding.editBrand.getText().toString());
                            int loadValue = Integer.valueOf(binding.editSeats.getText().toString());
                            // This setText fires the editHeight watcher, which checks the empty
                            // weight, payload, current weight and axle weight again against the
                            // new total.
                            binding.editHeight.setText("" + (emptyValue + loadValue));
                        }
                    }
                }
            }
            // This block runs for every range result, so an out-of-range entry such as 120000
            // still reaches carBean.payload. validateAndSave rejects it later through
            // isOverWeightLimit.
            if (carBean.truckState == 0) {
                payloadText = payloadInput;
                if (TextUtils.isEmpty(payloadInput)) {
                    carBean.payload = 0;
                } else {
                    carBean.payload = Integer.valueOf(payloadInput);
                }

                if (checkResult == 2) {
                    VehicleInfoFragment fragment = VehicleInfoFragment.this;
                    // The load warning compares against totalWeightText for truckState 0 and
                    // trainWeightText otherwise, and only when the value is in range.
                    VehicleInfoFragment.showLoadWeightWarning(fragment, fragment.totalWeightText, payloadInput);
                }
            } else {
                trainPayloadText = payloadInput;
                if (TextUtils.isEmpty(payloadInput)) {
                    carBean.trainPayload = 0;
                } else {
                    carBean.trainPayload = Integer.valueOf(payloadInput);
                }

                if (checkResult == 2) {
                    VehicleInfoFragment fragment = VehicleInfoFragment.this;
                    VehicleInfoFragment.showLoadWeightWarning(fragment, fragment.trainWeightText, payloadInput);
                }
            }


            // While rowSeats is visible, editOwner is shown in red at 16sp. Otherwise it is grey,
            // and its size drops to 14sp only when BundleHelper reports the text as empty.
            if (binding.rowSeats.getVisibility() == View.VISIBLE) {
                binding.dividerThree.setVisibility(View.GONE);
                binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            } else {
                binding.dividerThree.setVisibility(View.VISIBLE);
                binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));

                if (BundleHelper.isTextEmpty(binding.editOwner)) {
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                } else {
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                }
            }
        }
    };

    String previousInputText = "";
    /**
     * This is written by isOverAxleLimit and read by showWeightWarning for the limit message.
     */
    int axleCount = 0;
    /**
     * bindCarInfo fills the wheelbase texts only when the matching length is above 18 and at most
     * 50 and the wheelbase is positive. validateAndSave parses them with Double.valueOf in its
     * long-vehicle branch.
     */
    public String tractorWheelbaseText = "";//牵引车轴距
    public String trainTractorWheelbaseText = "";//整车牵引车轴距
    public String trailerWheelbaseText = "";//挂车轴距
    public String trainTrailerWheelbaseText = "";//整车挂车轴距
    /**
     * Holds the text of editBrand from before the current change, so afterTextChanged can detect
     * deletions by length.
     */
    String pendingText = "";
    /**
     * Plate-colour picker; plateColorOptions holds its items.
     */
    private ZHEasyPickerDialog plateColorPicker = null;
    /**
     * Axle-count picker; axleCountOptions holds its items.
     */
    private ZHEasyPickerDialog axleCountPicker = null;
    /**
     * Empty-weight watcher for editBrand, attached in bindInputListeners. It works like
     * weightTextWatcher but writes emptyWeight and compares it with the total and current weights.
     */
    private TextWatcher weightTextWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            pendingText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any trimming here calls setText on editBrand, which enters this watcher again with
            // the shortened text.
            onInputTextChanged(VehicleInfoFragment.this, s, binding.editBrand);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // autoSumEnabled is true only while the user types into a focused editBrand without
            // shortening it. A setText from refreshTruckInfo while another field has focus leaves
            // it false.
            if (binding.editBrand.hasFocus() && editable.toString().length() >= pendingText.length()) {
                autoSumEnabled = true;
            } else {
                autoSumEnabled = false;
            }
            String value = binding.editBrand.getText().toString();
            // The margin, 16sp/14sp size and unit-label switch match the payload watcher, with
            // valueRecord as the unit label.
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
            // A result of 0 shows the zhnavi_vehicle_prompt_0 message and 1 shows the
            // zhnavi_vehicle_weight_prompt message. Both are formatted with the empty-weight
            // label, and the input turns red.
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
                    emptyWeightText = value;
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

                // The sum here reads the bean fields, not the view texts. A payload of 0 fails its
                // range check, so no sum is written until both are above 0. For example,
                // emptyWeight 8000 and payload 12000 write 20000.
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

            // This runs for every range result, so an out-of-range empty weight is still stored.
            // The warnings below run only when it is in range or the current weight text is in
            // range.
            if (carBean.truckState == 0) {
                emptyWeightText = value;
                if (TextUtils.isEmpty(value))
                    carBean.emptyWeight = 0;
                else
                    carBean.emptyWeight = Integer.valueOf(value);
                //显示告警信息
                if (ret == 2) {
                    showTotalWeightWarning(VehicleInfoFragment.this, totalWeightText, value);
                }

                // currentWeightText is in tons and is range-checked against 0 to 99. It is scaled
                // by 1000 so that compareWeights compares kilograms, for example "15" becomes
                // "15000.0". Empty text passes this check and reaches compareWeights as "", which
                // clears the warning.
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

            // Restyles editOwner from the state of rowSeats left by the calls above: red at 16sp
            // while the row shows, and grey otherwise.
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
    /**
     * Receives plate edits and keyboard show or hide events from plateNumberView. initViews
     * registers it.
     */
    PlateNumberView.OnPlateNumberChangeListener plateNumberListener = new PlateNumberView.OnPlateNumberChangeListener() {
        @Override
        public void onPlateNumberChanged(String plateNumber, int eventType) {
            if (carBean.purpose == 0) {
            } else {
            }
            // A plate longer than 6 characters sets isLongPlate. That value is passed to the energy
            // type dialog to choose which types it offers.
            if (plateNumber.length() > 6)
                isLongPlate = true;
            else
                isLongPlate = false;

            // updateByVin may change the energy type and plate colour from a single plate
            // character before the plate itself is stored in carBean.
            updateByVin(VehicleInfoFragment.this, plateNumber);

            //实时记录
            carBean.plateNumber = plateNumber;
        }

        @Override
        public void onKeyboardVisibilityChanged(boolean isVisible) {
            if (binding.plateNumberRow != null) {
                // The row is cleared before adding, so keyboardView is not added to it twice. A
                // view that already has a parent cannot be added again.
                binding.plateNumberRow.removeAllViews();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // Pins the keyboard to the bottom edge of the RelativeLayout row.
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
        // every show, so the newest isLongPlate value applies.
        if (energyTypeDialog == null) {
            energyTypeDialog = new ZHEnergyTypeDialog(getContext());
        }
        energyTypeDialog.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_energy_type_dialog_title));
        energyTypeDialog.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
        energyTypeDialog.setEnergyTypes(isLongPlate);
        energyTypeDialog.setOnBtnOkClickListener(new ZHEnergyTypeDialog.EnergyTypeOkListener() {
            @Override
            public void onOk(String text) {
                binding.valueAddress.setText(text);
                binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                // convert2TruckEnergyType turns the chosen label into the numeric code. Codes 2
                // and 4 then set checkMode with the same mapping that bindCarInfo uses.
                carBean.energyType = CarBean.convert2TruckEnergyType(text);
                if (carBean.energyType == 2) {
                    checkMode = 2;
                } else if (carBean.energyType == 4) {
                    checkMode = 1;
                } else
                    checkMode = 0;
                // updateStatusVisibility shows rowRemark for mode 0, sectionBasic for mode 1, and
                // both for mode 2.
                updateStatusVisibility(checkMode);
            }
        });

        // Scrolls the list to the current label only after a choice has been made, and skips it
        // while the row still shows the placeholder.
        if (!binding.valueAddress.getText().equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_set_energy_type))) {
            energyTypeDialog.scrollToItem(binding.valueAddress.getText().toString());
        }

        energyTypeDialog.show();
    }

    //显示货车信息
    private void refreshTruckInfo() {
        // An axleCount of 0 means none has been chosen yet, so the row shows the placeholder in
        // the grey 14sp hint style.
        if (carBean.axleCount == 0) {
            binding.valueOwner.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_limit));
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        } else {
            binding.valueOwner.setText(VehicleUtil.intToString_AxleCount(carBean.axleCount));
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }

        // Loads the cached vehicle texts, not the bean values, into the shared inputs. Each
        // setText fires that field's watcher, which writes the value back under the current
        // truckState, so callers set truckState to 0 first.
        binding.editAxle.setText(lengthText);
        binding.editEngine.setText(tractorWheelbaseText);
        binding.editFrame.setText(trailerWheelbaseText);
        // BigDecimal.compareTo returns 1 only for strictly greater, so this shows the wheelbase
        // rows and plateIcon for a length above 18 and up to 50. For example, "20" shows them,
        // while "18" and "55" do not.
        if (!TextUtils.isEmpty(lengthText)) {
            if (new BigDecimal(lengthText).compareTo(new BigDecimal(18)) == 1 &&
                    new BigDecimal(lengthText).compareTo(new BigDecimal(50)) != 1) {
                binding.rowOwner.setVisibility(View.VISIBLE);
                binding.plateIcon.setVisibility(View.VISIBLE);
                binding.rowVehicleType.setVisibility(View.VISIBLE);
            }
        }


        binding.editLength.setText(widthText);
        binding.editModel.setText(heightText);
        binding.editBrand.setText(emptyWeightText);
        binding.editSeats.setText(payloadText);
        binding.editHeight.setText(totalWeightText);
        binding.editOwner.setText(currentWeightText);
        binding.editPlateNumber.setText(axleWeightText);

        // Moves focus to the length input without opening the soft keyboard, then hides any
        // keyboard already open.
        focusEditText(binding.editAxle, false);
        AppState.hideKeyboard(getContext(), getActivity());
    }

    //显示挂车信息
    private void refreshTrainInfo() {
        // Works like refreshTruckInfo for the train set: truckState must already be 1 so that the
        // watchers fired by these setText calls write the train fields.
        if (carBean.trainAxleCount == 0) {
            binding.valueOwner.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_limit));
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
        } else {
            binding.valueOwner.setText(VehicleUtil.intToString_AxleCount(carBean.trainAxleCount));
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        }

        // This uses the same layout as refreshTruckInfo but reads the trailer fields; trainAxleWeightText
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
        binding.editPlateNumber.setText(trainAxleWeightText);

        focusEditText(binding.editAxle, false);
        AppState.hideKeyboard(getContext(), getActivity());
    }
    private String savedFirstText = "";
    private String savedSecondText = "";

    // Keeps at most two decimal places, prefixes a lone "." with "0" and drops a leading zero
    static void onInputTextChanged(VehicleInfoFragment fragment, CharSequence source, EditText editText) {
        //判断是否有小数点
        if (source.toString().contains(".")) {
            // For example, "12.345" has three digits after the dot (6 - 1 - 2 = 3 > 2), so it is
            // cut to "12.34" and the cursor moves to the end.
            if (source.length() - 1 - source.toString().indexOf(".") > 2) {
                source = source.toString().subSequence(0,
                        source.toString().indexOf(".") + 3);
                // setText runs the field's watchers again with the shortened text, which then
                // passes this check.
                editText.setText(source);
                int length = editText.getText().length();
                if (length >= source.length()) {
                    editText.setSelection(source.length());
                }
            }
        }
        // trim().substring(0) is the whole trimmed text, so this fires only when the field holds
        // just "." and it becomes "0." with the cursor after the dot.
        if (source.toString().trim().substring(0).equals(".")) {
            source = "0" + source;
            editText.setText(source);
            int length = editText.getText().length();
            if (length >= 2) {
                editText.setSelection(2);
            }
        }
        // For example, "05" becomes "5" with the cursor at 1, while "0.5" is kept because its
        // second character is the dot.
        if (source.toString().startsWith("0") && source.toString().trim().length() > 1) {
            if (!source.toString().substring(1, 2).equals(".")) {
                editText.setText(source.subSequence(1, editText.length()));
                int length = editText.getText().length();
                if (length >= 1) {
                    editText.setSelection(1);
                }
            }
        }
    }

    /**
     * Shows or clears the below-empty warning on the current-weight input. A null second value
     * returns at once and leaves the warning as it is. Through isTotalWeightExceeded, the warning
     * shows when secondValue is strictly below firstValue, and equal or unparsable values clear
     * it. For example, ("8000", "5000.0") warns and ("8000", "15000.0") clears.
     */
    static void compareWeights(VehicleInfoFragment fragment, String firstValue, String secondValue) {
        if (secondValue == null) {
            return;
        }
        //车是否超重
        boolean isExceed = fragment.isTotalWeightExceeded(firstValue, secondValue);
        if (isExceed) {
            //超标样式
            fragment.binding.rowSeats.setVisibility(View.VISIBLE);
            fragment.binding.vehicleTitle.setText(fragment.getResources().getString(R.string.zhnavi_vehicle_current_exceed_empty));
            fragment.binding.dividerThree.setVisibility(View.GONE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX,fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            //不超标样式
            fragment.binding.rowSeats.setVisibility(View.GONE);
            fragment.binding.dividerThree.setVisibility(View.VISIBLE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            if(BundleHelper.isTextEmpty(fragment.binding.editOwner)){
                fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX,fragment.getResources().getDimension(R.dimen.zhnavi_sp_14));
            }else {
                fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX,fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
            }
        }
    }

    /**
     * Each failing check returns at once, usually after a toast and after moving focus to the
     * input at fault, so only the first problem is reported per tap. A selected deleteButton marks
     * a truck form, which gets the full dimension and weight checks; otherwise only the plate and
     * energy type are required. After the checks, duplicates are tested against carBeanList before
     * the record is stored and the screen pops.
     */
    private void validateAndSave() {
        if (binding.deleteButton.isSelected()) {
            // 判断车牌号
            if (TextUtils.isEmpty(carBean.plateCity) || TextUtils.isEmpty(carBean.plateNumber)) {
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_licence_num)));
                return;
            }
            // The plate must be 6 to 7 characters long and then pass VehicleUtil.isCarNumberNO.
            // The second argument is true in this truck branch and false in the car branch.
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
            // As with truckLoadType above and plateColor below, 0 means no choice has been made
            // yet.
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
                // A cost field left empty passes its validator, and only a filled value outside
                // its range fails and takes focus.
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
            if (carBean.emissionStandard == 0 && !isLongPlate && checkMode !=2) {
                // The emission standard may stay 0 only for a long plate or in plug-in hybrid mode
                // 2.
                ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_national)));
                return;
            }

            // rowRegistrationDate and rowFuelType choose the vehicle or the train checks. When
            // neither is selected, no dimension or weight check runs and the save goes ahead.
            if (binding.rowRegistrationDate.isSelected()) {
                // selectStateZero sets truckState to 0 and reloads the vehicle texts into the
                // inputs, so the checks below read the same set the user sees.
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
                    // The wheelbases are required only in this branch, and their sum must stay
                    // below the length. For example, length 20 with 8 and 12 fails because 20 >=
                    // 20, while 8 and 11 passes.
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

                // The three weight texts are matched case by case. With one or none present, a
                // toast names the empty weight, or the payload when only the empty weight is set.
                // With two present, the third is derived. With all three, the total must equal
                // empty weight plus payload.
                if (TextUtils.isEmpty(emptyWeightText) && TextUtils.isEmpty(payloadText) && TextUtils.isEmpty(totalWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    focusEditText(binding.editBrand);
                    return;
                } else if (TextUtils.isEmpty(emptyWeightText) && TextUtils.isEmpty(payloadText) && !TextUtils.isEmpty(totalWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    focusEditText(binding.editBrand);
                    return;
                } else if (TextUtils.isEmpty(emptyWeightText) && !TextUtils.isEmpty(payloadText) && TextUtils.isEmpty(totalWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    focusEditText(binding.editBrand);
                    return;
                } else if (!TextUtils.isEmpty(emptyWeightText) && TextUtils.isEmpty(payloadText) && TextUtils.isEmpty(totalWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                    focusEditText(binding.editSeats);
                    return;
                } else if (!TextUtils.isEmpty(emptyWeightText) && !TextUtils.isEmpty(payloadText) && !TextUtils.isEmpty(totalWeightText) && carBean.weight != carBean.emptyWeight + carBean.payload) {
                    ToastUtil.showToast(getContext().getString(R.string.zhnavi_equation_not_true));
                    focusEditText(binding.editHeight);
                    return;
                } else if (!TextUtils.isEmpty(emptyWeightText) && !TextUtils.isEmpty(payloadText) && TextUtils.isEmpty(totalWeightText)) {
                    int weight = carBean.emptyWeight + carBean.payload;
                    // setText fires the editHeight watcher, which writes carBean.weight under
                    // truckState 0. The assignment after it stores the same sum.
                    binding.editHeight.setText(String.valueOf(weight));
                    carBean.weight = weight;
                } else if (!TextUtils.isEmpty(emptyWeightText) && TextUtils.isEmpty(payloadText) && !TextUtils.isEmpty(totalWeightText)) {
                    int seats = carBean.emptyWeight;
                    // For example, a total of 20000 and an empty weight of 8000 give a payload of
                    // 12000. A total below the empty weight gives a negative payload, which
                    // isZeroWeight rejects just after.
                    int payload = carBean.weight - seats;
                    binding.editSeats.setText(String.valueOf(payload));
                    carBean.payload = payload;
                } else if (TextUtils.isEmpty(emptyWeightText) && !TextUtils.isEmpty(payloadText) && !TextUtils.isEmpty(totalWeightText)) {
                    int payload = carBean.payload;
                    int seats = carBean.weight - payload;
                    binding.editBrand.setText(String.valueOf(seats));
                    carBean.emptyWeight = seats;
                }

                // Each of the three kilogram values must be above 0 and at most 99000. The first
                // failure only moves focus, without a toast.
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

                // currentWeight is stored in kilograms, so the 99000 cap matches the 99-ton range
                // of its input.
                if (isZeroWeight(carBean.currentWeight) || carBean.currentWeight > 99000) {
                    focusEditText(binding.editOwner);
                    return;
                }

                // isNotBelowTotal(total, part) is true when the part is equal to or above the
                // total. For example, total 20000 with empty weight 20000 stops here, while empty
                // weight 8000 passes.
                if (!TextUtils.isEmpty(totalWeightText) && !TextUtils.isEmpty(emptyWeightText) && isNotBelowTotal(String.valueOf(carBean.weight), String.valueOf(carBean.emptyWeight))) {
                    binding.sectionTechnical.setVisibility(View.VISIBLE);
                    binding.labelFuel.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    binding.dividerSix.setVisibility(View.GONE);
                    focusEditText(binding.editBrand);
                    return;
                } else if (!TextUtils.isEmpty(totalWeightText) && !TextUtils.isEmpty(payloadText) && isNotBelowTotal(String.valueOf(carBean.weight), String.valueOf(carBean.payload))) {
                    binding.rowInspection.setVisibility(View.VISIBLE);
                    binding.hintPlateNumber.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                    binding.dividerNine.setVisibility(View.GONE);
                    focusEditText(binding.editSeats);
                    return;
                } else if (isTotalWeightExceeded(String.valueOf(carBean.emptyWeight), String.valueOf(carBean.currentWeight))) {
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
                // axleWeightText feeds the single-vehicle axle load. The train branch reads trainAxleWeightText
                // for the same message.
                if (TextUtils.isEmpty(axleWeightText)) {
                    ToastUtil.showToast(String.format(getContext().getString(R.string.zhnavi_no_null), getResources().getString(R.string.zhnavi_vehicle_axle_load)));
                    focusEditText(binding.editPlateNumber);
                    return;
                }

                // 轴重范围
                if (carBean.axleWeight == 0 || carBean.axleWeight > 99000) {
                    // axleWeight is kilograms, the input in tons times 1000, so 99000 is the
                    // 99-ton cap. It must also be strictly below the total weight, checked next.
                    focusEditText(binding.editPlateNumber);
                    return;
                }
                if (isNotBelowTotal(String.valueOf(carBean.weight), String.valueOf(carBean.axleWeight))) {
                    binding.rowFrame.setVisibility(View.VISIBLE);
                    binding.plateNumberLabel.setText(getResources().getString(R.string.zhnavi_vehicle_alex_exceed_empty));
                    binding.dividerOne.setVisibility(View.GONE);
                    focusEditText(binding.editPlateNumber);
                    return;
                }
                // Each saved dimension goes through trimTrailingDot and is rebuilt as a
                // BigDecimal. Wheelbases that are null are left as they are.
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

                if (!TextUtils.isEmpty(trainWeightText) && !TextUtils.isEmpty(trainEmptyWeightText) && isNotBelowTotal(String.valueOf(carBean.trainWeight), String.valueOf(carBean.trainEmptyWeight))) {
                    binding.sectionTechnical.setVisibility(View.VISIBLE);
                    binding.labelFuel.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                    binding.dividerSix.setVisibility(View.GONE);
                    focusEditText(binding.editBrand);
                    return;
                } else if (!TextUtils.isEmpty(trainWeightText) && !TextUtils.isEmpty(trainPayloadText) && isNotBelowTotal(String.valueOf(carBean.trainWeight), String.valueOf(carBean.trainPayload))) {
                    binding.rowInspection.setVisibility(View.VISIBLE);
                    binding.hintPlateNumber.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                    binding.dividerNine.setVisibility(View.GONE);
                    focusEditText(binding.editSeats);
                    return;
                } else if (isTotalWeightExceeded(String.valueOf(carBean.trainEmptyWeight), String.valueOf(carBean.trainCurrentWeight))) {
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
                if (TextUtils.isEmpty(trainAxleWeightText)) {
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
                if (isNotBelowTotal(String.valueOf(carBean.trainWeight), String.valueOf(carBean.trainAxleWeight))) {
                    binding.rowFrame.setVisibility(View.VISIBLE);
                    binding.plateNumberLabel.setText(getResources().getString(R.string.zhnavi_vehicle_alex_exceed_empty));
                    binding.dividerOne.setVisibility(View.GONE);
                    focusEditText(binding.editPlateNumber);
                    return;
                }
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
                // Car form: only the plate, its format and the energy type are required, and
                // dimensions, weights and costs are not checked.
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
            // A new record may not match any stored record under isTheSameTruck. An edited record
            // may match one only when that match is the same truck as editingCar.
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
        AppState.hideKeyboard(getContext(), getActivity());
        ToastUtil.showToast(R.string.zhnavi_vehicle_save_success);
        if (isNewCar) {
            // The new vehicle becomes the selected one through its hash, which is read after
            // addVehicle has run.
            UserDataManager.getInstance().addVehicle(carBean);
            BaseFragment.globalViewModel.selectCar(carBean.hash);
        } else {
            // The working copy is what gets stored, while editingCar keeps the values the screen
            // opened with.
            UserDataManager.getInstance().updateVehicle(carBean);
        }
        if (routeChangeVehicle) {
            // Puts NEED_REROUTE = true into the saved state of the previous back-stack entry,
            // where the screen returned to can read it.
            getPreviousSavedState().set("NEED_REROUTE", true);
        }
        NavHostFragment.findNavController(this).popBackStack();
    }

    /**
     * These option lists are replaced from resource arrays on each tap of their rows, before they
     * are passed to the pickers.
     */
    private List<String> truckTypeOptions = new ArrayList<>();
    private List<String> plateColorOptions = new ArrayList<>();
    private List<String> etcOptions = new ArrayList<>();

    /**
     * 更新货车状态
     */
    private void updateTruckState(int truckState) {
        // Selects or clears four views and swaps two label colours as a pair. Values other than 0
        // and 1 change nothing, including truckState.
        if (truckState == 0) {
            binding.rowRegistrationDate.setSelected(true);
            binding.rowFuelType.setSelected(false);
            binding.rowInspectionDate.setSelected(true);
            binding.photoContainerSide.setSelected(false);
            binding.valueEngine.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
            binding.valueRemark.setTextColor(getResources().getColor(R.color.text_color_n_3_1_003grey2_60));
            carBean.truckState = 0;
        } else if (truckState == 1) {
            binding.rowRegistrationDate.setSelected(false);
            binding.rowFuelType.setSelected(true);
            binding.rowInspectionDate.setSelected(false);
            binding.photoContainerSide.setSelected(true);
            binding.valueEngine.setTextColor(getResources().getColor(R.color.text_color_n_3_1_003grey2_60));
            binding.valueRemark.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
            carBean.truckState = 1;
        }
    }

    /**
     * Works like updateTruckState(0) but leaves rowRegistrationDate and rowFuelType untouched,
     * then refreshes visibility and reloads the vehicle texts. truckState is set before the
     * reload, so the watchers it fires write the vehicle fields.
     */
    private void selectStateZero() {
        binding.rowInspectionDate.setSelected(true);
        binding.valueEngine.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
        binding.photoContainerSide.setSelected(false);
        binding.valueRemark.setTextColor(getResources().getColor(R.color.text_color_n_3_1_003grey2_60));
        carBean.truckState = 0;
        refreshVehicleFieldsVisibility();
        refreshTruckInfo();
    }

    /**
     * The train counterpart of selectStateZero: truckState becomes 1 before refreshTrainInfo, so
     * the shared inputs write back into the train fields.
     */
    private void selectStateOne() {
        binding.rowInspectionDate.setSelected(false);
        binding.valueEngine.setTextColor(getResources().getColor(R.color.text_color_n_3_1_003grey2_60));
        binding.photoContainerSide.setSelected(true);
        binding.valueRemark.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
        carBean.truckState = 1;
        refreshVehicleFieldsVisibility();
        refreshTrainInfo();
    }

    /**
     * 设置能源类型显示
     */
    private void applyEnergyType(int type) {
        // Codes 2, 4, 8 and 16 set the label, energyType and checkMode. Any other code changes
        // none of them but still restyles the label and applies the current checkMode again.
        switch (type) {
            case 2: {
                binding.valueAddress.setText("插电混合");
                carBean.energyType = 2;
                this.checkMode = 2;
            }
            break;
            case 4: {
                binding.valueAddress.setText("纯电动");//纯电动：0x04
                carBean.energyType = 4;
                this.checkMode = 1;
            }
            break;
            case 8: {
                binding.valueAddress.setText("柴油");
                carBean.energyType = 8;
                this.checkMode = 0;
            }
            break;
            case 16: {
                binding.valueAddress.setText("汽油");
                carBean.energyType = 16;
                this.checkMode = 0;
            }
            break;
        }
        binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        updateStatusVisibility(this.checkMode);
    }

    /**
     * 车牌颜色
     */
    private void applyPlateColor(int plateColor) {
        // Codes 1, 2 and 16 pick their own label, and every other code, 0 included, falls to the
        // default label. The stored plateColor comes from convert2TruckPlateColor on that label,
        // not from the argument.
        switch (plateColor) {
            case 1: {
                binding.valueTax.setText("蓝牌");
                carBean.plateColor = CarBean.convert2TruckPlateColor("蓝牌");
            }
            break;
            case 2: {
                binding.valueTax.setText("黄牌");
                carBean.plateColor = CarBean.convert2TruckPlateColor("黄牌");
            }
            break;
            case 16: {
                binding.valueTax.setText("绿牌");
                carBean.plateColor = CarBean.convert2TruckPlateColor("绿牌");
            }
            break;
            default: {
                binding.valueTax.setText("黑牌");
                carBean.plateColor = CarBean.convert2TruckPlateColor("黑牌");
            }
        }
        binding.valueTax.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        binding.valueTax.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
    }

    /**
     * Asks before deleting the working record, with different extra text when the stored list
     * holds exactly one vehicle. size() is called on the vehicle LiveData value, so it must hold a
     * list when the dialog opens.
     */
    private void showDeleteDialog() {
        final ZHCustomDialog dialog = new ZHCustomDialog(getContext());
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        if (globalViewModel.getVehicleLiveData().getValue().size() == 1) {
            dialog.setExtraText(getContext().getString(R.string.zhnavi_vehicle_last_delete));
        } else {
            dialog.setExtraText(getContext().getResources().getString(R.string.zhnavi_vehicle_current_delete));
        }
        dialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_delete1));
        dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        dialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                dialog.dismiss();
            }

            @Override
            public void onBtnRight() {
                dialog.dismiss();
                //判断是否当前车辆
                if (routeChangeVehicle) {
                    // Rerouting is requested only when the deleted record has the same hash as the
                    // car currently selected in the view model.
                    boolean needStartTurnByTurn = false;
                    if (carBean != null) {
                        CarBean currentCar = globalViewModel.getCurrentCar().getValue();
                        needStartTurnByTurn = currentCar != null && carBean.hash == currentCar.hash;
                    }

                    if (needStartTurnByTurn) {
                        getPreviousSavedState().set("NEED_REROUTE", true);
                    }
                }
                UserDataManager.getInstance();
                // The local record is deleted first. For a logged-in user the server copy is then
                // deleted at once when online, or a ToSyncBean with type 0, operation 1 and the
                // record's hash is inserted into ToSyncRepository.
                ZhNaviDataBase.getInstance().deleteVehicle(carBean);
                if (CurrentUserHolder.isLoggedIn()) {
                    if (NetManager.getInstance().isConnect()) {
                        UserDataUtil userDataUtil = new UserDataUtil();
                        ArrayList<String> myArray = new ArrayList<>();
                        myArray.add("" + carBean.hash);
                        userDataUtil.delVehicle(myArray, null);
                    } else {
                        ToSyncBean syncBean = new ToSyncBean();
                        syncBean.type = 0;
                        syncBean.operation = 1;
                        syncBean.id = carBean.hash;
                        syncBean.userId = CurrentUserHolder.userInfo.userId;
                        ToSyncRepository.getInstance().insert(syncBean);
                    }
                }
                NavHostFragment.findNavController(VehicleInfoFragment.this).popBackStack();
            }
        });
        dialog.show();
    }

    /**
     * 根据车牌号设置能源类型和车牌颜色
     */
    static void updateByVin(VehicleInfoFragment fragment, String plateNo) {
        // Plates shorter than 7 characters make the energy-type and plate-colour rows clickable
        // again and show rowExpiry, leaving the current choices unchanged.
        if (TextUtils.isEmpty(plateNo) || plateNo.length() < 7) {
            fragment.binding.sectionInsurance.setClickable(true);
            fragment.binding.rowCertificate.setClickable(true);
            fragment.binding.rowExpiry.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.rowExpiry.setVisibility(View.GONE);
        fragment.binding.rowCertificate.setClickable(false);
        // A truck (purpose 0) reads the character at index 6 and any other vehicle reads index 1.
        // For example, a truck plate with 'D' there sets energy code 4 and plate code 16 and makes
        // sectionInsurance unclickable, while 'F' sets energy code 2.
        if (fragment.carBean.purpose == 0) {
            char carEnergy = plateNo.charAt(6);
            switch (carEnergy) {
                case 'D':         //是否是纯电动
                    fragment.applyEnergyType(4);
                    //车牌颜色：是否是新能源
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(false);
                    break;
                case 'F':         //是否是插电混合动力
                    fragment.applyEnergyType(2);
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(false);
                    break;
                // Any other character switches to energy code 4 only while checkMode is still 0.
                // In this branch plate code 16 is set and sectionInsurance becomes clickable.
                default:
                    if (fragment.checkMode == 0) {
                        fragment.applyEnergyType(4);
                    }
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(true);
            }
        } else {
            char carEnergy = plateNo.charAt(1);
            switch (carEnergy) {
                case 'D':         //是否是纯电动
                    fragment.applyEnergyType(4);
                    //车牌颜色：是否是新能源
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(false);
                    break;
                case 'F':         //是否是插电混合动力
                    fragment.applyEnergyType(2);
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(false);
                    break;
                default:
                    if (fragment.checkMode == 0) {
                        fragment.applyEnergyType(4);
                    }
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(true);
            }
        }
    }

    /**
     * Copies carBean into the form and the cached texts, then raises warnings for values already
     * over policy limits. carBean.plateNumber must be non-null because toUpperCase is called on
     * it. initViews calls this before bindInputListeners.
     */
    private void bindCarInfo() {
        binding.confirmButton.setText(carBean.plateCity);
        binding.plateNumberView.setViewText(carBean.plateNumber.toUpperCase());
        if (binding.plateNumberView.getPlateNumberText().length() > 6) {
            isLongPlate = true;
        } else {
            isLongPlate = false;
        }
        int energyType = carBean.energyType;//能源类型
        if (energyType == 2) {
            checkMode = 2;
        } else if (energyType == 4) {
            checkMode = 1;
        } else {
            checkMode = 0;
        }
        // Runs only after isLongPlate and checkMode have both been set from the bean.
        refreshLayoutVisibility();
        {
            // A load type with no label leaves the row as the layout defines it.
            String truckLoadTypeStr = VehicleUtil.intToString_TruckLoadType(carBean.truckLoadType);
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
            // Only a positive fuel cost is shown, so a null or zero cost leaves the input empty
            // with its hint.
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

        // The selected set is written to the inputs and cached. The other set is only cached, and
        // only where its bean value is positive, so refreshTrainInfo or refreshTruckInfo can show
        // it after a switch.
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
                // For example, length 20 shows the wheelbase inputs with the 18-metre prompt in
                // red, length 55 shows only the 50-metre prompt, and 18 or less shows neither.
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
                // The margin is set on the params object in place, and the unit label valueRecord
                // is shown even when the stored weight is 0.
                ViewGroup.LayoutParams layoutParams = binding.editBrand.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                }
                marginLayoutParams.setMargins(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32),
                        0, 0, 0);

                // Weights are shown exactly as stored, so a record without weights shows "0" here.
                binding.editBrand.setText(carBean.emptyWeight + "");
                emptyWeightText = carBean.emptyWeight + "";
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
            binding.editHeight.setText(carBean.weight + "");
            totalWeightText = carBean.weight + "";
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
            axleWeightText = carBean.axleWeight / 1000 + "";
            binding.editPlateNumber.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.valueEmission.setVisibility(View.VISIBLE);

            binding.valueOwner.setText(VehicleUtil.intToString_AxleCount(carBean.axleCount));
            axleCountText = VehicleUtil.intToString_AxleCount(carBean.axleCount);
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));

            // Caches the train values only. refreshTrainInfo fills the train inputs from these
            // texts when the user switches state.
            if (carBean.trainLength != null && carBean.trainLength.compareTo(BigDecimal.ZERO) == 1) {
                trainLengthText = carBean.trainLength + "";
            }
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
                trainCurrentWeightText = carBean.trainCurrentWeight / 1000.0 + "";
            }
            if (carBean.trainAxleWeight != 0) {
                trainAxleWeightText = carBean.trainAxleWeight / 1000 + "";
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
            trainAxleWeightText = carBean.trainAxleWeight / 1000 + "";
            binding.editPlateNumber.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            binding.valueEmission.setVisibility(View.VISIBLE);

            binding.valueOwner.setText(VehicleUtil.intToString_AxleCount(carBean.trainAxleCount));
            trainAxleCountText = VehicleUtil.intToString_AxleCount(carBean.trainAxleCount);
            binding.valueOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            binding.valueOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));

            if (carBean.length != null && carBean.length.compareTo(BigDecimal.ZERO) == 1) {
                lengthText = carBean.length + "";
            }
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
                emptyWeightText = carBean.emptyWeight + "";
            }
            if (carBean.payload != 0) {
                payloadText = carBean.payload + "";
            }
            if (carBean.weight != 0) {
                totalWeightText = carBean.weight + "";
            }
            if (carBean.currentWeight != 0) {
                currentWeightText = carBean.currentWeight / 1000.0 + "";
            }
            if (carBean.axleWeight != 0) {
                axleWeightText = carBean.axleWeight / 1000 + "";
            }
            axleCountText = VehicleUtil.intToString_AxleCount(carBean.axleCount);
        }
        // Runs after the state rows above are selected, since it reads their selection to decide
        // what to show.
        refreshVehicleFieldsVisibility();

        updateStatusVisibility(checkMode);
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
        if (carBean.truckState == 0) {
            // getLimitWidth with the width text returning true shows the width warning row, with
            // getLimitWidth() in the message. The height check below follows the same pattern.
            if (carBean.width != null
                    && TruckPolicy.getInstance().getLimitWidth(carBean.width + "")) {
                binding.rowRecordC.setVisibility(View.VISIBLE);
                binding.valueNote.setVisibility(View.GONE);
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
            // isWeightExceeded(total, current) is true when the current weight is above the total
            // or a value fails to parse. For example, total 20000 and current 25000 show the
            // warning and focus editOwner with the keyboard.
            if (isWeightExceeded(carBean.weight + "", carBean.currentWeight + "")) {
                binding.rowSeats.setVisibility(View.VISIBLE);
                binding.vehicleTitle.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt), getContext().getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                binding.dividerThree.setVisibility(View.GONE);
                binding.editOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                focusEditText(binding.editOwner);
            }
        } else {
            if (isWeightExceeded(carBean.trainWeight + "", carBean.trainCurrentWeight + "")) {
                binding.rowSeats.setVisibility(View.VISIBLE);
                binding.vehicleTitle.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt), getContext().getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                binding.dividerThree.setVisibility(View.GONE);
                binding.editOwner.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                focusEditText(binding.editOwner);
            }
        }
        // The axle-count limit is in tons and compared in kilograms: for a limit of L tons the
        // threshold is L × 1000, so L = 18 warns from 18001 kg. A limit of -1 skips the check, and
        // a warning here replaces the vehicleTitle text set above.
        if (carBean.truckState == 0) {
            int axleCount = carBean.axleCount;
            boolean limitChange = TruckPolicy.getInstance().getLimitChange(axleCount);
            int limit = TruckPolicy.getInstance().getLimit(axleCount);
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
    /**
     * Written by isOverAxleLimit and printed by showWeightWarning. It stays 0 until the first
     * current-weight check.
     */
    int axleWeightLimit=0;

    /**
     * Shows the cost rows for checkMode. In mode 2, and again for a long plate, it calls
     * resetEnergyType. bindCarInfo calls it after isLongPlate and checkMode have been set.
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
            resetEnergyType();
            binding.sectionBasic.setVisibility(View.VISIBLE);
            binding.dividerFive.setVisibility(View.VISIBLE);
            binding.rowRemark.setVisibility(View.VISIBLE);
            binding.dividerTen.setVisibility(View.VISIBLE);
        }

        // This runs after the mode block, so with a long plate valueFrame is hidden in every mode.
        // INVISIBLE keeps its space in the layout.
        if (isLongPlate) {
            resetEnergyType();
            binding.valueFrame.setVisibility(View.INVISIBLE);
        } else {
            binding.valueFrame.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Clears the label back to the placeholder and sets energyType to 0 only when the label equals
     * zhnavi_vehicle_energy_type1 or zhnavi_vehicle_energy_type2. checkMode is left unchanged.
     */
    private void resetEnergyType() {
        if (binding.valueAddress.getText().toString().equals(getContext().getResources().getString(R.string.zhnavi_vehicle_energy_type1)) || binding.valueAddress.getText().toString().equals(getContext().getResources().getString(R.string.zhnavi_vehicle_energy_type2))) {
            binding.valueAddress.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_set_energy_type));
            binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
            carBean.energyType = 0;
        }
    }

    /**
     * Returns true for lengths from minLength to maxLength inclusive. A longer plate is cut to
     * maxLength in the view and still returns false, so the user sees the shortened plate. For
     * example, 8 characters with a maximum of 7 are cut to 7.
     */
    private boolean checkPlateNumber(PlateNumberView plateNumberView, int minLength, int maxLength) {
        String text = plateNumberView.getPlateNumberText();
        if (text.length() > maxLength) {
            plateNumberView.setViewText(text.substring(0, maxLength));
            binding.plateNumberView.requestFocus();
            return false;
        }
        if (text.length() < minLength) {
            binding.plateNumberView.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * An empty string or "0" on either side returns false, so an unset weight never raises the
     * below-empty warning.
     */
    static boolean isBelowEmptyWeight(VehicleInfoFragment fragment, String emptyText, String currentText) {
        if (!TextUtils.isEmpty(emptyText) && !emptyText.equals("0")) {
            // emptyText is passed as src and currentText as comp, so the result is true when currentText is
            // below emptyText.
            if (!TextUtils.isEmpty(currentText) && !currentText.equals("0")) return fragment.isTotalWeightExceeded(emptyText, currentText); else return false;
        } else
            return false;

    }
    /**
     * Uses the same guards as isBelowEmptyWeight, then isWeightExceeded, which is true when the
     * current weight is above the total. For example, total "20000" with current "20500" gives
     * true, and with "20000" gives false.
     */
    static boolean checkWeightLimitReached(VehicleInfoFragment fragment, String totalText, String currentText) {
        if (!TextUtils.isEmpty(totalText) && !totalText.equals("0")) {
            if (!TextUtils.isEmpty(currentText) && !currentText.equals("0")) return fragment.isWeightExceeded(totalText, currentText); else return false;
        } else
            return false;

    }

    // True when the entered weight is above the policy limit for the selected axle count
    static boolean isOverAxleLimit(VehicleInfoFragment fragment, String weightText) {
        // Reset first so a stale axle count from an earlier call never reaches the message in
        // showWeightWarning.
        fragment.axleCount = 0;
        boolean overLimit = false;
        // Empty text and the unset placeholder label skip the check, leaving axleCount 0 and
        // overLimit false.
        if (!weightText.equals("")) {
            if (!fragment.binding.valueOwner.getText().toString().equals(fragment.getResources().getString(R.string.zhnavi_vehicle_limit))) {
                String axleLabel = fragment.binding.valueOwner.getText().toString();
                // Only the labels "2轴" to "6轴" map to a count, and any other label gives axle
                // count 0.
                fragment.axleCount = axleLabel.equals("2轴") ? 2 : axleLabel.equals("3轴") ? 3 : axleLabel.equals("4轴") ? 4 : axleLabel.equals("5轴") ? 5 : axleLabel.equals("6轴") ? 6 : 0;
                // axleWeightLimit holds the limit from getLimit, and showWeightWarning prints it with
                // axleCount, so isOverAxleLimit must run before showWeightWarning.
                fragment.axleWeightLimit = TruckPolicy.getInstance().getLimit(fragment.axleCount);
                // A limit of -1 leaves overLimit false, so that axle count is never flagged.
                if (fragment.axleWeightLimit == -1) {
                } else if (new BigDecimal(weightText).compareTo(new BigDecimal(fragment.axleWeightLimit)) == 1) {
                    // weightText is in tons as typed and is compared directly with the limit in
                    // tons. For example, with a limit of 25, "26" gives true and "25" gives false.
                    overLimit = true;
                }
            }
        }
        return overLimit;
    }

    /**
     * Shows at most one message, in priority order: axle limit, then total limit, then below empty
     * weight. With none of them the row hides. In the clear case the text stays at 16sp.
     */
    static void showWeightWarning(VehicleInfoFragment fragment, boolean belowEmpty, boolean overWeightLimit, boolean overAxleLimit) {
        if (overAxleLimit) {
            fragment.binding.rowSeats.setVisibility(View.VISIBLE);
            fragment.binding.vehicleTitle.setText(fragment.axleCount + "轴货车限重为" + fragment.axleWeightLimit + "吨，请调整");
            fragment.binding.dividerThree.setVisibility(View.GONE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else if (overWeightLimit) {
            fragment.binding.rowSeats.setVisibility(View.VISIBLE);
            fragment.binding.vehicleTitle.setText(String.format(fragment.getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt), fragment.getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
            fragment.binding.dividerThree.setVisibility(View.GONE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else if (belowEmpty) {
            fragment.binding.rowSeats.setVisibility(View.VISIBLE);
            fragment.binding.vehicleTitle.setText(fragment.getResources().getString(R.string.zhnavi_vehicle_current_exceed_empty));
            fragment.binding.dividerThree.setVisibility(View.GONE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            fragment.binding.rowSeats.setVisibility(View.GONE);
            fragment.binding.dividerThree.setVisibility(View.VISIBLE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        }
    }

    /**
     * Acts only on an empty current-weight field. It sets the hint to "0-L吨" with L from
     * TruckPolicy.getLimit for the axle label, or "0-99吨" for any other label.
     */
    static void setWeightHint(VehicleInfoFragment fragment, String axleLabel) {
        if (fragment.binding.editOwner.getText().toString().equals("")) {
            if (axleLabel.equals("2轴")) {
                fragment.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(2) + "吨");
            } else if (axleLabel.equals("3轴")) {
                fragment.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(3) + "吨");
            } else if (axleLabel.equals("4轴")) {
                fragment.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(4) + "吨");
            } else if (axleLabel.equals("5轴")) {
                fragment.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(5) + "吨");
            } else if (axleLabel.equals("6轴")) {
                fragment.binding.editOwner.setHint("0-" + TruckPolicy.getInstance().getLimit(6) + "吨");
            } else {
                fragment.binding.editOwner.setHint("0-99吨");
            }
            // The smaller size applies to the hint, and the warning paths in showWeightWarning switch back
            // to 16.
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_14));
        }
    }

    /**
     * Reads the text only to test whether it is empty. The range check uses carBean.elecCost,
     * which the editIdCard watcher updates on each change. Valid values are above 0 and at most
     * 50, so "0" and "60" fail and "12.5" passes.
     */
    private boolean validateElecCost() {
        String energyCost = binding.editIdCard.getEditableText().toString();
        if (TextUtils.isEmpty(energyCost)) {
            binding.sectionOwner.setVisibility(View.GONE);
            return true;
        }

        int id = checkValueRange(carBean.elecCost+"", 0, 50);
        switch (id) {
            case 0:
                binding.sectionOwner.setVisibility(View.VISIBLE);
                binding.labelPlateColor.setText(String.format(getResources().getString(R.string.zhnavi_vehicle_oil_0), getResources().getString(R.string.zhnavi_vehicle_set_elec_consumption)));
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

    /**
     * Shaped like validateElecCost, but uses the fuel row and the range above 0 to 150, and on
     * failure it also focuses editLoad with the keyboard.
     */
    private boolean validateFuelCost() {
        String fuelCost = binding.editLoad.getEditableText().toString();
        if (TextUtils.isEmpty(fuelCost)) {
            binding.rowPhoto.setVisibility(View.GONE);
            return true;
        }

        int id = checkValueRange(carBean.fuelCost+"", 0, 150);
        switch (id) {
            case 0:
                binding.rowPhoto.setVisibility(View.VISIBLE);
                binding.hintOwner.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_oil_0), getContext().getResources().getString(R.string.zhnavi_vehicle_set_oil_consumption)));
                binding.dividerTen.setVisibility(View.GONE);
                binding.editLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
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

    /**
     * Restyles the empty-weight input. Null arguments leave it unchanged, and when the warning
     * clears, an empty field drops to the 14sp hint size.
     */
    static void showTotalWeightWarning(VehicleInfoFragment fragment, String totalText, String emptyText) {
        if (totalText != null && emptyText != null) {
            // isNotBelowTotal returns true when emptyText is equal to or above totalText, or when either fails
            // to parse, so an equal value already shows the warning. For example, "10" and "10"
            // warns, while "10" and "9" does not.
            if (fragment.isNotBelowTotal(totalText, emptyText)) {
                fragment.binding.sectionTechnical.setVisibility(View.VISIBLE);
                fragment.binding.labelFuel.setText(String.format(fragment.getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), fragment.getResources().getString(R.string.zhnavi_vehicle_empty_weight)));
                fragment.binding.dividerSix.setVisibility(View.GONE);
                fragment.binding.editBrand.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                fragment.binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
            } else {
                fragment.binding.sectionTechnical.setVisibility(View.GONE);
                fragment.binding.dividerSix.setVisibility(View.VISIBLE);
                fragment.binding.editBrand.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                if (fragment.binding.editBrand.getText().toString().equals("")) {
                    fragment.binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_14));
                } else {
                    fragment.binding.editBrand.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
                }
            }
        }
    }

    // 0: not above minValue, 1: above maxValue, 2: in range or not a number
    private int checkValueRange(String text, int minValue, int maxValue) {
        try {
            double value = Double.parseDouble(text);
            // The minimum is exclusive and the maximum inclusive. With 0 and 18, "18" returns 2
            // and "18.01" returns 1.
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
    private boolean isNotBelowTotal(String src, String comp) {
        if (src.equals("") || comp.equals("")) {
            return false;
        }
        try {
            double d_src = Double.parseDouble(src);
            double d_comp = Double.parseDouble(comp);
            // For example, src "20000" and comp "20000" return true, and comp "8000" returns
            // false.
            if (d_comp < d_src) {
                return false;
            }
        } catch (Exception e) {

        }
        return true;
    }


    /**
     * Restyles the payload input through rowInspection, hintPlateNumber and dividerNine. Null
     * arguments leave it unchanged, and a cleared empty field drops to 14sp.
     */
    static void showLoadWeightWarning(VehicleInfoFragment fragment, String totalText, String loadText) {
        if (totalText != null && loadText != null) {
            // This follows the same rule as showTotalWeightWarning: loadText equal to or above totalText, or an
            // unparsable value, shows the warning.
            if (fragment.isNotBelowTotal(totalText, loadText)) {
                fragment.binding.rowInspection.setVisibility(View.VISIBLE);
                fragment.binding.hintPlateNumber.setText(String.format(fragment.getResources().getString(R.string.zhnavi_vehicle_total_weight_prompt), fragment.getResources().getString(R.string.zhnavi_vehicle_load_weight)));
                fragment.binding.dividerNine.setVisibility(View.GONE);
                fragment.binding.editSeats.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                fragment.binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
            } else {
                fragment.binding.rowInspection.setVisibility(View.GONE);
                fragment.binding.dividerNine.setVisibility(View.VISIBLE);
                fragment.binding.editSeats.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                if (fragment.binding.editSeats.getText().toString().equals("")) {
                    fragment.binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_14));
                } else {
                    fragment.binding.editSeats.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
                }
            }
        }
    }

    /**
     * Unlike isNotBelowTotal, a parse failure here returns false, and only a strictly smaller comp counts.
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
    /**
     * Replaced from the zhnavi_loop_axle_num array on each tap of lay_axle_num.
     */
    private List<String> axleCountOptions = new ArrayList<>();


    /**
     * Shows or hides the current-weight error, comparing the total text with the current weight
     * text, which is already times 1000. The fragment is passed in because the method is static.
     */
    static void updateWeightPrompt(VehicleInfoFragment fragment, String totalText, String currentText) {
        if (currentText == null) return;
        // isWeightExceeded is true when the current weight is above the total or a value fails to
        // parse, and an empty total gives false.
        if (fragment.isWeightExceeded(totalText, currentText)) {
            fragment.binding.rowSeats.setVisibility(View.VISIBLE);
            fragment.binding.vehicleTitle.setText(String.format(
                    fragment.getResources().getString(R.string.zhnavi_vehicle_alex_weight_prompt),
                    fragment.getResources().getString(R.string.zhnavi_vehicle_current_total_weight)
            ));
            fragment.binding.dividerThree.setVisibility(View.GONE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
        } else {
            fragment.binding.rowSeats.setVisibility(View.GONE);
            fragment.binding.dividerThree.setVisibility(View.VISIBLE);
            fragment.binding.editOwner.setTextColor(fragment.getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            if (BundleHelper.isTextEmpty(fragment.binding.editOwner)) {
                fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_14));
            } else {
                fragment.binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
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
        if (showKeyboard) {
            // 如有必要，唤起输入法
            InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Attaches one watcher per input. Each watcher trims the text with onInputTextChanged,
     * restyles the field and its clear button, range-checks the value, and writes it into carBean
     * under the current truckState. Several inputs also get an editor action that moves focus on
     * Next.
     */
    private void bindInputListeners() {
        binding.editIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editIdCard);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() > 0) {
                    binding.elecCostClear.setVisibility(View.VISIBLE);
                    binding.editIdCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.elecCostClear.setVisibility(View.GONE);
                    binding.editIdCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));

                }
                if (TextUtils.isEmpty(text)) {
                    binding.sectionOwner.setVisibility(View.GONE);
                } else {
                    // The electric cost range is above 0 and at most 50, the same bounds
                    // validateElecCost uses.
                    int ret = checkValueRange(text, 0, 50);
                    if (ret == 0 || text.equals("")) {
                        binding.sectionOwner.setVisibility(View.VISIBLE);
                        binding.labelPlateColor.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_oil_0),
                                getContext().getResources().getString(R.string.zhnavi_vehicle_set_elec_consumption)));
                        binding.dividerFive.setVisibility(View.GONE);
                        binding.editIdCard.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));

                    } else if (ret == 1) {
                        binding.sectionOwner.setVisibility(View.VISIBLE);
                        binding.labelPlateColor.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_elec_prompt));
                        binding.dividerFive.setVisibility(View.GONE);
                        binding.editIdCard.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));

                    } else {
                        binding.sectionOwner.setVisibility(View.GONE);
                        binding.dividerFive.setVisibility(View.VISIBLE);
                        binding.editIdCard.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));

                    }
                }
                // Empty text stores zero, which bindCarInfo later treats as no value and leaves
                // the input blank.
                if (TextUtils.isEmpty(text)) {
                    carBean.elecCost = BigDecimal.ZERO;
                } else {
                    carBean.elecCost = new BigDecimal(binding.editIdCard.getEditableText().toString());
                }
            }
        });

        binding.editLoad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editLoad);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() > 0) {
                    binding.fuelCostClear.setVisibility(View.VISIBLE);
                    binding.editLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.fuelCostClear.setVisibility(View.GONE);
                    binding.editLoad.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                if (TextUtils.isEmpty(text)) {
                    binding.rowPhoto.setVisibility(View.GONE);
                } else {
                    // The fuel cost range is above 0 and at most 150. Unlike the electric watcher,
                    // an out-of-range value here also takes focus and opens the keyboard.
                    int ret = checkValueRange(text, 0, 150);
                    if (ret == 0 || text.equals("")) {
                        binding.rowPhoto.setVisibility(View.VISIBLE);
                        binding.hintOwner.setText(String.format(getContext().getResources().getString(R.string.zhnavi_vehicle_oil_0),
                                getContext().getResources().getString(R.string.zhnavi_vehicle_set_oil_consumption)));
                        binding.dividerTen.setVisibility(View.GONE);
                        binding.editLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                        focusEditText(binding.editLoad);

                    } else if (ret == 1) {
                        binding.rowPhoto.setVisibility(View.VISIBLE);
                        binding.hintOwner.setText(getContext().getResources().getString(R.string.zhnavi_vehicle_oil_prompt));
                        binding.dividerTen.setVisibility(View.GONE);
                        binding.editLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                        focusEditText(binding.editLoad);

                    } else {
                        binding.rowPhoto.setVisibility(View.GONE);
                        binding.dividerTen.setVisibility(View.VISIBLE);
                        binding.editLoad.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    }
                }
                if (TextUtils.isEmpty(text)) {
                    carBean.fuelCost = BigDecimal.ZERO;
                } else {
                    carBean.fuelCost = new BigDecimal(binding.editLoad.getEditableText().toString());
                }
            }
        });

        binding.editPhone.addTextChangedListener(new TextWatcher() {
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
                    binding.editPhone.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    binding.editPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.editPhone.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                    binding.editPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // The ETC number is stored as typed, with no format check.
                carBean.etcNumber = text;
            }
        });

        binding.editPlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editPlateNumber);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editPlateNumber.getText().toString();
                if (text.length() > 0) {
                    binding.axleWeightClear.setVisibility(View.VISIBLE);
                    binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.axleWeightClear.setVisibility(View.GONE);
                    binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // The axle weight is entered in tons and checked against the range above 0 to 99.
                int ret = checkValueRange(text, 0, 99);
                if (ret == 0) {
                    binding.rowAxle.setVisibility(View.VISIBLE);
                    binding.axleWeightErrorText.setText(String.format(getContext().getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getContext().getResources().getString(R.string.zhnavi_vehicle_axle_load)));
                    binding.axleWeightLine.setVisibility(View.GONE);
                    binding.editPlateNumber.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.rowAxle.setVisibility(View.VISIBLE);
                    binding.axleWeightErrorText.setText(String.format(
                            getContext().getResources().getString(R.string.zhnavi_vehicle_weight_prompt_ton),
                            getContext().getResources().getString(R.string.zhnavi_vehicle_axle_load)));
                    binding.axleWeightLine.setVisibility(View.GONE);
                    binding.editPlateNumber.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    binding.rowAxle.setVisibility(View.GONE);
                    binding.axleWeightLine.setVisibility(View.VISIBLE);
                    binding.editPlateNumber.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                }
                // truckState picks which set of fields a keystroke writes. 0 writes the
                // single-vehicle fields (axleWeightText, axleWeight), and any other value writes
                // the train fields (trainAxleWeightText, trainAxleWeight). The total-weight watcher reads
                // these same texts back, so both sides must keep the same pairing.
                if (carBean.truckState == 0) {
                    axleWeightText = text;
                    if (TextUtils.isEmpty(text)) {
                        carBean.axleWeight = 0;
                    } else {
                        // For example, "11" stores 11000 kg, and the warning compares it with the
                        // total weight text, which is also in kilograms.
                        int tmp = Integer.valueOf(text) * 1000;
                        carBean.axleWeight = tmp;
                        if (ret == 2) {
                            showAxleWeightWarning(VehicleInfoFragment.this, totalWeightText, String.valueOf(tmp));
                        }
                    }
                } else {
                    // In train state the axle-weight text is kept in trainAxleWeightText, which the
                    // total-weight watcher reads back for its train comparison.
                    trainAxleWeightText = text;
                    if (TextUtils.isEmpty(text)) {
                        carBean.trainAxleWeight = 0;
                    } else {
                        int tmp = Integer.valueOf(text) * 1000;
                        carBean.trainAxleWeight = tmp;
                        if (ret == 2) {
                            showAxleWeightWarning(VehicleInfoFragment.this, trainWeightText, String.valueOf(tmp));
                        }
                    }
                }
            }
        });

        binding.editAxle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editAxle);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editAxle.getText().toString();
                if (text.length() > 0) {
                    binding.lengthClear.setVisibility(View.VISIBLE);
                    binding.editAxle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.lengthClear.setVisibility(View.GONE);
                    binding.editAxle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // The length is range-checked against 18, so result 1 means over 18 metres. That
                // case is then split at 50 into the too-long prompt or the wheelbase prompt.
                int ret = checkValueRange(text, 0, 18);
                // Every wheelbase row and error is hidden first, and the branches below show again
                // only the ones that apply.
                binding.rowOwner.setVisibility(View.GONE);
                binding.rowVehicleType.setVisibility(View.GONE);
                binding.wheelbaseTip.setVisibility(View.GONE);
                binding.wheelbaseExtraTip.setVisibility(View.GONE);
                binding.rowRecordA.setVisibility(View.GONE);
                binding.rowRecordB.setVisibility(View.GONE);
                if (ret == 0) {
                    binding.rowTax.setVisibility(View.VISIBLE);
                    binding.labelRecord.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_set_length)));
                    binding.dividerEight.setVisibility(View.GONE);
                    binding.editAxle.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.rowTax.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(text) > 50.0) {
                        binding.labelRecord.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_50));
                        binding.dividerEight.setVisibility(View.GONE);
                        binding.editAxle.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    } else {
                        binding.labelRecord.setText(getResources().getString(R.string.zhnavi_vehicle_prompt_18));
                        binding.dividerEight.setVisibility(View.GONE);
                        binding.editAxle.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                        // Longer vehicles need the wheelbase inputs
                        binding.rowOwner.setVisibility(View.VISIBLE);
                        binding.rowVehicleType.setVisibility(View.VISIBLE);
                        binding.wheelbaseTip.setVisibility(View.VISIBLE);
                        // With both wheelbases filled, rowRecordA shows when their sum reaches the
                        // length. For example, length 20 with 8 and 12 shows it, while 8 and 11 do
                        // not.
                        if ((binding.editEngine.getText().toString().length() > 0) &&
                                (binding.editFrame.getText().toString().length() > 0)) {
                            if (Double.valueOf(binding.editEngine.getText().toString()) +
                                    Double.valueOf(binding.editFrame.getText().toString()) >=
                                    Double.valueOf(binding.editAxle.getText().toString())) {
                                binding.rowRecordA.setVisibility(View.VISIBLE);
                            } else {
                                binding.rowRecordA.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    binding.rowTax.setVisibility(View.GONE);
                    binding.dividerEight.setVisibility(View.VISIBLE);
                    binding.editAxle.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                }
                if (carBean.truckState == 0) {
                    lengthText = text;
                    if (TextUtils.isEmpty(text)) {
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
        binding.editAxle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next moves to the tractor wheelbase when its row is visible, otherwise to width,
                // and only into a field that already has text. Returning false lets the default
                // editor action run as well.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.rowOwner.getVisibility() == View.VISIBLE) {
                        if (binding.editEngine.length() != 0) {
                            focusEditText(binding.editEngine);
                        }
                    } else {
                        if (binding.editLength.length() != 0) {
                            focusEditText(binding.editLength);
                        }
                    }
                }
                return false;
            }
        });

        binding.editEngine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editEngine);
            }

            @Override
            public void afterTextChanged(Editable s) {

                String editEngineTxt = binding.editEngine.getText().toString();
                if (editEngineTxt.length() > 0) {
                    binding.tractorWheelbaseClear.setVisibility(View.VISIBLE);
                    binding.editEngine.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.tractorWheelbaseClear.setVisibility(View.GONE);
                    binding.editEngine.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));

                }
                // Each wheelbase edit resets the field to grey and hides both sum errors before
                // the sum is checked again.
                binding.editEngine.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.rowRecordB.setVisibility(View.GONE);
                binding.rowRecordA.setVisibility(View.GONE);

                // The sum is compared only when both wheelbase fields hold text and the length is
                // over 18. Otherwise both errors stay hidden from the clearing above.
                if ((binding.editEngine.getText().toString().length() > 0) &&
                        (binding.editFrame.getText().toString().length() > 0) &&
                        (checkValueRange(binding.editAxle.getText().toString(), 0, 18) == 1)) {
                    if (Double.valueOf(binding.editEngine.getText().toString()) +
                            Double.valueOf(binding.editFrame.getText().toString()) >=
                            Double.valueOf(binding.editAxle.getText().toString())) {
                        binding.rowRecordA.setVisibility(View.VISIBLE);
                    } else {
                        binding.rowRecordA.setVisibility(View.GONE);
                    }
                }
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
        // Next goes to the trailer wheelbase when its row shows, otherwise to width, and again
        // only into a field that already holds text.
        binding.editEngine.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.rowVehicleType.getVisibility() == View.VISIBLE) {
                        if (binding.editFrame.length() != 0) {
                            focusEditText(binding.editFrame);
                        }
                    } else {
                        if (binding.editLength.length() != 0) {
                            focusEditText(binding.editLength);
                        }
                    }
                }
                return false;
            }
        });

        binding.editFrame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editFrame);
            }

            @Override
            public void afterTextChanged(Editable s) {

                String editFrameTxt = binding.editFrame.getText().toString();
                if (editFrameTxt.length() > 0) {
                    binding.trailerWheelbaseClear.setVisibility(View.VISIBLE);
                    binding.editFrame.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.trailerWheelbaseClear.setVisibility(View.GONE);
                    binding.editFrame.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                binding.editFrame.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));

                binding.rowRecordA.setVisibility(View.GONE);
                binding.rowRecordB.setVisibility(View.GONE);

                // This field reports the same sum error on rowRecordB, while the tractor field
                // reports it on rowRecordA.
                if ((binding.editEngine.getText().toString().length() > 0) &&
                        (binding.editFrame.getText().toString().length() > 0) &&
                        (checkValueRange(binding.editAxle.getText().toString(), 0, 18) == 1)) {
                    if (Double.valueOf(binding.editEngine.getText().toString()) +
                            Double.valueOf(binding.editFrame.getText().toString()) >=
                            Double.valueOf(binding.editAxle.getText().toString())) {
                        binding.rowRecordB.setVisibility(View.VISIBLE);
                    } else {
                        binding.rowRecordB.setVisibility(View.GONE);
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
        binding.editFrame.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editLength.length() != 0) {
                        focusEditText(binding.editLength);
                    }
                }
                return false;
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
                    binding.widthClear.setVisibility(View.VISIBLE);
                    binding.editLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.widthClear.setVisibility(View.GONE);
                    binding.editLength.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // The width range is above 0 and at most 5 metres. An in-range width is also
                // compared with the TruckPolicy width limit, whose warning uses the same
                // rowRecordC.
                int ret = checkValueRange(text, 0, 5);
                if (ret == 0) {
                    binding.rowRecordC.setVisibility(View.VISIBLE);
                    binding.widthRangeTip.setVisibility(View.GONE);
                    binding.valueWeight.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_set_width)));
                    binding.dividerTwelve.setVisibility(View.GONE);
                    binding.editLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.rowRecordC.setVisibility(View.VISIBLE);
                    binding.widthRangeTip.setVisibility(View.VISIBLE);
                    binding.valueWeight.setText(getResources().getString(R.string.zhnavi_vehicle_width_prompt));
                    binding.dividerTwelve.setVisibility(View.GONE);
                    binding.editLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    if (TruckPolicy.getInstance().getLimitWidth(text)) {
                        binding.rowRecordC.setVisibility(View.VISIBLE);
                        binding.widthRangeTip.setVisibility(View.GONE);
                        binding.valueWeight.setText(BundleHelper.newBuilder("车宽大于").append(TruckPolicy.getInstance().getLimitWidth())
                                .append("米，可能无法上高速行驶，请调整").toString());
                        binding.dividerTwelve.setVisibility(View.GONE);
                        binding.editLength.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    } else {
                        binding.rowRecordC.setVisibility(View.GONE);
                        binding.dividerTwelve.setVisibility(View.VISIBLE);
                        binding.editLength.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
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
        binding.editLength.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editModel.length() != 0) {
                        focusEditText(binding.editModel);
                    }
                }
                return false;
            }
        });

        binding.editModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editModel);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editModel.getText().toString();
                if (text.length() > 0) {
                    binding.heightClear.setVisibility(View.VISIBLE);
                    binding.editModel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.heightClear.setVisibility(View.GONE);
                    binding.editModel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // The height range is above 0 and at most 10 metres. An in-range height is also
                // compared with the TruckPolicy height limit, shown in rowPolicy.
                int ret = checkValueRange(text, 0, 10);
                if (ret == 0) {
                    binding.rowPolicy.setVisibility(View.VISIBLE);
                    binding.heightRangeTip.setVisibility(View.GONE);
                    binding.labelUsage.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_set_height)));
                    binding.dividerSeven.setVisibility(View.GONE);
                    binding.editModel.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.rowPolicy.setVisibility(View.VISIBLE);
                    binding.heightRangeTip.setVisibility(View.VISIBLE);
                    binding.labelUsage.setText(getResources().getString(R.string.zhnavi_vehicle_height_prompt));
                    binding.dividerSeven.setVisibility(View.GONE);
                    binding.editModel.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    if (TruckPolicy.getInstance().getLimitHeigth(text)) {
                        binding.rowPolicy.setVisibility(View.VISIBLE);
                        binding.heightRangeTip.setVisibility(View.GONE);
                        binding.labelUsage.setText(BundleHelper.newBuilder("车高大于").append(TruckPolicy.getInstance().getLimitHeight())
                                .append("米，可能无法上高速行驶，请调整").toString());
                        binding.dividerSeven.setVisibility(View.GONE);
                        binding.editModel.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    } else {
                        binding.rowPolicy.setVisibility(View.GONE);
                        binding.dividerSeven.setVisibility(View.VISIBLE);
                        binding.editModel.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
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
        binding.editModel.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editBrand.length() != 0) {
                        focusEditText(binding.editBrand);
                    }
                }
                return false;
            }
        });

        // editBrand and editSeats use the field watchers weightTextWatcher2 and weightTextWatcher,
        // which write the automatic sum into editHeight.
        binding.editBrand.addTextChangedListener(weightTextWatcher2);
        binding.editBrand.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editSeats.length() != 0) {
                        focusEditText(binding.editSeats);
                    }
                }
                return false;
            }
        });
        binding.editSeats.addTextChangedListener(weightTextWatcher);
        binding.editSeats.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editHeight.length() != 0) {
                        focusEditText(binding.editHeight);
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
                String weightInput = binding.editHeight.getText().toString();
                if (weightInput.length() > 0) {
                    binding.totalWeightClear.setVisibility(View.VISIBLE);
                    binding.editHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.totalWeightClear.setVisibility(View.GONE);
                    binding.editHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // The total weight range is above 0 and at most 99000 kg.
                int ret = checkValueRange(weightInput, 0, 99000);
                if (ret == 0) {
                    binding.photoContainerBack.setVisibility(View.VISIBLE);
                    binding.plateTypeText.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_total_weight)));
                    binding.dividerEleven.setVisibility(View.GONE);
                    binding.editHeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.photoContainerBack.setVisibility(View.VISIBLE);
                    binding.plateTypeText.setText(String.format(
                            getResources().getString(R.string.zhnavi_vehicle_weight_prompt),
                            getResources().getString(R.string.zhnavi_vehicle_total_weight)

                    ));
                    binding.dividerEleven.setVisibility(View.GONE);
                    binding.editHeight.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    binding.photoContainerBack.setVisibility(View.GONE);
                    binding.dividerEleven.setVisibility(View.VISIBLE);
                    binding.editHeight.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                }
                if (carBean.truckState == 0) {
                    // In state 0 the total-weight text is kept in totalWeightText. The axle and
                    // current-weight watchers pass it as the total to compare against.
                    totalWeightText = weightInput;
                    if (TextUtils.isEmpty(weightInput)) {
                        carBean.weight = 0;
                    } else {
                        carBean.weight = Integer.valueOf(weightInput);
                    }
                    // Each related value is checked again against the new total only when its own
                    // text is in range. The empty-weight and payload texts are kilograms, while
                    // the current and axle texts are tons and are scaled by 1000 first. For
                    // example, total 20000 with current "25" compares 20000 with 25000.0.
                    ret = checkValueRange(emptyWeightText, 0, 99000);
                    if (ret == 2) {
                        showTotalWeightWarning(VehicleInfoFragment.this, weightInput, emptyWeightText);
                    }
                    ret = checkValueRange(payloadText, 0, 99000);
                    if (ret == 2) {
                        showLoadWeightWarning(VehicleInfoFragment.this, weightInput, payloadText);
                    }
                    ret = checkValueRange(currentWeightText, 0, 99);
                    if (ret == 2) {
                        String scaledCurrentWeight = currentWeightText;
                        if (!TextUtils.isEmpty(currentWeightText)) {
                            scaledCurrentWeight = String.valueOf(Double.valueOf(Double.valueOf(currentWeightText)
                                    * 1000));
                        }
                        updateWeightPrompt(VehicleInfoFragment.this, weightInput, scaledCurrentWeight);
                    }
                    ret = checkValueRange(axleWeightText, 0, 99);
                    if (ret == 2) {
                        String scaledAxleWeight = axleWeightText;
                        if (!TextUtils.isEmpty(axleWeightText)) {
                            // The axle text is parsed with Integer.valueOf, the same way the axle
                            // watcher parses it.
                            scaledAxleWeight = String.valueOf(Integer.valueOf(axleWeightText) * 1000);
                        }
                        showAxleWeightWarning(VehicleInfoFragment.this, weightInput, scaledAxleWeight);
                    }
                } else {
                    trainWeightText = weightInput;
                    if (TextUtils.isEmpty(trainWeightText)) {
                        carBean.trainWeight = 0;
                    } else {
                        carBean.trainWeight = Integer.valueOf(weightInput);
                    }
                    ret = checkValueRange(trainEmptyWeightText, 0, 99000);
                    if (ret == 2) {
                        showTotalWeightWarning(VehicleInfoFragment.this, weightInput, trainEmptyWeightText);
                    }
                    ret = checkValueRange(trainPayloadText, 0, 99000);
                    if (ret == 2) {
                        showLoadWeightWarning(VehicleInfoFragment.this, weightInput, trainPayloadText);
                    }
                    ret = checkValueRange(trainCurrentWeightText, 0, 99);
                    if (ret == 2) {
                        String scaledCurrentWeight = trainCurrentWeightText;
                        if (!TextUtils.isEmpty(trainCurrentWeightText)) {
                            scaledCurrentWeight = String.valueOf(Double.valueOf(Double.valueOf(trainCurrentWeightText) * 1000));
                        }
                        updateWeightPrompt(VehicleInfoFragment.this, weightInput, scaledCurrentWeight);
                    }
                    ret = checkValueRange(trainAxleWeightText, 0, 99);
                    if (ret == 2) {
                        String scaledAxleWeight = trainAxleWeightText;
                        if (!TextUtils.isEmpty(trainAxleWeightText)) {
                            scaledAxleWeight = String.valueOf(Integer.valueOf(trainAxleWeightText) * 1000);
                        }
                        showAxleWeightWarning(VehicleInfoFragment.this, weightInput, scaledAxleWeight);
                    }
                }

                if (binding.rowSeats.getVisibility() == View.VISIBLE) {
                    binding.dividerThree.setVisibility(View.GONE);
                    binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.dividerThree.setVisibility(View.VISIBLE);
                    binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                    if (BundleHelper.isTextEmpty(binding.editOwner)) {
                        binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                    } else {
                        binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                    }
                }
            }
        });
        binding.editHeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (binding.editOwner.length() != 0) {
                        focusEditText(binding.editOwner);
                    }
                }
                return false;
            }
        });
        binding.editOwner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onInputTextChanged(VehicleInfoFragment.this, s, binding.editOwner);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editOwner.getText().toString();
                if (text.length() > 0) {
                    binding.currentWeightClear.setVisibility(View.VISIBLE);
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                } else {
                    binding.currentWeightClear.setVisibility(View.GONE);
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                }
                // The current weight is entered in tons and checked against the range above 0 to
                // 99.
                int ret = checkValueRange(text, 0, 99);
                if (ret == 0) {
                    binding.rowSeats.setVisibility(View.VISIBLE);
                    binding.vehicleTitle.setText(String.format(getResources()
                            .getString(R.string.zhnavi_vehicle_prompt_0),
                            getResources().getString(R.string.zhnavi_vehicle_current_total_weight)));
                    binding.dividerThree.setVisibility(View.GONE);
                    binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else if (ret == 1) {
                    binding.rowSeats.setVisibility(View.VISIBLE);
                    binding.vehicleTitle.setText(String.format(
                            getResources().getString(R.string.zhnavi_vehicle_weight_prompt_ton),
                            getResources().getString(R.string.zhnavi_vehicle_current_total_weight)


                    ));
                    binding.dividerThree.setVisibility(View.GONE);
                    binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                } else {
                    binding.rowSeats.setVisibility(View.GONE);
                    binding.dividerThree.setVisibility(View.VISIBLE);
                    binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                }
                if (carBean.truckState == 0) {
                    currentWeightText = text;
                    if (TextUtils.isEmpty(text)) {
                        carBean.currentWeight = 0;
                        // Returning here skips both the warning checks and the hint update at the
                        // end of the method.
                        return;
                    } else {
                        // Tons are turned into kilograms and cast to int, for example "15.5"
                        // stores 15500.
                        int tmp = (int) (Double.valueOf(text) * 1000);
                        carBean.currentWeight = tmp;
                        if (ret == 2) {
                            // All three checks are computed, then showWeightWarning shows only the
                            // one with the highest priority. isOverAxleLimit also stores the axle
                            // count and limit used in its message.
                            boolean belowEmpty = isBelowEmptyWeight(VehicleInfoFragment.this, emptyWeightText, String.valueOf(tmp));
                            boolean overWeightLimit = checkWeightLimitReached(VehicleInfoFragment.this, totalWeightText, String.valueOf(tmp));
                            boolean overAxleLimit = isOverAxleLimit(VehicleInfoFragment.this, text);
                            showWeightWarning(VehicleInfoFragment.this, belowEmpty, overWeightLimit, overAxleLimit);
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
                            boolean belowEmpty = isBelowEmptyWeight(VehicleInfoFragment.this, trainEmptyWeightText, String.valueOf(tmp));
                            boolean overWeightLimit = checkWeightLimitReached(VehicleInfoFragment.this, trainWeightText, String.valueOf(tmp));
                            boolean overAxleLimit = isOverAxleLimit(VehicleInfoFragment.this, text);
                            showWeightWarning(VehicleInfoFragment.this, belowEmpty, overWeightLimit, overAxleLimit);
                        }
                    }
                }
                // The text of weightHintView is passed to setWeightHint as the axle label.
                setWeightHint(VehicleInfoFragment.this, binding.weightHintView.getText().toString());
            }
        });
    }
    /**
     * Vehicle-type picker; truckTypeOptions holds its items.
     */
    private ZHEasyPickerDialog truckTypePicker = null;

    /**
     * Shows nine value views when one state pair agrees: rowRegistrationDate with
     * rowInspectionDate, or rowFuelType with photoContainerSide. && binds tighter than ||, so the
     * test reads as two pairs. Otherwise the views become INVISIBLE and keep their space.
     */
    public void refreshVehicleFieldsVisibility() {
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
     * Hides the row with INVISIBLE, so it keeps its space. This is the same row that hosts the
     * plate keyboard in onKeyboardVisibilityChanged.
     */
    public void setTipVisible(boolean isVisible) {
        if (isVisible) {
            binding.plateNumberRow.setVisibility(View.VISIBLE);
        } else {
            binding.plateNumberRow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Linear search with CarBean.isTheSameTruck that returns true at the first match. It needs
     * carBeanList, which initViews and the vehicle observer fill.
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
     * Removes a single final dot: "12." gives "12", "12.5" and "12" come back unchanged, and null
     * gives an empty string.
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
     * Both texts are kilograms. For example, total "20000" with axle "20000" warns, because an
     * equal axle weight counts as not below the total, while axle "11000" clears the warning.
     */
    static void showAxleWeightWarning(VehicleInfoFragment fragment, String totalText, String axleText) {
        if (totalText == null || axleText == null) {
            return;
        }
        // When isNotBelowTotal returns true, the warning row and red, larger plate text are shown,
        // and the divider is hidden.
        if (fragment.isNotBelowTotal(totalText, axleText)) {
            fragment.binding.rowFrame.setVisibility(View.VISIBLE);
            fragment.binding.plateNumberLabel.setText(fragment.getResources().getString(R.string.zhnavi_vehicle_alex_exceed_empty));
            fragment.binding.dividerOne.setVisibility(View.GONE);
            fragment.binding.editPlateNumber.setTextColor(fragment.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            fragment.binding.editPlateNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.zhnavi_sp_16));
            return;
        }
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
     * Static, so the lambda in onCreate can pass the fragment in. A null list keeps the previous
     * one.
     */
    public static void setVehicleList(VehicleInfoFragment vehicleInfoFragment, List vehicleInfos) {
        if (vehicleInfos != null)
            vehicleInfoFragment.carBeanList = vehicleInfos;
    }

    /**
     * Builds a new example dialog on each call. onClick passes 22 for the axle help button, 23 for
     * the load help button and 21 for the total help button.
     */
    private void showVehicleExample(int vehicleType) {
        new ZHVehicleExampleDialog(getContext(), vehicleType).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_vehicle_info;
    }

    /**
     * Wires the click and focus listeners, sets up carBean for adding or editing on the first
     * call, fills the form, attaches the watchers, and dismisses any picker kept from an earlier
     * view.
     */
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // The cast is unchecked. A null value leaves carBeanList for the onCreate observer to
        // fill.
        final List<CarBean> vehicleInfos = (List<CarBean>) BaseFragment.globalViewModel.getVehicleLiveData().getValue();
        if (vehicleInfos != null) {
            carBeanList = vehicleInfos;
        }

        // A new keyboard view is made on each call. It is added to plateNumberRow only while the
        // plate keyboard is visible.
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
        // No editingCar means adding, so rowEngine shows and rowLength hides. Editing does the
        // opposite.
        if (editingCar == null) {
            this.isNewCar = true;
            this.binding.rowEngine.setVisibility(View.VISIBLE);
            this.binding.rowLength.setVisibility(View.GONE);
            if (isFirstLoad) {
                isFirstLoad = false;
                carBean = new CarBean();
                // A new record gets a hash from ZHHashUtil and the current timestamp. The hash
                // identifies it when saving, selecting and deleting.
                carBean.hash = ZHHashUtil.getInstance().getHash(2);
                carBean.updateTime = HttpUtils.getTimesStampLong();
                binding.deleteButton.setSelected(true);
                binding.confirmButton.setText(getResources().getString(R.string.zhnavi_license_num_beijing_txt));
                carBean.plateCity = getResources().getString(R.string.zhnavi_license_num_beijing_txt);
                carBean.bEtc = false;
                carBean.etcNumber = "";
                binding.valueIdCard.setText(getResources().getString(R.string.zhnavi_select_etc_txt));
                binding.rowInsurer.setVisibility(View.GONE);
                binding.rowHeight.setVisibility(View.GONE);
                binding.dividerFour.setVisibility(View.VISIBLE);
                // canAddTruck and canAddCar choose the starting type: truck when a truck can be
                // added, otherwise car. When neither can be added, none of these branches sets
                // purpose.
                if (ZhNaviDataBase.getInstance().canAddTruck() && ZhNaviDataBase.getInstance().canAddCar()) {
                    binding.deleteButton.setSelected(true);
                    binding.cancelButton.setSelected(false);
                    binding.rowEnergy.setVisibility(View.VISIBLE);
                    binding.rowEmission.setVisibility(View.VISIBLE);
                    carBean.purpose = 0;
                    // For a new truck this selects the vehicle rows and sets truckState to 0.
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

                // The tyre, oil and brand rows start with their placeholders in the grey 14sp hint
                // style.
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
                // On a later call without editingCar, a non-empty working record is shown again. A
                // car (purpose not 0) gets back only its plate and energy label here.
                if (!carBean.isEmpty()) {
                    if (carBean.purpose == 0) {
                        binding.rowEnergy.setVisibility(View.VISIBLE);
                        binding.rowEmission.setVisibility(View.VISIBLE);
                        binding.deleteButton.setSelected(true);
                        binding.cancelButton.setSelected(false);
                        // bEtc sets the ETC label and decides whether the ETC number rows show
                        // with the stored number.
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
            }
        } else {
            this.isNewCar = false;
            this.binding.rowEngine.setVisibility(View.GONE);
            this.binding.rowLength.setVisibility(View.VISIBLE);
            if (isFirstLoad) {
                isFirstLoad = false;
                // The copy constructor lets edits go into carBean while editingCar keeps the
                // opening values for the back-button comparison.
                carBean = new CarBean(editingCar);
            }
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
        // The watchers are attached only after the form has been filled above.
        bindInputListeners();
        // VehicleInfoKeyboardListener receives the key presses from the plate keyboard.
        keyboardView.setOnButtonSelectListener(new VehicleInfoKeyboardListener(this));
        // Each cached dialog is dismissed and cleared, so the next tap builds it again.
        if (provinceDialog != null) {
            provinceDialog.dismiss();
            provinceDialog = null;
        }
        if (truckTypePicker != null) {
            truckTypePicker.dismiss();
            truckTypePicker = null;
        }
        if (energyTypeDialog != null) {
            energyTypeDialog.dismiss();
            energyTypeDialog = null;
        }
        if (plateColorPicker != null) {
            plateColorPicker.dismiss();
            plateColorPicker = null;
        }
        if (etcPicker != null) {
            etcPicker.dismiss();
            etcPicker = null;
        }
        if (axleCountPicker != null) {
            axleCountPicker.dismiss();
            axleCountPicker = null;
        }
        if (emissionStandardPicker != null) {
            emissionStandardPicker.dismiss();
            emissionStandardPicker = null;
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

    /**
     * Dispatches by view id. Each picker row reloads its item list from resources, reuses or
     * builds its picker, attaches a listener class that writes the choice back, and scrolls to the
     * current choice unless the row still shows its placeholder.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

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
                tipsDialog.setOnClickLeftAndRightBtnListener(new CustomDialogListener(this, tipsDialog));
                tipsDialog.show();
            }
        } else if (viewId == R.id.btn_truck) {
            setTipVisible(false);
            // Switching to truck is refused at the truck limit, and the form stays as it was.
            if (!ZhNaviDataBase.getInstance().canAddTruck()) {
                ToastUtil.showToast(getResources().getString(R.string.zhnavi_vehicle_addtruck_upper_limit));
                return;
            }
            // validateAndSave reads a selected deleteButton as a truck form, and purpose 0 matches
            // it.
            binding.deleteButton.setSelected(true);
            binding.cancelButton.setSelected(false);
            carBean.purpose = 0;
            binding.rowEnergy.setVisibility(View.VISIBLE);
            binding.rowEmission.setVisibility(View.VISIBLE);
            AppState.hideKeyboard(getContext(), getActivity());
        } else if (viewId == R.id.btn_car) {
            setTipVisible(false);
            if (!ZhNaviDataBase.getInstance().canAddCar()) {
                ToastUtil.showToast(getResources().getString(R.string.zhnavi_vehicle_addcar_upper_limit));
                return;
            }
            binding.deleteButton.setSelected(false);
            binding.cancelButton.setSelected(true);
            carBean.purpose = 1;
            binding.rowEnergy.setVisibility(View.GONE);
            binding.rowEmission.setVisibility(View.GONE);
            AppState.hideKeyboard(getContext(), getActivity());
        } else if (viewId == R.id.txt_vehicle_del) {
            showDeleteDialog();
        } else if (viewId == R.id.btn_province) {
            if (provinceDialog == null) {
                provinceDialog = new ZHVehicleProvinceDialog(getContext());
                provinceDialog.setOnProvinceSelectListener(new VehicleInfoProvinceListener(this));
            }
            if (!TextUtils.isEmpty(binding.confirmButton.getText())) {
                provinceDialog.setSelectedProvince(binding.confirmButton.getText().toString());
            }
            provinceDialog.show();
        } else if (viewId == R.id.lay_brand_model) {
            setTipVisible(false);
            NavigateUtil.navigate(this, R.id.vehicleInfoFragment, R.id.action_vehicleInfoFragment_to_brandModelListFragment);
        } else if (viewId == R.id.lay_veh_type) {
            setTipVisible(false);
            truckTypeOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_veh_type)));
            if (truckTypePicker == null) {
                truckTypePicker = new ZHEasyPickerDialog(getContext(), true);
            }
            truckTypePicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_type_dialog_title));
            truckTypePicker.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            truckTypePicker.setItems(truckTypeOptions);
            truckTypePicker.setOnBtnOkClickListener(new TruckLoadTypeListener(this));
            if (!(binding.valueType.getText()
                    .equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_set_type)))) {
                // 若用户已选过车型，定位到已选项
                truckTypePicker.scrollToItem(binding.valueType.getText().toString());
            }
            truckTypePicker.show();
        } else if (viewId == R.id.lay_energy_type) {
            setTipVisible(false);
            showEnergyTypeDialog();
        } else if (viewId == R.id.lay_plate_color) {
            setTipVisible(false);
            plateColorOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_plate_color)));
            if (plateColorPicker == null) {
                plateColorPicker = new ZHEasyPickerDialog(getContext(), true);
            }
            plateColorPicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_plate_color_dialog_title));
            plateColorPicker.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            plateColorPicker.setItems(plateColorOptions);
            plateColorPicker.setOnBtnOkClickListener(new PlateColorListener(this));
            if (!(binding.valueTax.getText()
                    .equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_set_plate_color)))) {
                // 若用户已选过车牌颜色，定位到已选项
                plateColorPicker.scrollToItem(binding.valueTax.getText().toString());
            }
            plateColorPicker.show();
        } else if (viewId == R.id.lay_etc) {
            etcOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_is_etc)));
            if (etcPicker == null) {
                etcPicker = new ZHEasyPickerDialog(getContext(), true);
            }
            etcPicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_is_etc));
            etcPicker.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            etcPicker.setItems(etcOptions);
            etcPicker.setOnBtnOkClickListener(new EtcToggleListener(this));
            if (!(binding.valueIdCard.getText().equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_set_plate_color)))) {
                // 若用户已选过，定位到已选项
                etcPicker.scrollToItem(binding.valueIdCard.getText().toString());
            }
            etcPicker.show();
        } else if (viewId == R.id.lay_main_status) {
            // The status rows go through updateTruckState and then refresh. The select rows use
            // selectStateZero or selectStateOne, which change fewer selections.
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
            axleCountOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_axle_num)));
            if (axleCountPicker == null) {
                axleCountPicker = new ZHEasyPickerDialog(getContext(), true);
            }
            axleCountPicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_axle_num_dialog_title));
            axleCountPicker.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            axleCountPicker.setItems(axleCountOptions);
            axleCountPicker.setOnBtnOkClickListener(new AxleCountListener(this));
            if (!(binding.valueOwner.getText()
                    .equals(VehicleInfoFragment.this.getContext().getResources().getString(R.string.zhnavi_vehicle_limit)))) {
                // 若用户已选过轴数，定位到已选项
                axleCountPicker.scrollToItem(binding.valueOwner.getText().toString());
            }
            axleCountPicker.show();
        } else if (viewId == R.id.lay_national) {
            setTipVisible(false);

            emissionStandardOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_national)));
            if (emissionStandardPicker == null) {
                emissionStandardPicker = new ZHEasyPickerDialog(getContext(), true);
            }
            emissionStandardPicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_vehicle_national_dialog_title));
            emissionStandardPicker.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            emissionStandardPicker.setItems(emissionStandardOptions);
            emissionStandardPicker.setOnBtnOkClickListener(new EmissionStandardListener(this));
            if (!(binding.valueInsurer.getText()
                    .equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_choose_national)))) {
                // 若用户已选过排放标准，定位到已选项
                emissionStandardPicker.scrollToItem(binding.valueInsurer.getText().toString());
            }
            emissionStandardPicker.show();
        } else if (viewId == R.id.width_vehicle_detailed_regulations || viewId == R.id.height_vehicle_detailed_regulations) {
            NavigateUtil.navigate(this, R.id.vehicleInfoFragment, R.id.action_vehicleInfoFragment_to_vehicleRegulationParameterFragment);
        } else if (viewId == R.id.lay_common_tyre) {
            setTipVisible(false);
            tyreList = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_tyre)));
            if (tyreDialog == null) {
                tyreDialog = new ZHVehicleTyreDialog(getContext());
            }
            tyreDialog.setTyreList(tyreList);
            // TyreTypeListener handles a listed choice and OtherTyreInputListener handles the
            // free-text entry, and both receive the fragment.
            tyreDialog.setOnBtnOkClickListener(new TyreTypeListener(VehicleInfoFragment.this));
            tyreDialog.setOnInputOtherTyreListener(new OtherTyreInputListener(VehicleInfoFragment.this));
            if (!(binding.valueInspection.getText().equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_choose_tyre)))) {
                // 若用户已选过轮胎，定位到已选项
                tyreDialog.selectTyre(binding.valueInspection.getText().toString());
            }
            tyreDialog.show();
        } else if (viewId == R.id.lay_common_oil) {
            setTipVisible(false);
            oilOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_oil)));
            if (oilDialog == null) {
                oilDialog = new ZHVehicleOilDialog(getContext());
            }
            oilDialog.setOilList(oilOptions);
            oilDialog.setOnBtnOkClickListener(new OilLubricantListener(VehicleInfoFragment.this));
            oilDialog.setOnInputOtherOilListener(new OtherOilInputListener(VehicleInfoFragment.this));
            if (!(binding.valuePolicy.getText().equals(AppState.getAppResources().getString(R.string.zhnavi_vehicle_choose_oil)))) {
                // 若用户已选过润滑油，定位到已选项
                oilDialog.selectOil(binding.valuePolicy.getText().toString());
            }
            oilDialog.show();
        } else if (viewId == R.id.btn_veh_finish) {
            validateAndSave();
        }
    }
    /**
     * Subscribes to the vehicle list before the view exists and reads the arguments that initViews
     * later branches on.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 监听车辆列表变化
        BaseFragment.globalViewModel.observeVehicles(this, carList -> setVehicleList(this, carList));
        Bundle arguments = getArguments();
        if (arguments != null) {
            // When CARBEAN_INFO is absent, editingCar stays null and the screen opens in add mode.
            editingCar = (CarBean) arguments.getSerializable("CARBEAN_INFO");
            routeChangeVehicle = arguments.getBoolean("ROUTE_CHANGE_VEHICLE");
        }
    }

    /**
     * Reads the results that screens opened from here left in this entry's SavedStateHandle, and
     * applies them to the form and to carBean.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // get does not remove entries, so the same results are applied again each time the view is
        // recreated.
        SavedStateHandle handle = NavHostFragment.findNavController(this).getCurrentBackStackEntry().getSavedStateHandle();
        String brandName = handle.get("BRAND_NAME");
        String brandIcon = handle.get("BRAND_ICON");
        String otherOil = handle.get("OTHER_OIL");
        String otherTyre = handle.get("OTHER_TYRE");
        // The brand is applied only when both the name and the icon keys exist. When both are
        // blank, the placeholder returns and carBean is left unchanged.
        if (brandName != null && brandIcon != null) {
            if (ZhNaviStringHelper.isNullOrEmpty(brandName) && ZhNaviStringHelper.isNullOrEmpty(brandIcon)) {
                binding.valuePhone
                        .setText(getResources().getString(R.string.zhnavi_vehicle_set_brand_model));
                binding.valuePhone.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                binding.valuePhone.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.zhnavi_sp_14)); // 设置字号
            } else {
                binding.valuePhone.setText(brandName);
                binding.valuePhone.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.valuePhone.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.zhnavi_sp_16)); // 设置字号

                carBean.carBrand = brandName;
                carBean.carLogo = brandIcon;
            }
        }
        // An empty oil result restores the placeholder but keeps the current
        // carBean.commonLubricant.
        if (otherOil != null) {
            if (ZhNaviStringHelper.isNullOrEmpty(otherOil)) {
                binding.valuePolicy
                        .setText(getResources().getString(R.string.zhnavi_vehicle_choose_oil));
                binding.valuePolicy.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
            } else {
                binding.valuePolicy.setText(otherOil);
                binding.valuePolicy.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                carBean.commonLubricant = otherOil;
            }
        }
        if (otherTyre != null) {
            if (ZhNaviStringHelper.isNullOrEmpty(otherTyre)) {
                binding.valueInspection
                        .setText(getResources().getString(R.string.zhnavi_vehicle_choose_tyre));
                binding.valueInspection.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                binding.valueInspection.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.zhnavi_sp_14)); // 设置字号
            } else {
                binding.valueInspection.setText(otherTyre);
                binding.valueInspection.setTextColor(
                        getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
                binding.valueInspection.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.zhnavi_sp_16)); // 设置字号
                carBean.commonTyre = otherTyre;
            }
        }
    }


    /**
     * 检查变量是否在合理范围
     */
    public boolean isWeightExceeded(String minValue, String maxValue) {
        // Despite the parameter names, the result is true when maxValue is strictly above minValue
        // or when either fails to parse, and empty text gives false. For example, ("20000",
        // "25000") is true and ("20000", "20000") is false.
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
     * Shows rowRemark for 0, sectionBasic for 1 and both for 2, each with its divider, and other
     * values change nothing. Unlike refreshLayoutVisibility, it neither resets the energy type nor
     * looks at the plate.
     */
    public void updateStatusVisibility(int status) {
        switch (status) {
            case 0:
                binding.rowRemark.setVisibility(View.VISIBLE);
                binding.dividerTen.setVisibility(View.VISIBLE);

                binding.sectionBasic.setVisibility(View.GONE);
                binding.dividerFive.setVisibility(View.GONE);
                break;
            case 1:
                binding.sectionBasic.setVisibility(View.VISIBLE);
                binding.dividerFive.setVisibility(View.VISIBLE);

                binding.rowRemark.setVisibility(View.GONE);
                binding.dividerTen.setVisibility(View.GONE);
                break;
            case 2:
                binding.sectionBasic.setVisibility(View.VISIBLE);
                binding.dividerFive.setVisibility(View.VISIBLE);

                binding.rowRemark.setVisibility(View.VISIBLE);
                binding.dividerTen.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A shortcut that opens the soft keyboard. Switching states uses the two-argument form with
     * false.
     */
    public void focusEditText(EditText editText) {
        focusEditText(editText, true);
    }

    @Override
    protected void onThemeChanged() {
    }

    /**
     * Also true for negative values, such as a payload derived from a total below the empty
     * weight.
     */
    private boolean isZeroWeight(int value) {
        return value <= 0;
    }

    /**
     * 99000 kg is the cap for each weight field, the same bound the watchers pass to
     * checkValueRange.
     */
    private boolean isOverWeightLimit(int value) {
        return value > 99000;
    }
}
