/*
 * Embeds the navigation UI in a host activity and ties it to the truck navigation engine. init
 * must run on the main thread: it adds a FrameLayout to the given container, hosts a
 * NavHostFragment there, and starts engine initialization, whose success callback sets up the map,
 * settings and background services from NaviSettings. The start page is shown once, only after
 * both engine success and onResume have happened, tracked by navInitialized, resumed and
 * navigated. Key events and engine messages from statusListener go to the topmost fragment in the
 * nav host when it is a BaseFragment.
 */
package com.norrifen.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.TruckNavi;
import com.welvivik.api.TruckNaviListener;
import com.welvivik.api.TruckNaviStatusListener;
import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapStyleOption;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.ellaza.android.logic.FDLogic;
import com.ellaza.android.report.ReportManage;
import com.ellaza.mapdal.TTSManager;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.uiapi.ZhNaviUIInterface;
import com.norrifen.uiapi.listener.ZhNaviUIInitListener;
import com.norrifen.uiapi.listener.ZhNaviUIStatusListener;
import com.norrifen.util.Configs;
import com.norrifen.util.SettingsUtil;
import com.norrifen.util.Utils;
import com.norrifen.util.data.CarBrandUtil;
import com.norrifen.util.data.CarLogoUtil;
import com.norrifen.util.data.LoginUtil;
import com.norrifen.util.favlayer.FavLayer;
import com.norrifen.util.group.GroupUtil;
import com.norrifen.util.hotcity.HotCityFetcher;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.newfunctiontip.NewFunctionTip;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.skin.NaviSkinManager;
import com.norrifen.util.traffic.GDTrafficUtil;
import com.norrifen.util.trip.TripRemindUtil;
import com.norrifen.util.truckpolicy.TruckPolicy;
import com.norrifen.util.updateapk.ZHNotificationManager;
import com.norrifen.util.version.VersionHelper;
import com.norrifen.util.voicerecognize.VoiceRecognize;

import java.io.File;
import java.util.List;

public class NaviUIImpl implements ZhNaviUIInterface {
    /**
     * Set true by the engine's initSuccess callback and reset by init; gates start-page navigation
     * and the sensor toggles in onStart and onStop.
     */
    private boolean navInitialized = false;
    /**
     * Mirrors onResume and onPause so initSuccess knows whether it may navigate right away.
     */
    private boolean resumed = false;
    /**
     * Ensures the start page is navigated to at most once per init call, whichever of initSuccess
     * or onResume comes last.
     */
    private boolean navigated = false;
    private FrameLayout frameLayout;
    private NavHostFragment navHostFragment;
    /**
     * Engine status callback passed to TruckNavi in init; messages are forwarded to onMsg, and
     * merge notifications are ignored.
     */
    private TruckNaviStatusListener statusListener = new TruckNaviStatusListener() {
        @Override
        public void onMsg(int what, int arg1, int arg2, Object obj) {
            NaviUIImpl.this.onMsg(what, arg1, arg2, obj);
        }

        @Override
        public void isExistMerge(boolean isMerge) {        }
    };

    /**
     * Picks the first page after the welcome screen: the parameter guide while firstParamSetting
     * is true, otherwise the map browser when every NAVIGATION_SETTING tip has been clicked,
     * otherwise the navigation guide. The NAVIGATION_SETTING tip registry is initialised just
     * before it is queried.
     */
    private void navigateToStartPage() {
        NewFunctionTip.getInstance().init("NAVIGATION_SETTING", NaviSettings.newFunctionNavi);
        if (NaviSettings.firstParamSetting.getValue()) {
            Navigation.findNavController(frameLayout).navigate(R.id.action_welcomeFragment_to_navigation_parameterGuideFragment);
        } else if (NewFunctionTip.getInstance().isAllClick("NAVIGATION_SETTING")) {
            Navigation.findNavController(frameLayout).navigate(R.id.action_welcomeFragment_to_browseMapFragment);
        } else {
            Navigation.findNavController(frameLayout).navigate(R.id.action_welcomeFragment_to_navigation_guideFragment);
        }
        navigated = true;
    }

    /**
     * Looks the controller up from frameLayout on each call, so it needs init to have run and the
     * NavHostFragment to be attached; before that the lookup fails.
     */
    public NavController getNavController() {
        return Navigation.findNavController(frameLayout);
    }

    public NavHostFragment getNavHostFragment() {
        return navHostFragment;
    }

