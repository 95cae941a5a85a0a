/*
 * Pulls the logged-in user's phone navigation settings from the server and applies them locally.
 * excute requests them through NaviSettingUtil; if the cloud has no record (a null bean or an
 * update time of 0), it hands off to NaviSettingUploadUtil to push the local values instead.
 * Otherwise each cloud value goes to SettingHelper.checkItemChange. setSystemParam, posted to the
 * main thread, then asks getIfChange for each key it handles and pushes only the flagged settings
 * into the map, navigation, voice and other engines. SettingHelper.addItems runs before the
 * request and again after the settings are applied.
 */
package com.norrifen.util.data;

import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapStyleOption;
import com.welvivik.api.navi.MapNavi;
import com.ellaza.android.logic.Adas;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.TTSManager;
import com.norrifen.netapi.model.zh.UserNaviSettingModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.util.Configs;
import com.norrifen.util.SettingHelper;
import com.norrifen.util.SettingsUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;

public class NaviSettingDownloadUtil {


    /**
     * 执行
     **/
    public void excute() {
        // Only exceptions raised while issuing the request are caught here; the callback bodies
        // run later on the RxJava io thread, outside this try.
        try {

            // Without a logged-in user there is nothing to sync, and getNaviSetting reads
            // CurrentUserHolder.userInfo for the user id and auth mode.
            if (!CurrentUserHolder.isLoggedIn()) return;
            // addItems runs once here before the download and once more on the main thread right
            // after setSystemParam.
            SettingHelper.getInstance().addItems();
            // NAVI_TYPE_PHONE selects the phone settings record, and the leading 0 fills the from
            // parameter. onSuccess is reached only for a non-null model whose code is 0. It runs
            // on the io thread because getNaviSetting does not observe on the main thread.
            new NaviSettingUtil().getNaviSetting(0, NaviSettingUtil.NAVI_TYPE_PHONE, new NetResultCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The cast relies on getNaviSetting handing the UserNaviSettingModel itself to
                    // onSuccess.
                    UserNaviSettingModel model = (UserNaviSettingModel) data;
                    UserNaviSettingModel.NaviSettingBean bean = model.getNaviSetting();
                    // An update time of 0 is treated like a missing record, so the local values
                    // win and are uploaded. Nothing below runs, so this sync makes no
                    // checkItemChange call and no setSystemParam call.
                    if (bean == null || bean.getUpdateTime() == 0) { //云端无，认为是第一次操作，用当前本地数据，上传
                        NaviSettingUploadUtil uploadUtil = new NaviSettingUploadUtil();
                        uploadUtil.excute();
                        return;
                    }
                    // Each call hands SettingHelper the cloud value for one key. Keys such as
                    // autoDownload, the avoid and route-preference keys, interest or favorite have
                    // no branch in setSystemParam, so no engine call follows for them there.
                    SettingHelper.getInstance().checkItemChange(NaviSettings.keepScreenOn, bean.isScreenPower()); //屏幕常亮
                    SettingHelper.getInstance().checkItemChange(NaviSettings.rotateMap, bean.isRotateMap()); //地图旋转
                    SettingHelper.getInstance().checkItemChange(NaviSettings.autoDownload, bean.isAutoDownload()); //自动下载离线
                    //路线偏好，普通车
                    SettingHelper.getInstance().checkItemChange(NaviSettings.avoidTmc, bean.isAvoidTMC()); //躲避拥堵
                    SettingHelper.getInstance().checkItemChange(NaviSettings.avoidHighway, bean.isAvoidHighway()); //躲避高速
                    SettingHelper.getInstance().checkItemChange(NaviSettings.avoidToll, bean.isAvoidToll()); //躲避收费
                    SettingHelper.getInstance().checkItemChange(NaviSettings.highwayState, bean.isHighwayState()); //多走高速
                    SettingHelper.getInstance().checkItemChange(NaviSettings.shortwayState, bean.isShortwayState()); //多走少红绿灯
                    SettingHelper.getInstance().checkItemChange(NaviSettings.avoidSail, bean.isAvoidSail()); //躲避渡轮
                    //路线偏好，货车
                    SettingHelper.getInstance().checkItemChange(NaviSettings.avoidTmcTruck, bean.isAvoidTMCTruck()); //躲避拥堵
                    SettingHelper.getInstance().checkItemChange(NaviSettings.avoidHighwayTruck, bean.isAvoidHighwayTruck()); //躲避高速
                    SettingHelper.getInstance().checkItemChange(NaviSettings.avoidTollTruck, bean.isAvoidTollTruck()); //躲避收费
                    SettingHelper.getInstance().checkItemChange(NaviSettings.highwayStateTruck, bean.isHighwayStateTruck()); //多走高速
                    SettingHelper.getInstance().checkItemChange(NaviSettings.shortwayStateTruck, bean.isShortwayStateTruck()); //多走少红绿灯
                    SettingHelper.getInstance().checkItemChange(NaviSettings.avoidSailTruck, bean.isAvoidSailTruck()); //躲避轮渡
                    SettingHelper.getInstance().checkItemChange(NaviSettings.overWeight, bean.getOverWeight()); //超重状态
                    SettingHelper.getInstance().checkItemChange(NaviSettings.adas, bean.isAdas()); //ADAS
                    SettingHelper.getInstance().checkItemChange(NaviSettings.truckLimit, bean.isTruckLimit()); //货车限行
                    SettingHelper.getInstance().checkItemChange(NaviSettings.guidance, bean.getGuidance()); //导航播报
                    SettingHelper.getInstance().checkItemChange(NaviSettings.naviVoice, bean.getNaviVoice()); //导航语音
                    SettingHelper.getInstance().checkItemChange(NaviSettings.turnDownVolume, bean.isTurnDownVolume()); //导航降低音量
                    SettingHelper.getInstance().checkItemChange(NaviSettings.showRoadSpeedLimit, bean.isShowRoadSpeedLimit()); //道路限速展示
                    SettingHelper.getInstance().checkItemChange(NaviSettings.enableNaviPcc, bean.isEnableNaviPcc()); //开启/不开启经济引擎
                    SettingHelper.getInstance().checkItemChange(NaviSettings.autoCruiseMode, bean.isAutoCruiseMode()); //自动巡航模式
                    SettingHelper.getInstance().checkItemChange(NaviSettings.electronRoadPlay, bean.isElectronRoadPlay()); //电子巡航道路播报
                    SettingHelper.getInstance().checkItemChange(NaviSettings.electronOtherBroad, bean.isElectronOtherBroad()); //电子巡航其他播报
                    SettingHelper.getInstance().checkItemChange(NaviSettings.onlineRoute, bean.isOnlineRoute()); //在线算路
                    SettingHelper.getInstance().checkItemChange(NaviSettings.onlineSearch, bean.isOnlineSearch()); //在线搜索
                    SettingHelper.getInstance().checkItemChange(NaviSettings.carIcon, bean.getCarIcon()); //小车标
                    SettingHelper.getInstance().checkItemChange(NaviSettings.commonNavi, bean.isCommonNavi()); //普通车导航模式
                    SettingHelper.getInstance().checkItemChange(NaviSettings.nightMode, bean.getNightMode()); //夜间模式
                    SettingHelper.getInstance().checkItemChange(NaviSettings.colorMode, bean.getColorMode()); //地图颜色
                    SettingHelper.getInstance().checkItemChange(NaviSettings.interest, bean.getInterest()); //兴趣点展示
                    SettingHelper.getInstance().checkItemChange(NaviSettings.favorite, bean.isFavorite()); //常去地点展示
                    SettingHelper.getInstance().checkItemChange(NaviSettings.smallMap, bean.isSmallMap()); //缩小地图
                    SettingHelper.getInstance().checkItemChange(NaviSettings.autoMagnify, bean.isAutoMagnify()); //地图自动放大
                    SettingHelper.getInstance().checkItemChange(NaviSettings.mapFontSize, bean.getMapFontSize()); //地图字体大小
                    SettingHelper.getInstance().checkItemChange(NaviSettings.selectCar, bean.getSelectCar()); //驾车类型
                    SettingHelper.getInstance().checkItemChange(NaviSettings.zoomShowEnable, bean.isZoomShowEnable()); //地图比例尺展示
                    // tmcState is read through bean.tmcState() rather than an is or get accessor.
                    SettingHelper.getInstance().checkItemChange(NaviSettings.tmcState, bean.tmcState());
                    SettingHelper.getInstance().checkItemChange(NaviSettings.voiceWakeUp, bean.isVoiceWakeUp()); //语音唤醒开关

                    // Applied at once on the io thread, whatever the change flag says;
                    // setSystemParam sets it again from NaviSettings.enableNaviPcc if getIfChange
                    // reports that key.
                    MapNavi.getInstance().enableFuelEfficientVoice(bean.isEnableNaviPcc());//开启/不开启经济引擎

                    // Engine and UI calls are posted to the main looper because this callback runs
                    // on the io thread, and addItems comes after setSystemParam so it runs once
                    // the flagged settings have been applied.
                    MainHandler.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            setSystemParam();
                            SettingHelper.getInstance().addItems();
                        }
                    });

                }

                // A failed download leaves every local setting as it was and triggers no upload.
                @Override
                public void onFail(boolean isConnectError, int errorCode, String errorMsg) {

                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * 系统参数设置
     **/
    private void setSystemParam() {
        // Until the native environment is initialised, this call pushes none of the downloaded
        // values into the map, navigation or voice engines.
        if (!NativeEnv.isInited()) {
            return;
        }

        // Each block below acts only when getIfChange reports its key, and then reads the current
        // value from NaviSettings rather than from the cloud bean.
        if (SettingHelper.getInstance().getIfChange(NaviSettings.keepScreenOn)) { //屏幕常亮
            if (NaviSettings.keepScreenOn.getValue()) {
                SettingsUtil.openScreenLight(AppState.getAppContext());
            } else {
                SettingsUtil.closeScreenLight(AppState.getAppContext());
            }
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.rotateMap)) { //地图旋转
            ZHMap.getInstance().enableMapRotation(NaviSettings.rotateMap.getValue());
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.enableNaviPcc)) { //经济引擎
            MapNavi.getInstance().enableFuelEfficientVoice(NaviSettings.enableNaviPcc.getValue());
        }
        // With the fuel-efficient engine on, ADAS is forced off and that false is stored back into
        // NaviSettings before Adas sees it. For example, cloud adas true with enableNaviPcc true
        // gives setAdasFunctionState(false), and the enableNaviPcc value is read even when only
        // adas was flagged.
        if (SettingHelper.getInstance().getIfChange(NaviSettings.adas)) { //ADAS，开启经济引擎时关闭
            if (NaviSettings.enableNaviPcc.getValue()) {
                NaviSettings.adas.setValue(false);
            }
            Adas.setAdasFunctionState(NaviSettings.adas.getValue());
        }
        // truckLimit on opens all regulation layers on the map, and off closes them.
        if (SettingHelper.getInstance().getIfChange(NaviSettings.truckLimit)) { //货车限行
            if (NaviSettings.truckLimit.getValue()) {
                ZHMap.getInstance().openAllRegulationLayer();
            } else {
                ZHMap.getInstance().closeAllRegulationLayer();
            }
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.guidance)) { //导航播报
            MapNavi.getInstance().setBroadcastMode(NaviSettings.guidance.getValue());
        }
        // electronRoadPlay feeds the camera filter and electronOtherBroad the safety filter of
        // MapNavi.
        if (SettingHelper.getInstance().getIfChange(NaviSettings.electronRoadPlay)) {
            MapNavi.getInstance().setCameraFilter(NaviSettings.electronRoadPlay.getValue());
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.electronOtherBroad)) {
            MapNavi.getInstance().setSafetyFilter(NaviSettings.electronOtherBroad.getValue());
        }
        // MapNavi and ZHMap always receive the same data preference, 3 when online route planning
        // is on and 2 when it is off, which keeps the two in step.
        if (SettingHelper.getInstance().getIfChange(NaviSettings.onlineRoute)) { //在线算路
            if (NaviSettings.onlineRoute.getValue()) {
                MapNavi.getInstance().setDataPreference(3);
                ZHMap.getInstance().setDataPreference(3);
            } else {
                MapNavi.getInstance().setDataPreference(2);
                ZHMap.getInstance().setDataPreference(2);
            }
        }
        // The car logo is refreshed on every call, whether or not carIcon was flagged.
        CarLogoUtil.setMapCarLogo();
        // Map and UI receive the same saved mode.
        if (SettingHelper.getInstance().getIfChange(NaviSettings.nightMode)) { //夜间模式
            // The mode comes from DayNightManager.getSavedMode, not directly from
            // NaviSettings.nightMode.
            int intValue = DayNightManager.getInstance().getSavedMode();
            DayNightManager.getInstance().setMapNightMode(intValue);
            DayNightManager.getInstance().setUiNightMode(intValue);
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.colorMode)) { //地图颜色
            // Only Configs.MAP_COLOR_BLUE selects the cold style sheet; any other colorMode value
            // uses the default sheet.
            if (NaviSettings.colorMode.getValue() == Configs.MAP_COLOR_BLUE) {
                ZHMap.getInstance().setMapStyleSheet("map3d/map_style_sheet_cold.json");
            } else {
                ZHMap.getInstance().setMapStyleSheet("map3d/map_style_sheet.json");
            }
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.naviVoice)) { //导航语音
            TTSManager.setTTSRole(NaviSettings.naviVoice.getValue());
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.mapFontSize)) { //地图字体大小
            int fontSize = NaviSettings.mapFontSize.getValue();
            // Any value other than the standard and large constants, an unknown one included,
            // falls through to the small font style.
            if (fontSize == Configs.STANDARD_FONT_SIZE) {
                ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_STANDARD);
            } else if (fontSize == Configs.LARGE_FONT_SIZE) {
                ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_LARGE);
            } else {
                ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_SMALL);
            }
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.turnDownVolume)) { //导航降低音量
            // turnDownVolume decides whether TTS requests audio focus while speaking.
            TTSManager.enableRequestAudioFocus(NaviSettings.turnDownVolume.getValue());
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.selectCar)) { //驾车类型
            // The driving type is forwarded to the global view model so the UI follows the
            // selected car.
            AppState.getGlobalViewModel().selectCar(NaviSettings.selectCar.getValue());
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.voiceWakeUp)) { //语音唤醒开关
            // startWakeUp always receives the flag itself, so a false value is passed through
            // rather than skipping the call.
            VoiceRecognize.getInstance().startWakeUp(NaviSettings.voiceWakeUp.getValue());
        }

    }

    /**
     * 行程、轨迹同步设置
     **/
    private void setScheduleSystemParam() {
        // Same native-init guard as setSystemParam. The three blocks push the footprint, track and
        // trip-plan auto-sync flags into TrailRecorder's trip and trail servers, each only when
        // getIfChange flags it.
        if (!NativeEnv.isInited()) {
            return;
        }

        if (SettingHelper.getInstance().getIfChange(NaviSettings.autoSynchronousFootPrint)) {
            TrailRecorder.getTripServer().setTripDestAutoSync(NaviSettings.autoSynchronousFootPrint.getValue());
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.autoSynchronousTrack)) {
            TrailRecorder.getTrailServer().setAutoSync(NaviSettings.autoSynchronousTrack.getValue());
        }
        if (SettingHelper.getInstance().getIfChange(NaviSettings.autoSynchronousTripPlan)) {
            TrailRecorder.getTripServer().setTripPlanAutoSync(NaviSettings.autoSynchronousTripPlan.getValue());
        }

    }

}
