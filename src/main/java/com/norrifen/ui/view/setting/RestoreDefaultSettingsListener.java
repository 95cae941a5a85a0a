/*
 * Restores navigation settings to fixed defaults once the user confirms the dialog. For many
 * options the right button writes the stored preference in NaviSettings and also pushes the
 * matching state to a running component: the map, navigation, ADAS, TTS, trail recorder or voice
 * wake-up. Some preferences are only stored, with no matching call. It then runs the settings
 * upload, shows a confirmation toast and asks the fragment to redraw its controls.
 */
package com.norrifen.ui.view.setting;

import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapStyleOption;
import com.welvivik.api.navi.MapNavi;
import com.ellaza.android.logic.Adas;
import com.ellaza.mapdal.TTSManager;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.prefs.IntPreference;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.Configs;
import com.norrifen.util.SettingsUtil;
import com.norrifen.util.data.CarLogoUtil;
import com.norrifen.util.data.NaviSettingUploadUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;

class RestoreDefaultSettingsListener implements ZHCustomDialog.LeftRightButtonListener {
    final GeneralSettingFragment fragment;
    final ZHCustomDialog dialog;

    RestoreDefaultSettingsListener(GeneralSettingFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();

        //打开降低背景音量设置
        NaviSettings.turnDownVolume.setValue(true);
        // setMapUpdateStyle is called after the roaming style, again after enabling traffic, and
        // once more after the font-size change below.
        ZHMap.getInstance().setRoamingMapStyle(ZHMapStyleOption.RoamingMapStyle.COMMON);
        ZHMap.getInstance().setMapUpdateStyle();

        ZHMap.getInstance().setTmcStatus(true);
        ZHMap.getInstance().setMapUpdateStyle();
        //关闭节能模式
        NaviSettings.saveEnergy.setValue(false);
        //打开显示路况
        NaviSettings.mapTraffic.setValue(true);
        // These layer flags are only stored; no map call accompanies them here.
        NaviSettings.showStealOilPts.setValue(true);
        NaviSettings.showFogPts.setValue(true);
        NaviSettings.mapNucleic.setValue(false);
        //打开屏幕常亮设置
        NaviSettings.keepScreenOn.setValue(true);
        SettingsUtil.openScreenLight(AppState.getAppContext());
        //打开重力感应方向调节
        NaviSettings.autoOrientation.setValue(true);
        SettingsUtil.setScreenAutoOrientation(AppState.getAppContext(), true);
        //关闭地图自动旋转
        NaviSettings.rotateMap.setValue(false);
        ZHMap.getInstance().enableMapRotation(false);
        //打开自动下载地图设置
        NaviSettings.autoDownload.setValue(true);
        //路线规避偏好
        NaviSettings.avoidTmc.setValue(false);
        // Car and truck route preferences are reset separately. Every avoid and route-state flag
        // ends false, except toll avoidance for trucks, which is set true.
        NaviSettings.avoidHighway.setValue(false);
        NaviSettings.avoidSail.setValue(false);
        NaviSettings.avoidToll.setValue(false);
        NaviSettings.highwayState.setValue(false);
        NaviSettings.shortwayState.setValue(false);
        NaviSettings.avoidTmcTruck.setValue(false);
        NaviSettings.avoidHighwayTruck.setValue(false);
        NaviSettings.avoidSailTruck.setValue(false);
        NaviSettings.avoidTollTruck.setValue(true);
        NaviSettings.highwayStateTruck.setValue(false);
        NaviSettings.shortwayStateTruck.setValue(false);
        //超重
        NaviSettings.overWeight.setValue(100);
        NaviSettings.commonNavi.setValue(false);
        //关闭ADAS
        NaviSettings.adas.setValue(false);
        // The stored ADAS flag and the Adas function state are both switched off, so the
        // preference and the running feature agree.
        Adas.setAdasFunctionState(false);
        //打开禁行
        NaviSettings.truckLimit.setValue(true);
        ZHMap.getInstance().openAllRegulationLayer();
        //默认播报方式
        MapNavi.getInstance().setBroadcastMode(0);
        //声音引导方式
        NaviSettings.guidance.setValue(0);
        //打开道路限速显示
        NaviSettings.showRoadSpeedLimit.setValue(true);
        NaviSettings.enableNaviPcc.setValue(true);
        // Fuel-efficient and camera voice prompts are turned on in the navigation engine as well
        // as in the stored flags next to them.
        MapNavi.getInstance().enableFuelEfficientVoice(true);
        NaviSettings.electronRoadPlay.setValue(true);
        MapNavi.getInstance().enableCameraSystemVoice(true);
        NaviSettings.electronOtherBroad.setValue(true);
        //过滤虚假摄像头
        MapNavi.getInstance().setCameraFilter(true);
        //过滤虚假安全提示
        MapNavi.getInstance().setSafetyFilter(true);
        //打开在线搜索和路算
        NaviSettings.onlineSearch.setValue(true);
        NaviSettings.onlineRoute.setValue(true);
        //夜间模式
        MapNavi.getInstance().setDataPreference(3);
        ZHMap.getInstance().setDataPreference(3);
        NaviSettings.nightMode.setValue(3);
        DayNightManager.getInstance().saveMode(3);
        DayNightManager.getInstance().setMode(3);
        // The stored colour mode and the loaded map style sheet are changed together.
        NaviSettings.colorMode.setValue(Configs.MAP_COLOR_BLUE);
        ZHMap.getInstance().setMapStyleSheet("map3d/map_style_sheet_cold.json");
        //设置重置兴趣点样式
        NaviSettings.interest.setValue("");
        ZHMap.getInstance().OnSelectPoi("");
        //显示在地图上打开收藏点
        NaviSettings.favorite.setValue(true);
        NaviSettings.smallMap.setValue(false);
        //打开自动放大
        NaviSettings.autoMagnify.setValue(true);
        NaviSettings.zoomShowEnable.setValue(false);
        //恢复默认语音
        IntPreference voiceRole = NaviSettings.naviVoice;
        // The role is read back from the preference after writing 1, so TTS gets exactly the
        // stored value.
        voiceRole.setValue(1);
        TTSManager.setTTSRole(voiceRole.getValue());
        //地图字体恢复标准
        NaviSettings.mapFontSize.setValue(Configs.STANDARD_FONT_SIZE);
        ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_STANDARD);
        ZHMap.getInstance().setMapUpdateStyle();
        //打开足迹功能所有子开关
        NaviSettings.autoSynchronousFootPrint.setValue(true);
        TrailRecorder.getTripServer().setTripDestAutoSync(true);
        NaviSettings.autoSynchronousTrack.setValue(true);
        TrailRecorder.getTrailServer().setAutoSync(true);
        NaviSettings.autoSynchronousTripPlan.setValue(true);
        TrailRecorder.getTripServer().setTripPlanAutoSync(true);
        NaviSettings.saveToLocal.setValue(true);
        NaviSettings.autoRecordFirstClickLocation.setValue(true);
        NaviSettings.autoRecordOpenLocation.setValue(true);
        NaviSettings.autoRecordEndLocation.setValue(true);
        NaviSettings.autoRecordTrack.setValue(true);
        //默认车标
        NaviSettings.carIcon.setValue("0");
        // Car icon "0" is paired with the first entry of CarLogoUtil.pathArray, so the stored
        // choice and the drawn car image stay in step.
        ZHMap.getInstance().setCarImage(CarLogoUtil.pathArray[0]);
        //关闭语音唤醒功能
        NaviSettings.voiceWakeUp.setValue(false);
        VoiceRecognize.getInstance().startWakeUp(false);
        // The upload runs only after every preference above has been written.
        new NaviSettingUploadUtil().excute();
        ToastUtil.showToast(R.string.zhnavi_setting_default_restored);

        // The refresh comes last, after all values are stored and applied, so the fragment's
        // controls are redrawn from the restored state.
        fragment.refreshSettingViews();
    }
}
