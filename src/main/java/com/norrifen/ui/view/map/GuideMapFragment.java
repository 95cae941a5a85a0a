/*
 * Runs the turn-by-turn guidance screen: it draws live guidance data onto the map overlays, lets
 * the driver browse the map and pick POIs to add as a via point or set as the destination, and
 * acts on voice commands. Data arrives through LiveData observers registered in onCreate, some
 * bound to the app-wide lifecycle owner, and through map and marker listeners added in
 * onCreateView and removed in onDestroyView; static helpers such as onRouteResult receive those
 * values with the fragment passed in. guideMode, overviewShown and exitPanelShown hold the screen
 * state, and updateGuideUiState redraws the panels from them. Interactions that unlock the camera
 * call scheduleAutoLock, which relocks and resumes following the car ten seconds later. Voice
 * input flows from startVoiceRecognition through the event bus into onVoiceResult and
 * handleVoiceCommand, and ttsEndListener reopens listening after a prompt when
 * restartVoiceAfterTts is set.
 */
package com.norrifen.ui.view.map;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.navi.trail.AppUtils;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.OnMapRegulationIconClickedListener;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapRestrictAreaManager;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapGuidanceText;
import com.welvivik.api.navi.model.MapNaviCameraInfo;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.MapServiceAreaInfo;
import com.welvivik.api.navi.model.NaviInfo;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.enums.PoiTypeId;
import com.welvivik.internal.api.guidance.SRouteAggravatedInfo;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ellaza.android.logic.SAllRestrictinfo;
import com.ellaza.mapdal.DateTime;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideMapBinding;
import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.bean.map.GpsStatusBean;
import com.norrifen.ui.bean.map.GuideJunctionBean;
import com.norrifen.ui.bean.map.LaneInfoBean;
import com.norrifen.ui.bean.map.RecordTrackBean;
import com.norrifen.ui.bean.map.RegulationInfoBean;
import com.norrifen.ui.bean.map.RestrictionGuideBean;
import com.norrifen.ui.bean.map.TrafficEventInfoBean;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteResult;
import com.norrifen.ui.common.view.SelectableMarker;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.datastore.AggravatedManager;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.navi.listener.DirectionModeListener;
import com.norrifen.ui.navi.listener.NaviEventListener;
import com.norrifen.ui.navi.listener.NaviInfoListener;
import com.norrifen.ui.navi.listener.ReadyListener;
import com.norrifen.ui.navi.popup.NaviMarkerManager;
import com.norrifen.ui.navi.popup.PoiFilter;
import com.norrifen.ui.navi.popup.RestrictionFilter2;
import com.norrifen.ui.navi.popup.RouteRestrictionDialog;
import com.norrifen.ui.navi.popup.TeamUserPopManager;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.ui.navi.popup.ViaPointMarkers;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHRoutingDialog;
import com.norrifen.ui.view.map.mapcustomview.GuideAlongTheWayView;
import com.norrifen.ui.view.map.mapcustomview.GuideSafeCallView;
import com.norrifen.ui.view.map.mapcustomview.MapPolicyView;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;
import com.norrifen.ui.view.map.routepoi.RouteMarkProvider;
import com.norrifen.ui.view.map.guide.GuideMapController;
import com.norrifen.ui.view.map.guide.GuideMapReportController;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.view.route.popview.NoParkingView;
import com.norrifen.ui.view.voice.widget.ZhVoiceGuidView;
import com.norrifen.ui.view.widget.TmcProgressDrawable;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.group.TeamCommonViewModel;
import com.norrifen.ui.viewmodel.map.BrowseMapViewModel;
import com.norrifen.ui.viewmodel.map.GuideMapViewModel;
import com.norrifen.ui.viewmodel.map.MapSafeCallViewModel;
import com.norrifen.ui.viewmodel.controller.SearchPoiController;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.EtcUtils;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.SettingsUtil;
import com.norrifen.util.Utils;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.ZhDateTimeUtils;
import com.norrifen.util.alonggasstationlayer.AlongGasStationBaseLayerManager;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.data.NaviSettingUploadUtil;
import com.norrifen.util.driverhomelayer.DriverhomeAlongLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeBaseLayerManager;
import com.norrifen.util.favlayer.FavLayer;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;
import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.welvivik.api.map.CameraSetting;

/**
 * Implements View.OnClickListener so the single onClick below serves every clickable child that
 * initViews and the panel code register with this fragment; the binding type comes from
 * BaseFragment and the layout from getLayoutId.
 */
public class GuideMapFragment extends BaseFragment<ZhnaviFragmentGuideMapBinding> implements View.OnClickListener {
    /**
     * Static, so it lives for the whole process: initViews sets it the first time it considers the
     * low-volume tip, and later instances never offer that dialog again.
     */
    public static boolean voiceTipShown;
    /**
     * Static so a recreated view can resume the blinking alert: defaultSpeedingListener writes it,
     * onViewCreated and onThemeChanged restart the blink while it is true, and onDestroy clears
     * it.
     */
    public static boolean overSpeedAlert;
    /**
     * Created in initViews; it owns panel visibility and route drawing, and holds the remaining
     * and total distance that finishNavigationFlow compares.
     */
    private GuideMapController mapController;
    private GuideMapReportController reportController;
    /**
     * Created lazily by the first onRouteResult call for ordinal 1 and reused after that; the
     * ordinal 2 and ordinal 5 branches dismiss it when it exists.
     */
    private ZHRoutingDialog routingDialog;
    /**
     * Set in onCreate when arguments are present, so the first onRouteDestChanged call only
     * redraws markers and does not recalculate; onRouteDestChanged clears it after that one use.
     */
    private boolean skipRouteRefresh;
    /**
     * Last photo chosen for a report; it is kept between activity results so request 3 can reload
     * the previous photo when no new data comes back.
     */
    private Uri photoUri;
    private TeamCommonViewModel teamViewModel;
    /**
     * Traffic progress drawable for the current path; it stays null when initViews finds no
     * selected path, so every user of it checks for null first.
     */
    private TmcProgressDrawable routeProgressDrawable;
    /**
     * At most one no-parking pop view is on the map at a time; removeNoParkingView detaches and
     * clears it before showRouteOverview adds a new one.
     */
    private NoParkingView noParkingView;
    private SearchPoiController searchController;
    /**
     * True while the voice panel is up: updateNaviInfo then sends guidance to voiceGuidView
     * instead of guideInfoBar, and updateJunctionBar will not show a junction view.
     */
    private boolean voiceRecognizing;
    /**
     * State reported by the voice panel's listener: -1 after dismiss, which makes
     * handleVoiceCommand ignore results; onThemeChanged redraws 2 as listening and 1 as speaking,
     * and stopVoiceGuide force-stops TTS only for 1.
     */
    private int voiceState;
    /**
     * Latest partial recognition text; onThemeChanged puts it back on the listening panel after a
     * theme change.
     */
    private String voiceText;
    /**
     * When true, along-route search results are spoken instead of shown as toasts; ttsEndListener
     * clears it when an utterance ends.
     */
    private boolean voiceFeedbackNeeded;
    /**
     * Tells ttsEndListener to reopen the recognizer once the current prompt ends; voice wake-up
     * and the retry prompt set it, while cancelVoiceAndTts, the no-speech prompt and the give-up
     * prompt clear it.
     */
    private boolean restartVoiceAfterTts;
    /**
     * Count of consecutive unrecognized utterances for handleVoiceCommand; any recognized intent
     * and onViewCreated reset it.
     */
    private int voiceFailCount;
    /**
     * Weak reference to the rescue panel, which popContainer owns; onSafeCallAddressChanged checks
     * both the reference and its referent before writing the address.
     */
    private WeakReference<GuideSafeCallView> safeCallViewRef;
    /**
     * Receives speeding transitions from updateNaviInfo; onCreateView sets it to
     * defaultSpeedingListener and onDestroyView sets it back to null.
     */
    private SpeedingListener speedingListener;
    /**
     * Fragment-scoped view model holding the route destination, guidance LiveData and the
     * searches; most handlers here read from or write to it.
     */
    GuideMapViewModel guideViewModel;
    private BrowseMapViewModel browseViewModel;
    private RouteDetailViewModel routeDetailViewModel;
    private MapSafeCallViewModel safeCallViewModel;
    private RouteDriverHomeView routeDriverHomeView;
    /**
     * Mirrors NaviSettings.tmcState: initViews loads it, the traffic button and voice commands
     * flip it, and each change is written back to the setting.
     */
    private boolean tmcEnabled;
    /**
     * Guidance voice on or off, kept in step with NaviSettings.naviVoicePlay and TTSSpeaker.mute;
     * the voice panel's cancel and dismiss callbacks reapply it to TTS.
     */
    private boolean soundOn;
    /**
     * Chooses in updateGuideUiState between the mini map and the traffic progress bar with its car
     * marker.
     */
    private boolean miniMapVisible;
    /**
     * Holds NaviSettings.zoomShowEnable, which decides in updateZoomButtons whether the zoom
     * buttons are shown in portrait.
     */
    private boolean truckInfoOn;
    /**
     * POI shown on the add-point panel; addViaPoint and setDestination act on it and return at
     * once when it is null.
     */
    PoiItem selectedPoi;
    /**
     * Last non-null guidance frame; updateEtaInfo and updateRoadName read this field, so they can
     * redraw between frames.
     */
    private NaviInfo naviInfo;
    /**
     * Screen mode: 0 follows the car with the top panel, 1 is the route overview with the navi
     * panel, 2 is free browsing with route info; updateGuideUiState maps each value to its panels.
     */
    private int guideMode = 0;
    /**
     * True while the overview toggle is on; it picks the overview button caption and is passed to
     * showSmallMap.
     */
    private boolean overviewShown = false;
    /**
     * Swaps the bottom ETA group for the exit confirmation group; a back press while it is true
     * ends guidance.
     */
    private boolean exitPanelShown = false;
    /**
     * Set before a recalculation that this screen starts, handed to showRoutes when the successful
     * result arrives, then cleared.
     */
    private boolean rerouteRequested = false;
    /**
     * Time of the last accepted manual refresh; starting at 0 lets the first refresh always pass
     * the ten-second check.
     */
    private long lastRefreshTime = 0L;
    /**
     * Delayed work posted by onResume and removed in onPause, so it cannot run after the fragment
     * has paused.
     */
    private Runnable resumeRunnable;
    private ZHMap zhMap = ZHMap.getInstance();
    /**
     * Taken from the arguments; team status updates refresh the team member pop-ups only when it
     * is true.
     */
    private boolean teamRoute = false;
    /**
     * Bit set from notifyParallelRoad; in updateParallelRoadUi, 1 selects the main-road switch, 2
     * the side-road switch, 4 the bridge-up switch and 8 the bridge-under switch, and the voice
     * commands read the same bits.
     */
    private int parallelRoadFlags = 0;
    /**
     * Taken from the arguments; finishNavigationFlow uses it to choose between a single back pop
     * and tearing down the route before popping to the browse map.
     */
    private boolean threeRoute = false;
    /**
     * Last reported speeding state, so the speeding listener fires only when the state changes and
     * not on every frame.
     */
    private boolean isOverSpeed = false;
    /**
     * Initialised in onCreate; it supplies the full restriction info read by
     * regulationIconListener and restores the clicked icon when the policy panel closes.
     */
    private ZHMapRestrictAreaManager restrictAreaManager = new ZHMapRestrictAreaManager();
    /**
     * Each highway entrance or exit tip is offered at most once for each fragment instance.
     */
    private boolean highwayEntranceTipShown = false;
    private boolean highwayExitTipShown = false;
    /**
     * When set, the next successful route result calls startNavi with false as its last argument
     * instead of true, and then this flag is cleared.
     */
    boolean reroutePending = false;
    /**
     * Suppresses the history writes in the next onRouteDestChanged recalculation, which then
     * resets it.
     */
    boolean skipDestHistory = false;
    /**
     * The last along-route search's gas stations, split by the brandID extra; the three brand
     * buttons in onClick show one list each.
     */
    private ArrayList<PoiItem> petrochinaPois = new ArrayList<>();
    private ArrayList<PoiItem> sinopecPois = new ArrayList<>();
    private ArrayList<PoiItem> otherGasPois = new ArrayList<>();

