/*
 * Plans routes between a start, via points and a destination, lets the user compare the candidate
 * paths, and decorates the selected path on the map. A change to the start/destination info in
 * ThreeRouteViewModel reaches calculateRoute through an observer, and calculateRoute starts
 * RoutePlanner. The result comes back through onRouteResult, which either resets the page to a
 * loading state or shows the paths. Selecting a path runs onSelectedPathChanged, which lays out
 * the ETA, restriction, no-parking, entrance/exit, truck POI and small-road overlays. Map layer
 * singletons and the voice recognizer are shared, so listeners are attached in onStart and
 * detached in onStop, and global state is cleared in onDestroy. Results from pages opened here
 * come back through saved-state keys in onResume, and each key is read once and then removed.
 */
package com.norrifen.ui.view.route;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.navi.trail.AppUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ellaza.android.logic.SAllRestrictinfo;
import com.ellaza.navi.SegmentAttributes;
import com.ellaza.navi.noparking.SNoParkingArr;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.model.zh.ZHGpsTrackModel;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteResult;
import com.norrifen.ui.bean.route.RouteSmallRoadInfo;
import com.norrifen.ui.bean.route.RouteStatus;
import com.norrifen.ui.bean.route.RouteTripTime;
import com.norrifen.ui.common.view.SelectableMarker;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.AggravatedManager;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.PoiFilter;
import com.norrifen.ui.navi.popup.RestrictionFilter2;
import com.norrifen.ui.navi.popup.SafeRouteDialog;
import com.norrifen.ui.navi.popup.TeamUserPopManager;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.ui.navi.popup.ViaPointMarkers;
import com.norrifen.ui.navi.popup.WeatherPopManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.map.mapcustomview.GuideAlongTheWayView;
import com.norrifen.ui.view.map.mapcustomview.MapPolicyView;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.callback.RouteActionListener;
import com.norrifen.ui.view.route.callback.RouteMenuListener;
import com.norrifen.ui.view.route.callback.RouteParamListener;
import com.norrifen.ui.view.route.customizeview.LengthRouteView;
import com.norrifen.ui.view.route.customizeview.RouteDetailFooterView;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.view.route.customizeview.RouteTripSwipeView;
import com.norrifen.ui.view.route.manage.RouteParamController;
import com.norrifen.ui.view.route.manage.ThreeRoutePage;
import com.norrifen.ui.view.route.manage.TripCallbackListener;
import com.norrifen.ui.view.route.manage.TripPlanHelper;
import com.norrifen.ui.view.route.popview.EntranceExitView;
import com.norrifen.ui.view.route.popview.EtaPopView;
import com.norrifen.ui.view.route.popview.NoParkingView;
import com.norrifen.ui.view.voice.widget.ZhVoiceView;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.controller.SearchPoiController;
import com.norrifen.ui.viewmodel.epidemic.EpidemicDetailViewModel;
import com.norrifen.ui.viewmodel.group.TeamCommonViewModel;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.Utils;
import com.norrifen.util.ZhDateTimeUtils;
import com.norrifen.util.alonggasstationlayer.AlongGasStationBaseLayerManager;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeAlongLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeBaseLayerManager;
import com.norrifen.util.favlayer.FavLayer;
import com.norrifen.util.limitlengthlayer.LimitlengthBaseLayerManager;
import com.norrifen.util.limitlengthlayer.LimitlengthLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.smallroadlayer.SmallRoadBaseLayerManager;
import com.norrifen.util.smallroadlayer.SmallRoadLayerManager;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;
import com.norrifen.view.sliding.SlidingStub;
import com.norrifen.view.sliding.SlidingUpPanelLayout;
import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;
import com.umeng.analytics.MobclickAgent;
import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.OnMapRegulationIconClickedListener;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapRestrictAreaManager;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;
import com.welvivik.api.search.Admin;
import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trail.ZHTrailServer;
import com.welvivik.api.trip.ZHTripPointInfo;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import common.base.app.util.BundleHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// Three-route planning page: route display, trip time, team and epidemic updates,
// and the map overlays for the selected route.
/**
 * 三路径规划页面。
 */
/**
 * 多路径算路页面
 */
