/*
 * Runs the main browse-map screen. It wires map, camera, layer and voice components to a
 * BrowseMapViewModel and hands most drawing and panel work to a BrowseMapPresenter held in
 * mapOverlayManager. LiveData observers registered in onCreate react to reverse geocoding, POI
 * picks, searches, weather, route results and car changes. Listeners added in onCreateView and
 * removed in onDestroyView feed in map touches, position updates, network state and favorite taps.
 * Route requests carry a RouteDestInfo whose slots are read as start 0, via 1 to 3 and end 4;
 * startRouteCalculation sends it to RoutePlanner, and handleRouteResult moves on to guidance.
 * Voice input loops through startVoiceRecognize, LiveEventBus results, handleVoiceCommand and the
 * TTS end listener, which can start listening again.
 */
package com.norrifen.ui.view.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.OnMapRegulationIconClickedListener;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHGdTrafficEventInfo;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapRestrictAreaManager;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.RegionPoiItem;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.welvivik.internal.api.search.FogItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellaza.android.logic.SAllRestrictinfo;
import com.ellaza.mapdal.DateTime;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentBrowseMapBinding;
import com.norrifen.netapi.model.limitmap.Limit3MapTilesModel;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.map.RecordTrackBean;
import com.norrifen.ui.bean.map.RegulationInfoBean;
import com.norrifen.ui.bean.map.TrafficEventInfoBean;
import com.norrifen.ui.bean.map.WeatherInfoBean;
import com.norrifen.ui.bean.map.WeatherWarningBean;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteResult;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.common.view.SelectableMarker;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.navi.listener.MapModeListener;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.RestrictionFilter2;
import com.norrifen.ui.navi.popup.RouteRestrictionDialog;
import com.norrifen.ui.navi.popup.TrafficMarkerManager;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.ui.navi.popup.ViaPointMarkers;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.ui.view.dialog.ZHRoutingDialog;
import com.norrifen.ui.view.dialog.ZHTruckParamTipDialog;
import com.norrifen.ui.view.map.mapcustomview.MapLimit3DetailView;
import com.norrifen.ui.view.map.mapcustomview.MapMenuView;
import com.norrifen.ui.view.map.mapcustomview.MapPolicyView;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;
import com.norrifen.ui.view.map.guide.BrowseMapPresenter;
import com.norrifen.ui.view.voice.widget.ZhVoiceView;
import com.norrifen.ui.viewmodel.controller.SearchPoiController;
import com.norrifen.ui.viewmodel.map.BrowseMapViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.ZHTelephoneCallHelper;
import com.norrifen.util.data.CarLogoUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.driverhomelayer.DriverHomeLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeDataManager;
import com.norrifen.util.favlayer.FavLayer;
import com.norrifen.util.foglayer.FogLayerManager;
import com.norrifen.util.limit3Layer.Limit3LayerManager;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.message.OnNewMessageListener;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.nucleiclayer.NucleicLayerManager;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.share.poi.PoiClipUtil;
import com.norrifen.util.stealoilayer.StealOilLayerManager;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.updateapk.UpdateApkManager;
import com.norrifen.util.vehicle.VehicleUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;
import com.norrifen.view.sliding.SlidingUpPanelLayout;
import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.umeng.UmengManager;
import app.navi.trail.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 浏览地图
 */

public class BrowseMapFragment extends BaseFragment<ZhnaviFragmentBrowseMapBinding> implements View.OnClickListener {
    /**
     * Built in initViews from the binding and both view models. The static observer handlers below
     * dereference it directly, so it must exist before any of them fire.
     */
    BrowseMapPresenter mapOverlayManager;
    /**
     * Made lazily by the first route result with ordinal 1 and reused after that. Failure and
     * success results only dismiss it.
     */
    private ZHRoutingDialog routingDialog;
    /**
     * Kept so showLoginDialog can return early while one is visible. Both of its buttons dismiss
     * it and set this back to null.
     */
    private ZHCustomDialog loginDialog = null;
    /**
     * Prompt shown by the route-limit button when no car is set. VehicleInfoDialogListener
     * dismisses it and sets it back to null.
     */
    ZHCustomDialog routeLimitDialog;
    /**
     * Offer to resume the previous route, made only on first entry. The countdown timer updates
     * its right button, and BrowseCancelDialogListener closes it.
     */
    ZHCustomDialog resumeNaviDialog;
    /**
     * Shown after a trail recording has been stopped. Its left button nulls the field; its right
     * button opens trip management.
     */
    private ZHCustomDialog trackRecordDialog;
    /**
     * Progress dialog for keyword searches. It is created once in searchKeyword and dismissed by
     * onSearchResult, whatever the search result is.
     */
    private ZHQueryingDialog queryingDialog;
    /**
     * Last car pushed by the global view model, possibly null. It is converted with VehicleUtil
     * whenever regulations are requested for a point.
     */
    private CarBean carBean;
    /**
     * Tip asking the user to set truck parameters. It is shown through truckParamRunnable and
     * dismissed as soon as a car arrives.
     */
    private ZHTruckParamTipDialog truckParamTipDialog;
    /**
     * Time of the previous back press; handleKeyDown exits the app only when the next press comes
     * within 2000 ms of it.
     */
    private long lastBackPressTime;
    /**
     * State value reported by the voice view, or -1 after it is dismissed. onThemeChanged redraws
     * the listening view for 2 and the speaking view for 1.
     */
    private int voiceViewState;
    /**
     * Latest partial recognition text. It is cleared when listening starts and put back by
     * onThemeChanged so a theme switch does not lose it.
     */
    private String lastVoiceText;
    private int voiceFailCount;//连续无法识别的语音指令次数
    private boolean isWaitingVoiceInput;//播报结束后重新开始语音识别

    /**
     * Set by deleteCommonPlace so that onServerCode shows the delete-success toast rather than the
     * removed-favorite toast.
     */
    private boolean isDeletingFavorite;

    /**
     * Static, so the value lives for the whole process. Only the first instance to run initViews
     * can show the resume-route offer.
     */
    static boolean isFirstEnter = true;
    /**
     * Static like isFirstEnter. Only the first car emission in the process can schedule the truck
     * parameter tip.
     */
    static boolean isFirstCarUpdate = true;

    /**
     * True while aimlessModeRunnable is posted on the main handler. It is cleared when the
     * runnable runs and on every cancel path, so a later position update can post a new one.
     */
    private boolean isAimlessPending = false;
    /**
     * Despite its name, this holds the time of the last position callback handled by
     * MapLocationListener. aimlessModeRunnable compares the current time against it.
     */
    private long lastTouchTime = 0;
    /**
     * Set when a route result arrives before AppState is ready. onResume then replays the current
     * route result through handleRouteResult.
     */
    private boolean hasPendingRouteResult = false;

    ZHMap zhMap;
    /**
     * POI that the detail actions (dial, nearby, limit, navigate, report) act on. Many callbacks
     * overwrite it, and onClick first refreshes it from the open detail view.
     */
    PoiItem selectedPoiItem;
    BrowseMapViewModel browseMapViewModel;
    /**
     * Created in onCreate. Its region string also carries the current voice intent, which
     * onSearchResult reads when it builds the result-list bundle.
     */
    private SearchPoiController searchController;

    /**
     * Confirm dialog for deleting a park entry; showParkDeleteDialog reuses it while it is still
     * showing.
     */
    ZHCustomDialog parkConfirmDialog = null;

    /**
     * Read again in onViewCreated to choose which menu slot a returned COMMON_PLACE_POI should
     * fill.
     */
    private int favoriteType;//正在添加的常用地点类型

    /**
     * Created with the resume dialog. It is cancelled by either dialog button and in
     * onDestroyView.
     */
    ResumeCountDownTimer resumeCountDownTimer;