    /**
     * Turns a tapped along-route POI into the browsing selection: it unlocks the camera into mode
     * 2, fills the add-point panel, and asks for the regulations at that point for the current
     * car, whose answer onRegulationUpdate uses to show the limit button.
     */
    private final PoiLayer.OnPoiSearchRltItemClickListener enrouteClickListener = new PoiLayer.OnPoiSearchRltItemClickListener() {
        @Override
        public void onClick(PoiItem poi) {
            // Runs first because clearGuideOverlays hides guideAddPoint, which is shown again
            // below, and cancelAutoLock then removes any auto-lock it scheduled.
            clearGuideOverlays();
            cancelAutoLock();
            PoiLayer.getInstance().showSinglePoiItemLayer(poi);
            PoiLayer.getInstance().selectPoiItem(poi);
            ZHMap.getInstance().setMapCenter(poi.getPosition());
            selectedPoi = poi;
            guideMode = 2;
            // With the camera unlocked, setMapCenter above is not overridden by car following.
            CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
            binding.guideAddPoint.setVisibility(View.VISIBLE);
            binding.guideAddPoint.setData(poi);
            binding.guideAddPoint.binding.btnLimit.setVisibility(View.GONE);
            // Confirm is enabled only while hasEmptyVia reports a free via slot, so the panel
            // cannot add a via to a route whose slots are all filled.
            if (!guideViewModel.getRouteDest().hasEmptyVia()) {
                binding.guideAddPoint.binding.confirmButton.setEnabled(false);
            } else {
                binding.guideAddPoint.binding.confirmButton.setEnabled(true);
            }
            DateTime dateTime = new DateTime();
            CarBean carBean = globalViewModel.getCurrentCar().getValue();
            // The answer comes back through getRegulationInfo and onRegulationUpdate, which
            // matches it to this POI by exact coordinates.
            guideViewModel.inquireRegulations(CoordinateConverter.toPoint(poi.getPosition()),
                    VehicleUtil.carBeanToVehicleInfo(carBean), dateTime);
            // Hides the driver-home card so it does not stay on screen beside the add-point panel.
            if (binding.driverHomeContainer.getVisibility() == View.VISIBLE) {
                binding.driverHomeContainer.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Posted by scheduleAutoLock ten seconds after an interaction: it returns to mode 0, drops the
     * exit and overview state, relocks the camera, restarts navigation if it has stopped, redraws
     * the panels and removes the along-route layers.
     */
    private Runnable autoLockRunnable = new Runnable() {
        @Override
        public void run() {
            guideMode = 0;
            exitPanelShown = false;
            overviewShown = false;
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
            // startNavi is called only when navigation is not running, so relocking never restarts
            // an active session.
            if (!DetailPostTask.getInstance().isNavigating()) {
                DetailPostTask.getInstance().startNavi(1, guideViewModel.getRouteDest().getValue(), true);
            }
            // Redraw after the three state fields are reset, because updateGuideUiState reads all
            // of them.
            updateGuideUiState();
            removeAlongLayers();
        }
    };

    /**
     * Registered in onCreate and removed in onDestroy; of its callbacks only parallel-road and
     * arrival events do anything here.
     */
    private NaviEventListener naviGuideListener = new NaviEventListener() {
        @Override
        public void notifyParallelRoad(int flags) {
            // Stored because updateGuideUiState, the switch buttons and the bridge or road voice
            // commands read these flags later.
            parallelRoadFlags = flags;
            updateParallelRoadUi();
        }

        @Override
        public void onArriveDestination() {
            // Passes true so stopNavi records an arrival, while the exit button, the back key and
            // the CLOSE voice command pass false.
            finishGuide(true);
        }

        @Override
        public void onArrivedWayPoint(int id) {
        }

        @Override
        public void onEndEmulatorNavi() {
        }

        @Override
        public void onReCalculateRouteForYaw() {
        }

        @Override
        public void onStartNavi(int type) {
        }
    };

    /**
     * A finger lift on the map enters browsing: mode 0 becomes mode 2 with the camera unlocked,
     * other modes keep their mode, and every lift restarts the ten-second auto-lock and stops the
     * voice panel.
     */
    private OnMapTouchListener mapTouchListener = new OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            // Only ACTION_UP counts, so one drag triggers this once rather than for every move
            // event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (guideMode == 0) {
                    guideMode = 2;
                    CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
                }
                // updateGuideUiState runs before clearGuideOverlays; with the camera unlocked,
                // clearGuideOverlays schedules the auto-lock too, and scheduleAutoLock below
                // replaces it so only one stays pending.
                updateGuideUiState();
                clearGuideOverlays();
                scheduleAutoLock();
                stopVoiceGuide();
            }
        }
    };

    private OnMapCameraChangedListener cameraListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int change) {
            // 0x80: zoom level changed
            if ((change & CameraSetting.CameraSetting_zoomLevel) == CameraSetting.CameraSetting_zoomLevel) {
                // A zoom change can reach the map's minimum or maximum, so the zoom buttons'
                // enabled state and icons are recomputed.
                updateZoomButtons();
            }
        }

        @Override
        public void OnCameraChangedFinished() {
        }
    };

    /**
     * A null item means the favourite was deselected: the selection is dropped and the panel
     * hidden. Otherwise this follows the same select-POI flow as enrouteClickListener, also
     * emptying popContainer and redrawing the mode panels.
     */
    private final FavLayer.OnFavItemClickListener favClickListener = new FavLayer.OnFavItemClickListener() {
        @Override
        public void onClick(PoiItem poiItem) {
            if (poiItem == null) {
                selectedPoi = null;
                binding.guideAddPoint.setVisibility(View.GONE);
                return;
            }
            guideMode = 2;
            CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
            // Redraw the mode panels now that guideMode is 2, so route info replaces the top
            // panel.
            updateGuideUiState();
            clearGuideOverlays();
            binding.popContainer.removeAllViews();
            binding.guideAddPoint.setVisibility(View.VISIBLE);
            binding.guideAddPoint.binding.btnLimit.setVisibility(View.GONE);
            if (!guideViewModel.getRouteDest().hasEmptyVia()) {
                binding.guideAddPoint.binding.confirmButton.setEnabled(false);
            } else {
                binding.guideAddPoint.binding.confirmButton.setEnabled(true);
            }
            selectedPoi = poiItem;
            binding.guideAddPoint.setData(selectedPoi);
            PoiLayer.getInstance().showSinglePoiItemLayer(selectedPoi);
            PoiLayer.getInstance().selectPoiItem(selectedPoi);
            ZHMap.getInstance().setMapCenter(selectedPoi.getPosition());
            // Cancels the auto-lock that clearGuideOverlays scheduled once the camera was
            // unlocked, so the selected POI stays on screen until the user acts.
            cancelAutoLock();
            DateTime dateTime = new DateTime();
            CarBean carBean = globalViewModel.getCurrentCar().getValue();
            guideViewModel.inquireRegulations(CoordinateConverter.toPoint(poiItem.getPosition()),
                    VehicleUtil.carBeanToVehicleInfo(carBean), dateTime);
            if (binding.driverHomeContainer.getVisibility() == View.VISIBLE) {
                binding.driverHomeContainer.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Shows the detail card for ordinary restriction icons and the area card for car or truck
     * regulation icons, hiding the other card so only one of the two is visible.
     */
    private final SelectableMarker.ItemSelectListener<RouteRestrictionItem> restrictionListener = item -> {
        int iconType = item.iconType;
        if (iconType != RouteRestrictionItem.RestrictionIconType.regulationForCar && iconType != RouteRestrictionItem.RestrictionIconType.regulationForTruck) {
            binding.restrictionDetailView.setLimitItem(item);
            binding.restrictionAreaView.setVisibility(View.GONE);
        } else {
            binding.restrictionAreaView.setLimitItem(item);
            binding.restrictionDetailView.setVisibility(View.GONE);
        }
        // Stops any pending auto-lock so the card stays on screen while it is read.
        cancelAutoLock();
    };

    /**
     * bringToFront makes the detail view draw above its sibling panels before it is shown and
     * filled.
     */
    private final SelectableMarker.ItemSelectListener<PoiItem> truckPoiListener = item -> {
        binding.truckPoiDetailView.bringToFront();
        binding.truckPoiDetailView.show(true);
        binding.truckPoiDetailView.setData(item);
        cancelAutoLock();
    };

    private final TruckMarkerManager.MarkBeforeSelListener markBeforeSelListener = new TruckMarkerManager.MarkBeforeSelListener() {
        @Override
        public void onBeforeSelect() {
            // Clears every other overlay just before a marker is selected, so the new selection
            // does not share the screen with older cards.
            clearGuideOverlays();
        }
    };

    private final DirectionModeListener mapDirListener = new DirectionModeListener() {
        @Override
        public void onDirectionModeChanged(CarDirectionMode mode) {
            // A direction mode change moves the car's anchor on screen, so the view shift is
            // recomputed.
            updateCarDirectionView();
        }
    };

    /**
     * Opens the policy panel for the tapped regulation icon after moving the map to the
     * restriction point.
     */
    private OnMapRegulationIconClickedListener regulationIconListener = new OnMapRegulationIconClickedListener() {
        @Override
        public void onMapRegulationIconClicked() {
            cancelVoiceAndTts();
            SAllRestrictinfo info = restrictAreaManager.getAllRestrictinfo();
            Point pt = info.pt;
            // Point keeps longitude in x and latitude in y, as addViaPoint builds it, so LatLng
            // takes y first.
            LatLng latLng = new LatLng(pt.y, pt.x);
            ZHMap.getInstance().animateMove(latLng);
            // When Admin returns a level 2 name it replaces the info's city; a null name leaves
            // the city as it was.
            String adName = Admin.getInstance().getAdminName(latLng, 2);
            if (adName != null) {
                info.setCity(adName);
            }
            cancelAutoLock();
            binding.mapPolicyView.showRestriction(info);
        }
    };

    /**
     * Default listener set in onCreateView: it records the state statically and starts or stops
     * the blinking alert.
     */
    private SpeedingListener defaultSpeedingListener = new SpeedingListener() {
        @Override
        public void onSpeedingChanged(boolean speeding) {
            // Stored statically so onViewCreated and onThemeChanged can restart the blink on a
            // recreated view.
            overSpeedAlert = speeding;
            if (speeding) {
                startSpeedingBlink();
            } else {
                hideSpeedingAlert();
            }
        }
    };

    /**
     * Shows the driver-home card for the tapped marker after resetting the truck markers and
     * hiding every other detail card, then logs an analytics event.
     */
    private DriverhomeBaseLayerManager.MarkClickListener driverHomeMarkListener = new DriverhomeBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(PoiItem item) {
            cancelVoiceAndTts();
            binding.driverHomeContainer.setVisibility(View.VISIBLE);
            TruckMarkerManager.getInstance().resetPoiMarkers();
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
            binding.restrictionDetailView.setVisibility(View.GONE);
            binding.restrictionAreaView.setVisibility(View.GONE);
            binding.truckPoiDetailView.setVisibility(View.GONE);
            binding.mapPolicyView.setVisibility(View.GONE);
            if (routeDriverHomeView != null) {
                // routeDriverHomeView is created in initViews; until then the card is shown
                // without new data.
                routeDriverHomeView.bindPoi(item, guideViewModel.getRouteDest().getValue());
            }
            // Each analytics call in this class calls UmengManager.init first and then passes its
            // appContext to MobclickAgent.
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.appContext, "HMI_VIEW_DRIVERHOME", "引导查看司机之家");
        }
    };

    /**
     * Same select-POI flow as enrouteClickListener, for gas-station markers on the along-route
     * layer.
     */
    private AlongGasStationBaseLayerManager.MarkClickListener gasStationMarkListener = new AlongGasStationBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(PoiItem poi) {
            clearGuideOverlays();
            cancelAutoLock();
            PoiLayer.getInstance().showSinglePoiItemLayer(poi);
            PoiLayer.getInstance().selectPoiItem(poi);
            ZHMap.getInstance().setMapCenter(poi.getPosition());
            selectedPoi = poi;
            guideMode = 2;
            CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
            binding.guideAddPoint.setVisibility(View.VISIBLE);
            binding.guideAddPoint.setData(poi);
            binding.guideAddPoint.binding.btnLimit.setVisibility(View.GONE);
            if (!guideViewModel.getRouteDest().hasEmptyVia()) {
                binding.guideAddPoint.binding.confirmButton.setEnabled(false);
            } else {
                binding.guideAddPoint.binding.confirmButton.setEnabled(true);
            }
            DateTime dateTime = new DateTime();
            CarBean carBean = globalViewModel.getCurrentCar().getValue();
            guideViewModel.inquireRegulations(CoordinateConverter.toPoint(poi.getPosition()),
                    VehicleUtil.carBeanToVehicleInfo(carBean), dateTime);
            if (binding.driverHomeContainer.getVisibility() == View.VISIBLE) {
                binding.driverHomeContainer.setVisibility(View.GONE);
            }
        }
    };

    /**
     * A traffic status update redraws the progress bar for the current path.
     */
    private ReadyListener naviStateListener = new ReadyListener() {
        @Override
        public void onFinished() {
            if (routeProgressDrawable != null) {
                routeProgressDrawable.refreshPath();
            }
        }
    };

    /**
     * Progress is travelled divided by (travelled + remaining); for example 3000 travelled and
     * 7000 remaining gives 3000 / 10000 = 0.3.
     */
    private NaviInfoListener naviInfoListener = new NaviInfoListener() {
        @Override
        public void onNaviInfoUpdate(NaviInfo info) {
            if (info != null && routeProgressDrawable != null) {
                int remainDistance = info.getPathRemainDistance();
                int allDistance = info.getTravelledDistance() + remainDistance;
                // A total of zero returns early, so the bar never receives 0.0 / 0.0, which is
                // NaN.
                if (allDistance == 0) {
                    return;
                }
                double travelled = info.getTravelledDistance();
                double total = allDistance;
                routeProgressDrawable.setProgress(travelled / total);
            }
        }
    };

    /**
     * Runs when a spoken prompt ends: it closes the voice panel, clears voiceFeedbackNeeded and,
     * when a retry was armed, reopens listening.
     */
    private final TTSSpeaker.OnVoiceEndListener ttsEndListener = new TTSSpeaker.OnVoiceEndListener() {
        @Override
        public void onEnd() {
            binding.voiceGuidView.dismiss();
            voiceFeedbackNeeded = false;
            if (restartVoiceAfterTts) {
                startVoiceRecognition();
                // Cleared after the restart, so the next prompt end does not reopen listening
                // again unless the flag is set once more.
                restartVoiceAfterTts = false;
            }
        }
    };

    public GuideMapFragment() {
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null && action.equals(Intent.ACTION_TIME_TICK)) {
                    Log.i("GuideMapFragment", "ACTION_TIME_TICK");
                }
                if (action != null && action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                    int level = (int) ((float) intent.getIntExtra("level", 0) / intent.getIntExtra("scale", 0) * 100.0F);
                    Log.i("GuideMapFragment", "ACTION_BATTERY_CHANGED = " + level);
                }
            }
        };
    }

    private void updateVolumeIcon() {
        // The mute tip shows only while sound is off.
        if (soundOn) {
            binding.ivMuteBtn.setBackgroundResource(R.mipmap.zhnavi_icon_guide_volume);
            binding.muteTip.setVisibility(View.GONE);
        } else {
            binding.ivMuteBtn.setBackgroundResource(R.mipmap.zhnavi_icon_guide_mute);
            binding.muteTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the policy view and the traffic-limit view when a vote needs a login;
     * GuideLoginDialogListener handles the two buttons, which get the cancel and go-to-login
     * strings.
     */
    static void showLoginRequiredDialog(GuideMapFragment fragment) {
        String content = fragment.getString(R.string.zhnavi_report_login_before_evaluate);
        ZHCustomDialog dialog = new ZHCustomDialog(fragment.getContext());
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setExtraText(content);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setTitleAndMessage(fragment.getString(R.string.zhnavi_dialog_cancel),
                fragment.getString(R.string.zhnavi_report_goto_login));
        dialog.setOnClickLeftAndRightBtnListener(new GuideLoginDialogListener(fragment, dialog));
        dialog.show();
    }

    private void updateZoomButtons() {
        // Landscape always hides the zoom buttons and skips the limit checks; portrait follows
        // NaviSettings.zoomShowEnable.
        if (LayoutUtils.isLandscape()) {
            binding.zoomGroup.setVisibility(View.GONE);
            return;
        }
        truckInfoOn = NaviSettings.zoomShowEnable.getValue();
        if (truckInfoOn) {
            binding.zoomGroup.setVisibility(View.VISIBLE);
        } else {
            binding.zoomGroup.setVisibility(View.GONE);
        }
        float zoom = ZHMap.getInstance().getZoomLevel();
        // Each button turns off at its limit: if the zoom level equals the map maximum, zoom-in is
        // disabled and takes the _d icon while zoom-out stays enabled unless it is also at the
        // minimum.
        boolean zoomInEnable = !(zoom >= ZHMap.getInstance().getMapMaxZoomLevel());
        boolean zoomOutEnable = !(zoom <= ZHMap.getInstance().getMapMinZoomLevel());
        binding.btnMapZoomin.setEnabled(zoomInEnable);
        if (zoomInEnable) {
            binding.btnMapZoomin.setBackgroundResource(R.mipmap.zhnavi_icon_map_zoomin_n);
        } else {
            binding.btnMapZoomin.setBackgroundResource(R.mipmap.zhnavi_icon_map_zoomin_d);
        }
        binding.btnMapZoomout.setEnabled(zoomOutEnable);
        if (zoomOutEnable) {
            binding.btnMapZoomout.setBackgroundResource(R.mipmap.zhnavi_icon_map_zoomout_n);
        } else {
            binding.btnMapZoomout.setBackgroundResource(R.mipmap.zhnavi_icon_map_zoomout_d);
        }
    }

    /**
     * Confirm dialog for a disagree vote; LimitFeedbackDialogListener handles its buttons.
     */
    static void showVoteDisagreeDialog(GuideMapFragment fragment) {
        ZHCustomDialog dialog = new ZHCustomDialog(fragment.getContext());
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setExtraText(fragment.getString(R.string.zhnavi_zhmap_poi_vote_disagree_dialog));
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setTitleAndMessage(fragment.getString(R.string.zhnavi_zhmap_poi_vote_dialog_left),
                fragment.getString(R.string.zhnavi_zhmap_poi_vote_dialog_right));
        dialog.setOnClickLeftAndRightBtnListener(new LimitFeedbackDialogListener(fragment, dialog));
        dialog.show();
    }

    public static void setFatigueTips(GuideMapFragment fragment, String fatigueDrivingTips) {
        // A null tip is ignored, so the fatigue tip already shown stays.
        if (fatigueDrivingTips != null) {
            fragment.binding.guideTipsView.setFatigueDrivingTips(fatigueDrivingTips);
        }
    }

    /**
     * START clears the truck POI markers and list; SUCCESS filters the POIs with PoiFilter, shows
     * them in the along-the-way view and as markers, and seeds AggravatedManager for this path.
     */
    public static void onTruckPoiSearchResult(GuideMapFragment fragment, SearchResultModel model) {
        if (model.getStatus() == SearchStatus.START) {
            TruckMarkerManager.getInstance().clearPoiMarkers();
            fragment.binding.guideAlongTheWay.setTruckPoiList(null);
            fragment.binding.guideAlongTheWay.syncTruckPoiWidgets();
        } else if (model.getStatus() == SearchStatus.SUCCESS) {
            List<PoiItem> list = new PoiFilter().filterPois(model.getResult().getPoiInfo());
            fragment.binding.guideAlongTheWay.setTruckPoiList(list);
            fragment.binding.guideAlongTheWay.syncTruckPoiWidgets();
            TruckMarkerManager.getInstance().updatePoiMarkers(list);
            MapNaviPath naviPath = MapNavi.getInstance().getSelectedNaviPath();
            SRouteAggravatedInfo cachedInfo = AggravatedManager.getInstance().getRouteInfo();
            // Only a path id that differs from the cached routeId replaces the cached data, with a
            // distance of 0; the filter-change listener in initAlongTheWayListeners passes the
            // remaining distance instead.
            if (naviPath.getPathId() != cachedInfo.routeId) {
                AggravatedManager.getInstance().setRouteData(AggravatedManager.toInfoList(list), 0, naviPath.getPathId());
            }
        }
    }

    public static void onGpsStatusChanged(GuideMapFragment fragment, GpsStatusBean gpsStatus) {
        if (gpsStatus != null) {
            // A non-null GPS status only triggers a refresh; the info bar reads the details
            // itself.
            fragment.binding.guideInfoBar.refresh();
        }
    }

    /**
     * Branches on the ordinal of routeStatus, so the order of that enum decides which branch runs.
     * Ordinal 1 shows the routing dialog and clears markers and routes; 2 installs new routes and
     * restarts navigation; 3 redraws routes with the engine's selection; 4 refreshes the progress
     * bar and selects takenIndex; 5 reports failure and leaves for the browse map.
     */
    public static void onRouteResult(GuideMapFragment fragment, RouteResult result) {
        int ordinal = result.routeStatus.ordinal();
        if (ordinal == 1) {
            if (fragment.routingDialog == null) {
                fragment.routingDialog = new ZHRoutingDialog(fragment.getContext());
            }
            // Before the new routes arrive, every along-route layer and marker drawn for the old
            // route is removed.
            fragment.binding.truckPoiDetailView.hide(false);
            TruckMarkerManager markerManager = TruckMarkerManager.getInstance();
            markerManager.clearPoiMarkers();
            markerManager.clearRestrictionMarkers();
            DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
            fragment.binding.driverHomeContainer.setVisibility(View.GONE);
            PoiLayer.getInstance().clearEnroutePoiItemLayer();
            NaviMarkerManager.getInstance().clearSelectedMarker();
            fragment.routingDialog.show();
            fragment.binding.alongRouteDelView.setVisibility(View.GONE);
            fragment.binding.groupGasStation.setVisibility(View.GONE);
            fragment.zhMap.removeAllRoutes();
        } else if (ordinal == 2) {
            // Ordinal 2: dismiss the dialog, reset tips and overlays, then draw the new routes.
            ZHRoutingDialog dialog = fragment.routingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            fragment.binding.guideTipsView.resetTipsStatus();
            fragment.clearGuideOverlays();
            ZHMap.getInstance().removeAllRoutes();
            // routeType 3 only logs a recalculation event and leaves distance and navigation
            // alone; any other type resets distance, arms the auto-lock and restarts navigation,
            // passing false only when reroutePending is set.
            if (result.routeType != 3) {
                fragment.mapController.resetDistance();
                fragment.scheduleAutoLock();
                if (fragment.reroutePending) {
                    DetailPostTask.getInstance().startNavi(1, fragment.guideViewModel.getRouteDest().getValue(), false);
                    fragment.reroutePending = false;
                    fragment.rerouteRequested = false;
                } else {
                    DetailPostTask.getInstance().startNavi(1, fragment.guideViewModel.getRouteDest().getValue(), true);
                }
            } else {
                UmengManager.init();
                MobclickAgent.onEvent(UmengManager.appContext, "AN_EVENT_ID_ROUTE", "重算路");
            }
            // The flag is passed and then cleared, so a later result this screen did not ask for
            // is drawn with false.
            fragment.mapController.showRoutes(result.paths, fragment.rerouteRequested);
            fragment.rerouteRequested = false;
            // New results always select index 0; setting the LiveData also notifies
            // onRouteSelected, which refreshes truck POIs and restriction markers.
            fragment.routeDetailViewModel.selectRoute(0);
            fragment.routeDetailViewModel.getSelectedIndexData().setValue(0);
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            if (path != null) {
                // Remove before add so the mini map holds only the selected path.
                ZHMap.getInstance().removeSmallMapRoute();
                ZHMap.getInstance().addSmallMapRoute(path);
            }
            fragment.updateGuideUiState();
        } else if (ordinal == 3) {
            // Ordinal 3: redraw every path and keep the selection MapNavi reports, if that index
            // exists in the list.
            ArrayList<MapNaviPath> paths = result.paths;
            ZHMap.getInstance().removeAllRoutes();
            ZHMap.getInstance().addRoutes(paths);
            int selectedIndex = MapNavi.getInstance().getSelectedNaviPathIndex();
            // The index must be inside the list; for example index 2 with two paths leaves the
            // selection unchanged.
            if (paths != null && paths.size() > 0 && selectedIndex < paths.size()) {
                fragment.routeDetailViewModel.getSelectedIndexData().setValue(selectedIndex);
                fragment.routeDetailViewModel.updateRouteGuides(selectedIndex);
                MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
                if (path != null) {
                    ZHMap.getInstance().removeSmallMapRoute();
                    ZHMap.getInstance().addSmallMapRoute(path);
                }
            }
        } else if (ordinal == 4) {
            // Ordinal 4: the taken route changed, so the progress bar and route guides follow
            // takenIndex.
            if (fragment.routeProgressDrawable != null) {
                fragment.routeProgressDrawable.refreshPath();
            }
            // Same bounds check as above: takenIndex must be less than the number of paths.
            if (result.paths.size() > 0 && result.takenIndex < result.paths.size()) {
                fragment.routeDetailViewModel.getSelectedIndexData().setValue(result.takenIndex);
                fragment.routeDetailViewModel.updateRouteGuides(result.takenIndex);
            }
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            if (path != null) {
                ZHMap.getInstance().removeSmallMapRoute();
                ZHMap.getInstance().addSmallMapRoute(path);
            }
        } else if (ordinal == 5) {
            // Ordinal 5: dismiss the dialog, toast the failure, clear the via markers and navigate
            // to the browse map.
            ZHRoutingDialog dialog = fragment.routingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            ToastUtil.showToast(fragment.getString(R.string.zhnavi_route_routing_fail));
            ViaPointMarkers.getInstance().clearMarkers();
            NavigateUtil.navigate(fragment, R.id.guideMapFragment, R.id.action_guideMapFragment_to_browseMapFragment);
        }
    }

    public static void onTrafficEvent(GuideMapFragment fragment, TrafficEventInfoBean trafficEvent) {
        // A non-null event clears other overlays, marks and centres the event position, fills the
        // construction card and cancels the auto-lock so the card stays.
        if (trafficEvent != null) {
            fragment.clearGuideOverlays();
            // The event's ndsPoint is converted to a Point first and then to LatLng.
            LatLng eventPosition = CoordinateConverter.toLatLng(trafficEvent.trafficEventInfo.ndsPoint.toPoint());
            NaviMarkerManager.getInstance().showSelectedMarker(eventPosition);
            ZHMap.getInstance().animateMove(eventPosition);
            fragment.binding.mapConstruction.updateInfo(trafficEvent.type, trafficEvent.trafficEventInfo);
            fragment.binding.mapConstruction.setVisibility(View.VISIBLE);
            fragment.cancelAutoLock();
        }
    }

    /**
     * Handles along-route search results: START clears the old layers, SUCCESS sorts the results
     * and shows them on one layer, and an empty success or a FAILURE gives spoken or toast
     * feedback; CANCEL does nothing.
     */
    public static void onAlongSearchResult(GuideMapFragment fragment, SearchResultModel searchResultModel) {
        if (searchResultModel.getStatus() == SearchStatus.START) {
            fragment.binding.alongRouteDelView.setVisibility(View.GONE);
            fragment.binding.driverHomeContainer.setVisibility(View.GONE);
            PoiLayer.getInstance().clearEnroutePoiItemLayer();
            DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
            fragment.binding.groupGasStation.setVisibility(View.GONE);
        } else if (searchResultModel.getStatus() == SearchStatus.SUCCESS) {
            // An empty success skips to the no-result feedback after this block.
            if (searchResultModel.getResult().getPoiInfo().size() != 0) {
                ArrayList<PoiItem> drivehomePois = new ArrayList<>();
                // The brand lists are rebuilt on each non-empty result, so the brand buttons
                // always show the latest search.
                fragment.petrochinaPois.clear();
                fragment.sinopecPois.clear();
                fragment.otherGasPois.clear();
                for (int i = 0; i < searchResultModel.getResult().getPoiInfo().size(); i++) {
                    PoiItem poiItem = searchResultModel.getResult().getPoiInfo().get(i);
                    // A POI may land both in the driver-home list and in a gas list; the layer
                    // choice below gives driver homes priority.
                    if (poiItem.hasTypeId(PoiTypeId.kPoiTypeId_hyyz) || poiItem.hasTypeId(PoiTypeId.kPoiTypeId_driverHome)) {
                        drivehomePois.add(poiItem);
                    }
                    if (poiItem.hasTypeId(PoiTypeId.kPoiTypeId_petrolStation) || poiItem.hasTypeId(PoiTypeId.kPoiTypeId_gasStation)) {
                        // brandID is compared with two fixed strings; any other value, or a
                        // missing brandID, puts the POI in otherGasPois.
                        if (poiItem.getExtraValue("brandID") != null) {
                            String brandId = (String) poiItem.getExtraValue("brandID");
                            if (brandId.equals("中石油")) {
                                fragment.petrochinaPois.add(poiItem);
                            } else if (brandId.equals("中石化")) {
                                fragment.sinopecPois.add(poiItem);
                            } else {
                                fragment.otherGasPois.add(poiItem);
                            }
                        } else {
                            fragment.otherGasPois.add(poiItem);
                        }
                    }
                }
                // Layer choice: any driver-home hit sends the whole result to the driver-home
                // layer, otherwise any gas hit sends it to the gas-station layer, otherwise the
                // generic enroute layer with enrouteClickListener. For example, three results
                // including one driver home all go to the driver-home layer.
                if (drivehomePois.size() > 0) {
                    PoiLayer.getInstance().clearEnroutePoiItemLayer();
                    DriverhomeAlongLayerManager.getInstance().setPoiItems(searchResultModel.getResult().getPoiInfo());
                } else if (fragment.petrochinaPois.size() > 0 || fragment.sinopecPois.size() > 0 || fragment.otherGasPois.size() > 0) {
                    PoiLayer.getInstance().clearEnroutePoiItemLayer();
                    AlongGasStationLayerManager.getInstance().setPoiItems(searchResultModel.getResult().getPoiInfo());
                } else {
                    DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
                    AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                    PoiLayer.getInstance().setEnrouteListener(fragment.enrouteClickListener);
                    PoiLayer.getInstance().showEnroutePoiItemLayer(searchResultModel.getResult().getPoiInfo());
                }
                fragment.binding.alongRouteDelView.setVisibility(View.VISIBLE);

                boolean containsGasStation = false;
                // The brand row appears only when some result has the petrolStation type; results
                // that only carry gasStation fill otherGasPois but keep the row hidden.
                for (int i = 0; i < searchResultModel.getResult().getPoiInfo().size(); i++) {
                    PoiItem poiItem = searchResultModel.getResult().getPoiInfo().get(i);
                    if (poiItem.hasTypeId(PoiTypeId.kPoiTypeId_petrolStation)) {
                        containsGasStation = true;
                        break;
                    }
                }

                if (containsGasStation) {
                    fragment.binding.groupGasStation.setVisibility(View.VISIBLE);
                    fragment.binding.groupGasStation.clearSelection();
                } else {
                    fragment.binding.groupGasStation.setVisibility(View.GONE);
                }

                // Shows the whole route so the results are visible, then arms the auto-lock so
                // following resumes after ten seconds.
                fragment.mapController.showRouteOverview();
                fragment.scheduleAutoLock();
                if (fragment.voiceFeedbackNeeded) {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_search_result_tip));
                    fragment.binding.voiceGuidView.showSpeaking();
                }
                // Returns so the no-result feedback below runs only for an empty success.
                return;
            }
            if (fragment.voiceFeedbackNeeded) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_search_no_result));
                fragment.binding.voiceGuidView.showSpeaking();
            } else {
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
        } else if (searchResultModel.getStatus() != SearchStatus.CANCEL && searchResultModel.getStatus() == SearchStatus.FAILURE) {
            if (fragment.voiceFeedbackNeeded) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_search_no_result));
                fragment.binding.voiceGuidView.showSpeaking();
            } else {
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
        }
    }

    public static void onTeamStatusChanged(GuideMapFragment fragment, TeamHttpModel teamStatus) {
        // Team members are refreshed only on a team route and only for a SUCCESS status with a
        // current group.
        if (fragment.teamRoute && teamStatus != null && teamStatus.teamStatusEnum == TeamStatusEnum.SUCCESS) {
            GroupGroupBean groupGroupBean = GroupChatManager.getInstance().getCurrentGroup();
            if (groupGroupBean != null) {
                TeamUserPopManager.getInstance().updateMembers(groupGroupBean.getGroupUserList(), fragment.binding.extraMoreLayout);
            }
        }
    }

    public static void onPoiSelected(GuideMapFragment fragment, PoiItem poi) {
        // A null POI drops the selection and hides the panel; otherwise the browsing flow runs and
        // the detail search starts.
        if (poi == null) {
            fragment.selectedPoi = null;
            fragment.binding.guideAddPoint.setVisibility(View.GONE);
        } else {
            fragment.guideMode = 2;
            CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
            fragment.updateGuideUiState();
            fragment.clearGuideOverlays();
            fragment.binding.popContainer.removeAllViews();
            fragment.binding.guideAddPoint.setVisibility(View.VISIBLE);
            fragment.binding.guideAddPoint.binding.btnLimit.setVisibility(View.GONE);
            if (!fragment.guideViewModel.getRouteDest().hasEmptyVia()) {
                fragment.binding.guideAddPoint.binding.confirmButton.setEnabled(false);
            } else {
                fragment.binding.guideAddPoint.binding.confirmButton.setEnabled(true);
            }
            // clearGuideOverlays has just scheduled the auto-lock for the unlocked camera; this
            // cancels it, and showDestPoi cancels it again.
            fragment.cancelAutoLock();
            fragment.showDestPoi(poi);
            // The detail query answers through getSearchDetail, which onPoiSearchResult handles.
            fragment.browseViewModel.querySearchDetail(poi);
            if (fragment.binding.driverHomeContainer.getVisibility() == View.VISIBLE) {
                fragment.binding.driverHomeContainer.setVisibility(View.GONE);
            }
        }
    }

    public static void onReverseGeocoded(GuideMapFragment fragment, ReverseGeocoderModel model) {
        // Reverse-geocode results after a touch only update the report's POI while the region
        // chooser is visible.
        if (fragment.binding.regionChooseView.getVisibility() == View.VISIBLE && model != null) {
            PoiItem poi = model.poiBean;
            if (poi != null) {
                fragment.reportController.updatePoi(poi);
            }
        }
    }

    /**
     * Sets where the car sits on screen: road-north and arrow-north put it at 0.7 of the height,
     * map-north at the centre. In landscape x moves to the middle of the span beside the guide
     * panel: with screenWH[1] 1080 and a 600 px panel, x = (480 / 2 + 600) / 1080 ≈ 0.78.
     */
    private void updateCarDirectionView() {
        CarDirectionMode directionMode = CameraController.getInstance().getCarDirectionMode();
        if (isPortrait()) {
            if (directionMode == CarDirectionMode.CarModel_roadNorth || directionMode == CarDirectionMode.CarModel_arrowNorth) {
                ZHMap.getInstance().setViewShiftXY(0.5f, 0.7f);
            } else if (directionMode == CarDirectionMode.CarModel_mapNorth) {
                ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);
            }
        } else {
            int[] screenWH = LayoutUtils.getScreenWH();
            int guideHeight = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            float xViewShift = ((screenWH[1] - guideHeight) / 2F + guideHeight) / screenWH[1];
            if (directionMode == CarDirectionMode.CarModel_roadNorth || directionMode == CarDirectionMode.CarModel_arrowNorth) {
                ZHMap.getInstance().setViewShiftXY(xViewShift, 0.7f);
            } else if (directionMode == CarDirectionMode.CarModel_mapNorth) {
                ZHMap.getInstance().setViewShiftXY(xViewShift, 0.5f);
            }
        }
    }

    /**
     * Adds selectedPoi as a via point after the restriction dialog confirms; without a selection
     * it only cancels voice.
     */
    private void addViaPoint() {
        cancelVoiceAndTts();
        if (selectedPoi == null) {
            return;
        }
        // Built from the navigation position with longitude as x and latitude as y, the same
        // layout regulationIconListener reads.
        Point selectedPoint = new Point(selectedPoi.getNaviPosition().longitude, selectedPoi.getNaviPosition().latitude);
        // Type 1 here and 4 in setDestination; onConfirm runs only if the dialog is confirmed.
        RouteRestrictionDialog.getInstance().showRestrictionDialog(1, selectedPoint, new RouteRestrictionDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                try {
                    RouteDestBean insert = new RouteDestBean();
                    insert.destName = selectedPoi.getName();
                    insert.destLon = selectedPoi.getNaviPosition().longitude;
                    insert.destLat = selectedPoi.getNaviPosition().latitude;
                    NaviMarkerManager.getInstance().clearSelectedMarker();
                    PoiLayer.getInstance().clearSinglePoiItemLayer();
                    guideViewModel.getRouteDest().addVia(insert);
                } catch (NullPointerException e) {
                    Log.e("GuideMapFragment", "onAddVia " + e.toString());
                }
            }
        });
    }

    private void stopVoiceGuide() {
        int state = voiceState;
        // Acts only while the panel is listening or speaking; in the speaking state it also
        // cancels the pending restart and force-stops TTS.
        if (state == 2 || state == 1) {
            if (state == 1) {
                restartVoiceAfterTts = false;
                TTSSpeaker.forceStopSpeak();
            }
            binding.voiceGuidView.dismiss();
        }
    }

    /**
     * Removes every along-route layer and hides the delete and brand rows, so the map returns to
     * route-only display.
     */
    private void removeAlongLayers() {
        cancelVoiceAndTts();
        PoiLayer.getInstance().clearEnroutePoiItemLayer();
        binding.alongRouteDelView.setVisibility(View.GONE);
        DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
        binding.groupGasStation.setVisibility(View.GONE);
        AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
    }

    /**
     * Starts listening when online and permitted: offline, it speaks the network failure instead;
     * without permission, it requests RECORD_AUDIO and returns, and onRequestPermissionsResult
     * calls this again after a grant.
     */
    private void startVoiceRecognition() {
        if (!NetManager.getInstance().isConnect()) {
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            binding.voiceGuidView.showSpeaking();
            return;
        }
        boolean hasPermission;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            // Request code 18; the permission callback below reacts to any RECORD_AUDIO entry in
            // the result.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 18);
            hasPermission = false;
        } else {
            hasPermission = true;
        }
        if (hasPermission) {
            voiceRecognizing = true;
            voiceText = "";
            binding.guideInfoBar.setVisibility(View.GONE);
            binding.voiceGuidView.showListening();
            binding.voiceGuidView.setGuidInfo(guideViewModel.getGuideNaviInfo().getValue());
            // Guidance speech is stopped and muted while the microphone listens; the panel's
            // cancel and dismiss callbacks restore the user's mute choice.
            TTSSpeaker.forceStopSpeak();
            TTSSpeaker.mute(true);
            VoiceRecognize.getInstance().startRecognizer();
            // Listening forces follow mode: when the camera is unlocked, overlays are cleared,
            // navigation is restarted if needed and mode 0 is relocked.
            if (CameraController.getInstance().getLockMode() != MapLockState.LOCK) {
                clearGuideOverlays();
                if (!DetailPostTask.getInstance().isNavigating()) {
                    DetailPostTask.getInstance().startNavi(1, guideViewModel.getRouteDest().getValue(), true);
                }
                overviewShown = false;
                guideMode = 0;
                CameraController.getInstance().setLockMode(MapLockState.LOCK);
                updateGuideUiState();
            }
            // popContainer is emptied so a rescue or other pop panel does not stay under the voice
            // panel.
            binding.popContainer.removeAllViews();
        }
    }

    private void updateJunctionBar(GuideJunctionBean junctionBean) {
        // Checks run in order: a null bean hides the junction, a non-started lifecycle drops the
        // update, listening blocks only a show request, and an open highway list forces it hidden.
        if (junctionBean == null) {
            binding.guideInfoBar.setJunctionEnabled(false);
            return;
        }
        // Stopped screens drop the update; onResume's delayed runnable reads the latest value
        // again.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (voiceRecognizing && junctionBean.bShow) {
            return;
        }
        if (binding.highWayListView.getVisibility() == View.VISIBLE) {
            binding.guideInfoBar.setJunctionEnabled(false);
            return;
        }
        binding.guideInfoBar.setJunctionEnabled(junctionBean.bShow);
    }

    /**
     * Ends voice interaction: clearing restartVoiceAfterTts first keeps a prompt that ends later
     * from reopening the recognizer.
     */
    final void cancelVoiceAndTts() {
        restartVoiceAfterTts = false;
        binding.voiceGuidView.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
    }

    private void updateRestrictionTips(RestrictionGuideBean restrictionBean) {
        // Without a current car nothing is shown, even if the bean is present.
        if (globalViewModel.getCurrentCar().getValue() == null) {
            return;
        }
        if (restrictionBean != null) {
            binding.guideTipsView.setRestrictionTips(restrictionBean);
        }
    }

    /**
     * Chooses where to go when guidance ends. If more than a third of the route remains (total
     * 90000 gives 30000, remaining 40000 qualifies) the route is released and the evaluate screen
     * opens; otherwise a non-three-route trip releases the route and pops to the browse map, and a
     * three-route trip just pops once.
     */
    private void finishNavigationFlow() {
        if (mapController.getRemainDistance() > mapController.getTotalDistance() * 1 / 3) {
            RouteDestStore.getInstance().clear();
            ZHMap.getInstance().removeAllRoutes();
            MapNavi.getInstance().releasesMapNaviRoute();
            NavigateUtil.navigate(this, R.id.guideMapFragment, R.id.action_guideMapFragment_to_guideRouteEvaluateFragment);
        } else if (!threeRoute) {
            ZHMap.getInstance().removeAllRoutes();
            MapNavi.getInstance().releasesMapNaviRoute();
            RouteDestStore.getInstance().clear();
            NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment, false);
        } else {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * Feeds both highway views, then offers an entrance or exit tip when the first entry has type
     * 5.
     */
    private void updateServiceAreas(List<MapServiceAreaInfo> dataList) {
        binding.expressBoard.setData(dataList);
        binding.highWayListView.setData(dataList);
        if (dataList != null && dataList.size() > 0 && dataList.get(0).getType() == 5) {
            RouteDestInfo routeDestInfo = guideViewModel.getRouteDest().getValue();
            // Each tip needs a valid point, not yet shown, a straight-line distance strictly
            // between 2000 and 50000, and the same level 2 admin code for car and point; for
            // example a distance of 12000 in the same area shows the tip once.
            if (routeDestInfo.highwayEntrance.isValid() && !highwayEntranceTipShown) {
                int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(),
                        routeDestInfo.highwayEntrance.poiItem.getPosition());
                int carAdCode = Admin.getInstance().getAdminCode(CarPositionTracker.getInstance().getPosition(), 2);
                int entranceAdCode = Admin.getInstance().getAdminCode(routeDestInfo.highwayEntrance.poiItem.getPosition(), 2);
                if (distance > 2000 && distance < 50000 && carAdCode == entranceAdCode) {
                    highwayEntranceTipShown = true;
                    binding.highwayInOutView.showDialog(false);
                    // The entrance and exit tips share highwayInOutView, so the listener set by
                    // the last shown tip handles its delete action.
                    binding.highwayInOutView.setOnInOutDeleteListener(new GuideEntranceCallback(this));
                }
            }
            // Checked after the entrance; if both qualify together, the exit tip and its listener
            // replace the entrance ones in the shared view.
            if (routeDestInfo.highwayExit.isValid() && !highwayExitTipShown) {
                int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(),
                        routeDestInfo.highwayExit.poiItem.getPosition());
                int carAdCode = Admin.getInstance().getAdminCode(CarPositionTracker.getInstance().getPosition(), 2);
                int exitAdCode = Admin.getInstance().getAdminCode(routeDestInfo.highwayExit.poiItem.getPosition(), 2);
                if (distance > 2000 && distance < 50000 && carAdCode == exitAdCode) {
                    highwayExitTipShown = true;
                    binding.highwayInOutView.showDialog(true);
                    binding.highwayInOutView.setOnInOutDeleteListener(new GuideExitCallback(this));
                }
            }
        }
    }

    /**
     * Wires the along-the-way panel: a mask in portrait, along-route searches on the selected
     * path, and refreshing truck POI and restriction markers when their filters change.
     */
    private void initAlongTheWayListeners() {
        binding.guideAlongTheWay.setOnShowListener(new GuideAlongTheWayView.OnShowStateListener() {
            @Override
            public void onShow(boolean autoMagnify) {
                if (!isPortrait()) {
                    return;
                }
                // The mask appears on show only when the panel was not auto-magnified, and on hide
                // it is removed only when it was.
                if (!autoMagnify) {
                    binding.maskView.setVisibility(View.VISIBLE);
                    binding.maskView.setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
                }
            }

            @Override
            public void onHide(boolean autoMagnify) {
                if (!isPortrait()) {
                    return;
                }
                if (autoMagnify) {
                    binding.maskView.setVisibility(View.GONE);
                }
            }
        });
        binding.guideAlongTheWay.setOnAlongSearchClickListener(type -> {
            // Without a selected path there is nothing to search along, so a routing-in-progress
            // toast shows instead.
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            if (path != null) {
                guideViewModel.getAlongRouteSearch().searchAlongRoute(type, path.getPathId());
            } else {
                ToastUtil.showToast(R.string.zhnavi_route_ing_tip);
            }
        });
        binding.guideAlongTheWay.setOnTruckPoiSetChangeListener(view -> {
            // Refilters the last truck POI result with the new filter settings and reseeds
            // AggravatedManager with the remaining distance before redrawing the markers.
            PoiFilter poiFilter = new PoiFilter();
            SearchResultModel searchResultModel = guideViewModel.getTruckPoiSearch().getValue();
            if (searchResultModel != null) {
                List<PoiItem> list = poiFilter.filterPois(searchResultModel.getResult().getPoiInfo());
                MapNaviPath naviPath = MapNavi.getInstance().getSelectedNaviPath();
                if (naviPath != null) {
                    AggravatedManager.getInstance().setRouteData(AggravatedManager.toInfoList(list),
                            mapController.getRemainDistance(), naviPath.getPathId());
                    TruckMarkerManager.getInstance().clearPoiMarkers();
                    TruckMarkerManager.getInstance().updatePoiMarkers(list);
                }
            }
        });
        binding.guideAlongTheWay.setOnRestrictionChangeListener(view -> {
            MapNaviPath naviPath = MapNavi.getInstance().getSelectedNaviPath();
            // Restriction markers are refiltered from the selected path's cached list;
            // updateRouteRestrictions ignores an empty list.
            if (naviPath != null) {
                updateRouteRestrictions(naviPath.getRouteRestirctions());
            }
        });
    }

    private void updateLaneInfo(LaneInfoBean laneInfo) {
        // Stopped screens drop lane updates; onResume's delayed runnable replays the latest value.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        binding.guideInfoBar.setLaneInfo(laneInfo);
    }

    private void initVoiceGuidListener() {
        binding.voiceGuidView.setOnZhVoiceGuidViewListener(new ZhVoiceGuidView.OnZhVoiceGuidViewListener() {
            @Override
            public void onStateChanged(int state) {
                // Any reported state counts as recognizing; only onDismiss clears the flag and
                // sets the state back to -1.
                voiceState = state;
                voiceRecognizing = true;
            }

            @Override
            public void onCancel() {
                // Reapplies the user's mute choice, since startVoiceRecognition muted TTS while
                // listening.
                if (!soundOn) {
                    TTSSpeaker.mute(true);
                } else {
                    TTSSpeaker.mute(false);
                }
            }

            @Override
            public void onDismiss() {
                voiceState = -1;
                voiceRecognizing = false;
                if (!soundOn) {
                    TTSSpeaker.mute(true);
                } else {
                    TTSSpeaker.mute(false);
                }
                // The guidance bar that listening hid comes back on dismiss.
                binding.guideInfoBar.setVisibility(View.VISIBLE);
            }
        });
    }

    private void updateCameraData(List<MapNaviCameraInfo> cameraData) {
        // Same lifecycle guard as the lane and junction updates; onResume replays the value.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        binding.relCameraInfo.setCameraData(cameraData);
    }

    private void initPolicyViews() {
        binding.mapPolicyView.setOnClickListener(this);
        // Closing the policy panel restores the restriction icon that was clicked to open it.
        binding.mapPolicyView.setOnCloseClickListener(view -> restrictAreaManager.recoverClickedStrictPic());
        binding.mapPolicyView.setOnVoteNotLoginListener(new MapPolicyView.VoteNotLoginListener() {
            @Override
            public void onVoteNotLogin() {
                // Voting requires a login, so the shared login dialog opens.
                showLoginRequiredDialog(GuideMapFragment.this);
            }
        });
        binding.mapPolicyView.setOnVoteDisagreeListener(new MapPolicyView.VoteDisagreeListener() {
            @Override
            public void onVoteDisagree() {
                showVoteDisagreeDialog(GuideMapFragment.this);
            }
        });
    }

    private void updateRecordTrack(RecordTrackBean value) {
        // The tip shows only for a non-null bean that is recording; the tools drawer refreshes its
        // own recording state every time.
        if (value == null) {
            binding.recordingTip.setVisibility(View.GONE);
        } else if (value.isRecording) {
            binding.recordingTip.setVisibility(View.VISIBLE);
        } else {
            binding.recordingTip.setVisibility(View.GONE);
        }
        binding.dlMapTools.updateRecordingState();
    }

    private void initTrafficLimitView() {
        // Same vote wiring as initPolicyViews, for the traffic-limit detail view.
        binding.mapTrafficLimitDetail.setOnClickListener(this);
        binding.mapTrafficLimitDetail.setOnVoteNotLoginListener(new MapTrafficLimitDeatilView.VoteNotLoginListener() {
            @Override
            public void onNotLoggedIn() {
                showLoginRequiredDialog(GuideMapFragment.this);
            }
        });
        binding.mapTrafficLimitDetail.setOnVoteDisagreeListener(new MapTrafficLimitDeatilView.VoteDisagreeListener() {
            @Override
            public void onVoteDisagree() {
                showVoteDisagreeDialog(GuideMapFragment.this);
            }
        });
    }

    /**
     * Replaces the destination with selectedPoi after the restriction dialog confirms; setDestInfo
     * puts it in slot 4, the slot onRouteDestChanged draws as the end marker.
     */
    private void setDestination() {
        cancelVoiceAndTts();
        if (selectedPoi == null) {
            return;
        }
        Point selectedPoint = new Point(selectedPoi.getNaviPosition().longitude, selectedPoi.getNaviPosition().latitude);
        RouteRestrictionDialog.getInstance().showRestrictionDialog(4, selectedPoint, new RouteRestrictionDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                try {
                    RouteDestInfo dest = new RouteDestInfo();
                    dest.setDestInfo(4, new RouteDestBean(selectedPoi));
                    PoiLayer.getInstance().clearSinglePoiItemLayer();
                    guideViewModel.getRouteDest().setRouteInfo(dest);
                } catch (NullPointerException e) {
                    Log.e("GuideMapFragment", "onSetDestClick " + e.toString());
                }
            }
        });
    }

    /**
     * Walks the service-area list in order and speaks the first entry matching the command, type 3
     * for service areas and type 5 for toll stations, with distance2String's text appended; if
     * none matches or the list is empty, it speaks the matching not-found string.
     */
    private void announceNearestFacility(String familyCommand) {
        List<MapServiceAreaInfo> serviceAreaInfos = guideViewModel.getGuideServiceArea().getValue();
        if (serviceAreaInfos != null && serviceAreaInfos.size() != 0) {
            for (MapServiceAreaInfo mapServiceAreaInfo : serviceAreaInfos) {
                // The distance text is built for every entry before its type is checked, including
                // entries that do not match.
                String distanceInfo = TruckNaviUtils.distance2String(mapServiceAreaInfo.getRemainDist(), 1, true);
                if (mapServiceAreaInfo.getType() == 3) {
                    if (familyCommand.equals("ASK_DISTANCE_SERVICE_AREA")) {
                        TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_navi_service_area) + distanceInfo);
                        binding.voiceGuidView.showSpeaking();
                        return;
                    }
                } else if (mapServiceAreaInfo.getType() == 5) {
                    if (familyCommand.equals("ASK_DISTANCE_TOLL_STATION")) {
                        TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_navi_toll_station) + distanceInfo);
                        binding.voiceGuidView.showSpeaking();
                        return;
                    }
                }
            }
        }
        // Any command other than the service-area one gets the toll-station not-found string.
        if (familyCommand.equals("ASK_DISTANCE_SERVICE_AREA")) {
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_service_area));
        } else {
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_toll_station));
        }
        binding.voiceGuidView.showSpeaking();
    }

    public static void onViaDelItemChanged(GuideMapFragment fragment, RouteDestBean bean) {
        // The delete-via panel shows only for a valid bean, labelled with its destName.
        if (bean != null && bean.isValid()) {
            fragment.binding.guideDeleteViaPoint.setVisibility(View.VISIBLE);
            fragment.binding.guideDeleteViaPoint.setViaName(bean.destName);
        } else {
            fragment.binding.guideDeleteViaPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the frame and updates distance even while stopped, because this observer is bound to
     * the app-wide owner; the speed, limit and bars update only once STARTED.
     */
    private void updateNaviInfo(NaviInfo info) {
        if (info == null) {
            return;
        }
        naviInfo = info;
        mapController.updateDistance(info);
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        int speed = naviInfo.getCarDisplaySpeed();
        CarBean carBean = globalViewModel.getCurrentCar().getValue();
        int limitSpeed;
        // Any non-car purpose uses the truck limit here, while updateRoadName shows no limit for
        // purposes other than car and truck.
        if (carBean != null && carBean.purpose != CarBean.PurposeType.car) {
            limitSpeed = naviInfo.getTruckLimitSpeed();
        } else {
            limitSpeed = naviInfo.getLimitSpeed();
        }
        binding.relCameraInfo.updateSpeed(speed, limitSpeed);
        // Fires only on changes: 85 over a limit of 80 reports true once, and the listener hears
        // again only when speed drops to 80 or below.
        if (isOverSpeed) {
            if (speed <= limitSpeed) {
                if (speedingListener != null) {
                    speedingListener.onSpeedingChanged(false);
                }
                isOverSpeed = false;
            }
        } else if (speed > limitSpeed) {
            if (speedingListener != null) {
                speedingListener.onSpeedingChanged(true);
            }
            isOverSpeed = true;
        }
        // Guidance goes either to the voice panel or to the info bar, never both.
        if (voiceRecognizing) {
            binding.guideInfoBar.setVisibility(View.GONE);
            binding.voiceGuidView.setGuidInfo(info);
        } else {
            binding.guideInfoBar.setVisibility(View.VISIBLE);
            binding.guideInfoBar.setData(info);
        }
        updateRoadName();
        updateGuideUiState();
    }

    public static void onRouteIndexChanged(GuideMapFragment fragment, Integer newIndex) {
        // A tap on a route overlay selects that route and shows it on the switch-road view, unless
        // it is already the selected index.
        if (newIndex != fragment.routeDetailViewModel.getSelectedIndexData().getValue()) {
            fragment.routeDetailViewModel.selectRoute(newIndex);
            ArrayList<MapNaviPath> paths = MapNavi.getInstance().getMapNaviPaths();
            fragment.binding.guideSwitchRoad.showRoute(paths.get(newIndex));
        }
    }

    private void removeNoParkingView() {
        // Safe to call repeatedly: the field is nulled after removal, and later calls do nothing.
        if (noParkingView != null) {
            ZHMap.getInstance().removePopView(noParkingView);
            noParkingView = null;
        }
    }

    public static void onSafeCallGeocoded(GuideMapFragment fragment, ReverseGeocoderModel model) {
        // Only a successful geocode is passed on, together with the position the request was made
        // for.
        if (model != null && model.searchStatus == SearchStatus.SUCCESS) {
            MapSafeCallViewModel viewModel = fragment.safeCallViewModel;
            viewModel.requestAddress(model, viewModel.getGeocoderLiveData().getPosition());
        }
    }

    private void showVoteToast(int eventType) {
        // 1000 and 2000 mean a vote was selected, 1001 and 2001 that it was unselected;
        // toggleVoteButton uses the 1000s for agree and the 2000s for disagree.
        if (eventType == 1000) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_vote_success));
        } else if (eventType == 1001) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_vote_cancel));
        } else if (eventType == 2001) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_vote_cancel));
        } else if (eventType == 2000) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_vote_success));
        }
    }

    public static void onGuidanceTextChanged(GuideMapFragment fragment, MapGuidanceText guidanceText) {
        // A null text is ignored so the previous guidance stays.
        if (guidanceText != null) {
            fragment.binding.guideInfoBar.setGuidanceText(guidanceText);
        }
    }

    /**
     * Unlocks the camera and frames the whole route, and marks a no-parking destination with a
     * clickable pop view; findNoParkingIndex returns -1 when no destination needs one.
     */
    private void showRouteOverview() {
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        mapController.showRouteOverview();
        int routeIndex = routeDetailViewModel.getSelectedIndexData().getValue();
        int index = guideViewModel.findNoParkingIndex();
        if (index != -1) {
            RouteDestBean destBean = guideViewModel.getRouteDest().getValue().routeDestBeans.get(index);
            Point noParkingPoint = new Point(destBean.destLon, destBean.destLat);
            // The old view is removed first so repeated overviews do not stack pop views.
            removeNoParkingView();
            noParkingView = new NoParkingView(getContext());
            noParkingView.setLatLng(new LatLng(noParkingPoint.y, noParkingPoint.x));
            noParkingView.setOnClickListener(this::onNoParkingClick);
            ZHMap.getInstance().addPopView(noParkingView);
        }
    }

    private void updateRouteRestrictions(ArrayList<RouteRestrictionItem> items) {
        // A null or empty list leaves the current markers untouched; otherwise the items are
        // filtered by the user's restriction settings.
        if (items != null && items.size() != 0) {
            TruckMarkerManager.getInstance().updateRestrictionMarkers(new RestrictionFilter2().filterByUserSettings(items));
        }
    }

    public static void onPassThroughTipChanged(GuideMapFragment fragment, String newName) {
        if (newName != null) {
            // The tip shows only when the name contains the fixed substring; any other name hides
            // it.
            boolean passThrough = newName.contains("途经地");
            fragment.binding.guideTipsView.setStealOilTips(passThrough);
        }
    }

    public static void onPoiSearchResult(GuideMapFragment fragment, SearchResultModel searchResultModel) {
        // Only SUCCESS is handled: the first result becomes the selection, and the auto-lock is
        // cancelled even when the result list is empty.
        if (searchResultModel != null && searchResultModel.getStatus() != SearchStatus.FAILURE
                && searchResultModel.getStatus() == SearchStatus.SUCCESS) {
            if (searchResultModel.getResult().getPoiInfo().size() > 0) {
                PoiItem poiItem = searchResultModel.getResult().getPoiInfo().get(0);
                fragment.selectedPoi = poiItem;
                fragment.binding.guideAddPoint.setData(poiItem);
                PoiLayer.getInstance().showSinglePoiItemLayer(fragment.selectedPoi);
                PoiLayer.getInstance().selectPoiItem(fragment.selectedPoi);
                ZHMap.getInstance().setMapCenter(fragment.selectedPoi.getPosition());
            }
            fragment.cancelAutoLock();
        }
    }

    /**
     * Ends guidance: stops the auto-lock, adds the ETC bill, stops navigation with the arrival
     * flag, clears markers and the small view, optionally records the end point, then leaves the
     * screen and stops speech.
     */
    private void finishGuide(boolean arrivedDestination) {
        cancelAutoLock();
        EtcUtils.getInstance().addEtcBill();
        binding.guideInfoBar.hideJunctionView();
        DetailPostTask.getInstance().stopNavi(guideViewModel.getRouteDest().getValue(), arrivedDestination);
        TruckMarkerManager markerManager = TruckMarkerManager.getInstance();
        markerManager.clearPoiMarkers();
        markerManager.clearRestrictionMarkers();
        DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
        ViaPointMarkers.getInstance().clearMarkers();
        ZHMap.getInstance().setSmallViewVisiable(false);
        // The end point is recorded only when both saveToLocal and autoRecordEndLocation are on,
        // and only for a valid position.
        if (NaviSettings.saveToLocal.getValue() && NaviSettings.autoRecordEndLocation.getValue()) {
            PoiItem poiItem = guideViewModel.getSelectedPoi();
            if (poiItem.getPosition().isValid()) {
                int adCode = Admin.getInstance().getAdminCode(
                        new LatLng(poiItem.getPosition().getLatitude(), poiItem.getPosition().getLongitude()), 2);
                // The terminal name is the address, or the POI name when the address is empty.
                String terminalName = TextUtils.isEmpty(poiItem.getAddress()) ? poiItem.getName() : poiItem.getAddress();
                TrailRecorder.getTripServer().addDest(poiItem.getPosition().getLongitude(), poiItem.getPosition().getLatitude(),
                        adCode, poiItem.getName(), poiItem.getAddress(), terminalName);
            }
        }
        finishNavigationFlow();
        TTSSpeaker.forceStopSpeak();
    }

    private void switchMapMode(int mode) {
        // Mode 1 sets and saves day and mode 2 sets and saves night, each with a spoken
        // confirmation; any other value does nothing.
        Integer dayMode = 1;
        if (mode == 1) {
            DayNightManager.getInstance().setMode(dayMode);
            DayNightManager.getInstance().saveMode(dayMode);
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_map_mode_day));
            binding.voiceGuidView.showSpeaking();
        } else if (mode == 2) {
            DayNightManager.getInstance().setMode(2);
            DayNightManager.getInstance().saveMode(2);
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_map_mode_night));
            binding.voiceGuidView.showSpeaking();
        }
    }

    public static void onRegulationUpdate(GuideMapFragment fragment, RegulationInfoBean bean) {
        // Applies a regulation answer only if it matches the POI on the panel by exact latitude
        // and longitude, so answers for an older selection are dropped.
        if (bean != null) {
            PoiItem poi = fragment.binding.guideAddPoint.getViewPoi();
            if (poi != null && poi.getPosition().latitude == bean.reg_y && poi.getPosition().longitude == bean.reg_x) {
                boolean isAllow = bean.result;
                boolean isLimit = bean.regulationCount > 0;
                fragment.binding.guideAddPoint.binding.btnLimit.setVisibility(View.VISIBLE);
                // The result picks the background and the regulation count picks visibility: a
                // count of 0 hides the button in either case, so only points with regulations show
                // it.
                if (isAllow) {
                    fragment.binding.guideAddPoint.binding.btnLimit
                            .setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_shape_bg_limit));
                    if (isLimit) {
                        fragment.binding.guideAddPoint.binding.btnLimit.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.guideAddPoint.binding.btnLimit.setVisibility(View.GONE);
                    }
                } else {
                    fragment.binding.guideAddPoint.binding.btnLimit
                            .setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_shape_bg_unlimited));
                    if (isLimit) {
                        fragment.binding.guideAddPoint.binding.btnLimit.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.guideAddPoint.binding.btnLimit.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Road-north and map-north store browseMapDir 0 and arrow-north stores 1, each with a spoken
     * mode name; any other value is treated as arrow-north.
     */
    private void setCarDirectionMode(CarDirectionMode mode) {
        if (mode == CarDirectionMode.CarModel_roadNorth) {
            NaviSettings.browseMapDir.setValue(0);
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_roadNorth);
            TTSSpeaker.stopLastAndSpeakNow(AppUtils.getDirectionModeName(CarDirectionMode.CarModel_roadNorth));
            binding.voiceGuidView.showSpeaking();
        } else if (mode == CarDirectionMode.CarModel_mapNorth) {
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
            NaviSettings.browseMapDir.setValue(0);
            TTSSpeaker.stopLastAndSpeakNow(AppUtils.getDirectionModeName(CarDirectionMode.CarModel_mapNorth));
            binding.voiceGuidView.showSpeaking();
        } else {
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
            NaviSettings.browseMapDir.setValue(1);
            TTSSpeaker.stopLastAndSpeakNow(AppUtils.getDirectionModeName(CarDirectionMode.CarModel_arrowNorth));
            binding.voiceGuidView.showSpeaking();
        }
    }

    private void setRouteLimitEnabled(boolean enabled) {
        if (enabled) {
            NaviSettings.routeRestrictionShow.setValue(true);
            // When every limit filter is off, turning limits on also enables the filters;
            // otherwise the setting would still show no limits.
            if (binding.guideAlongTheWay.allLimitsDisabled()) {
                binding.guideAlongTheWay.enableLimitFilters();
            }
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_route_limit_open));
        } else {
            NaviSettings.routeRestrictionShow.setValue(false);
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_route_limit_close));
        }
        binding.voiceGuidView.showSpeaking();
    }

    /**
     * START opens the browsing panel with the pending reverse-geocoded POI; SUCCESS fills it,
     * centres the map and asks for regulations; FAILURE and other statuses change nothing.
     */
    public static void onReverseGeocodedSelect(GuideMapFragment fragment, ReverseGeocoderModel reverseModel) {
        if (reverseModel == null) {
            fragment.selectedPoi = null;
            fragment.binding.guideAddPoint.setVisibility(View.GONE);
        } else {
            SearchStatus searchStatus = reverseModel.searchStatus;
            if (searchStatus == SearchStatus.START) {
                fragment.guideMode = 2;
                CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
                fragment.updateGuideUiState();
                fragment.clearGuideOverlays();
                fragment.binding.popContainer.removeAllViews();
                fragment.binding.guideAddPoint.setVisibility(View.VISIBLE);
                fragment.binding.guideAddPoint.binding.btnLimit.setVisibility(View.GONE);
                if (!fragment.guideViewModel.getRouteDest().hasEmptyVia()) {
                    fragment.binding.guideAddPoint.binding.confirmButton.setEnabled(false);
                } else {
                    fragment.binding.guideAddPoint.binding.confirmButton.setEnabled(true);
                }
                fragment.selectedPoi = reverseModel.poiBean;
                PoiLayer.getInstance().showSinglePoiItemLayer(fragment.selectedPoi);
                fragment.binding.guideAddPoint.setData(fragment.selectedPoi);
                if (fragment.binding.driverHomeContainer.getVisibility() == View.VISIBLE) {
                    fragment.binding.driverHomeContainer.setVisibility(View.GONE);
                }
            } else if (searchStatus != SearchStatus.FAILURE && searchStatus == SearchStatus.SUCCESS) {
                fragment.binding.guideAddPoint.setVisibility(View.VISIBLE);
                fragment.selectedPoi = reverseModel.poiBean;
                PoiLayer.getInstance().showSinglePoiItemLayer(fragment.selectedPoi);
                PoiLayer.getInstance().selectPoiItem(fragment.selectedPoi);
                ZHMap.getInstance().setMapCenter(fragment.selectedPoi.getPosition());
                fragment.binding.guideAddPoint.setData(fragment.selectedPoi);
                // Cancels the auto-lock so the result stays on screen.
                fragment.cancelAutoLock();
                DateTime dateTime = new DateTime();
                CarBean carBean = globalViewModel.getCurrentCar().getValue();
                fragment.guideViewModel.inquireRegulations(CoordinateConverter.toPoint(reverseModel.poiBean.getPosition()),
                        VehicleUtil.carBeanToVehicleInfo(carBean), dateTime);
                if (fragment.binding.driverHomeContainer.getVisibility() == View.VISIBLE) {
                    fragment.binding.driverHomeContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setTrafficEnabled(boolean enabled) {
        // Both branches update the setting, the map layer and its TMC status, then restyle the map
        // and speak; the local flag and button follow.
        if (enabled) {
            NaviSettings.tmcState.setValue(true);
            ZHMap.getInstance().openTrafficLayer();
            ZHMap.getInstance().setTmcStatus(true);
            ZHMap.getInstance().setMapUpdateStyle();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_tmc_open));
        } else {
            NaviSettings.tmcState.setValue(false);
            ZHMap.getInstance().closeTrafficLayer();
            ZHMap.getInstance().setTmcStatus(false);
            ZHMap.getInstance().setMapUpdateStyle();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_tmc_close));
        }
        tmcEnabled = enabled;
        updateTmcButton();
        binding.voiceGuidView.showSpeaking();
    }

    public static void onRouteSelected(GuideMapFragment fragment, Integer index) {
        // A negative index is ignored; otherwise the map selects the route and truck POIs and
        // restriction markers are rebuilt for it.
        if (index.intValue() >= 0) {
            fragment.zhMap.setSelectRoute(index);
            TruckMarkerManager markerManager = TruckMarkerManager.getInstance();
            markerManager.clearPoiMarkers();
            markerManager.clearRestrictionMarkers();
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            if (path != null) {
                // Searches the fixed semicolon-separated category list along the selected path;
                // onTruckPoiSearchResult draws the answer.
                fragment.guideViewModel.getTruckPoiSearch().searchPoi("超限超载检测站;刹车失灵缓冲区;刹车冷却区;加水站;紧急停车带;偷油点",
                        path.getPathId());
            }
            MapNaviPath restrictionPath = MapNavi.getInstance().getSelectedNaviPath();
            if (restrictionPath != null) {
                // Restrictions are loaded on demand: with none cached, a listener is attached and
                // a request sent, and the markers update when the answer arrives; cached ones are
                // drawn at once.
                if (restrictionPath.getRouteRestirctions() == null) {
                    restrictionPath.setOnRouteRestrictionListener(
                            () -> fragment.updateRouteRestrictions(restrictionPath.getRouteRestirctions()));
                    restrictionPath.requestRestriction(new MapNaviPath.RouteRestrictionRequest());
                } else {
                    fragment.updateRouteRestrictions(restrictionPath.getRouteRestirctions());
                }
            }
        }
    }

    /**
     * Without route mark POIs it only speaks a failure and leaves the setting as it is; enabling
     * also turns every truck POI filter on when all were off.
     */
    private void setTruckInfoEnabled(boolean enabled) {
        if (RouteMarkProvider.getInstance().getPoiItems() == null) {
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_truck_info_open_failure));
        } else if (enabled) {
            NaviSettings.truckPoiShow.setValue(true);
            if (binding.guideAlongTheWay.allTruckPoisDisabled()) {
                binding.guideAlongTheWay.enableTruckPoiFilters();
            }
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_truck_info_open));
        } else {
            NaviSettings.truckPoiShow.setValue(false);
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_truck_info_close));
        }
        binding.voiceGuidView.showSpeaking();
    }

    /**
     * Redraws start, via and end markers from slots 0, 1 to 3 and 4 of routeDestBeans, so the list
     * needs at least five entries, then either consumes skipRouteRefresh or clears the route and
     * recalculates.
     */
    public static void onRouteDestChanged(GuideMapFragment fragment, RouteDestInfo info) {
        ViaPointMarkers.getInstance().clearMarkers();
        RouteDestBean startBean = info.routeDestBeans.get(0);
        ViaPointMarkers.getInstance().showStartMarker(new LatLng(startBean.destLat, startBean.destLon));
        for (int i = 1; i < 4; i++) {
            RouteDestBean viaBean = info.routeDestBeans.get(i);
            // A destLat of 0 marks an empty via slot; the marker index is the slot minus one, so
            // slot 2 becomes via marker 1.
            if (viaBean.destLat != 0) {
                ViaPointMarkers.getInstance().addViaMarker(i - 1, new LatLng(viaBean.destLat, viaBean.destLon));
            }
        }
        RouteDestBean endBean = info.routeDestBeans.get(4);
        ViaPointMarkers.getInstance().showEndMarker(new LatLng(endBean.destLat, endBean.destLon));
        fragment.guideViewModel.getViaDelItem().setRouteDestInfo(info);
        fragment.guideViewModel.getViaDelItem().clearSelection();
        if (fragment.skipRouteRefresh) {
            fragment.skipRouteRefresh = false;
        } else {
            // Clearing the route and setting rerouteRequested before calculateRoute lets
            // onRouteResult pass the flag to showRoutes.
            fragment.guideViewModel.clearRoute();
            fragment.rerouteRequested = true;
            // History is written unless skipDestHistory asked to skip this one change; the flag
            // resets either way.
            if (!fragment.skipDestHistory) {
                ZHNaviDataTransformUtil.addDestHistory(fragment.selectedPoi);
                UserDataManager.getInstance().addRouteHistory(fragment.guideViewModel.getRouteDest().getValue());
            }
            fragment.skipDestHistory = false;
            RoutePlanner.calculateRoute(info, true);
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.appContext, "AN_EVENT_ID_ROUTE", "地图算路");
        }
    }

    private void updateRoadName() {
        // Hides the bar without a frame or a road name; the limit is the general limit for cars or
        // an unknown car, the truck limit for trucks, and 0 (hidden) for any other purpose.
        NaviInfo info = naviInfo;
        if (info == null) {
            binding.roadNameBar.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(info.getCurrentRoadName())) {
            binding.roadNameBar.setVisibility(View.VISIBLE);
            binding.txtRoadName.setText(naviInfo.getCurrentRoadName());
            CarBean carBean = globalViewModel.getCurrentCar().getValue();
            int limitSpeed;
            if (carBean != null) {
                int purpose = carBean.purpose;
                if (purpose != CarBean.PurposeType.car) {
                    if (purpose == CarBean.PurposeType.truck) {
                        limitSpeed = naviInfo.getTruckLimitSpeed();
                    } else {
                        limitSpeed = 0;
                    }
                } else {
                    limitSpeed = naviInfo.getLimitSpeed();
                }
            } else {
                limitSpeed = naviInfo.getLimitSpeed();
            }
            // A limit of 0 or less hides the limit badge, so missing data shows no number.
            if (limitSpeed > 0) {
                binding.txtLimitSpeed.setVisibility(View.VISIBLE);
                binding.txtLimitSpeed.setText(limitSpeed + "");
            } else {
                binding.txtLimitSpeed.setVisibility(View.GONE);
            }
        } else {
            binding.roadNameBar.setVisibility(View.GONE);
        }
    }

    public static void onMapPoiLongPressed(GuideMapFragment fragment, ReverseGeocoderModel model) {
        // A long press only records the POI in the view model; a null model or POI is ignored.
        if (model != null) {
            PoiItem poi = model.poiBean;
            if (poi != null) {
                fragment.guideViewModel.setSelectedPoi(poi);
            }
        }
    }

    /**
     * Shows either the ETA group or the exit confirmation, then writes remaining distance and
     * time, using the whole path's length and time before the first frame arrives; with no frame
     * and no path the text stays as it was.
     */
    private void updateEtaInfo() {
        if (exitPanelShown) {
            binding.guideBottom.guideInfoGroup.setVisibility(View.GONE);
            binding.guideBottom.exitConfirmGroup.setVisibility(View.VISIBLE);
        } else {
            binding.guideBottom.guideInfoGroup.setVisibility(View.VISIBLE);
            binding.guideBottom.exitConfirmGroup.setVisibility(View.GONE);
        }
        NaviInfo info = naviInfo;
        int remainLength;
        int remainTime;
        if (info == null) {
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            if (path == null) {
                return;
            }
            remainLength = path.getAllLength();
            remainTime = path.getAllTime();
        } else {
            remainLength = info.getPathRemainDistance();
            remainTime = naviInfo.getPathRemainTime();
        }
        Utils.DisStr disStr = Utils.distanceUnitTransform(remainLength);
        String min = ZhDateTimeUtils.timeUnitTransform2(remainTime);
        // Joins the distance value and unit, a space and the time text; the arrival text wraps the
        // day description and clock time in two fixed literals.
        String distanceTime = "" + disStr.dis + disStr.unit + " " + min;
        String timeArrive = ZhDateTimeUtils.getNewTimeStr(remainTime);
        String arriveText = "预计" + ZhDateTimeUtils.getDayDescription(remainTime) + timeArrive + "到达";
        binding.guideBottom.txtDistanceTime.setText(distanceTime);
        binding.guideBottom.txtArriveTime.setText(arriveText);
    }

    static void checkReroutePending(GuideMapFragment guideMapFragment) {
        // Reads the NEED_REROUTE flag another screen left on this entry's saved state,
        // recalculates once, and removes the key so it does not fire again.
        SavedStateHandle savedStateHandle = guideMapFragment.getCurrentSavedState();
        Boolean reroute = savedStateHandle.get("NEED_REROUTE");
        if (reroute != null && reroute) {
            guideMapFragment.guideViewModel.clearRoute();
            RoutePlanner.calculateRoute(guideMapFragment.guideViewModel.getRouteDest().getValue(), true);
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.appContext, "AN_EVENT_ID_ROUTE", "地图算路");
            savedStateHandle.remove("NEED_REROUTE");
        }
    }

    public static void onSafeCallAddressChanged(GuideMapFragment fragment, String address) {
        WeakReference<GuideSafeCallView> reference = fragment.safeCallViewRef;
        // Writes the address only while the rescue panel is still alive.
        if (reference != null && reference.get() != null) {
            fragment.safeCallViewRef.get().setLocationAddress(address);
        }
    }

    /**
     * Shows a POI as the selection: fills the panel, marks and centres it, cancels the auto-lock
     * and asks for regulations with the current car.
     */
    final void showDestPoi(PoiItem poiItem) {
        selectedPoi = poiItem;
        binding.guideAddPoint.setData(poiItem);
        PoiLayer.getInstance().showSinglePoiItemLayer(selectedPoi);
        PoiLayer.getInstance().selectPoiItem(selectedPoi);
        ZHMap.getInstance().setMapCenter(selectedPoi.getPosition());
        cancelAutoLock();
        DateTime dateTime = new DateTime();
        CarBean carBean = globalViewModel.getCurrentCar().getValue();
        guideViewModel.inquireRegulations(CoordinateConverter.toPoint(poiItem.getPosition()),
                VehicleUtil.carBeanToVehicleInfo(carBean), dateTime);
    }

    /**
     * Fills two switch slots from the bits: main or side road takes slot 1, and a bridge option
     * takes slot 2 when slot 1 is used or slot 1 otherwise. For example flags 5 (1 and 4) show
     * main road and bridge up; flags 8 alone show bridge under in slot 1.
     */
    private void updateParallelRoadUi() {
        int flag = parallelRoadFlags;
        binding.laySwitch1.setVisibility(View.GONE);
        binding.laySwitch2.setVisibility(View.GONE);
        boolean hasMainSide = false;
        // Main road is checked before side road, so when both bits are set only the main-road
        // option shows.
        if ((flag & 1) != 0) {
            hasMainSide = true;
            binding.laySwitch1.setVisibility(View.VISIBLE);
            binding.imgSwitch1.setBackgroundResource(R.mipmap.zhnavi_icon_guide_mainrd);
            binding.txtSwitch1.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_mainrd));
        } else if ((flag & 2) != 0) {
            hasMainSide = true;
            binding.laySwitch1.setVisibility(View.VISIBLE);
            binding.imgSwitch1.setBackgroundResource(R.mipmap.zhnavi_icon_guide_siderd);
            binding.txtSwitch1.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_siderd));
        }
        // Bridge up is checked before bridge under, with the same rule when both are set.
        if ((flag & 4) != 0) {
            if (!hasMainSide) {
                binding.laySwitch1.setVisibility(View.VISIBLE);
                binding.imgSwitch1.setBackgroundResource(R.mipmap.zhnavi_icon_map_bridge_up);
                binding.txtSwitch1.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_bridge_up));
            } else {
                binding.laySwitch2.setVisibility(View.VISIBLE);
                binding.imgSwitch2.setBackgroundResource(R.mipmap.zhnavi_icon_map_bridge_up);
                binding.txtSwitch2.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_bridge_up));
            }
        } else if ((flag & 8) != 0) {
            if (!hasMainSide) {
                binding.laySwitch1.setVisibility(View.VISIBLE);
                binding.imgSwitch1.setBackgroundResource(R.mipmap.zhnavi_icon_map_bridge_under);
                binding.txtSwitch1.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_bridge_under));
            } else {
                binding.laySwitch2.setVisibility(View.VISIBLE);
                binding.imgSwitch2.setBackgroundResource(R.mipmap.zhnavi_icon_map_bridge_under);
                binding.txtSwitch2.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_bridge_under));
            }
        }
    }

    private void updateTmcButton() {
        // Only the button icon changes; the layer itself is switched by the callers.
        if (tmcEnabled) {
            binding.imgTmc.setBackgroundResource(R.mipmap.zhnavi_icon_guide_tmcon);
        } else {
            binding.imgTmc.setBackgroundResource(R.mipmap.zhnavi_icon_guide_tmcoff);
        }
    }

    /**
     * Redraws everything derived from guideMode, overviewShown and miniMapVisible, then the ETA,
     * traffic, volume, zoom and road-name views; callers change those fields and then call this.
     */
    private void updateGuideUiState() {
        int mode = guideMode;
        if (mode == 0) {
            mapController.setRouteInfoVisible(false);
            mapController.setNaviPanelVisible(false);
            mapController.setTopPanelVisible(true);
        } else if (mode == 2) {
            mapController.setTopPanelVisible(false);
            mapController.setNaviPanelVisible(false);
            mapController.setRouteInfoVisible(true);
        } else if (mode == 1) {
            mapController.setTopPanelVisible(false);
            mapController.setRouteInfoVisible(false);
            mapController.setNaviPanelVisible(true);
        }
        updateParallelRoadUi();
        if (miniMapVisible) {
            binding.tmcProgressView.setVisibility(View.GONE);
            binding.tmcCarView.setVisibility(View.GONE);
            mapController.showSmallMap(true, overviewShown);
        } else {
            binding.tmcProgressView.setVisibility(View.VISIBLE);
            binding.tmcCarView.setVisibility(View.VISIBLE);
            mapController.showSmallMap(false, overviewShown);
        }
        // Mode 2 hides the small map even when miniMapVisible is true; the progress bar then stays
        // hidden too, as set above.
        if (guideMode == 2) {
            mapController.showSmallMap(false, overviewShown);
        }
        if (overviewShown) {
            binding.txtOverview.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_cancle_overview));
        } else {
            binding.txtOverview.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_overview));
        }
        updateEtaInfo();
        updateTmcButton();
        updateVolumeIcon();
        updateZoomButtons();
        updateRoadName();
    }

    /**
     * Runs a recognized command a second after onVoiceResult; results arriving after the panel was
     * dismissed are ignored. Most branches switch the panel to speaking and speak a confirmation.
     */
    public void handleVoiceCommand(VoiceAnalysisLexemeBean analysisLexemeBean) {
        Log.i("min", "VoiceAnalysisLexemeBean:" + analysisLexemeBean);
        if (voiceState == -1) {
            return;
        }
        // An unrecognized utterance: the first two ask to try again and re-arm listening; the
        // third gives up, resets the count to 0 and then increments it to 1, so the next failure
        // asks again.
        if (analysisLexemeBean.intent.equals("DEFAULT")) {
            String tipContent = binding.voiceGuidView.getTipContent();
            if (voiceFailCount >= 2) {
                StringBuilder builder = new StringBuilder();
                builder.append(AppState.getAppResources().getString(R.string.zhnavi_voice_failure));
                builder.append(AppState.getAppResources().getString(R.string.zhnavi_voice_map_say));
                TTSSpeaker.stopLastAndSpeakNow(builder.toString());
                restartVoiceAfterTts = false;
                voiceFailCount = 0;
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(AppState.getAppResources().getString(R.string.zhnavi_voice_failure));
                builder.append(AppState.getAppResources().getString(R.string.zhnavi_voice_map_try_say));
                builder.append(tipContent);
                TTSSpeaker.stopLastAndSpeakNow(builder.toString());
                restartVoiceAfterTts = true;
            }
            binding.voiceGuidView.showSpeaking();
            voiceFailCount++;
        } else {
            voiceFailCount = 0;
            if (analysisLexemeBean.intent.equals("ZOOM_IN_MAP")) {
                ZHMap.getInstance().setZoomIn();
                binding.voiceGuidView.showSpeaking();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_map_zoom_in));
            } else if (analysisLexemeBean.intent.equals("ZOOM_OUT_MAP")) {
                ZHMap.getInstance().setZoomOut();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_map_zoom_out));
                binding.voiceGuidView.showSpeaking();
            } else if (analysisLexemeBean.intent.equals("TMC_OPEN")) {
                setTrafficEnabled(true);
            } else if (analysisLexemeBean.intent.equals("TMC_CLOSE")) {
                setTrafficEnabled(false);
            } else if (analysisLexemeBean.intent.equals("ROUTE_OVERVIEW")) {
                // Enters overview mode exactly as the overview button does.
                overviewShown = true;
                guideMode = 1;
                showRouteOverview();
                cancelAutoLock();
                updateGuideUiState();
                binding.voiceGuidView.showSpeaking();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_navi_overview));
            } else if (analysisLexemeBean.intent.equals("ROUTE_REFRESH")) {
                // Same ten-second throttle as the refresh button: a second request within ten
                // seconds only gets a spoken refusal.
                long curTickCount = System.currentTimeMillis();
                if (Math.abs(curTickCount - lastRefreshTime) > 10000L) {
                    lastRefreshTime = curTickCount;
                    rerouteRequested = true;
                    guideViewModel.clearRoute();
                    RoutePlanner.calculateRoute(guideViewModel.getRouteDest().getValue(), true);
                    UmengManager.init();
                    MobclickAgent.onEvent(UmengManager.appContext, "AN_EVENT_ID_ROUTE", "地图算路");
                    binding.voiceGuidView.showSpeaking();
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_refresh_route));
                } else {
                    binding.voiceGuidView.showSpeaking();
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_route_no_fine));
                }
            } else if (analysisLexemeBean.intent.equals("NAVI_CONTINUE")) {
                clearGuideOverlays();
                if (!DetailPostTask.getInstance().isNavigating()) {
                    DetailPostTask.getInstance().startNavi(1, guideViewModel.getRouteDest().getValue(), true);
                }
                overviewShown = false;
                guideMode = 0;
                CameraController.getInstance().setLockMode(MapLockState.LOCK);
                updateGuideUiState();
                binding.voiceGuidView.showSpeaking();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_continue_navi));
            } else if (analysisLexemeBean.intent.equals("CLOSE")) {
                finishGuide(false);
                binding.voiceGuidView.showSpeaking();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_navi_stop_navi));
            } else if (analysisLexemeBean.intent.equals("MUTE")) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_navi_mute));
                binding.voiceGuidView.showSpeaking();
                soundOn = false;
                NaviSettings.naviVoicePlay.setValue(false);
                updateVolumeIcon();
            } else if (analysisLexemeBean.intent.equals("VOLUME_UP")) {
                // At maximum volume it only speaks; otherwise it raises the music stream one step.
                // Either way sound is turned on and the setting saved.
                AudioManager audioManager = (AudioManager) AppState.getAppContext().getSystemService(Context.AUDIO_SERVICE);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == maxVolume) {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_navi_volume_max));
                } else {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_navi_volume_up));
                }
                binding.voiceGuidView.showSpeaking();
                soundOn = true;
                NaviSettings.naviVoicePlay.setValue(true);
                updateVolumeIcon();
            } else if (analysisLexemeBean.intent.equals("VOLUME_DOWN")) {
                if (!soundOn) {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_navi_current_mute));
                    binding.voiceGuidView.showSpeaking();
                } else {
                    AudioManager audioManager = (AudioManager) AppState.getAppContext().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                    // Lowering to 0 counts as muted, so the setting and icon follow the real
                    // stream volume.
                    soundOn = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
                    NaviSettings.naviVoicePlay.setValue(soundOn);
                    updateVolumeIcon();
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_navi_volume_down));
                    binding.voiceGuidView.showSpeaking();
                }
            } else if (analysisLexemeBean.intent.equals("MAP_MODE_CAR")) {
                setCarDirectionMode(CarDirectionMode.CarModel_roadNorth);
            } else if (analysisLexemeBean.intent.equals("MAP_MODE_NORTH")) {
                setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
            } else if (analysisLexemeBean.intent.equals("MAP_MODE_3D")) {
                setCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
            } else if (analysisLexemeBean.intent.equals("ASK_DISTANCE_SERVICE_AREA")) {
                announceNearestFacility("ASK_DISTANCE_SERVICE_AREA");
            } else if (analysisLexemeBean.intent.equals("ASK_DISTANCE_TOLL_STATION")) {
                announceNearestFacility("ASK_DISTANCE_TOLL_STATION");
            } else if (analysisLexemeBean.intent.equals("NAVI_FRONT_TMC")) {
                // Checks traffic ahead within 5000; a positive result is spoken as a distance,
                // anything else as clear.
                int distance = MapNavi.getInstance().getFrontTmcStatus(5000);
                if (distance > 0) {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_front_tmc)
                            + TruckNaviUtils.distance2String(distance));
                } else {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_front_tmc_unblock));
                }
                binding.voiceGuidView.showSpeaking();
            } else if (analysisLexemeBean.intent.equals("OVER_THE_BRIDGE")) {
                int flag = parallelRoadFlags;
                // Switching runs only when the opposite option is on offer; if the matching
                // current-state bit is set it only speaks that the car is already there, and
                // otherwise speaks a failure.
                if ((flag & 4) != 0) {
                    MapNavi.getInstance().switchParallelRoad(2);
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_switch_on_bridge));
                } else if ((flag & 8) != 0) {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_current_on_bridge));
                } else {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_switch_failure));
                }
                binding.voiceGuidView.showSpeaking();
            } else if (analysisLexemeBean.intent.equals("UNDER_THE_BRIDGE")) {
                int flag = parallelRoadFlags;
                if ((flag & 8) != 0) {
                    MapNavi.getInstance().switchParallelRoad(2);
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_switch_under_bridge));
                } else if ((flag & 4) != 0) {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_current_under_bridge));
                } else {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_switch_failure));
                }
                binding.voiceGuidView.showSpeaking();
            } else if (analysisLexemeBean.intent.equals("MAIN_RODE")) {
                int flag = parallelRoadFlags;
                if ((flag & 1) != 0) {
                    MapNavi.getInstance().switchParallelRoad(1);
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_switch_main_road));
                } else if ((flag & 2) != 0) {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_current_main_road));
                } else {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_switch_failure));
                }
                binding.voiceGuidView.showSpeaking();
            } else if (analysisLexemeBean.intent.equals("SIDE_RODE")) {
                int flag = parallelRoadFlags;
                if ((flag & 2) != 0) {
                    MapNavi.getInstance().switchParallelRoad(1);
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_switch_slide_road));
                } else if ((flag & 1) != 0) {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_current_slide_road));
                } else {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_guid_switch_failure));
                }
                binding.voiceGuidView.showSpeaking();
            } else if (analysisLexemeBean.intent.equals("MAP_MODE_DAY")) {
                switchMapMode(1);
            } else if (analysisLexemeBean.intent.equals("MAP_MODE_NIGHT")) {
                switchMapMode(2);
            } else if (analysisLexemeBean.intent.equals("NAVI_ROUTE_LIMIT_OPEN")) {
                setRouteLimitEnabled(true);
            } else if (analysisLexemeBean.intent.equals("NAVI_ROUTE_LIMIT_CLOSE")) {
                setRouteLimitEnabled(false);
            } else if (analysisLexemeBean.intent.equals("NAVI_TRUCK_INFO_OPEN")) {
                setTruckInfoEnabled(true);
            } else if (analysisLexemeBean.intent.equals("NAVI_TRUCK_INFO_CLOSE")) {
                setTruckInfoEnabled(false);
            } else if (!analysisLexemeBean.intent.equals("USER_WEATHER") && !analysisLexemeBean.intent.equals("USER_RAIN")) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_function_not_supported1));
                binding.voiceGuidView.showSpeaking();
            } else {
                binding.voiceGuidView.showSpeaking();
            }
        }
    }

    public void onVoiceResult(Object value) {
        VoiceAnalysisLexemeBean analysisLexemeBean = (VoiceAnalysisLexemeBean) value;
        // Acts only when STARTED and the intent is non-empty: it shows the raw text, passes the
        // intent to setRegion, and runs the command one second later on the main handler.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && !TextUtils.isEmpty(analysisLexemeBean.intent)) {
            if (!TextUtils.isEmpty(analysisLexemeBean.rawText)) {
                binding.voiceGuidView.setListenText(analysisLexemeBean.rawText);
            }
            searchController.setRegion(analysisLexemeBean.intent);
            AppState.getMainHandler().postDelayed(() -> handleVoiceCommand(analysisLexemeBean), 1000L);
        }
    }

    public void onVoicePartial(Object value) {
        // Partial text is shown and kept so onThemeChanged can restore it.
        String partialText = (String) value;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            binding.voiceGuidView.setListenText(partialText);
            voiceText = partialText;
        }
    }

    public void onVoiceNoSpeech(Object value) {
        Log.i("min", "onVoiceNoSpeech");
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Log.i("min", "onVoiceNoSpeech return");
        } else {
            // No speech ends the dialogue: the restart is cleared before the prompt is spoken.
            restartVoiceAfterTts = false;
            binding.voiceGuidView.showSpeaking();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_speech));
        }
    }

    public void onVoiceWeather(Object value) {
        boolean hasWeather = (Boolean) value;
        // Only a missing-weather event is spoken; a true value does nothing here.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && !hasWeather) {
            binding.voiceGuidView.showSpeaking();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_weather));
        }
    }

    public void SetOnSpeedingListener(SpeedingListener listener) {
        // A null listener stops speeding notifications while isOverSpeed keeps tracking.
        speedingListener = listener;
    }

    public void hideSpeedingAlert() {
        // Stops the infinite blink before hiding, since startSpeedingBlink's animation never ends
        // by itself.
        if (binding.speedingAlertView != null) {
            binding.speedingAlertView.clearAnimation();
            binding.speedingAlertView.setVisibility(View.GONE);
        }
    }

    public void cancelAutoLock() {
        // Removes the pending auto-lock; nothing happens if none is posted.
        AppState.getMainHandler().removeCallbacks(autoLockRunnable);
    }

    /**
     * On wake-up it speaks the wake prompt, shows guidance in the voice panel and arms
     * restartVoiceAfterTts so listening starts when the prompt ends; it also relocks follow mode
     * and closes the settings and highway list.
     */
    @Override
    protected void onVoiceWake() {
        binding.voiceGuidView.dismiss();
        binding.popContainer.removeAllViews();
        TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_weak_up));
        binding.voiceGuidView.setGuidInfo(guideViewModel.getGuideNaviInfo().getValue());
        binding.voiceGuidView.showSpeaking();
        binding.guideInfoBar.setVisibility(View.GONE);
        restartVoiceAfterTts = true;
        if (CameraController.getInstance().getLockMode() != MapLockState.LOCK) {
            clearGuideOverlays();
            if (!DetailPostTask.getInstance().isNavigating()) {
                DetailPostTask.getInstance().startNavi(1, guideViewModel.getRouteDest().getValue(), true);
            }
            overviewShown = false;
            guideMode = 0;
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
            updateGuideUiState();
        }
        if (binding.guideSetingView.getVisibility() == View.VISIBLE) {
            binding.guideSetingView.hideWithAnimation(true);
        }
        if (binding.highWayListView.getVisibility() == View.VISIBLE) {
            binding.highWayListView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void observeVoiceWake() {
        super.observeVoiceWake();
        // Observed with this fragment as owner, so voice bus events stop reaching it once it is
        // destroyed.
        LiveEventBus.get("KEY_VOICE_RESULT").observe(this, this::onVoiceResult);
        LiveEventBus.get("KEY_VOICE_PART").observe(this, this::onVoicePartial);
        LiveEventBus.get("KEY_VOICE_NO_SPEECH").observe(this, this::onVoiceNoSpeech);
        LiveEventBus.get("KEY_VOICE_WEATHER").observe(this, this::onVoiceWeather);
    }

    /**
     * Resets every selection, card and marker drawn while browsing; if the camera is unlocked it
     * also schedules the auto-lock, which callers wanting the screen to stay cancel right after.
     */
    public void clearGuideOverlays() {
        NaviMarkerManager.getInstance().clearSelectedMarker();
        PoiLayer.getInstance().clearSinglePoiItemLayer();
        TruckMarkerManager.getInstance().resetPoiMarkers();
        TruckMarkerManager.getInstance().resetRestrictionMarkers();
        DriverhomeAlongLayerManager.getInstance().resetDriverhome();
        binding.mapTrafficLimitDetail.setVisibility(View.GONE);
        binding.guideAddPoint.setVisibility(View.GONE);
        binding.guideAlongTheWay.dismissWithAnimation();
        binding.restrictionDetailView.setVisibility(View.GONE);
        binding.restrictionAreaView.setVisibility(View.GONE);
        binding.restrictionAreaView.setVisibility(View.GONE);
        binding.guideDeleteViaPoint.setVisibility(View.GONE);
        binding.mapConstruction.setVisibility(View.GONE);
        binding.truckPoiDetailView.hide(false);
        binding.driverHomeContainer.setVisibility(View.GONE);
        if (CameraController.getInstance().getLockMode() != MapLockState.LOCK) {
            scheduleAutoLock();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_guide_map;
    }

    /**
     * Alpha goes from 1.0 to 0.2 over two seconds and reverses forever, so one full blink takes
     * four seconds.
     */
    public void startSpeedingBlink() {
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.2F);
        animation.setDuration(2000L);
        animation.setFillBefore(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        if (binding.speedingAlertView != null) {
            binding.speedingAlertView.startAnimation(animation);
            binding.speedingAlertView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removing first keeps only one pending run, so each interaction restarts the ten-second
     * countdown; nothing is scheduled while AppState.pendingSync is set.
     */
    public void scheduleAutoLock() {
        if (!AppState.pendingSync) {
            AppState.getMainHandler().removeCallbacks(autoLockRunnable);
            AppState.getMainHandler().postDelayed(autoLockRunnable, 10000L);
        }
    }

    /**
     * Builds controllers, wires clicks, loads settings into fields, adds the driver-home card and
     * progress bar, then replays current LiveData values, since the observers may have fired
     * before the view existed.
     */
    @Override
    protected void initViews() {
        mapController = new GuideMapController(binding, getContext());
        reportController = new GuideMapReportController(binding, getContext(), this);
        guideMode = 0;
        overviewShown = false;
        CameraController.getInstance().setLockMode(MapLockState.LOCK);
        binding.setOnClickListener(this);
        binding.mapConstruction.getBinding().setOnClickListener(this);
        binding.mapConstruction.getBinding().agreeAndBadView.getBinding().setOnClickListener(this);
        binding.guideAddPoint.setOnClickListener(this);
        binding.guideDeleteViaPoint.binding.actionButton.setOnClickListener(this);
        binding.dlMapTools.setOnClickListener(this);
        binding.guideSetingView.setOnClickListener(this);
        binding.guideTipsView.setOnTipClickListener(this);
        binding.expressBoard.setOnHighWayClickListener(this);
        binding.guideInfoBar.setOnClickListener(this);
        binding.groupGasStation.setOnClickListener(this);
        tmcEnabled = NaviSettings.tmcState.getValue();
        soundOn = NaviSettings.naviVoicePlay.getValue();
        miniMapVisible = NaviSettings.smallMap.getValue();
        truckInfoOn = NaviSettings.zoomShowEnable.getValue();
        NaviSettings.autoMagnify.getValue();
        // TTS mute follows the stored voice setting from the start.
        TTSSpeaker.mute(!soundOn);
        CameraController.getInstance().applyStoredCarDirection();
        routeDriverHomeView = new RouteDriverHomeView(getContext());
        routeDriverHomeView.setListener(new DriverHomeDetailListener(this));
        RelativeLayout.LayoutParams params;
        // Landscape lets the driver-home card fill the container; portrait wraps its height at the
        // bottom.
        if (LayoutUtils.isLandscape()) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
        } else {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        binding.driverHomeContainer.addView(routeDriverHomeView, params);
        binding.driverHomeContainer.setVisibility(View.GONE);
        routeDriverHomeView.getBinding().setOnClickListener(this);
        routeDriverHomeView.getBinding().layDrivehomeSelectClose.setOnClickListener(this);
        RelativeLayout.LayoutParams statusBarParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The status bar spacer takes the real status bar height.
        statusBarParams.height = AppUtils.getStatusBarHeight(getActivity());
        binding.statusBarView.setLayoutParams(statusBarParams);
        MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
        // Without a selected path there is no progress drawable, and the listeners that refresh it
        // skip it.
        if (path != null) {
            routeProgressDrawable = new TmcProgressDrawable(path, true);
            binding.tmcProgressView.setBackground(routeProgressDrawable);
        }
        binding.restrictionAreaView.setOnCloseClickListener(new GuideMapStopClickListener(this));
        binding.restrictionDetailView.setOnCloseClickListener(new GuideMapStopClickListener(this));
        binding.truckPoiDetailView.setOnCloseClickListener(new GuideMapTruckPoiCloseListener(this));
        updateGuideUiState();
        initAlongTheWayListeners();
        initTrafficLimitView();
        initPolicyViews();
        initVoiceGuidListener();
        updateNaviInfo(guideViewModel.getGuideNaviInfo().getValue());
        MapGuidanceText guidanceText = guideViewModel.getGuidanceText().getValue();
        if (guidanceText != null) {
            binding.guideInfoBar.setGuidanceText(guidanceText);
        }
        updateRecordTrack(browseViewModel.getRecordTrack().getValue());
        updateCameraData(guideViewModel.getMapCamera().getValue());
        updateLaneInfo(guideViewModel.getLaneInfo().getValue());
        updateJunctionBar(guideViewModel.getGuideJunction().getValue());
        updateServiceAreas(guideViewModel.getGuideServiceArea().getValue());
        updateRestrictionTips(guideViewModel.getGuideRestriction().getValue());
        binding.guideInfoBar.refresh();
        // Offered once per process unless the user turned it off, and only when the music volume
        // is below a fifth of its maximum: with a maximum of 15, volume 2 gives 10 < 15 and shows
        // it, volume 3 gives 15 and does not.
        if (!NaviSettings.voiceUpDontTip.getValue() && !voiceTipShown) {
            voiceTipShown = true;
            AudioManager audioManager = (AudioManager) MainHandler.getContext().getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 5 < maxVolume) {
                View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.zhnavi_dialog_voice_up, null, false);
                CheckBox cbxNoLonger = dialogView.findViewById(R.id.cbx_no_longer);
                ((ViewGroup) dialogView.findViewById(R.id.group_checkbox))
                        .setOnClickListener(new NoLongerTipToggleListener(cbxNoLonger, dialogView));
                ZHCustomDialog dialog = new ZHCustomDialog(getContext(), dialogView);
                dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                dialog.setTitleAndMessage(getResources().getString(R.string.zhnavi_dialog_cancel),
                        getResources().getString(R.string.zhnavi_dialog_ok));
                dialog.setOnClickLeftAndRightBtnListener(new GuideVolumeDialogListener(this, dialog));
                dialog.show();
            }
        }
        updateCarDirectionView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 needs returned data. Request 3 keeps the
        // previous photoUri when no data comes back.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (requestCode == 1) {
            if (data == null || data.getData() == null) {
                return;
            }
            photoUri = data.getData();
            reportController.loadPhoto(photoUri);
        } else if (requestCode == 3) {
            if (data != null && data.getData() != null) {
                photoUri = data.getData();
            }
            reportController.loadPhoto(photoUri);
        }
    }

    /**
     * Several independent if chains run one after another, so one id can hit more than one:
     * btn_close clears overlays in the first chain, then the via block deselects and cancels the
     * auto-lock clearGuideOverlays may have scheduled; lay_construct_close clears overlays in two
     * chains.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_vehicle_set) {
            cancelVoiceAndTts();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ROUTE_CHANGE_VEHICLE", true);
            NavigateUtil.navigate(this, R.id.guideMapFragment, R.id.action_guideMapFragment_to_vehicleInfoFragment, bundle);
        } else if (id == R.id.group_car_no) {
            cancelVoiceAndTts();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ROUTE_CHANGE_VEHICLE", true);
            NavigateUtil.navigate(this, R.id.guideMapFragment, R.id.action_guideMapFragment_to_vehicleManagerListFragment, bundle);
        } else if (id != R.id.group_truck_no && id != R.id.group_truck_height) {
            if (id == R.id.btn_along_route_del) {
                removeAlongLayers();
            } else if (id == R.id.ll_record) {
                cancelVoiceAndTts();
                if (TrailRecorder.getInstance().isRecording()) {
                    TrailRecorder.getInstance().stopRecording(new TrackRecordToastCallback(this));
                }
            } else if (id == R.id.lay_along_search) {
                cancelVoiceAndTts();
                clearGuideOverlays();
                binding.guideAlongTheWay.refreshAlongRouteItems(globalViewModel.getCurrentCar().getValue());
            } else if (id == R.id.group_along_search_bk) {
                cancelVoiceAndTts();
                binding.guideAlongTheWay.dismissWithAnimation();
            } else if (id == R.id.lay_group) {
                cancelVoiceAndTts();
                binding.dlMapTools.setVisibility(View.VISIBLE);
                binding.dlMapTools.openGuideDrawer();
            } else if (id == R.id.lay_condition) {
                cancelVoiceAndTts();
                // Flips the traffic layer against the current flag, then saves the new value.
                if (tmcEnabled) {
                    ZHMap.getInstance().closeTrafficLayer();
                    ZHMap.getInstance().setTmcStatus(false);
                } else {
                    ZHMap.getInstance().openTrafficLayer();
                    ZHMap.getInstance().setTmcStatus(true);
                }
                ZHMap.getInstance().setMapUpdateStyle();
                tmcEnabled = !tmcEnabled;
                NaviSettings.tmcState.setValue(tmcEnabled);
                updateTmcButton();
            } else if (id == R.id.btn_map_tools_report) {
                cancelVoiceAndTts();
                binding.dlMapTools.closeGuideDrawer();
                reportController.showRouteReport(guideViewModel.getSelectedPoi());
            } else if (id == R.id.lay_mute) {
                cancelVoiceAndTts();
                // Toggles sound and keeps TTS mute, the setting and the icon in step.
                soundOn = !soundOn;
                TTSSpeaker.mute(!soundOn);
                NaviSettings.naviVoicePlay.setValue(soundOn);
                updateVolumeIcon();
            } else if (id == R.id.btn_map_zoomin) {
                cancelVoiceAndTts();
                ZHMap.getInstance().setZoomIn();
                scheduleAutoLock();
            } else if (id == R.id.btn_map_zoomout) {
                cancelVoiceAndTts();
                ZHMap.getInstance().setZoomOut();
                scheduleAutoLock();
            } else if (id == R.id.lay_refresh) {
                cancelVoiceAndTts();
                // Ten-second throttle: for example a press five seconds after the last accepted
                // refresh only shows a toast; Math.abs also accepts a clock that moved backwards.
                long curTickCount = System.currentTimeMillis();
                if (Math.abs(curTickCount - lastRefreshTime) > 10000L) {
                    lastRefreshTime = curTickCount;
                    rerouteRequested = true;
                    guideViewModel.clearRoute();
                    RoutePlanner.calculateRoute(guideViewModel.getRouteDest().getValue(), true);
                    UmengManager.init();
                    MobclickAgent.onEvent(UmengManager.appContext, "AN_EVENT_ID_ROUTE", "地图算路");
                } else {
                    ToastUtil.showToast(R.string.zhnavi_route_no_fine);
                }
            } else if (id == R.id.btn_close || id == R.id.lay_construct_close) {
                cancelVoiceAndTts();
                clearGuideOverlays();
            }
        }

        if (id == R.id.lay_switch_1) {
            cancelVoiceAndTts();
            int flag = parallelRoadFlags;
            // Slot 1 holds main or side road when either bit is set, otherwise a bridge option,
            // matching updateParallelRoadUi; the switch type is 1 for roads and 2 for bridges.
            if ((flag & 1) == 0 && (flag & 2) == 0) {
                if ((flag & 4) != 0 || (flag & 8) != 0) {
                    MapNavi.getInstance().switchParallelRoad(2);
                }
            } else {
                MapNavi.getInstance().switchParallelRoad(1);
            }
        } else if (id == R.id.lay_switch_2) {
            cancelVoiceAndTts();
            int flag = parallelRoadFlags;
            // Slot 2 only ever holds a bridge option.
            if ((flag & 4) != 0 || (flag & 8) != 0) {
                MapNavi.getInstance().switchParallelRoad(2);
            }
        } else if (id != R.id.lay_overview && id != R.id.view_small_map) {
            // Both ids open the highway list with the current service areas and hide the junction
            // view, which updateJunctionBar also keeps hidden while the list is open.
            if (id == R.id.rel_express_board) {
                cancelVoiceAndTts();
                binding.guideInfoBar.setJunctionEnabled(false);
                binding.highWayListView.setVisibility(View.VISIBLE);
                binding.highWayListView.setData(guideViewModel.getGuideServiceArea().getValue());
            } else if (id == R.id.rootView) {
                cancelVoiceAndTts();
                binding.guideInfoBar.setJunctionEnabled(false);
                binding.highWayListView.setVisibility(View.VISIBLE);
                binding.highWayListView.setData(guideViewModel.getGuideServiceArea().getValue());
            }
        } else {
            cancelVoiceAndTts();
            if (overviewShown) {
                overviewShown = false;
                guideMode = 0;
                CameraController.getInstance().setLockMode(MapLockState.LOCK);
                removeNoParkingView();
            } else {
                overviewShown = true;
                guideMode = 1;
                showRouteOverview();
                cancelAutoLock();
            }
            updateGuideUiState();
        }

        // Shows the exit confirmation and arms the auto-lock, whose run hides it again after ten
        // seconds.
        if (id == R.id.btn_exit) {
            cancelVoiceAndTts();
            exitPanelShown = true;
            updateEtaInfo();
            scheduleAutoLock();
        } else if (id == R.id.txt_continue) {
            cancelVoiceAndTts();
            clearGuideOverlays();
            if (!DetailPostTask.getInstance().isNavigating()) {
                DetailPostTask.getInstance().startNavi(1, guideViewModel.getRouteDest().getValue(), true);
            }
            overviewShown = false;
            guideMode = 0;
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
            updateGuideUiState();
        } else if (id == R.id.btn_guide_continue) {
            cancelVoiceAndTts();
            clearGuideOverlays();
            if (!DetailPostTask.getInstance().isNavigating()) {
                DetailPostTask.getInstance().startNavi(1, guideViewModel.getRouteDest().getValue(), true);
            }
            overviewShown = false;
            guideMode = 0;
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
            updateGuideUiState();
        } else if (id == R.id.btn_setting) {
            cancelVoiceAndTts();
            stopVoiceGuide();
            mapController.setupMapView();
        } else if (id == R.id.btn_guide_over) {
            cancelVoiceAndTts();
            finishGuide(false);
        } else if (id == R.id.btn_report_route) {
            cancelVoiceAndTts();
            binding.reportRouteView.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_cancel) {
            cancelVoiceAndTts();
            exitPanelShown = false;
            updateEtaInfo();
            cancelAutoLock();
        }

        if (id == R.id.lay_add_via) {
            addViaPoint();
        } else if (id == R.id.lay_set_dest) {
            setDestination();
        } else if (id == R.id.btn_limit) {
            // Opens the traffic-limit detail for the selection with the regulations last fetched
            // for it.
            cancelVoiceAndTts();
            CarBean carBean = globalViewModel.getCurrentCar().getValue();
            binding.mapTrafficLimitDetail.bind(carBean, selectedPoi, guideViewModel.getRegulations());
            binding.mapTrafficLimitDetail.setVisibility(View.VISIBLE);
            if (binding.driverHomeContainer.getVisibility() == View.VISIBLE) {
                binding.driverHomeContainer.setVisibility(View.GONE);
            }
        } else if (id == R.id.group_traffic_limit_back) {
            cancelVoiceAndTts();
            binding.mapTrafficLimitDetail.setVisibility(View.GONE);
            binding.popContainer.removeAllViews();
            scheduleAutoLock();
        }

        if (id == R.id.btn_close) {
            cancelVoiceAndTts();
            ViaPointMarkers.getInstance().deselectAllVia();
            binding.guideDeleteViaPoint.setVisibility(View.GONE);
            binding.popContainer.removeAllViews();
            cancelAutoLock();
        } else if (id == R.id.btn_del_via) {
            // Removes the chosen via, reorders the remaining slots and stores the result; any
            // exception is printed and the selection is cleared anyway.
            cancelVoiceAndTts();
            RouteDestBean deleteItem = guideViewModel.getViaDelItem().getValue();
            try {
                RouteDestInfo destInfo = guideViewModel.getRouteDest().getValue();
                destInfo.clearDestWithBean(deleteItem);
                destInfo.reorderDestInfo();
                guideViewModel.getRouteDest().setRouteInfo(destInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            guideViewModel.getViaDelItem().clearSelection();
        }

        if (id == R.id.btn_map_favorite) {
            cancelVoiceAndTts();
            FavoriteUtil.getInstance().updateAllFavIcon(globalViewModel.getFavoriteLiveData().getValue());
        } else if (id == R.id.btn_map_tools_rescue) {
            // Builds a fresh rescue panel each time and asks for the car position's address; the
            // answer arrives through onSafeCallGeocoded and onSafeCallAddressChanged.
            cancelVoiceAndTts();
            binding.dlMapTools.closeGuideDrawer();
            GuideSafeCallView safeCallView = new GuideSafeCallView(getContext());
            safeCallViewRef = new WeakReference<>(safeCallView);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            binding.popContainer.removeAllViews();
            binding.popContainer.addView(safeCallView, params);
            safeCallViewModel.getGeocoderLiveData().requestAddress(CarPositionTracker.getInstance().getPosition());
            safeCallView.setOnClickListener(this);
        }

        if (id == R.id.txt_setting_hud) {
            cancelVoiceAndTts();
            NavigateUtil.navigate(this, R.id.guideMapFragment, R.id.action_guideMapFragment_to_guideHudFragment);
        } else if (id == R.id.lay_mini_map) {
            cancelVoiceAndTts();
            miniMapVisible = true;
            updateGuideUiState();
        } else if (id == R.id.lay_map_traffic) {
            cancelVoiceAndTts();
            miniMapVisible = false;
            updateGuideUiState();
        } else if (id != R.id.btn_day_mode && id != R.id.btn_auto_mode && id != R.id.btn_night_mode) {
            if (id == R.id.btn_setting_finish) {
                cancelVoiceAndTts();
                // Changed settings are saved and the route recalculated; unchanged ones only close
                // the panel, reload the mini map and zoom flags, and upload the settings.
                if (binding.guideSetingView.hasSettingsChanged()) {
                    binding.guideSetingView.saveSettings();
                    rerouteRequested = true;
                    guideViewModel.clearRoute();
                    RoutePlanner.calculateRoute(guideViewModel.getRouteDest().getValue(), true);
                    UmengManager.init();
                    MobclickAgent.onEvent(UmengManager.appContext, "AN_EVENT_ID_ROUTE", "地图算路");
                }
                binding.guideSetingView.hideWithAnimation(true);
                miniMapVisible = NaviSettings.smallMap.getValue();
                truckInfoOn = NaviSettings.zoomShowEnable.getValue();
                new NaviSettingUploadUtil().excute();
                updateGuideUiState();
            }
        } else {
            // After a day, auto or night change the status bar follows the current night state.
            cancelVoiceAndTts();
            LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        }

        if (id == R.id.btn_agree) {
            toggleVoteButton(id);
        } else if (id == R.id.btn_disagree) {
            toggleVoteButton(id);
        } else if (id == R.id.lay_construct_close) {
            cancelVoiceAndTts();
            clearGuideOverlays();
        }

        if (id == R.id.btn_tip_more) {
            cancelVoiceAndTts();
            rerouteRequested = true;
            guideViewModel.clearRoute();
            RoutePlanner.calculateRoute(guideViewModel.getRouteDest().getValue(), true);
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.appContext, "AN_EVENT_ID_ROUTE", "地图算路");
        }

        if (id == R.id.btn_add_via) {
            // The driver-home card's buttons make its POI the selection and reuse the normal via
            // and destination flows.
            selectedPoi = routeDriverHomeView.getPoiItemDetail();
            addViaPoint();
        } else if (id == R.id.btn_set_dest) {
            selectedPoi = routeDriverHomeView.getPoiItemDetail();
            setDestination();
        } else if (id == R.id.lay_drivehome_select_close) {
            cancelVoiceAndTts();
            binding.driverHomeContainer.setVisibility(View.GONE);
        }

        if (id == R.id.lay_along_petrochina) {
            // Brand buttons use indexes 1, 2 and 3; an empty list clears the gas layer and shows a
            // fixed no-result toast.
            binding.groupGasStation.setSelectedIndex(1);
            if (petrochinaPois.size() > 0) {
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                AlongGasStationLayerManager.getInstance().setPoiItems(petrochinaPois);
            } else {
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                ToastUtil.showToast("无搜索结果");
            }
            scheduleAutoLock();
        } else if (id == R.id.lay_along_sinopec) {
            binding.groupGasStation.setSelectedIndex(2);
            if (sinopecPois.size() > 0) {
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                AlongGasStationLayerManager.getInstance().setPoiItems(sinopecPois);
            } else {
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                ToastUtil.showToast("无搜索结果");
            }
            scheduleAutoLock();
        } else if (id == R.id.lay_along_other) {
            binding.groupGasStation.setSelectedIndex(3);
            if (otherGasPois.size() > 0) {
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                AlongGasStationLayerManager.getInstance().setPoiItems(otherGasPois);
            } else {
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                ToastUtil.showToast("无搜索结果");
            }
            scheduleAutoLock();
        }

        if (id == R.id.btn_voice || id == R.id.btn_voice1) {
            startVoiceRecognition();
        }
    }

    /**
     * Creates the view models, copies route arguments, and registers the LiveData observers and
     * navigation listeners; everything here outlives view recreation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideViewModel = new ViewModelProvider(this).get(GuideMapViewModel.class);
        browseViewModel = new ViewModelProvider(this).get(BrowseMapViewModel.class);
        routeDetailViewModel = new ViewModelProvider(this).get(RouteDetailViewModel.class);
        safeCallViewModel = new ViewModelProvider(this).get(MapSafeCallViewModel.class);
        searchController = new SearchPoiController(this);
        restrictAreaManager.initZHMapRestrictAreaManager();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Arguments carry a route that arrived ready, so the first onRouteDestChanged call
            // must not recalculate.
            skipRouteRefresh = true;
            RouteDestInfo routeDestInfo = arguments.getParcelable("destinfo");
            guideViewModel.getRouteDest().setRouteInfo(routeDestInfo);
            routeDetailViewModel.selectRoute(MapNavi.getInstance().getSelectedNaviPathIndex());
            teamRoute = arguments.getBoolean("TEAM_ROUTE");
            threeRoute = arguments.getBoolean("THREE_ROUTE");
        }
        browseViewModel.getMapSelectPoi().observe(this, poi -> onPoiSelected(this, poi));
        browseViewModel.getSearchDetail().observe(this, model -> onPoiSearchResult(this, model));
        browseViewModel.getTrafficEvent().observe(this, event -> onTrafficEvent(this, event));
        // These observers use the app-wide owner so guidance keeps flowing while the fragment is
        // stopped; onDestroy removes them explicitly.
        guideViewModel.getGuideNaviInfo().observe(AppState.getLifecycleOwner(), info -> updateNaviInfo(info));
        guideViewModel.getReverseGeocoder().observe(this, model -> onReverseGeocodedSelect(this, model));
        guideViewModel.getGuidanceText().observe(this, text -> onGuidanceTextChanged(this, text));
        guideViewModel.getRouteResult().observe(AppState.getLifecycleOwner(), result -> onRouteResult(this, result));
        guideViewModel.getRouteDest().observe(this, info -> onRouteDestChanged(this, info));
        guideViewModel.getViaDelItem().observe(this, bean -> onViaDelItemChanged(this, bean));
        guideViewModel.getReverseGeocoderPosition().observe(this, model -> onMapPoiLongPressed(this, model));
        guideViewModel.getReverseGeocoderTouchUp().observe(this, model -> onReverseGeocoded(this, model));
        guideViewModel.getRegulationInfo().observe(this, bean -> onRegulationUpdate(this, bean));
        guideViewModel.getMapCamera().observe(this, list -> updateCameraData(list));
        // Vehicle changes need no refresh on this page
        globalViewModel.getCurrentCar().observe(this, carBean -> {
        });
        guideViewModel.getAlongRouteSearch().observe(this, model -> onAlongSearchResult(this, model));
        guideViewModel.getTruckPoiSearch().observe(this, model -> onTruckPoiSearchResult(this, model));
        // Route guide updates go to GuideMapObserver.
        routeDetailViewModel.getRouteGuidesData().observe(this, new GuideMapObserver(this));
        routeDetailViewModel.getSelectedIndexData().observe(this, index -> onRouteSelected(this, index));
        guideViewModel.getRouteOverlayClick().observe(this, index -> onRouteIndexChanged(this, index));
        teamViewModel = new ViewModelProvider(this).get(TeamCommonViewModel.class);
        teamViewModel.getTeamSearchTripLiveData().observe(this, model -> onTeamStatusChanged(this, model));
        browseViewModel.getRecordTrack().observe(this, bean -> updateRecordTrack(bean));
        guideViewModel.getLaneInfo().observe(AppState.getLifecycleOwner(), bean -> updateLaneInfo(bean));
        guideViewModel.getGuideJunction().observe(AppState.getLifecycleOwner(), bean -> updateJunctionBar(bean));
        guideViewModel.getGuideServiceArea().observe(AppState.getLifecycleOwner(), list -> updateServiceAreas(list));
        guideViewModel.getGuideStealOil().observe(this, text -> onPassThroughTipChanged(this, text));
        guideViewModel.getDrivingSpeaker().observe(this, text -> setFatigueTips(this, text));
        guideViewModel.getGuideRestriction().observe(this, bean -> updateRestrictionTips(bean));
        guideViewModel.getGuideGpsStatus().observe(this, bean -> onGpsStatusChanged(this, bean));
        safeCallViewModel.getGeocoderLiveData().observe(this, model -> onSafeCallGeocoded(this, model));
        safeCallViewModel.getAddressLiveData().observe(this, address -> onSafeCallAddressChanged(this, address));
        NaviEventDispatcher.getInstance().addOnNaviGuideInfoListener(naviGuideListener);
        setLoginCheckEnabled(false);
        MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
        if (path != null) {
            ZHMap.getInstance().removeSmallMapRoute();
            ZHMap.getInstance().addSmallMapRoute(path);
        }
        NaviEventDispatcher.getInstance().addTrafficStatusListener(naviStateListener);
        NaviEventDispatcher.getInstance().addNaviInfoListener(naviInfoListener);
        // Turns on the base fragment's voice handling, which leads to observeVoiceWake and
        // onVoiceWake.
        setVoiceEnabled(true);
    }

    /**
     * Registers map, marker and layer listeners each time a view is created; onDestroyView removes
     * the same set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        zhMap.addOnMapTouchListener(mapTouchListener);
        ZHMap.getInstance().addOnMapCameraChangedListener(cameraListener);
        TruckMarkerManager.getInstance().addRestrictionListener(restrictionListener);
        TruckMarkerManager.getInstance().addTruckPoiListener(truckPoiListener);
        TruckMarkerManager.getInstance().addMarkBeforeSelListener(markBeforeSelListener);
        CameraController.getInstance().addMapDirChangedListener(mapDirListener);
        restrictAreaManager.addOnRegulationIconClickListener(regulationIconListener);
        DriverhomeAlongLayerManager.getInstance().addMarkClickListener(driverHomeMarkListener);
        AlongGasStationLayerManager.getInstance().addMarkClickListener(gasStationMarkListener);
        PoiLayer.getInstance().setSingleListener(new GuideMapPoiClickListener(this));
        SetOnSpeedingListener(defaultSpeedingListener);
        FavLayer.getInstance().addFavListener(favClickListener);
        // Keeps the screen lit during guidance; onDestroyView turns it off unless keepScreenOn is
        // set.
        SettingsUtil.openScreenLight(getContext());
        TTSSpeaker.addListener(ttsEndListener);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes the no-parking view first, since the map outlives this fragment.
        removeNoParkingView();
        // removeObservers with the app-wide owner drops every observer bound to that owner on
        // these LiveData, which is how the onCreate registrations are undone.
        guideViewModel.getRouteResult().removeObservers(AppState.getLifecycleOwner());
        guideViewModel.getLaneInfo().removeObservers(AppState.getLifecycleOwner());
        guideViewModel.getGuideJunction().removeObservers(AppState.getLifecycleOwner());
        guideViewModel.getGuideServiceArea().removeObservers(AppState.getLifecycleOwner());
        guideViewModel.getGuideNaviInfo().removeObservers(AppState.getLifecycleOwner());
        // Clears the static flag so the next guidance screen does not start blinking.
        overSpeedAlert = false;
        NaviEventDispatcher.getInstance().removeOnNaviGuideInfoListener(naviGuideListener);
        NaviEventDispatcher.getInstance().removeTrafficStatusListener(naviStateListener);
        NaviEventDispatcher.getInstance().removeNaviInfoListener(naviInfoListener);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the auto-lock first so it cannot run against a destroyed view.
        cancelAutoLock();
        zhMap.removeOnMapTouchListener(mapTouchListener);
        ZHMap.getInstance().removeOnMapCameraChangedListener(cameraListener);
        TruckMarkerManager.getInstance().removeRestrictionListener(restrictionListener);
        TruckMarkerManager.getInstance().removeTruckPoiListener(truckPoiListener);
        TruckMarkerManager.getInstance().removeMarkBeforeSelListener(markBeforeSelListener);
        CameraController.getInstance().removeMapDirChangedListener(mapDirListener);
        restrictAreaManager.removeOnRegulationIconClickListener(regulationIconListener);
        FavLayer.getInstance().removeFavListener(favClickListener);
        DriverhomeAlongLayerManager.getInstance().removeMarkClickListener(driverHomeMarkListener);
        AlongGasStationLayerManager.getInstance().removeMarkClickListener(gasStationMarkListener);
        PoiLayer.getInstance().setSingleListener(null);
        // Route planner state and map trails belong to this guidance session and are reset with
        // the view.
        RoutePlanner.reset();
        PoiLayer.getInstance().clearSinglePoiItemLayer();
        ZHMap.getInstance().clearTrail();
        SetOnSpeedingListener(null);
        DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
        if (!NaviSettings.keepScreenOn.getValue()) {
            SettingsUtil.closeScreenLight(getContext());
        }
        hideSpeedingAlert();
        TTSSpeaker.removeListener(ttsEndListener);
        // Voice is torn down the same way cancelVoiceAndTts does it, and setRegion gets an empty
        // string in place of an intent.
        restartVoiceAfterTts = false;
        binding.voiceGuidView.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
        searchController.setRegion("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the delayed resume work if the fragment pauses within 500 ms of resuming.
        AppState.getMainHandler().removeCallbacks(resumeRunnable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Walks every returned permission; a RECORD_AUDIO grant restarts listening and a denial
        // shows a fixed toast.
        for (int i = 0; i < grantResults.length; i++) {
            if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.showToast("获取录音权限失败");
                } else {
                    startVoiceRecognition();
                }
            }
        }
    }

    /**
     * Posts the resume work 500 ms later: leave if navigation has stopped, apply any NEED_REROUTE
     * request, restore the current mode, and replay the guidance values dropped while stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeRunnable = new Runnable() {
            @Override
            public void run() {
                if (!DetailPostTask.getInstance().isNavigating()) {
                    finishNavigationFlow();
                }
                checkReroutePending(GuideMapFragment.this);
                // Mode 0 is relocked with exit and overview cleared; mode 1 redraws the overview;
                // mode 2 is left as it was.
                if (guideMode == 0) {
                    exitPanelShown = false;
                    overviewShown = false;
                    CameraController.getInstance().setLockMode(MapLockState.LOCK);
                    updateGuideUiState();
                } else if (guideMode == 1) {
                    showRouteOverview();
                }
                updateNaviInfo(guideViewModel.getGuideNaviInfo().getValue());
                updateJunctionBar(guideViewModel.getGuideJunction().getValue());
                updateCameraData(guideViewModel.getMapCamera().getValue());
                updateLaneInfo(guideViewModel.getLaneInfo().getValue());
            }
        };
        AppState.getMainHandler().postDelayed(resumeRunnable, 500L);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Voice is cancelled whenever the screen stops.
        cancelVoiceAndTts();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.dlMapTools.relayoutDrawer();
        // A report screen may leave REPORT_PHOTO_DELETE on this entry's saved state; when true the
        // pending photo is cleared.
        Boolean photoDeleted = NavHostFragment.findNavController(this).getCurrentBackStackEntry().getSavedStateHandle()
                .get("REPORT_PHOTO_DELETE");
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        if (photoDeleted != null && photoDeleted) {
            reportController.clearPhoto();
        }
        // A speeding state carried over from before the view was recreated restarts the blink.
        if (overSpeedAlert) {
            startSpeedingBlink();
        }
        voiceFailCount = 0;
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows the exit confirmation; a second press while it is shown ends
        // guidance without arrival. Back is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!exitPanelShown) {
                exitPanelShown = true;
                updateEtaInfo();
            } else {
                finishGuide(false);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onThemeChanged() {
        // A theme change redraws views, so the blink and voice panel state are restored from the
        // fields.
        if (overSpeedAlert) {
            startSpeedingBlink();
        }
        int state = voiceState;
        if (state == 2) {
            binding.voiceGuidView.showListening();
            if (!TextUtils.isEmpty(voiceText)) {
                binding.voiceGuidView.setListenText(voiceText);
            } else {
                binding.voiceGuidView.showTip();
            }
        } else if (state == 1) {
            binding.voiceGuidView.showSpeaking();
        }
        binding.voiceGuidView.setGuidInfo(guideViewModel.getGuideNaviInfo().getValue());
    }

    /**
     * Toggles the pressed vote button and disables the other while it is selected; for example
     * selecting agree toasts code 1000 and disables disagree, and unselecting it toasts 1001 and
     * enables it again.
     */
    public void toggleVoteButton(int id) {
        if (id == R.id.btn_agree) {
            cancelVoiceAndTts();
            binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnAgree
                    .setSelected(!binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnAgree.isSelected());
            if (binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnAgree.isSelected()) {
                showVoteToast(1000);
                binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnDisagree.setEnabled(false);
            } else {
                showVoteToast(1001);
                binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnDisagree.setEnabled(true);
            }
        } else {
            cancelVoiceAndTts();
            binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnDisagree
                    .setSelected(!binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnDisagree.isSelected());
            if (binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnDisagree.isSelected()) {
                showVoteToast(2000);
                binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnAgree.setEnabled(false);
            } else {
                showVoteToast(2001);
                binding.mapConstruction.getBinding().agreeAndBadView.getBinding().btnAgree.setEnabled(true);
            }
        }
    }

    public void onNoParkingClick(View view) {
        // Opens the no-parking list for the selected path, passing its no-parking array in the
        // bundle.
        removeNoParkingView();
        Bundle data = new Bundle();
        data.putParcelableArray("GUIDE_TO_NO_PARKING", MapNavi.getInstance().getSelectedNaviPath().getNoParkingArr());
        NavigateUtil.navigate(this, R.id.guideMapFragment, R.id.action_guideMapFragment_to_noParkingFragment, data);
    }

    // Notified when the car starts or stops exceeding the speed limit
    public interface SpeedingListener {
        void onSpeedingChanged(boolean speeding);
    }
}
