/*
 * Runs the screen shown during simulated route guidance. It copies guidance data from a
 * GuideMapViewModel into the panels and lets the user toggle traffic, voice, route overview,
 * simulation speed and pause. LiveData observers registered in onCreate and the first reads in
 * initViews both feed the same update methods. refreshPanels then works out which panels and small
 * map to show from the shared flags mapUnlocked, overviewMode, smallMapEnabled, simulationSpeed
 * and simulationPaused. Listeners added in onCreate and onCreateView are removed in onDestroy and
 * onDestroyView, and the screen pops itself when guidance is no longer running or the emulator run
 * ends.
 */
package com.norrifen.ui.view.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviCameraInfo;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.MapServiceAreaInfo;
import com.welvivik.api.navi.model.NaviInfo;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSimulationMapBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.map.GuideJunctionBean;
import com.norrifen.ui.bean.map.LaneInfoBean;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.navi.listener.NaviEventListener;
import com.norrifen.ui.navi.listener.NaviInfoListener;
import com.norrifen.ui.navi.listener.ReadyListener;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.widget.TmcProgressDrawable;
import com.norrifen.ui.viewmodel.map.GuideMapViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.SettingsUtil;
import com.norrifen.util.navigate.NavigateUtil;
import app.navi.trail.AppUtils;

import java.util.List;

/**
 * 模拟导航Fragment
 */