    /**
     * Failures before engine start go to listener.initFailed with code 6 when not called on the
     * main thread and code 8 when the container view is not found.
     */
    @Override
    public void init(@NonNull Context context, @IdRes int container,
                     @NonNull String id,
                     @NonNull String key,
                     @NonNull String secret,
                     @NonNull String baseUrl,
                     @NonNull String appKey,
                     @NonNull String appToken,
                     @Nullable ZhNaviUIInitListener listener,
                     @Nullable ZhNaviUIStatusListener l) {
        if (listener != null) {
            listener.initStart();
        }
        // Checked before any view work because the view and fragment operations below must run on
        // the UI thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            if (listener != null) {
                listener.initFailed(6, "需要在UI线程中调用初始化");
            }

            return;
        }

        // The context must be an Activity here and a FragmentActivity further down, otherwise the
        // casts throw ClassCastException.
        ViewGroup rootView = ((Activity) context).findViewById(container);    // container为父布局ID
        if (rootView == null) {
            if (listener != null) {
                listener.initFailed(8, "父布局无效");
            }
            return;
        }
        AppState.setAppContext(context);
        AppState.setMainHandler(new Handler());
        // The data directory is built from the credentials, e.g. appKey "k" and appToken "t" give
        // "k/t/navidata".
        AppState.setDataDir(appKey + "/" + appToken + "/navidata");
        // Reset so a repeated init waits for the new engine success before navigating again.
        navInitialized = false;
        navigated = false;
        navHostFragment = NavHostFragment.create(R.navigation.nav_graph);
        frameLayout = new FrameLayout(context);
        // A generated id is needed so the fragment transaction can target this container.
        frameLayout.setId(View.generateViewId());
        // After the container fills its parent, the NavHostFragment replaces its content and
        // becomes the primary navigation fragment, committed even if the activity state was
        // already saved.
        rootView.addView(frameLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), navHostFragment).setPrimaryNavigationFragment(navHostFragment).commitAllowingStateLoss();

        NaviSkinManager.getInstance().init(context);

        TruckPolicy.getInstance().getNew();

        // All map and service setup happens in initSuccess below; nothing further in this method
        // waits for it.
        TruckNavi.getInstance().init(context, appKey, appToken, id, key, new TruckNaviListener() {
            @Override
            public void initStart() {
                Log.i("ZhNaviUIImp", "initStart");
            }

            @Override
            public void initSuccess() {
                // Set before the navigation check so a later onResume also sees engine success.
                navInitialized = true;
                Log.i("ZhNaviUIImp", "initSuccess");
                // Navigates here only if onResume has already run; otherwise onResume performs it.
                if (resumed && !navigated) {
                    navigateToStartPage();
                }

                // Enabled on success because onStart only enables sensors once navInitialized is
                // true.
                CarPositionTracker.getInstance().enableSensor(true);
                FDLogic.getInstance().setDataStoreTest(AppState.isDataStoreTest());

                // The current location becomes the tracked position, which then seeds the car
                // marker and map centre below.
                LatLng latLng = CarPositionTracker.getInstance().getCurrentLocation();

                CarPositionTracker.getInstance().setPosition(latLng);

                ZHMap zhMap = ZHMap.getInstance();

                //设置车头朝向模式
                zhMap.setCarDirectionModel(CarDirectionMode.CarModel_mapNorth);

                //初始化车标
                CarLogoUtil.setMapCarLogo();

                //小地图车标
                zhMap.setCarImageForSmallMap("res/loc/pic_guide_smallmap_column_car.png");

                zhMap.setCarPos(CarPositionTracker.getInstance().getPosition());
                zhMap.setMapCenter(CarPositionTracker.getInstance().getPosition());
                zhMap.setCarAngle(0f);
                // Zoom 13, car angle 0 and north-up car direction form the initial view.
                zhMap.setZoomLevelAnimation(13f);

                DayNightManager.getInstance().setMode(NaviSettings.nightMode.getValue());//初始化昼夜模式设置

                FavLayer.getInstance().init();//收藏点图层
                PoiLayer.getInstance().init();

                // Regulation layers follow the truckLimit setting: all opened or all closed.
                if (NaviSettings.truckLimit.getValue()) {
                    ZHMap.getInstance().openAllRegulationLayer();
                } else {
                    ZHMap.getInstance().closeAllRegulationLayer();
                }

                ZHMap.getInstance().initSatelliteLayer();
                ZHMap.getInstance().enableEnrouteSignLayer(true);

                // The route restriction getter is created in FDLogic before the map layer that
                // displays restrictions.
                FDLogic.getInstance().createRouteRestrictionGetter();
                ZHMap.getInstance().createRouteRestrictionLayer();

                //字体大小
                int fontsize = NaviSettings.mapFontSize.getValue();
                // The font size style is left unchanged when the stored value matches none of the
                // three Configs sizes.
                if (fontsize == Configs.STANDARD_FONT_SIZE) {
                    ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_STANDARD);
                } else if (fontsize == Configs.LARGE_FONT_SIZE) {
                    ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_LARGE);
                } else if (fontsize == Configs.SMALL_FONT_SIZE) {
                    ZHMap.getInstance().setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle.MAP_FONT_SIZE_SMALL);
                }

                //Network initialization
                NetManager.getInstance().init(AppState.getAppContext());
                //获取热门城市
                HotCityFetcher.getInstance().init();

                DatastoreManager.getInstance().getDatastore().setNeedsRefresh();

                // Runs OnlineSyncTask once, 30000 ms (30 s) after success, on the main handler
                // created in init.
                AppState.getMainHandler().postDelayed(OnlineSyncTask.INSTANCE, 30000L);

                try {
                    // The asset is copied into userdata when the file is missing or its length
                    // differs from the asset's length; any exception from the check or copy is
                    // caught so setup continues.
                    File file = new File(AppState.getDataDir() + "/userdata/covid-2019.db.png");
                    if (!file.exists() || file.length() != Utils.getAssetsLen(AppState.getAppContext(), "navicore/covid-2019/covid-2019.db.png")) {
                        file.createNewFile();
                        Utils.copyAssetJsonFile(AppState.getAppContext(), "navicore/covid-2019/covid-2019.db.png", file);
                    }
                } catch (Exception e) {
                }


                VersionHelper.getInstance().getVersion();

                CarBrandUtil.getInstance().init();

                TrailRecorder.getTrailServer().setUserId(0, "", "", 0);

                //自动登录
                LoginUtil loginUtil = new LoginUtil();
                // Auto login and fleet login each use a fresh helper instance.
                loginUtil.tryLogin();

                //上传配件版本信息
                ReportManage.setServiceVersionInfos(Utils.getAppVersion(AppState.getAppContext()));
                //车队登录
                GroupUtil groupUtil = new GroupUtil();
                groupUtil.tryGroupLogin();

                //获取行程提醒内容
                TripRemindUtil.getInstance().getScheduleData();

                //更新交通流信息
                GDTrafficUtil.getInstance().startDownloadTimer();

                // The screen light is only turned on when keepScreenOn is set; nothing here turns
                // it off otherwise.
                if (NaviSettings.keepScreenOn.getValue()) {//保持屏幕开启
                    SettingsUtil.openScreenLight(AppState.getAppContext());
                }

                SettingsUtil.setScreenAutoOrientation(AppState.getAppContext(), NaviSettings.autoOrientation.getValue());//屏幕方向自动旋转

                // 初始化地图风格
                if (NaviSettings.colorMode.getValue() == Configs.MAP_COLOR_BLUE) {
                    // Blue colour mode selects the cold style sheet; every other mode uses the
                    // default sheet.
                    ZHMap.getInstance().setMapStyleSheet("map3d/map_style_sheet_cold.json");
                } else {
                    ZHMap.getInstance().setMapStyleSheet("map3d/map_style_sheet.json");
                }

                // value is reused for three settings in turn: TMC state, traffic events and
                // fuel-efficient voice.
                boolean value;
                //enableTmc
                value = NaviSettings.tmcState.getValue();
                ZHMap.getInstance().setTmcStatus(value);
                // Both the TMC status and the traffic layer follow tmcState.
                if (value) {
                    ZHMap.getInstance().openTrafficLayer();
                } else {
                    ZHMap.getInstance().closeTrafficLayer();
                }

                ZHMap.getInstance().setMapUpdateStyle();

                //show mapevent
                value = NaviSettings.mapTraffic.getValue();
                GDTrafficUtil.getInstance().setShow(value);
                if (value) {
                    ZHMap.getInstance().openTrafficEventLayer();
                } else {
                    ZHMap.getInstance().closeTrafficEventLayer();
                }


                value = NaviSettings.enableNaviPcc.getValue();
                MapNavi.getInstance().enableFuelEfficientVoice(value);

                TTSManager.setTTSRole(NaviSettings.naviVoice.getValue());
                // Voice playback is set on at every successful init regardless of its stored
                // value.
                NaviSettings.naviVoicePlay.setValue(true);


                //自动同步行程
                TrailRecorder.getTripServer().setTripDestAutoSync(NaviSettings.autoSynchronousFootPrint.getValue());
                TrailRecorder.getTrailServer().setAutoSync(NaviSettings.autoSynchronousTrack.getValue());
                TrailRecorder.getTripServer().setTripPlanAutoSync(NaviSettings.autoSynchronousTripPlan.getValue());

                VoiceRecognize.getInstance().init(AppState.getAppContext(),
                        NaviSettings.voiceWakeUp.getValue(), "YOUR_ASR_APP_ID", "YOUR_ASR_API_KEY", "YOUR_ASR_SECRET_KEY");

                // The dispatcher's navigation listener is registered near the end, after map and
                // settings setup.
                NaviEventDispatcher dispatcher = NaviEventDispatcher.getInstance();
                context.getApplicationContext();
                dispatcher.registerNaviListener();

                ZHNotificationManager.getInstance();

                // The caller's success callback fires last, after all setup above has run.
                if (listener != null) {
                    listener.initSuccess();
                }
            }

            @Override
            public void initFailed(int err, String message) {
                // Engine failure is logged and passed to the caller unchanged.
                Log.i("ZhNaviUIImp", "initFailed " + err + " message " + message);
                if (listener != null) {
                    listener.initFailed(err, message);
                }
            }
        }, statusListener);

        // pendingSync takes precedence over onlineRoute; each of the three cases selects a
        // different engine data preference.
        if (AppState.pendingSync) {
            TruckNavi.getInstance().setDataPreference(0);
        } else if (NaviSettings.onlineRoute.getValue()) {
            TruckNavi.getInstance().setDataPreference(3);
        } else {
            TruckNavi.getInstance().setDataPreference(2);
        }
    }

    @Override
    public void onAppCreate(Application application) {
        // App-level state is started before the engine receives the Application.
        AppState.onAppStart();
        TruckNavi.getInstance().onAppCreate(application);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the key to the last fragment in the nav host's child manager, taken as the visible
        // one. Returns false when there are no fragments, when the last one is not a BaseFragment,
        // or when the lookup throws because navHostFragment is still null before init or the host
        // is not attached.
        try {
            List<Fragment> list = navHostFragment.getChildFragmentManager().getFragments();
            if (list.size() > 0) {
                if (list.get(list.size() - 1) instanceof BaseFragment) {
                    return ((BaseFragment) list.get(list.size() - 1)).handleKeyDown(keyCode, event);
                }
                Log.e("zhNavi>>>", "onKeyDown current fragments not BaseFragment");
            }

        } catch (IllegalStateException | NullPointerException e) {
        }
        return false;
    }

    @Override
    public void onMsg(int what, int arg1, int arg2, Object obj) {
        try {
            // Uses the same topmost-fragment lookup as onKeyDown; engine messages are dropped when
            // no BaseFragment is on top or the lookup throws.
            List<Fragment> list = navHostFragment.getChildFragmentManager().getFragments();
            if (list.size() > 0) {
                if (list.get(list.size() - 1) instanceof BaseFragment) {
                    ((BaseFragment) list.get(list.size() - 1)).onServerCode(what, arg1, arg2, obj);
                    return;
                }
                Log.e("zn>>>", "onMsg current fragments not BaseFragment");
            }

        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    @Override
    public void onPause() {
        // AppState readiness and the map follow the pause and resume cycle.
        resumed = false;
        AppState.setReady(false);
        ZHMap.getInstance().onPause();
    }

    @Override
    public void onResume() {
        resumed = true;
        AppState.setReady(true);
        ZHMap.getInstance().onResume();
        // Covers the case where engine init succeeded while the UI was paused.
        if (navInitialized && !navigated) {
            navigateToStartPage();
        }
    }

    @Override
    public void onStart() {
        // Sensors are only toggled after engine success; before that onStart and onStop leave them
        // alone.
        if (navInitialized) {
            CarPositionTracker.getInstance().enableSensor(true);
        }
    }

    @Override
    public void onStop() {
        // While navigation is in progress, a spoken notice that guidance continues in the
        // background plays before sensors are stopped.
        boolean isNavi = DetailPostTask.getInstance().isNavigating();
        if (isNavi) {
            TTSSpeaker.voiceSpeak(AppState.getAppResources().getString(R.string.zhnavi_guide_background_continue_navi));
        }

        if (navInitialized) {
            CarPositionTracker.getInstance().enableSensor(false);
        }
    }
}
