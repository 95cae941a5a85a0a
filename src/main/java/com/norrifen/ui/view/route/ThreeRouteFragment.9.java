package com.norrifen.ui.view.route;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapRestrictAreaManager;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.AggravatedManager;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.SafeRouteDialog;
import com.norrifen.ui.navi.popup.TeamUserPopManager;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.ui.navi.popup.ViaPointMarkers;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.view.route.callback.RouteMenuListener;
import com.norrifen.ui.view.route.manage.RouteParamController;
import com.norrifen.ui.view.route.manage.TripCallbackListener;
import com.norrifen.ui.view.route.manage.TripPlanHelper;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.common.FragmentViewModelHelper;
import com.norrifen.ui.viewmodel.epidemic.EpidemicDetailViewModel;
import com.norrifen.ui.viewmodel.group.TeamCommonViewModel;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeAlongLayerManager;
import com.norrifen.util.favlayer.FavLayer;
import com.norrifen.util.limitlengthlayer.LimitlengthLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.smallroadlayer.SmallRoadLayerManager;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding> implements View.OnClickListener {
    private final Runnable hideBindingRunnable = () -> binding.routeTipView.setVisibility(View.GONE);
    /**
     * Pending edit slot for a destination change coming back from another screen. -1 means none, 0
     * means insert the returned POI as a via point, and 1 means overwrite the bean at index 4 of
     * the start info. It is reset to -1 after each change is applied.
     */
    private int selectedIndex = -1;
    /**
     * 安全路径
     */
    private boolean isSafeRoute = false;

    private RouteDestBean destBean = null;

    private ThreeRouteViewModel threeRouteViewModel;
    private FragmentViewModelHelper viewModelHelper;
    private RouteDetailViewModel routeDetailViewModel;

    private boolean isMoreTrackShown = false;
    private boolean fromBrowseMap = false;

    private boolean expRouteMode = false;
    private boolean isLoading = false;
    private boolean inTeamMode = false;
    private boolean isLimitShown = false;
    private int trailPointCount = 0;

    private int trailId;
    private int modifyTripId;

    private String cachedDestName;

    private boolean routeFlag;
    private boolean destinationSet;
    private int lastRouteType;

    /**
     * Kept in a field so the same listener instance that was added can be removed in onDestroy; a
     * fresh method reference would not match.
     */
    private final RoutePlanner.RouteCheckListener routeCallback = this::onRouteDestCheckFailed;

    private TripPlanHelper routeInfoView;
    private RouteDriverHomeView driverHomeView;
    private RouteParamController preferencePanel;
    private ZHMapRestrictAreaManager restrictAreaManager = new ZHMapRestrictAreaManager();
    private ZHMap map;

    private SlidingUpPanelLayout slidingPanel;
    private RouteDetailAdapter detailAdapter;
    private SafeRouteDialog okCancelDialog;

    private TeamCommonViewModel teamViewModel;
    private EpidemicDetailViewModel epidemicDetailViewModel;

    private int tripMode;
    private String currentVoiceText;

    private RouteMenuListener panelSlideHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        map = ZHMap.getInstance();
        this.restrictAreaManager.initZHMapRestrictAreaManager();

        okCancelDialog = new SafeRouteDialog(getContext());
        okCancelDialog.setOnOkListener(this::onOkClicked);
        okCancelDialog.setOnCancelListener(this::onCancelClicked);

        RoutePlanner.addOnRouteDestCheckFailListener(routeCallback);

        threeRouteViewModel = new ViewModelProvider(this).get(ThreeRouteViewModel.class);
        threeRouteViewModel.getStartDestLiveData().observe(this, this::applyRouteInfo);
        // Observed with the app-wide lifecycle owner rather than this fragment, so route results
        // keep arriving while the fragment is stopped. That owner outlives the fragment, so
        // onDestroy must remove these observers explicitly or they keep a reference to this
        // fragment.
        threeRouteViewModel.getRouteResultLiveData().observe(AppState.getLifecycleOwner(), RouteResult -> handleRouteResult(this, RouteResult));
        threeRouteViewModel.getTripTimeLiveData().observe(this, data -> showTripTime(this, data));
        threeRouteViewModel.getReverseGeocoderLiveData().observe(this, data -> updateReverseGeocode(this, data));

        threeRouteViewModel.getMapSelectPoiLiveData().observe(this, data -> showPoiDetail(this, data));
        threeRouteViewModel.getRouteOverlayClickLiveData().observe(this, data -> updateRouteList(this, data));

        threeRouteViewModel.getEndDestLiveData().observe(this, data -> updateDestination(this, data));

        threeRouteViewModel.getWeatherAlongRouteLiveData().observe(this, cities -> updateCityNames(this, cities));
        threeRouteViewModel.getAlongRouteCityLiveData().observe(this, data -> updateListVisibility(this, data));
        threeRouteViewModel.getExpListSameCityLiveData().observe(this, data -> onRouteListChanged(this, data));

        threeRouteViewModel.getAlongRouteSearchLiveData().observe(this, data -> handleSearchResult(this, data));
        threeRouteViewModel.getTruckPoiSearchLiveData().observe(this, data -> handleTruckPoiResult(this, data));

        threeRouteViewModel.getClickedPoiLiveData().observe(this, data -> updateSelectedIndex(this, data));

        // Scoped to the activity, so the selected route index is shared with other fragments of
        // the same activity and survives this fragment.
        routeDetailViewModel = new ViewModelProvider(getActivity()).get(RouteDetailViewModel.class);
        routeDetailViewModel.getRouteGuidesData().observe(this, data -> updateRouteDetail(this, data));
        routeDetailViewModel.getSelectedIndexData().observe(this, data -> onSelectedPathChanged(this, data));
        globalViewModel.getGlobalViewModel().observe(this, data -> updateVehicleInfo(data));

        teamViewModel = new ViewModelProvider(this).get(TeamCommonViewModel.class);
        teamViewModel.getTeamSearchTripLiveData().observe(this, data -> updateTeamMembers(this, data));

        threeRouteViewModel.getDestInfoLiveData().observe(this, data -> updateDestInfo(this, data));

        threeRouteViewModel.getSmallRoadLiveData().observe(this, data -> handleRouteRestrictions(this, data));

        Bundle bundle = getArguments();
        if (bundle != null) {
            RouteDestInfo info = bundle.getParcelable("destinfo");
            // Must run before the load below, which reads this value back. Without arguments, that
            // load receives whatever the live data already holds.
            threeRouteViewModel.getStartDestLiveData().initValue(info);
            expRouteMode = bundle.getBoolean("EXP_ROUTE");
            // 是否为轨迹回放
            isLoading = bundle.getBoolean("TRACK_ROUTE");
            // 是否为行程
            bundle.getBoolean("TRIP_ROUTE");
            inTeamMode = bundle.getBoolean("TEAM_ROUTE");
            isLimitShown = bundle.getBoolean("MODIFY_TRIP");
            // -1 means no trip is being modified; TRACK_ID uses the same default.
            modifyTripId = bundle.getInt("MODIFY_TRIP_ID", -1);
            trailId = bundle.getInt("TRACK_ID", -1);
            fromBrowseMap = bundle.getBoolean("ROUTE_MANAGE_TO_ROUTE");
            cachedDestName = bundle.getString("VOICE_TYPE");
        }

        // Experience routes and track replay both show the extra track option, which onViewCreated
        // passes to the preference panel.
        if (expRouteMode || isLoading) {
            isMoreTrackShown = true;
        }
        // Safe routing starts as the opposite of the common navigation setting.
        isSafeRoute = !NaviSettings.commonNavi.getValue();

        routeInfoView = new TripPlanHelper();
        TrailRecorder.getTripServer().addListener(TripCallbackListener.INSTANCE);
        threeRouteViewModel.getAlongRouteCityLiveData().load((RouteDestInfo) threeRouteViewModel.getStartDestLiveData().getValue());
        TrailRecorder.getTrailServer().addListener(trailListener);
        preferencePanel = new RouteParamController();
        preferencePanel.setOnNeedRouteListener(routeOptionListener);

        epidemicDetailViewModel = new ViewModelProvider(this).get(EpidemicDetailViewModel.class);
        epidemicDetailViewModel.getDetailLiveData().observe(this, data -> updateEpidemicRisk(this, data));
        epidemicDetailViewModel.getReverseGeocodeLiveData().observe(this, cityNames -> updateEpidemicCityNames(this, cityNames));

        viewModelHelper = new FragmentViewModelHelper(this);
        setVoiceEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The layers, markers and stores cleared below are shared singletons that outlive this
        // fragment, so they are emptied here.
        removeEntranceExitView();
        threeRouteViewModel.getRouteResultLiveData().removeObservers(AppState.getLifecycleOwner());
        RoutePlanner.removeOnRouteDestCheckFailListener(routeCallback);
        // Drops a pending hide of the tip view so it cannot run against the binding after destroy.
        AppState.getMainHandler().removeCallbacks(hideBindingRunnable);
        // Reset only after this fragment's check-fail listener has been removed above.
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
        // Voice playback and recognition are also stopped in onStop; they are repeated here when
        // the fragment is torn down.
        binding.viewVoice.stop();
        VoiceRecognize.getInstance().cancelRecognizer();
        removeHighwayMarkers();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissions and grantResults are parallel arrays. If the request is cancelled, both are
        // empty and nothing happens.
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
        updateTruckLengthDisplay();
        updateBottomMargins();

        // Other screens hand results back through the SavedStateHandle. Each key is removed once
        // it is applied; otherwise the same change would be applied again on every resume.
        SavedStateHandle savedStateHandle = getCurrentSavedState();
        // 修改目的地
        PoiItem poiItem = (PoiItem) savedStateHandle.get("CHANGED_DEST_INFO");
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
            // While the expanded destination view is shown, edits go to the end-destination data;
            // otherwise they go to the start-destination data.
            if (binding.viewExpandDest.getVisibility() == View.VISIBLE) {
                if (selectedIndex == 0) {
                    int addVia;
                    // Any exception from addVia counts as "not added" (-1), and the end data is
                    // then left unrefreshed.
                    try {
                        addVia = threeRouteViewModel.getEndDestLiveData().getValue().addVia(newDest);
                    } catch (Exception e) {
                        e.printStackTrace();
                        addVia = -1;
                    }
                    if (addVia != -1) {
                        threeRouteViewModel.getEndDestLiveData().refresh(threeRouteViewModel.getEndDestLiveData().getValue());
                    }
                } else {
                    // destBean stays null unless TRANSFER_TYPE was 1, in which case only a refresh
                    // happens.
                    if (destBean != null) {
                        destBean.copy(newDest);
                    }
                    RouteDestInfo destInfo = threeRouteViewModel.getEndDestLiveData().getValue();
                    threeRouteViewModel.getEndDestLiveData().refresh(destInfo);
                }
            } else {
                if (selectedIndex == 0) {
                    threeRouteViewModel.getStartDestLiveData().addViaPoint(newDest);
                } else {
                    if (destBean != null) {
                        destBean.copy(newDest);
                    }
                    RouteDestInfo destInfo = threeRouteViewModel.getStartDestLiveData().getValue();
                    threeRouteViewModel.getStartDestLiveData().refresh(destInfo);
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
        // Applied only when all three keys are present and the index is not -1. The keys are
        // removed only in that case.
        if (tripIndex != null && tripIndex != -1 && tripTrailId != null && pointCount != null) {
            trailId = tripTrailId;
            trailPointCount = pointCount;
            // Brought to the front so the trip panel draws above its sibling views.
            binding.groupTripSwipe.bringToFront();
            binding.groupTripSwipe.setExpanded(true);
            binding.groupTripSwipe.showTrips(threeRouteViewModel.getAlongRouteCityLiveData().getValue(), tripIndex);
            isMoreTrackShown = true;
            tripStateHandle.remove("TRIP_INDEX");
            tripStateHandle.remove("TRIP_HASH_ID");
            tripStateHandle.remove("TRIP_TYPE");
        }
        // 获取是否需要重新进行算路
        SavedStateHandle routeStateHandle = getCurrentSavedState();
        Boolean needReroute = routeStateHandle.get("NEED_REROUTE");
        if (needReroute != null && needReroute) {
            // Clears the old result before recalculating from the current start info, the same
            // sequence used when safe routing is toggled.
            threeRouteViewModel.refreshRouteResult();
            RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);

            UmengManager.getInstance();
            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
            routeStateHandle.remove("NEED_REROUTE");
        }

        SavedStateHandle extranceExitStateHandle = getCurrentSavedState();
        PoiItem extranceExitPoiItem = (PoiItem) extranceExitStateHandle.get("CHANGED_EXTRANCEEXIT_INFO");
        if (extranceExitPoiItem != null) {
            // The result is applied only while the entrance/exit view is visible. Both keys are
            // removed either way, so a result that arrives while the view is hidden is dropped.
            if (binding.viewEntranceExit.getVisibility() == View.VISIBLE) {
                Integer poiType = (Integer) extranceExitStateHandle.get("EXTRANCEEXIT_TYPE");
                // With a valid position, type 1 sets the highway entrance and any other type sets
                // the exit. Otherwise the selection falls back to the index the view reports for
                // the current info.
                if (extranceExitPoiItem.getPosition().isValid() && poiType != null) {
                    RouteDestInfo info = threeRouteViewModel.getDestInfoLiveData().getValue();
                    if (poiType == 1) {
                        info.highwayEntrance.setPoiItem(extranceExitPoiItem);
                    } else {
                        info.highwayExit.setPoiItem(extranceExitPoiItem);
                    }
                    threeRouteViewModel.getDestInfoLiveData().refresh(info);
                } else {
                    RouteDestInfo info = threeRouteViewModel.getDestInfoLiveData().getValue();
                    int pos = poiType == 1 ? binding.viewEntranceExit.getEntranceIndex(info) : binding.viewEntranceExit.getExitIndex(info);
                    threeRouteViewModel.updateEntranceExit(poiType, pos);
                }
            }
            extranceExitStateHandle.remove("CHANGED_EXTRANCEEXIT_INFO");
            extranceExitStateHandle.remove("EXTRANCEEXIT_TYPE");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // These listeners are added here and removed in onStop, so map marker clicks reach this
        // fragment only while it is started. The limit-length layer holds a single listener, which
        // onStop clears with null.
        TruckMarkerManager.getInstance().addTruckPoiListener(poiItemClickListener);
        TruckMarkerManager.getInstance().addRestrictionListener(restrictionItemClickListener);
        LimitlengthLayerManager.getInstance().setMarkClickListener(limitLengthMarkListener);
        DriverhomeAlongLayerManager.getInstance().addMarkClickListener(driverHomeMarkListener);
        AlongGasStationLayerManager.getInstance().addMarkClickListener(gasStationMarkListener);
        restrictAreaManager.addOnRegulationIconClickListener(regulationIconListener);
        // Set true here and false in onStop, each followed by setMapUpdateStyle so the map applies
        // the change.
        ZHMap.getInstance().setRouteBrowerStatus(true);
        ZHMap.getInstance().setMapUpdateStyle();
        FavLayer.getInstance().addFavListener(favItemClickListener);
        SmallRoadLayerManager.getInstance().addMarkClickListener(smallRoadMarkListener);
        TTSSpeaker.addListener(voiceEndListener);
    }

    @Override
    public void onStop() {
        super.onStop();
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

        binding.viewVoice.stop();
        VoiceRecognize.getInstance().cancelRecognizer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.routeDrawer.reset();
        preferencePanel.setExpShow(isMoreTrackShown);
        preferencePanel.refreshText();

        // Runs only when MapNavi already holds paths. Routes are redrawn with the selection kept
        // in the activity-scoped model, and the guide data is cleared first.
        if (MapNavi.getInstance().getMapNaviPaths() != null && MapNavi.getInstance().getMapNaviPaths().size() > 0) {
            CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
            ZHMap.getInstance().removeAllRoutes();
            routeDetailViewModel.getRouteGuidesData().setValue(null);
            panelSlideHandler.showRoutes(MapNavi.getInstance().getMapNaviPaths(), routeDetailViewModel.getSelectedIndexData().getValue());
            routeDetailViewModel.selectRoute(routeDetailViewModel.getSelectedIndexData().getValue());
            panelSlideHandler.updateRouteDestPoints(threeRouteViewModel.getStartDestLiveData().getValue());
            routeDetailViewModel.bindGuideListeners(MapNavi.getInstance().getMapNaviPaths());
        }
        // Reset every time the view is created.
        lastRouteType = 0;
    }

    public void onRouteItemClick(View view) {
        ViewGroup mainContainer = binding.groupRouteSimpleInfo;
        // In landscape with the panel expanded, the route items live in a different container, so
        // the click index is looked up there.
        if (!isPortrait() && slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mainContainer = binding.groupOptionalSeparator;
        }

        // The index is the child position of the clicked view. It stays -1 if the view is not a
        // child, and then no route is selected.
        int clickIndex = -1;
        for (int i = 0; i < mainContainer.getChildCount(); i++) {
            if (mainContainer.getChildAt(i) == view) {
                clickIndex = i;
                break;
            }
        }

        // In landscape, clicking the route that is already selected expands the panel instead of
        // only reselecting it.
        if (!isPortrait() && routeDetailViewModel.getSelectedIndexData().getValue() == clickIndex) {
            SlidingUpPanelLayout.PanelState state = slidingPanel.getPanelState();
            if (state != SlidingUpPanelLayout.PanelState.EXPANDED) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }

        if (clickIndex != -1) {
            routeDetailViewModel.selectRoute(clickIndex);

            threeRouteViewModel.getWeatherAlongRouteLiveData().reload();
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Back closes one overlay per press, checked in this order. The route view is left only
        // when none is visible. Back is always consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean isHandled = false;

            if (binding.routeHeavyVoiceView.getVisibility() == View.VISIBLE) {
                binding.routeHeavyVoiceView.hide(true);
                isHandled = true;
            } else if (binding.viewBottomDelVia.getVisibility() == View.VISIBLE) {
                binding.viewBottomDelVia.hide(true);
                isHandled = true;
            } else if (binding.routeWeatherAlong.getVisibility() == View.VISIBLE) {
                binding.routeWeatherAlong.hide(true);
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
                binding.viewAlongWay.close();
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
        Bundle bundle = new Bundle();
        bundle.putInt("BROWSE_ROUTE_DETAIL_FATHER_INDEX", parentIndex);
        bundle.putInt("BROWSE_ROUTE_DETAIL_CHILD_INDEX", childIndex);
        // Passes the current selection so the browse screen shows the same route.
        bundle.putInt("BROWSE_ROUTE_DETAIL_SEL_ROUTE_IDX", routeDetailViewModel.getSelectedIndexData().getValue());
        NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_routeBrowseFragment, bundle);
    }

    @Override
    protected void onThemeChanged() {
        applyRouteInfo(threeRouteViewModel.getStartDestLiveData().getValue());
        updateVehicleInfo(globalViewModel.getGlobalViewModel().getValue());
        // Restores the voice view state after a theme change: 2 shows listening, with the last
        // heard text or the page tip, and 1 shows recognizing.
        if (tripMode == 2) {
            binding.viewVoice.showListening();
            if (!TextUtils.isEmpty(currentVoiceText)) {
                binding.viewVoice.setListenText(currentVoiceText);
            } else {
                binding.viewVoice.setTipText("VOICE_PAGE_THREE_ROUTE");
            }
        } else if (tripMode == 1) {
            binding.viewVoice.showRecognizing();
        }
        preferencePanel.refreshText();
    }

    /**
     * 切换安全路劲策略的开启和关闭
     */
    public void onSafeRouteToggle(View v) {
        // The label is set to the mode that is not active after the toggle; the flag flips only
        // after the planner mode and label are set.
        if (isSafeRoute) {
            /*关闭安全算路策略*/
            RoutePlanner.setStrictRouteMode(false);
            binding.groupStartNavi.setRouteModeText(getString(R.string.zhnavi_route_saferoute));
        } else {
            binding.groupStartNavi.setRouteModeText(getString(R.string.zhnavi_route_normal_route));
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
}