public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding> implements View.OnClickListener {
    /**
     * These hold dimension resource ids, not pixel sizes, and must be resolved through
     * getDimensionPixelSize before use.
     * This holds a dimension resource id, not a pixel size.
     */
    static final int DP_154_SIZE = R.dimen.zhnavi_dp_154;
    /**
     * Resolved with getDimensionPixelSize in onPanelSlide. The transparent spacer under the panel
     * grows from zero up to this height as the panel slides from collapsed to expanded.
     */
    static final int PANEL_PEEK_HEIGHT = R.dimen.zhnavi_dp_40;
    /**
     * Portrait panel height. Landscape does not use it: there the panel height is the measured
     * height of groupStartNavi.
     */
    static final int PANEL_HEIGHT_RES = R.dimen.zhnavi_dp_154;
    static final int PARALLAX_MARGIN_RES = R.dimen.zhnavi_dp_40; // 视差偏移量中顶部面板之外额外预留的尺寸

    /**
     * -1 means no trail. It is the default read from the TRACK_ID argument, and trailListener
     * skips drawing for it. onResume replaces it with the id of a trip chosen in the trip list,
     * and showTrailById also sets it.
     */
    private int trailId; //轨迹id
    /**
     * Id of the trip being edited, read from the MODIFY_TRIP_ID argument with a default of -1.
     * submitTripPlan passes it unchanged to modTripPlan.
     */
    private int modifyTripId;
    /**
     * Owns the route preference switches. It is created in onCreate, bound to its views in
     * initViews, and reports every preference change through routeOptionListener.
     */
    private RouteParamController preferencePanel;
    /**
     * Wall-clock time of the last refresh-route click that was let through, used for the
     * ten-second throttle. Because it starts at zero, the first click always passes.
     */
    private long lastRequestTime;
    private TeamCommonViewModel teamViewModel;
    /**
     * Bean that a destination chosen on another page should overwrite when it comes back in
     * onResume. It is set before navigating to the destination finder and reset to null after the
     * change is applied.
     */
    private RouteDestBean destBean = null;
    /**
     * A value of -1 means no route is selected yet.
     * Pending edit slot for a destination change coming back from another screen. -1 means none, 0
     * means insert the returned POI as a via point, and 1 means overwrite the bean at index 4 of
     * the start info. It is reset to -1 after each change is applied.
     * -1 means no route is selected. The same value is written to the view model when leaving by
     * voice.
     */
    private int selectedIndex = -1;
    /**
     * 安全路径
     */
    //安全路线
    private boolean isSafeRoute = false; // 是否是安全优先路线
    /**
     * True while an experience track (a recorded or shared trail) drives routing. It is set from
     * the EXP_ROUTE or TRACK_ROUTE arguments, by a trip chosen in onResume, or by startTrailRoute.
     * It changes the first bottom button's label, hides the safe-route button, and makes
     * routeOptionListener switch strict route mode off.
     */
    private boolean isMoreTrackShown = false ;//当前是否在更多轨迹
    /**
     * Read from ROUTE_MANAGE_TO_ROUTE. When it is set, leaving the page pops back to the
     * browse-map destination instead of going back a single step.
     */
    private boolean fromBrowseMap = false;
    private float lastTouchX; // 上一次点击的xy
    private float lastTouchY;
    /**
     * The one restriction tip dialog. showRestrictTipDialog dismisses a showing dialog before
     * replacing it, so two dialogs never stack.
     */
    private ZHCustomDialog dialog;
    private NoParkingView noParkingView;
    private EntranceExitView entranceExitView; //入口出口view
    private EpidemicDetailViewModel epidemicDetailViewModel;
    /**
     * Voice type from the VOICE_TYPE argument. Only ROUTE, GO_HOME and GO_COMPANY make a finished
     * route ask aloud whether to start navigating.
     */
    private String cachedDestName;
    private String cachedDestAddr;
    private int routeMode = 0;//0 初始化  2导航中
    /**
     * Last state reported by the voice view's onStateChanged, and -1 after the view is dismissed.
     * onRouteResult skips its spoken question in states 1 and 2, and onThemeChanged restores
     * listening for state 2 and speaking for state 1.
     */
    private int tripMode;
    /**
     * Text recognized so far, put back into the voice view after a theme change. It is cleared
     * when recognition starts and when a spoken prompt ends.
     */
    private String currentVoiceText;
    /**
     * Highway entrance and exit markers added by showHighwayMarkers. They are kept so that
     * removeHighwayMarkers can take them off the map before new ones are drawn or the page leaves.
     */
    private Marker entranceMarker;
    private Marker endMarker;
    /**
     * Set by searchAlongService. While it is true, along-route search outcomes are spoken and the
     * voice view reopens instead of showing a toast. voiceEndListener clears it after each prompt.
     */
    private boolean expRoute;//是否规划了搜索途经点路径
    /**
     * When this is true at the end of a spoken prompt, voiceEndListener starts recognition again
     * and then clears it. Every path that stops recognition also resets it to false.
     */
    private boolean destinationSet;
    /**
     * Read from the EXP_ROUTE argument. After each successful routing, onRouteResult toasts
     * whether any path carries custom flag 1.
     */
    private boolean expRouteMode = false;

    /**
     * Read from the TRACK_ROUTE argument. It makes calculateRoute switch strict route mode off,
     * and together with expRouteMode it starts the page in more-track mode.
     */
    private boolean isLoading = false;
    /**
     * Read from the TEAM_ROUTE argument. Team member pops are refreshed only while it is set.
     */
    private boolean inTeamMode = false;
    private int lastRouteType;
    /**
     * Read from the MODIFY_TRIP argument. While it is set, the third bottom button saves the
     * edited trip instead of starting navigation or adding a trip plan.
     */
    private boolean isLimitShown = false;
    private boolean routeFlag;


    // 1: 轨迹, 0: 分享
    private int trailPointCount = 0;
    /**
     * The binding is read when the runnable runs, not when it is created.
     * This only hides the caution view; it runs on the main thread through binding.
     * Hides the caution view. Kept as a field so the same instance can be posted and removed.
     * Posted by showRestrictions to hide the restriction caution panel after a delay.
     */
    private final Runnable hideBindingRunnable = () -> binding.viewCaution.setVisibility(View.GONE);

    /**
     * 大车导航时车辆限行管理类
     */
    private ZHMapRestrictAreaManager restrictAreaManager = new ZHMapRestrictAreaManager();

    /**
     * Two- or three-character city prefixes along the route, in route order, filled by
     * updateCityNames. updateEpidemicRisk treats the first entry as the start city and the last as
     * the end city.
     */
    private ArrayList<String> cityNames = new ArrayList<String>();
    /**
     * Latest epidemic details for cityNames. Each update clears and replaces the whole list.
     */
    private ArrayList<EpidemicModel> epidemicModels = new ArrayList<EpidemicModel>();
    /**
     * Gate for both epidemic observers. While it is false, incoming city names and risk data are
     * ignored.
     */
    private boolean epidemicEnabled = false;

    /**
     * Set after paths are shown and cleared when a new routing starts.
     */
    private boolean hasRouted = false;
    /**
     * Along-route gas stations, split by brandID in onAlongSearchResult. The brand tabs in onClick
     * each draw one of the three lists. Every successful search clears all three lists before
     * filling them again.
     */
    private ArrayList<PoiItem> gasStationItems = new ArrayList<PoiItem>();
    private ArrayList<PoiItem> sinopecPoiItems = new ArrayList<PoiItem>();
    private ArrayList<PoiItem> otherGasPoiItems = new ArrayList<PoiItem>();

    // Voice recognition
    private ThreeRouteViewModel threeRouteViewModel;
    /**
     * Holds the voice region. onVoiceResult leaves GO_HOME or GO_COMPANY in place once set, while
     * handleVoiceCommand overwrites the region with each intent it handles.
     */
    private SearchPoiController voiceStateViewModel;
    /**
     * Set while a spoken question expects an answer. It is cleared when a command is handled or
     * when no-speech retries run out.
     */
    private boolean waitingForVoice;
    /**
     * Latest partial recognition text from the KEY_VOICE_PART event.
     */
    private String partialVoiceText;
    /**
     * Count of consecutive DEFAULT (unrecognized) intents. Any recognized intent resets it to 0.
     */
    private int voiceFailureCount;
    /**
     * Number of no-speech retries used. onVoiceNoSpeech repeats lastSpeechText only while this is
     * below 2.
     */
    private int speechRetryCount;
    /**
     * Full text of the last navigation question, built in onRouteResult. It is repeated when no
     * speech is heard.
     */
    private String lastSpeechText;
    /**
     * Number of navigation questions onRouteResult has spoken. Once it reaches 2, no further
     * question is asked.
     */
    private int ttsSpeakCount;
    // Detail list
    private RouteDetailViewModel routeDetailViewModel;

    // Driver home layer
    private RouteDriverHomeView driverHomeView;


    /**
     * Map singleton cached in onCreate. It is used to remove routes and to add and remove the
     * highway markers.
     */
    private ZHMap map;

    /**
     * Bound in initViews. Its panel height, drag view and scrollable list are set differently for
     * portrait and landscape.
     */
    private SlidingUpPanelLayout slidingPanel;
    /**
     * Adapter for the route detail list, created empty in initViews. onDetailItemsChanged passes
     * it to panelSlideHandler together with the new items.
     */
    private RouteDetailAdapter detailAdapter;


    /**
     * Page helper built from the binding in initViews. It draws the route cards, overlays, weather
     * pops and detail list, and follows panel slides.
     */
    private ThreeRoutePage panelSlideHandler;
    /**
     * At most one exists at a time: the old pop is removed before a new one is added for a newly
     * selected path, and it is also removed on exit and before navigation.
     */
    private EtaPopView etaPopView; // 预计到达时间

    /**
     * Created in onCreate. OK reroutes with the current settings through onQuickRouteClick. Cancel
     * leaves more-track mode and reroutes with strict mode off through onRecalculateClick.
     */
    private SafeRouteDialog okCancelDialog;
    /**
     * Adds a trip plan from the current start/destination, trip time and route length when the
     * third bottom button is in its add-trip form.
     */
    private TripPlanHelper routeInfoView;
    /**
     * Set once a touch moves on both axes. A release without it counts as a tap.
     */
    private boolean isDragged = false;

    /**
     * Rebuilds the route preference key from the panel switches and reroutes whenever a preference
     * changes.
     */
    private final RouteParamController.NeedRouteListener routeOptionListener = new RouteParamController.NeedRouteListener() {
        // 关闭经验路线优先时暂存的经验路线，重新打开时恢复
        private String pendingExpRouteUrl = "";

        @Override
        public void onNeedRoute() {
            // Flags are appended in a fixed order: avoid jam 1, avoid highway 3, avoid fee 2,
            // highway first 4, distance first 6, avoid ferry 7. For example, avoid jam plus avoid
            // fee appends 1 and then 2.
            String key;
            if (preferencePanel.isAvoidJam()) {
                key = RoutePlanner.appendFlag("", 1);
            } else {
                key = "";
            }
            if (preferencePanel.isAvoidHighway()) {
                key = RoutePlanner.appendFlag(key, 3);
            }
            if (preferencePanel.isAvoidFee()) {
                key = RoutePlanner.appendFlag(key, 2);
            }
            if (preferencePanel.isHighwayPrior()) {
                key = RoutePlanner.appendFlag(key, 4);
            }
            if (preferencePanel.isDistancePrior()) {
                key = RoutePlanner.appendFlag(key, 6);
            }
            if (preferencePanel.isAvoidFerry()) {
                key = RoutePlanner.appendFlag(key, 7);
            }
            // Only applies while experience options are shown. Turning experience priority off
            // stashes the current experience url and clears it. Turning priority back on restores
            // the stash once and then empties it, so repeated toggles move the url back and forth.
            if (preferencePanel.isExpShow()) {
                if (!preferencePanel.isExpPrior()) {
                    pendingExpRouteUrl = RoutePlanner.getExpRouteUrl();
                    RoutePlanner.setExpRouteUrl("");
                } else {
                    if (!TextUtils.isEmpty(pendingExpRouteUrl)) {
                        RoutePlanner.setExpRouteUrl(pendingExpRouteUrl);
                        pendingExpRouteUrl = "";
                    }
                }
            }
            // With no switch on, the key would be empty, so flag 0 on its own becomes the key.
            RoutePlanner.setPresetRouteKey(TextUtils.isEmpty(key) ? RoutePlanner.appendFlag(key, 0) : key);
            // In more-track mode, strict route mode is switched off before rerouting.
            if (isMoreTrackShown) {
                RoutePlanner.setStrictRouteMode(false);
            }
            // Every reroute in this class calls refreshRouteResult and then
            // RoutePlanner.calculateRoute with the current start/destination info, in that order.
            threeRouteViewModel.refreshRouteResult();
            RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);

            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "\u4e09\u8def\u5f84\u7b97\u8def");

        }
    };

    // 语音播报结束后的回调
    private final TTSSpeaker.OnVoiceEndListener voiceEndListener = new TTSSpeaker.OnVoiceEndListener() {

        @Override
        public void onEnd() {
            // Runs after each spoken prompt. It clears the pending text, closes the voice view and
            // ends the along-route voice mode. Recognition restarts only if destinationSet was
            // raised, and the flag is then cleared so that it restarts only once.
            currentVoiceText = "";
            binding.viewVoice.dismiss();
            expRoute = false;

            if (destinationSet) {
                startVoiceRecognize();
                destinationSet = false;
            }
        }
    };

    // 搜索结果选中后的处理
    private final PoiLayer.OnPoiSearchRltItemClickListener poiClickListener = new PoiLayer.OnPoiSearchRltItemClickListener() {
        @Override
        public void onClick(PoiItem poiItem) {

            // Shows the tapped along-route POI in the add-destination panel against the current
            // start/destination info and highlights it alone on the map. It also closes the
            // driver-home panel and the gas-station selection, so only one detail is shown at a
            // time.
            prepareRouteView();
            binding.groupAddDest.bringToFront();

            binding.groupAddDest.showPoi(poiItem, threeRouteViewModel.getStartDestLiveData().getValue());
            PoiLayer.getInstance().showSinglePoiItemLayer(poiItem);

            if (binding.groupDriverhome.getVisibility() == View.VISIBLE) {
                binding.groupDriverhome.setVisibility(View.GONE);
            }
            AlongGasStationLayerManager.getInstance().resetGasStation();

        }
    };


    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // Swaps the arrow icon according to the final state. In landscape, the separator
            // group, which onRouteItemClick uses as the card container while expanded, is visible
            // only while the panel is expanded.
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.imgSlideUp.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchdown);
                if (!isPortrait()) {
                    binding.groupOptionalSeparator.setVisibility(View.VISIBLE);
                }
            } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.imgSlideUp.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchup);
                if (!isPortrait()) {
                    binding.groupOptionalSeparator.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {


            // The offset runs from 0 (collapsed) to 1 (expanded) and is passed to the page helper
            // first.
            panelSlideHandler.onPanelOffset(slideOffset);

            if (isPortrait()) {
                View view = binding.viewTransparent;
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // The spacer height scales with the offset. If the peek dimension resolves to 120
                // px, an offset of 0.5 gives 60 px.
                para.height = (int) (getResources().getDimensionPixelSize(PANEL_PEEK_HEIGHT) * slideOffset);
                view.setLayoutParams(para);
                view.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Route card click handler, passed to the page helper each time a new set of paths is drawn.
     */
    private View.OnClickListener headerClickListener = this::onRouteItemClick;

    private final RouteParamListener routeDestListener = new RouteParamListener() {
        @Override
        public void onRouteTypeChanged(int index) {
            ThreeRouteViewModel model = threeRouteViewModel;
            try {
                // Clears the slot and then reorders, so the remaining beans close the gap.
                // Republishing the working copy makes updateDestNumView redraw. Any exception is
                // printed and swallowed.
                model.getEndDestLiveData().getValue().clearDestAtIndex(index);
                model.getEndDestLiveData().getValue().reorderDestInfo();
                model.getEndDestLiveData().setRouteInfo(model.getEndDestLiveData().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReset() {
            // Drops virtual entries from both copies. If the working copy differs from the live
            // start info, a copy of it becomes the new start info, which fires calculateRoute. The
            // working copy is then emptied and republished.
            RouteDestInfo originInfo = threeRouteViewModel.getEndDestLiveData().getValue();
            RouteDestInfo startInfo = threeRouteViewModel.getStartDestLiveData().getValue();
            originInfo.clearVirtual();
            startInfo.clearVirtual();
            if (!originInfo.equal(startInfo)) {
                RouteDestInfo newInfo = new RouteDestInfo(originInfo);
                threeRouteViewModel.getStartDestLiveData().setRouteInfo(newInfo);
            }
            originInfo.clearAllDest();
            threeRouteViewModel.getEndDestLiveData().setRouteInfo(originInfo);
        }

        @Override
        public void onApply() {
            ThreeRouteViewModel model = threeRouteViewModel;
            try {
                // Applies the edits held in the end-dest working copy and republishes it.
                // Exceptions are printed and swallowed.
                model.getEndDestLiveData().getValue().changeDestInfo();
                model.getEndDestLiveData().setRouteInfo(model.getEndDestLiveData().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOptionToggled(int mode) {
            // 0 tells onResume to insert the returned POI as a new via point instead of
            // overwriting a bean.
            selectedIndex = 0;

            Bundle bundle = new Bundle();
            bundle.putInt("POINT_CHOOSE_FROM_WHICH_PAGE", 0);
            bundle.putInt("FIND_DEST_TYPE", mode);
            bundle.putParcelable("DEST_FIND_DEST_INFO", threeRouteViewModel.getEndDestLiveData().getValue());
            NavigateUtil.navigate(ThreeRouteFragment.this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_destFindFragment, bundle);

        }

        @Override
        public void onOptionChanged(int type, int index) {
            RouteDestInfo info = threeRouteViewModel.getEndDestLiveData().getValue();
            // Remembers the bean at the tapped view position, so that the POI returned from the
            // destination finder overwrites it.
            destBean = info.getBeanByViewIdx(type, index);

            ThreeRouteFragment.navigateToDestFind(ThreeRouteFragment.this, type, info);
        }
    };


    private final RouteActionListener routeSelectListener = new RouteActionListener() {
        @Override
        public void onEdit() {
            // Edit targets the bean at index 4 of the start info and save targets index 0. Both go
            // through navigateToDestFind, which does nothing when that bean is null.
            RouteDestInfo destInfo = threeRouteViewModel.getStartDestLiveData().getValue();
            destBean = destInfo.routeDestBeans.get(4);
            ThreeRouteFragment.navigateToDestFind(ThreeRouteFragment.this, 4, destInfo);
        }

        @Override
        public void onDelete() {
            ThreeRouteViewModel model = threeRouteViewModel;
            try {
                // Replaces the end-dest working copy with a fresh copy of the start info, which
                // discards edits that were not applied.
                RouteDestInfo info = new RouteDestInfo(model.getStartDestLiveData().getValue());
                model.getEndDestLiveData().setRouteInfo(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSave() {
            RouteDestInfo destInfo = threeRouteViewModel.getStartDestLiveData().getValue();
            destBean = destInfo.routeDestBeans.get(0);
            ThreeRouteFragment.navigateToDestFind(ThreeRouteFragment.this, 0, destInfo);
        }
    };
    /**
     * Detail list, report and simulation callbacks are separate helper classes that hold this
     * fragment.
     */
    private final RouteDetailAdapter.DetailChildClickListener detailClickListener = new ThreeRouteDetailAdapterListener(this);
    private final RouteDetailFooterView.ReportClickListener footerListener = new ThreeRouteFooterActionListener(this);
    private final RouteDetailFooterView.SimulationClickListener footerCallback = new ThreeRouteDetailFooterListener(this);

    /**
     * Opens the trip list with the same-city GPS tracks, passed as a Serializable.
     */
    private final View.OnClickListener tripListClickListener = v -> {
        ArrayList<ZHGpsTrackModel.GpsTrackListItem> list = threeRouteViewModel.getExpListSameCityLiveData().getValue();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRIP_LIST", list);
        NavigateUtil.navigate(ThreeRouteFragment.this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_tripListFragment, bundle);
    };

    /**
     * Second bottom button: toggles the safe-route mode through onSafeRouteToggle.
     */
    private final View.OnClickListener mapToggleClickListener = this::onSafeRouteToggle;

    /**
     * Third bottom button when the departure is now: starts navigation.
     */
    private final View.OnClickListener clearClickListener = v -> navigateToGuide();

    /**
     * The start/destination, trip time and route length are read at click time, not when the
     * listener is created.
     * This opens the dialog with the current start/dest, trip time and the selected route's
     * length, read at click time.
     */
    private final View.OnClickListener addTripClickListener = v -> routeInfoView.addTripPlan(
            threeRouteViewModel.getStartDestLiveData().getValue(),
            threeRouteViewModel.getTripTimeLiveData().getValue(), getSelectedRouteLength());

    /**
     * Third bottom button while editing a trip: saves it through submitTripPlan.
     */
    private final View.OnClickListener defaultClickListener = this::submitTripPlan;

    /**
     * The trip swipe view's more-track link. It opens the same trip list as tripListClickListener.
     */
    private final View.OnClickListener gpsTripListClickListener = v -> {
        ArrayList<ZHGpsTrackModel.GpsTrackListItem> list = threeRouteViewModel.getExpListSameCityLiveData().getValue();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRIP_LIST", list);
        NavigateUtil.navigate(ThreeRouteFragment.this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_tripListFragment, bundle);
    };
    /**
     * The trip swipe view's experience-route button: routes along the chosen trail.
     */
    private final View.OnClickListener stopClickListener = this::startTrailRoute;

    private final View.OnClickListener emptyClickListener = ThreeRouteNoOpClickListener.INSTANCE;

    /**
     * Page-selection callbacks of the trip swipe view, handled by a helper that holds this
     * fragment.
     */
    private final RouteTripSwipeView.PageSelectListener tripSwipeListener = new ThreeRouteTripSwipeListener(this);

    private ZHTrailServer.ZHTrailListener trailListener = new ZHTrailServer.ZHTrailListener() {
        @Override
        public void onTrailCallback(ZHTrailCallBackData data) {
            // Reacts only to successful trail data loads. It draws the trail whose id is in
            // trailId and fits the map to it, unless no trail is chosen (-1). Other operations and
            // failures change nothing.
            if (data.getOperation() == ZHTrailCallBackData.TrailOperation.GET_TRAIL_DATA) {
                if (data.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                    if (trailId == -1) {
                        return;
                    }
                    ZHMap.getInstance().drawTrail(trailId, false);
                    fitRouteToMap();
                } else {
                    data.getErrorType();
                }
            }
        }
    };


    private final SelectableMarker.ItemSelectListener<PoiItem> poiItemClickListener = (item) -> {
        // Truck POI marker tap. It shows the POI card and resets the driver-home, gas-station,
        // small-road and restriction selections, so only this POI stays highlighted. The main
        // content is shown again and the limit panel is hidden.
        binding.groupHeavyVoice.bringToFront();
        binding.groupHeavyVoice.showPoiItem(item);
        DriverhomeAlongLayerManager.getInstance().resetDriverhome();
        binding.groupDriverhome.setVisibility(View.GONE);
        AlongGasStationLayerManager.getInstance().resetGasStation();
        binding.groupMainContent.setVisibility(View.VISIBLE);
        binding.viewRouteLimit.setVisibility(View.GONE);
        SmallRoadLayerManager.getInstance().resetSmallRoad();
        TruckMarkerManager.getInstance().resetRestrictionMarkers();
    };
    private final SelectableMarker.ItemSelectListener<RouteRestrictionItem> restrictionItemClickListener = item -> {
        // Icon types 12 and 13 go to the policy view, and every other type goes to the route limit
        // panel. Either way the other panel is hidden and the length-limit, driver-home,
        // gas-station and POI selections are reset.
        if (item.iconType == 12 || item.iconType == 13) {
            binding.viewRoutePolicy.setRestrictionItem(item);
            binding.viewRouteLimit.setVisibility(View.GONE);

        } else {
            binding.viewRouteLimit.showRestrictionItem(item);
            binding.viewRoutePolicy.setVisibility(View.GONE);

        }
        LimitlengthLayerManager.getInstance().clearAllSelectedAnnotation();
        DriverhomeAlongLayerManager.getInstance().resetDriverhome();
        binding.groupDriverhome.setVisibility(View.GONE);
        AlongGasStationLayerManager.getInstance().resetGasStation();
        TruckMarkerManager.getInstance().resetPoiMarkers();
    };

    private SmallRoadBaseLayerManager.MarkClickListener smallRoadMarkListener = new SmallRoadBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(PoiItem temp) {
            // Small road tap: shows the road in the limit panel, hides the policy view and resets
            // the selections of every other layer.
            binding.viewRouteLimit.setSmallRoadInfo(temp);
            binding.viewRoutePolicy.setVisibility(View.GONE);
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
            TruckMarkerManager.getInstance().resetPoiMarkers();
            LimitlengthLayerManager.getInstance().clearAllSelectedAnnotation();
            DriverhomeAlongLayerManager.getInstance().resetDriverhome();
            binding.groupDriverhome.setVisibility(View.GONE);
            AlongGasStationLayerManager.getInstance().resetGasStation();
        }
    };
    private OnMapRegulationIconClickedListener regulationIconListener = new OnMapRegulationIconClickedListener() {
        @Override
        public void onMapRegulationIconClicked() {

            // Regulation icon tap. It stops listening, pans to the restriction point and shows its
            // policy in place of the main content.
            stopVoiceRecognition();

            SAllRestrictinfo restrictInfo = restrictAreaManager.getAllRestrictinfo();
            // The point holds x as longitude and y as latitude, so the two are swapped into
            // LatLng(latitude, longitude).
            LatLng restrictionPoint = new LatLng(restrictInfo.pt.y, restrictInfo.pt.x);
            // 设置地图中心点,地图平移
            ZHMap.getInstance().animateMove(restrictionPoint);
            // 返回逆地理，获取城市名
            String cityname = Admin.getInstance().getAdminName(restrictionPoint, 2);
            // The city is set only when the level-2 lookup returns a name. Otherwise the info
            // keeps whatever city it already had.
            if (cityname != null) {
                restrictInfo.setCity(cityname);
            }
            binding.mapPolicyView.showRestriction(restrictInfo);
            binding.groupMainContent.setVisibility(View.GONE);


        }
    };
    private LimitlengthBaseLayerManager.MarkClickListener limitLengthMarkListener = new LimitlengthBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(RouteTurnRestrictionPoint temp) {
            // Length-limit point tap: shows the point in the limit panel, hides the policy view
            // and resets the other layers' selections.
            binding.viewRouteLimit.setLimitLength(temp);
            binding.viewRoutePolicy.setVisibility(View.GONE);
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
            TruckMarkerManager.getInstance().resetPoiMarkers();
            DriverhomeAlongLayerManager.getInstance().resetDriverhome();
            binding.groupDriverhome.setVisibility(View.GONE);
            AlongGasStationLayerManager.getInstance().resetGasStation();
        }
    };


    private DriverhomeBaseLayerManager.MarkClickListener driverHomeMarkListener = new DriverhomeBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(PoiItem poi) {
            // Driver-home tap. It shows the driver-home panel above the main content, resets the
            // other selections and fills the panel for the tapped POI against the current
            // start/destination info.
            binding.groupDriverhome.setVisibility(View.VISIBLE);
            binding.groupMainContent.setVisibility(View.VISIBLE);
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
            TruckMarkerManager.getInstance().resetPoiMarkers();
            LimitlengthLayerManager.getInstance().clearAllSelectedAnnotation();
            binding.viewRouteLimit.setVisibility(View.GONE);
            binding.viewRoutePolicy.setVisibility(View.GONE);
            binding.groupDriverhome.bringToFront();
            if (driverHomeView != null) {
                driverHomeView.bindPoi(poi, threeRouteViewModel.getStartDestLiveData().getValue());
            }
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_DRIVERHOME", "\u8def\u5f84\u67e5\u770b\u53f8\u673a\u4e4b\u5bb6");
        }
    };
    private AlongGasStationBaseLayerManager.MarkClickListener gasStationMarkListener = new AlongGasStationBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(PoiItem poi) {
            // Gas station tap. It shows the station in the add-destination panel, resets the
            // truck, length-limit and limit-panel selections, and closes the driver-home panel.
            prepareRouteView();
            binding.groupAddDest.bringToFront();
            binding.groupAddDest.showPoi(
                    poi, threeRouteViewModel.getStartDestLiveData().getValue()
            );
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
            TruckMarkerManager.getInstance().resetPoiMarkers();
            LimitlengthLayerManager.getInstance().clearAllSelectedAnnotation();
            binding.viewRouteLimit.setVisibility(View.GONE);
            binding.viewRoutePolicy.setVisibility(View.GONE);

            if (binding.groupDriverhome.getVisibility() == View.VISIBLE) {
                BundleHelper.setViewVisibility(binding.groupDriverhome, View.GONE);
            }

        }
    };
    /**
     * Registered with RoutePlanner in onCreate and removed in onDestroy. It forwards destination
     * check failures to onRouteStateChanged.
     */
    private final RoutePlanner.RouteCheckListener routeCallback = this::onRouteStateChanged;
    private final FavLayer.OnFavItemClickListener favItemClickListener = new FavLayer.OnFavItemClickListener() {
        @Override
        public void onClick(PoiItem poiItem) {
            // Favourite tap. It follows the same flow as a POI result, but it also stops listening
            // and, if the limit panel was open, closes it and resets the small-road and
            // restriction selections.
            stopVoiceRecognition();
            prepareRouteView();
            binding.groupAddDest.bringToFront();
            binding.groupAddDest.showPoi(
                    poiItem, threeRouteViewModel.getStartDestLiveData().getValue()
            );
            PoiLayer.getInstance().showSinglePoiItemLayer(poiItem);
            if (binding.groupDriverhome.getVisibility() == View.VISIBLE) {
                BundleHelper.setViewVisibility(binding.groupDriverhome, View.GONE);
            }
            AlongGasStationLayerManager.getInstance().resetGasStation();

            if (binding.viewRouteLimit.getVisibility() == View.VISIBLE) {
                binding.groupMainContent.setVisibility(View.VISIBLE);
                binding.viewRouteLimit.setVisibility(View.GONE);
                SmallRoadLayerManager.getInstance().resetSmallRoad();
                TruckMarkerManager.getInstance().resetRestrictionMarkers();
            }
            TruckMarkerManager.getInstance().resetPoiMarkers();
        }
    };

    // 拖动路线偏好按钮，未拖动时抬起视为点击
    private View.OnTouchListener panelTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch starts as a tap, and the start point is stored so that MOVE can
                    // compute the offset.
                    isDragged = false;
                    lastTouchX = motionEvent.getX();
                    lastTouchY = motionEvent.getY();
                    binding.groupRoutePrefs.getX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Dragging is ignored while the bottom panel is expanded, but the event is
                    // still consumed.
                    if (binding.slidingUpPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        return true;
                    }
                    int leftViewWidth = binding.groupMainBackground.getWidth();
                    int leftViewHeight = binding.groupMainBackground.getHeight();
                    float errX = motionEvent.getX() - lastTouchX;
                    float errY = motionEvent.getY() - lastTouchY;
                    float x = binding.groupRoutePrefs.getX();
                    float y = binding.groupRoutePrefs.getY();
                    int prefsWidth = binding.groupRoutePrefs.getWidth();
                    int prefsHeight = binding.groupRoutePrefs.getHeight();
                    // Only movement on both axes counts as a drag. A purely horizontal or vertical
                    // move still releases as a tap.
                    if (errX != 0 && errY != 0) {
                        isDragged = true;
                    }
                    // Portrait bounds: x is limited by the group's height, y by 1.5 times its
                    // width plus the bottom panel height, and y stays below the top bar. For
                    // example, with a container width of 1080 and a group height of 150, a
                    // proposed x of 1000 gives 1150, which is too far, so x is clamped to 930.
                    if (AppState.isPortrait()) {
                        float proposeX = x + errX;
                        if (proposeX + prefsHeight > leftViewWidth) {
                            binding.groupRoutePrefs.setX(leftViewWidth - prefsHeight);
                        } else if (proposeX <= 0) {
                            binding.groupRoutePrefs.setX(0);
                        } else {
                            binding.groupRoutePrefs.setX(proposeX);
                        }

                        float proposeY = y + errY;
                        if ((proposeY + 1.5 * prefsWidth + binding.slidingUpPanel.getPanelHeight() > leftViewHeight)) {
                            LinearLayout routePrefs = binding.groupRoutePrefs;
                            routePrefs.setY((float) (leftViewHeight - 1.5 * prefsWidth - binding.slidingUpPanel.getPanelHeight()));
                        } else if (proposeY <= binding.groupTopBelowStatusBar.getHeight()) {
                            binding.groupRoutePrefs.setY(binding.groupTopBelowStatusBar.getHeight());
                        } else {
                            binding.groupRoutePrefs.setY(proposeY);
                        }
                    } else {
                        // Landscape bounds: x also reserves the width of groupTopBelowStatusBar,
                        // and y stays between 0 and the container height minus the group width.
                        float proposeX = x + errX;
                        if (proposeX + prefsHeight + binding.groupTopBelowStatusBar.getWidth() > leftViewWidth) {
                            binding.groupRoutePrefs.setX(leftViewWidth - prefsHeight - binding.groupTopBelowStatusBar.getWidth());
                        } else if (proposeX <= 0) {
                            binding.groupRoutePrefs.setX(0);
                        } else {
                            binding.groupRoutePrefs.setX(proposeX);
                        }
                        float proposeY = y + errY;
                        if (proposeY + prefsWidth > leftViewHeight) {
                            binding.groupRoutePrefs.setY(leftViewHeight - prefsWidth);
                        } else if (proposeY <= 0) {
                            binding.groupRoutePrefs.setY(0);
                        } else {
                            binding.groupRoutePrefs.setY(proposeY);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // A release without a drag counts as a click and opens the epidemic details.
                    // Returning false leaves the release unconsumed.
                    if (!isDragged) {
                        showEpidemicDetails(ThreeRouteFragment.this);
                    }
                    isDragged = false;
                    return false;
            }
            return false;
        }
    };

    private final RouteMenuListener highwayPointListener = new RouteMenuListener() {
        @Override
        public void onMenuOpened(int type) {
            // Type 1 means the entrance and any other value means the exit. The position found in
            // the working dest info is stored through updateHighwayPos.
            RouteDestInfo destInfo = threeRouteViewModel.getDestInfoLiveData().getValue();
            int pos;
            if (type == 1) {
                pos = binding.viewEntranceExit.findEntrancePos(destInfo);
            } else {
                pos = binding.viewEntranceExit.findExitPos(destInfo);
            }
            threeRouteViewModel.updateHighwayPos(type, pos);
        }

        @Override
        public void onMenuClosed() {
            // Closing the menu hides the editor. The edited working copy becomes the start info
            // only when it differs, so closing without changes does not trigger calculateRoute.
            binding.viewEntranceExit.setVisibility(View.GONE);
            RouteDestInfo info = threeRouteViewModel.getDestInfoLiveData().getValue();
            RouteDestInfo startDestInfo = threeRouteViewModel.getStartDestLiveData().getValue();
            if (startDestInfo == null || !startDestInfo.equal(info)) {
                threeRouteViewModel.getStartDestLiveData().setValue(info);
            }
        }

        @Override
        public void onItemSelected(int type) {
            RouteDestInfo destInfo = threeRouteViewModel.getDestInfoLiveData().getValue();
            PoiItem changedExtranceItem;
            if (type == 1) {
                UmengManager.init();
                MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_HIGHWAY_ENTRANCE_EXIT", "\u6dfb\u52a0\u9ad8\u901f\u5165\u53e3");
                // Opens the entrance/exit picker with the current item. onResume reads the
                // returned CHANGED_EXTRANCEEXIT_INFO and EXTRANCEEXIT_TYPE.
                changedExtranceItem = destInfo.highwayEntrance.poiItem;
            } else {
                UmengManager.init();
                MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_HIGHWAY_ENTRANCE_EXIT", "\u6dfb\u52a0\u9ad8\u901f\u51fa\u53e3");
                changedExtranceItem = destInfo.highwayExit.poiItem;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRANCEEXIT_TYPE",type);
            bundle.putParcelable("CHANGED_EXTRANCEEXIT_INFO",changedExtranceItem);
            NavigateUtil.navigate(ThreeRouteFragment.this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_extranceExitFragment,bundle);
        }

        @Override
        public void onItemMoved(int type, int newPos) {
            ThreeRouteViewModel viewModel = threeRouteViewModel;
            RouteDestInfo destInfo = viewModel.getDestInfoLiveData().getValue();
            // newPos 1 moves the entrance one slot earlier, and any other value moves the exit one
            // slot later. Republishing makes updateDestInfo redraw the editor and markers.
            if (newPos == 1) {
                destInfo.highwayEntrancePos -= 1;
            } else {
                destInfo.highwayExitPos += 1;
            }
            viewModel.getDestInfoLiveData().setValue(destInfo);
        }

        @Override
        public void onMenuReset() {
            binding.viewRouteHelp.dismissWithCallback();
        }
    };

    /**
     * Wires the along-the-way search panel: the mask, keyword search, truck POI filter changes and
     * restriction filter changes.
     */
    private void initAlongWayListeners() {
        //handle show and hide custom view
        binding.viewAlongWay.setOnShowListener(new GuideAlongTheWayView.OnShowStateListener() {
            @Override
            public void onShow(boolean isBuiltIn) {
                // Only portrait uses the mask. It appears when a panel that is not built-in shows,
                // and it is removed when a built-in one hides.
                if (!isPortrait()) {
                    return;
                }
                if (!isBuiltIn) {
                    binding.groupAlongSearchBk.setVisibility(View.VISIBLE);
                    binding.groupAlongSearchBk.setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
                }
            }

            @Override
            public void onHide(boolean isBuiltIn) {
                if (!isPortrait()) {
                    return;
                }
                if (isBuiltIn) {
                    binding.groupAlongSearchBk.setVisibility(View.GONE);
                }
            }
        });
        //handle item click callback
        binding.viewAlongWay.setOnAlongSearchClickListener(searchItem -> {
            // A search needs the selected path's id. Without a selected path, a still-routing
            // toast is shown instead.
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            if (path != null) {
                threeRouteViewModel.getAlongRouteSearchLiveData().searchAlongRoute(searchItem, path.getPathId());
            } else {
                ToastUtil.showToast(R.string.zhnavi_route_ing_tip);
            }
        });
        //handle truck poi set changed
        binding.viewAlongWay.setOnTruckPoiSetChangeListener(view -> {
            // Re-filters the last truck POI search with the changed settings, stores the result
            // for the selected path and redraws the markers. Nothing happens when there is no
            // search result or no selected path.
            PoiFilter truckPoiFilter = new PoiFilter();
            SearchResultModel truckSearchResultModel = threeRouteViewModel.getTruckPoiSearchLiveData().getValue();
            if (null == truckSearchResultModel) {
                return;
            }
            List<PoiItem> filteredPoiList =
                    truckPoiFilter.filterPois(truckSearchResultModel.getResult().getPoiInfo());
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            if (selectedNaviPath != null) {
                AggravatedManager.getInstance().setRouteData(AggravatedManager.toInfoList(filteredPoiList),
                        0, selectedNaviPath.getPathId());
                TruckMarkerManager.getInstance().clearPoiMarkers();
                TruckMarkerManager.getInstance().updatePoiMarkers(filteredPoiList);
            }
        });
        //handle restriction set changed
        binding.viewAlongWay.setOnRestrictionChangeListener(view -> {
            // Redraws the restrictions with the new filter and also shows the caution panel.
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            if (selectedNaviPath != null) {
                showRestrictions(selectedNaviPath.getRouteRestirctions(), true);
            }
        });
    }


    private void refreshBottomButtons() {
        // Rebuilds the three bottom buttons from the current state. The third button reads
        // txtJourneyTime, so it depends on showTripTime having set that text.
        List<ZHGpsTrackModel.GpsTrackListItem> value = threeRouteViewModel.getExpListSameCityLiveData().getValue();
        // The first button appears only when same-city tracks exist, and its label switches to the
        // more-track text while in more-track mode.
        if (value == null || value.size() == 0) {
            binding.groupStartNavi.setFirstVis(false);
        } else {
            binding.groupStartNavi.setFirstVis(true);
            if (isMoreTrackShown) {
                binding.groupStartNavi.setFirstButton(getString(R.string.zhnavi_route_more_track), tripListClickListener);
            } else {
                binding.groupStartNavi.setFirstButton(getString(R.string.zhnavi_route_exp), tripListClickListener);
            }
        }

        // The safe-route button appears only in debug mode, for the default truck and outside
        // more-track mode. Its label names the mode a tap will switch to.
        boolean secondVis = AppState.isDebugMode() && VehicleUtil.isDefaultTruck() && !isMoreTrackShown;
        if (!secondVis) {
            binding.groupStartNavi.setSecondVis(false);
        } else {
            binding.groupStartNavi.setSecondVis(true);
            if (!isSafeRoute) {
                binding.groupStartNavi.setSecondButton(getString(R.string.zhnavi_route_saferoute), mapToggleClickListener);
            } else {
                binding.groupStartNavi.setSecondButton(getString(R.string.zhnavi_route_normal_route), mapToggleClickListener);
            }
        }
        String journeyTimeText = binding.txtJourneyTime.getText().toString();
        // While editing a trip the button always saves. Otherwise, a departure of now starts
        // navigation, and any set time adds a trip plan.
        if (isLimitShown) {
            binding.groupStartNavi.setThirdButton(getString(R.string.zhnavi_route_save_trip), defaultClickListener);
        } else {
            if (journeyTimeText.contains(getString(R.string.zhnavi_route_now))) {
                binding.groupStartNavi.setThirdButton(getString(R.string.zhnavi_route_startnavi), clearClickListener);
            } else {
                binding.groupStartNavi.setThirdButton(getString(R.string.zhnavi_route_add_trip), addTripClickListener);
            }
        }
    }


    private void updateBottomMargins(){

        // Portrait only. It lifts the long-route warning, the preference root, the right-bottom
        // buttons and the scale view above the bottom panel. convertMarginBottom is always 0 here.
        if(!isPortrait()){
            return;
        }
        int bottomOffsetRes = DP_154_SIZE;
        int convertMarginBottom = 0;
        final RelativeLayout.LayoutParams longRouteParams =
                (RelativeLayout.LayoutParams) binding.rlLongroute.getLayoutParams();
        if(longRouteParams != null){
            longRouteParams.bottomMargin = getResources().getDimensionPixelOffset(bottomOffsetRes) + convertMarginBottom;
            binding.rlLongroute.setLayoutParams(longRouteParams);
        }
        // The last three views also clear the warning's height while it is visible. For example,
        // if the offset resolves to 462 px and the warning is 90 px tall, they get 552 px and the
        // warning itself gets 462 px.
        final int longRouteHeight = (binding.rlLongroute.getVisibility() == View.VISIBLE && longRouteParams != null)
                ? longRouteParams.height : 0;

        final RelativeLayout.LayoutParams preferenceParams =
                (RelativeLayout.LayoutParams) binding.routePreference.getRoot().getLayoutParams();
        preferenceParams.bottomMargin = convertMarginBottom + getResources().getDimensionPixelOffset(bottomOffsetRes) + longRouteHeight ;
        binding.routePreference.getRoot().setLayoutParams(preferenceParams);

        final RelativeLayout.LayoutParams buttonsParams =
                (RelativeLayout.LayoutParams) binding.groupRightBottomButtons.getLayoutParams();
        buttonsParams.bottomMargin = convertMarginBottom + getResources().getDimensionPixelOffset(bottomOffsetRes) + longRouteHeight ;
        binding.groupRightBottomButtons.setLayoutParams(buttonsParams);

        final RelativeLayout.LayoutParams scaleParams =
                (RelativeLayout.LayoutParams) binding.viewScale.getLayoutParams();
        scaleParams.bottomMargin = convertMarginBottom + getResources().getDimensionPixelOffset(bottomOffsetRes) + longRouteHeight ;
        binding.viewScale.setLayoutParams(scaleParams);

    }
    private void updateTruckLengthDisplay() {
        // Shows the long-vehicle warning using the current default vehicle. truckState 0 uses
        // length and any other state uses trainLength, and the warning appears only when
        // BundleHelper.compare(18, value) returns 1. A non-zero purpose hides it first, but the
        // length check that follows decides the final visibility. Without a vehicle it is hidden.
        CarBean carBean = VehicleUtil.getDefault();
        if(carBean != null){
            if(carBean.purpose != 0){
                binding.rlLongroute.setVisibility(View.GONE);
            }
            if(carBean.truckState == 0){
                if( BundleHelper.compare(18, carBean.length) == 1 ){
                    binding.tvLengthwaring.setText(BundleHelper.concat(new StringBuilder(), carBean.length, ""));
                    binding.rlLongroute.setVisibility(View.VISIBLE);
                }else {
                    binding.rlLongroute.setVisibility(View.GONE);
                }
            }else {
                if( BundleHelper.compare(18, carBean.trainLength) == 1 ){
                    binding.tvLengthwaring.setText(BundleHelper.concat(new StringBuilder(), carBean.trainLength, ""));
                    binding.rlLongroute.setVisibility(View.VISIBLE);
                }else {
                    binding.rlLongroute.setVisibility(View.GONE);
                }
            }
        }else {
            binding.rlLongroute.setVisibility(View.GONE);
        }
    }
    /**
     * 设置路线长度点击事件
     */
    private void setupRouteLengthListeners() {
        binding.viewLengthRoute.setOnConfirmClickListener(
                new LengthRouteView.ConfirmCallback() {
                    @Override
                    public void onConfirm(boolean okClick) {
                        // Confirming a new length refreshes the warning and reroutes with the
                        // current start/destination info.
                        if (okClick) {
                            updateTruckLengthDisplay();
                            threeRouteViewModel.refreshRouteResult();
                            RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);
                            UmengManager.getInstance();
                            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
                        }
                    }
                });
        binding.viewLengthRoute.setOnCancleClickListener(ThreeRouteEmptyClickListener.INSTANCE);
    }

    /**
     * 设置限行监听
     */
    private void setupMapPolicyListeners() {
        // Closing the policy view restores the clicked restriction icon and shows the main content
        // again. A vote made while logged out opens the login dialog.
        binding.mapPolicyView.setOnClickListener(this);
        //大车显示，点击关闭按钮回到主菜单
        binding.mapPolicyView.setOnCloseClickListener(v -> {
            restrictAreaManager.recoverClickedStrictPic();
            binding.groupMainContent.setVisibility(View.VISIBLE);
        });
        binding.mapPolicyView.setOnVoteNotLoginListener(
                new MapPolicyView.VoteNotLoginListener() {
                    @Override
                    public void onVoteNotLogin() {
                        showLoginDialog();
                    }
                });
    }

    /**
     * 设置语音监听
     */
    private void setupVoiceListeners() {
        // tripMode follows the voice view state. Help opens the voice help page and unmutes
        // speech, and dismiss sets tripMode to -1 and unmutes.
        binding.viewVoice.setOnZhVoiceViewListener(
                new ZhVoiceView.OnZhVoiceViewListener() {
                    @Override
                    public void onStateChanged(int state) {
                        tripMode = state;
                    }

                    @Override
                    public void onHelp() {
                        NavigateUtil.navigate(ThreeRouteFragment.this, (int)R.id.threeRouteFragment,(int)R.id.action_threeRouteFragment_to_voiceHelpCenterFragment);
                        TTSSpeaker.mute(false);
                    }

                    @Override
                    public void onDismiss() {
                        tripMode = -1;
                        TTSSpeaker.mute(false);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * True when an experience trail should drive routing: more-track mode with experience options
     * shown and preferred. calculateRoute then loads that trail's file url.
     */
    private boolean isRouteReady() {  
        return (isMoreTrackShown) && 
               (preferencePanel.isExpShow()) && 
               (preferencePanel.isExpPrior());
    }

    /**
     * The safe-route mode applies only in debug mode, for the default truck and outside more-track
     * mode. These are the conditions of the safe-route button, plus the mode being on.
     */
    private boolean isTruckRouteEnabled() {
        return AppState.isDebugMode() && isSafeRoute && VehicleUtil.isDefaultTruck() && (!isMoreTrackShown);
    }

    public static void updateDestination(ThreeRouteFragment fragment, RouteDestBean bean) {
        // Observes the via-delete selection. A valid bean shows the delete bar with its name and,
        // if the limit panel is open, closes it and its overlays. A null or invalid bean hides the
        // bar.
        if (bean != null && bean.isValid()) {
            // 设置终点信息
            fragment.binding.viewBottomDelVia.bringToFront();
            fragment.binding.viewBottomDelVia.show(true);
            fragment.binding.viewBottomDelVia.setText(bean.destName);
            if(fragment.binding.viewRouteLimit.getVisibility()  == View.VISIBLE){
                fragment.binding.groupMainContent.setVisibility(View.VISIBLE);//显示主菜单
                fragment.binding.viewRouteLimit.setVisibility(View.GONE);//隐藏限行策略view
                // 删除小路层
                SmallRoadLayerManager.getInstance().resetSmallRoad();
                TruckMarkerManager.getInstance().resetRestrictionMarkers();
            }
            TruckMarkerManager.getInstance().resetPoiMarkers();
        } else {
            fragment.binding.viewBottomDelVia.hide(true);
        }
    }
    public static void updateRouteList(ThreeRouteFragment fragment, List routeList) {
        // 同步天气预警
        fragment.binding.viewBottomWeather.bringToFront();
        fragment.binding.viewBottomWeather.setWeatherList(routeList);

        fragment.panelSlideHandler.updateWeatherPops(routeList);


    }


    public static void onRouteResult(ThreeRouteFragment fragment, RouteResult result) {
        // Applies a route result unless navigation is running. By status ordinal: 1 resets the
        // page to loading, 2 shows the paths and 5 shows why routing failed; any other ordinal is
        // ignored. The observer uses the app lifecycle owner, so it can run while this view is
        // stopped, and onDestroy removes it.
        if (!MapNavi.getInstance().isIsInNavigation()) {
            int ordinal = result.routeStatus.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 5) {
                        // Known destination check statuses map to their own message: same
                        // destination and origin, same destination and via, same origin and via,
                        // and otherwise repeated vias. With no status, a generic failure text is
                        // shown. The loading view turns gray rather than hiding.
                        RoutePlanner.RouteCheckStatus destStatus = result.destStatus;
                        if (destStatus != null) {
                            int messageId = destStatus == RoutePlanner.RouteCheckStatus.STATUS_SAME_DEST_ORIGIN
                                    ? R.string.zhnavi_route_same_dest_origin
                                    : destStatus == RoutePlanner.RouteCheckStatus.STATUS_SAME_DEST_VIA ? R.string.zhnavi_route_same_dest_via
                                    : destStatus == RoutePlanner.RouteCheckStatus.STATUS_SAME_ORIGIN_VIA ? R.string.zhnavi_route_same_via_origin
                                    : R.string.zhnavi_route_same_vias;
                            fragment.binding.viewLoading.setString(fragment.getContext().getString(messageId));
                        } else {
                            String failText = fragment.getContext().getString(R.string.zhnavi_route_routing_fail);
                            fragment.binding.viewLoading.setString(failText);
                        }
                        fragment.binding.viewLoading.setGray(true);
                    }
                } else {
                    ArrayList paths = result.paths;
                    // Success: loading hides. In landscape, the left group, side info, route info
                    // and map tools appear.
                    fragment.binding.viewLoading.hide(true);
                    if (paths != null) {
                        if (!fragment.isPortrait()) {
                            fragment.binding.groupLeft.setVisibility(View.VISIBLE);
                            RelativeLayout sideLayout = fragment.binding.groupSideInfo;
                            if (sideLayout != null) {
                                sideLayout.setVisibility(View.VISIBLE);
                            }
                            fragment.binding.groupRouteInfo.setVisibility(View.VISIBLE);
                            fragment.binding.groupMapTools.bringToFront();
                            fragment.binding.groupMapTools.setVisibility(View.VISIBLE);
                        }
                        // Unlocks the camera in north-up mode and selects path 0 before the cards
                        // are drawn.
                        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
                        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
                        fragment.routeDetailViewModel.selectRoute(0);
                        fragment.panelSlideHandler.updateRouteViews(paths, fragment.headerClickListener);
                        fragment.routeDetailViewModel.bindGuideListeners(paths);
                        RouteDestInfo destInfo = fragment.threeRouteViewModel.getStartDestLiveData().getValue();
                        RouteDestBean bean = fragment.threeRouteViewModel.getStartDestLiveData().getEndDest();
                        // Child POI buttons need an end-destination POI with type ids and
                        // children. Tapping a child calls clearDriverHome, which makes that child
                        // the end destination.
                        if (destInfo != null && bean != null) {
                            PoiItem poiItem = bean.poiItem;
                            // show the destination's child pois when there are at most two destinations
                            if (poiItem != null && poiItem.getTypeId() != null && bean.poiItem.getTypeId().size() != 0
                                    && bean.poiItem.getChildren() != null && bean.poiItem.getChildren().size() != 0
                                    && destInfo.getDestNum() <= 2) {
                                fragment.binding.viewGoChild.setVisibility(View.VISIBLE);
                                fragment.binding.viewGoChild.clearChildViews();
                                ArrayList<View> list = new ArrayList<>();
                                for (int index = 0; index < bean.poiItem.getChildren().size(); index++) {
                                    PoiItem item = bean.poiItem.getChildren().get(index);
                                    View view = View.inflate(fragment.getContext(),
                                            R.layout.zhnavi_view_route_child_poi, null);
                                    ((TextView) view.findViewById(R.id.txt_name)).setText(item.getAlias());
                                    view.setOnClickListener(clicked -> fragment.clearDriverHome(item, bean, clicked));
                                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                    list.add(view);
                                }
                                fragment.binding.viewGoChild.addChildViews(list);
                                // In landscape the bar sits 5 dp below the measured top group and
                                // slides in from that offset over 500 ms, keeping its end
                                // position.
                                if (!fragment.isPortrait()) {
                                    int measuredHeight = fragment.binding.groupTop.getMeasuredHeight();
                                    int topMargin = fragment.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5)
                                            + measuredHeight;
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.binding.viewGoChild
                                            .getLayoutParams();
                                    layoutParams.topMargin = topMargin;
                                    fragment.binding.viewGoChild.setLayoutParams(layoutParams);
                                    // slide the child poi bar down from behind the header
                                    Animation animation = new TranslateAnimation(0.0F, 0.0F, -topMargin, 0.0F);
                                    animation.setDuration(500L);
                                    animation.setFillAfter(true);
                                    fragment.binding.viewGoChild.startAnimation(animation);
                                }
                                fragment.binding.viewGoChild.setOnCloseClickListener(new RouteDestClickListener(bean));
                            }
                        }
                        // Aggregated truck POI data belongs to the old paths, so it is cleared.
                        AggravatedManager.getInstance().clear();
                        // With the safe-route mode on, the safe-route dialog is shown with the new
                        // paths.
                        if (fragment.isTruckRouteEnabled()) {
                            fragment.okCancelDialog.showNoSafeRouteDialog(paths);
                        }
                        // Only for an experience-route page: toasts whether any path carries
                        // custom flag 1.
                        if (fragment.expRouteMode) {
                            Iterator iterator = paths.iterator();
                            boolean hasExpRoute;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    hasExpRoute = false;
                                    break;
                                }
                                if (((MapNaviPath) iterator.next()).getRouteCustomFlag().intValue() == 1) {
                                    hasExpRoute = true;
                                    break;
                                }
                            }
                            if (!hasExpRoute) {
                                ToastUtil.showTwoLineToast(R.string.zhnavi_route_no_exp_route,
                                        R.string.zhnavi_route_no_exp_route2);
                            } else {
                                ToastUtil.showTwoLineToast(R.string.zhnavi_exp_route_success,
                                        R.string.zhnavi_exp_route_success2);
                            }
                        }
                        // Drawing the routes is posted to the main handler, so it runs after this
                        // observer returns.
                        AppState.getMainHandler().post(() -> fragment.onRouteListReady(paths));
                        fragment.refreshBottomButtons();
                        fragment.hasRouted = true;
                        fragment.binding.groupStartNavi.setVisibility(View.VISIBLE);
                        fragment.epidemicDetailViewModel.getReverseGeocodeLiveData().startGeocoding();
                        // Only voice-started routes ask the question, using path 0 and the stored
                        // destination. The question is skipped while the voice view is in state 1
                        // or 2.
                        if (!TextUtils.isEmpty(fragment.cachedDestName) && (fragment.cachedDestName.equals("ROUTE")
                                || fragment.cachedDestName.equals("GO_HOME") || fragment.cachedDestName.equals("GO_COMPANY"))) {
                            MapNaviPath path = (MapNaviPath) paths.get(0);
                            // ask by voice whether to start navigation, at most twice
                            if (NaviSettings.naviVoicePlay.getValue() && fragment.ttsSpeakCount < 2) {
                                int mode = fragment.tripMode;
                                if (mode != 1 && mode != 2 && path != null) {
                                    PoiItem item = RouteDestStore.getInstance().getDestination();
                                    if (item != null) {
                                        fragment.lastSpeechText = new StringBuilder("\u53bb").append(item.getName()).toString();
                                        String distance = TruckNaviUtils.distance2String(path.getAllLength());
                                        String time = ZhDateTimeUtils.timeUnitTransform(path.getAllTime());
                                        // lastSpeechText is built in two steps, name first and then
                                        // distance and time appended, and keeps the full spoken
                                        // text.
                                        String speech = fragment.lastSpeechText = new StringBuilder().append(fragment.lastSpeechText)
                                                .append("\uff0c\u5168\u7a0b").append(distance).append("\uff0c\u7ea6")
                                                .append(time).append("\u5230\u8fbe\uff0c\u9700\u8981\u5bfc\u822a\u5417")
                                                .toString();
                                        // Counts the question and marks an answer as expected. The
                                        // voice view switches to listening while the question is
                                        // spoken.
                                        fragment.ttsSpeakCount++;
                                        fragment.waitingForVoice = true;
                                        TTSSpeaker.stopLastAndSpeakNow(speech);
                                        fragment.binding.viewVoice.showListening();
                                    }
                                }
                            }
                        }
                        // Destination info is re-read after the paths are shown: the entrance/exit
                        // editor's working copy, which exists once the editor was opened from its item.
                        RouteDestInfo editedInfo = fragment.threeRouteViewModel.getDestInfoLiveData().getValue();
                        // The entrance/exit editor is shown only when the working dest info
                        // exists.
                        if (editedInfo != null) {
                            updateDestInfo(fragment, editedInfo);
                        }
                    }
                }
            } else {
                // Routing started. This clears the child POI bar, route cards, guide list,
                // along-route layers, routes and ETA pop. It shows loading, hides the route-only
                // panels and collapses the panel.
                fragment.binding.viewGoChild.setVisibility(View.GONE);
                fragment.binding.groupRouteSimpleInfo.removeAllViews();
                fragment.routeDetailViewModel.getRouteGuidesData().setValue(null);
                TruckMarkerManager truckMarkerManager = TruckMarkerManager.getInstance();
                truckMarkerManager.clearPoiMarkers();
                truckMarkerManager.resetPoiMarkers();
                LimitlengthLayerManager.getInstance().removeAnnotation();
                DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                fragment.binding.groupHeavyVoice.hide(false);
                fragment.binding.groupTopMenu.setVisibility(View.GONE);
                fragment.binding.groupDriverhome.setVisibility(View.GONE);
                fragment.map.removeAllRoutes();
                fragment.removeEtaPopView();
                fragment.binding.viewLoading.setGray(false);
                fragment.refreshBottomButtons();
                fragment.binding.viewLoading.bringToFront();
                fragment.binding.viewLoading.show(true);
                // The pending 30-second caution hide is cancelled, because the caution view is
                // hidden here anyway.
                AppState.getMainHandler().removeCallbacks(fragment.hideBindingRunnable);
                fragment.binding.viewGoChild.clearChildViews();
                fragment.binding.viewCaution.setVisibility(View.GONE);
                fragment.binding.groupGasStation.setVisibility(View.GONE);
                fragment.binding.groupRestrictiontool.setVisibility(View.GONE);
                if (!fragment.isPortrait()) {
                    fragment.binding.groupLeft.setVisibility(View.GONE);
                    fragment.binding.groupMapTools.setVisibility(View.GONE);
                    RelativeLayout sideLayout = fragment.binding.groupSideInfo;
                    if (sideLayout != null) {
                        sideLayout.setVisibility(View.GONE);
                    }
                }
                fragment.binding.viewEmpidemicCaution.setVisibility(View.GONE);
                fragment.binding.viewBottomWeather.hide(false);
                fragment.hasRouted = false;
                fragment.binding.groupStartNavi.setVisibility(View.GONE);
                fragment.binding.groupTruckOptions.setVisibility(View.GONE);
                fragment.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                fragment.binding.groupRestrictiontool.clearOverlays();
            }
        }
    }

    public static void onSelectedIndexChanged(ThreeRouteFragment fragment, Integer integer) {
        // A tap on a route overlay on the map selects the same index as a card tap.
        fragment.routeDetailViewModel.selectRoute(integer);
    }

    public static void onRoutePathsChanged(ThreeRouteFragment fragment, List list) {
        // Observes the same-city track list, because the first bottom button depends on it.
        fragment.refreshBottomButtons();
    }

    public static void onAlongSearchResult(ThreeRouteFragment fragment, SearchResultModel model) {
        // START clears the old results. SUCCESS sorts and shows the new ones. FAILURE reports no
        // result. CANCEL does nothing.
        if (model.getStatus() == SearchStatus.START) {
            fragment.binding.groupTopMenu.setVisibility(View.GONE);
            fragment.binding.groupDriverhome.setVisibility(View.GONE);
            DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
            AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
            PoiLayer.getInstance().clearEnroutePoiItemLayer();
            fragment.binding.groupGasStation.setVisibility(View.GONE);
        } else if (model.getStatus() == SearchStatus.SUCCESS) {
            if (model.getResult().getPoiInfo().size() != 0) {
                ArrayList<PoiItem> list = new ArrayList<>();
                // All three gas lists are rebuilt from scratch for each result.
                fragment.gasStationItems.clear();
                fragment.sinopecPoiItems.clear();
                fragment.otherGasPoiItems.clear();
                for (int index = 0; index < model.getResult().getPoiInfo().size(); index++) {
                    PoiItem item = model.getResult().getPoiInfo().get(index);
                    // Items of type 991 or 990 are collected in list. Items of type 231 or 232 are
                    // split by brandID, and a missing brand counts as other.
                    if (item.hasTypeId(991) || item.hasTypeId(990)) {
                        list.add(item);
                    }
                    // sort gas stations by brand
                    if (item.hasTypeId(231) || item.hasTypeId(232)) {
                        if (item.getExtraValue("brandID") != null) {
                            String extraValue = (String) item.getExtraValue("brandID");
                            if (extraValue.equals("\u4e2d\u77f3\u6cb9")) {
                                fragment.gasStationItems.add(item);
                            } else if (extraValue.equals("\u4e2d\u77f3\u5316")) {
                                fragment.sinopecPoiItems.add(item);
                            } else {
                                fragment.otherGasPoiItems.add(item);
                            }
                        } else {
                            fragment.otherGasPoiItems.add(item);
                        }
                    }
                }
                Log.e("zn>>>",
                        new StringBuilder("totle.size:").append(model.getResult().getPoiInfo().size())
                        .append(" pet_poiItems.size:").append(fragment.gasStationItems.size()).append(" sin_poiItems.size:")
                        .append(fragment.sinopecPoiItems.size()).append(" other_poiItems:").append(fragment.otherGasPoiItems.size()).toString());
                // Layer choice: any 991/990 item sends the whole result to the driver-home layer.
                // With no such item and no gas station, the result goes to the generic enroute POI
                // layer with poiClickListener. Otherwise the whole result goes to the gas-station
                // layer.
                if (list.size() > 0) {
                    PoiLayer.getInstance().clearEnroutePoiItemLayer();
                    DriverhomeAlongLayerManager.getInstance().setPoiItems(model.getResult().getPoiInfo());
                } else if (fragment.gasStationItems.size() <= 0 && fragment.sinopecPoiItems.size() <= 0
                        && fragment.otherGasPoiItems.size() <= 0) {
                    DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
                    AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                    PoiLayer.getInstance().setEnrouteListener(fragment.poiClickListener);
                    PoiLayer.getInstance().showEnroutePoiItemLayer(model.getResult().getPoiInfo());
                } else {
                    PoiLayer.getInstance().clearEnroutePoiItemLayer();
                    AlongGasStationLayerManager.getInstance().setPoiItems(model.getResult().getPoiInfo());
                }
                fragment.binding.groupTopMenu.setVisibility(View.VISIBLE);
                // The brand tab bar appears only if some item has type 231 (type 232 alone is not
                // enough), and it replaces the restriction tool with no tab selected.
                int index = 0;
                boolean hasGasStation;
                while (true) {
                    if (index >= model.getResult().getPoiInfo().size()) {
                        hasGasStation = false;
                        break;
                    }
                    if (model.getResult().getPoiInfo().get(index).hasTypeId(231)) {
                        hasGasStation = true;
                        break;
                    }
                    index++;
                }
                if (hasGasStation) {
                    fragment.binding.groupGasStation.setVisibility(View.VISIBLE);
                    fragment.binding.groupGasStation.clearSelection();
                    fragment.binding.groupRestrictiontool.setVisibility(View.GONE);
                } else {
                    fragment.binding.groupGasStation.setVisibility(View.GONE);
                }
            } else if (fragment.expRoute) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppContext().getString(R.string.zhnavi_search_no_result));
                fragment.binding.viewVoice.showListening();
            } else {
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
            // The route overview is redrawn after every success or failure while paths exist.
            if (MapNavi.getInstance().getMapNaviPaths() != null && MapNavi.getInstance().getMapNaviPaths().size() > 0) {
                fragment.panelSlideHandler.updateRouteOverview(MapNavi.getInstance().getMapNaviPaths());
            }
            if (fragment.expRoute && model.getResult().getPoiInfo().size() != 0) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppContext()
                        .getString(R.string.zhnavi_voice_search_result_tip));
                fragment.binding.viewVoice.showListening();
            }
        } else if (model.getStatus() != SearchStatus.CANCEL && model.getStatus() == SearchStatus.FAILURE) {
            if (fragment.expRoute) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppContext().getString(R.string.zhnavi_search_no_result));
                fragment.binding.viewVoice.showListening();
            } else {
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
            if (MapNavi.getInstance().getMapNaviPaths() != null && MapNavi.getInstance().getMapNaviPaths().size() > 0) {
                fragment.panelSlideHandler.updateRouteOverview(MapNavi.getInstance().getMapNaviPaths());
            }
        }
    }

    public static void onTruckPoiResult(ThreeRouteFragment fragment, SearchResultModel model) {
        // START empties the along-way list and the POI markers. SUCCESS filters the POIs and shows
        // them in the panel. It stores them and draws markers for the selected path, or logs when
        // no path is selected.
        if (model.getStatus() == SearchStatus.START) {
            TruckMarkerManager.getInstance().clearPoiMarkers();
            fragment.binding.viewAlongWay.setTruckPoiList(null);
            fragment.binding.viewAlongWay.syncTruckPoiWidgets();
        } else if (model.getStatus() == SearchStatus.SUCCESS) {
            List<PoiItem> list = new PoiFilter().filterPois(model.getResult().getPoiInfo());
            fragment.binding.viewAlongWay.setTruckPoiList(list);
            fragment.binding.viewAlongWay.syncTruckPoiWidgets();
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            if (selectedNaviPath == null) {
                Log.e("threeroute", "onTruckPoiResult  selRoute == null");
            } else {
                AggravatedManager.getInstance().setRouteData(AggravatedManager.toInfoList(list), 0, selectedNaviPath.getPathId());
                TruckMarkerManager.getInstance().updatePoiMarkers(list);
            }
        }
    }

    public static void onDetailItemsChanged(ThreeRouteFragment fragment, List list) {
        // Passes the new guide items to the page helper together with the start/destination info.
        fragment.panelSlideHandler.updateDetailList(list, fragment.detailAdapter,
                fragment.threeRouteViewModel.getStartDestLiveData().getValue());
    }

    public static void onRestrictionsChanged(ThreeRouteFragment fragment, List list) {
        // Observes small-road results. The restriction tool updates only with a non-empty list, a
        // hidden gas tab bar and a selected path.
        if (list != null && list.size() > 0
                && fragment.binding.groupGasStation.getVisibility() == View.GONE) {
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            if (selectedNaviPath != null) {
                fragment.binding.groupRestrictiontool.updateRouteInfo(selectedNaviPath.getRouteRestirctions(), list);
            }
        }
    }


    static void navigateToDestFind(ThreeRouteFragment fragment, int findDestType, RouteDestInfo info) {
        // Opens the destination finder to replace destBean, and does nothing without one.
        // selectedIndex 1 tells onResume to overwrite the bean rather than add a via.
        if (fragment.destBean != null) {
            fragment.selectedIndex = 1;
            Bundle bundle = new Bundle();
            bundle.putInt("POINT_CHOOSE_FROM_WHICH_PAGE", 0);
            bundle.putString("NEED_CHANGE_DEST_NAME", fragment.destBean.destName);
            bundle.putInt("FIND_DEST_TYPE", findDestType);
            bundle.putParcelable("DEST_FIND_DEST_INFO", info);
            NavigateUtil.navigate(fragment, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_destFindFragment,
                    bundle);
        }
    }

    public static void updateListVisibility(ThreeRouteFragment fragment, ArrayList list) {
        // Truck options show only while the along-route city list is non-empty.
        fragment.binding.groupTruckOptions.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
    }

    public static void updateCityNames(ThreeRouteFragment fragment, ArrayList list) {
        // Shortens each city name to its first two characters, or three for the two listed names.
        // The short names are stored in route order and epidemic details are loaded for them. For
        // example, a five-character name keeps its first two characters.
        if (fragment.epidemicEnabled) {
            ArrayList<String> shortNames = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String cityName = (String) list.get(i);
                // These two cities share their first two characters, so they keep three
                shortNames.add(!cityName.contains("张家界") && !cityName.contains("张家港")
                        ? cityName.substring(0, 2)
                        : cityName.substring(0, 3));
            }
            fragment.cityNames.clear();
            fragment.cityNames.addAll(shortNames);
            fragment.epidemicDetailViewModel.getDetailLiveData().loadDetails(shortNames);
        }
    }

    public static void updateDestInfo(ThreeRouteFragment fragment, RouteDestInfo info) {
        // Shows the entrance/exit editor and its highway markers when the info has destinations.
        // With none, the editor is hidden and old markers stay until the next selection.
        if (info.getDestNum() == 0) {
            fragment.binding.viewEntranceExit.setVisibility(View.GONE);
        } else {
            fragment.binding.viewEntranceExit.setVisibility(View.VISIBLE);
            fragment.binding.viewEntranceExit.setData(info);
            fragment.showHighwayMarkers(info);
        }
    }

    public static void onSelectedPathChanged(ThreeRouteFragment fragment, Integer pathIndex) {
        // Redraws everything tied to the selected path, and does nothing for a negative index such
        // as the -1 set on exit. The steps are: card selection, a new ETA pop at the end
        // destination, cleared markers, truck POI search, restrictions, turn restrictions, the
        // no-parking pop, the entrance/exit pop and small roads.
        if (pathIndex.intValue() >= 0) {
            fragment.panelSlideHandler.onRouteSelected(pathIndex);
            fragment.removeEtaPopView();
            fragment.etaPopView = new EtaPopView(fragment.getContext());
            fragment.etaPopView.setEtaText(fragment.threeRouteViewModel.getArrivalTimeText());
            RouteDestBean bean = fragment.threeRouteViewModel.getStartDestLiveData().getEndDest();
            fragment.etaPopView.setLatLng(new LatLng(bean.destLat, bean.destLon));
            fragment.etaPopView.setMargin(0, LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_50));
            ZHMap.getInstance().addPopView(fragment.etaPopView);
            TruckMarkerManager markerManager = TruckMarkerManager.getInstance();
            markerManager.clearPoiMarkers();
            markerManager.clearRestrictionMarkers();
            LimitlengthLayerManager.getInstance().removeAnnotation();
            fragment.removeHighwayMarkers();
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            if (selectedNaviPath != null) {
                // The truck POI search runs only for a vehicle whose purpose is 0.
                CarBean carBean = globalViewModel.getCurrentCar().getValue();
                if (carBean != null && carBean.purpose == 0) {
                    // Truck-related POI types along the route
                    fragment.threeRouteViewModel.getTruckPoiSearchLiveData()
                            .searchPoi("超限超载检测站;刹车失灵缓冲区;刹车冷却区;加水站;紧急停车带;偷油点",
                            selectedNaviPath.getPathId());
                }
            }
            MapNaviPath restrictionPath = MapNavi.getInstance().getSelectedNaviPath();
            if (restrictionPath != null) {
                // Restrictions are fetched on demand. When the path has none yet, a listener shows
                // them once they load; otherwise they are shown at once with the caution panel.
                if (restrictionPath.getRouteRestirctions() == null) {
                    restrictionPath.setOnRouteRestrictionListener(() -> fragment.onRestrictionsReady(restrictionPath));
                    restrictionPath.requestRestriction(new MapNaviPath.RouteRestrictionRequest());
                } else {
                    fragment.showRestrictions(restrictionPath.getRouteRestirctions(), true);
                }
            }
            fragment.showTurnRestrictions();
            int index = pathIndex;
            // Index of the first stop (1..3 for via points, 4 for the destination) with no-parking data
            int noParkingIndex;
            // Example: in an array of four, if the last entry has no valid data but entry 1 does,
            // the index is 2. A valid last entry gives 4, whatever the via points hold.
            findNoParking: {
                if (MapNavi.getInstance().getMapNaviPaths() != null
                        && MapNavi.getInstance().getMapNaviPaths().size() > 0) {
                    SNoParkingArr[] noParkingArr = MapNavi.getInstance().getMapNaviPaths().get(index)
                            .getNoParkingArr();
                    if (noParkingArr != null && noParkingArr.length > 0) {
                        // The destination is checked first and wins over any via point.
                        if (noParkingArr[noParkingArr.length - 1] != null
                                && noParkingArr[noParkingArr.length - 1].hasValidData()) {
                            noParkingIndex = 4;
                        } else {
                            for (int i = 0; i < noParkingArr.length - 1; i++) {
                                if (noParkingArr[i] != null && noParkingArr[i].hasValidData()) {
                                    noParkingIndex = i + 1;
                                    break findNoParking;
                                }
                            }
                            noParkingIndex = -1;
                        }
                    } else {
                        noParkingIndex = -1;
                    }
                } else {
                    noParkingIndex = -1;
                }
            }
            // The pop sits at the matching bean's position, and any earlier no-parking pop is
            // removed first.
            if (noParkingIndex != -1) {
                RouteDestBean noParkingBean = fragment.threeRouteViewModel.getStartDestLiveData().getValue()
                        .routeDestBeans.get(noParkingIndex);
                Point point = new Point(noParkingBean.destLon, noParkingBean.destLat);
                fragment.removeNoParkingView();
                fragment.noParkingView = new NoParkingView(fragment.getContext());
                fragment.noParkingView.setLatLng(new LatLng(point.y, point.x));
                fragment.noParkingView.setOnClickListener(view -> fragment.onNoParkingClick(view));
                ZHMap.getInstance().addPopView(fragment.noParkingView);
            }
            // Compares the level-2 admin codes of the beans at index 0 (start) and index 4 (end).
            RouteDestInfo destInfo = fragment.threeRouteViewModel.getStartDestLiveData().getValue();
            if (destInfo != null) {
                RouteDestBean startBean = destInfo.routeDestBeans.get(0);
                RouteDestBean endBean = destInfo.routeDestBeans.get(4);
                // Start and destination lie in different regions
                if (startBean != null && endBean != null && Admin.getInstance()
                        .getAdminCode(new LatLng(startBean.destLat, startBean.destLon), 2)
                        != Admin.getInstance().getAdminCode(new LatLng(endBean.destLat, endBean.destLon), 2)) {
                    Point point = new Point(startBean.destLon, startBean.destLat);
                    fragment.removeEntranceExitView();
                    fragment.entranceExitView = new EntranceExitView(fragment.getContext());
                    fragment.entranceExitView.setLatLng(new LatLng(point.y, point.x));
                    fragment.entranceExitView.setOnClickListener(view -> fragment.onCustomEntranceClick(view));
                    ZHMap.getInstance().addPopView(fragment.entranceExitView);
                }
            }
            ThreeRouteViewModel viewModel = fragment.threeRouteViewModel;
            MapNaviPath selectedPath = MapNavi.getInstance().getSelectedNaviPath();
            if (selectedPath != null) {
                // Join consecutive low-priority segments with at most one lane into small roads
                ArrayList<RouteSmallRoadInfo> smallRoads = new ArrayList<>();
                RouteSmallRoadInfo smallRoad = null;
                int lastIndex = -1;
                int length = 0;
                for (int i = 0; i < selectedPath.getSegmentCount(); i++) {
                    SegmentAttributes segmentAttributes = selectedPath.getSegmentAttributes(i);
                    if (segmentAttributes.priority >= 6 && segmentAttributes.laneInfoNum <= 1) {
                        // A new road starts whenever a matching segment is not adjacent to the
                        // previous matching one. lastIndex -1 also starts one, because at segment
                        // 0 the difference is 1. For example, matching segments 0, 1 and 4 give
                        // two roads, 0–1 and 4, each with its own summed length.
                        if (i - lastIndex != 1 || lastIndex == -1) {
                            smallRoad = new RouteSmallRoadInfo();
                            smallRoads.add(smallRoad);
                            length = 0;
                        }
                        Point[] segmentFinePoints = selectedPath.getSegmentFinePoints(i);
                        length += selectedPath.getSegmentLength(i);
                        smallRoad.ptsList.addAll(Arrays.asList(segmentFinePoints));
                        smallRoad.setLength(length);
                        lastIndex = i;
                    }
                }
                // Publishing the roads fires onRestrictionsChanged.
                viewModel.getSmallRoadLiveData().setValue(smallRoads);
            }
        }
    }

    public static void updateDestNumView(ThreeRouteFragment fragment, RouteDestInfo info) {
        // The expanded destination list shows while the end-dest working copy has destinations.
        if (info.getDestNum() == 0) {
            fragment.binding.viewExpandDest.setVisibility(View.GONE);
        } else {
            fragment.binding.viewExpandDest.setVisibility(View.VISIBLE);
            fragment.binding.viewExpandDest.setData(info);
        }
    }

    public static void showTripTime(ThreeRouteFragment fragment, RouteTripTime time) {
        // Shows the departure time and reroutes for it. A departure of now keeps the current
        // clock. Portrait shows the year, month and day, and landscape drops the year. Minutes are
        // zero-padded.
        if (time != null) {
            String label = fragment.getResources().getString(R.string.zhnavi_route_journey_time);
            String text = time.isNow
                    ? label + " " + fragment.getResources().getString(R.string.zhnavi_route_now)
                    : fragment.isPortrait()
                    ? label + " " + time.year + "年" + time.month + "月" + time.day + "日 " + time.hour + ":"
                    + fragment.formatMinute(time.min)
                    : label + " " + time.month + "月" + time.day + "日 " + time.hour + ":"
                    + fragment.formatMinute(time.min);
            fragment.binding.txtJourneyTime.setText(text);
            fragment.threeRouteViewModel.refreshRouteResult();
            Calendar departure = Calendar.getInstance();
            // Calendar months start at 0, so month 3 is stored as 2. Milliseconds keep the current
            // clock's value.
            if (!time.isNow) {
                departure.set(time.year, time.month - 1, time.day, time.hour, time.min, 0);
            }
            RoutePlanner.setDepartureTime(departure.getTime());
            RoutePlanner.calculateRoute(fragment.threeRouteViewModel.getStartDestLiveData().getValue(), false);
            UmengManager.getInstance();
            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
        }
    }

    public static void updateTeamMembers(ThreeRouteFragment fragment, TeamHttpModel model) {
        // Refreshes team member pops only on a team route with a successful search and a current
        // group.
        if (fragment.inTeamMode && model != null && model.teamStatusEnum == TeamStatusEnum.SUCCESS) {
            GroupGroupBean currentGroup = GroupChatManager.getInstance().getCurrentGroup();
            if (currentGroup != null) {
                TeamUserPopManager.getInstance().updateMembers(currentGroup.getGroupUserList(),
                        fragment.binding.groupMainBackground);
            }
        }
    }

    public static void updateEpidemicRisk(ThreeRouteFragment fragment, ArrayList list) {
        // Stores the risk data and warns only when cities between the ends are at medium risk or
        // above. If the start or end city is at risk, no banner is shown. City names match by
        // substring.
        if (fragment.epidemicEnabled && list != null) {
            fragment.epidemicModels.clear();
            fragment.epidemicModels.addAll(list);
            if (fragment.epidemicModels.size() != 0) {
                HashSet<String> riskCities = new HashSet<>();
                boolean endpointAtRisk = false;
                boolean routeAtRisk = false;
                for (int i = 0; i < fragment.cityNames.size(); i++) {
                    if (i == 0 || i == fragment.cityNames.size() - 1) {
                        for (EpidemicModel model : fragment.epidemicModels) {
                            if (model.getData().getCityName().contains(fragment.cityNames.get(i))) {
                                int riskOrdinal = model.getData().getRiskLevelStatus().ordinal();
                                // Medium risk or higher
                                if (riskOrdinal >= 2) {
                                    endpointAtRisk = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        for (EpidemicModel model : fragment.epidemicModels) {
                            if (model.getData().getCityName().contains(fragment.cityNames.get(i))) {
                                int riskOrdinal = model.getData().getRiskLevelStatus().ordinal();
                                if (riskOrdinal >= 2) {
                                    riskCities.add(model.getData().getCityName());
                                    routeAtRisk = true;
                                }
                            }
                        }
                    }
                }
                // The banner text is the prefix, then each risk city followed by a comma in
                // HashSet order, then the policy reminder. For cities A and B it reads prefix,
                // "A,B,", reminder.
                if (!endpointAtRisk && routeAtRisk) {
                    if (fragment.isPortrait()) {
                        // In portrait the banner sits 5 dp below the top bar.
                        int measuredHeight = fragment.binding.groupTopBelowStatusBar.getMeasuredHeight();
                        int topMargin = fragment.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5) + measuredHeight;
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) fragment.binding.viewEmpidemicCaution.getLayoutParams();
                        layoutParams.topMargin = topMargin;
                        fragment.binding.viewEmpidemicCaution.setLayoutParams(layoutParams);
                    }
                    String text = "途径";
                    for (String city : riskCities) {
                        text = text + city + ",";
                    }
                    String caution = text + "请留意当地的防疫政策";
                    fragment.binding.viewEmpidemicCaution.showCaution(caution);
                }
            }
        }
    }

    public static void updateReverseGeocode(ThreeRouteFragment fragment, ReverseGeocoderModel model) {
        // Shows a place picked on the map in the add-destination panel and highlights it when the
        // model is non-null. It also closes the driver-home, gas and limit panels.
        fragment.prepareRouteView();
        fragment.binding.groupAddDest.bringToFront();
        fragment.binding.groupAddDest.updateFromSearch(model,
                fragment.threeRouteViewModel.getStartDestLiveData().getValue());
        if (model != null) {
            PoiLayer.getInstance().showSinglePoiItemLayer(model.poiBean);
        }
        if (fragment.binding.groupDriverhome.getVisibility() == View.VISIBLE) {
            fragment.binding.groupDriverhome.setVisibility(View.GONE);
        }
        AlongGasStationLayerManager.getInstance().resetGasStation();
        if (fragment.binding.viewRouteLimit.getVisibility() == View.VISIBLE) {
            fragment.binding.groupMainContent.setVisibility(View.VISIBLE);
            fragment.binding.viewRouteLimit.setVisibility(View.GONE);
            SmallRoadLayerManager.getInstance().resetSmallRoad();
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
        }
        TruckMarkerManager.getInstance().resetPoiMarkers();
    }

    private String formatMinute(int min) {
        // Pads to two digits: 5 gives "05" and 12 gives "12".
        if (min < 10) {
            return "0" + min;
        }
        return "" + min;
    }

    private void exitRouteView() {
        // Leaves the page in steps. It ignores rapid repeats, closes an open drawer first and
        // refuses while routing. Then it removes pops, routes, trail and overlays, deselects the
        // path, stops speech and pops back.
        if (CoordinateConverter.isDoubleClick()) {
            return;
        }
        if (binding.viewDrawerLayout.getVisibility() == View.VISIBLE) {
            binding.viewDrawerLayout.closeDrawer();
            return;
        }
        if (MapNavi.getInstance().isRouting()) {
            return;
        }
        removeNoParkingView();
        removeEntranceExitView();
        removeEtaPopView();
        WeatherPopManager.getInstance().removeAll();
        // -1 makes onSelectedPathChanged skip redrawing for this deselection.
        routeDetailViewModel.getSelectedIndexData().setValue(-1);
        ZHMap.getInstance().removeAllRoutes();
        RouteDestStore.getInstance().clear();
        ZHMap.getInstance().clearTrail();
        binding.groupRestrictiontool.clearOverlays();
        TTSSpeaker.forceStopSpeak();
        if (fromBrowseMap) {
            NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment, false);
        } else {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    private void startVoiceRecognize() {
        // Starts listening only with a network and record permission. Without permission it
        // requests it with code 18, and onRequestPermissionsResult calls this again when it is
        // granted. Speech output is muted while listening.
        if (!NetManager.getInstance().isConnect()) {
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            binding.viewVoice.dismiss();
            return;
        }

        boolean isPermitted = true;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 18);
            isPermitted = false;
        }

        if (isPermitted) {
            currentVoiceText = "";
            binding.viewVoice.showListening();
            binding.viewVoice.setTipText("VOICE_PAGE_THREE_ROUTE");
            TTSSpeaker.mute(true);
            VoiceRecognize.getInstance().startRecognizer();
        }
    }


    public void onRouteStateChanged(RoutePlanner.RouteCheckStatus status) {
        // Forwards a destination check failure to the route result live data. It is ignored once
        // the fragment has no context.
        if (getContext() == null) {
            return;
        }
        threeRouteViewModel.getRouteResultLiveData().postDestFailure(status);
    }

    private int getSelectedRouteLength() {
        // Length of the selected path, or 0 when routing is not complete or the selected index is
        // null or out of range.
        RouteResult result = threeRouteViewModel.getRouteResultLiveData().getValue();
        if (result.routeStatus != RouteStatus.ROUTE_COMPLETE) {
            return 0;
        }
        try {
            return result.paths.get(routeDetailViewModel.getSelectedIndexData().getValue()).getAllLength();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    //选择目的地
    public void onSelectDestination(RouteDestBean bean, View view) {
        // Closes the POI card and layers, then adds the bean as a via, which reroutes through the
        // start-info observer.
        clearRouteLayers();
        threeRouteViewModel.getStartDestLiveData().addVia(bean);
    }

    public void onClearDestination(Object bean) {
        // Resets the virtual entries of the start info.
        threeRouteViewModel.getStartDestLiveData().resetVirtual();
    }

    //选择目的地并隐藏司机之家面板
    public void onSelectDestinationAndHide(RouteDestBean bean, View view) {
        // Same as onSelectDestination, but it also closes the driver-home panel.
        clearRouteLayers();
        binding.groupDriverhome.setVisibility(View.GONE);
        threeRouteViewModel.getStartDestLiveData().addVia(bean);
    }

    //移除目的地并隐藏司机之家面板
    public void onRemoveDestination(RouteDestBean bean, View view) {
        // Makes the bean the end destination and closes the driver-home panel.
        clearRouteLayers();
        binding.groupDriverhome.setVisibility(View.GONE);
        threeRouteViewModel.getStartDestLiveData().setEndDest(bean);
    }

    //移除目的地
    public void onCancelDestination(RouteDestBean bean, View view) {
        // Makes the bean the end destination, which reroutes through the start-info observer.
        clearRouteLayers();
        threeRouteViewModel.getStartDestLiveData().setEndDest(bean);
    }

    // 根据车辆类型显示车牌、限重和限高信息
    private void showCarInfo(CarBean bean) {
        // No vehicle shows the vehicle setup group. Purpose 1 shows the car plate only. Any other
        // purpose shows the plate, weight and height: truckState 0 uses the vehicle's own values
        // and other states the train values. The weight is divided by 1000 and suffixed with t, or
        // replaced by an overweight icon.
        if (bean == null) {
            binding.groupVehicleInfo.setVisibility(View.VISIBLE);
            binding.groupCarOptions.setVisibility(View.GONE);
            binding.groupTruckInfo.setVisibility(View.GONE);
        } else if (bean.purpose == 1) {
            binding.groupVehicleInfo.setVisibility(View.GONE);
            binding.groupCarOptions.setVisibility(View.VISIBLE);
            binding.groupTruckInfo.setVisibility(View.GONE);
            binding.txtCarNo.setText(Utils.getSimplifiedPlateNumber(bean.plateCity + bean.plateNumber));
        } else {
            binding.groupVehicleInfo.setVisibility(View.GONE);
            binding.groupCarOptions.setVisibility(View.GONE);
            binding.groupTruckInfo.setVisibility(View.VISIBLE);
            binding.txtTruckNo.setText(Utils.getSimplifiedPlateNumber(bean.plateCity + bean.plateNumber));
            if (VehicleUtil.isExceedWeight()) {
                binding.tvTruckWeight.setBackgroundResource(R.mipmap.zhnavi_icon_map_overweight);
                binding.tvTruckWeight.setText("");
                if (bean.truckState == 0) {
                    binding.txtTruckHeight.setText(Utils.getSpannableHeight(AppState.getAppContext(), bean.height.floatValue()));
                } else {
                    binding.txtTruckHeight.setText(Utils.getSpannableHeight(AppState.getAppContext(), bean.trainHeight.floatValue()));
                }
            } else {
                binding.tvTruckWeight.setBackgroundResource(R.mipmap.zhnavi_icon_map_parameter_n);
                if (bean.truckState == 0) {
                    binding.tvTruckWeight.setText("" + bean.currentWeight / 1000 + "t");
                    binding.txtTruckHeight.setText(Utils.getSpannableHeight(AppState.getAppContext(), bean.height.floatValue()));
                } else {
                    binding.tvTruckWeight.setText("" + bean.trainCurrentWeight / 1000 + "t");
                    binding.txtTruckHeight.setText(Utils.getSpannableHeight(AppState.getAppContext(), bean.trainHeight.floatValue()));
                }
            }
        }
    }

    // 更新目的地信息、调整竖屏布局并发起算路
    private void calculateRoute(RouteDestInfo info) {
        // Runs on every change of the start info. It redraws the destination bar, points and
        // via-delete list, places portrait views below the measured top bar, then reroutes.
        binding.viewTopDest.setRouteDestInfo(info);
        panelSlideHandler.updateRouteDestPoints(info);
        threeRouteViewModel.getViaDelItemLiveData().setRouteDestInfo(info);
        threeRouteViewModel.getViaDelItemLiveData().clearSelection();
        if (isPortrait()) {
            binding.groupTop.measure(0, 0);
            int measuredHeight = binding.groupTop.getMeasuredHeight();
            int offset = getResources().getDimensionPixelSize(PARALLAX_MARGIN_RES) + measuredHeight;
            // The parallax offset is the measured top group height plus the parallax margin.
            slidingPanel.setParallaxOffset(offset);
        }
        if (isPortrait()) {
            int measuredHeight = binding.groupTopBelowStatusBar.getMeasuredHeight();
            RelativeLayout.LayoutParams sideBarParams = (RelativeLayout.LayoutParams) binding.groupTopRightButtons.getLayoutParams();
            Resources resources = getResources();
            int marginRes = R.dimen.zhnavi_dp_5;
            sideBarParams.topMargin = resources.getDimensionPixelSize(marginRes) + measuredHeight;
            binding.groupTopRightButtons.setLayoutParams(sideBarParams);
            RelativeLayout.LayoutParams tipBarParams = (RelativeLayout.LayoutParams) binding.groupRestrictiontool.getLayoutParams();
            tipBarParams.topMargin = getResources().getDimensionPixelSize(marginRes) + measuredHeight;
            binding.groupRestrictiontool.setLayoutParams(tipBarParams);
        }
        // With the safe-route mode on, it reroutes unless routing is already in progress. In that
        // case only the loading text changes.
        if (isTruckRouteEnabled()) {
            if (!MapNavi.getInstance().isRouting()) {
                threeRouteViewModel.refreshRouteResult();
                RoutePlanner.calculateRoute(info, false);
                UmengManager.init();
                MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "\u4e09\u8def\u5f84\u7b97\u8def");
            } else {
                updateRoutingText();
            }
        } else {
            // Experience mode loads the trail's file url, and if the trail is missing it returns
            // without rerouting. Outside experience mode any experience url is cleared.
            if (isRouteReady()) {
                ZHTrailInfo trailInfo = TrailRecorder.getTrailServer().getTrailByID(trailId);
                if (trailInfo == null) {
                    return;
                }
                RoutePlanner.setExpRouteUrl(trailInfo.getFileUrl());
            } else {
                RoutePlanner.setExpRouteUrl("");
            }
            // Track-route pages turn strict mode off before routing.
            if (isLoading) {
                RoutePlanner.setStrictRouteMode(false);
            }
            threeRouteViewModel.refreshRouteResult();
            RoutePlanner.calculateRoute(info, false);
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "\u4e09\u8def\u5f84\u7b97\u8def");
        }
    }

    private void clearRouteLayers() {
        // Stops recognition, then closes the POI card and its single-POI highlight and gas-station
        // selection.
        stopVoiceRecognition();
        binding.groupAddDest.hide(true);
        PoiLayer.getInstance().clearSinglePoiItemLayer();
        AlongGasStationLayerManager.getInstance().resetGasStation();
    }

    private void stopVoiceRecognition() {
        // Clears destinationSet, so the next spoken prompt will not restart listening.
        destinationSet = false;
        binding.viewVoice.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
    }

    private void removeNoParkingView() {
        // Calling it twice does nothing the second time, because the field is nulled after
        // removal. The two pop-view removers below follow the same pattern.
        if (null != noParkingView) {
            ZHMap.getInstance().removePopView(noParkingView);
            noParkingView = null;
        }
    }

    private void removeEntranceExitView() {
        if (null != entranceExitView) {
            ZHMap.getInstance().removePopView(entranceExitView);
            entranceExitView = null;
        }
    }

    private void removeEtaPopView() {
        if (etaPopView != null) {
            ZHMap.getInstance().removePopView(etaPopView);
            etaPopView = null;
        }
    }

    private void removeHighwayMarkers() {
        // Removes the entrance and exit markers, if any, and nulls them.
        if (null != entranceMarker) {
            map.removeMarker(entranceMarker);
            entranceMarker = null;
        }
        if (null != endMarker) {
            map.removeMarker(endMarker);
            endMarker = null;
        }
    }

    private void updateRoutingText() {
        int textRes = R.string.zhnavi_route_routing;
        // The loading text switches to the long-loading message when RoutePlanner needs a length
        // limit.
        if (RoutePlanner.needsLengthLimit()) {
            textRes = R.string.zhnavi_route_long_loading;
        }
        binding.viewLoading.setString(getContext().getString(textRes));

    }

    // 显示途经限行区域的确认对话框
    private void showRestrictTipDialog(String name, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Replaces {} in the template with the point's label. Each button dismisses first and then
        // runs its listener with a null view.
        Dialog current = dialog;
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
        String content = getString(R.string.zhnavi_route_tip_in_restrict).replace("{}", name);
        dialog = new ZHCustomDialog(getContext());
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setExtraText(content);
        dialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                dialog.dismiss();
                if (leftListener != null) {
                    leftListener.onClick(null);
                }
            }

            @Override
            public void onBtnRight() {
                dialog.dismiss();
                if (rightListener != null) {
                    rightListener.onClick(null);
                }
            }
        });
        dialog.show();
    }

    public static void showPoiDetail(ThreeRouteFragment self, PoiItem poiItem) {
        // Map POI selection. A null POI is ignored.
        if (poiItem != null) {
            self.prepareRouteView();
            self.binding.groupAddDest.bringToFront();
            self.binding.groupAddDest.showPoi(poiItem, self.threeRouteViewModel.getStartDestLiveData().getValue());
            PoiLayer.getInstance().showSinglePoiItemLayer(poiItem);
            if (self.binding.groupDriverhome.getVisibility() == View.VISIBLE) {
                self.binding.groupDriverhome.setVisibility(View.GONE);
            }
            AlongGasStationLayerManager.getInstance().resetGasStation();
        }
    }

    private void prepareRouteView() {
        // Hides the weather list and weather pops before a POI card is shown.
        binding.viewBottomWeather.hide(true);
        WeatherPopManager.getInstance().removeAll();
    }

    public void showLoginDialog() {
        // The right button opens login with the current destination id as from_where. The left
        // button only dismisses.
        final String content = getString(R.string.zhnavi_report_login_before_evaluate);
        ZHCustomDialog dialog = new ZHCustomDialog(getContext());
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setExtraText(content);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel),
                getString(R.string.zhnavi_report_goto_login));
        dialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                dialog.dismiss();
            }

            @Override
            public void onBtnRight() {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("from_where",
                        NavHostFragment.findNavController(ThreeRouteFragment.this).getCurrentDestination().getId());
                NavHostFragment.findNavController(ThreeRouteFragment.this)
                        .navigate(R.id.action_global_loginFragment, bundle);
            }
        });
        dialog.show();
    }

    /**
     * 作  用： 显示路线上的限行提示
     */
    private void showRestrictions(ArrayList<RouteRestrictionItem> restrictions, boolean isShow) {
        // With null or no items, the tool still refreshes with only small roads (when the gas tab
        // bar is hidden) and no caution is shown.
        if (restrictions == null || restrictions.size() == 0) {
            Log.i("zn>>>", "showRestriction null");
            if (binding.groupGasStation.getVisibility() == View.GONE) {
                binding.groupRestrictiontool.updateRouteInfo(null, threeRouteViewModel.getSmallRoadLiveData().getValue());
            }
            return;
        }
        // The vehicle-filtered list feeds the caution view, and the merged, counted list feeds the
        // tool.
        List<RouteRestrictionItem> filtered = RestrictionFilter2.getInstance().filterCurrentVehicle(restrictions);
        List<RouteRestrictionItem> merged = RestrictionFilter2.getInstance().filterAndCountRestricted(filtered);

        if (binding.groupGasStation.getVisibility() == View.GONE) {
            binding.groupRestrictiontool.updateRouteInfo(merged, threeRouteViewModel.getSmallRoadLiveData().getValue());
        }

        if (isShow) {
            // 显示详情
            if (isPortrait()) { //只有在竖屏的时候才调整位置
                int groupTopHeight = binding.groupTopBelowStatusBar.getMeasuredHeight();
                int top = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5) + groupTopHeight;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.viewCaution.getLayoutParams();
                params.topMargin = top;
                binding.viewCaution.setLayoutParams(params);
            }
            binding.viewCaution.updateCaution(filtered, threeRouteViewModel.getStartDestLiveData().getValue());
            //半分钟后自动隐藏
            AppState.getMainHandler().removeCallbacks(hideBindingRunnable);
            AppState.getMainHandler().postDelayed(hideBindingRunnable, 30000L);
        }

    }

    /**
     * 作  用：在图层上显示所选路线的转向限制点
     */
    private void showTurnRestrictions() {
        // Copies the selected path's turn restriction points into the length-limit layer in mode
        // 1. Any exception, such as a null array, is printed and the layer is left unchanged.
        MapNaviPath naviPath = MapNavi.getInstance().getSelectedNaviPath();
        if (naviPath == null) {
            return;
        }
        try {
            RouteTurnRestrictionPoint[] restrictionPoints = naviPath.getRouteTurnRestrictions();
            ArrayList<RouteTurnRestrictionPoint> turnRestrictionPoints = new ArrayList<>();
            Log.d("zn>>>>", "ShowRouteTurnRestriction size :" + restrictionPoints.length);
            if (restrictionPoints.length > 0) {
                for(int i = 0; i < restrictionPoints.length;i++){
                    turnRestrictionPoints.add(restrictionPoints[i]);
                }
            }
            LimitlengthLayerManager.getInstance().setPoiItems(turnRestrictionPoints,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshRestrictions() {
        // Redraws the restrictions after a filter toggle without showing the caution panel.
        MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
        if (null != selectedNaviPath) {
            showRestrictions(selectedNaviPath.getRouteRestirctions(), false);
        }
    }

    //进入导航
    private void navigateToGuide() {
        // Before guidance it removes pops, saves the route history, clears layers and markers,
        // stops voice and speech, stores the route and starts the detail post. Then it opens
        // guidance with the team and three-route flags and sets routeMode to 2.
        removeNoParkingView();
        removeEntranceExitView();
        removeEtaPopView();

        UserDataManager.getInstance().addRouteHistory(threeRouteViewModel.getStartDestLiveData().getValue());
        LimitlengthLayerManager.getInstance().removeAnnotation();
        DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
        AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
        removeHighwayMarkers();
        binding.viewVoice.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
        TTSSpeaker.forceStopSpeak();
        binding.groupRestrictiontool.clearOverlays();
        Bundle bundle = new Bundle();
        RouteDestInfo destInfo = threeRouteViewModel.getStartDestLiveData().getValue();
        // The bundle gets a copy, while the store and the post task get the live info.
        RouteDestInfo copyInfo = new RouteDestInfo(destInfo);
        RouteDestStore.getInstance().setRoute(destInfo);
        DetailPostTask.getInstance().startNavi(1, destInfo, true);

        bundle.putParcelable("destinfo", copyInfo);

        bundle.putBoolean("TEAM_ROUTE", true);
        bundle.putBoolean("THREE_ROUTE", true);

        NavigateUtil.navigate(this, R.id.threeRouteFragment,
                R.id.action_threeRouteFragment_to_guideMapFragment, bundle);
        routeMode = 2;
    }

    /**
     * 作  用： 显示高速出入口
     */
    private void showHighwayMarkers(RouteDestInfo destInfo) {
        // Old markers are removed first, so each call leaves at most one entrance marker and one
        // exit marker. Each marker is anchored at bottom centre (0.5, 1.0).
        removeHighwayMarkers();
        if (null != destInfo.highwayEntrance && destInfo.highwayEntrance.isValid()) {
            MarkerOption option = new MarkerOption();
            option.setIconId(4071);
            option.setPos(new LatLng(destInfo.highwayEntrance.destLat, destInfo.highwayEntrance.destLon));
            option.setzLevel(21400);
            option.setVpos(new Vector2DF(0.5f, 1.0f));
            entranceMarker = new Marker(option);
            map.addMarker(entranceMarker);
        }
        if (null != destInfo.highwayExit && destInfo.highwayExit.isValid()) {
            MarkerOption option = new MarkerOption();
            option.setIconId(4073);
            option.setPos(new LatLng(destInfo.highwayExit.destLat, destInfo.highwayExit.destLon));
            option.setzLevel(21400);
            option.setVpos(new Vector2DF(0.5f, 1.0f));
            endMarker = new Marker(option);
            map.addMarker(endMarker);
        }
    }

    //查看路线疫情详情
    static void showEpidemicDetails(ThreeRouteFragment self) {
        // Stops listening, records the view event and opens the route epidemic details page.
        self.stopVoiceRecognition();
        UmengManager.init();
        MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_EPIDEMIC", "\u8def\u5f84\u67e5\u770b\u75ab\u60c5");
        NavigateUtil.navigate(self, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_RouteEpidemicDetailsFragment);
    }

    private void searchAlongService(String name) {
        // Along-route search started by voice. One fixed keyword is swapped for the car-service
        // string resource. It needs a selected path, and without one it shows the still-routing
        // toast.
        MapNaviPath naviPath = MapNavi.getInstance().getSelectedNaviPath();
        if (naviPath != null) {
            expRoute = true;
            if (name.equals("\u4fee\u8f66")) {
                name = AppState.getAppResources().getString(R.string.zhnavi_guide_car_service);
            }
            threeRouteViewModel.getAlongRouteSearchLiveData().searchAlongRoute(name, naviPath.getPathId());
        } else {
            ToastUtil.showToast(R.string.zhnavi_route_ing_tip);
        }
    }

    private void fitRouteToMap() {
        // Fits the trail in trailId into a screen rect clear of the panels. Portrait example: a
        // 1080 x 2340 screen with a 400 px panel, 100 px navigation bar and 300 px top group gives
        // Rect(200, 500, 880, 1640).
        if (isPortrait()) {
            final int screenHeight = AppUtils.getRealScreenHeight((getContext()));
            final int screenWidth = AppUtils.getRealScreenWidth(getContext());
            final int padding = 200;
            final int down = padding + binding.slidingUpPanel.getPanelHeight() + LayoutUtils.getNavigationBarHeight((Activity) getContext());
            final int top = padding + binding.groupTop.getHeight();
            final int finalHeight = (screenHeight - down);
            Rect finalRect = new Rect(padding, top, screenWidth - padding, finalHeight);

            ZHMap.getInstance().fitTrail(trailId, finalRect);
        } else {
            // Landscape uses fixed dimension margins on all four sides.
            final int screenHeight = AppUtils.getRealScreenHeight((getContext()));
            final int screenWidth = AppUtils.getRealScreenWidth(getContext());
            //左边距
            final int left = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320);
            //距头部的距离
            final int top = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_30);
            //右边距
            final int Out = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70);
            //底部的距离
            final int Down = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20);

            ZHMap.getInstance().fitTrail(trailId, new Rect(left, top, screenWidth - Out, screenHeight - Down));
        }

    }


    @Override
    protected void onVoiceWake() {
        // Wake word handling. Without a network it toasts and speaks the failure. Otherwise it
        // speaks the wake reply and expects an answer.
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToastInWorkThread((AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure)));
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            binding.viewVoice.showSpeaking();
            return;
        }
        binding.viewVoice.dismiss();
        TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_weak_up));
        binding.viewVoice.showSpeaking();
        waitingForVoice = true;
    }

    @Override
    protected void observeVoiceWake() {
        // Adds bus observers for final results, partial text and no-speech. They are bound to this
        // fragment's lifecycle.
        super.observeVoiceWake();
        LiveEventBus.get("KEY_VOICE_RESULT").observe(this, this::onVoiceResult);
        LiveEventBus.get("KEY_VOICE_PART").observe(this, this::onVoicePart);
        LiveEventBus.get("KEY_VOICE_NO_SPEECH").observe(this, this::onVoiceNoSpeech);
    }

    public void onVoiceResult(Object resultObj) {
        // Ignored unless the fragment is started and the intent is set. It shows the raw text,
        // then handles the command after 1 s, rechecking the view and lifecycle because the page
        // may have been left meanwhile.
        VoiceAnalysisLexemeBean semanticData = (VoiceAnalysisLexemeBean) resultObj;
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (TextUtils.isEmpty(semanticData.intent)) {
            return;
        }

        if (!voiceStateViewModel.getRegion().equals("GO_HOME") && !voiceStateViewModel.getRegion().equals("GO_COMPANY")) {
            voiceStateViewModel.setRegion(semanticData.intent);
        }

        if (!TextUtils.isEmpty(semanticData.rawText)) {
            binding.viewVoice.setListenText(semanticData.rawText);
        }

        AppState.getMainHandler().postDelayed(() -> {
            if (getView() != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                handleVoiceCommand(semanticData);
            }
        }, 1000L);
    }

    public void onVoicePart(Object partialText) {
        // Ignored unless started. Otherwise the partial text is stored and shown.
        String text = (String) partialText;
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        partialVoiceText = text;
        binding.viewVoice.setListenText(text);
    }

    public void onVoiceNoSpeech(Object o) {
        // Repeats the last question at most twice. After that, or when there is no question, it
        // speaks a no-speech message and stops expecting an answer.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (speechRetryCount >= 2 || TextUtils.isEmpty(lastSpeechText)) {
            waitingForVoice = false;
            binding.viewVoice.showSpeaking();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_speech));
            return;
        }
        speechRetryCount++;
        waitingForVoice = true;
        binding.viewVoice.showSpeaking();
        TTSSpeaker.stopLastAndSpeakNow(lastSpeechText);
    }

    public void handleVoiceCommand(VoiceAnalysisLexemeBean semanticResult) {
        // Dispatches a recognized intent. For DEFAULT, the first two failures retry with this
        // page's hint and the third gives the final message. Trace: the count goes 0 to 1, then 1
        // to 2; at 2 it resets to 0 and is then incremented to 1.
        String status = semanticResult.intent;
        if (status == null) {
            return;
        }
        waitingForVoice = false;
        voiceStateViewModel.setRegion(status);

        if (semanticResult.intent.equals("DEFAULT")) {
            String pageWord = binding.viewVoice.loadTipForPage("VOICE_PAGE_THREE_ROUTE");
            if (voiceFailureCount >= 2) {
                Resources resources = AppState.getAppResources();
                TTSSpeaker.stopLastAndSpeakNow(resources.getString(R.string.zhnavi_voice_failure) + resources.getString(R.string.zhnavi_voice_map_say));
                waitingForVoice = false;
                voiceFailureCount = 0;
            } else {
                Resources resources = AppState.getAppResources();
                TTSSpeaker.stopLastAndSpeakNow(resources.getString(R.string.zhnavi_voice_failure) + resources.getString(R.string.zhnavi_voice_map_try_say) + pageWord);
                waitingForVoice = true;
            }
            binding.viewVoice.showSpeaking();
            voiceFailureCount++;
        } else {
            voiceFailureCount = 0;
            if (semanticResult.intent.equals("NAVI")) {
                navigateToGuide();
            } else if (semanticResult.intent.equals("CHARGE_BACK")) {
                removeNoParkingView();
                removeEtaPopView();
                WeatherPopManager.getInstance().removeAll();
                routeDetailViewModel.getSelectedIndexData().setValue(-1);
                ZHMap.getInstance().removeAllRoutes();
                RouteDestStore.getInstance().clear();
                ZHMap.getInstance().clearTrail();
                binding.groupRestrictiontool.clearOverlays();
                NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_browseMapFragment);
            } else if (semanticResult.intent.equals("ROUTE_SEARCH") || semanticResult.intent.equals("NEARBY")) {
                String keyword = !TextUtils.isEmpty(semanticResult.target) ? semanticResult.target : "";
                if (!TextUtils.isEmpty(keyword)) {
                    searchAlongService(keyword);
                }
            } else if (semanticResult.intent.equals("ROUTE")) {
                String keyword = !TextUtils.isEmpty(semanticResult.arrival) ? semanticResult.arrival : "";
                if (!TextUtils.isEmpty(keyword)) {
                    searchAlongService(keyword);
                }
            } else {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_function_not_supported1));
                binding.viewVoice.showSpeaking();
            }
        }
    }

    public void onRestrictionsReady(MapNaviPath path) {
        // Callback for restrictions that load later. It is dropped once the fragment is detached.
        if (!isAdded()) {
            return;
        }
        showRestrictions(path.getRouteRestirctions(), true);
    }

    public void onRouteListReady(ArrayList cardList) {
        // Redraws the routes from scratch with card 0 selected, then the turn restrictions.
        ZHMap.getInstance().removeAllRoutes();
        panelSlideHandler.showRoutes(cardList, 0);
        showTurnRestrictions();
    }

    public void clearDriverHome(PoiItem poi, RouteDestBean startDest, View anchor) {
        // Child POI tap: makes the child the end destination, clears the old bean's POI and
        // detaches the child bar from its parent.
        RouteDestBean updatedStart = new RouteDestBean(poi);
        threeRouteViewModel.getStartDestLiveData().setEndDest(updatedStart);
        startDest.poiItem = null;
        LinearLayout routeGoChild = binding.viewGoChild;
        ViewGroup parent = (ViewGroup) routeGoChild.getParent();
        if (parent != null) {
            parent.removeView(routeGoChild);
        }
    }

    public void onCustomEntranceClick(View v) {
        // On first use it shows a one-time tip whose OK clears the setting. Both paths open the
        // entrance/exit editor and copy the start info into the working dest info, which fires
        // updateDestInfo.
        binding.viewRouteLimit.dismissWithCallback();
        stopVoiceRecognition();

        UmengManager.getInstance();
        MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_HIGHWAY_ENTRANCE_EXIT", "自定义高速口");
        removeEtaPopView();
        if (NaviSettings.firstStartEntranceExit.getValue()) {
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());

            dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            dialog.setExtraText(getContext().getString(R.string.zhnavi_exitentry_tip));
            dialog.setButtonMode(ZHCustomDialog.ButtonMode.single);
            dialog.setSingleButtonText(getContext().getString(R.string.zhnavi_datamanage_ok));
            dialog.setOnClickSingleBtnListener(() -> {
                stopVoiceRecognition();
                dialog.dismiss();
                NaviSettings.firstStartEntranceExit.setValue(false);
                binding.viewEntranceExit.setVisibility(View.VISIBLE);
                threeRouteViewModel.copyStartDestToDestInfo();
            });
            dialog.show();
        } else {
            binding.viewEntranceExit.setVisibility(View.VISIBLE);
            threeRouteViewModel.copyStartDestToDestInfo();
        }
    }

    public void onNoParkingClick(View v) {
        // Passes the selected path's no-parking array to the no-parking page.
        removeNoParkingView();
        removeEtaPopView();
        Bundle args = new Bundle();
        args.putParcelableArray("THREE_ROUTE_TO_NO_PARKING", MapNavi.getInstance().getSelectedNaviPath().getNoParkingArr());

        NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_noParkingFragment, args);
    }

    public void onRouteLimitClose(View view) {
        // Closing the limit panel shows the main content and resets the restriction, length-limit,
        // driver-home, gas and small-road selections.
        binding.groupMainContent.setVisibility(View.VISIBLE);
        TruckMarkerManager.getInstance().resetRestrictionMarkers();
        LimitlengthLayerManager.getInstance().resetLimitLength();
        DriverhomeAlongLayerManager.getInstance().resetDriverhome();
        AlongGasStationLayerManager.getInstance().resetGasStation();
        SmallRoadLayerManager.getInstance().resetSmallRoad();
    }

    public void onCalculateRouteClick(View view) {
        // Reroutes after a quick vehicle edit.
        threeRouteViewModel.refreshRouteResult();
        RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);

        UmengManager.getInstance();
        MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
    }

    public void requestRouteViewRefresh() {
        // Lets helper classes refresh the bottom buttons.
        refreshBottomButtons();
    }

    public void onQuickRouteClick(View view) {
        // Safe-route dialog OK: reroutes with the current settings.
        threeRouteViewModel.refreshRouteResult();
        RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);

        UmengManager.getInstance();
        MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_threeroute;
    }

    public void onRecalculateClick(View view) {
        // Safe-route dialog cancel: leaves more-track mode and reroutes with strict mode off.
        isMoreTrackShown = false;
        threeRouteViewModel.refreshRouteResult();
        RoutePlanner.setStrictRouteMode(false);
        RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);

        UmengManager.getInstance();
        MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
    }

    @Override
    protected void initViews() {
        // The page helper must exist before the detail, report and simulation listeners are
        // attached to it.
        panelSlideHandler = new ThreeRoutePage(this.binding);
        panelSlideHandler.setOnDetailChildClickListener(detailClickListener);
        panelSlideHandler.setOnReportClickListener(footerListener);
        panelSlideHandler.setOnSimulationClickListener(footerCallback);
        // In portrait, both status bar spacers take the status bar height.
        if (isPortrait()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.height = AppUtils.getStatusBarHeight(getActivity());
            binding.groupStatusBarPos.setLayoutParams(params);
            binding.groupStatusBarPos1.setLayoutParams(params);
        }
        slidingPanel = binding.slidingUpPanel;

        // The listener is removed before it is added, so recreating the views does not register it
        // twice.
        slidingPanel.removePanelSlideListener(panelSlideListener);

        // Landscape: the panel peeks at the measured start-navi bar height and drags by the route
        // info group.
        if (!isPortrait()) {
            binding.groupStartNavi.measure(0, 0);
            slidingPanel.setPanelHeight(binding.groupStartNavi.getMeasuredHeight());
            slidingPanel.setDragView(binding.groupRouteInfo);
            binding.groupRouteInfo.setOnClickListener(null);
            slidingPanel.addPanelSlideListener(panelSlideListener);
            slidingPanel.setScrollableView(binding.viewRouteList);
            slidingPanel.setScrollableViewHelper(new SlidingStub());
            binding.viewRouteList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            // Portrait: the panel gets a fixed height and drags by the bottom group, and the
            // bottom group is sized to the screen height minus the status bar.
            binding.groupTop.measure(0, 0);
            int topHeight = binding.groupTop.getMeasuredHeight();

            slidingPanel.setParallaxOffset(topHeight + getResources().getDimensionPixelSize(PARALLAX_MARGIN_RES));
            slidingPanel.setDragView(binding.groupBottom);
            binding.groupBottom.setOnClickListener(null);
            slidingPanel.setPanelHeight(getResources().getDimensionPixelSize(PANEL_HEIGHT_RES));
            slidingPanel.addPanelSlideListener(panelSlideListener);
            ViewGroup.LayoutParams params = new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int[] wh = LayoutUtils.getScreenWH();
            if (isPortrait()) {
                params.height = wh[1] - AppUtils.getStatusBarHeight(getContext());//高度算到状态栏下面
            } else {
                params.height = wh[0] - AppUtils.getStatusBarHeight(getContext());//高度算到状态栏下面
            }

            binding.groupBottom.setLayoutParams(params);
            slidingPanel.setScrollableView(binding.viewRouteList);
            slidingPanel.setScrollableViewHelper(new SlidingStub());
            binding.viewRouteList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.viewRouteList.setLayoutManager(layoutManager);

        ArrayList<MultiItemEntity> list = new ArrayList<>();
        detailAdapter = new RouteDetailAdapter(list);
        binding.viewRouteList.setAdapter(detailAdapter);

        updateTruckLengthDisplay();
        updateBottomMargins();
        binding.setOnClickListener(this);
        binding.viewTripTimeModify.setOnClickListener(this);
        binding.groupAddDest.setOnClickListener(this);
        binding.viewBottomDelVia.setOnClickListener(this);
        binding.viewDrawerLayout.setOnMyClickListener(this);
        binding.viewTopDest.setOnClickListener(this);
        binding.groupGasStation.setOnClickListener(this);
        binding.groupRestrictiontool.setOnClickListener(this);
        binding.viewTopDest.setOnTopListClickListener(routeSelectListener);
        binding.viewExpandDest.setOnExpandListListener(routeDestListener);
        binding.viewEntranceExit.setOnExpandListListener(highwayPointListener);

        binding.groupTruckOptions.setVisibility(View.GONE);
        if (isPortrait()) {
            if ((binding.groupSep1) != null) {
                binding.groupSep1.setVisibility(View.GONE);
            }
            binding.groupTakePos.setVisibility(View.GONE);
        }

        // Driver home view setup
        driverHomeView = new RouteDriverHomeView(getContext());
        // The driver-home view is added to its group aligned to the bottom. It takes the full
        // height in landscape and the full width in portrait, and stays hidden until a marker tap.
        driverHomeView.setListener(new ThreeRouteDriverHomeListener(this));
        RelativeLayout.LayoutParams driverParams;
        if (LayoutUtils.isLandscape()) {
            driverParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            driverParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        driverParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        binding.groupDriverhome.addView(driverHomeView, driverParams);
        binding.groupDriverhome.setVisibility(View.GONE);
        driverHomeView.getBinding().setOnClickListener(this);
        driverHomeView.getBinding().layDrivehomeSelectClose.setOnClickListener(this);
        refreshBottomButtons();
        binding.groupTripSwipe.setOnMoreTrackClick(gpsTripListClickListener);
        binding.groupTripSwipe.setOnExpRouteClick(stopClickListener);
        binding.groupTripSwipe.setOnCloseClick(emptyClickListener);
        binding.groupTripSwipe.setOnPageSelectListener(tripSwipeListener);

        binding.viewQuickVehicle.setOnMoreClickListener(new ThreeRouteChangeVehicleListener(this));
        binding.viewQuickVehicle.setOnOkClickListener(this::onCalculateRouteClick);
        setupRouteLengthListeners();
        initAlongWayListeners();
        binding.viewRouteLimit.setOnCloseClickListener(this::onRouteLimitClose);
        binding.viewRouteLimit.setOnShowListener(view -> binding.groupMainContent.setVisibility(View.GONE));
        binding.viewRoutePolicy.setOnCloseClickListener(view -> {
            binding.groupMainContent.setVisibility(View.VISIBLE);
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
        });
        binding.viewRoutePolicy.setOnShowListener(view -> binding.groupMainContent.setVisibility(View.GONE));
        binding.groupHeavyVoice.setOnCloseClickListener(ThreeRouteNavigationClickListener.INSTANCE);
        binding.viewRoutePolicy.setOnVoteNotLoginListener(new ThreeRoutePolicyListener(this));
        setupMapPolicyListeners();

        binding.viewRouteHelp.setOnCloseClickListener(view -> binding.groupMainContent.setVisibility(View.VISIBLE));
        binding.viewRouteHelp.setOnShowListener(view -> binding.groupMainContent.setVisibility(View.GONE));

        // Binds the preferences. Portrait resets the map shift, and landscape shifts the map by
        // the 300 dp dimension.
        preferencePanel.bind(binding.viewRouteParam, binding.routePreference.preferenceGroup);
        if (isPortrait()) {
            resetMapShift();
        } else {
            int shiftPixels = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            shiftMapByOffset(shiftPixels);
        }
        binding.groupRoutePrefs.setOnTouchListener(panelTouchListener);
        setupVoiceListeners();
    }


    @Override
    public void onClick(View v) {
        // Dispatches every click registered with this fragment by view id. Most branches stop
        // listening first.
        if (v.getId() == R.id.group_back || v.getId() == R.id.group_src_back) {
            exitRouteView();
        } else if (v.getId() == R.id.btn_journey_modify) {
            stopVoiceRecognition();
            binding.viewTripTimeModify.show(true);
        } else if (v.getId() == R.id.btn_cancel) {
            stopVoiceRecognition();
            binding.viewTripTimeModify.hide(true);
        } else if (v.getId() == R.id.btn_ok) {
            stopVoiceRecognition();
            binding.viewTripTimeModify.hide(true);
            // Builds a trip time from the picker. Its observer shows the time and reroutes.
            RouteTripTime tripTime = new RouteTripTime();
            tripTime.isNow = binding.viewTripTimeModify.getIsNow();
            tripTime.year = binding.viewTripTimeModify.getYear();
            tripTime.month = binding.viewTripTimeModify.getMonth();
            tripTime.day = binding.viewTripTimeModify.getDay();
            tripTime.hour = binding.viewTripTimeModify.getHour();
            tripTime.min = binding.viewTripTimeModify.getMin();
            threeRouteViewModel.getTripTimeLiveData().setValue(tripTime);
        } else if (v.getId() == R.id.group_poi_select_close) {
            clearRouteLayers();
        } else if (v.getId() == R.id.group_add_via) {//添加途经
            stopVoiceRecognition();
            try {
                // Uses the card's POI, or the reverse-geocoded place when there is none. In a
                // regulation zone, a confirm dialog decides. A null anywhere on the way is caught
                // and logged.
                threeRouteViewModel.getStartDestLiveData().getValue().clearVirtual();
                RouteDestBean routeDestBean = new RouteDestBean();
                PoiItem poiItem = binding.groupAddDest.getPoiItem();
                LatLng latLng;
                if (poiItem != null) {
                    routeDestBean.destName = poiItem.getName();
                    latLng = new LatLng(poiItem.getNaviPosition().latitude, poiItem.getNaviPosition().longitude);
                    routeDestBean.destLon = latLng.longitude;
                    routeDestBean.destLat = latLng.latitude;
                } else {
                    ReverseGeocoderModel reverseGeocoderModel = threeRouteViewModel.getReverseGeocoderLiveData().getValue();
                    routeDestBean.destName = reverseGeocoderModel.poiBean.getName();
                    latLng = new LatLng(reverseGeocoderModel.poiBean.getNaviPosition().latitude, reverseGeocoderModel.poiBean.getNaviPosition().longitude);
                    routeDestBean.destLon = latLng.longitude;
                    routeDestBean.destLat = latLng.latitude;
                }

                if (threeRouteViewModel.isInRegulationZone(latLng)) {
                    showRestrictTipDialog("途经点",
                            view -> {
                                clearRouteLayers();
                            },
                            view -> {
                                onSelectDestination(routeDestBean, view);
                            });
                } else {
                    clearRouteLayers();
                    threeRouteViewModel.getStartDestLiveData().addVia(routeDestBean);
                }
            } catch (NullPointerException e) {
                Log.e("ThreeRouteFragment", "onAddViaClick " + e.toString());
            }
        } else if (v.getId() == R.id.group_add_dest) {//设为目的地
            stopVoiceRecognition();
            try {
                threeRouteViewModel.getStartDestLiveData().getValue().clearVirtual();
                RouteDestBean routeDestBean = new RouteDestBean();
                PoiItem poiItem = binding.groupAddDest.getPoiItem();
                LatLng latLng;
                // Setting the destination also requires the POI's position to be valid before the
                // POI is used.
                if (poiItem != null && poiItem.getPosition().isValid()) {
                    routeDestBean.destName = poiItem.getName();
                    latLng = new LatLng(poiItem.getNaviPosition().latitude, poiItem.getNaviPosition().longitude);
                    routeDestBean.destLon = latLng.longitude;
                    routeDestBean.destLat = latLng.latitude;
                } else {
                    ReverseGeocoderModel reverseGeocoderModel = threeRouteViewModel.getReverseGeocoderLiveData().getValue();
                    routeDestBean.destName = reverseGeocoderModel.poiBean.getName();
                    latLng = new LatLng(reverseGeocoderModel.poiBean.getNaviPosition().latitude, reverseGeocoderModel.poiBean.getNaviPosition().longitude);
                    routeDestBean.destLon = latLng.longitude;
                    routeDestBean.destLat = latLng.latitude;
                }
                if (threeRouteViewModel.isInRegulationZone(latLng)) {
                    showRestrictTipDialog("目的地",
                            view -> {
                                clearRouteLayers();
                            },
                            view -> {
                                onCancelDestination(routeDestBean, view);
                            });
                } else {
                    clearRouteLayers();
                    threeRouteViewModel.getStartDestLiveData().setEndDest(routeDestBean);
                }
            } catch (NullPointerException e) {
                Log.e("ThreeRouteFragment", "onSetDestClick " + e.toString());
            }
        } else if (v.getId() == R.id.group_switch_dest) {//更变目的地
            stopVoiceRecognition();
            binding.viewTopDest.onChangeDestClick(new ThreeRouteRefreshListener(this));
        } else if (v.getId() == R.id.group_del_via_close) {
            stopVoiceRecognition();
            threeRouteViewModel.getViaDelItemLiveData().clearSelection();
        } else if (v.getId() == R.id.btn_del_via_on_map) {//删除途经点
            stopVoiceRecognition();
            RouteDestBean routeDestBean = threeRouteViewModel.getViaDelItemLiveData().getValue();
            try {
                RouteDestInfo routeDestInfo = threeRouteViewModel.getStartDestLiveData().getValue();
                // Removes the selected via and closes the gap. Republishing reroutes.
                routeDestInfo.clearDestWithBean(routeDestBean);
                routeDestInfo.reorderDestInfo();
                threeRouteViewModel.getStartDestLiveData().setRouteInfo(routeDestInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            threeRouteViewModel.getViaDelItemLiveData().clearSelection();
        } else if (v.getId() == R.id.btn_map_menu) {
            stopVoiceRecognition();
            binding.viewDrawerLayout.openDrawer();
        } else if (v.getId() == R.id.btn_map_tools_weather) {
            stopVoiceRecognition();
            threeRouteViewModel.refreshWeatherAlongRoute();
        } else if (v.getId() == R.id.group_add_via_name) {
            stopVoiceRecognition();
            try {
                // Adds a via only while the start info allows one. FIND_DEST_TYPE is the next via
                // slot; with one via it is 2.
                if (threeRouteViewModel.getStartDestLiveData().getValue().isCanAddDest()) {
                    selectedIndex = 0;
                    Bundle bundle = new Bundle();
                    bundle.putInt("POINT_CHOOSE_FROM_WHICH_PAGE", 0);
                    bundle.putInt("FIND_DEST_TYPE", threeRouteViewModel.getStartDestLiveData().getValue().getViaNum() + 1);
                    bundle.putParcelable("DEST_FIND_DEST_INFO", threeRouteViewModel.getStartDestLiveData().getValue());
                    NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_destFindFragment, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.group_vehicle_set) {
            stopVoiceRecognition();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ROUTE_CHANGE_VEHICLE", true);
            NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_vehicleInfoFragment, bundle);
        } else if (v.getId() == R.id.group_car_no) {
            stopVoiceRecognition();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ROUTE_CHANGE_VEHICLE", true);
            NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_vehicleManagerListFragment, bundle);
        } else if (v.getId() == R.id.group_truck_no) {
            stopVoiceRecognition();
            binding.viewQuickVehicle.bringToFront();
            binding.viewQuickVehicle.setVehicle(globalViewModel.getCurrentCar().getValue(), 1);
        } else if (v.getId() == R.id.group_truck_height) {
            stopVoiceRecognition();
            binding.viewQuickVehicle.bringToFront();
            binding.viewQuickVehicle.setVehicle(globalViewModel.getCurrentCar().getValue(), 0);
        } else if (v.getId() == R.id.group_preference_button) {
            stopVoiceRecognition();
            // Portrait places the preference panel above the bottom panel height plus 5 dp.
            if (isPortrait()) {
                int margin = getResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_5);
                binding.viewRouteParam.setPosition(getResources().getDimensionPixelOffset(DP_154_SIZE) + margin);
            } else {
                binding.viewRouteParam.setVisibility(View.VISIBLE);
            }

            // Experience options show only in more-track mode, and the current switch states are
            // pushed into the panel.
            preferencePanel.setExpShow(isMoreTrackShown);
            preferencePanel.pushSelStatus();

        } else if (v.getId() == R.id.btn_offline_data) {
            stopVoiceRecognition();
            ArrayList<String> cityList = threeRouteViewModel.getAlongRouteCityLiveData().getValue();
            // The offline data page opens only when there are cities along the route.
            if (cityList.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("citylist", cityList);
                NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_alongRouteDataFragment, bundle);
            }
        } else if (v.getId() == R.id.btn_refresh_route) {
            stopVoiceRecognition();
            //添加十秒节流判断
            long now = System.currentTimeMillis();
            // Ten-second throttle: with the last accepted refresh at t, a click at t+9 s toasts
            // and a click at t+11 s reroutes. Using abs also lets a click through after the clock
            // moves back by more than ten seconds.
            if (Math.abs(now - lastRequestTime) > 10 * 1000) {
                lastRequestTime = now;

                threeRouteViewModel.refreshRouteResult();
                //触发算路更新
                RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);
                UmengManager.getInstance();
                MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
            } else {
                //toast刷新太频繁
                ToastUtil.showToast(R.string.zhnavi_route_no_fine);
            }
        } else if (v.getId() == R.id.btn_map_tools_rescue) {//点击救援
            stopVoiceRecognition();
            NavigateUtil.navigate(ThreeRouteFragment.this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_mapSafeCallFragment);
        } else if (v.getId() == R.id.btn_along_search) {//搜索沿途
            stopVoiceRecognition();
            binding.viewAlongWay.bringToFront();
            binding.viewAlongWay.refreshAlongRouteItems(globalViewModel.getCurrentCar().getValue());
        } else if (v.getId() == R.id.btn_along_route_del) {//删除沿途
            stopVoiceRecognition();
            PoiLayer.getInstance().clearEnroutePoiItemLayer();
            binding.groupTopMenu.setVisibility(View.GONE);

            //删除司机之家的绘制
            DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();

            //删除沿途加油站
            binding.groupGasStation.setVisibility(View.GONE);
            AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();

            // After the along-route layers are removed, the restriction tool is redrawn for the
            // selected path.
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            if (path != null) {
                if (path.getRouteRestirctions() != null && path.getRouteRestirctions().size() > 0) {
                    List<RouteRestrictionItem> restrictionList = RestrictionFilter2.getInstance().filterCurrentVehicle(path.getRouteRestirctions());
                    List<RouteRestrictionItem> restrictionFilter = RestrictionFilter2.getInstance().filterAndCountRestricted(restrictionList);
                    binding.groupRestrictiontool.updateRouteInfo(restrictionFilter, threeRouteViewModel.getSmallRoadLiveData().getValue());
                } else {
                    binding.groupRestrictiontool.updateRouteInfo(null, threeRouteViewModel.getSmallRoadLiveData().getValue());
                }
            }

        } else if (v.getId() == R.id.btn_modifylength) {
            stopVoiceRecognition();
            binding.viewLengthRoute.bringToFront();
            binding.viewLengthRoute.showCarInfo(globalViewModel.getCurrentCar().getValue());
        } else if (v.getId() == R.id.btn_add_via) { //添加途经
            stopVoiceRecognition();
            try {
                RouteDestBean routeDestBean = new RouteDestBean();
                // The same flow as the add-via card, using the driver-home POI. It also closes the
                // driver-home panel.
                if (driverHomeView != null) {
                    PoiItem poiItem = driverHomeView.getPoiItemDetail();
                    if (poiItem != null) {
                        routeDestBean.destName = poiItem.getName();
                        LatLng latLng = new LatLng(poiItem.getNaviPosition().latitude, poiItem.getNaviPosition().longitude);
                        routeDestBean.destLon = latLng.longitude;
                        routeDestBean.destLat = latLng.latitude;
                        if (threeRouteViewModel.isInRegulationZone(latLng)) {
                            showRestrictTipDialog("途经点",
                                    view -> {
                                        clearRouteLayers();
                                        binding.groupDriverhome.setVisibility(View.GONE);
                                    },
                                    view -> {
                                        onSelectDestinationAndHide(routeDestBean, view);
                                    });
                        } else {
                            clearRouteLayers();
                            binding.groupDriverhome.setVisibility(View.GONE);
                            threeRouteViewModel.getStartDestLiveData().addVia(routeDestBean);
                        }
                    }
                }
            } catch (NullPointerException e) {
                Log.e("ThreeRouteFragment", "onAddViaClick " + e.toString());
            }

        } else if (v.getId() == R.id.btn_set_dest) {//设为目的地
            stopVoiceRecognition();
            try {
                RouteDestBean routeDestBean = new RouteDestBean();
                // Setting the driver-home POI as the destination also requires a valid position.
                if (driverHomeView != null) {
                    PoiItem poiItem = driverHomeView.getPoiItemDetail();
                    if (poiItem != null && poiItem.getPosition().isValid()) {
                        routeDestBean.destName = poiItem.getName();
                        LatLng latLng = new LatLng(poiItem.getNaviPosition().latitude, poiItem.getNaviPosition().longitude);
                        routeDestBean.destLon = latLng.longitude;
                        routeDestBean.destLat = latLng.latitude;
                        if (threeRouteViewModel.isInRegulationZone(latLng)) {
                            showRestrictTipDialog("目的地",
                                    view -> {
                                        clearRouteLayers();
                                        binding.groupDriverhome.setVisibility(View.GONE);
                                    },
                                    view -> {
                                        onRemoveDestination(routeDestBean, view);
                                    });
                        } else {
                            clearRouteLayers();
                            binding.groupDriverhome.setVisibility(View.GONE);
                            threeRouteViewModel.getStartDestLiveData().setEndDest(routeDestBean);
                        }
                    }
                }
            } catch (NullPointerException e) {
                Log.e("ThreeRouteFragment", "onSetDestClick " + e.toString());
            }

        } else if (v.getId() == R.id.lay_drivehome_select_close) {//点击关闭POI详情
            stopVoiceRecognition();
            binding.groupDriverhome.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_epidemic) {//疫情
            stopVoiceRecognition();
            UmengManager.getInstance();
            MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_EPIDEMIC", "路径查看疫情");
            NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_RouteEpidemicDetailsFragment);
        } else if (v.getId() == R.id.btn_map_tools_pass_check) {
            stopVoiceRecognition();
            NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_passCheckListFrament);
        } else if (v.getId() == R.id.btn_voice) {
            startVoiceRecognize();
        } else if (v.getId() == R.id.lay_along_petrochina) { //中石油
            // Brand tabs 1, 2 and 3 each draw their list. An empty list clears the gas layer and
            // toasts instead.
            binding.groupGasStation.setSelectedIndex(1);
            if (gasStationItems.size() > 0) {
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                AlongGasStationLayerManager.getInstance().setPoiItems(gasStationItems);
            } else {
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                ToastUtil.showToast("无搜索结果");
            }
        } else if (v.getId() == R.id.lay_along_sinopec) {//中石化
            binding.groupGasStation.setSelectedIndex(2);
            if (sinopecPoiItems.size() > 0) {
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                AlongGasStationLayerManager.getInstance().setPoiItems(sinopecPoiItems);
            } else {
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                ToastUtil.showToast("无搜索结果");
            }
        } else if (v.getId() == R.id.lay_along_other) {//其他
            binding.groupGasStation.setSelectedIndex(3);
            if (otherGasPoiItems.size() > 0) {
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                AlongGasStationLayerManager.getInstance().setPoiItems(otherGasPoiItems);
            } else {
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                ToastUtil.showToast("无搜索结果");
            }
        } else if (v.getId() == R.id.lay_physical) {
            // Each toggle flips a restriction display setting and redraws the tool.
            NaviSettings.routeRestrictionShowPhysical.setValue(!NaviSettings.routeRestrictionShowPhysical.getValue());
            refreshRestrictions();
        } else if (v.getId() == R.id.lay_policy) {
            NaviSettings.routeRestrictionShowPolicyInfo.setValue(!NaviSettings.routeRestrictionShowPolicyInfo.getValue());
            refreshRestrictions();
        } else if (v.getId() == R.id.lay_path) {
            NaviSettings.routeRestrictionShowSmallRoad.setValue(!NaviSettings.routeRestrictionShowSmallRoad.getValue());
            refreshRestrictions();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets up the shared objects, observers and arguments. LiveData observers bound to this
        // fragment receive values only from onStart, after the views exist.
        map = ZHMap.getInstance();
        this.restrictAreaManager.initZHMapRestrictAreaManager();

        okCancelDialog = new SafeRouteDialog(getContext());
        okCancelDialog.setOnOkListener(this::onQuickRouteClick);
        okCancelDialog.setOnCancelListener(this::onRecalculateClick);

        RoutePlanner.addOnRouteDestCheckFailListener(routeCallback);

        threeRouteViewModel = new ViewModelProvider(this).get(ThreeRouteViewModel.class);
        threeRouteViewModel.getStartDestLiveData().observe(this, this::calculateRoute);
        // Route results are observed with the app lifecycle owner, and onDestroy removes that
        // observer.
        threeRouteViewModel.getRouteResultLiveData().observe(AppState.getLifecycleOwner(), RouteResult -> onRouteResult(this, RouteResult));
        threeRouteViewModel.getTripTimeLiveData().observe(this, data -> showTripTime(this, data));
        threeRouteViewModel.getReverseGeocoderLiveData().observe(this, data -> updateReverseGeocode(this, data));

        threeRouteViewModel.getMapSelectPoiLiveData().observe(this, data -> showPoiDetail(this, data));
        threeRouteViewModel.getRouteOverlayClickLiveData().observe(this, data -> onSelectedIndexChanged(this, data));

        threeRouteViewModel.getEndDestLiveData().observe(this, data -> updateDestNumView(this, data));

        threeRouteViewModel.getWeatherAlongRouteLiveData().observe(this, data -> updateRouteList(this, data));
        threeRouteViewModel.getAlongRouteCityLiveData().observe(this, data -> updateListVisibility(this, data));
        threeRouteViewModel.getExpListSameCityLiveData().observe(this, data -> onRoutePathsChanged(this, data));

        threeRouteViewModel.getAlongRouteSearchLiveData().observe(this, data -> onAlongSearchResult(this, data));
        threeRouteViewModel.getTruckPoiSearchLiveData().observe(this, data -> onTruckPoiResult(this, data));

        threeRouteViewModel.getViaDelItemLiveData().observe(this, data -> updateDestination(this, data));

        // Route detail state comes from the activity scope, so the selected index outlives this
        // view. onViewCreated redraws paths with it.
        routeDetailViewModel = new ViewModelProvider(getActivity()).get(RouteDetailViewModel.class);
        routeDetailViewModel.getRouteGuidesData().observe(this, data -> onDetailItemsChanged(this, data));
        routeDetailViewModel.getSelectedIndexData().observe(this, data -> onSelectedPathChanged(this, data));
        globalViewModel.getCurrentCar().observe(this, data -> showCarInfo(data));

        teamViewModel = new ViewModelProvider(this).get(TeamCommonViewModel.class);
        teamViewModel.getTeamSearchTripLiveData().observe(this, data -> updateTeamMembers(this, data));

        threeRouteViewModel.getDestInfoLiveData().observe(this, data -> updateDestInfo(this, data));

        threeRouteViewModel.getSmallRoadLiveData().observe(this, data -> onRestrictionsChanged(this, data));

        // Reads the launch arguments. Setting the start info here queues the first calculateRoute.
        Bundle bundle = getArguments();
        if (bundle != null) {
            RouteDestInfo info = bundle.getParcelable("destinfo");
            threeRouteViewModel.getStartDestLiveData().setRouteInfoWithMyPosition(info);
            expRouteMode = bundle.getBoolean("EXP_ROUTE");
            // 是否为轨迹回放
            isLoading = bundle.getBoolean("TRACK_ROUTE");
            // 是否为行程
            bundle.getBoolean("TRIP_ROUTE");
            inTeamMode = bundle.getBoolean("TEAM_ROUTE");
            isLimitShown = bundle.getBoolean("MODIFY_TRIP");
            modifyTripId = bundle.getInt("MODIFY_TRIP_ID", -1);
            trailId = bundle.getInt("TRACK_ID", -1);
            fromBrowseMap = bundle.getBoolean("ROUTE_MANAGE_TO_ROUTE");
            cachedDestName = bundle.getString("VOICE_TYPE");
        }

        // Experience or track launches start in more-track mode.
        if (expRouteMode || isLoading) {
            isMoreTrackShown = true;
        }
        // The safe-route mode starts on unless the common navigation setting is on.
        isSafeRoute = !NaviSettings.commonNavi.getValue();

        routeInfoView = new TripPlanHelper();
        TrailRecorder.getTripServer().addListener(TripCallbackListener.INSTANCE);
        // Requests same-city tracks for the initial start info.
        threeRouteViewModel.getExpListSameCityLiveData().requestMatchedGpsTracks(threeRouteViewModel.getStartDestLiveData().getValue());
        TrailRecorder.getTrailServer().addListener(trailListener);
        preferencePanel = new RouteParamController();
        preferencePanel.setOnNeedRouteListener(routeOptionListener);

        epidemicDetailViewModel = new ViewModelProvider(this).get(EpidemicDetailViewModel.class);
        epidemicDetailViewModel.getDetailLiveData().observe(this, data -> updateEpidemicRisk(this, data));
        epidemicDetailViewModel.getReverseGeocodeLiveData().observe(this, cityNames -> updateCityNames(this, cityNames));

        voiceStateViewModel = new SearchPoiController(this);
        setVoiceEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes everything global this page set up: the observer, listeners, pending hide,
        // planner state, markers, layers, routes, stored route and voice.
        removeEntranceExitView();
        threeRouteViewModel.getRouteResultLiveData().removeObservers(AppState.getLifecycleOwner());
        RoutePlanner.removeOnRouteDestCheckFailListener(routeCallback);
        AppState.getMainHandler().removeCallbacks(hideBindingRunnable);
        RoutePlanner.reset();
        PoiLayer.getInstance().clearSinglePoiItemLayer();
        TrailRecorder.getTripServer().removeListener(TripCallbackListener.INSTANCE);
        TrailRecorder.getTrailServer().removeListener(trailListener);

        TruckMarkerManager truckMarkerManager = TruckMarkerManager.getInstance();
        truckMarkerManager.clearPoiMarkers();
        truckMarkerManager.clearRestrictionMarkers();
        TeamUserPopManager.getInstance().removeAll();
        ViaPointMarkers.getInstance().clearMarkers();
        MapNavi.getInstance().releasesMapNaviRoute();
        LimitlengthLayerManager.getInstance().removeAnnotation();
        DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
        AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
        AggravatedManager.getInstance().clear();
        ZHMap.getInstance().removeAllRoutes();
        RouteDestStore.getInstance().clear();
        destinationSet = false;
        binding.viewVoice.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
        removeHighwayMarkers();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any RECORD_AUDIO result is handled, whatever the request code: a denial toasts and a
        // grant restarts listening.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < grantResults.length; i++) {
            if (permissions[i].equals("android.permission.RECORD_AUDIO")) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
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
        // Each saved-state key below is applied once and then removed.
        updateTruckLengthDisplay();
        updateBottomMargins();

        SavedStateHandle savedStateHandle = getCurrentSavedState();
        // 修改目的地
        PoiItem poiItem = (PoiItem) savedStateHandle.get("CHANGED_DEST_INFO");
        // A destination chosen elsewhere. TRANSFER_TYPE overrides selectedIndex, and a value of 1
        // targets the end bean at index 4.
        if (poiItem != null) {
            if (threeRouteViewModel.getStartDestLiveData().getValue() != null) {
                threeRouteViewModel.getStartDestLiveData().getValue().clearVirtual();
            }

            if (savedStateHandle.get("TRANSFER_TYPE") != null) {
                selectedIndex = (int) savedStateHandle.get("TRANSFER_TYPE");
                if (selectedIndex == 1) {
                    destBean = threeRouteViewModel.getStartDestLiveData().getValue().routeDestBeans.get(4);
                }
            }
            RouteDestBean newDest = new RouteDestBean(poiItem);
            // While the expanded list is visible, changes go to the end-dest working copy;
            // otherwise they go straight to the start info, which reroutes. selectedIndex 0
            // inserts a via. Any other value, -1 included, overwrites destBean when it is set and
            // then republishes.
            if (binding.viewExpandDest.getVisibility() == View.VISIBLE) {
                if (selectedIndex == 0) {
                    int addVia;
                    try {
                        addVia = threeRouteViewModel.getEndDestLiveData().getValue().addVia(newDest);
                    } catch (Exception e) {
                        e.printStackTrace();
                        addVia = -1;
                    }
                    if (addVia != -1) {
                        threeRouteViewModel.getEndDestLiveData().setRouteInfo(threeRouteViewModel.getEndDestLiveData().getValue());
                    }
                } else {
                    if (destBean != null) {
                        destBean.copy(newDest);
                    }
                    RouteDestInfo destInfo = threeRouteViewModel.getEndDestLiveData().getValue();
                    threeRouteViewModel.getEndDestLiveData().setRouteInfo(destInfo);
                }
            } else {
                if (selectedIndex == 0) {
                    threeRouteViewModel.getStartDestLiveData().addVia(newDest);
                } else {
                    if (destBean != null) {
                        destBean.copy(newDest);
                    }
                    RouteDestInfo destInfo = threeRouteViewModel.getStartDestLiveData().getValue();
                    threeRouteViewModel.getStartDestLiveData().setRouteInfo(destInfo);
                }
            }
            selectedIndex = -1;
            destBean = null;
            savedStateHandle.remove("CHANGED_DEST_INFO");
        }
        // 获取是否为更多轨迹
        SavedStateHandle tripStateHandle = getCurrentSavedState();
        Integer tripIndex = tripStateHandle.get("TRIP_INDEX");
        Integer tripTrailId = tripStateHandle.get("TRIP_HASH_ID");
        Integer pointCount = tripStateHandle.get("TRIP_TYPE");
        // A trip chosen in the list needs all three keys and an index other than -1. The swipe
        // view opens at that trip and the page enters more-track mode.
        if (tripIndex != null && tripIndex != -1 && tripTrailId != null && pointCount != null) {
            trailId = tripTrailId;
            trailPointCount = pointCount;
            binding.groupTripSwipe.bringToFront();
            binding.groupTripSwipe.setExpanded(true);
            binding.groupTripSwipe.showTrips(threeRouteViewModel.getExpListSameCityLiveData().getValue(), tripIndex);
            isMoreTrackShown = true;
            tripStateHandle.remove("TRIP_INDEX");
            tripStateHandle.remove("TRIP_HASH_ID");
            tripStateHandle.remove("TRIP_TYPE");
        }
        // 获取是否需要重新进行算路
        SavedStateHandle routeStateHandle = getCurrentSavedState();
        Boolean needReroute = routeStateHandle.get("NEED_REROUTE");
        // Another page asked for a reroute.
        if (needReroute != null && needReroute) {
            threeRouteViewModel.refreshRouteResult();
            RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);

            UmengManager.getInstance();
            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
            routeStateHandle.remove("NEED_REROUTE");
        }

        SavedStateHandle extranceExitStateHandle = getCurrentSavedState();
        PoiItem extranceExitPoiItem = (PoiItem) extranceExitStateHandle.get("CHANGED_EXTRANCEEXIT_INFO");
        // Entrance/exit picker result, applied only while the editor is open. A valid position
        // with a type sets the item; otherwise the position is recalculated. The keys are removed
        // either way.
        if (extranceExitPoiItem != null) {
            if (binding.viewEntranceExit.getVisibility() == View.VISIBLE) {
                Integer poiType = (Integer) extranceExitStateHandle.get("EXTRANCEEXIT_TYPE");
                if (extranceExitPoiItem.getPosition().isValid() && poiType != null) {
                    RouteDestInfo info = threeRouteViewModel.getDestInfoLiveData().getValue();
                    if (poiType == 1) {
                        info.highwayEntrance.setPoiItem(extranceExitPoiItem);
                    } else {
                        info.highwayExit.setPoiItem(extranceExitPoiItem);
                    }
                    threeRouteViewModel.getDestInfoLiveData().setRouteInfo(info);
                } else {
                    RouteDestInfo info = threeRouteViewModel.getDestInfoLiveData().getValue();
                    int pos = poiType == 1 ? binding.viewEntranceExit.findEntrancePos(info) : binding.viewEntranceExit.findExitPos(info);
                    threeRouteViewModel.updateHighwayPos(poiType, pos);
                }
            }
            extranceExitStateHandle.remove("CHANGED_EXTRANCEEXIT_INFO");
            extranceExitStateHandle.remove("EXTRANCEEXIT_TYPE");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers the map-layer listeners while visible, and onStop removes each one. The
        // length-limit layer holds a single listener, so it is set here and set to null later.
        TruckMarkerManager.getInstance().addTruckPoiListener(poiItemClickListener);
        TruckMarkerManager.getInstance().addRestrictionListener(restrictionItemClickListener);
        LimitlengthLayerManager.getInstance().setMarkClickListener(limitLengthMarkListener);
        DriverhomeAlongLayerManager.getInstance().addMarkClickListener(driverHomeMarkListener);
        AlongGasStationLayerManager.getInstance().addMarkClickListener(gasStationMarkListener);
        restrictAreaManager.addOnRegulationIconClickListener(regulationIconListener);
        // Route-browse map style is on while the page is visible.
        ZHMap.getInstance().setRouteBrowerStatus(true);
        ZHMap.getInstance().setMapUpdateStyle();
        FavLayer.getInstance().addFavListener(favItemClickListener);
        SmallRoadLayerManager.getInstance().addMarkClickListener(smallRoadMarkListener);
        TTSSpeaker.addListener(voiceEndListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops recognition, turns the route-browse style off and unregisters every listener added
        // in onStart.
        stopVoiceRecognition();

        ZHMap.getInstance().setRouteBrowerStatus(false);
        ZHMap.getInstance().setMapUpdateStyle();
        TruckMarkerManager.getInstance().removeTruckPoiListener(poiItemClickListener);
        TruckMarkerManager.getInstance().removeRestrictionListener(restrictionItemClickListener);
        restrictAreaManager.removeOnRegulationIconClickListener(regulationIconListener);
        FavLayer.getInstance().removeFavListener(favItemClickListener);
        LimitlengthLayerManager.getInstance().setMarkClickListener(null);
        DriverhomeAlongLayerManager.getInstance().removeMarkClickListener(driverHomeMarkListener);
        AlongGasStationLayerManager.getInstance().removeMarkClickListener(gasStationMarkListener);
        SmallRoadLayerManager.getInstance().removeMarkClickListener(smallRoadMarkListener);
        TTSSpeaker.removeListener(voiceEndListener);

        binding.viewVoice.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When paths already exist, for example after returning from another page, they are
        // redrawn with the kept selection instead of rerouting.
        binding.viewDrawerLayout.refreshDrawer();
        preferencePanel.setExpShow(isMoreTrackShown);
        preferencePanel.refreshText();

        if (MapNavi.getInstance().getMapNaviPaths() != null && MapNavi.getInstance().getMapNaviPaths().size() > 0) {
            CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
            ZHMap.getInstance().removeAllRoutes();
            routeDetailViewModel.getRouteGuidesData().setValue(null);
            panelSlideHandler.showRoutes(MapNavi.getInstance().getMapNaviPaths(), routeDetailViewModel.getSelectedIndexData().getValue());
            routeDetailViewModel.selectRoute(routeDetailViewModel.getSelectedIndexData().getValue());
            panelSlideHandler.updateRouteDestPoints(threeRouteViewModel.getStartDestLiveData().getValue());
            routeDetailViewModel.bindGuideListeners(MapNavi.getInstance().getMapNaviPaths());
        }
        lastRouteType = 0;
    }

    public void onRouteItemClick(View view) {
        // Finds the tapped card by its child position. Landscape uses the separator container
        // while the panel is expanded.
        ViewGroup mainContainer = binding.groupRouteSimpleInfo;
        if (!isPortrait() && slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mainContainer = binding.groupOptionalSeparator;
        }

        int clickIndex = -1;
        for (int i = 0; i < mainContainer.getChildCount(); i++) {
            if (mainContainer.getChildAt(i) == view) {
                clickIndex = i;
                break;
            }
        }

        // In landscape, tapping the card that is already selected expands the panel.
        if (!isPortrait() && routeDetailViewModel.getSelectedIndexData().getValue() == clickIndex) {
            SlidingUpPanelLayout.PanelState state = slidingPanel.getPanelState();
            if (state != SlidingUpPanelLayout.PanelState.EXPANDED) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }

        if (clickIndex != -1) {
            routeDetailViewModel.selectRoute(clickIndex);

            // After selecting a route, the along-route city names are refreshed.
            threeRouteViewModel.getAlongRouteCityLiveData().refreshCityNames();
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Back closes the first visible overlay in this order. With none open, it leaves the page.
        // Back is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean isHandled = false;

            if (binding.groupHeavyVoice.getVisibility() == View.VISIBLE) {
                binding.groupHeavyVoice.hide(true);
                isHandled = true;
            } else if (binding.viewBottomDelVia.getVisibility() == View.VISIBLE) {
                binding.viewBottomDelVia.hide(true);
                isHandled = true;
            } else if (binding.viewBottomWeather.getVisibility() == View.VISIBLE) {
                binding.viewBottomWeather.hide(true);
                isHandled = true;
            } else if (binding.viewExpandDest.getVisibility() == View.VISIBLE) {
                binding.viewExpandDest.setVisibility(View.GONE);
                isHandled = true;
            } else if (binding.viewTripTimeModify.getVisibility() == View.VISIBLE) {
                binding.viewTripTimeModify.hide(true);
                isHandled = true;
            } else if (binding.viewLengthRoute.getVisibility() == View.VISIBLE) {
                binding.viewLengthRoute.setVisibility(View.GONE);
                isHandled = true;
            } else if (binding.viewRouteParam.getVisibility() == View.VISIBLE) {
                binding.viewRouteParam.setVisibility(View.GONE);
                isHandled = true;
            } else if (binding.viewAlongWay.getVisibility() == View.VISIBLE) {
                binding.viewAlongWay.dismissWithAnimation();
                isHandled = true;
            }

            if (!isHandled) {
                exitRouteView();
            }
            return true;
        }
        return super.handleKeyDown(keyCode, event);
    }

    public void navigateToRouteBrowse(int parentIndex, int childIndex) {
        // Opens route browsing at the given detail item for the selected path.
        Bundle bundle = new Bundle();
        bundle.putInt("BROWSE_ROUTE_DETAIL_FATHER_INDEX", parentIndex);
        bundle.putInt("BROWSE_ROUTE_DETAIL_CHILD_INDEX", childIndex);
        bundle.putInt("BROWSE_ROUTE_DETAIL_SEL_ROUTE_IDX", routeDetailViewModel.getSelectedIndexData().getValue());
        NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_routeBrowseFragment, bundle);
    }

    @Override
    protected void onThemeChanged() {
        // A theme change reruns calculateRoute with the current info, redraws the car info,
        // restores the voice view by tripMode and refreshes the preference text.
        calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue());
        showCarInfo(globalViewModel.getCurrentCar().getValue());
        if (tripMode == 2) {
            binding.viewVoice.showListening();
            if (!TextUtils.isEmpty(currentVoiceText)) {
                binding.viewVoice.setListenText(currentVoiceText);
            } else {
                binding.viewVoice.setTipText("VOICE_PAGE_THREE_ROUTE");
            }
        } else if (tripMode == 1) {
            binding.viewVoice.showSpeaking();
        }
        preferencePanel.refreshText();
    }

    /**
     * 切换安全路劲策略的开启和关闭
     */
    public void onSafeRouteToggle(View v) {
        // Flips strict mode and the button label, toggles isSafeRoute, then reroutes.
        if (isSafeRoute) {
            /*关闭安全算路策略*/
            RoutePlanner.setStrictRouteMode(false);
            binding.groupStartNavi.setSecondText(getString(R.string.zhnavi_route_saferoute));
        } else {
            binding.groupStartNavi.setSecondText(getString(R.string.zhnavi_route_normal_route));
            /*打开安全算路策略*/
            RoutePlanner.setStrictRouteMode(true);
        }
        isSafeRoute = !isSafeRoute;

        /*重新算路*/
        threeRouteViewModel.refreshRouteResult();
        RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);
        UmengManager.getInstance();
        MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
    }


    /**
     * 提交行程计划信息
     */
    public void submitTripPlan(View view) {
        // Saves the edited trip under modifyTripId with a seconds timestamp of the set departure
        // and the selected route length.
        RouteDestInfo destInfo = threeRouteViewModel.getStartDestLiveData().getValue();
        RouteTripTime tripTime = threeRouteViewModel.getTripTimeLiveData().getValue();
        int routeLength = getSelectedRouteLength();
        int tripId = modifyTripId;
        // Seconds and milliseconds keep the current clock values, because only the fields up to
        // the minute are set.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, tripTime.year);
        calendar.set(Calendar.MONTH, tripTime.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, tripTime.day);
        calendar.set(Calendar.HOUR_OF_DAY, tripTime.hour);
        calendar.set(Calendar.MINUTE, tripTime.min);
        // 秒级时间戳
        int tripStartTime = (int) (calendar.getTimeInMillis() / 1000L);
        // Bean 0 is the start, the last bean is the end, and valid beans between them fill
        // viaPoints in order. For example, with five beans where only 1 and 3 are valid, they land
        // in slots 0 and 1.
        ZHTripPointInfo[] viaPoints = new ZHTripPointInfo[destInfo.getViaNum()];
        ZHTripPointInfo startPoint = null;
        ZHTripPointInfo endPoint = null;
        int viaIndex = 0;
        for (int index = 0; index < destInfo.routeDestBeans.size(); index++) {
            RouteDestBean bean = destInfo.routeDestBeans.get(index);
            int adminCode = Admin.getInstance().getAdminCode(new LatLng(bean.destLat, bean.destLon), 2);
            if (index == 0) {
                startPoint = new ZHTripPointInfo(bean.destLon, bean.destLat, adminCode, bean.destName, "");
            } else if (index == destInfo.routeDestBeans.size() - 1) {
                PoiItem poiItem = bean.poiItem;
                endPoint = new ZHTripPointInfo(bean.destLon, bean.destLat, adminCode, bean.destName,
                        poiItem != null ? poiItem.getAddress() : "");
            } else if (bean.isValid()) {
                viaPoints[viaIndex] = new ZHTripPointInfo(bean.destLon, bean.destLat, adminCode, bean.destName, "");
                viaIndex++;
            }
        }
        TrailRecorder.getTripServer().modTripPlan(tripId, tripStartTime, routeLength, startPoint, endPoint, viaPoints);
    }

    /**
     * 轨迹算路
     */
    public void startTrailRoute(View view) {
        ZHTrailInfo trailInfo = null;
        // Type 1 loads the user's own trail and type 0 a shared one. Any other value, a missing
        // trail or an empty url does nothing. A found url enters experience mode, reroutes along
        // it and resets the swipe view.
        if (trailPointCount == 1) {
            trailInfo = TrailRecorder.getTrailServer().getTrailByID(trailId);
        } else if (trailPointCount == 0) {
            trailInfo = TrailRecorder.getTrailServer().getShareInfoByID(trailId);
        }

        if (trailInfo != null && !TextUtils.isEmpty(trailInfo.getFileUrl())) {
            isMoreTrackShown = true;
            preferencePanel.setExpShow(true);
            preferencePanel.refreshText();
            threeRouteViewModel.refreshRouteResult();
            RoutePlanner.setExpRouteUrl(trailInfo.getFileUrl());
            RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);
            //友盟统计
            UmengManager.getInstance();
            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
            binding.groupTripSwipe.reset();
        }
    }

    public void showTrailById(int trailId) {
        // Draws the trail, calls fitRouteToMap (which fits the trail in the trailId field), then
        // stores the id for later trail callbacks.
        ZHMap.getInstance().drawTrail(trailId, false);
        fitRouteToMap();
        this.trailId = trailId;
    }
}