public class SimulationMapFragment extends BaseFragment<ZhnaviFragmentSimulationMapBinding>
        implements View.OnClickListener {

    public static final int ZERO_INDEX = 0;
    private GuideMapViewModel viewModel;
    private NaviInfo naviInfo;
    /**
     * initViews loads trafficEnabled, voicePlayEnabled and smallMapEnabled from NaviSettings.
     * mapUnlocked becomes true when a touch on the map is released and false again when
     * autoLockTask runs.
     */
    private boolean mapUnlocked, trafficEnabled, voicePlayEnabled, smallMapEnabled;
    private boolean overviewMode = false;
    /**
     * Cycles 1 → 2 → 3 → 1 on each txt_speed click and is passed unchanged to
     * setEmulatorNaviSpeed. refreshPanels maps only these three values to labels, so any other
     * value would leave the label as it was.
     */
    private int simulationSpeed = 1;
    private boolean simulationPaused = false;
    /**
     * Used to register the map touch listener and for every small-map call in updateSmallMap.
     */
    private ZHMap map = ZHMap.getInstance();
    // 用户手动操作地图后，10秒自动回到锁车
    private Runnable autoLockTask = new Runnable() {
        @Override
        public void run() {
            // Both flags are cleared before relocking, so refreshPanels shows the guide panel
            // again and the small map goes back to framing the whole route.
            mapUnlocked = false;
            overviewMode = false;
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
            refreshPanels();
        }
    };
    /**
     * Only onEndEmulatorNavi does any work. The listener is registered in onCreateView and removed
     * in onDestroyView, so it acts only while the view exists.
     */
    private NaviEventListener emulatorNaviListener = new NaviEventListener() {
        @Override
        public void notifyParallelRoad(int i) {

        }

        @Override
        public void onArriveDestination() {

        }

        @Override
        public void onStartNavi(int type) {

        }

        @Override
        public void onReCalculateRouteForYaw() {

        }

        @Override
        public void onArrivedWayPoint(int wayID) {

        }

        @Override
        public void onEndEmulatorNavi() {
            // If guidance is still running it is stopped first. The car is then reset to the
            // tracker's current location on both the tracker and the map, so the marker matches
            // after the simulated drive, and only then is this screen popped.
            if (DetailPostTask.getInstance().isNavigating()) {
                stopEmulatorNavi(SimulationMapFragment.this);
            }
            LatLng currentLocation = CarPositionTracker.getInstance().getCurrentLocation();
            CarPositionTracker.getInstance().setPosition(currentLocation);
            ZHMap.getInstance().setCarPos(currentLocation);
            NavHostFragment.findNavController(SimulationMapFragment.this).popBackStack();
        }
    };
    private OnMapTouchListener mapTouchListener = new OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            // Only ACTION_UP counts, so one drag gives one unlock and one timer restart instead of
            // one for every move event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mapUnlocked = true;
                CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
                refreshPanels();
                scheduleAutoLock();
            }
        }
    };
    private TmcProgressDrawable tmcDrawable;
    private ReadyListener routeRefreshListener = new ReadyListener() {
        @Override
        public void onFinished() {
            // tmcDrawable stays null when initViews found no selected route, and this listener is
            // added in onCreate before initViews runs, so the check covers both cases.
            if (tmcDrawable != null) {
                tmcDrawable.refreshPath();
            }
        }
    };
    private NaviInfoListener naviInfoListener = new NaviInfoListener() {
        @Override
        public void onNaviInfoUpdate(NaviInfo info) {
            if (info == null) return;
            if (tmcDrawable != null) {
                // Progress is travelled / (remaining + travelled). For example, 3000 m travelled
                // with 7000 m remaining gives 0.3.
                int remainDistance = info.getPathRemainDistance();
                int totalDistance = remainDistance + info.getTravelledDistance();
                // A zero total returns early so the drawable never gets a 0/0 result.
                if (totalDistance == 0) {
                    return;
                }
                tmcDrawable.setProgress(info.getTravelledDistance() / (double) totalDistance);
            }
        }
    };
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both actions are tested on their own and only logged; the receiver changes no state.
            if (action != null && action.equals(Intent.ACTION_TIME_TICK)) {
                // 时间更新
                Log.i("SimulationMapFragment", "ACTION_TIME_TICK");
            }
            if (action != null && action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                int currentLevel = intent.getIntExtra("level", 0);// 获得当前电量
                int total = intent.getIntExtra("scale", 0);// 获得手机总电量
                // For example, level 45 on scale 100 gives (45 / 100) × 100 = 45.
                int percent = (int) (((float) currentLevel / total) * 100);// 换算成百分比
                Log.i("SimulationMapFragment", "ACTION_BATTERY_CHANGED = " + percent);
            }
        }
    };

    /**
     * These static helpers write straight into the given fragment's binding, so they need its view
     * to exist. The onCreate observers go through them.
     */
    public static void setLaneInfo(SimulationMapFragment fragment, LaneInfoBean data) {
        fragment.binding.naviPanel.setLaneInfo(data);
    }

    public static void setCameraData(SimulationMapFragment fragment, List<MapNaviCameraInfo> data) {
        fragment.binding.speedView.setCameraData(data);
    }

    public static void setServiceAreaData(SimulationMapFragment fragment, List<MapServiceAreaInfo> data) {
        fragment.binding.highwayBoard.setData(data);
        fragment.binding.serviceAreaPanel.setData(data);
    }

    private void exitSimulation() {
        // While guidance runs, this hides the junction view and stops navigation without popping.
        // Only when guidance is not running does it pop the back stack here.
        if (DetailPostTask.getInstance().isNavigating()) {
            binding.naviPanel.hideJunctionView();
            DetailPostTask.getInstance().stopNavi(null, false);
        } else {
            NavigateUtil.popBackStack(SimulationMapFragment.this);
        }
    }

    private void updateJunctionBoard(GuideJunctionBean data) {
        // Junction display is turned off when there is no data or when the service area panel is
        // showing, so the two overlays never appear together. Otherwise it follows data.bShow.
        if (data == null) {
            binding.naviPanel.setJunctionEnabled(false);
            return;
        }
        if (binding.serviceAreaPanel.getVisibility() == View.VISIBLE) {
            binding.naviPanel.setJunctionEnabled(false);
            return;
        }
        binding.naviPanel.setJunctionEnabled(data.bShow);
    }

    private void updateLaneInfo(LaneInfoBean data) {
        binding.naviPanel.setLaneInfo(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_simulation_map;
    }

    @Override
    protected void initViews() {
        // Reads viewModel, so it relies on onCreate having created it before the views are set up.
        overviewMode = false;
        CameraController.getInstance().setLockMode(MapLockState.LOCK);//锁车
        binding.setOnClickListener(this);
        binding.highwayBoard.setOnHighWayClickListener(this);

        // 加载参数
        trafficEnabled = NaviSettings.tmcState.getValue();
        voicePlayEnabled = NaviSettings.naviVoicePlay.getValue();
        smallMapEnabled = NaviSettings.smallMap.getValue();

        //设置导航面板距顶
        RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The status bar spacer takes the real status bar height so the navigation panel starts
        // below it.
        lps.height = AppUtils.getStatusBarHeight(getActivity());
        binding.statusBarView.setLayoutParams(lps);

        // The traffic progress drawable is built only here. With no selected route it stays null
        // and progress updates are skipped.
        MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
        if (path != null) {
            tmcDrawable = new TmcProgressDrawable(path, true);
            binding.tmcBar.setBackground(tmcDrawable);
        }
        updateTrafficButton();
        refreshPanels();
        updateVoiceButton();

        CameraController.getInstance().applyStoredCarDirection();

        // 初始数据
        updateNaviInfo(viewModel.getGuideNaviInfo().getValue());
        binding.speedView.setCameraData(viewModel.getMapCamera().getValue());
        List<MapServiceAreaInfo> serviceAreas = viewModel.getGuideServiceArea().getValue();
        binding.highwayBoard.setData(serviceAreas);
        binding.serviceAreaPanel.setData(serviceAreas);
        updateJunctionBoard(viewModel.getGuideJunction().getValue());
        updateLaneInfo(viewModel.getLaneInfo().getValue());

        // Sends the starting speed of 1 to the emulator so that playback matches the low-speed
        // label set by refreshPanels.
        MapNavi.getInstance().setEmulatorNaviSpeed(simulationSpeed);
        CarDirectionMode mode = CameraController.getInstance().getCarDirectionMode();
        // In portrait, the road-north and arrow-north modes move the car's anchor to 70% of the
        // height, and map-north keeps it centred.
        if (isPortrait()) {// 竖屏
            if(mode == CarDirectionMode.CarModel_roadNorth||mode == CarDirectionMode.CarModel_arrowNorth){
                ZHMap.getInstance().setViewShiftXY(0.5f, 0.7f);
            }else if(mode == CarDirectionMode.CarModel_mapNorth){
                ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);
            }
        }else {
            int[] wh=LayoutUtils.getScreenWH();
            int widthDimension=getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            // The horizontal anchor is the midpoint between the 300dp panel edge and wh[1]. For
            // example, wh[1] = 1920 and a 600 px panel give diff = 660 and viewShiftX = (660 +
            // 600) / 1920 ≈ 0.656.
            float diff=(wh[1]-widthDimension)/2.0f;
            float viewShiftX=(diff+widthDimension)/wh[1];

            if(mode == CarDirectionMode.CarModel_roadNorth||mode == CarDirectionMode.CarModel_arrowNorth){
                ZHMap.getInstance().setViewShiftXY(viewShiftX, 0.7f);
            }else if(mode == CarDirectionMode.CarModel_mapNorth){
                ZHMap.getInstance().setViewShiftXY(viewShiftX, 0.5f);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lay_condition) {
            // The map layer and traffic status are switched first and the style is refreshed. Then
            // the flag is flipped, saved and shown on the button, so the button always reflects
            // the new state.
            if (trafficEnabled) {
                ZHMap.getInstance().closeTrafficLayer();
                ZHMap.getInstance().setTmcStatus(false);
            } else {
                ZHMap.getInstance().openTrafficLayer();
                ZHMap.getInstance().setTmcStatus(true);
            }
            ZHMap.getInstance().setMapUpdateStyle();
            trafficEnabled = !trafficEnabled;
            NaviSettings.tmcState.setValue(trafficEnabled);
            updateTrafficButton();
            // Each traffic or voice press restarts the 10-second relock countdown.
            scheduleAutoLock();
        } else if (id == R.id.lay_mute) {
            voicePlayEnabled = !voicePlayEnabled;
            TTSSpeaker.mute(!voicePlayEnabled);
            NaviSettings.naviVoicePlay.setValue(voicePlayEnabled);
            updateVoiceButton();
            scheduleAutoLock();
        } else if (id == R.id.lay_overview || id == R.id.view_small_map) {
            // Leaving overview just relocks the camera. Entering it unlocks the camera and fits
            // the selected route's bounds into a screen rectangle kept clear of the panels; this
            // branch expects a selected route.
            if (overviewMode) {
                overviewMode = false;
                CameraController.getInstance().setLockMode(MapLockState.LOCK);
            } else {
                overviewMode = true;
                CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
                int[] screenWH = LayoutUtils.getScreenWH();
                int screenWidth = screenWH[0];
                int screenHeight = screenWH[1];
                int wtips = binding.layBottom.getHeight();
                Rect viewRect = new Rect();
                if (LayoutUtils.isLandscape()) {
                    //全览左边界为导航面板右边界加100px，右边为屏幕右边界减去100px
                    int left = binding.naviPanel.getLeft();
                    // In landscape, the rectangle starts 100 px right of the navigation panel,
                    // keeps 100 px margins at the top and right, and ends 50 px above the bottom
                    // bar.
                    viewRect.left = left + binding.naviPanel.getWidth() + 100;
                    viewRect.right = screenWH[1] - 100;
                    viewRect.top = 100;
                    viewRect.bottom = screenWH[0] - binding.layBottom.getHeight() - 50;
                } else {
                    // In portrait, the rectangle keeps 100 px side margins, starts 100 px below
                    // the navigation panel, and ends 50 px above the bottom bar.
                    viewRect.left = 100;
                    viewRect.right = screenWH[0] - 100;
                    viewRect.top = binding.naviPanel.getHeight() + 100;
                    viewRect.bottom = screenWH[1] - binding.layBottom.getHeight() - 50;
                }
                LatLngBounds bounds = MapNavi.getInstance().getSelectedNaviPath().getBoundsForPath();
                // Longitude is used as x and latitude as y: leftTop gives left/top and rightBottom
                // gives right/bottom, matching the world-area Rect used in updateSmallMap.
                Rect rect = new Rect(bounds.leftTop.getLongitude(), bounds.leftTop.getLatitude(), bounds.rightBottom.getLongitude(), bounds.rightBottom.getLatitude());
                ZHMap.getInstance().setRouteOverviewMode(viewRect, rect, true);
            }
            refreshPanels();
        } else if (id == R.id.btn_exit) {
            exitSimulation();
        } else if (id == R.id.txt_speed) {
            // The label is changed here and the new speed is sent to the emulator after the chain.
            // For example, a click at speed 3 goes back to 1 with the low-speed label.
            if (simulationSpeed == 1) {
                simulationSpeed = 2;
                binding.txtSpeed.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_middle_speed));
            } else if (simulationSpeed == 2) {
                simulationSpeed = 3;
                binding.txtSpeed.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_high_speed));
            } else if (simulationSpeed == 3) {
                simulationSpeed = 1;
                binding.txtSpeed.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_low_speed));
            }
            MapNavi.getInstance().setEmulatorNaviSpeed(simulationSpeed);
        } else if (id == R.id.btn_switch_status) {
            // The label shows the action the next press will perform: "continue" while paused,
            // "pause" while running.
            simulationPaused = !simulationPaused;
            if (simulationPaused) {
                MapNavi.getInstance().pauseNavi();
                binding.txtSwitchStatus.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_continue));
            } else {
                MapNavi.getInstance().resumeNavi();
                binding.txtSwitchStatus.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_pause));
            }
        } else if (id == R.id.rel_express_board) {
            // The junction view is hidden before the service area panel is shown, which keeps the
            // same no-overlap rule as updateJunctionBoard.
            binding.naviPanel.setJunctionEnabled(false);
            binding.serviceAreaPanel.setVisibility(View.VISIBLE);
            binding.serviceAreaPanel.setData(viewModel.getGuideServiceArea().getValue());
        } else if (id == R.id.rootView) {
            binding.naviPanel.setJunctionEnabled(false);
            binding.serviceAreaPanel.setVisibility(View.VISIBLE);
            binding.serviceAreaPanel.setData(viewModel.getGuideServiceArea().getValue());
        }
    }

    public void refreshPanels() {
        // -------- 面板显示--------
        if (!mapUnlocked) {
            // Order matters here. In the locked branch setGuidePanelVisible(false) runs before
            // setNavigationPanelState(true), so guideLayout ends up visible. In the unlocked
            // branch both hide it and only the speed panel shows.
            setSpeedPanelVisible(false);
            setGuidePanelVisible(false);
            setNavigationPanelState(true);
        } else {
            setNavigationPanelState(false);
            setGuidePanelVisible(false);
            setSpeedPanelVisible(true);
        }

        // -------- 小地图显示--------
        if (smallMapEnabled) {
            // When the small map is enabled it takes the place of the traffic progress bar, and
            // the other way round.
            binding.tmcBar.setVisibility(View.GONE);
            binding.layTmcBar.setVisibility(View.GONE);
            // 开启小地图--显示地图
            updateSmallMap(true, overviewMode);
        } else {
            binding.tmcBar.setVisibility(View.VISIBLE);
            binding.layTmcBar.setVisibility(View.VISIBLE);
            // 隐藏小地图--隐藏地图
            updateSmallMap(false, overviewMode);
        }
        // 手动拖动地图--隐藏小地图
        if (mapUnlocked) {
            // This check runs after the small-map branch, so an unlocked map always wins. For
            // example, smallMapEnabled = true with mapUnlocked = true shows the small map and then
            // hides it.
            updateSmallMap(false, overviewMode);
        }

        // -------- 模拟导航数据--------
        if (overviewMode) {
            // The overview, speed and pause labels are rebuilt from the fields each time, so they
            // stay in line with state changed anywhere else.
            binding.txtOverview.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_cancle_overview));
        } else {
            binding.txtOverview.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_overview));
        }
        if (simulationSpeed == 1) {
            binding.txtSpeed.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_low_speed));
        } else if (simulationSpeed == 2) {
            binding.txtSpeed.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_middle_speed));
        } else if (simulationSpeed == 3) {
            binding.txtSpeed.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_high_speed));
        }
        if (simulationPaused) {
            binding.txtSwitchStatus.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_continue));
        } else {
            binding.txtSwitchStatus.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_simulation_pause));
        }
    }

    private void setSpeedPanelVisible(boolean visible) {
        if (!visible) {
            binding.speedPanel.setVisibility(View.GONE);
        } else {
            binding.speedPanel.setVisibility(View.VISIBLE);
        }
    }

    private void setGuidePanelVisible(boolean visible) {
        if (!visible) {
            binding.guideLayout.setVisibility(View.GONE);
        } else {
            binding.guideLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment. Each observer sends its data to the same
        // method initViews uses for the first fill.
        viewModel = new ViewModelProvider(this).get(GuideMapViewModel.class);

        viewModel.getGuideNaviInfo().observe(this, naviInfo -> {
            updateNaviInfo(naviInfo);
        });
        viewModel.getMapCamera().observe(this, cameraData -> {
            setCameraData(this, cameraData);
        });
        viewModel.getLaneInfo().observe(this, laneInfoBean -> {
            setLaneInfo(this, laneInfoBean);
        });
        viewModel.getGuideJunction().observe(this, junctionBean -> {
            updateJunctionBoard(junctionBean);
        });
        viewModel.getGuideServiceArea().observe(this, data -> {
            setServiceAreaData(this, data);
        });

        MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
        // The old small-map route is removed before the selected one is added, so only the current
        // route is drawn.
        if (path != null) {
            ZHMap.getInstance().removeSmallMapRoute();
            ZHMap.getInstance().addSmallMapRoute(path);
        }
        setLoginCheckEnabled(false);
        // These two listeners are added here and removed in onDestroy, so they stay active for the
        // fragment's whole life, not just its view's.
        NaviEventDispatcher.getInstance().addTrafficStatusListener(routeRefreshListener);
        NaviEventDispatcher.getInstance().addNaviInfoListener(naviInfoListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The small view, the touch listener and the guide listener are turned on here and
        // reversed in onDestroyView.
        ZHMap.getInstance().setSmallViewVisiable(true);
        map.addOnMapTouchListener(mapTouchListener);
        NaviEventDispatcher.getInstance().addOnNaviGuideInfoListener(emulatorNaviListener);

        // 屏幕保持亮屏
        SettingsUtil.openScreenLight(getContext());
        // The screen is kept on for the whole simulation.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NaviEventDispatcher.getInstance().removeTrafficStatusListener(routeRefreshListener);
        NaviEventDispatcher.getInstance().removeNaviInfoListener(naviInfoListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ZHMap.getInstance().setSmallViewVisiable(false);
        // Cancels any pending relock so autoLockTask cannot run after the view is gone.
        AppState.getMainHandler().removeCallbacks(autoLockTask);
        map.removeOnMapTouchListener(mapTouchListener);
        NaviEventDispatcher.getInstance().removeOnNaviGuideInfoListener(emulatorNaviListener);

        // 设置了屏幕常亮则跳过关闭屏幕常亮
        if (!NaviSettings.keepScreenOn.getValue()) {
            // Screen-on is released only when the user has not chosen to keep the screen on.
            SettingsUtil.closeScreenLight(getContext());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // If guidance stopped while this screen was in the background, returning to it pops it at
        // once.
        if (!DetailPostTask.getInstance().isNavigating()) {
            NavHostFragment.findNavController(SimulationMapFragment.this).popBackStack();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Styles the status bar for the current day or night mode.
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled, and true consumes it. The key-up and other keys
        // return false so they can be handled elsewhere.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitSimulation();
            return true;
        }
        return false;
    }

    private void setNavigationPanelState(boolean visible) {
        // Hiding the panel also turns off the junction view. Showing it again re-applies the
        // current lane and junction values, so the junction follows the usual service-area and
        // bShow rules.
        if (!visible) {
            binding.guideLayout.setVisibility(View.GONE);
            binding.naviPanel.setJunctionEnabled(false);
        } else {
            binding.guideLayout.setVisibility(View.VISIBLE);
            updateLaneInfo(viewModel.getLaneInfo().getValue());
            updateJunctionBoard(viewModel.getGuideJunction().getValue());
        }
    }

    private void updateSmallMap(boolean visible, boolean overview) {
        if (visible) {
            if (MapNavi.getInstance().getSelectedNaviPath() != null) {
                // With overview on, the small map centres on the car with a square of ±100 around
                // it, grown by 40% on each side: 200 wide grows by 80 per side to 360. Its heading
                // follows the main map.
                if (overview) {
                    // 重置小地图
                    LatLng carPos = CarPositionTracker.getInstance().getPosition();
                    // 控制视口可视范围
                    Rect rect = new Rect(carPos.longitude - 100, carPos.latitude - 100, carPos.longitude + 100, carPos.latitude + 100);
                    // 设置扩边像素值
                    rect.inset((int) (-0.4f * rect.width()), (int) (-0.4f * rect.height()));
                    map.fitSmallMapWorldArea(rect);
                    // 小地图和大地图角度同步，重置一下角度
                    map.setSmallMapAngle(CameraController.getInstance().getMapHeading());
                    // 设置中心点为车位置
                    map.setSmallMapWorldCenter(carPos);
                } else {
                    // 控制视口可视范围
                    LatLngBounds bounds = MapNavi.getInstance().getSelectedNaviPath().getBoundsForPath();
                    // Without overview, the small map frames the route bounds grown by 40% on each
                    // side (a width of 1000 becomes 1800) and is turned north-up.
                    Rect rect = new Rect(bounds.leftTop.getLongitude(), bounds.leftTop.getLatitude(), bounds.rightBottom.getLongitude(), bounds.rightBottom.getLatitude());
                    // 设置扩边像素值
                    rect.inset((int) (-0.4f * rect.width()), (int) (-0.4f * rect.height()));
                    map.fitSmallMapWorldArea(rect);
                    // 正北
                    map.setSmallMapAngle(0f);
                }
            }
            binding.viewSmallMap.setVisibility(View.VISIBLE);
        } else {
            binding.viewSmallMap.setVisibility(View.GONE);
        }
        // The map engine's small-view flag is set to match the requested visibility even when
        // there is no route to frame.
        ZHMap.getInstance().setSmallViewVisiable(visible);
    }

    /**
     * 触发地图操作后延迟自动回到锁车
     */
    private void scheduleAutoLock() {
        // No timer is scheduled while AppState.pendingSync is set. Pending callbacks are removed
        // first, so repeated touches restart one 10-second countdown instead of stacking several.
        if (!AppState.pendingSync) {
            AppState.getMainHandler().removeCallbacks(autoLockTask);
            AppState.getMainHandler().postDelayed(autoLockTask, 10000L);
        }
    }

    // 更新路况按钮
    private void updateTrafficButton() {
        // The icon follows trafficEnabled, and onClick calls this right after the flag changes.
        if (trafficEnabled) {
            binding.imgCondition.setBackgroundResource(R.mipmap.zhnavi_icon_guide_tmcon);
        } else {
            binding.imgCondition.setBackgroundResource(R.mipmap.zhnavi_icon_guide_tmcoff);
        }
    }

    // 更新语音按钮
    private void updateVoiceButton() {
        // When voice is off, a mute tip is shown next to the mute icon.
        if (voicePlayEnabled) {
            binding.imgMute.setBackgroundResource(R.mipmap.zhnavi_icon_guide_volume);
            binding.imgMuteTip.setVisibility(View.GONE);
        } else {
            binding.imgMute.setBackgroundResource(R.mipmap.zhnavi_icon_guide_mute);
            binding.imgMuteTip.setVisibility(View.VISIBLE);
        }
    }

    private void updateNaviInfo(NaviInfo naviInfo) {
        // Null updates are ignored, so the last good guidance data stays on screen.
        if (naviInfo == null) return;
        this.naviInfo = naviInfo;
        binding.naviPanel.setData(naviInfo);

        int limitSpeed;
        CarBean bean = globalViewModel.getCurrentCar().getValue();
        // For the speed view, a missing car or a car purpose uses the car limit; any other purpose
        // uses the truck limit.
        if (bean == null || bean.purpose == CarBean.PurposeType.car) {
            limitSpeed = this.naviInfo.getLimitSpeed();
        } else {
            limitSpeed = this.naviInfo.getTruckLimitSpeed();
        }
        binding.speedView.updateSpeed(this.naviInfo.getCarDisplaySpeed(), limitSpeed);
        if (naviInfo == null) {
            //隐藏道路信息
            binding.layRoadName.setVisibility(View.GONE);
        } else {
            // Road name and limit are shown only for a non-empty road name. Here a purpose other
            // than car or truck leaves the limit at 0, and any limit of 0 or less hides the label;
            // with no car, the car limit is used.
            if (!TextUtils.isEmpty(naviInfo.getCurrentRoadName())) {
                binding.layRoadName.setVisibility(View.VISIBLE);
                binding.txtRoadName.setText(this.naviInfo.getCurrentRoadName());
                //设置车辆限速数据
                int roadLimitSpeed = 0;
                CarBean car = globalViewModel.getCurrentCar().getValue();
                if (car != null) {
                    if (car.purpose == CarBean.PurposeType.car) {
                        roadLimitSpeed = this.naviInfo.getLimitSpeed();
                    } else if (car.purpose == CarBean.PurposeType.truck) {
                        roadLimitSpeed = this.naviInfo.getTruckLimitSpeed();
                    }
                } else {
                    roadLimitSpeed = this.naviInfo.getLimitSpeed();
                }
                if (roadLimitSpeed > 0) {
                    binding.txtLimitSpeed.setVisibility(View.VISIBLE);
                    binding.txtLimitSpeed.setText(roadLimitSpeed + "");
                } else {
                    binding.txtLimitSpeed.setVisibility(View.GONE);
                }
            } else {
                //隐藏道路信息
                binding.layRoadName.setVisibility(View.GONE);
            }
        }
        // Each guidance update ends by re-running refreshPanels, so the panels and small-map
        // framing are re-evaluated with the latest data.
        refreshPanels();
    }

    static void stopEmulatorNavi(SimulationMapFragment fragment) {
        // Takes the same steps as exitSimulation's running branch, for callers that hold the
        // fragment rather than being it.
        fragment.binding.naviPanel.hideJunctionView();
        DetailPostTask.getInstance().stopNavi(null, false);
    }
}
