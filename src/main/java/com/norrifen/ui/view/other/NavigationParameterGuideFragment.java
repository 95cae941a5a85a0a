/*
 * Runs a setup screen where the user picks truck or car, one of four classes on a shared row of
 * buttons, a province prefix, and a plate typed on a custom on-screen keyboard. vehicleType sets
 * the button labels and decides whether a button press writes selectedLoadType or
 * selectedEnergyType. Pressing next validates the plate and builds a CarBean, filling truck
 * dimensions and weights from defaults parsed in onCreate. It stops on a duplicate or a full list,
 * and otherwise passes the vehicle to UserDataManager. A reply in onServerCode with code 0 selects
 * that vehicle by hash and moves to the next screen.
 */
package com.norrifen.ui.view.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.google.gson.Gson;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentParameterGuideBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHVehicleProvinceDialog;
import com.norrifen.ui.view.other.common.DefaultVehicleInfo;
import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;
import com.norrifen.util.FileUtils;
import com.norrifen.util.ZHHashUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.newfunctiontip.NewFunctionTip;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;

import java.math.BigDecimal;
import java.util.List;

public class NavigationParameterGuideFragment extends BaseFragment<ZhnaviFragmentParameterGuideBinding>
        implements View.OnClickListener {
    /**
     * 0 is truck and 1 is car. btn_truck and btn_car set it, and it is read wherever truck and car
     * handling differ.
     */
    private int vehicleType = 0;
    /**
     * Truck-mode labels for the four type buttons, where index i labels typeButtons[i].
     */
    private String[] truckTypeNames = {"微型", "轻型", "中型", "重型"};
    /**
     * Values stored in selectedLoadType for the same four indexes and later converted by
     * CarBean.convert2TruckLoadType, so the order must match truckTypeNames.
     */
    private String[] truckLoadTypeNames = {"微型货车", "轻型货车", "中型货车", "重型货车"};
    /**
     * In car mode the same string is both shown on a button and passed to
     * CarBean.convert2TruckEnergyType.
     */
    private String[] energyTypeNames = {"汽油", "柴油", "纯电动", "插电混合"};
    /**
     * initViews fills this with buttonA to buttonD. refreshVehicleTypeUi and selectTypeButton
     * index into it, so they must not run before then.
     */
    private Button[] typeButtons = new Button[4];

    public VehicleKeyboardView keyboardView;
    /**
     * Plate text built from keyboard presses. onKeyboardInput edits this copy and pushes it into
     * the edit text, so typed length is capped at 7 here as well as by the LengthFilter.
     */
    private String inputPlate = "";
    /**
     * Vehicle from the last accepted next press. onServerCode reads its hash, so it must be set
     * before a success reply arrives.
     */
    private CarBean carBean = null;
    private String selectedLoadType = truckTypeNames[0];
    private String selectedEnergyType = energyTypeNames[0];
    /**
     * Default truck specs parsed in onCreate. This stays null if parsing throws, and trucks are
     * then saved without default dimensions.
     */
    private List<DefaultVehicleInfo> vehicleInfos;
    private ZHVehicleProvinceDialog provinceDialog;
    /**
     * Known vehicles used for the duplicate check. The view model's current value and its observer
     * refresh it, and a null list never replaces the previous one.
     */
    private List<CarBean> carBeans;

    /**
     * Called by the observer registered in onCreate. It ignores null, so a null update does not
     * clear the last known list.
     */
    public static void updateCarBeans(NavigationParameterGuideFragment parameterguideFragment, List<CarBean> carBeans) {
        if (null != carBeans) {
            parameterguideFragment.carBeans = carBeans;
        }
    }

    private TextWatcher plateTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            TextUtils.isEmpty(s.toString());
        }
    };

    /**
     * Stands in for the system keyboard: every touch on the plate field is consumed, and only a
     * press focuses the field and shows the custom keyboard.
     */
    private View.OnTouchListener plateTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    binding.parameterEditText.requestFocus();
                    showKeyboard(true);
                    break;

                case MotionEvent.ACTION_MOVE:
                    break;

                case MotionEvent.ACTION_UP:
                    break;
            }
            // Returning true keeps the field's own touch handling from running.
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_parameter_guide;
    }


    /**
     * Swaps visibility between the keyboard container layoutL and buttonF. INVISIBLE rather than
     * GONE keeps their space in the layout.
     */
    public void showKeyboard(boolean isShow) {
        if (isShow) {
            binding.layoutL.setVisibility(View.VISIBLE);
            binding.buttonF.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutL.setVisibility(View.INVISIBLE);
            binding.buttonF.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Seeds carBeans from the current live data value; null leaves the field as it was.
        List<CarBean> carBeans = globalViewModel.getVehicleLiveData().getValue();
        if (carBeans != null) {
            this.carBeans = carBeans;
        }

        // The keyboard is created in code and pinned to the bottom of layoutL, which stays hidden
        // until the plate field is touched.
        keyboardView = new VehicleKeyboardView(getContext());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        binding.layoutL.addView(keyboardView, layoutParams);

        binding.layoutL.setVisibility(View.INVISIBLE);

        // AllCaps upper-cases letters and LengthFilter caps the text at 7 characters. TYPE_NULL
        // together with the touch listener keeps input on the custom keyboard.
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new InputFilter.AllCaps();
        filters[1] = new InputFilter.LengthFilter(7);
        binding.parameterEditText.setFilters(filters);
        binding.parameterEditText.addTextChangedListener(plateTextWatcher);
        binding.parameterEditText.setInputType(InputType.TYPE_NULL);
        binding.parameterEditText.setOnTouchListener(plateTouchListener);

        keyboardView.setOnButtonSelectListener(new KeyboardListener(this));

        // Starts in truck mode. refreshVehicleTypeUi then labels the buttons, and
        // selectTypeButton(0) picks the first class.
        vehicleType = 0;
        typeButtons[0] = binding.buttonA;
        typeButtons[1] = binding.buttonB;
        typeButtons[2] = binding.buttonC;
        typeButtons[3] = binding.buttonD;

        // Default province prefix, shown until the user picks another one in the province dialog.
        binding.textM.setText(getResources().getString(R.string.zhnavi_license_num_beijing_txt));
        refreshVehicleTypeUi();
        selectTypeButton(0);
    }

    /**
     * 点击控件回调
     *
     * @param v 被点击控件
     */
    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.group_skip) {
            // Skip leaves the screen without saving any vehicle.
            navigateNext();
        } else if (viewId == R.id.btn_next) {
            // Only vehicleType 0 counts as a truck. The flag chooses the plate rule and which
            // fields are filled below.
            boolean isTruck = false;
            if (vehicleType == 0) {
                isTruck = true;
            }
            // 检验车牌的合法性
            if (isTruck) {
                // The plate must be 6 or 7 characters and pass VehicleUtil's check, whose second
                // argument is true for trucks. On failure a toast shows, the field is focused and
                // nothing is saved.
                if (checkPlateLength(binding.parameterEditText, 6, 7)
                        && VehicleUtil.isCarNumberNO(binding.parameterEditText.getText().toString(), true)) {

                } else {
                    ToastUtil.showToast(getResources().getString(R.string.zhnavi_licence_error));
                    binding.parameterEditText.requestFocus();
                    return;
                }
            } else {
                if (checkPlateLength(binding.parameterEditText, 6, 7)
                        && VehicleUtil.isCarNumberNO(binding.parameterEditText.getText().toString(), false)) {

                } else {
                    ToastUtil.showToast(getResources().getString(R.string.zhnavi_licence_error));
                    binding.parameterEditText.requestFocus();
                    return;
                }
            }
            // 构建车辆信息并添加
            carBean = new CarBean();
            // A fresh hash identifies the vehicle, and onServerCode later selects it by this
            // value.
            carBean.hash = ZHHashUtil.getInstance().getHash(2);
            carBean.updateTime = HttpUtils.getTimesStampLong();
            // The prefix from textM and the typed plate are stored in separate fields.
            carBean.plateCity = binding.textM.getText().toString();
            carBean.plateNumber = binding.parameterEditText.getText().toString();
            carBean.etcNumber = "";
            if (isTruck) {
                carBean.purpose = 0;
                carBean.truckLoadType = CarBean.convert2TruckLoadType(selectedLoadType);
                // truckState stays 0 unless the load type is 8.
                int truckState = 0;

                // 载重类型对应默认车辆信息的下标
                int index;
                // Maps the converted load type to a row of vehicleInfos: 1 to 0, 2 to 1, 4 to 2, 8
                // to 3, and any other value to 0. For example, type 8 ends with index 3 and
                // truckState 1, while type 4 first falls to 0 in the else branch and is then
                // raised to 2.
                int type = carBean.truckLoadType;
                if (type == 1) {
                    index = 0;
                } else if (type == 2) {
                    index = 1;
                } else {
                    index = 0;
                }

                if (type == 4) {
                    index = 2;
                }

                if (type == 8) {
                    truckState = 1;
                    index = 3;
                }
                carBean.truckState = truckState;

                // Defaults are copied only when the JSON parsed and has a row at that index.
                // Otherwise the truck keeps whatever values CarBean starts with.
                if (null != vehicleInfos && index < vehicleInfos.size()) {
                    // Row 3 fills the train-prefixed fields instead of the plain ones; the values
                    // copied are otherwise the same.
                    if (index == 3) {
                        carBean.trainLength = new BigDecimal(vehicleInfos.get(index).getLength());
                        // Each dimension is rounded half up to two decimals, so a value of 3.456
                        // becomes 3.46.
                        carBean.trainLength = carBean.trainLength.setScale(2, BigDecimal.ROUND_HALF_UP);
                        carBean.trainWidth = new BigDecimal(vehicleInfos.get(index).getWidth());
                        carBean.trainWidth = carBean.trainWidth.setScale(2, BigDecimal.ROUND_HALF_UP);
                        carBean.trainHeight = new BigDecimal(vehicleInfos.get(index).getHeight());
                        carBean.trainHeight = carBean.trainHeight.setScale(2, BigDecimal.ROUND_HALF_UP);
                        carBean.bEtc = vehicleInfos.get(index).getBEtc();
                        carBean.energyType = vehicleInfos.get(index).getEnergyType();
                        carBean.trainEmptyWeight = vehicleInfos.get(index).getEmptyWeight();
                        carBean.trainPayload = vehicleInfos.get(index).getLoadCapacity();
                        carBean.trainCurrentWeight = vehicleInfos.get(index).getCurrentWeight();
                        carBean.trainWeight = vehicleInfos.get(index).getWeight();
                        carBean.trainAxleCount = vehicleInfos.get(index).getAxleCount();
                        carBean.trainAxleWeight = vehicleInfos.get(index).getAxleWeight();
                    } else {
                        carBean.length = new BigDecimal(vehicleInfos.get(index).getLength());
                        carBean.length = carBean.length.setScale(2, BigDecimal.ROUND_HALF_UP);
                        carBean.width = new BigDecimal(vehicleInfos.get(index).getWidth());
                        carBean.width = carBean.width.setScale(2, BigDecimal.ROUND_HALF_UP);
                        carBean.height = new BigDecimal(vehicleInfos.get(index).getHeight());
                        carBean.height = carBean.height.setScale(2, BigDecimal.ROUND_HALF_UP);
                        carBean.bEtc = vehicleInfos.get(index).getBEtc();
                        carBean.energyType = vehicleInfos.get(index).getEnergyType();
                        carBean.emptyWeight = vehicleInfos.get(index).getEmptyWeight();
                        carBean.payload = vehicleInfos.get(index).getLoadCapacity();
                        carBean.currentWeight = vehicleInfos.get(index).getCurrentWeight();
                        carBean.weight = vehicleInfos.get(index).getWeight();
                        carBean.axleCount = vehicleInfos.get(index).getAxleCount();
                        carBean.axleWeight = vehicleInfos.get(index).getAxleWeight();
                    }

                    // Every truck that receives defaults also gets the fixed plateColor value 2
                    // and the row's emission standard.
                    carBean.plateColor = 2;
                    carBean.emissionStandard = vehicleInfos.get(index).getEmissionStandard();
                }
            } else {
                // A car stores only purpose 1 and the energy type converted from the selected
                // label; no dimensions are set.
                carBean.purpose = 1;
                carBean.energyType = CarBean.convert2TruckEnergyType(selectedEnergyType);
            }

            // Each known vehicle, truck or car, is compared through CarBean.isTheSameTruck. The
            // first match stops the save with a toast.
            boolean isTruckExit = false;
            for (CarBean vehicle : carBeans) {
                if (vehicle.isTheSameTruck(carBean)) {
                    isTruckExit = true;
                    break;
                }
            }
            if (isTruckExit) {
                ToastUtil.showToast(R.string.zhnavi_truck_exist);
                return;
            }

            // Capacity is checked separately for each kind through ZhNaviDataBase before saving.
            if (vehicleType == 0) {
                if (!ZhNaviDataBase.getInstance().canAddTruck()) {
                    ToastUtil.showToast(getResources().getString(R.string.zhnavi_vehicle_addtruck_upper_limit));
                    return;
                }
            } else {
                if (!ZhNaviDataBase.getInstance().canAddCar()) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_vehicle_addcar_upper_limit));
                    return;
                }
            }

            // No navigation happens here; it waits for a success code in onServerCode.
            UserDataManager.getInstance().addVehicle(carBean);
        } else if (viewId == R.id.btn_truck) {
            // Switching kind resets the highlight and the selected value to the first class of the
            // new kind.
            vehicleType = 0;
            refreshVehicleTypeUi();
        } else if (viewId == R.id.btn_car) {
            vehicleType = 1;
            refreshVehicleTypeUi();
        } else if (viewId == R.id.btn_province) {
            // The province dialog is built once and reused. Its listener writes the chosen
            // abbreviation into textM.
            if (null == provinceDialog) {
                provinceDialog = new ZHVehicleProvinceDialog(getContext());
                provinceDialog.setOnProvinceSelectListener(new ProvinceListener(this));
            }
            // Preselects the current prefix so the dialog opens on it.
            if (!TextUtils.isEmpty(binding.textM.getText())) {
                provinceDialog.setSelectedProvince(binding.textM.getText().toString());
            }
            provinceDialog.show();
        } else if (viewId == R.id.btn_1) {
            // btn_1 to btn_4 select class 0 to 3 for whichever kind is active.
            selectTypeButton(0);
        } else if (viewId == R.id.btn_2) {
            selectTypeButton(1);
        } else if (viewId == R.id.btn_3) {
            selectTypeButton(2);
        } else if (viewId == R.id.btn_4) {
            selectTypeButton(3);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parses the default vehicle list once per fragment creation. Any exception is swallowed
        // and leaves vehicleInfos null.
        String jsonStr = FileUtils.getJson(AppState.getAppContext(), "DefaultVehicleInfo.json");
        try {
            Gson gson = new Gson();
            // VehicleInfoListType supplies the generic List type that Gson needs to build
            // DefaultVehicleInfo elements.
            vehicleInfos = gson.fromJson(jsonStr, new VehicleInfoListType(NavigationParameterGuideFragment.this).getType());
        } catch (Exception ignored) {
        }

        // Keeps carBeans current for the duplicate check while this fragment's lifecycle is
        // active.
        globalViewModel.observeVehicles(this, carBeans -> {
            NavigationParameterGuideFragment.updateCarBeans(NavigationParameterGuideFragment.this, carBeans);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the down action of the back key is consumed, so back does not leave this screen.
        // The up action and all other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return false;
    }

    /**
     * Resets the highlight to the first button and the selected value for the current vehicleType
     * to its first entry.
     */
    private void refreshVehicleTypeUi() {
        for (int i = 0; i < typeButtons.length; i++) {
            typeButtons[i].setSelected(false);
        }

        // Truck mode highlights buttonI and car mode highlights buttonE. Both modes highlight
        // buttonA, matching the index 0 value stored as the selection.
        if (vehicleType == 0) {
            // 货车
            binding.buttonI.setSelected(true);
            binding.buttonE.setSelected(false);
            binding.buttonA.setSelected(true);
            selectedLoadType = truckLoadTypeNames[0];
            // Portrait and landscape use separate pictures, and the choice is made again each time
            // the kind changes.
            if (isPortrait()) {
                binding.imageK.setBackgroundResource(R.mipmap.zhnavi_pic_start_truck);
            } else {
                binding.imageK.setBackgroundResource(R.mipmap.zhnavi_pic_start_truck_h);
            }
            binding.textN.setText("货车类型");

            for (int i = 0; i < typeButtons.length; i++) {
                typeButtons[i].setText(truckTypeNames[i]);
            }
        } else {
            // 小车
            binding.buttonI.setSelected(false);
            binding.buttonE.setSelected(true);
            binding.buttonA.setSelected(true);
            selectedEnergyType = energyTypeNames[0];
            if (isPortrait()) {
                binding.imageK.setBackgroundResource(R.mipmap.zhnavi_pic_start_car);
            } else {
                binding.imageK.setBackgroundResource(R.mipmap.zhnavi_pic_start_car_h);
            }
            binding.textN.setText("动力类型");

            for (int i = 0; i < typeButtons.length; i++) {
                typeButtons[i].setText(energyTypeNames[i]);
            }
        }
    }


    /**
     * Accepts lengths from minLen to maxLen inclusive. Over-long text is cut to maxLen but still
     * fails, so the user must press next again. For example, with 6 and 7, a 5-character plate
     * fails and 6 or 7 characters pass. Every failure refocuses the plate field.
     */
    private boolean checkPlateLength(EditText editText, int minLen, int maxLen) {
        String inputText = editText.getText().toString();
        if (inputText.length() > maxLen) {
            editText.setText(inputText.substring(0, maxLen));
            binding.parameterEditText.requestFocus();
            return false;
        }else if (inputText.length() < minLen) {
            binding.parameterEditText.requestFocus();
            return false;
        }else {
            return true;
        }

    }

    /**
     * selectPos must be 0 to 3. The stored value is taken from truckLoadTypeNames or
     * energyTypeNames at the same index, depending on vehicleType.
     */
    private void selectTypeButton(int selectPos) {
        for (int i = 0; i < typeButtons.length; i++) {
            typeButtons[i].setSelected(false);
        }

        typeButtons[selectPos].setSelected(true);
        if (vehicleType == 0) {
            selectedLoadType = truckLoadTypeNames[selectPos];
        } else {
            selectedEnergyType = energyTypeNames[selectPos];
        }
    }


    // 跳转下一个页面
    private void navigateNext() {
        // Goes to the map when NewFunctionTip reports all NAVIGATION_SETTING items clicked, and to
        // the navigation guide otherwise.
        if (NewFunctionTip.getInstance().isAllClick("NAVIGATION_SETTING")) {
            NavigateUtil.navigate(this, R.id.navigation_ParameterGuideFragment,
                    R.id.action_ParameterguideFragment_to_browseMapFragment);
        } else {
            NavigateUtil.navigate(this, R.id.navigation_ParameterGuideFragment,
                    R.id.action_ParameterguideFragment_to_navigationguideFragment);
        }
        // Cleared on both the skip path and the success path.
        NaviSettings.firstParamSetting.setValue(false);
    }


    @Override
    public void onServerCode(int serverType, int code, int subCode, Object data) {

        // Reacts only to serverType 0 with subCode 0. Code 0 selects the new vehicle by the hash
        // set in onClick and navigates, and code 1 shows the limit toast. The base class receives
        // every reply afterwards.
        if (serverType == 0 && subCode == 0) {
            if (code == 0) {
                // 返回code : 0
                globalViewModel.selectCar(carBean.hash);
                navigateNext();
            } else if (code == 1) {
                // 添加车辆数量超过限制
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_vehicle_add_upper_limit));
            }
        }
        super.onServerCode(serverType, code, subCode, data);
    }

    /*虚拟键盘输入结果*/
    public void onKeyboardInput(String key) {
        // The delete label removes the last character, the hide label closes the keyboard, and any
        // other label is appended while inputPlate is shorter than 7.
        if (key.equals("删除")) {
            String resultString;
            if (binding.parameterEditText.getText().toString().length() > 0) {
                // The length check reads the field but the trimming works on inputPlate, which
                // this method keeps equal to the field by writing both together.
                resultString = inputPlate.substring(0, inputPlate.length() - 1);
                inputPlate = resultString;
                binding.parameterEditText.setText(resultString);
            } else {
                binding.parameterEditText.setText("");
            }
        } else if (key.equals("隐藏")) {
            showKeyboard(false);
        } else {
            // For example, once 7 characters are typed, further keys are ignored, matching the
            // LengthFilter.
            if (inputPlate.length() >= 7) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(inputPlate);
            builder.append(key);
            String resultString = builder.toString();
            inputPlate = resultString;
            binding.parameterEditText.setText(resultString);
        }
    }
}
