package com.norrifen.ui.view.route;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.ui.navi.popup.WeatherPopManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.customizeview.RouteDetailFooterView;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.view.route.customizeview.RouteTripSwipeView;
import com.norrifen.ui.view.route.manage.HighwayPresenter;
import com.norrifen.ui.view.route.manage.ThreeRoutePage;
import com.norrifen.ui.viewmodel.controller.SearchPoiController;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeAlongLayerManager;
import com.norrifen.util.limitlengthlayer.LimitlengthLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.smallroadlayer.SmallRoadLayerManager;
import app.navi.trail.AppUtils;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.view.sliding.SlidingStub;
import com.norrifen.view.sliding.SlidingUpPanelLayout;
import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;

import java.util.ArrayList;

/**
 * Route choice screen: shows the planned routes in a sliding detail panel, handles voice commands,
 * and leads to navigation, no-parking and along-route views.
 */
public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding> implements View.OnClickListener {


    /**
     * These are dimension resource ids, resolved to pixels only in the portrait panel setup.
     */
    static final int PANEL_HEIGHT_RES = R.dimen.zhnavi_dp_154;
    static final int PARALLAX_MARGIN_RES = R.dimen.zhnavi_dp_40;

    private HighwayPresenter highwayPresenter;

    // Voice recognition
    private ThreeRouteViewModel threeRouteViewModel;
    private SearchPoiController voiceStateViewModel;
    private boolean waitingForVoice;
    private String partialVoiceText;
    private int voiceFailureCount;
    private int speechRetryCount;
    private String lastSpeechText;

    // Detail list
    private ThreeRoutePage routeDetailView;
    private RouteDetailAdapter detailAdapter;
    private RouteDetailViewModel routeDetailViewModel;
    // Driver home layer
    private RouteDriverHomeView driverHomeView;
    private ZHMap map;
    private SlidingUpPanelLayout slidingPanel;
    /**
     * -1 means no route is selected. The same value is written to the view model when leaving by
     * voice.
     */
    private int selectedIndex = -1;

    private boolean tripMode = false;

    private final RouteDetailAdapter.DetailChildClickListener detailChildClickListener = new ThreeRouteDetailAdapterListener(this);
    private final RouteDetailFooterView.ReportClickListener reportClickListener = new ThreeRouteFooterActionListener(this);
    private final RouteDetailFooterView.SimulationClickListener simulationClickListener = new ThreeRouteDetailFooterListener(this);

    private final View.OnClickListener expRouteClickListener = this::startTrailRoute;
    private final View.OnClickListener closeClickListener = ThreeRouteNoOpClickListener.instance;

    private final RouteTripSwipeView.PageSelectListener pageSelectListener = new ThreeRouteTripSwipeListener(this);

    @Override
    protected void onVoiceWake() {
        // Without a network connection, recognition is not started. The failure is shown and
        // spoken, and waitingForVoice is left unchanged.
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToastInWorkThread((AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure)));
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            binding.viewVoice.refreshState();
            return;
        }
        // The voice widget is reset before the wake prompt, so text from the previous round is not
        // shown.
        binding.viewVoice.reset();
        TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_weak_up));
        binding.viewVoice.refreshState();
        waitingForVoice = true;
    }

    @Override
    protected void observeVoiceWake() {
        super.observeVoiceWake();
        LiveEventBus.get("KEY_VOICE_RESULT").observe(this, this::onVoiceResult);
        LiveEventBus.get("KEY_VOICE_PART").observe(this, this::onVoicePart);
        LiveEventBus.get("KEY_VOICE_NO_SPEECH").observe(this, this::onVoiceNoSpeech);
    }

    public void onVoiceResult(Object resultObj) {
        VoiceAnalysisLexemeBean semanticData = (VoiceAnalysisLexemeBean) resultObj;
        // Results that arrive while the fragment is below STARTED are dropped.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (TextUtils.isEmpty(semanticData.intent)) {
            return;
        }

        // While a go-home or go-company flow is active, the region is kept, so a new command does
        // not replace it here.
        if (!voiceStateViewModel.getRegion().equals("GO_HOME") && !voiceStateViewModel.getRegion().equals("GO_COMPANY")) {
            voiceStateViewModel.setRegion(semanticData.intent);
        }

        if (!TextUtils.isEmpty(semanticData.rawText)) {
            binding.viewVoice.setListenText(semanticData.rawText);
        }

        // The command runs one second after the result arrives, once the listen text has been
        // shown.
        AppState.getMainHandler().postDelayed(() -> handleVoiceCommand(semanticData), 1000L);
    }

    public void onVoicePart(Object partialText) {
        String text = (String) partialText;
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        partialVoiceText = text;
        binding.viewVoice.setListenText(text);
    }

    public void onVoiceNoSpeech(Object o) {
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        // A silent result replays lastSpeechText and listens again, at most twice in a row through
        // speechRetryCount. It gives up at once when there is no earlier prompt to replay.
        if (speechRetryCount >= 2 || TextUtils.isEmpty(lastSpeechText)) {
            waitingForVoice = false;
            binding.viewVoice.refreshState();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_speech));
            return;
        }
        speechRetryCount++;
        waitingForVoice = true;
        binding.viewVoice.refreshState();
        TTSSpeaker.stopLastAndSpeakNow(lastSpeechText);
    }

    public void handleVoiceCommand(VoiceAnalysisLexemeBean semanticResult) {
        String status = semanticResult.intent;
        if (status == null) {
            return;
        }
        // Listening is cleared before dispatch. Only the retry branch of the DEFAULT case turns it
        // back on.
        waitingForVoice = false;
        voiceStateViewModel.setRegion(status);

        // "DEFAULT" is handled as an utterance that matched no command, so it counts toward
        // voiceFailureCount. Any other command sets the count back to 0.
        if (semanticResult.intent.equals("DEFAULT")) {
            String pageWord = binding.viewVoice.getPageHint("VOICE_PAGE_THREE_ROUTE");
            // The first two unrecognized results in a row replay the failure prompt with this
            // page's hint and keep listening. The third speaks the final failure text and stops
            // listening.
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
            binding.viewVoice.refreshState();
            voiceFailureCount++;
        } else {
            voiceFailureCount = 0;
            if (semanticResult.intent.equals("NAVI")) {
                navigateToGuide();
            } else if (semanticResult.intent.equals("CHARGE_BACK")) {
                // Leaving the screen clears popups, the selected index, the drawn routes, stored
                // destinations, the trail and the restriction tool before navigating. Otherwise
                // the browse map would still show this screen's route state.
                removeNoParkingView();
                removeEtaPopView();
                WeatherPopManager.getInstance().removeAll();
                routeDetailViewModel.getSelectedIndexData().setValue(-1);
                ZHMap.getInstance().removeAllRoutes();
                RouteDestStore.getInstance().clear();
                ZHMap.getInstance().clearTrail();
                binding.routeRestrictionTool.reset();
                NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_browseMapFragment);
            } else if (semanticResult.intent.equals("ROUTE_SEARCH") || semanticResult.intent.equals("NEARBY")) {
                // A missing keyword becomes "" and no along-route search is started.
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
                binding.viewVoice.refreshState();
            }
        }
    }

    public void onRestrictionsReady(MapNaviPath path) {
        // A callback that arrives after the fragment is detached must not touch the binding.
        if (!isAdded()) {
            return;
        }
        showRestrictions(path.getRouteRestirctions(), true);
    }

    public void onRouteListReady(ArrayList cardList) {
        // Old routes are removed before the new cards are drawn, and the first card, index 0,
        // starts out selected.
        ZHMap.getInstance().removeAllRoutes();
        routeDetailView.showRoutes(cardList, 0);
        showTurnRestrictions();
    }

    /**
     * The start point becomes the given POI and the old start bean loses its POI. The go-child row
     * is then detached. The null parent check makes a second call do nothing.
     */
    public void clearDriverHome(PoiItem poi, RouteDestBean startDest, View anchor) {
        RouteDestBean updatedStart = new RouteDestBean(poi);
        threeRouteViewModel.getStartDestLiveData().updateStart(updatedStart);
        startDest.poiItem = null;
        LinearLayout routeGoChild = binding.viewGoChild;
        ViewGroup parent = (ViewGroup) routeGoChild.getParent();
        if (parent != null) {
            parent.removeView(routeGoChild);
        }
    }

    public void onCustomEntranceClick(View v) {
        binding.viewRouteLimit.dismiss();
        stopVoiceRecognition();

        UmengManager.getInstance();
        MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_HIGHWAY_ENTRANCE_EXIT", "自定义高速口");
        removeEtaPopView();
        // On first use, the entrance/exit panel opens only after the tip dialog is confirmed. The
        // flag is cleared only at that point, so dismissing the dialog another way shows it again
        // next time.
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
        removeNoParkingView();
        removeEtaPopView();
        Bundle args = new Bundle();
        // This needs a selected navigation path, because its no-parking array is passed as the
        // argument.
        args.putParcelableArray("THREE_ROUTE_TO_NO_PARKING", MapNavi.getInstance().getSelectedNaviPath().getNoParkingArr());

        NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_noParkingFragment, args);
    }

    /**
     * Closing the limit panel restores the main content and resets the restriction, length-limit,
     * driver-home, gas-station and small-road layers drawn for it.
     */
    public void onRouteLimitClose(View view) {
        binding.groupMainContent.setVisibility(View.VISIBLE);
        TruckMarkerManager.getInstance().resetRestrictionMarkers();
        LimitlengthLayerManager.getInstance().resetLimitLength();
        DriverhomeAlongLayerManager.getInstance().resetDriverhome();
        AlongGasStationLayerManager.getInstance().resetGasStation();
        SmallRoadLayerManager.getInstance().resetSmallRoad();
    }

    public void onCalculateRouteClick(View view) {
        threeRouteViewModel.refreshRouteResult();
        RoutePlanner.calculateRoute((RouteDestInfo) threeRouteViewModel.getStartDestLiveData().getValue(), false);

        UmengManager.getInstance();
        MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
    }

    public void requestRouteViewRefresh() {
        refreshRouteView();
    }

    public void onQuickRouteClick(View view) {
        threeRouteViewModel.refreshRouteResult();
        RoutePlanner.calculateRoute((RouteDestInfo) threeRouteViewModel.getStartDestLiveData().getValue(), false);

        UmengManager.getInstance();
        MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_threeroute;
    }

    /**
     * Unlike the quick and calculate buttons, this clears trip mode and strict routing before
     * recalculating from the current start and destination.
     */
    public void onRecalculateClick(View view) {
        tripMode = false;
        threeRouteViewModel.refreshRouteResult();
        RoutePlanner.setStrictRouteMode(false);
        RoutePlanner.calculateRoute((RouteDestInfo) threeRouteViewModel.getStartDestLiveData().getValue(), false);

        UmengManager.getInstance();
        MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
    }

    @Override
    protected void initViews() {
        routeDetailView = new ThreeRoutePage(this.binding);
        routeDetailView.setOnDetailChildClickListener(detailChildClickListener);
        routeDetailView.setOnReportClickListener(reportClickListener);
        routeDetailView.setOnSimulationClickListener(simulationClickListener);
        if (isPortrait()) {
            // In portrait, both status-bar placeholders are as tall as the status bar, so content
            // starts below it.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.height = AppUtils.getStatusBarHeight(getActivity());
            binding.groupStatusBarPos.setLayoutParams(params);
            binding.groupStatusBarPos1.setLayoutParams(params);
        }
        slidingPanel = binding.slidingUpPanel;

        // The listener is removed first, so calling initViews again does not register it twice.
        slidingPanel.removePanelSlideListener(panelSlideListener);

        if (!isPortrait()) {
            // measure(0, 0) uses UNSPECIFIED specs, so the collapsed panel height is the natural
            // height of the start-navigation group before layout.
            binding.groupStartNavi.measure(0, 0);
            slidingPanel.setPanelHeight(binding.groupStartNavi.getMeasuredHeight());
            slidingPanel.setDragView(binding.groupRouteInfo);
            binding.groupRouteInfo.setOnClickListener(null);
            slidingPanel.addPanelSlideListener(panelSlideListener);
            slidingPanel.setScrollableView(binding.viewRouteList);
            slidingPanel.setScrollableViewHelper(new SlidingStub());
            binding.viewRouteList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            binding.groupTop.measure(0, 0);
            int topHeight = binding.groupTop.getMeasuredHeight();

            // The parallax offset is the measured top group plus a fixed margin. For example, a
            // 120 px top group with a 40 dp margin at 2x density gives 120 + 80 = 200 px.
            slidingPanel.setParallaxOffset(topHeight + getResources().getDimensionPixelSize(PARALLAX_MARGIN_RES));
            slidingPanel.setDragView(binding.groupBottom);
            binding.groupBottom.setOnClickListener(null);
            slidingPanel.setPanelHeight(getResources().getDimensionPixelSize(PANEL_HEIGHT_RES));
            slidingPanel.addPanelSlideListener(panelSlideListener);
            // The bottom group fills the screen height minus the status bar. For example, 1920 -
            // 60 = 1860 px.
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
        binding.routeDrawer.setOnMyClickListener(this);
        binding.viewTopDest.setOnClickListener(this);
        binding.groupGasStation.setOnClickListener(this);
        binding.routeRestrictionTool.setOnClickListener(this);
        binding.viewTopDest.setOnTopListClickListener(routeSelectListener);
        binding.viewExpandDest.setOnExpandListListener(routeDestListener);
        binding.viewEntranceExit.setOnExpandListListener(highwayPointListener);

        binding.groupTruckOptions.setVisibility(View.GONE);
        if (isPortrait()) {
            // The binding field can be null because this view does not exist in every layout
            // configuration.
            if ((binding.groupSep1) != null) {
                binding.groupSep1.setVisibility(View.GONE);
            }
            binding.groupTakePos.setVisibility(View.GONE);
        }

        // Driver home view setup
        driverHomeView = new RouteDriverHomeView(getContext());
        driverHomeView.setListener(new ThreeRouteDriverHomeListener(this));
        RelativeLayout.LayoutParams driverParams;
        if (LayoutUtils.isLandscape()) {
            driverParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            driverParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        driverParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        binding.groupDriverHome.addView(driverHomeView, driverParams);
        binding.groupDriverHome.setVisibility(View.GONE);
        driverHomeView.getBinding().setOnClickListener(this);
        driverHomeView.getBinding().titleBar.closeView.setOnClickListener(this);
        refreshBottomButtons();
        binding.groupTripSwipe.setOnMoreTrackClick(gpsTripListClickListener);
        binding.groupTripSwipe.setOnExpRouteClick(expRouteClickListener);
        binding.groupTripSwipe.setOnCloseClick(closeClickListener);
        binding.groupTripSwipe.setOnPageSelectListener(pageSelectListener);

        binding.viewQuickVehicle.setOnMoreClickListener(new ThreeRouteChangeVehicleListener(this));
        binding.viewQuickVehicle.setOnOkClickListener(this::onCalculateRouteClick);
        setupRouteLengthListeners();
        initAlongWayListeners();
        binding.viewRouteLimit.setOnCloseClickListener(this::onRouteLimitClose);
        binding.viewRouteLimit.setOnShowListener(view -> binding.groupMainContent.setVisibility(View.GONE));
        binding.routePolicy.setOnCloseClickListener(view -> {
            binding.groupMainContent.setVisibility(View.VISIBLE);
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
        });
        binding.routePolicy.setOnShowListener(view -> binding.groupMainContent.setVisibility(View.GONE));
        binding.routeHeavyVoiceView.setOnCloseClickListener(ThreeRouteNavigationClickListener.instance);
        binding.routePolicy.setOnVoteNotLoginListener(new ThreeRoutePolicyListener(this));
        setupMapPolicyListeners();

        binding.viewRouteHelp.setOnCloseClickListener(view -> binding.groupMainContent.setVisibility(View.VISIBLE));
        binding.viewRouteHelp.setOnShowListener(view -> binding.groupMainContent.setVisibility(View.GONE));

        highwayPresenter.bind(binding.viewRouteParam, binding.routePreference.preferenceGroup);
        if (isPortrait()) {
            resetMapShift();
        } else {
            // In landscape, the map is shifted by the dp_300 width. In portrait, any shift is
            // reset.
            int shiftPixels = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            shiftMapByOffset(shiftPixels);
        }
        binding.groupRoutePrefs.setOnTouchListener(panelTouchListener);
        setupVoiceListeners();
    }

}