    /**
     * Initialised in onCreate. Its regulation icon listener is added in onCreateView and removed
     * in onDestroyView.
     */
    private ZHMapRestrictAreaManager restrictAreaManager = new ZHMapRestrictAreaManager();

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_browse_map;
    }


    /**
     * Shared instance that is added to CameraController in onCreateView and removed in
     * onDestroyView.
     */
    private final MapModeListener lockChangeListener = MapModeChangeListener.INSTANCE;
    /**
     * Registered with TrafficMarkerManager in onCreate and removed in onDestroy. A tapped event
     * marker shows its detail and cancels any pending auto-lock of the camera.
     */
    private final SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean> trafficEventListener = item -> {
        mapOverlayManager.showGdTrafficEvent(item);
        mapOverlayManager.cancelAutoLock();
    };
    /**
     * Same pattern as trafficEventListener, but for markers of accident-prone spots.
     */
    private final SelectableMarker.ItemSelectListener<ZHGdTrafficEventInfo.GDAccidentProneModel.Model> accidentProneListener = item -> {
        mapOverlayManager.showAccidentProne(item);
        mapOverlayManager.cancelAutoLock();
    };


    /**
     * Runs when a regulation icon on the map is tapped. It moves the map to the restriction point,
     * adds a city name when Admin finds one, hides the map controls and opens the policy view. The
     * close button in initPolicyViewListeners undoes these steps.
     */
    private OnMapRegulationIconClickedListener regulationIconListener = () -> {
        SAllRestrictinfo pAllRestrictinfo = restrictAreaManager.getAllRestrictinfo();
        // LatLng takes latitude first, as in startRouteCalculation, so the point's y goes first
        // and its x second.
        LatLng latLng = new LatLng(pAllRestrictinfo.pt.y, pAllRestrictinfo.pt.x);
        ZHMap.getInstance().animateMove(latLng);
        Admin admin = Admin.getInstance();
        String adminName = admin.getAdminName(latLng, 2);
        // When no admin name is found, the restriction info keeps whatever city it already had.
        if (adminName != null) {
            pAllRestrictinfo.setCity(adminName);
        }
        mapOverlayManager.hideMapControls();
        mapOverlayManager.cancelAutoLock();
        binding.portraitPolicyView.showRestriction(pAllRestrictinfo);
    };

    /**
     * Listens to raw map touches. Only ACTION_UP is handled; down and move events fall through
     * unchanged.
     */
    private OnMapTouchListener mapTouchListener = event -> {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                mapOverlayManager.resetPanels();
                binding.portraitMapMenuView.setSlideViewState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                // Auto-lock is scheduled only when the camera is not locked yet and no POI detail
                // view is open. Otherwise a panned map would snap back while a POI is being read.
                if (CameraController.getInstance().getLockMode() != MapLockState.LOCK && mapOverlayManager.getPoiDetailView() == null) {
                    mapOverlayManager.scheduleAutoLock();
                }
                break;
        }
    };

    /**
     * Queries the weather for the car position, then reposts itself after 5 * 60 * 1000 = 300000
     * ms. onResume starts the chain and onPause removes it, so it runs only while the page is
     * resumed.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            browseMapViewModel.queryWeather(CarPositionTracker.getInstance().getPosition());
            AppState.getMainHandler().postDelayed(refreshRunnable, 5 * 60 * 1000);
        }
    };

    /**
     * Posted by MapLocationListener. When it fires, it enters cruise mode and opens the roam page,
     * but only if position updates are still arriving.
     */
    private Runnable aimlessModeRunnable = new Runnable() {
        @Override
        public void run() {
            isAimlessPending = false;
            // If no position callback came in the last 2000 ms, the run ends without starting
            // cruise mode. For example, a last callback at t = 10 s and a run at t = 13 s gives
            // 3000 ms, so it returns.
            if (System.currentTimeMillis() - lastTouchTime > 2000) {
                return;
            }
            // Skips starting cruise mode again and leaving the page a second time when another
            // path has already started it.
            if (!MapNavi.getInstance().isAimlessMode()) {
                MapNavi.getInstance().startAimlessMode();
                TTSSpeaker.voiceSpeak("货车通将为您进行巡航播报");
                NavigateUtil.navigate(BrowseMapFragment.this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_mapRoamFragment);
            }
        }
    };

    /**
     * Posted 2000 ms after the first car update when that update is null. onCarBeanChanged removes
     * it once a car is set.
     */
    private Runnable truckParamRunnable = new Runnable() {
        @Override
        public void run() {
            showTruckParamTipDialog();
        }
    };

    @Override
    protected void initViews() {
        // Everything below uses the presenter, so it must be created first.
        mapOverlayManager = new BrowseMapPresenter(binding, browseMapViewModel, globalViewModel);

        // The presenter forwards its own view clicks to this fragment's onClick.
        mapOverlayManager.setOnClickListener(this);
        // The height is then replaced by the status bar height.
        RelativeLayout.LayoutParams statusBarParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        statusBarParams.height = AppUtils.getStatusBarHeight(getActivity());
        binding.groupStatusBarPos.setLayoutParams(statusBarParams);
        // These views all route their clicks into the single onClick dispatcher below.
        binding.setOnClickListener(this);
        binding.btnRlMyLocation2.setOnClickListener(this);
        binding.viewTips.binding.homeCaution.setOnClickListener(this);
        binding.viewTips.binding.weatherMoreButton.setOnClickListener(this);
        binding.viewTips.binding.updateMoreButton.setOnClickListener(this);
        binding.viewTips.binding.cautionCloseButton.setOnClickListener(this);
        binding.viewTips.binding.weatherLayout.setOnClickListener(this);
        binding.viewTips.binding.recordLayout.setOnClickListener(this);

        binding.limitDetailView.setOnclickListener(this);
        binding.limit3dDetailView.setOnclickListener(this);
        binding.portraitFogDetailView.setOnclickListener(this);
        binding.portraitConstructionView.getBinding().setOnClickListener(this);
        binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().setOnClickListener(this);
        binding.driveConditionDetailView.getBinding().setOnClickListener(this);
        binding.driveConditionDetailView.setOnClickListener(this);
        binding.zvScale.setOnClickListener(this);
        // Both helpers register onClick and the vote and login callbacks on their detail views.
        initTrafficLimitListeners();
        initPolicyViewListeners();

        // Cleared before anything else, so even when no dialog follows, later instances skip this
        // block.
        if (isFirstEnter) {
            isFirstEnter = false;
            // The offer needs three things: the last guidance did not finish, the stored
            // destination was restored, and MapNavi reports that guidance can resume.
            if (!NaviSettings.naviOver.getValue() && RouteDestStore.getInstance().restore()) {
                if (MapNavi.getInstance().canResumeNavigation()) {
                    // Skips creating a second dialog if one from an earlier call is still showing.
                    if (null == resumeNaviDialog || !resumeNaviDialog.isShowing()) {
                        resumeNaviDialog = new ZHCustomDialog(getContext());
                        resumeNaviDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                        resumeNaviDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                        resumeNaviDialog.setCanceledOnTouchOutside(false);
                        resumeNaviDialog.setExtraText(getResources().getString(R.string.zhnavi_guide_dialog_continue_navi));
                        resumeNaviDialog.setSubTitle("目的地：" + RouteDestStore.getInstance().getDestination().getName());
                        // Counts down 10 s with ticks every 1 s; onFinish accepts the offer if the
                        // user does nothing.
                        resumeCountDownTimer = new ResumeCountDownTimer(10 * 1000, 1000);
                        resumeCountDownTimer.start();
                        // The listener holds the fragment only through a WeakReference, so the
                        // dialog does not keep the fragment alive.
                        resumeNaviDialog.setOnClickLeftAndRightBtnListener(new BrowseCancelDialogListener(this));
                        resumeNaviDialog.show();
                    }
                }
            }
        }

        // Applies values the view models already hold, so a recreated view shows them at once
        // instead of waiting for the next emission.
        carBean = globalViewModel.getCurrentCar().getValue();
        mapOverlayManager.showCarInfo(carBean);
        updateRecordTrack(browseMapViewModel.getRecordTrack().getValue());

        WeatherInfoBean info = browseMapViewModel.getWeatherInfo().getValue();
        // The weather warning is requested only after weather data exists. onWeatherInfoChanged
        // follows the same order.
        if (info != null) {
            mapOverlayManager.showWeather(info);
            browseMapViewModel.queryWeatherWarning(CarPositionTracker.getInstance().getPosition());
        }
        showWeatherWarning(browseMapViewModel.getWeatherWarning().getValue());

        String speaker = browseMapViewModel.getDrivingSpeaker().getValue();
        if (speaker != null) {
            binding.viewTips.setDrivingSpeaker(speaker);
        }
        // Both handlers return early on null, so an empty view model is fine here.
        onPoiSelected(browseMapViewModel.getMapSelectPoi().getValue());
        onReverseGeocodeResult(browseMapViewModel.getReverseGeocoder().getValue());

        // Locks the camera to the car unless the presenter is showing a POI. A POI on screen keeps
        // the map where it is.
        if (!mapOverlayManager.isPoiMode()) {
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
        }
        binding.viewQuickVehicle.setOnMoreClickListener(new BrowseVehicleManagerClickListener(this));
        binding.viewQuickVehicle.setOnOkClickListener(BrowseMapClickListener.INSTANCE);
        // A shared POI sets isSharePoi and asks for a reverse geocode at its position.
        // onReverseGeocodeResult then centers the map there and clears the flag.
        PoiClipUtil.getInstance().setOnSharePOIListener(new PoiClipUtil.OnSharePOIListener() {
            @Override
            public void onCheckSharePoi(PoiItem item) {
                if (item != null) {
                    isSharePoi = Boolean.TRUE;
                    browseMapViewModel.getReverseGeocoder().updatePosition(item.getPosition());
                }
            }
        });

        updateDriverHomeIcon();
        // A driver-home POI opens its detail page with the POI index, the selected position and,
        // when present, the parsed service type list.
        mapOverlayManager.setOnDriverHomeBtnClickListener(new BrowseMapPresenter.DriverHomeListener() {
            @Override
            public void onPoiAction(PoiItem item, int position) {
                Bundle bundle = new Bundle();
                String driverIdx = (String) item.getExtraValue("poi_index");
                if (item.getExtraValue("service") != null) {
                    // The service extra is a comma-separated list. Entries that fail to parse are
                    // dropped, so "3,x,7" gives [3, 7].
                    String[] typeArray = ((String) item.getExtraValue("service")).split(",");
                    ArrayList<Integer> typeList = new ArrayList<>();
                    for (int i = 0; i < typeArray.length; i++) {
                        try {
                            typeList.add(Integer.parseInt(typeArray[i]));
                        } catch (NumberFormatException e) {
                        }
                    }
                    bundle.putIntegerArrayList("SEARCH_DRIVER_HOME_TYPE_LIST", typeList);
                }
                bundle.putString("SEARCH_DRIVER_HOME_IDX", driverIdx);
                bundle.putInt("SEARCH_DRIVER_HOME_SEL_INDEX", position);
                NavigateUtil.navigate(BrowseMapFragment.this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_driverHomeDetailFragment, bundle);
            }
        });

        // The touch listener is set on the location button, but it drags the help group and treats
        // a tap as opening the help page.
        binding.btnMyLocation.setOnTouchListener(dragTouchListener);

        // Stopped again in onViewRelease.
        binding.viewTips.startRestrictCheck();
        initVoiceViewListener();
        initPanelListeners();
    }

    /**
     * Set by the share listener in initViews and cleared in onReverseGeocodeResult. onResume reads
     * it to keep a shared POI open.
     */
    private Boolean isSharePoi = Boolean.FALSE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers and map setup run here, once per fragment instance, rather than on each view
        // creation, so they are not registered twice when the view is rebuilt.
        zhMap = ZHMap.getInstance();
        restrictAreaManager.initZHMapRestrictAreaManager();
        browseMapViewModel = new ViewModelProvider(this).get(BrowseMapViewModel.class);
        searchController = new SearchPoiController(this);
        // Every search that searchKeyword starts comes back through onSearchResult.
        searchController.getSearchViewModel().observeResult(this, result -> onSearchResult(this, result));
        browseMapViewModel.getReverseGeocoder().observe(this, this::onReverseGeocodeResult);
        browseMapViewModel.getMapSelectPoi().observe(this, this::onPoiSelected);
        browseMapViewModel.getReverseGeocoderPos().observe(this, value -> updateRouteDestFromPoi(this, value));
        browseMapViewModel.getReverseGeocoderPosition().observe(this, value -> onReverseGeocoded(this, value));
        // Observed with the app-wide lifecycle owner rather than the fragment, so results arrive
        // even when this page is not in front. handleRouteResult filters them with isTopFragment.
        browseMapViewModel.getRouteResult().observe(AppState.getLifecycleOwner(), this::handleRouteResult);
        browseMapViewModel.getRouteDest().observe(this, value -> startRouteCalculation(this, value));
        // Two observers on the same car LiveData: the first stores the car and shows its info, the
        // second handles the parameter tip and the layers.
        globalViewModel.getCurrentCar().observe(this, value -> onCarBeanReceived(this, value));
        globalViewModel.getCurrentCar().observe(this, value -> onCarBeanChanged(this, value));

        // Fed by querySearchDetail, which several POI handlers call to fill in the open detail
        // view.
        browseMapViewModel.getSearchDetail().observe(this, result -> applySearchResult(this, result));

        browseMapViewModel.getWeatherInfo().observe(this, value -> onWeatherInfoChanged(this, value));
        browseMapViewModel.getWeatherWarning().observe(this, this::showWeatherWarning);
        browseMapViewModel.getDrivingSpeaker().observe(this, value -> onDrivingSpeakerChanged(this, value));
        browseMapViewModel.getTrafficEvent().observe(this, value -> onTrafficEventChanged(this, value));
        browseMapViewModel.getRegulationInfo().observe(this, value -> onRegulationChanged(this, value));
        // Receives truck POI search results, such as the along-route searches that
        // handleRouteResult starts.
        browseMapViewModel.getTruckPoiSearch().observe(this, new BrowseMapSearchObserver(this));

        browseMapViewModel.getMapLimit3Detail().observe(this, item -> onLimit3TilesChanged(this, item));
        browseMapViewModel.getRvsGecoderLimitPos().observe(this, item -> updateLimit3Address(this, item));
        browseMapViewModel.getRecordTrack().observe(this, this::updateRecordTrack);
        browseMapViewModel.getMapFogDetail().observe(this, item -> onFogItemChanged(this, item));
        browseMapViewModel.getRvsGecoderFog().observe(this, item -> updateFogRoadName(this, item));
        // Each of the next three observers opens a different POI detail type: 2, 3 and 4.
        browseMapViewModel.getMapStealOilDetail().observe(this, item -> onNearbyPoiSelected(this, item));
        browseMapViewModel.getMapNucleicDetail().observe(this, item -> onParkPoiSelected(this, item));
        browseMapViewModel.getMapDriverHmoeDetail().observe(this, item -> onDriverHomePoiSelected(this, item));

        globalViewModel.observeFavorites(this, this::updateFavorites);
        globalViewModel.observeRouteHistory(this, this::updateRouteHistory);

        // Resets the camera to a locked, map-north view for a fresh page. onViewCreated may later
        // switch the direction mode from the user setting.
        CameraController.getInstance().setLockMode(MapLockState.LOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
        TrafficMarkerManager.getInstance().addTrafficEventPoiListener(trafficEventListener);
        TrafficMarkerManager.getInstance().addTrafficAccidentPronePoiListener(accidentProneListener);
        // Enables the login check provided by BaseFragment for this page.
        setLoginCheckEnabled(true);
    }

    /**
     * Expects a result whose POI list is not null. Callers check the status before using it.
     */
    private static int sizeOf(SearchResultModel model) {
        return model.getResult().getPoiInfo().size();
    }

    /**
     * Same precondition as sizeOf, and the index must be inside the list.
     */
    private static PoiItem getAt(SearchResultModel model, int index) {
        return model.getResult().getPoiInfo().get(index);
    }

    /**
     * Handles search-detail results. Only a SUCCESS result with at least one POI changes the
     * selection; FAILURE, other statuses and empty lists are ignored.
     */
    public static void applySearchResult(BrowseMapFragment fragment, SearchResultModel result) {
        if (result != null) {
            SearchStatus status = result.getStatus();
            if (status != SearchStatus.FAILURE) {
                if (status == SearchStatus.SUCCESS
                        && sizeOf(result) > 0) {
                    if (getAt(result, 0).getTypeId() != null) {
                        // Only the first type id of the first POI decides the branch, and it is
                        // cast to Integer.
                        int typeId = (Integer) getAt(result, 0).getTypeId().get(0);
                        // 这些类型的 POI 以显示坐标作为导航坐标
                        if (typeId >= 388 && typeId <= 392) {
                            // Cloning keeps the POI inside the result unchanged while the copy
                            // gets its navigation position set to the display position.
                            fragment.selectedPoiItem = getAt(result, 0).clone();
                            fragment.selectedPoiItem.setNaviPosition(fragment.selectedPoiItem.getPosition());
                        } else {
                            fragment.selectedPoiItem = getAt(result, 0);
                        }
                    } else {
                        fragment.selectedPoiItem = getAt(result, 0);
                    }
                    // The presenter gets the new POI first, and then the detail view is refreshed
                    // from it.
                    fragment.mapOverlayManager.bindPoiItem(fragment.selectedPoiItem);
                    fragment.mapOverlayManager.refreshPoiDetail();
                }
            }
        }
    }

    /**
     * Runs on every car emission. With no car it hides the limit layer and may schedule the
     * parameter tip; with a car it cancels the tip and sets the limit and regulation layers from
     * user settings.
     */
    public static void onCarBeanChanged(BrowseMapFragment fragment, CarBean carBean) {
        // The tip is scheduled only on the first emission of the process, only when no car is set,
        // and only when the tip has not been turned off.
        if (null == carBean && isFirstCarUpdate && !NaviSettings.firstTruckParamTip.getValue()) {
            AppState.getMainHandler().postDelayed(fragment.truckParamRunnable, 2000);
        }
        // Cleared on every path, so a later null car never schedules the tip again.
        isFirstCarUpdate = false;
        if (null == carBean) {
            Limit3LayerManager.getInstance().setShowEnable(false);
        } else {
            // Removes a tip that is still waiting to run, and closes one that is already showing.
            AppState.getMainHandler().removeCallbacks(fragment.truckParamRunnable);
            if (null != fragment.truckParamTipDialog && fragment.truckParamTipDialog.isShowing()) {
                fragment.truckParamTipDialog.dismiss();
            }
            //根据用户设置区分当前显示图层
            if (NaviSettings.mapRestrictionType.getValue() != 0) {
                Limit3LayerManager.getInstance().setShowEnable(true);
            } else {
                Limit3LayerManager.getInstance().setShowEnable(false);
            }
            Limit3LayerManager.getInstance().updateLayer();

            // The truckLimit setting switches all regulation layers on or off together.
            if (NaviSettings.truckLimit.getValue()) {
                ZHMap.getInstance().openAllRegulationLayer();
            } else {
                ZHMap.getInstance().closeAllRegulationLayer();
            }
        }
        // Runs for every car value, including null.
        DriverhomeDataManager.getInstance().initCarAroundData();
    }

    /**
     * Rebuilds the stored destination and via points into a RouteDestInfo and sets it on the
     * route-dest LiveData. It also sends a restore-route analytics event.
     */
    static void continueLastRoute(BrowseMapFragment fragment) {
        PoiItem destPoi = RouteDestStore.getInstance().getDestination();
        List<PoiItem> viaPois = RouteDestStore.getInstance().getViaPoints();

        if (destPoi != null) {
            try {
                RouteDestInfo info = new RouteDestInfo();
                // The destination goes to slot 4 and via point i to slot i + 1. For example, two
                // via points fill slots 1 and 2 and leave slot 3 empty.
                info.setDestInfo(4, new RouteDestBean(destPoi));
                for (int i = 0; i < viaPois.size(); i++) {
                    info.setDestInfo(i + 1, new RouteDestBean(viaPois.get(i)));
                }

                // The old route result is cleared before the new destination info is set.
                fragment.browseMapViewModel.getRouteResult().clear();
                fragment.browseMapViewModel.getRouteDest().setRouteInfo(info);

                UmengManager.init();
                MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "恢复上次路径");
            } catch (NullPointerException ex) {
                Log.e("BrowseMapFragmentTag", "onContinueNaviConfirm " + ex.toString());
            }
        }
    }

    /**
     * Despite its name, this only stores the geocoded POI as the selected POI, and only on a
     * SUCCESS status.
     */
    public static void updateRouteDestFromPoi(BrowseMapFragment fragment, ReverseGeocoderModel value) {
        if (value != null) {
            PoiItem poiItem = value.poiBean;
            if (poiItem != null && value.searchStatus == SearchStatus.SUCCESS) {
                fragment.browseMapViewModel.setSelectedPoi(poiItem);
            }
        }
    }

    /**
     * Any status other than FAILURE fills the fog view's road name from the geocoded address.
     */
    public static void updateFogRoadName(BrowseMapFragment fragment, ReverseGeocoderModel value) {
        if (value != null) {
            PoiItem poiBean = value.poiBean;
            if (poiBean != null && value.searchStatus != SearchStatus.FAILURE) {
                fragment.binding.portraitFogDetailView.setFogRoadName(poiBean.getAddress());
            }
        }
    }

    /**
     * Adding a park slot needs login. Without it, the login dialog opens with type 2 and nothing
     * else happens.
     */
    private void openFavoriteAdd(int type) {
        if (!CurrentUserHolder.isLoggedIn()) {
            showLoginDialog(2);
            return;
        }

        // Remembered so that onViewCreated can put the returned COMMON_PLACE_POI into the right
        // menu slot.
        favoriteType = type;
        Bundle bundle = new Bundle();
        // The page code 5 and the favorite type tell the add page where it came from and which
        // slot to fill.
        bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 5);
        bundle.putInt("FAVORITE_TYPE", type);

        NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_favoriteAddFragment, bundle);
    }

    /**
     * Offers to delete the favorite of the given type. Nothing is shown when no such favorite
     * exists or when the dialog is already visible.
     */
    static void showParkDeleteDialog(BrowseMapFragment fragment, int type) {
        FavoriteBean favoriteBean = fragment.findFavoriteByType(type);
        if (null != favoriteBean) {
            if (null == fragment.parkConfirmDialog || !fragment.parkConfirmDialog.isShowing()) {
                fragment.parkConfirmDialog = new ZHCustomDialog(fragment.getContext());
                fragment.parkConfirmDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                fragment.parkConfirmDialog.setExtraText(fragment.getString(R.string.zhnavi_map_menu_common_place_park));
                fragment.parkConfirmDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                String cancel = fragment.getString(R.string.zhnavi_dialog_cancel);
                String confirm = fragment.getString(R.string.zhnavi_datamanage_del);
                // The two strings become the left cancel and right delete button labels, the same
                // way the other dialogs use this call.
                fragment.parkConfirmDialog.setTitleAndMessage(cancel, confirm);
                fragment.parkConfirmDialog.setMessageColor(fragment.getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                // BrowseItemDialogListener receives the slot type and handles the delete choice.
                fragment.parkConfirmDialog.setOnClickLeftAndRightBtnListener(new BrowseItemDialogListener(fragment, type));
                fragment.parkConfirmDialog.show();
            }
        }

    }

    /**
     * Removes the favorite with the given type and blanks that menu slot at once. The toast comes
     * later from onServerCode.
     */
    static void deleteCommonPlace(BrowseMapFragment fragment, int type) {
        FavoriteBean favoriteBean = fragment.findFavoriteByType(type);
        if (favoriteBean != null) {
            // Marks the delete so that onServerCode shows the delete-success toast.
            fragment.isDeletingFavorite = true;
            UserDataManager.getInstance().deleteFavorite(favoriteBean);
            fragment.binding.portraitMapMenuView.updateAddress(null, type);
        }
    }

    private void openWeixinQun() {
        NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_weiXinQunFragment);
    }


    //-------------------------------------------------------语音识别--------------------------------------------------------
    private void startVoiceRecognize() {
        // Without a network connection, the failure is spoken and the speaking view is shown in
        // place of listening.
        if (!NetManager.getInstance().isConnect()) {
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            binding.viewVoice.showSpeaking();
            return;
        }

        boolean granted = true;
        // Only an explicit DENIED result asks for the permission. The request uses code 18, and
        // onRequestPermissionsResult restarts recognition when it is granted.
        boolean resultAudio = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED;
        if (resultAudio) {
            granted = false;
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 18);
        }
        if (granted) {
            // The previous partial text is cleared so that onThemeChanged shows the tip, not stale
            // words.
            lastVoiceText = "";
            binding.viewVoice.showListening();
            binding.viewVoice.setTipText("VOICE_PAGE_BROWSE_MAP");
            TTSSpeaker.forceStopSpeak();
            // TTS is stopped and muted so it is not heard during recognition. onViewCreated,
            // onHelp and onCancel unmute it again.
            TTSSpeaker.mute(true);
            VoiceRecognize.getInstance().startRecognizer();
        }
    }

    /**
     * Clears the pending relisten, closes the voice view and cancels recognition. Many click
     * branches call it before acting.
     */
    private void stopVoice() {
        isWaitingVoiceInput = false;
        binding.viewVoice.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
    }

    //-------------------------------------------------------搜索相关--------------------------------------------------------
    private void openSearch() {
        // Unlocks the camera before leaving, so onResume's reset logic decides later whether to
        // lock it again.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_searchMainFragment);
    }

    /**
     * Blank keywords are ignored. Otherwise the querying dialog is shown, the search starts, and
     * the controller's keyword is added to the input history.
     */
    private void searchKeyword(String keyword, boolean isNearBy) {
        if (!TextUtils.isEmpty(keyword)) {
            if (null == queryingDialog) {
                queryingDialog = new ZHQueryingDialog(getContext());
                // Cancelling the dialog cancels the search in the search view model.
                queryingDialog.setOnCancelListener((View.OnClickListener) v -> searchController.getSearchViewModel().cancelSearch());

            }
            queryingDialog.show();
            if (isNearBy) {
                // Both the nearby search and the in-region search are centered on the map center,
                // not on the car position.
                searchController.searchNearby(keyword, ZHMap.getInstance().getMapCenter());
            } else {
                searchController.searchInRegion(keyword, ZHMap.getInstance().getMapCenter());
            }
            ZHNaviDataTransformUtil.addInputHistory(searchController.getKeyword());
        }
    }

    /**
     * Dismisses the querying dialog, then picks a page from the result. City distribution goes to
     * a city list, zero POIs speaks a no-result message, one POI opens its detail, and more open
     * the result list.
     */
    public static void onSearchResult(BrowseMapFragment fragment, SearchResultModel value) {
        if (null != fragment.queryingDialog) {
            fragment.queryingDialog.dismiss();
        }
        if (null == value) {
            return;
        }
        // Statuses other than SUCCESS speak the no-result message in the else branch.
        if (value.getStatus() == SearchStatus.SUCCESS ) {
            AppState.hideKeyboard(fragment.requireContext(), fragment.requireActivity());
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", fragment.searchController.getKeyword());
            bundle.putParcelable("SEARCH_OBJ", fragment.searchController.getSearchViewModel().getPoiSearch());
            bundle.putParcelable("SEARCH_RESULT", value.getResult());
            // City distribution is checked first, so the POI count does not matter when it is
            // present.
            if (value.getResult().getCityDistributionInfo().size() > 0) {
                NavigateUtil.navigate(fragment, R.id.browseMapFragment, R.id.action_browseMapFragment_to_searchCityDistributionListFragment, bundle);
            } else if (sizeOf(value) == 0) {
                fragment.binding.viewVoice.showSpeaking();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_search_no_result));
            } else if (sizeOf(value) == 1) {
                PoiItem item = getAt(value, 0);
                // A region item also fits the map to its bounding box, when it has one, and shows
                // a go-to-city toast.
                if (item instanceof RegionPoiItem) {
                    LatLngBounds boundingBox = item.getBoundingBox();
                    if (null != boundingBox) {
                        ZHMap.getInstance().fitWorldArea(boundingBox.toGraphicsRect());
                    }

                    bundle.putParcelable("SEARCH_POI_ITEM", item);
                    NavigateUtil.navigate(fragment, R.id.browseMapFragment, R.id.action_browseMapFragment_to_searchPoiDetailFragment, bundle);
                    ToastUtil.showToast(String.format(MainHandler.getContext().getResources().getString(R.string.zhnavi_search_go_to_city), item.getName()));
                } else {
                    bundle.putParcelable("SEARCH_POI_ITEM", item);
                    NavigateUtil.navigate(fragment, R.id.browseMapFragment, R.id.action_browseMapFragment_to_searchPoiDetailFragment, bundle);
                }
            } else {
                // The controller region holds the voice intent. SET_HOME and GO_HOME map to
                // favorite type 1, SET_COMPANY and GO_COMPANY to type 2, and any other region adds
                // no favorite keys.
                bundle.putString("VOICE_TYPE", fragment.searchController.getRegion());
                if (fragment.searchController.getRegion().equals("SET_HOME")) {
                    bundle.putInt("FAVORITE_TYPE", 1);
                    bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 4);
                } else if (fragment.searchController.getRegion().equals("SET_COMPANY")) {
                    bundle.putInt("FAVORITE_TYPE", 2);
                    bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 4);
                } else if (fragment.searchController.getRegion().equals("GO_HOME")) {
                    bundle.putInt("FAVORITE_TYPE", 1);
                    bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 4);
                } else if (fragment.searchController.getRegion().equals("GO_COMPANY")) {
                    bundle.putInt("FAVORITE_TYPE", 2);
                    bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 4);
                }
                // The list page gets code 12 to know it was opened from this page.
                bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 12);
                NavigateUtil.navigate(fragment, R.id.browseMapFragment, R.id.action_browseMapFragment_to_searchResultListFragment, bundle);
            }
        } else {
            fragment.binding.viewVoice.showSpeaking();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_search_no_result));
        }
    }

    //-------------------------------------------------------UI相关--------------------------------------------------------

    private FavoriteBean findFavoriteByType(int favoriteType) {
        // Returns the first favorite with a matching type, or null when none matches.
        List<FavoriteBean> favoriteBeans = globalViewModel.getFavoriteLiveData().getValue();
        for (FavoriteBean bean : favoriteBeans) {
            if (bean.favoriteType == favoriteType) {
                return bean;
            }
        }
        return null;
    }

    private void updateHelpVisibility() {
        boolean networkStatus = AppState.pendingSync;
        // The help entry appears only in portrait; in landscape it is always hidden.
        if (!LayoutUtils.isLandscape()) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // 2022年5月1日起不再显示帮助入口
            if (year > 2022 || (year == 2022 && month >= 5 && day >= 1)) {
                // Once the cutoff has passed, the setting is saved as false, so the entry stays
                // hidden on every later call.
                NaviSettings.firstStartMapHelp.setValue(false);
            }
            // The group is shown only while the first-start flag is still true and the location
            // button is visible.
            if (NaviSettings.firstStartMapHelp.getValue() && binding.btnRlMyLocation.getVisibility() == View.VISIBLE) {
                binding.groupInfoDirect.setVisibility(View.VISIBLE);
            } else {
                binding.groupInfoDirect.setVisibility(View.GONE);
            }
        } else {
            binding.groupInfoDirect.setVisibility(View.GONE);
        }
    }

    //-------------------------------------------------------数据观察--------------------------------------------------------

    private void updateFavorites(List<FavoriteBean> favoriteBeans) {
        // A null list leaves every icon and slot as it is; an empty list clears both park slots.
        if (null == favoriteBeans) {
            return;
        }
        // Redraws the favorite icons on the map and the home and company tips before filling the
        // menu slots.
        FavoriteUtil.getInstance().updateAllFavIcon(favoriteBeans);
        binding.viewTips.initHomeCompany();

        MapMenuView view=binding.portraitMapMenuView;
        // An empty list blanks menu slots 3 and 4; otherwise only favorites of types 3 and 4
        // update their slots.
        if (favoriteBeans.size() == 0) {
            view.updateAddress(null, 3);
            view.updateAddress(null, 4);
        } else {
            for (FavoriteBean bean : favoriteBeans) {
                if (bean.favoriteType == 3 || bean.favoriteType == 4) {
                    view.updateAddress(ZHNaviDataTransformUtil.Favorite2PoiItem(bean), bean.favoriteType);
                }
            }
        }

    }

    private void navigateToFavorite(int type) {
        // Every favorite of the given type gets its own restriction check. Confirming opens the
        // three-route page with that POI as the destination.
        List<FavoriteBean> favoriteBeans = globalViewModel.getFavoriteLiveData().getValue();
        for (FavoriteBean bean : favoriteBeans) {
            if (bean.favoriteType == type) {
                PoiItem poiItem = ZHNaviDataTransformUtil.Favorite2PoiItem(bean);
                // Point gets longitude as x and latitude as y from the navigation position, as in
                // the other restriction checks.
                Point point = new Point(poiItem.getNaviPosition().longitude, poiItem.getNaviPosition().latitude);
                RouteRestrictionDialog.getInstance().showRestrictionDialog(4, point, new RouteRestrictionDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Bundle bundle = new Bundle();
                        RouteDestInfo routeDestInfo = new RouteDestInfo();
                        // Slot 4 is the destination slot, as in startRouteCalculation.
                        routeDestInfo.setDestInfo(4, new RouteDestBean(poiItem));
                        bundle.putParcelable("destinfo", routeDestInfo);
                        // Panels, the single-POI layer and the detail view are cleared before
                        // leaving, so they are gone on return.
                        mapOverlayManager.resetPanels();
                        PoiLayer.getInstance().clearSinglePoiItemLayer();
                        mapOverlayManager.dismissPoiDetail();
                        ZHNaviDataTransformUtil.addDestHistory(poiItem);
                        NavigateUtil.navigate(BrowseMapFragment.this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_threeRouteFragment, bundle);
                    }
                });
            }
        }
    }

    private void updateRecordTrack(RecordTrackBean recordTrack) {
        if (null == recordTrack) {
            // A null track hides the recording badge, and so does a track that is not recording.
            binding.modulePortraitLeftBottom.setVisibility(View.GONE);
        } else {
            if (recordTrack.isRecording) {
                binding.modulePortraitLeftBottom.setVisibility(View.VISIBLE);
            } else {
                binding.modulePortraitLeftBottom.setVisibility(View.GONE);
            }
        }

        // Refreshes the tools drawer for every value, including null.
        binding.dlMapTools.refreshRecordingState();
    }

    private void updateRouteHistory(List<RouteHistoryBean> histories) {
        if (null == histories) {
            return;
        }
        // Only the first 6 histories reach the menu. For example, 9 entries show indices 0 to 5.
        if (histories.size() > 6) {
            binding.portraitMapMenuView.setData(histories.subList(0, 6));
        } else {
            binding.portraitMapMenuView.setData(histories);
        }
    }

    /**
     * Writes the geocoded address into the limit detail view. An empty address keeps the text
     * already shown.
     */
    public static void updateLimit3Address(BrowseMapFragment fragment, ReverseGeocoderModel result) {
        if (result != null) {
            PoiItem poiBean = result.poiBean;
            if (poiBean != null && result.searchStatus != SearchStatus.FAILURE) {
                MapLimit3DetailView limitView = fragment.binding.limit3dDetailView;
                String address = poiBean.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    limitView.binding.addressText.setText(address);
                }
            }
        }
    }

    private void handleRouteResult(RouteResult result) {
        // Results for a page that is not on top are dropped. They arrive here because the observer
        // uses the app lifecycle owner.
        if (!isTopFragment()) {
            return;
        }
        // Before the app is ready, the result is only flagged, and onResume replays the value then
        // held by the LiveData.
        if (!AppState.isReady()) {
            hasPendingRouteResult = true;
            return;
        }

        // The branches go by the ordinal of the route status: 1 shows the routing dialog and
        // clears the map routes, 5 reports a failure, and 2 handles success.
        switch (result.routeStatus.ordinal()) {
            case 1:
                if (routingDialog == null) {
                    routingDialog = new ZHRoutingDialog(getContext());
                }
                routingDialog.show();
                zhMap.removeAllRoutes();
                break;
            case 5:
                // The generic failure text is used when no dest status is given; each known dest
                // status picks its own message, and any other value picks the same-vias text.
                int messageResId = R.string.zhnavi_route_routing_fail;
                if (result.destStatus != null) {
                    if (result.destStatus == RoutePlanner.RouteCheckStatus.STATUS_SAME_DEST_ORIGIN)
                        messageResId = R.string.zhnavi_route_same_dest_origin;
                    else if (result.destStatus == RoutePlanner.RouteCheckStatus.STATUS_SAME_DEST_VIA)
                        messageResId = R.string.zhnavi_route_same_dest_via;
                    else if (result.destStatus == RoutePlanner.RouteCheckStatus.STATUS_SAME_ORIGIN_VIA)
                        messageResId = R.string.zhnavi_route_same_via_origin;
                    else
                        messageResId = R.string.zhnavi_route_same_vias;
                }

                if (routingDialog != null) {
                    routingDialog.dismiss();
                }
                // The start, via and end markers drawn by startRouteCalculation are removed on
                // failure.
                ViaPointMarkers.getInstance().clearMarkers();
                ToastUtil.showToast(getString(messageResId));
                break;
            case 2:
                ArrayList<MapNaviPath> paths = result.paths;
                if (routingDialog != null) {
                    routingDialog.dismiss();
                }
                MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
                if(null != path){
                    // With a selected path, two POI searches along it are started; their results
                    // reach the truck POI observer.
                    browseMapViewModel.getTruckPoiSearch().searchPoi("超限超载检测站;刹车失灵缓冲区;刹车冷却区;加水站;紧急停车带",path.getPathId());
                    browseMapViewModel.getTruckPoiSearch().searchPoi("偷油点",path.getPathId());
                }
                MapNaviPath mapNaviPath = MapNavi.getInstance().getSelectedNaviPath();
                if (null != mapNaviPath) {
                    ArrayList<RouteRestrictionItem> restrictions = mapNaviPath.getRouteRestirctions();
                    // When the path has no restrictions yet, a listener is set before the request
                    // so the result is handled when it comes back. Otherwise they are applied at
                    // once.
                    if (restrictions == null) {
                        mapNaviPath.setOnRouteRestrictionListener(() ->
                                updateRouteRestriction(mapNaviPath.getRouteRestirctions()));
                        MapNaviPath.RouteRestrictionRequest condition = new MapNaviPath.RouteRestrictionRequest();
                        mapNaviPath.requestRestriction(condition);
                    } else {
                        updateRouteRestriction(restrictions);
                    }
                }
                mapOverlayManager.showRoutes(paths);

                // The routing dialog is already closed here; routes are drawn, the trip is posted,
                // histories are added, and guidance opens with the same dest info.
                DetailPostTask.getInstance().startNavi(1,
                        (RouteDestInfo) browseMapViewModel.getRouteDest().getValue(), true);

                ZHNaviDataTransformUtil.addDestHistory(selectedPoiItem);
                UserDataManager.getInstance().addRouteHistory
                        ((RouteDestInfo) browseMapViewModel.getRouteDest().getValue());
                Bundle bundle = new Bundle();
                bundle.putParcelable("destinfo", (RouteDestInfo) browseMapViewModel.getRouteDest().getValue());

                NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_guideMapFragment, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * A fog item hides the map controls, cancels auto-lock, shows the fog view and requests its
     * road name. A null item just hides the view.
     */
    public static void onFogItemChanged(BrowseMapFragment fragment, FogItem fogItem) {
        if (fogItem != null) {
            fragment.mapOverlayManager.hideMapControls();
            fragment.mapOverlayManager.cancelAutoLock();
            fragment.binding.portraitFogDetailView.setVisibility(View.VISIBLE);
            fragment.binding.portraitFogDetailView.setPoiData(fogItem);
            // The reverse geocode result comes back through updateFogRoadName.
            fragment.browseMapViewModel.getRvsGecoderFog().requestAddress(fogItem.getPosition());
        } else {
            fragment.binding.portraitFogDetailView.setVisibility(View.GONE);
        }
    }

    /**
     * Buttons of the resume-route dialog. The fragment is held weakly, and each button returns if
     * it has been collected.
     */
    private static class BrowseCancelDialogListener implements ZHCustomDialog.LeftRightButtonListener {
        WeakReference<BrowseMapFragment> weakReference;

        public BrowseCancelDialogListener(BrowseMapFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onBtnLeft() {
            BrowseMapFragment fragment = weakReference.get();
            if (null == fragment) {
                return;
            }

            // The timer is cancelled first, so its onFinish cannot also resume the route after the
            // user has chosen.
            fragment.resumeCountDownTimer.cancel();
            fragment.resumeNaviDialog.dismiss();
            fragment.resumeNaviDialog = null;
        }


        @Override
        public void onBtnRight() {
            BrowseMapFragment fragment = weakReference.get();
            if (null == fragment) {
                return;
            }

            // Unlike onBtnLeft, this button also resumes the stored route after closing the
            // dialog.
            fragment.resumeCountDownTimer.cancel();
            fragment.resumeNaviDialog.dismiss();
            fragment.resumeNaviDialog = null;
            continueLastRoute(fragment);
        }
    }

    /**
     * Inner, not static, so it can reach resumeNaviDialog on the enclosing fragment.
     */
    public class ResumeCountDownTimer extends CountDownTimer {

        public ResumeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction. For example, 7400 ms left shows 7 s on the
            // confirm button.
            resumeNaviDialog.setTitleAndMessage("取消", "确定(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // When the time runs out, the offer counts as accepted and the stored route is
            // resumed.
            resumeNaviDialog.dismiss();
            continueLastRoute(BrowseMapFragment.this);
        }
    }

    /**
     * Draws the start, via and end markers from the five slots, clears the old route result, sends
     * an analytics event and asks RoutePlanner for a route. The info must hold all five slots.
     */
    public static void startRouteCalculation(BrowseMapFragment fragment, RouteDestInfo info) {
        ViaPointMarkers.getInstance().clearMarkers();

        RouteDestBean startBean = info.routeDestBeans.get(0);
        LatLng start = new LatLng(startBean.destLat, startBean.destLon);
        ViaPointMarkers.getInstance().showStartMarker(start);

        for (int i = 1; i < 4; i++) {
            RouteDestBean viaBean = info.routeDestBeans.get(i);
            // An empty via slot has latitude 0 and gets no marker. Slots 1 to 3 become via markers
            // 0 to 2.
            if (viaBean.destLat != 0) {
                LatLng via = new LatLng(viaBean.destLat, viaBean.destLon);
                ViaPointMarkers.getInstance().addViaMarker(i - 1, via);
            }
        }


        RouteDestBean endBean = info.routeDestBeans.get(4);
        LatLng end = new LatLng(endBean.destLat, endBean.destLon);
        ViaPointMarkers.getInstance().showEndMarker(end);

        //清空上次的路径
        fragment.browseMapViewModel.getRouteResult().clear();
        UmengManager.init();
        MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "地图算路");
        // Results come back through the route result observer and handleRouteResult.
        RoutePlanner.calculateRoute(info, true);
    }


    /**
     * Opens a new feedback dialog on each call, with no check for one already showing.
     * MapLimitFeedbackDialogListener receives both the fragment and the dialog.
     */
    static void showVoteDisagreeDialog(BrowseMapFragment fragment) {
        ZHCustomDialog dialog = new ZHCustomDialog(fragment.getContext());
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setExtraText(fragment.getString(R.string.zhnavi_zhmap_poi_vote_disagree_dialog));
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        String cancel = fragment.getString(R.string.zhnavi_zhmap_poi_vote_dialog_left);
        String confirm = fragment.getString(R.string.zhnavi_zhmap_poi_vote_dialog_right);
        dialog.setTitleAndMessage(cancel, confirm);
        dialog.setOnClickLeftAndRightBtnListener(new MapLimitFeedbackDialogListener(fragment, dialog));
        dialog.show();
    }


    /**
     * Any status other than FAILURE selects the geocoded POI and shows it. Only SUCCESS also
     * stores it in the view model and requests regulations for the car at that point.
     */
    public static void onReverseGeocoded(BrowseMapFragment fragment,ReverseGeocoderModel reverseGeocoderModel) {
        if (reverseGeocoderModel != null) {
            PoiItem poiBean = reverseGeocoderModel.poiBean;
            if (poiBean != null && reverseGeocoderModel.searchStatus != SearchStatus.FAILURE) {
                fragment.selectedPoiItem = poiBean;
                fragment.mapOverlayManager.showReverseGeocodeResult(reverseGeocoderModel);
                if (reverseGeocoderModel.searchStatus == SearchStatus.SUCCESS) {
                    fragment.browseMapViewModel.setSelectedPoi(reverseGeocoderModel.poiBean);
                    DateTime now = new DateTime();
                    fragment.browseMapViewModel.inquireRegulations(CoordinateConverter.toPoint
                                    (reverseGeocoderModel.poiBean.getPosition()),
                            VehicleUtil.carBeanToVehicleInfo(fragment.carBean), now);
                }
            }
        }
    }

    /**
     * Handles the steal-oil layer's selection and opens the POI detail with type 2. Unlike
     * onPoiSelected, it does not query the search detail.
     */
    public static void onNearbyPoiSelected(BrowseMapFragment fragment, PoiItem value) {
        if (value != null) {
            fragment.mapOverlayManager.hideMapControls();
            fragment.selectedPoiItem=value;
            fragment.mapOverlayManager.showPoiDetailOfType(2);
            fragment.mapOverlayManager.bindPoiItem(value);
            fragment.mapOverlayManager.cancelAutoLock();
            DateTime now = new DateTime();
            fragment.browseMapViewModel.inquireRegulations(CoordinateConverter.toPoint
                            (value.getPosition()),
                    VehicleUtil.carBeanToVehicleInfo(fragment.carBean), now);
        }
    }

    /**
     * Shows the limit tile detail, hides any open POI detail and requests the address, which comes
     * back through updateLimit3Address. A null value hides the view.
     */
    public static void onLimit3TilesChanged(BrowseMapFragment fragment, Limit3MapTilesModel value) {
        if (value != null) {
            fragment.mapOverlayManager.hideMapControls();
            fragment.mapOverlayManager.cancelAutoLock();

            if (fragment.mapOverlayManager.getPoiDetailView() != null) {
                fragment.mapOverlayManager.getPoiDetailView().setVisibility(View.GONE);
            }

            fragment.binding.limit3dDetailView.setVisibility(View.VISIBLE);
            fragment.binding.limit3dDetailView.setData(value);
            fragment.browseMapViewModel.queryLimitPos(value.point);
        } else {
            fragment.binding.limit3dDetailView.setVisibility(View.GONE);
        }
    }

    public static void onWeatherInfoChanged(BrowseMapFragment fragment, WeatherInfoBean bean) {
        if (bean != null) {
            // The warning query follows each new weather value. Its result reaches
            // showWeatherWarning through its observer.
            fragment.mapOverlayManager.showWeather(bean);
            fragment.browseMapViewModel.queryWeatherWarning(CarPositionTracker.getInstance().getPosition());
        }
    }

    private void showWeatherWarning(WeatherWarningBean warningBean) {
        if (null != warningBean) {
            binding.viewTips.showWeatherWarning(warningBean);
            // Every non-null warning is also added to the message list, including the repeat
            // applied in initViews.
            MessageUtil.getInstance().addWeatherWarnMessage(warningBean.alarmTitle, warningBean.alarmContent);
        }
    }

    public static void onDrivingSpeakerChanged(BrowseMapFragment fragment, String bean) {
        if (bean != null) {
            fragment.binding.viewTips.setDrivingSpeaker(bean);
        }
    }

    public static void onCarBeanReceived(BrowseMapFragment fragment, CarBean carBean) {
        // Both the field and the presenter follow the car; the field is used for later regulation
        // lookups.
        fragment.carBean = carBean;
        fragment.mapOverlayManager.showCarInfo(carBean);
    }

    /**
     * Handles a coordinate picked on the map. It opens POI detail type 1, cancels auto-lock, and
     * asks for the search detail and the regulations at that point.
     */
    private void onPoiSelected(PoiItem coordDest) {
        if (coordDest == null) {
            return;
        }
        selectedPoiItem = coordDest;
        mapOverlayManager.showPoiDetailOfType(1);
        mapOverlayManager.bindPoiItem(coordDest);
        mapOverlayManager.cancelAutoLock();
        // The detail result arrives through applySearchResult, which may replace selectedPoiItem
        // with the detailed POI.
        browseMapViewModel.querySearchDetail(coordDest);
        DateTime now = new DateTime();
        browseMapViewModel.inquireRegulations(CoordinateConverter.toPoint(coordDest.getPosition()),
                VehicleUtil.carBeanToVehicleInfo(carBean), now);
    }

    /**
     * Handles the reverse geocode of a tapped or shared point. Null and FAILURE results are
     * ignored, and only SUCCESS queries detail and regulations.
     */
    private void onReverseGeocodeResult(ReverseGeocoderModel result) {
        if (result == null) {
            return;
        }
        if (result.searchStatus == SearchStatus.FAILURE) {
            return;
        }

        selectedPoiItem = result.poiBean;

        // 分享POI 定位
        if (isSharePoi) {
            // Unlocks the camera first, because a locked camera would pull the map back to the
            // car. The flag is then cleared so only one result is centered.
            CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
            ZHMap.getInstance().setMapCenter(result.poiBean.getPosition());
            isSharePoi = Boolean.FALSE;
        }

        mapOverlayManager.showReverseGeocodeResult(result);
        if (result.searchStatus == SearchStatus.SUCCESS) {
            browseMapViewModel.querySearchDetail(result.poiBean);
            DateTime now = new DateTime();
            browseMapViewModel.inquireRegulations(CoordinateConverter.toPoint
                            (result.poiBean.getPosition()),
                    VehicleUtil.carBeanToVehicleInfo(carBean), now);
        }

        // The location button returns at a 50 dp bottom margin, which sits between the 35 dp and
        // 190 dp margins set by the panel listener.
        binding.btnRlMyLocation.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.btnRlMyLocation.getLayoutParams();
        layoutParams.bottomMargin = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_50);
        binding.btnRlMyLocation.setLayoutParams(layoutParams);
        binding.zvScale.updateVisibility();
    }

    /**
     * Handles the nucleic layer's selection and opens the POI detail with type 3. It also requests
     * regulations at the POI.
     */
    public static void onParkPoiSelected(BrowseMapFragment fragment, PoiItem poiItem) {
        if (poiItem != null) {
            fragment.mapOverlayManager.hideMapControls();
            fragment.selectedPoiItem=poiItem;
            fragment.mapOverlayManager.showPoiDetailOfType(3);
            fragment.mapOverlayManager.bindPoiItem(poiItem);
            fragment.mapOverlayManager.cancelAutoLock();
            DateTime now = new DateTime();
            fragment.browseMapViewModel.inquireRegulations(CoordinateConverter.toPoint
                            (poiItem.getPosition()),
                    VehicleUtil.carBeanToVehicleInfo(fragment.carBean), now);
        }

    }

    /**
     * Handles the driver-home layer's selection and opens the POI detail with type 4. It also
     * sends an analytics event.
     */
    public static void onDriverHomePoiSelected(BrowseMapFragment fragment, PoiItem item) {
        if (item != null) {
            fragment.mapOverlayManager.hideMapControls();
            fragment.selectedPoiItem = item;
            fragment.mapOverlayManager.showPoiDetailOfType(4);
            fragment.mapOverlayManager.bindPoiItem(item);
            fragment.mapOverlayManager.cancelAutoLock();
            DateTime now = new DateTime();
            fragment.browseMapViewModel.inquireRegulations(CoordinateConverter.toPoint
                            (item.getPosition()),
                    VehicleUtil.carBeanToVehicleInfo(fragment.carBean), now);
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_DRIVERHOME",
                    "地图查看司机之家");
        }
    }

    public static void onRegulationChanged(BrowseMapFragment fragment, RegulationInfoBean value) {
        if (value != null) {
            // Null values are ignored, so the last regulation display stays.
            fragment.mapOverlayManager.showRegulation(value);
        }
    }

    public static void onTrafficEventChanged(BrowseMapFragment fragment, TrafficEventInfoBean value) {
        if (value != null) {
            fragment.mapOverlayManager.showTrafficEvent(value);
        }
    }

    /**
     * Route button callback after the restriction dialog is confirmed. It opens the three-route
     * page with the selected POI in destination slot 4.
     */
    private static class BrowseRouteNavigateCallback implements RouteRestrictionDialog.ConfirmListener {
        WeakReference<BrowseMapFragment> weakReference;

        public BrowseRouteNavigateCallback(BrowseMapFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onConfirm() {
            BrowseMapFragment fragment = weakReference.get();
            if (null == fragment) {
                return;
            }

            Bundle bundle = new Bundle();
            RouteDestInfo destInfo = new RouteDestInfo();
            destInfo.setDestInfo(4, new RouteDestBean(fragment.selectedPoiItem));
            bundle.putParcelable("destinfo", destInfo);
            // Panels, the single POI layer and the detail view are cleared before leaving, as in
            // navigateToFavorite.
            fragment.mapOverlayManager.resetPanels();

            PoiLayer.getInstance().clearSinglePoiItemLayer();
            fragment.mapOverlayManager.dismissPoiDetail();
            ZHNaviDataTransformUtil.addDestHistory(fragment.selectedPoiItem);
            NavigateUtil.navigate(fragment, R.id.browseMapFragment, R.id.action_browseMapFragment_to_threeRouteFragment, bundle);
        }
    }

    /**
     * Buttons of the add-vehicle prompt. Left closes it; right opens vehicle info and then closes
     * it.
     */
    private static class VehicleInfoDialogListener implements ZHCustomDialog.LeftRightButtonListener {
        WeakReference<BrowseMapFragment> weakReference;

        public VehicleInfoDialogListener(BrowseMapFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onBtnLeft() {
            BrowseMapFragment fragment = weakReference.get();
            if (null == fragment) {
                return;
            }

            // Unlike onBtnRight, this path does not check for null before dismissing.
            fragment.routeLimitDialog.dismiss();
            fragment.routeLimitDialog = null;
        }

        @Override
        public void onBtnRight() {
            BrowseMapFragment fragment = weakReference.get();
            if (null == fragment) {
                return;
            }

            NavigateUtil.navigate(fragment, R.id.browseMapFragment, R.id.action_browseMapFragment_to_vehicleInfoFragment);
            if (null != fragment.routeLimitDialog) {
                fragment.routeLimitDialog.dismiss();
            }
            fragment.routeLimitDialog = null;
        }
    }

    /**
     * Closes the voice view whenever TTS finishes. When a command asked for a follow-up, it starts
     * listening again.
     */
    private final TTSSpeaker.OnVoiceEndListener voiceEndListener = new TTSSpeaker.OnVoiceEndListener() {
        @Override
        public void onEnd() {
            binding.viewVoice.dismiss();
            if (isWaitingVoiceInput) {
                // The flag is cleared after starting, so any path in startVoiceRecognize runs with
                // it still set.
                startVoiceRecognize();
                isWaitingVoiceInput = false;
            }
        }
    };

    /**
     * A tapped favorite icon becomes the selected POI and is shown by the presenter.
     */
    private final FavLayer.OnFavItemClickListener favClickListener = new FavLayer.OnFavItemClickListener() {
        @Override
        public void onClick(PoiItem poiItem) {
            selectedPoiItem = poiItem;
            mapOverlayManager.showPoi(poiItem);
        }
    };
    private NetManager.OnNetChangeListener netChangeListener = new NetManager.OnNetChangeListener() {
        @Override
        public void onChange(boolean connect) {
            // Updates the tip bar on every change; registered in onCreateView and removed in
            // onDestroyView.
            binding.viewTips.setNetworkTip(connect);
        }
    };
    private OnNewMessageListener newMessageListener = new OnNewMessageListener() {
        @Override
        public void onNewMessage(boolean hasNewMsg) {
            // The check lets the callback return quietly when no view binding exists.
            if (binding == null || binding.newMessageImage == null) {
                return;
            }
            if (hasNewMsg) {
                binding.newMessageImage.setVisibility(View.VISIBLE);
            } else {
                binding.newMessageImage.setVisibility(View.GONE);
            }
        }
    };

    private CarPositionTracker.PositionListener locationListener = new MapLocationListener();

    /**
     * Decides on each position update whether to schedule cruise mode. It runs only when auto
     * cruise is on and the voice view is not visible.
     */
    private class MapLocationListener implements CarPositionTracker.PositionListener {
        @Override
        public void onPositionChanged() {
            if (NaviSettings.autoCruiseMode.getValue() && binding.viewVoice.getVisibility() != View.VISIBLE) {
                // 如果已经是巡航模式，不需要等待
                if (MapNavi.getInstance().isAimlessMode()) {
                    // Already cruising, so a pending start is removed.
                    isAimlessPending = false;
                    AppState.getMainHandler().removeCallbacks(aimlessModeRunnable);
                    return;
                }
                long currentTime = System.currentTimeMillis();

                MapLockState currentMode = CameraController.getInstance().getLockMode();
                // 只有在卫星数量 >= 10 时才考虑进入巡航模式
                if (CarPositionTracker.getInstance().getSatelliteCount() >= 10
                        && currentMode == MapLockState.LOCK) {
                    // Needs at least 10 satellites and a locked camera. The first update that
                    // meets this posts the runnable for 15 s.
                    if (!isAimlessPending) {
                        isAimlessPending = true;
                        AppState.getMainHandler().postDelayed(aimlessModeRunnable, 15 * 1000); // 15 秒
                    } else {
                        // While pending, the 15 s wait restarts only after a gap of more than 2000
                        // ms. For example, updates every 1 s never restart it, so it fires 15 s
                        // after the first one.
                        if (currentTime - lastTouchTime > 2000) {
                            AppState.getMainHandler().removeCallbacks(aimlessModeRunnable);
                            AppState.getMainHandler().postDelayed(aimlessModeRunnable, 15 * 1000); // 15 秒
                        }
                    }
                } else {
                    // 不满足条件，取消任务
                    isAimlessPending = false;
                    // Losing the satellite count or the camera lock cancels the wait.
                    AppState.getMainHandler().removeCallbacks(aimlessModeRunnable);
                }

                // Stored on every handled update, so aimlessModeRunnable can tell whether updates
                // have stopped.
                lastTouchTime = currentTime;
            }
        }
    }

    /**
     * Click handler for single POI search results on the map. It opens detail type 100 and
     * requests the full search detail.
     */
    private static class BrowsePoiSelectListener implements PoiLayer.OnPoiSearchRltItemClickListener {
        WeakReference<BrowseMapFragment> weakReference;

        BrowsePoiSelectListener(BrowseMapFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }


        public void onClick(PoiItem poiItem) {
            BrowseMapFragment fragment=weakReference.get();
            if(null == fragment){
                return;
            }
            if (poiItem != null) {
                fragment.mapOverlayManager.resetPanels();
                fragment.mapOverlayManager.showPoiDetailOfType(100);
                // The detail is queried before binding; applySearchResult later rebinds with the
                // detailed POI.
                fragment.browseMapViewModel.querySearchDetail(poiItem);
                fragment.mapOverlayManager.bindPoiItem(poiItem);
                fragment.selectedPoiItem = poiItem;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each listener added here is removed in onDestroyView, except the message and TTS
        // listeners, which are handled separately.
        zhMap.addOnMapTouchListener(mapTouchListener);
        CameraController.getInstance().addOnLockChangeListener(lockChangeListener);
        NetManager.getInstance().addListener(netChangeListener);
        restrictAreaManager.addOnRegulationIconClickListener(regulationIconListener);
        CarPositionTracker.getInstance().addListener(locationListener);
        FavLayer.getInstance().addFavListener(favClickListener);
        // A new listener object is made per view, and onDestroyView sets the single listener to
        // null.
        PoiLayer.getInstance().setSingleListener(new BrowsePoiSelectListener(this));
        MessageUtil.getInstance().setOnNewMessageListener(newMessageListener);
        TTSSpeaker.addListener(voiceEndListener);
        // The listeners are attached before the base class inflates the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clears the route state, the trail, markers and route data of the map singletons, and
        // removes the traffic listeners added in onCreate.
        super.onDestroy();
        mapOverlayManager.cancelAutoLock();
        RoutePlanner.reset();
        PoiLayer.getInstance().clearSinglePoiItemLayer();
        ZHMap.getInstance().clearTrail();
        TruckMarkerManager truckMarkerManager = TruckMarkerManager.getInstance();
        truckMarkerManager.clearPoiMarkers();
        truckMarkerManager.clearRestrictionMarkers();
        MapNavi.getInstance().releasesMapNaviRoute();
        TrafficMarkerManager.getInstance().removeTrafficEventPoiListener(trafficEventListener);
        TrafficMarkerManager.getInstance().removeTrafficAccidentPronePoiListener(accidentProneListener);
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations from onCreateView, stops pending cruise and countdown work,
        // hides the layers turned on in onViewCreated, and ends any voice session.
        super.onDestroyView();
        zhMap.removeOnMapTouchListener(mapTouchListener);
        mapOverlayManager.cancelAutoLock();
        PoiLayer.getInstance().setSingleListener(null);
        CameraController.getInstance().removeOnLockChangeListener(lockChangeListener);
        NetManager.getInstance().removeListener(netChangeListener);
        restrictAreaManager.removeOnRegulationIconClickListener(regulationIconListener);
        CarPositionTracker.getInstance().removeListener(locationListener);
        FavLayer.getInstance().removeFavListener(favClickListener);
        AppState.getMainHandler().removeCallbacks(aimlessModeRunnable);
        if (null != resumeCountDownTimer) {
            resumeCountDownTimer.cancel();
        }

        // All five layers are hidden here, and onViewCreated turns them on again from the
        // settings.
        Limit3LayerManager.getInstance().setShowEnable(false);
        FogLayerManager.getInstance().setShowEnable(false);
        StealOilLayerManager.getInstance().setShowEnable(false);
        NucleicLayerManager.getInstance().setShowEnable(false);
        DriverHomeLayerManager.getInstance().setShowEnable(false);
        TTSSpeaker.removeListener(voiceEndListener);
        isWaitingVoiceInput = false;
        binding.viewVoice.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
        // The empty region clears any voice intent kept between utterances.
        searchController.setRegion("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the weather refresh chain and any pending cruise start; onResume starts the
        // refresh again.
        AppState.getMainHandler().removeCallbacks(refreshRunnable);
        isAimlessPending = false;
        AppState.getMainHandler().removeCallbacks(aimlessModeRunnable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 opens team chat when granted; no request with code 0 is made in this
        // class.
        if (requestCode == 0) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NavigateUtil.navigate(this, R.id.teamMainFragment, R.id.action_teamMainFragment_to_teamChatFragment);
            }
        }

        // Permissions are matched by name, not by request code. A granted RECORD_AUDIO restarts
        // recognition and a denied one shows a toast.
        for (int requestIndex = 0; requestIndex < grantResults.length; requestIndex++) {
            if (permissions[requestIndex].equals(Manifest.permission.RECORD_AUDIO)) {
                boolean audioGranted = grantResults[requestIndex] != PackageManager.PERMISSION_DENIED;
                if (!audioGranted) {
                    ToastUtil.showToast("获取录音权限失败");
                } else {
                    startVoiceRecognize();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A route result held back by handleRouteResult is replayed here. The early return also
        // skips the panel reset and the weather refresh for this resume.
        if (hasPendingRouteResult) {
            hasPendingRouteResult = false;
            handleRouteResult(browseMapViewModel.getRouteResult().getValue());
            return;
        }
        // The panels are reset only when there is no detail view or its POI type is 0. A shared
        // POI also blocks the reset so its geocode stays on screen.
        boolean enableReset = mapOverlayManager.getPoiDetailView() == null || mapOverlayManager.getPoiDetailView().getPoiType() == 0;

        if(isSharePoi){
            enableReset = false;
        }

        if (enableReset) {
            mapOverlayManager.dismissPoiDetail();
            mapOverlayManager.resetPanels();
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
        }
        browseMapViewModel.queryWeather(CarPositionTracker.getInstance().getPosition());
        // The first query runs at once and the refresh chain follows 300000 ms later.
        AppState.getMainHandler().postDelayed(refreshRunnable, 5 * 60 * 1000);
        // The recording badge is set again from TrailRecorder, since recording may have changed
        // while the page was away.
        if (TrailRecorder.getInstance().isRecording()) {
            binding.modulePortraitLeftBottom.setVisibility(View.VISIBLE);
        } else {
            binding.modulePortraitLeftBottom.setVisibility(View.GONE);
        }

        // While cruise mode is on, this page hands over to the roam page at once.
        if (MapNavi.getInstance().isAimlessMode()) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_mapRoamFragment);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels recognition whenever the page stops, so the microphone is not left open.
        stopVoice();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the tools drawer layout measure itself again when the view is built.
        binding.dlMapTools.binding.toolsLayout.requestLayout();


        // Lists that already have values are applied now; later changes arrive through the
        // observers registered in onCreate.
        if (null != globalViewModel.getFavoriteLiveData().getValue()) {
            updateFavorites(globalViewModel.getFavoriteLiveData().getValue());
        }

        if (globalViewModel.getRouteHistoryLiveData().getValue() != null) {
            updateRouteHistory(globalViewModel.getRouteHistoryLiveData().getValue());
        }

        // Any non-zero restriction type shows the limit layer, matching onCarBeanChanged.
        if (NaviSettings.mapRestrictionType.getValue() != 0) {
            Limit3LayerManager.getInstance().setShowEnable(true);
        } else {
            Limit3LayerManager.getInstance().setShowEnable(false);
        }
        FogLayerManager.getInstance().setShowEnable(NaviSettings.showFogPts.getValue());

        StealOilLayerManager.getInstance().setShowEnable(NaviSettings.showStealOilPts.getValue());
        NucleicLayerManager.getInstance().setShowEnable(NaviSettings.mapNucleic.getValue());
        DriverHomeLayerManager.getInstance().setShowEnable(NaviSettings.mapDriverHomeShow.getValue());
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());

        ZHMap.getInstance().clearTrail();
        MapNavi.getInstance().setCameraFilter(NaviSettings.electronRoadPlay.getValue());
        MapNavi.getInstance().setSafetyFilter(NaviSettings.electronOtherBroad.getValue());

        if (!isPortrait()) {
            binding.zvScale.updateVisibility();
        } else {
            binding.zvScale.setVisibility(View.GONE);
        }


        if (MessageUtil.getInstance().isHasNewMessage()) {
            binding.newMessageImage.setVisibility(View.VISIBLE);
        } else {
            binding.newMessageImage.setVisibility(View.GONE);
        }

        ZHMap.getInstance().enableMapRotation(NaviSettings.rotateMap.getValue());

        CarLogoUtil.setMapCarLogo();
        CameraController cameraController = CameraController.getInstance();
        // The setting values 0 and 2 both give map north, 1 gives arrow north, and any other value
        // keeps the mode set in onCreate.
        int browseMapDir = NaviSettings.browseMapDir.getValue();
        if (browseMapDir == 0) {
            cameraController.setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
        } else if (browseMapDir == 1) {
            cameraController.setCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
        } else if (browseMapDir == 2) {
            cameraController.setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
        }
        mapOverlayManager.updateViewShift();
        updateHelpVisibility();
        voiceFailCount = 0;


        //获取到上个页面传过来的值
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // Values left in this entry's saved state by other pages are read once and then set to
        // null, so they are not handled again on the next view creation.
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();

        if (null != savedStateHandle.get("VOICE_BEAN")) {
            VoiceAnalysisLexemeBean bean = savedStateHandle.get("VOICE_BEAN");
            // The intent is stored as the region before the command runs, so searchKeyword and
            // onSearchResult see it.
            searchController.setRegion(bean.intent);
            handleVoiceCommand(bean);
            savedStateHandle.set("VOICE_BEAN", null);
        }

        if (null != savedStateHandle.get("COMMON_PLACE_POI")) {
            PoiItem poiItem = savedStateHandle.get("COMMON_PLACE_POI");
            // Uses favoriteType from openFavoriteAdd to pick the menu slot for the returned POI.
            binding.portraitMapMenuView.updateAddress(poiItem, favoriteType);
            savedStateHandle.set("COMMON_PLACE_POI", null);
        }
        // Undoes the mute that startVoiceRecognize applied before the page was left.
        TTSSpeaker.mute(false);
    }

    /**
     * One dispatcher for every view that registers this fragment. The ids are checked in several
     * separate chains, so one click can match in more than one chain.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_map_bottom_left) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("SEARCH_IS_NEARBY", true);
            bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 5);
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_searchCategoryFragment, bundle);
        } else if (v.getId() == R.id.rl_map_bottom_middle) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_routeManageFragment);
        } else if (v.getId() == R.id.rl_map_bottom_right) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_settingMainFragment);
        } else if (v.getId() == R.id.rel_browse_search_bar) {
            openSearch();
        } else if (v.getId() == R.id.btn_search) {
            openSearch();
        } else if (v.getId() == R.id.btn_map_search) {
            openSearch();
        } else if (v.getId() == R.id.btn_voice_input) {
            startVoiceRecognize();
        } else if (v.getId() == R.id.btn_map_menu) {
            stopVoice();
            binding.portraitMapMenuView.setSlideViewState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            binding.dlMapTools.setVisibility(View.VISIBLE);

            binding.dlMapTools.openDrawer();
            // The drawer gets the view model's selected POI as its location.
            binding.dlMapTools.setMyLocation(browseMapViewModel.getSelectedPoi());
            binding.dlMapTools.setOnClickListener(this);
            // An open limit detail is hidden and the map controls return when the drawer opens.
            if (binding.limitDetailView.getVisibility() == View.VISIBLE) {
                binding.limitDetailView.setVisibility(View.GONE);
                mapOverlayManager.showMapControls();
            }
        } else if (v.getId() == R.id.btn_map_report) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_reportMainFragment);
        } else if (v.getId() == R.id.btn_map_route_limit) {
            stopVoice();
            // Without a car, a prompt to add one appears. With a car, the limit detail is
            // refreshed and the map controls are hidden.
            if (globalViewModel.getCurrentCar().getValue() == null) {
                if (null == routeLimitDialog || !routeLimitDialog.isShowing()) {
                    routeLimitDialog = new ZHCustomDialog(getContext());
                    routeLimitDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    routeLimitDialog.setExtraText(getString(R.string.zhnavi_map_add_vehicle));
                    routeLimitDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                    String cancel = getString(R.string.zhnavi_dialog_cancel);
                    String confirm = getString(R.string.zhnavi_vehicle_nodata2);
                    routeLimitDialog.setTitleAndMessage(cancel, confirm);
                    routeLimitDialog.setOnClickLeftAndRightBtnListener(new VehicleInfoDialogListener(this));
                    routeLimitDialog.show();
                }
            } else {
                mapOverlayManager.resetPanels();
                binding.limit3dDetailView.setVisibility(View.GONE);
                binding.limitDetailView.refresh();
                mapOverlayManager.hideMapControls();
            }
        } else if (v.getId() == R.id.group_vehicle_set) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_vehicleInfoFragment);
        } else if (v.getId() == R.id.group_car_info) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_vehicleManagerListFragment);
        } else if (v.getId() == R.id.group_truck_info) {
            stopVoice();
            binding.viewQuickVehicle.setVehicle(globalViewModel.getCurrentCar().getValue(), 1);
        } else if (v.getId() == R.id.btn_map_message) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_myMessageFragment);
        } else if (v.getId() == R.id.btn_wx) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_weiXinQunFragment);
        } else if (v.getId() == R.id.btn_driverhome) {
            stopVoice();
            boolean isDriverHome = NaviSettings.mapDriverHomeShow.getValue();
            // Toggles the driver-home setting and applies it to the icon, a toast and the layer,
            // all using the old value turned around.
            NaviSettings.mapDriverHomeShow.setValue(!isDriverHome);
            updateDriverHomeIcon();
            if (!isDriverHome) {
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_driver_home_show_open);
            } else {
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_driver_home_show_close);
            }
            DriverHomeLayerManager.getInstance().setShowEnable(!isDriverHome);
        } else if (v.getId() == R.id.group_my_location) {
            stopVoice();
            binding.portraitMapMenuView.setSlideViewState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            // The result comes back through the reverse geocode observers.
            browseMapViewModel.reverseGeocodePos();
        } else if (v.getId() == R.id.ll_weather) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_weatherInfoFragment);
        } else if (v.getId() == R.id.ll_record) {
            stopVoice();
            if (TrailRecorder.getInstance().isRecording()) {
                // Only a running recording can be stopped; the callback receives this fragment.
                TrailRecorder.getInstance().stopRecording(new BrowseTrackRecordCallback(this));
            }
        } else if (v.getId() == R.id.btn_map_zoomin || v.getId() == R.id.btn_map_zoomout) {
            stopVoice();
            // Zooming schedules an auto-lock and stops auto follow, so the zoomed view is not
            // pulled back at once.
            mapOverlayManager.scheduleAutoLock();
            CameraController.getInstance().setAutoFollow(false);
        } else if (v.getId() == R.id.btn_help) {
            openWeixinQun();
        } else if (v.getId() == R.id.btn_help_close) {
            stopVoice();
            NaviSettings.firstStartMapHelp.setValue(false);
            binding.groupInfoDirect.setVisibility(View.GONE);
        }

        // Before the POI actions, the selection is replaced by the detail view's detailed POI when
        // one exists; otherwise the old selection stays.
        PoiItem poi = mapOverlayManager.getPoiDetailView() != null && mapOverlayManager.getPoiDetailView().getPoiItemDetail() != null ? mapOverlayManager.getPoiDetailView().getPoiItemDetail() : selectedPoiItem;
        selectedPoiItem = poi;

        if (v.getId() == R.id.btn_dial) {
            stopVoice();
            if (selectedPoiItem != null) {
                ZHTelephoneCallHelper.getInstance().TelephoneCall(selectedPoiItem.getTelephone());
            }
        } else if (v.getId() == R.id.btn_poi_nearby) {
            if (selectedPoiItem != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("SEARCH_POI_ITEM", selectedPoiItem);
                bundle.putBoolean("SEARCH_IS_NEARBY", true);
                bundle.putString("SEARCH_KEY", selectedPoiItem.getName());
                bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 5);
                NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_searchCategoryFragment, bundle);
            }
        } else if (v.getId() == R.id.btn_limit) {
            stopVoice();

            if (null != selectedPoiItem) {
                binding.portraitTrafficLimitDetailView.bind(carBean, selectedPoiItem, browseMapViewModel.getRegulations());
                binding.portraitTrafficLimitDetailView.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.btn_poi_fav) {
            stopVoice();
            // Favoriting needs a detailed POI and login. The add or delete result returns through
            // onServerCode.
            if (mapOverlayManager.getPoiDetailView().getPoiItemDetail() != null) {
                if (!CurrentUserHolder.isLoggedIn()) {
                    showLoginDialog(0);
                } else {
                    FavoriteBean bean = ZHNaviDataTransformUtil.poi2Favorite(mapOverlayManager.getPoiDetailView().getPoiItemDetail());
                    FavoriteUtil.getInstance().addOrDelFavorite(globalViewModel.getFavoriteLiveData().getValue(), bean);
                }
            }
        } else if (v.getId() == R.id.btn_poi_navigation) {
            stopVoice();
            if (selectedPoiItem != null) {
                Point point = new Point(selectedPoiItem.getNaviPosition().longitude, selectedPoiItem.getNaviPosition().latitude);
                // The restriction check runs first; BrowseSetDestCallback continues once it is
                // confirmed.
                RouteRestrictionDialog.getInstance().showRestrictionDialog(4, point, new BrowseSetDestCallback(this));
            }
        } else if (v.getId() == R.id.btn_poi_route) {
            // With the camera locked, this button opens route management; otherwise it checks
            // restrictions and plans a route to the selected POI.
            if (CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
                NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_routeManageFragment);
            } else {
                stopVoice();
                if (selectedPoiItem != null) {
                    Point point = new Point(selectedPoiItem.getNaviPosition().longitude, selectedPoiItem.getNaviPosition().latitude);
                    RouteRestrictionDialog.getInstance().showRestrictionDialog(4, point, new BrowseRouteNavigateCallback(this));
                }
            }
        } else if (v.getId() == R.id.btn_error_report) {
            stopVoice();
            // The detail panel is hidden while a popup covers it. The close branch below empties
            // the popup container and shows the panel again.
            binding.layPoiDetail.setVisibility(View.GONE);
            mapOverlayManager.addErrorTypeSelectView();
        } else if (v.getId() == R.id.btn_poi_share) {
            stopVoice();
            binding.layPoiDetail.setVisibility(View.GONE);
            if (mapOverlayManager.getPoiDetailView().getPoiItemDetail() != null) {
                mapOverlayManager.addPoiShareView(mapOverlayManager.getPoiDetailView().getPoiItemDetail());
            }
        } else if (v.getId() == R.id.lay_error_address) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("poiItem", selectedPoiItem);
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_reportMapPoiAddressFragment, bundle);
        } else if (v.getId() == R.id.lay_error_info) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("poiItem", selectedPoiItem);
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_reportMapPoiInfoUpdateFragment, bundle);
        } else if (v.getId() == R.id.lay_error_exist) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("poiItem", selectedPoiItem);
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_reportMapPoiNonExistenceFragment, bundle);
        } else if (v.getId() == R.id.lay_map_poi_select_close) {
            stopVoice();
            mapOverlayManager.dismissPoiDetail();
            mapOverlayManager.resetPanels();
        } else if (v.getId() == R.id.lay_fog_close) {
            stopVoice();
            mapOverlayManager.resetPanels();
        } else if (v.getId() == R.id.group_traffic_limit_back || v.getId() == R.id.btn_share_close || v.getId() == R.id.btn_error_report_close) {
            stopVoice();

            binding.popupContainer.removeAllViews();
            binding.portraitTrafficLimitDetailView.setVisibility(View.GONE);
            binding.layPoiDetail.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.lay_epidemic) {
            stopVoice();
            // Without an epidemic model, the section is just hidden; with one, the model is passed
            // to the details page with policy type 3.
            if (mapOverlayManager.getPoiDetailView().getEpidemicModel() == null) {
                mapOverlayManager.getPoiDetailView().getBinding().epidemicLayout.setVisibility(View.GONE);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("showPolicyType", 3);
                bundle.putSerializable("EpidemicModel", mapOverlayManager.getPoiDetailView().getEpidemicModel());
                NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_epidemicMoreDetailsFrament, bundle);
            }
        }

        if (v.getId() == R.id.btn_agree) {
            stopVoice();
            // Both vote buttons pass their own id to the presenter.
            mapOverlayManager.onVoteClick(v.getId());
        } else if (v.getId() == R.id.btn_disagree) {
            stopVoice();
            mapOverlayManager.onVoteClick(v.getId());
        } else if (v.getId() == R.id.lay_construct_close) {
            stopVoice();
            mapOverlayManager.resetPanels();
        }
        if (v.getId() == R.id.btn_steal_oil_close) {
            stopVoice();
            binding.popupContainer.removeAllViews();
        }

        if (v.getId() == R.id.btn_map_favorite) {
            stopVoice();
            FavoriteUtil.getInstance().updateAllFavIcon(globalViewModel.getFavoriteLiveData().getValue());
        }

        if (v.getId() == R.id.btn_guide) {
            stopVoice();
            binding.viewTips.dismissCurrentTip();
            PoiItem favoritePoi = null;
            // Home type 0 routes to the home favorite and any other type to the company favorite;
            // nothing happens when neither exists.
            if (binding.viewTips.binding.homeCaution.getType() == 0) {
                int home = FavoriteUtil.getInstance().CheckExistHome(globalViewModel.getFavoriteLiveData().getValue());
                if (home >= 0)
                    favoritePoi = ZHNaviDataTransformUtil.Favorite2PoiItem(globalViewModel.getFavoriteLiveData().getValue().get(home));
            } else {
                int company = FavoriteUtil.getInstance().CheckExistCompany(globalViewModel.getFavoriteLiveData().getValue());
                if (company >= 0)
                    favoritePoi = ZHNaviDataTransformUtil.Favorite2PoiItem(globalViewModel.getFavoriteLiveData().getValue().get(company));
            }

            if (favoritePoi != null) {
                RouteDestInfo routeDestInfo = new RouteDestInfo();
                routeDestInfo.setDestInfo(4, new RouteDestBean(favoritePoi));
                // Setting the route info is all this branch does; no route is requested here
                // directly.
                browseMapViewModel.getRouteDest().setRouteInfo(routeDestInfo);
            }

        } else if (v.getId() == R.id.btn_weather_more) {
            Bundle bundle = new Bundle();
            // Reads the current warning's content; the button is reached from the warning tip.
            bundle.putString("WEATHER_CONTENT", browseMapViewModel.getWeatherWarning().getValue().alarmContent);
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_weatherWarningFragment, bundle);
        } else if (v.getId() == R.id.btn_update_more) {
            stopVoice();
            UpdateApkManager.getInstance().showUpdateVersionDialog();
        } else if (v.getId() == R.id.btn_caution_close) {
            stopVoice();
            binding.viewTips.dismissCurrentTip();
        }

        if (v.getId() == R.id.btn_wechat) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_weixinAdressIndexFragment);
        } else if (v.getId() == R.id.btn_yiqing) {
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_EPIDEMIC", "地图查看疫情");
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_RouteEpidemicDetailsFragment);
        } else if (v.getId() == R.id.btn_pass_check) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_passCheckListFrament);
        } else if (v.getId() == R.id.btn_favor) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_favoriteListFragment);
        } else if (v.getId() == R.id.btn_help) {
            openWeixinQun();
        } else if (v.getId() == R.id.btn_group) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_teamCreateFragment);
        } else if (v.getId() == R.id.btn_cruise) {
            MapNavi.getInstance().startAimlessMode();
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_mapRoamFragment);
        } else if (v.getId() == R.id.btn_safe_call) {
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_mapSafeCallFragment);
        } else if (v.getId() == R.id.btn_record) {
            binding.portraitMapMenuView.setSlideViewState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            // A running recording only shows a tip; otherwise recording starts.
            if (TrailRecorder.getInstance().isRecording()) {
                ToastUtil.showToast(R.string.zhnavi_map_menu_record_tip);
            } else {
                TrailRecorder.getInstance().startRecording();
            }

        } else if (v.getId() == R.id.btn_set_park) {
            // Types 3 and 4 are the two park slots also used by updateFavorites and the long-click
            // delete.
            openFavoriteAdd(3);
        } else if (v.getId() == R.id.btn_set_logistic_park) {
            openFavoriteAdd(4);
        } else if (v.getId() == R.id.btn_park) {
            navigateToFavorite(3);
        } else if (v.getId() == R.id.btn_logistic_park) {
            navigateToFavorite(4);
        }

        // The last chain again closes panels or opens the epidemic page with its analytics event.
        if (v.getId() == R.id.lay_close) {
            stopVoice();
            mapOverlayManager.resetPanels();
        } else if (v.getId() == R.id.btn_epidemic) {
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_EPIDEMIC", "地图查看疫情");
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_RouteEpidemicDetailsFragment);
        }

    }

    /**
     * 初始化底部菜单面板
     */
    private void initPanelListeners() {

        // Menu clicks share onClick, while long clicks on the two park buttons offer deletion.
        binding.portraitMapMenuView.setOnClickListener(this);
        binding.portraitMapMenuView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (view.getId() == R.id.btn_park) {
                    showParkDeleteDialog(BrowseMapFragment.this, 3);
                } else if (view.getId() == R.id.btn_logistic_park) {
                    showParkDeleteDialog(BrowseMapFragment.this, 4);
                }
                // Long clicks return true for every view, so a click never follows a long click.
                return true;
            }
        });
        binding.portraitMapMenuView.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only portrait layouts move the location button; in landscape the panel state is
                // ignored.
                if (!isPortrait()) {
                    return;
                }
                // The location button is hidden while dragging and placed at 35 dp when collapsed
                // or 190 dp when anchored; expanded and anchored both hide the scale.
                if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    binding.btnRlMyLocation.setVisibility(View.GONE);
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    binding.btnRlMyLocation.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.btnRlMyLocation.getLayoutParams();
                    layoutParams.bottomMargin = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_35);
                    binding.btnRlMyLocation.setLayoutParams(layoutParams);
                    binding.zvScale.updateVisibility();
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    if (isPortrait()) {
                        binding.zvScale.setVisibility(View.GONE);
                    }
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    binding.btnRlMyLocation.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.btnRlMyLocation.getLayoutParams();
                    layoutParams.bottomMargin = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_190);
                    binding.btnRlMyLocation.setLayoutParams(layoutParams);
                    if (isPortrait()) {
                        binding.zvScale.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.portraitMapMenuView.setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The history item at the tapped position becomes the POI; its restriction check
                // leads to the three-route page as in navigateToFavorite.
                PoiItem poiItem = ZHNaviDataTransformUtil.historyBean2PoiItem(globalViewModel.getRouteHistoryItem(position));
                Point point = new Point(poiItem.getNaviPosition().longitude, poiItem.getNaviPosition().latitude);
                RouteRestrictionDialog.getInstance().showRestrictionDialog(4, point, new RouteRestrictionDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Bundle bundle = new Bundle();
                        RouteDestInfo routeDestInfo = new RouteDestInfo();
                        routeDestInfo.setDestInfo(4, new RouteDestBean(poiItem));
                        bundle.putParcelable("destinfo", routeDestInfo);
                        mapOverlayManager.resetPanels();
                        PoiLayer.getInstance().clearSinglePoiItemLayer();
                        mapOverlayManager.dismissPoiDetail();
                        ZHNaviDataTransformUtil.addDestHistory(poiItem);
                        NavigateUtil.navigate(BrowseMapFragment.this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_threeRouteFragment, bundle);
                    }
                });
            }
        });
    }


    /**
     * 显示登录弹出框
     *
     * @type 0：收藏地点  1：路况评价  2：其他设置
     */
    private void showLoginDialog(int i) {
        // Returns while a login dialog is showing, so repeated calls make no duplicates.
        if (null != loginDialog && loginDialog.isShowing()) {
            return;
        }
        // Type 0 uses the collect text, 1 the evaluate text, and any other value the settings
        // text.
        String content = "";
        if (i == 0) {
            content = getString(R.string.zhnavi_report_login_before_collect);
        } else if (i == 1) {
            content = getString(R.string.zhnavi_report_login_before_evaluate);
        } else {
            content = getString(R.string.zhnavi_report_login_before_setting);
        }

        loginDialog = new ZHCustomDialog(getContext());
        loginDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        loginDialog.setExtraText(content);
        loginDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        String cancel = getString(R.string.zhnavi_dialog_cancel);
        String confirm = getString(R.string.zhnavi_report_goto_login);
        loginDialog.setTitleAndMessage(cancel, confirm);
        loginDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                loginDialog.dismiss();
                loginDialog = null;
            }

            @Override
            public void onBtnRight() {
                loginDialog.dismiss();
                loginDialog = null;
                //跳转到登录页，来源于地图页
                Bundle bundle = new Bundle();
                // The login page gets the current destination id so it knows which page sent it.
                bundle.putInt("from_where", NavHostFragment.findNavController(BrowseMapFragment.this).getCurrentDestination().getId());
                NavigateUtil.navigate(BrowseMapFragment.this, R.id.browseMapFragment, R.id.action_global_loginFragment, bundle);
            }
        });
        loginDialog.show();
    }

    private void initPolicyViewListeners() {
        binding.portraitPolicyView.setOnClickListener(this);
        // Closing the policy view restores the clicked restriction icon, shows the map controls
        // again and schedules auto-lock, undoing regulationIconListener.
        binding.portraitPolicyView.setOnCloseClickListener(v -> {
            restrictAreaManager.recoverClickedStrictPic();
            mapOverlayManager.showMapControls();
            mapOverlayManager.scheduleAutoLock();
        });
        // Voting without login opens the login dialog with type 1; a disagree vote opens the
        // feedback dialog.
        binding.portraitPolicyView.setOnVoteNotLoginListener(new MapPolicyView.VoteNotLoginListener() {
            @Override
            public void onVoteNotLogin() {
                showLoginDialog(1);
            }
        });
        binding.portraitPolicyView.setOnVoteDisagreeListener(new MapPolicyView.VoteDisagreeListener() {
            @Override
            public void onVoteDisagree() {
                showVoteDisagreeDialog(BrowseMapFragment.this);
            }
        });

    }

    private void initTrafficLimitListeners() {
        binding.portraitTrafficLimitDetailView.setOnClickListener(this);
        // Wired the same way as the policy view's vote callbacks.
        binding.portraitTrafficLimitDetailView.setOnVoteNotLoginListener(new MapTrafficLimitDeatilView.VoteNotLoginListener() {
            @Override
            public void onNotLoggedIn() {
                showLoginDialog(1);
            }
        });
        binding.portraitTrafficLimitDetailView.setOnVoteDisagreeListener(new MapTrafficLimitDeatilView.VoteDisagreeListener() {
            @Override
            public void onVoteDisagree() {
                showVoteDisagreeDialog(BrowseMapFragment.this);
            }
        });
    }

    /**
     * 更新路径上的禁行标志，路径计算回来后调用
     *
     * @param items
     */
    private void updateRouteRestriction(ArrayList<RouteRestrictionItem> items) {
        // Null or empty lists leave the current restriction markers as they are.
        if (items == null || items.size() == 0) {
            return;
        }

        // The filter keeps only the restrictions the user settings allow, and only those become
        // markers.
        RestrictionFilter2 restrictionFilter = new RestrictionFilter2();
        List<RouteRestrictionItem> showItems = restrictionFilter.filterByUserSettings(items);

        TruckMarkerManager.getInstance().updateRestrictionMarkers(showItems);
    }


    //-------------------------------------------------------底部语音控件--------------------------------------------------------
    private void initVoiceViewListener() {

        // Tracks the voice view's state and keeps the search bar's voice button disabled while the
        // view is active.
        binding.viewVoice.setOnZhVoiceViewListener(new ZhVoiceView.OnZhVoiceViewListener() {

            @Override
            public void onStateChanged(int oldState) {
                voiceViewState = oldState;
                binding.searchView.voiceInputButton.setEnabled(false);
                // Any voice view activity also cancels a pending cruise start.
                AppState.getMainHandler().removeCallbacks(aimlessModeRunnable);
                isAimlessPending = false;
            }

            @Override
            public void onHelp() {
                NavigateUtil.navigate(BrowseMapFragment.this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_voiceHelpCenterFragment);
                TTSSpeaker.mute(false);
            }

            @Override
            public void onCancel() {
                // Cancel and help both unmute TTS, since startVoiceRecognize muted it.
                TTSSpeaker.mute(false);
            }

            @Override
            public void onDismiss() {
                // Dismissing sets the state to -1, which onThemeChanged does not restore.
                voiceViewState = -1;
                binding.searchView.voiceInputButton.setEnabled(true);
            }
        });
    }

    public void showTrackRecordDialog() {
        // Returns while one is showing, so repeated calls make no duplicates.
        if (null != trackRecordDialog && trackRecordDialog.isShowing()) {
            return;
        }

        trackRecordDialog = new ZHCustomDialog(getContext());
        trackRecordDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        trackRecordDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        trackRecordDialog.setCanceledOnTouchOutside(false);
        trackRecordDialog.setExtraText(getResources().getString(R.string.zhnavi_zhmap_track_record_success_dialog));
        trackRecordDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_zhmap_track_record_check));
        trackRecordDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                trackRecordDialog.dismiss();
                trackRecordDialog = null;
            }

            @Override
            public void onBtnRight() {//点击前往页面
                NavigateUtil.navigate(BrowseMapFragment.this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_tripManagementFragment);
                trackRecordDialog = null;
            }
        });
        trackRecordDialog.show();
    }


    @Override
    public void onViewRelease() {
        // Stops the restrict check started in initViews.
        binding.viewTips.stopRestrictCheck();
    }

    public void showTruckParamTipDialog() {

        // Returns while one is showing, so a second scheduled run adds no duplicate.
        if (null != truckParamTipDialog && truckParamTipDialog.isShowing()) {
            return;
        }

        truckParamTipDialog = new ZHTruckParamTipDialog(getContext());
        truckParamTipDialog.setOnClickLeftAndRightBtnListener(new ZHTruckParamTipDialog.OnClickLeftAndRightBtnListener() {
            @Override
            public void onCheckChanged(boolean isCheck) {
                // The checkbox saves its state at once; both buttons save it again before closing.
                truckParamTipDialog.setTipVisible(isCheck);
                NaviSettings.firstTruckParamTip.setValue(isCheck);
            }

            @Override
            public void onBtnLeft() {
                // Both buttons store the checkbox; only the right one then opens vehicle info.
                if (truckParamTipDialog.isChecked()) {
                    NaviSettings.firstTruckParamTip.setValue(true);
                } else {
                    NaviSettings.firstTruckParamTip.setValue(false);
                }
                truckParamTipDialog.dismiss();
                truckParamTipDialog = null;
            }

            @Override
            public void onBtnRight() {
                if (truckParamTipDialog.isChecked()) {
                    NaviSettings.firstTruckParamTip.setValue(true);
                } else {
                    NaviSettings.firstTruckParamTip.setValue(false);
                }
                truckParamTipDialog.dismiss();
                truckParamTipDialog = null;
                NavigateUtil.navigate(BrowseMapFragment.this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_vehicleInfoFragment);
            }
        });
        truckParamTipDialog.show();
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled; every other key returns false to the
        // caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 两秒内再次按返回键退出应用
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtil.showToast("再按一次退出货车通");
                // The time is recorded on the first press. A press at 1500 ms later exits; one at
                // 2500 ms later shows the toast again.
                lastBackPressTime = System.currentTimeMillis();
            } else {
                getActivity().finish();
                // The activity is finished and then the whole process exits.
                System.exit(0);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onServerCode(int category, int code, int tag, Object data) {
       //收藏
        if (category == 2) {
            // Only category 2 is handled here. Tag 0 is an add and tag 1 a delete; code 0
            // succeeds, and code 1 shows the favorite-full toast.
            if (tag == 0) {
                if (code == 0) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                    mapOverlayManager.updateFavoriteState(true);
                } else if (code == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                    mapOverlayManager.updateFavoriteState(false);
                }
            } else if (tag == 1) {
                if (code == 0) {
                    // isDeletingFavorite picks which delete toast is shown.
                    if (isDeletingFavorite) {
                        ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_delete_success));
                    } else {
                        ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_has_deteled));
                    }
                    mapOverlayManager.updateFavoriteState(false);
                } else if (code == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                    mapOverlayManager.updateFavoriteState(false);
                }
            }
        }
        // The base class still gets every server code, including those handled here.
        super.onServerCode(category, code, tag, data);
    }

    @Override
    protected void onVoiceWake() {
        // Without a network connection, the failure is shown and spoken, and no listening is
        // scheduled.
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToastInWorkThread(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            binding.viewVoice.showSpeaking();
            return;
        }

        binding.viewVoice.dismiss();
        TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_weak_up));
        //识别框等待中
        binding.viewVoice.showSpeaking();
        // Listening starts only after the wake-up prompt finishes, through voiceEndListener.
        isWaitingVoiceInput = true;
    }

    @Override
    protected void observeVoiceWake() {
        super.observeVoiceWake();
        // Each bus key goes to its own handler, observed with this fragment as lifecycle owner.
        LiveEventBus.get("KEY_VOICE_RESULT").observe(this, this::onVoiceResult);
        LiveEventBus.get("KEY_VOICE_PART").observe(this, this::onVoicePartialResult);
        LiveEventBus.get("KEY_VOICE_NO_SPEECH").observe(this, this::onVoiceNoSpeech);
        LiveEventBus.get("KEY_VOICE_WEATHER").observe(this, this::onVoiceWeatherResult);
    }

    /**
     * Results are ignored unless the page is at least STARTED. A result with an empty intent is also
     * ignored.
     */
    public void onVoiceResult(Object result) {
        // The cast runs before the lifecycle check, so any value on this key must be a
        // VoiceAnalysisLexemeBean.
        VoiceAnalysisLexemeBean bean=(VoiceAnalysisLexemeBean)result;
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }

        if (TextUtils.isEmpty(bean.intent)) {
            return;
        }

        // While GO_HOME, GO_COMPANY or ROUTE is pending, the region is kept, so the next answer,
        // such as a place name, still carries that intent into onSearchResult.
        if (!searchController.getRegion().equals("GO_HOME") && !searchController.getRegion().equals("GO_COMPANY") && !searchController.getRegion().equals("ROUTE")) {
            searchController.setRegion(bean.intent);
        }

        // The steal-oil intent shows a fixed text; other intents show the recognized words.
        if (!TextUtils.isEmpty(bean.rawText)) {
            if (bean.intent.equals("NEARBY_STEAL_OIL")) {
                binding.viewVoice.setListenText(AppState.getAppResources().getString(R.string.zhnavi_guide_stole_oil));
            } else {
                binding.viewVoice.setListenText(bean.rawText);
            }
        }

        // The command runs 1000 ms later, and only if the view still exists and the page is still
        // started.
        AppState.getMainHandler().postDelayed(() -> {
            if (getView() != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                handleVoiceCommand(bean);
            }
        }, 1000);
    }

    /**
     * The cast comes first, then the lifecycle check; the text is stored so onThemeChanged can
     * show it again.
     */
    public void onVoicePartialResult(Object result) {
        String text=(String)result;
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        binding.viewVoice.setListenText(text);
        lastVoiceText = text;
    }

    public void onVoiceNoSpeech(Object result) {
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        // Speaks the no-speech prompt and shows the speaking view.
        binding.viewVoice.showSpeaking();
        TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_speech));
    }

    public void onVoiceWeatherResult(Object result) {
        boolean state=(Boolean)result;
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }

        // Only a false value speaks the no-weather prompt; true leaves the voice view as it is.
        if (!state) {
            binding.viewVoice.showSpeaking();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_weather));
        }
    }

    /**
     * Dispatches on the fixed strings compared against intent. Every matched branch resets
     * voiceFailCount; only the DEFAULT branch counts a failure.
     */
    private void handleVoiceCommand(VoiceAnalysisLexemeBean bean) {
        // Each branch uses equals on intent, so a null intent would throw; onVoiceResult drops
        // empty intents before posting.
        Log.i("BrowseMapVoice", "bean:" + bean);
        if (bean.intent.equals("DEFAULT")) {
            String des = binding.viewVoice.loadTipForPage("VOICE_PAGE_BROWSE_MAP");
            // Tracing failures from 0: the first two give a retry hint and relisten, with the
            // count ending at 1 and 2. The third gives the final message, resets to 0, and is then
            // counted to 1.
            if (voiceFailCount >= 2) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_failure) + AppState.getAppResources().getString(R.string.zhnavi_voice_map_say));
                isWaitingVoiceInput = false;
                voiceFailCount = 0;
            } else {
                String help = AppState.getAppResources().getString(R.string.zhnavi_voice_failure) + AppState.getAppResources().getString(R.string.zhnavi_voice_map_try_say) + des;
                TTSSpeaker.stopLastAndSpeakNow(help);
                isWaitingVoiceInput = true;
            }
            binding.viewVoice.showSpeaking();
            voiceFailCount++;
            return;
        } else if (bean.intent.equals("ZOOM_IN_MAP")) {
            voiceFailCount = 0;
            zhMap.setZoomIn();
            binding.viewVoice.showSpeaking();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_map_zoom_in));
        } else if (bean.intent.equals("ZOOM_OUT_MAP")) {
            voiceFailCount = 0;
            zhMap.setZoomOut();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_map_zoom_out));
            binding.viewVoice.showSpeaking();
        } else if (bean.intent.equals("TMC_OPEN")) {
            voiceFailCount = 0;
            NaviSettings.tmcState.setValue(true);
            zhMap.openTrafficLayer();
            zhMap.setTmcStatus(true);
            zhMap.setMapUpdateStyle();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_tmc_open));
            binding.viewVoice.showSpeaking();
        } else if (bean.intent.equals("TMC_CLOSE")) {
            voiceFailCount = 0;
            NaviSettings.tmcState.setValue(false);
            zhMap.closeTrafficLayer();
            zhMap.setTmcStatus(false);
            zhMap.setMapUpdateStyle();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_tmc_close));
            binding.viewVoice.showSpeaking();
        } else if (bean.intent.equals("MAP_MODE_CAR")) {
            voiceFailCount = 0;
            // Car mode, north mode and 3D mode set a direction mode on the location button and
            // speak that mode's name.
            binding.btnRlMyLocation2.applyCarDirectionMode(CarDirectionMode.CarModel_roadNorth);
            TTSSpeaker.stopLastAndSpeakNow(AppUtils.getDirectionModeName(CarDirectionMode.CarModel_roadNorth));
            binding.viewVoice.showSpeaking();
        } else if (bean.intent.equals("MAP_MODE_NORTH")) {
            voiceFailCount = 0;
            binding.btnRlMyLocation2.applyCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
            TTSSpeaker.stopLastAndSpeakNow(AppUtils.getDirectionModeName(CarDirectionMode.CarModel_mapNorth));
            binding.viewVoice.showSpeaking();
        } else if (bean.intent.equals("MAP_MODE_3D")) {
            voiceFailCount = 0;
            binding.btnRlMyLocation2.applyCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
            TTSSpeaker.stopLastAndSpeakNow(AppUtils.getDirectionModeName(CarDirectionMode.CarModel_arrowNorth));
            binding.viewVoice.showSpeaking();
        } else if (bean.intent.equals("POI")) {
            // POI and NEARBY search the target in region or nearby; an empty target does nothing.
            voiceFailCount = 0;
            if (!TextUtils.isEmpty(bean.target)) {
                searchKeyword(bean.target, false);
            }
        } else if (bean.intent.equals("NEARBY")) {
            voiceFailCount = 0;
            if (!TextUtils.isEmpty(bean.target)) {
                searchKeyword(bean.target, true);
            }
        } else if (bean.intent.equals("NEARBY_STEAL_OIL")) {
            voiceFailCount = 0;
            searchKeyword(AppState.getAppResources().getString(R.string.zhnavi_guide_stole_oil), false);
        } else if (bean.intent.equals("SET_HOME")) {
            voiceFailCount = 0;
            String keyword = bean.target;
            // An existing home opens its favorite detail; otherwise a spoken keyword is searched,
            // and onSearchResult then adds the home favorite keys.
            int home = FavoriteUtil.getInstance().CheckExistHome(globalViewModel.getFavoriteLiveData().getValue());
            if (home >= 0) {
                AppState.hideKeyboard(getContext(), getActivity());
                FavoriteBean favoriteBean = globalViewModel.getFavoriteLiveData().getValue().get(home);
                Bundle bundle = new Bundle();
                bundle.putParcelable("FAVORITE_DETAIL", favoriteBean);
                NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_favoriteDetailFragment, bundle);
            } else if (!TextUtils.isEmpty(keyword)) {
                searchKeyword(keyword, false);
            }
        } else if (bean.intent.equals("SET_COMPANY")) {
            voiceFailCount = 0;
            String keyword = bean.target;
            int company = FavoriteUtil.getInstance().CheckExistCompany(globalViewModel.getFavoriteLiveData().getValue());
            if (company >= 0) {
                AppState.hideKeyboard(requireContext(), requireActivity());
                FavoriteBean favoriteBean = globalViewModel.getFavoriteLiveData().getValue().get(company);
                Bundle bundle = new Bundle();
                bundle.putParcelable("FAVORITE_DETAIL", favoriteBean);
                NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_favoriteDetailFragment, bundle);
            } else if (!TextUtils.isEmpty(keyword)) {
                searchKeyword(keyword, false);
            }
        } else if (bean.intent.equals("GO_HOME")) {
            voiceFailCount = 0;
            // An existing home with a name goes straight to the three-route page; without a home,
            // TTS asks where home is and listening restarts afterwards.
            int home = FavoriteUtil.getInstance().CheckExistHome(globalViewModel.getFavoriteLiveData().getValue());
            if (home >= 0) {
                FavoriteBean favoriteBean = globalViewModel.getFavoriteLiveData().getValue().get(home);
                // A home with an empty name leaves this branch with no action and nothing spoken.
                if (!TextUtils.isEmpty(favoriteBean.name)) {
                    PoiItem poiItem = ZHNaviDataTransformUtil.Favorite2PoiItem(favoriteBean);
                    Bundle bundle = new Bundle();
                    RouteDestInfo routeDestInfo = new RouteDestInfo();
                    routeDestInfo.setDestInfo(4, new RouteDestBean(poiItem));
                    bundle.putParcelable("destinfo", routeDestInfo);
                    bundle.putString("VOICE_TYPE", "GO_HOME");
                    ZHNaviDataTransformUtil.addDestHistory(poiItem);
                    NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_threeRouteFragment, bundle);
                }
            } else {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_home_where));
                binding.viewVoice.showSpeaking();
                isWaitingVoiceInput = true;
            }
        } else if (bean.intent.equals("GO_COMPANY")) {
            voiceFailCount = 0;
            int company = FavoriteUtil.getInstance().CheckExistCompany(globalViewModel.getFavoriteLiveData().getValue());
            if (company >= 0) {
                FavoriteBean favoriteBean = globalViewModel.getFavoriteLiveData().getValue().get(company);
                if (!TextUtils.isEmpty(favoriteBean.name)) {
                    PoiItem poiItem = ZHNaviDataTransformUtil.Favorite2PoiItem(favoriteBean);
                    Bundle bundle = new Bundle();
                    RouteDestInfo routeDestInfo = new RouteDestInfo();
                    routeDestInfo.setDestInfo(4, new RouteDestBean(poiItem));
                    bundle.putParcelable("destinfo", routeDestInfo);
                    bundle.putString("VOICE_TYPE", "GO_COMPANY");
                    ZHNaviDataTransformUtil.addDestHistory(poiItem);
                    NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_threeRouteFragment, bundle);
                }
            } else {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_company_where));
                binding.viewVoice.showSpeaking();
                isWaitingVoiceInput = true;
            }
        } else if (bean.intent.equals("ROUTE")) {
            voiceFailCount = 0;
            // A spoken arrival is searched; without one, TTS asks for a destination and waits, and
            // the kept ROUTE region carries the next answer.
            if (!TextUtils.isEmpty(bean.arrival)) {
                searchKeyword(bean.arrival, false);
            } else {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_tip_go_where));
                binding.viewVoice.setTipContent(AppState.getAppResources().getString(R.string.zhnavi_voice_tip_route));
                binding.viewVoice.showSpeaking();
                isWaitingVoiceInput = true;
            }
        } else if (bean.intent.equals("USER_WEATHER") || bean.intent.equals("USER_RAIN")) {
            voiceFailCount = 0;
            // Weather intents only show the speaking view; the answer arrives through the weather
            // bus event.
            binding.viewVoice.showSpeaking();
        } else {
            //TTS出：不支持的功能
            voiceFailCount = 0;
            // Any intent not listed above is spoken as unsupported and does not count as a
            // failure.
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_function_not_supported1));
            binding.viewVoice.showSpeaking();
        }
    }

