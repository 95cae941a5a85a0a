package com.norrifen.ui.view.vehicle;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import common.base.app.util.BundleHelper;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.ui.view.dialog.ZHEnergyTypeDialog;
import com.norrifen.ui.view.dialog.ZHVehicleOilDialog;
import com.norrifen.ui.view.dialog.ZHVehicleProvinceDialog;
import com.norrifen.ui.view.dialog.ZHVehicleTyreDialog;
import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;
import com.norrifen.util.LayoutUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息页面
 */
public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {
    private ZHVehicleProvinceDialog provinceDialog;

    /**
     * 选择弹窗及其数据
     **/
    private ZHEasyPickerDialog displacementPickerDialog = null;
    private List<String> displacementList = new ArrayList<>();

    public ZHEnergyTypeDialog energyTypeDialog = null;

    private ZHEasyPickerDialog modelPickerDialog = null;
    private List<String> modelNames = new ArrayList<>();

    private ZHEasyPickerDialog axleCountPickerDialog = null;
    private List<String> axleCountList = new ArrayList<>();

    private ZHEasyPickerDialog emissionPickerDialog = null;
    private List<String> emissionList = new ArrayList<>();

    private ZHEasyPickerDialog plateColorPickerDialog = null;
    private List<String> plateColorList = new ArrayList<>();

    private ZHVehicleTyreDialog tyreDialog = null;
    private List<String> tyreList = new ArrayList<>();

    private ZHVehicleOilDialog oilDialog = null;
    private List<String> oilList = new ArrayList<>();

    public boolean hasTrailer = false;
    public int checkMode = 0;

    int cursorStart = 0;
    int cursorEnd = 0;

    /**
     * 车辆属性输入框
     **/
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

    private String axleWeightText = "";
    private String trainWeightText = "";

    private String currentWeightText = "";
    private String trainCurrentWeightText = "";

    String axleCountText = "";
    String trainAxleCountText = "";

    private String axleLoadText2 = "";

    private String oilText = "";

    public String brandName = "";
    public String modelName = "";
    public String energyTypeName = "";
    public String emissionName = "";

    /**
     * 键盘
     **/
    public VehicleKeyboardView keyboardView;

    /**
     * 页面中数据缓存
     **/
    private CarBean carBean = null;
    CarBean editingCar = null;
    private boolean isNewCar = true;

    private List<CarBean> carBeanList; //品牌型号数据
    private boolean carListLoaded;

    private boolean isFirstLoad = true;

    /**
     * Any field using this listener hides the tip as soon as it gains focus.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                VehicleInfoFragment.this.setTipVisible(false);
            }
        }
    };

    /**
     * Holds the text of editSeats from before the current edit, despite its name.
     */
    String plateNumber = ""; //修改前的输入内容
    /**
     * Set on every text change of editSeats by weightTextWatcher; it gates the automatic total.
     */
    private boolean checkEnabled = true; //是否自动计算总质量

    private boolean autoSumEnabled = true;


    /**
     * 载重质量输入逻辑检查
     **/
    private TextWatcher weightTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Keeps the text as it was before the edit, so afterTextChanged can tell whether the
            // edit added or removed characters.
            plateNumber = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            VehicleInfoFragment fragment = VehicleInfoFragment.this;
            VehicleInfoFragment.handleInputChanged(fragment, s, fragment.binding.editSeats);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Auto-sum stays on only while this field has focus and the text did not get shorter,
            // so deleting or a programmatic change never rewrites the total.
            if (binding.editSeats.hasFocus() && s.toString().length() >= plateNumber.length()) { //有焦点且内容未减少
                checkEnabled = true;
            } else {
                checkEnabled = false;
            }

            String str = binding.editSeats.getText().toString();
            // Non-empty text gets a 32dp left margin, a visible valueType and 16sp text. Empty
            // text goes back to no margin, a hidden valueType and 14sp.
            if (str.length() > 0) {
                ViewGroup.LayoutParams lps = binding.editSeats.getLayoutParams();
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


            // checkValueRange results 0 and 1 each show their own prompt in rowInspection and turn
            // the text red. Any other result hides the prompt. Only 2 counts as in range for the
            // auto-sum and the load warning.
            int checkResult = checkValueRange(str, 0, 99000); //载质量输入值检查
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
                // truckState 0 writes the payload fields; any other state writes the train payload
                // fields.
                if (editingCar.truckState == 0) {
                    payloadText = str;
                    if (TextUtils.isEmpty(str)) {
                        editingCar.payload = 0;
                    } else {
                        editingCar.payload = Integer.valueOf(str);
                    }
                } else {
                    trainPayloadText = str;
                    if (TextUtils.isEmpty(str)) {
                        editingCar.trainPayload = 0;
                    } else {
                        editingCar.trainPayload = Integer.valueOf(str);
                    }
                }

                if (checkEnabled) {
                    if (!binding.editBrand.getText().toString().equals("") && !binding.editSeats.getText().toString().equals("")) {
                        // Both fields must be non-empty and in range before they are added, so the
                        // sum uses only values that passed the check.
                        if (checkValueRange(binding.editBrand.getText().toString(), 0, 99000) == 2 && checkValueRange(binding.editSeats.getText().toString(), 0, 99000) == 2) {
                            int num1 = Integer.valueOf(binding.editBrand.getText().toString());
                            int num2 = Integer.valueOf(binding.editSeats.getText().toString());
                            // The total is the sum of editBrand and editSeats, for example 3000
                            // and 5000 give "8000".
                            binding.editHeight.setText("" + (num1 + num2));
                        }
                    }
                }
            }
            // This runs for every checkResult, so the stored payload follows the text even while a
            // range prompt is shown. Empty text stores 0.
            if (editingCar.truckState == 0) {
                payloadText = str;
                if (TextUtils.isEmpty(str)) {
                    editingCar.payload = 0;
                } else {
                    editingCar.payload = Integer.valueOf(str);
                }

                if (checkResult == 2) {
                    VehicleInfoFragment fragment = VehicleInfoFragment.this;
                    // The load warning compares against axleWeightText for truckState 0 and
                    // trainWeightText otherwise, and only when the value is in range.
                    VehicleInfoFragment.showLoadWeightWarning(fragment, fragment.axleWeightText, str);
                }
            } else {
                trainPayloadText = str;
                if (TextUtils.isEmpty(str)) {
                    editingCar.trainPayload = 0;
                } else {
                    editingCar.trainPayload = Integer.valueOf(str);
                }

                if (checkResult == 2) {
                    VehicleInfoFragment fragment = VehicleInfoFragment.this;
                    VehicleInfoFragment.showLoadWeightWarning(fragment, fragment.trainWeightText, str);
                }
            }


            // While rowSeats is visible, editOwner is shown in red at 16sp. Otherwise it is grey,
            // and its size drops to 14sp only when BundleHelper reports the text as truncated.
            if (binding.rowSeats.getVisibility() == View.VISIBLE) {
                binding.dividerThree.setVisibility(View.GONE);
                binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
            } else {
                binding.dividerThree.setVisibility(View.VISIBLE);
                binding.editOwner.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));

                if (BundleHelper.isTruncated(binding.editOwner)) {
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_14));
                } else {
                    binding.editOwner.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
                }
            }
        }
    };

    String previousInputText = "";
}
