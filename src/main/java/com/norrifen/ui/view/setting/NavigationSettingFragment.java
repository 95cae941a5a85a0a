/*
 * Builds a navigation preferences screen, keeps each control in step with a stored NaviSettings
 * value, and pushes most changes straight to the map, navigation, TTS or ADAS engines. initViews
 * reads every setting once, sets up the controls and applies some values at once, such as the
 * broadcast mode and the regulation layers. After that, the click, seek-bar and switch callbacks
 * write each change back. Route-avoidance flags are held in fields and saved per default vehicle.
 * Some switch changes go through a confirmation dialog that is given this fragment. Leaving by the
 * back row or the back key uploads the settings before popping the navigation stack.
 */
package com.norrifen.ui.view.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.ellaza.android.logic.Adas;
import com.ellaza.mapdal.TTSManager;
import com.suke.widget.SwitchButton;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentNavigationSettingBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.prefs.IntPreference;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.data.CarLogoUtil;
import com.norrifen.util.data.NaviSettingUploadUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.vehicle.VehicleUtil;

/**
 * 导航偏好设置页
 */
public class NavigationSettingFragment extends BaseFragment<ZhnaviFragmentNavigationSettingBinding>
        implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, SwitchButton.OnCheckedChangeListener {
    /**
     * Route preference flags mirror the per-vehicle settings picked for VehicleUtil.getDefault();
     * onClick keeps them mutually consistent, then refreshAvoidSelection shows them and
     * saveAvoidOptions stores them.
     */
    private boolean avoidFerry;
    private boolean distancePriority;
    private boolean highPriority;
    private boolean avoidCharge;
    private boolean avoidHighway;
    private boolean avoidCongestion;

    public static final int DEFAULT_MODE = 0;
    /**
     * Last known seek-bar value, 0 to 100; it is kept in step with the seek bar and the text
     * beside it.
     */
    private int progress = 0;
    /**
     * Starts at DEFAULT_MODE (0) and is replaced by the stored guidance value in initViews.
     */
    private int broadcastMode = DEFAULT_MODE;
    /**
     * True only when both online route and online search are stored as enabled; it sets the
     * online-service switch's starting state.
     */
    private boolean regulationEnabled = true;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_navigation_setting;
    }

    @Override
    protected void initViews() {
        // Listeners are attached before any control is set, so programmatic setProgress calls
        // below also reach onProgressChanged.
        binding.setOnClickListener(this);
        binding.seekbarAllowPercent.setOnSeekBarChangeListener(this);
        binding.setOnCheckedChangeListener(this);
        broadcastMode = NaviSettings.guidance.getValue();
        // Applying the stored mode also writes it back, so an unexpected stored value is
        // normalized to 0 here.
        applyBroadcastMode(broadcastMode);
        // All six avoidance flags come from the settings of the current default vehicle, the same
        // vehicle saveAvoidOptions writes to.
        CarBean carBean = VehicleUtil.getDefault();
        avoidHighway = NaviSettings.pickAvoidHighway(carBean).getValue();
        avoidFerry = NaviSettings.pickAvoidSail(carBean).getValue();
        avoidCharge = NaviSettings.pickAvoidToll(carBean).getValue();
        avoidCongestion = NaviSettings.pickAvoidTmc(carBean).getValue();
        highPriority = NaviSettings.pickHighwayState(carBean).getValue();
        distancePriority = NaviSettings.pickShortwayState(carBean).getValue();
        refreshAvoidSelection();
        initVolumeControl();
        // In debug mode the stored commonNavi choice picks enabled or disabled controls; outside
        // debug mode the controls are always enabled.
        if (AppState.isDebugMode()) {
            if (NaviSettings.commonNavi.getValue()) {
                initVolumeControl();
            } else {
                disableVolumeControl();
            }
        } else {
            initVolumeControl();
        }
        //平行世界
        binding.swBtnFuelEfficientGuide.setChecked(NaviSettings.enableNaviPcc.getValue());
        // The fuel-efficient guide and ADAS are exclusive: if the guide is on, ADAS is turned off
        // in settings and in the engine before the ADAS switch reads its value.
        if (NaviSettings.enableNaviPcc.getValue()) {
            NaviSettings.adas.setValue(false);
            Adas.setAdasFunctionState(false);
        }
        binding.swBtnAdas.setChecked(NaviSettings.adas.getValue());
        // 车辆限制
        boolean truckLimit = NaviSettings.truckLimit.getValue();
        binding.swBtnRestricted.setChecked(truckLimit);
        // The map's regulation layers follow the stored truckLimit flag on every screen open, not
        // only when the switch changes.
        if (truckLimit) {
            ZHMap.getInstance().openAllRegulationLayer();
        } else {
            ZHMap.getInstance().closeAllRegulationLayer();
        }
        // 自动降低音量
        boolean turnDown = NaviSettings.turnDownVolume.getValue();
        binding.swBtnTurnDown.setChecked(turnDown);
        boolean energy = NaviSettings.saveEnergy.getValue();
        binding.swBtnConserve.setChecked(energy);
        //显示道路限速
        binding.swBtnShowSpeed.setChecked(NaviSettings.showRoadSpeedLimit.getValue());
        //漫游播报电子眼
        binding.swBtnRoamAuto.setChecked(NaviSettings.autoCruiseMode.getValue());
        //播放电子眼音频
        binding.btnEyeBroadcast.setSelected(NaviSettings.electronRoadPlay.getValue());
        //其他播报
        binding.btnSecurityReminder.setSelected(NaviSettings.electronOtherBroad.getValue());
        // Example: online route true and online search false gives false, so the switch shows off
        // even though one service is still stored as on.
        regulationEnabled = (NaviSettings.onlineRoute.getValue() && NaviSettings.onlineSearch.getValue());
        binding.swBtnOnlineService.setChecked(regulationEnabled);
        // The safety title, safety content and round groups are shown only in debug mode.
        if (AppState.isDebugMode()) {
            binding.groupSafeTitle.setVisibility(View.VISIBLE);
            binding.groupSafeContent.setVisibility(View.VISIBLE);
            binding.groupRound.setVisibility(View.VISIBLE);
        } else {
            binding.groupSafeTitle.setVisibility(View.GONE);
            binding.groupSafeContent.setVisibility(View.GONE);
            binding.groupRound.setVisibility(View.GONE);
        }
        Drawable carLogoDrawable = CarLogoUtil.getCarLogoDrawable();
        binding.imgCarLogo.setImageDrawable(carLogoDrawable);
        // 展示声音
        refreshTtsName();
    }

    /**
     * Any mode other than 1 is treated as 0; e.g. mode 2 selects the green-hand button, sets
     * broadcast mode 0 and stores 0. The button selection, the engine mode and the stored guidance
     * always end up with the same value.
     */
    private void applyBroadcastMode(int mode) {
        if (mode == 1) {
            binding.btnGreenHand.setSelected(false);
            binding.btnOldHand.setSelected(true);
            MapNavi.getInstance().setBroadcastMode(1);
            // 播报
            NaviSettings.guidance.setValue(1);
        } else {
            binding.btnGreenHand.setSelected(true);
            binding.btnOldHand.setSelected(false);
            MapNavi.getInstance().setBroadcastMode(0);
            // 播报
            NaviSettings.guidance.setValue(0);
        }
    }

    /**
     * Only updates button selection from the fields; it stores nothing.
     */
    private void refreshAvoidSelection() {
        binding.btnAvoidCongestion.setSelected(avoidCongestion);
        binding.btnAvoidHigh.setSelected(avoidHighway);
        binding.btnAvoidCharge.setSelected(avoidCharge);
        binding.btnHighPriority.setSelected(highPriority);
        binding.btnDistancePriority.setSelected(distancePriority);
        binding.btnAvoidFerry.setSelected(avoidFerry);
    }

    /**
     * Writes all six flags every time, even when a click changes just one, so the stored set
     * always matches what refreshAvoidSelection shows.
     */
    private void saveAvoidOptions() {
        CarBean carBean = VehicleUtil.getDefault();
        NaviSettings.pickAvoidTmc(carBean).setValue(avoidCongestion);
        NaviSettings.pickAvoidToll(carBean).setValue(avoidCharge);
        NaviSettings.pickAvoidHighway(carBean).setValue(avoidHighway);
        NaviSettings.pickHighwayState(carBean).setValue(highPriority);
        NaviSettings.pickShortwayState(carBean).setValue(distancePriority);
        NaviSettings.pickAvoidSail(carBean).setValue(avoidFerry);
    }

    /**
     * Restores the stored overWeight value into the seek bar and text and enables the controls.
     * Example: a stored 0 leaves decrease disabled, a stored 100 leaves increase disabled, and 50
     * leaves both enabled. It also marks common navi as the selected mode.
     */
    private void initVolumeControl() {
        progress = NaviSettings.overWeight.getValue();
        binding.txtAllowPercent.setText(String.valueOf(progress));
        binding.btnDecrease.setEnabled(true);
        binding.btnIncrease.setEnabled(true);
        if (progress <= 0) {
            binding.btnDecrease.setEnabled(false);
        } else if (progress == 100) {
            binding.btnIncrease.setEnabled(false);
        }
        binding.seekbarAllowPercent.setProgress(progress);
        binding.btnCommonNavi.setSelected(true);
        binding.btnSafeNavi.setSelected(false);
        binding.seekbarAllowPercent.setEnabled(true);
    }

    /**
     * Shows the selected voice as "name(type)", both looked up in TTSManager from the stored
     * naviVoice index.
     */
    private void refreshTtsName() {
        IntPreference preference = NaviSettings.naviVoice;
        String name = TTSManager.getTtsName(preference.getValue());
        String groupType = TTSManager.getTtsType(preference.getValue());
        binding.txtSelectVoice.setText(name + "(" + groupType + ")");
    }

    /**
     * Shows 0 and disables the seek bar and both buttons without writing overWeight, so a later
     * initVolumeControl brings the stored value back.
     */
    private void disableVolumeControl() {
        progress = 0;
        binding.seekbarAllowPercent.setProgress(0);
        binding.txtAllowPercent.setText(String.valueOf(progress));
        binding.btnDecrease.setEnabled(false);
        binding.btnIncrease.setEnabled(false);
        binding.btnCommonNavi.setSelected(false);
        binding.btnSafeNavi.setSelected(true);
        binding.seekbarAllowPercent.setEnabled(false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Runs for user drags and for programmatic setProgress calls; it refreshes the display and
     * button states but stores nothing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.progress = progress;
        binding.txtAllowPercent.setText(String.valueOf(this.progress));
        // Example: progress 0 disables decrease, 100 disables increase, and any value between
        // re-enables both.
        if (this.progress <= 0) {
            binding.btnDecrease.setEnabled(false);
        } else if (this.progress == 100) {
            binding.btnIncrease.setEnabled(false);
        } else {
            binding.btnDecrease.setEnabled(true);
            binding.btnIncrease.setEnabled(true);
        }
    }

    /**
     * A drag is stored only once, when the touch ends, using the seek bar's final progress.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        NaviSettings.overWeight.setValue(seekBar.getProgress());
    }

    /**
     * Steps down by one and stops at 0, storing the result at once. Example: 1 becomes 0, which
     * disables decrease and stores 0; at 0 the value stays 0.
     */
    private void decreaseVolume() {
        int currentVolume = binding.seekbarAllowPercent.getProgress();
        if (currentVolume > 0) {
            currentVolume--;
        }
        if (currentVolume <= 0) {
            binding.btnDecrease.setEnabled(false);
        } else {
            binding.btnDecrease.setEnabled(true);
        }
        binding.txtAllowPercent.setText(String.valueOf(currentVolume));
        binding.seekbarAllowPercent.setProgress(currentVolume);
        NaviSettings.overWeight.setValue(currentVolume);
    }

    /**
     * Steps up by one from the seek bar's current progress and stores it at once. Example: 98
     * becomes 99 with increase still enabled, and 99 becomes 100, which disables increase.
     */
    private void increaseVolume() {
        int currentVolume = binding.seekbarAllowPercent.getProgress() + 1;
        if (currentVolume == 100) {
            binding.btnIncrease.setEnabled(false);
        } else {
            binding.btnIncrease.setEnabled(true);
        }
        binding.txtAllowPercent.setText(String.valueOf(currentVolume));
        binding.seekbarAllowPercent.setProgress(currentVolume);
        NaviSettings.overWeight.setValue(currentVolume);
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        int id = view.getId();
        // Turning ADAS on turns off the fuel-efficient guide's switch, setting and voice; turning
        // ADAS off leaves the guide as it is.
        if (id == R.id.swBtn_adas) {
            NaviSettings.adas.setValue(isChecked);
            Adas.setAdasFunctionState(isChecked);
            // ADAS和平行世界只能开启一个
            if (isChecked) {
                binding.swBtnFuelEfficientGuide.setChecked(false);
                NaviSettings.enableNaviPcc.setValue(false);
                MapNavi.getInstance().enableFuelEfficientVoice(false);
            }
        } else if (id == R.id.swBtn_restricted) {
            NaviSettings.truckLimit.setValue(isChecked);
            if (isChecked) {
                ZHMap.getInstance().openAllRegulationLayer();
            } else {
                ZHMap.getInstance().closeAllRegulationLayer();
            }
        } else if (id == R.id.swBtn_turn_down) {
            NaviSettings.turnDownVolume.setValue(isChecked);
            // The stored flag is also passed to TTSManager as its audio-focus request setting.
            TTSManager.enableRequestAudioFocus(isChecked);
        } else if (id == R.id.swBtn_conserve) {
            //节能模式权限弹窗
            boolean hasPermission = true;
            // Turning on needs permission to write system settings on API 23 and later; below that
            // hasPermission stays true and the mode is set at once. Without permission a
            // confirm/cancel dialog is shown, and the switch and setting are left unchanged here.
            if (isChecked) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.System.canWrite(AppState.getAppContext())) {
                        hasPermission = false;
                    }
                }
                if (hasPermission) {
                    setPowerSaveMode(true);
                } else {
                    // The dialog is built from the application context, while the other dialogs in
                    // this method use the fragment's context.
                    ZHCustomDialog dlg = new ZHCustomDialog(AppState.getAppContext());
                    dlg.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    dlg.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                    dlg.setExtraText(getContext().getResources().getString(R.string.zhnavi_setting_conserve_power_mode_dialog_message));
                    dlg.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_personal_set));
                    dlg.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                    dlg.setOnClickLeftAndRightBtnListener(new WriteSettingsPermissionDialogListener(this, dlg));
                    dlg.show();
                }
            } else {
                setPowerSaveMode(false);
            }
        } else if (id == R.id.swBtn_show_speed) {
            // 显示道路限速
            NaviSettings.showRoadSpeedLimit.setValue(isChecked);
        } else if (id == R.id.swBtn_fuel_efficient_guide) {
            // Turning the guide on goes through setFuelEfficientGuide and then forces ADAS off in
            // settings, engine and switch. Turning it off only shows a confirmation dialog that
            // cannot be dismissed by tapping outside; no setting changes here.
            if (isChecked) {
                // ADAS和平行世界只能开启一个
                setFuelEfficientGuide(true);
                NaviSettings.adas.setValue(false);
                Adas.setAdasFunctionState(false);
                binding.swBtnAdas.setChecked(false);
            } else {
                ZHCustomDialog dlg = new ZHCustomDialog(getContext());
                dlg.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                dlg.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                dlg.setExtraText(getContext().getString(R.string.zhnavi_setting_pcc_first_dialog_title));
                dlg.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_close));
                dlg.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
                dlg.setCanceledOnTouchOutside(false);
                dlg.setOnClickLeftAndRightBtnListener(new NavSettingAltToggleDialogListener(this, dlg));
                dlg.show();
            }
        } else if (id == R.id.swBtn_roam_auto) {
            // 漫游自动播报测速电子眼
            NaviSettings.autoCruiseMode.setValue(isChecked);
        } else if (id == R.id.swBtn_online_service) {
            // 总在线开关
            if (isChecked) {
                setOnlineService(true);
            } else {
                ZHCustomDialog dlg = new ZHCustomDialog(getContext());
                dlg.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                dlg.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                dlg.setExtraText(getContext().getString(R.string.zhnavi_setting_online_first_dialog_title));
                dlg.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_ok));
                dlg.setCanceledOnTouchOutside(false);
                dlg.setOnClickLeftAndRightBtnListener(new NavSettingToggleDialogListener(this, dlg));
                dlg.show();
            }
        }
    }

    /**
     * Keeps the conserve switch and the stored saveEnergy value equal; onActivityResult also calls
     * it.
     */
    void setPowerSaveMode(boolean isEnabled) {
        binding.swBtnConserve.setChecked(isEnabled);
        NaviSettings.saveEnergy.setValue(isEnabled);
    }

    /**
     * Sets the guide switch, the stored enableNaviPcc value and the engine's fuel-efficient voice
     * to the same value.
     */
    final void setFuelEfficientGuide(boolean isEnabled) {
        if (!isEnabled) {
            MapNavi.getInstance().enableFuelEfficientVoice(false);
        }
        binding.swBtnFuelEfficientGuide.setChecked(isEnabled);
        NaviSettings.enableNaviPcc.setValue(isEnabled);
        MapNavi.getInstance().enableFuelEfficientVoice(isEnabled);
    }

    /**
     * Online search and online route are always written together, which keeps the switch's
     * starting state in initViews consistent. Both the navigation engine and the map get data
     * preference 3 when enabled and 2 when disabled.
     */
    final void setOnlineService(boolean isEnabled) {
        binding.swBtnOnlineService.setChecked(isEnabled);
        NaviSettings.onlineSearch.setValue(isEnabled);
        NaviSettings.onlineRoute.setValue(isEnabled);
        if (isEnabled) {
            MapNavi.getInstance().setDataPreference(3);
            ZHMap.getInstance().setDataPreference(3);
        } else {
            MapNavi.getInstance().setDataPreference(2);
            ZHMap.getInstance().setDataPreference(2);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Uploads the settings before popping back, the same steps handleKeyDown takes for the
        // back key.
        if (id == R.id.group_back) {
            new NaviSettingUploadUtil().excute();
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_avoid_congestion) {
            avoidCongestion = !avoidCongestion;
            refreshAvoidSelection();
            saveAvoidOptions();
        } else if (id == R.id.btn_avoid_high) {
            // Avoiding highways or tolls, or choosing distance priority, clears highway priority.
            // Example: with highway priority on, tapping avoid-toll sets avoidCharge true and
            // highPriority false, and both are saved.
            avoidHighway = !avoidHighway;
            highPriority = false;
            refreshAvoidSelection();
            saveAvoidOptions();
        } else if (id == R.id.btn_avoid_charge) {
            avoidCharge = !avoidCharge;
            highPriority = false;
            refreshAvoidSelection();
            saveAvoidOptions();
        } else if (id == R.id.btn_high_priority) {
            // Highway priority is toggled, and the other three are cleared even when the tap turns
            // it off.
            highPriority = !highPriority;
            // 选高速优先必然不选避让高速
            avoidHighway = false;
            // 选高速优先必然不选费用优先
            avoidCharge = false;
            // 选高速优先必然不选距离优先
            distancePriority = false;
            refreshAvoidSelection();
            saveAvoidOptions();
        } else if (id == R.id.btn_distance_priority) {
            distancePriority = !distancePriority;
            highPriority = false;
            refreshAvoidSelection();
            saveAvoidOptions();
        } else if (id == R.id.btn_avoid_ferry) {
            avoidFerry = !avoidFerry;
            refreshAvoidSelection();
            saveAvoidOptions();
        } else if (id == R.id.btn_decrease) {
            decreaseVolume();
        } else if (id == R.id.btn_increase) {
            increaseVolume();
        } else if (id == R.id.txt_view_details) {
            NavigateUtil.navigate(this,
                    R.id.navigationSettingFragment,
                    R.id.action_navigationSettingFragment_to_vehicleRegulationFragment);
        } else if (id == R.id.lay_view_restrictions) {
            Bundle bundle = new Bundle();
            // Passes 10 under the key the target page reads to know which page opened it.
            bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 10);
            NavigateUtil.navigate(this,
                    R.id.navigationSettingFragment,
                    R.id.action_navigationSettingFragment_to_searchCityRestrictionFragment, bundle);
        } else if (id == R.id.btn_green_hand) {
            // Both broadcast buttons store their mode through applyBroadcastMode, so the engine
            // and the stored guidance change together.
            broadcastMode = 0;
            applyBroadcastMode(broadcastMode);
        } else if (id == R.id.btn_old_hand) {
            broadcastMode = 1;
            applyBroadcastMode(broadcastMode);
        } else if (id == R.id.lay_navi_voice) {
            NavigateUtil.navigate(this,
                    R.id.navigationSettingFragment,
                    R.id.action_navigationSettingFragment_to_naviVoiceFragment);
        } else if (id == R.id.btn_eye_broadcast) {
            // The new state is the button's current selection inverted. Turning it on also enables
            // camera system voice; turning it off leaves that voice setting alone and changes only
            // the stored flag and the camera filter.
            boolean isSelected = !binding.btnEyeBroadcast.isSelected();
            binding.btnEyeBroadcast.setSelected(isSelected);
            if (isSelected) {
                MapNavi.getInstance().enableCameraSystemVoice(true);
            }
            NaviSettings.electronRoadPlay.setValue(isSelected);
            MapNavi.getInstance().setCameraFilter(isSelected);
        } else if (id == R.id.btn_security_reminder) {
            // Works like the camera-audio button, but stores electronOtherBroad and sets the
            // safety filter instead.
            boolean isSelected = !binding.btnSecurityReminder.isSelected();
            binding.btnSecurityReminder.setSelected(isSelected);
            if (isSelected) {
                MapNavi.getInstance().enableCameraSystemVoice(true);
            }
            NaviSettings.electronOtherBroad.setValue(isSelected);
            MapNavi.getInstance().setSafetyFilter(isSelected);
        } else if (id == R.id.lay_car_logo) {
            NavigateUtil.navigate(this,
                    R.id.navigationSettingFragment,
                    R.id.action_navigationSettingFragment_to_carLogoFragment);
        } else if (id == R.id.btn_common_navi) {
            // Common navi restores the stored overWeight controls; safe navi shows them as 0 and
            // disabled. Each stores commonNavi, which initViews reads in debug mode.
            initVolumeControl();
            NaviSettings.commonNavi.setValue(true);
        } else if (id == R.id.btn_safe_navi) {
            disableVolumeControl();
            NaviSettings.commonNavi.setValue(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request code 1001 on API 23 and later, the permission is checked again and
        // power-save mode is set to match it, so a refused permission turns the switch off. Below
        // API 23 nothing happens.
        if (requestCode == 1001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(AppState.getAppContext())) {
                    setPowerSaveMode(true);
                } else {
                    setPowerSaveMode(false);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads results that other pages left in this entry's SavedStateHandle: a true VOICE_NAME
        // refreshes the voice label, and a true CAR_LOGO_NAME reloads the car logo. Missing or
        // false values leave the views as initViews set them.
        NavController navController = NavHostFragment.findNavController(this);
        NavBackStackEntry currentNavBackStackEntry = navController.getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = currentNavBackStackEntry.getSavedStateHandle();
        if (savedStateHandle != null) {
            Boolean readyToPop = (Boolean) savedStateHandle.get("VOICE_NAME");
            if (readyToPop != null && readyToPop) {
                // 刷新
                refreshTtsName();
            }
            Boolean carLogoChanged = (Boolean) savedStateHandle.get("CAR_LOGO_NAME");
            if (carLogoChanged != null && carLogoChanged) {
                // 刷新
                Drawable carLogoDrawable = CarLogoUtil.getCarLogoDrawable();
                binding.imgCarLogo.setImageDrawable(carLogoDrawable);
            }
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key down event is handled and returns true to consume it; every other key
        // returns false so it is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            new NaviSettingUploadUtil().excute();
            NavHostFragment.findNavController(this).popBackStack();
            return true;
        }
        return false;
    }
}