//----------------------------------------------------------------司机之家-------------------------------------------------

    private void updateDriverHomeIcon() {
        // The icon follows the saved setting; the toggle in onClick calls this after changing it.
        if (NaviSettings.mapDriverHomeShow.getValue()) {
            binding.ivMapDriverhome.setImageResource(R.drawable.zhnavi_icon_map_driverhome_on);
        } else {
            binding.ivMapDriverhome.setImageResource(R.drawable.zhnavi_icon_map_driverhome_off);
        }
    }

//------------------------------------------------------------主题切换--------------------------------------------------

    @Override
    protected void onThemeChanged() {
        // Redraws theme-dependent parts: the help entry, the voice view state, favorites, history
        // and the scale.
        updateHelpVisibility();

        // State 2 shows listening again with the last partial text or the page tip; state 1 shows
        // speaking.
        if (voiceViewState == 2) {
            binding.viewVoice.showListening();
            if (!TextUtils.isEmpty(lastVoiceText)) {
                binding.viewVoice.setListenText(lastVoiceText);
            } else {
                binding.viewVoice.setTipText("VOICE_PAGE_BROWSE_MAP");
            }
        } else if (voiceViewState == 1) {
            binding.viewVoice.showSpeaking();
        }


        // updateFavorites itself returns on a null list, so no null check is needed here.
        updateFavorites(globalViewModel.getFavoriteLiveData().getValue());

        if (globalViewModel.getRouteHistoryLiveData().getValue() != null) {
            updateRouteHistory(globalViewModel.getRouteHistoryLiveData().getValue());
        }

        if (!isPortrait()) {
            binding.zvScale.updateVisibility();
        } else {
            binding.zvScale.setVisibility(View.GONE);
        }
    }


    //-----------------------------------------------------------拖动帮助入口--------------------------------------------------------

    private boolean hasDragged = false;
    /**
     * Touch position at ACTION_DOWN; moves are measured from it.
     */
    private float touchDownX;
    private float touchDownY;

    /**
     * Drags the help group inside leftTopLayout, keeping it inside the parent's bounds; a touch
     * that never dragged counts as a tap.
     */
    private View.OnTouchListener dragTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hasDragged = false;
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    float originX = binding.groupInfoDirect.getX();
                    // Returning true on down makes the view receive the move and up events that
                    // follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float parentWidth, parentHeight;

                    // The parent size is read on each move, so the bounds follow layout changes.
                    parentWidth = binding.leftTopLayout.getWidth();
                    parentHeight = binding.leftTopLayout.getHeight();

                    float viewDx = event.getX() - touchDownX;
                    float viewDy = event.getY() - touchDownY;
                    float layoutX = binding.groupInfoDirect.getX();
                    float layoutY = binding.groupInfoDirect.getY();
                    float layoutH = (float) binding.groupInfoDirect.getHeight();
                    float layoutW = (float) binding.groupInfoDirect.getWidth();
                    if (viewDx != 0 && viewDy != 0) {
                        hasDragged = true;
                    }
                    if (AppState.isPortrait()) {
                        // 限制在父布局横向范围内
                        if (layoutX + viewDx + layoutW > parentWidth) {
                            // The horizontal clamp keeps the group between 0 and parentWidth -
                            // layoutW. For example, a parent of 720 and a group of 200 limit x to
                            // 520.
                            binding.groupInfoDirect.setX(parentWidth - layoutW);
                        } else if (layoutX + viewDx <= 0) {
                            binding.groupInfoDirect.setX(0);
                        } else {
                            binding.groupInfoDirect.setX(layoutX + viewDx);
                        }


                        // 纵向需避开底部布局
                        double move = (double) (layoutY + viewDy) + layoutH * 2.5 + binding.startPointLay.getHeight();
                        // In portrait the bottom keeps room for 2.5 group heights plus
                        // startPointLay. For example, a parent of 1000, a group of 40 and a layout
                        // of 100 cap y at 1000 - 100 - 100 = 800.
                        if (move > parentHeight) {
                            binding.groupInfoDirect.setY((float) (parentHeight - layoutH * 2.5 - binding.startPointLay.getHeight()));
                        } else if ((layoutY + viewDy) <= 0) {
                            binding.groupInfoDirect.setY(0);
                        } else {
                            binding.groupInfoDirect.setY(layoutY + viewDy);
                        }
                    } else {
                        if (layoutX + viewDx + layoutW > parentWidth) {
                            binding.groupInfoDirect.setX(parentWidth - layoutW);
                        } else if (layoutX + viewDx <= 0) {
                            binding.groupInfoDirect.setX(0);
                        } else {
                            binding.groupInfoDirect.setX(layoutX + viewDx);
                        }
                        // In landscape the group just stays inside the parent height: y runs from
                        // 0 to parentHeight - layoutH.
                        if (layoutY + viewDy + layoutH > parentHeight) {
                            binding.groupInfoDirect.setY(parentHeight - layoutH);
                        } else if (layoutY + viewDy <= 0) {
                            binding.groupInfoDirect.setY(0);
                        } else {
                            binding.groupInfoDirect.setY(layoutY + viewDy);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // 未拖动时视为点击
                    if (!hasDragged) {
                        // A tap opens the help page, the same page as the btn_help click.
                        openWeixinQun();
                    }
                    hasDragged = false;
                    break;
            }
            // Up and other actions return false, so the event is not marked as consumed.
            return false;
        }
    };

}
