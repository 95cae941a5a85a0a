package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.OnMapRegulationIconClickedListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapRestrictAreaManager;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;
import com.welvivik.api.search.Admin;
import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailServer;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.ellaza.android.logic.SAllRestrictinfo;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.model.zh.ZHGpsTrackModel;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.common.view.SelectableMarker;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.navi.popup.SafeRouteDialog;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.callback.RouteActionListener;
import com.norrifen.ui.view.route.callback.RouteParamListener;
import com.norrifen.ui.view.route.customizeview.RouteDetailFooterView;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.view.route.customizeview.RouteTripSwipeView;
import com.norrifen.ui.view.route.manage.RouteParamController;
import com.norrifen.ui.view.route.manage.ThreeRoutePage;
import com.norrifen.ui.view.route.manage.TripPlanHelper;
import com.norrifen.ui.view.route.popview.EntranceExitView;
import com.norrifen.ui.view.route.popview.EtaPopView;
import com.norrifen.ui.view.route.popview.NoParkingView;
import com.norrifen.ui.viewmodel.controller.SearchPoiController;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.epidemic.EpidemicDetailViewModel;
import com.norrifen.ui.viewmodel.group.TeamCommonViewModel;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeAlongLayerManager;
import com.norrifen.util.limitlengthlayer.LimitlengthBaseLayerManager;
import com.norrifen.util.limitlengthlayer.LimitlengthLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.smallroadlayer.SmallRoadBaseLayerManager;
import com.norrifen.util.smallroadlayer.SmallRoadLayerManager;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

import java.util.ArrayList;

public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding> implements View.OnClickListener {
    /**
     * These hold dimension resource ids, not pixel sizes, and must be resolved through
     * getDimensionPixelSize before use.
     */
    static final int DP_154_SIZE = R.dimen.zhnavi_dp_154;
    static final int PANEL_PEEK_HEIGHT = R.dimen.zhnavi_dp_40;

    private int trailId;
    private int modifyTripId;
    private RouteParamController preferencePanel;
    private long lastRequestTime;
    private TeamCommonViewModel teamViewModel;
    private RouteDestBean destBean = null;
    /**
     * A value of -1 means no route is selected yet.
     */
    private int selectedIndex = -1;
    private boolean isSafeRoute = false;
    private boolean isMoreTrackShown = false;
    private boolean fromBrowseMap = false;
    private float lastTouchX;
    private float lastTouchY;
    private ZHCustomDialog dialog;
    private NoParkingView noParkingView;
    private EntranceExitView entranceExitView;
    private EpidemicDetailViewModel epidemicDetailViewModel;
    private String cachedDestName;
    private String cachedDestAddr;
    private int routeMode;
    private int tripMode;
    private String currentVoiceText;
    private Marker entranceMarker;
    private Marker endMarker;
    private boolean expRoute;
    private boolean destinationSet;
    private boolean expRouteMode = false;

    private boolean isLoading = false;
    private boolean inTeamMode = false;
    private int lastRouteType;
    private boolean isLimitShown = false;


    private int trailPointCount = 0;
    /**
     * The binding is read when the runnable runs, not when it is created.
     */
    private final Runnable hideBindingRunnable = () -> binding.routeCaution.setVisibility(View.GONE);

    private ZHMapRestrictAreaManager restrictAreaManager = new ZHMapRestrictAreaManager();

    private ArrayList<String> cityNames = new ArrayList<String>();
    private ArrayList<EpidemicModel> epidemicList = new ArrayList<EpidemicModel>();

    private boolean hasRouted = false;
    private ArrayList<PoiItem> gasStationItems = new ArrayList<PoiItem>();
    private ArrayList<PoiItem> sinopecPoiItems = new ArrayList<PoiItem>();
    private ArrayList<PoiItem> otherGasPoiItems = new ArrayList<PoiItem>();

    private ThreeRouteViewModel threeRouteViewModel;
    private SearchPoiController routeFragmentHelper;
    private RouteDetailViewModel routeDetailViewModel;

    private RouteDriverHomeView driverHomeView;


    private ZHMap map;

    private SlidingUpPanelLayout slidingPanel;
    private RouteDetailAdapter detailAdapter;


    private ThreeRoutePage panelSlideHandler;
    private EtaPopView etaPopView;

    private SafeRouteDialog okCancelDialog;
    private TripPlanHelper routeInfoView;

    private final RouteParamController.NeedRouteListener routeOptionListener = new RouteParamController.NeedRouteListener() {
        // 关闭经验路线优先时暂存的经验路线，重新打开时恢复
        private String pendingExpRouteUrl = "";

        @Override
        public void onNeedRoute() {
            // The key is built in this fixed order (1, 3, 2, 4, 6, 7), not in numeric order, so
            // each enabled preference adds its flag in that sequence.
            String key;
            if (preferencePanel.isAvoidJam()) {
                key = RoutePlanner.appendFlag("", 1);
            } else {
                key = "";
            }
            if (preferencePanel.isAvoidHighway()) {
                key = RoutePlanner.appendFlag(key, 3);
            }
            if (preferencePanel.isHighwayPrior()) {
                key = RoutePlanner.appendFlag(key, 2);
            }
            if (preferencePanel.isAvoidFee()) {
                key = RoutePlanner.appendFlag(key, 4);
            }
            if (preferencePanel.isDistancePrior()) {
                key = RoutePlanner.appendFlag(key, 6);
            }
            if (preferencePanel.isAvoidFerry()) {
                key = RoutePlanner.appendFlag(key, 7);
            }
            // The experience URL is touched only while the experience option is shown. Turning
            // priority off stores the current URL here and clears it in RoutePlanner. Turning it
            // back on restores it once and empties the store.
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
            // When no preference is on, the key would be empty, so flag 0 is appended to ""
            // instead. The preset key is therefore never empty.
            RoutePlanner.setPresetRouteKey(TextUtils.isEmpty(key) ? RoutePlanner.appendFlag(key, 0) : key);
            // Strict route mode is only switched off here, never back on, before recalculating
            // while the extra tracks are shown.
            if (isMoreTrackShown) {
                RoutePlanner.setStrictRouteMode(false);
            }
            // Results are refreshed before the new calculation starts, and the calculation always
            // starts from the start-side destination info.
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
            currentVoiceText = "";
            binding.viewVoice.reset();
            expRoute = false;

            // Recognition restarts only once after a destination was set, because the flag is
            // cleared right after.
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

            prepareRouteView();
            // The add-destination view is brought to the front so it draws above the other route
            // panels. The driver-home group and gas-station layer are then cleared so only the
            // single POI layer stays on the map.
            binding.groupAddDest.bringToFront();

            binding.groupAddDest.showPoiInfo(poiItem, threeRouteViewModel.getStartDestLiveData().getValue());
            PoiLayer.getInstance().showSinglePoiItemLayer(poiItem);

            if (binding.groupDriverHome.getVisibility() == View.VISIBLE) {
                binding.groupDriverHome.setVisibility(View.GONE);
            }
            AlongGasStationLayerManager.getInstance().resetGasStation();

        }
    };


    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // Only EXPANDED and COLLAPSED change the arrow icon. The extra group is toggled only
            // in landscape, and other states leave everything as is.
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.imgSlideUp.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchdown);
                if (!isPortrait()) {
                    binding.groupSlideExtra.setVisibility(View.VISIBLE);
                }
            } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.imgSlideUp.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchup);
                if (!isPortrait()) {
                    binding.groupSlideExtra.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {


            panelSlideHandler.onPanelOffset(slideOffset);

            if (isPortrait()) {
                View view = binding.viewTransparent;
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Height is the peek dimension in pixels scaled by the slide offset and truncated.
                // For example, 80 px at offset 0.5 gives 40 px, and offset 0 gives 0.
                para.height = (int) (getResources().getDimensionPixelSize(PANEL_PEEK_HEIGHT) * slideOffset);
                view.setLayoutParams(para);
                view.setVisibility(View.VISIBLE);
            }
        }
    };


    private View.OnClickListener headerClickListener = this::onRouteItemClick;

    private final RouteParamListener routeDestListener = new RouteParamListener() {
        @Override
        public void onRouteTypeChanged(int index) {
            ThreeRouteViewModel model = threeRouteViewModel;
            try {
                model.getEndDestLiveData().getValue().clearDestAtIndex(index);
                model.getEndDestLiveData().getValue().reorderDestInfo();
                // The same object is set again so observers are notified after the in-place
                // changes. If any step throws, for example on a null value, the exception is
                // printed and observers are not notified.
                model.getEndDestLiveData().setRouteInfo(model.getEndDestLiveData().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReset() {
            RouteDestInfo originInfo = threeRouteViewModel.getEndDestLiveData().getValue();
            RouteDestInfo startInfo = threeRouteViewModel.getStartDestLiveData().getValue();
            originInfo.clearVirtual();
            startInfo.clearVirtual();
            // The start side gets a copy of the end info, not the same object, so clearing the end
            // destinations below leaves the start intact. This method has no try block, so a null
            // value throws.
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
                model.getEndDestLiveData().getValue().changeDestInfo();
                // Republishes the changed object so observers see the applied destinations.
                // Failures are printed and swallowed.
                model.getEndDestLiveData().setRouteInfo(model.getEndDestLiveData().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOptionToggled(int mode) {
            // Choosing a find mode resets the selection to the first index before leaving the
            // page.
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
            // The bean is remembered before navigating so the picked result can replace it on
            // return.
            destBean = info.getBeanByViewIdx(type, index);

            ThreeRouteFragment.navigateToDestFind(ThreeRouteFragment.this, type, info);
        }
    };


    private final RouteActionListener routeSelectListener = new RouteActionListener() {
        @Override
        public void onEdit() {
            RouteDestInfo destInfo = threeRouteViewModel.getStartDestLiveData().getValue();
            // routeDestBeans must have at least five entries, or get(4) throws. The bean is kept
            // so the result of the find page can be applied to it.
            destBean = destInfo.routeDestBeans.get(4);
            ThreeRouteFragment.navigateToDestFind(ThreeRouteFragment.this, 4, destInfo);
        }

        @Override
        public void onDelete() {
            ThreeRouteViewModel model = threeRouteViewModel;
            try {
                RouteDestInfo info = new RouteDestInfo(model.getStartDestLiveData().getValue());
                // The end side gets a copy of the start info, so later edits to one side do not
                // change the other.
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
    private final RouteDetailAdapter.DetailChildClickListener detailClickListener = new ThreeRouteDetailAdapterListener(this);
    private final RouteDetailFooterView.ReportClickListener footerListener = new ThreeRouteFooterActionListener(this);
    private final RouteDetailFooterView.SimulationClickListener footerCallback = new ThreeRouteDetailFooterListener(this);

    private final View.OnClickListener tripListClickListener = v -> {
        ArrayList<ZHGpsTrackModel.GpsTrackListItem> list = threeRouteViewModel.getExpListSameCityLiveData().getValue();
        Bundle bundle = new Bundle();
        // The list is passed as it is. If the live data has no value yet, null goes into the
        // bundle.
        bundle.putSerializable("TRIP_LIST", list);
        NavigateUtil.navigate(ThreeRouteFragment.this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_tripListFragment, bundle);
    };

    private final View.OnClickListener mapToggleClickListener = this::onSafeRouteToggle;

    private final View.OnClickListener clearClickListener = v -> navigateToGuide();

    private final View.OnClickListener addTripClickListener = v -> routeInfoView.planTrip(
            threeRouteViewModel.getStartDestLiveData().getValue(),
            threeRouteViewModel.getTripTimeLiveData().getValue(), getSelectedRouteIndex());

    private final View.OnClickListener defaultClickListener = this::submitTripPlan;

    private final View.OnClickListener gpsTripListClickListener = v -> {
        ArrayList<ZHGpsTrackModel.GpsTrackListItem> list = threeRouteViewModel.getExpListSameCityLiveData().getValue();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRIP_LIST", list);
        NavigateUtil.navigate(ThreeRouteFragment.this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_tripListFragment, bundle);
    };
    private final View.OnClickListener stopClickListener = this::startTrailRoute;

    private final View.OnClickListener emptyClickListener = ThreeRouteNoOpClickListener.instance;

    private final RouteTripSwipeView.PageSelectListener tripSwipeListener = new ThreeRouteTripSwipeListener(this);

    private ZHTrailServer.ZHTrailListener trailListener = new ZHTrailServer.ZHTrailListener() {
        @Override
        public void onTrailCallback(ZHTrailCallBackData data) {
            if (data.getOperation() == 6) {
                if (data.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                    // A trail id of -1 means there is no trail to draw. Only operation 6 is
                    // handled here.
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
        binding.routeHeavyVoiceView.bringToFront();
        binding.routeHeavyVoiceView.showPoiInfo(item);
        DriverhomeAlongLayerManager.getInstance().resetDriverhome();
        binding.groupDriverHome.setVisibility(View.GONE);
        AlongGasStationLayerManager.getInstance().resetGasStation();
        binding.groupMainContent.setVisibility(View.VISIBLE);
        binding.viewRouteLimit.setVisibility(View.GONE);
        SmallRoadLayerManager.getInstance().resetSmallRoad();
        // Only restriction markers are reset, so the tapped POI marker stays selected.
        TruckMarkerManager.getInstance().resetRestrictionMarkers();
    };
    private final SelectableMarker.ItemSelectListener<RouteRestrictionItem> restrictionItemClickListener = item -> {
        // Icon types 12 and 13 go to the policy view and every other type goes to the limit view.
        // Each branch hides the other view so only one is visible.
        if (item.iconType == 12 || item.iconType == 13) {
            binding.routePolicy.showRestrictionItem(item);
            binding.viewRouteLimit.setVisibility(View.GONE);

        } else {
            binding.viewRouteLimit.showRestrictionItem(item);
            binding.routePolicy.setVisibility(View.GONE);

        }
        // Selections on the other layers are cleared so only the tapped restriction stays
        // highlighted. Restriction markers are not reset here, which keeps the tapped one
        // selected.
        LimitlengthLayerManager.getInstance().clearAllSelectedAnnotation();
        DriverhomeAlongLayerManager.getInstance().resetDriverhome();
        binding.groupDriverHome.setVisibility(View.GONE);
        AlongGasStationLayerManager.getInstance().resetGasStation();
        TruckMarkerManager.getInstance().resetPoiMarkers();
    };

    private SmallRoadBaseLayerManager.MarkClickListener smallRoadMarkListener = new SmallRoadBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(PoiItem temp) {
            binding.viewRouteLimit.setSmallRoadInfo(temp);
            binding.routePolicy.setVisibility(View.GONE);
            // Both restriction and POI markers are reset, but the small-road layer itself is not
            // reset, so the tapped mark remains selected.
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
            TruckMarkerManager.getInstance().resetPoiMarkers();
            LimitlengthLayerManager.getInstance().clearAllSelectedAnnotation();
            DriverhomeAlongLayerManager.getInstance().resetDriverhome();
            binding.groupDriverHome.setVisibility(View.GONE);
            AlongGasStationLayerManager.getInstance().resetGasStation();
        }
    };
    private OnMapRegulationIconClickedListener regulationIconListener = new OnMapRegulationIconClickedListener() {
        @Override
        public void onMapRegulationIconClicked() {

            // Voice recognition is stopped before the map moves and the policy panel covers the
            // main content.
            stopVoiceRecognition();

            SAllRestrictinfo iconinfo = restrictAreaManager.getAllRestrictinfo();
            // The restriction point stores x as longitude and y as latitude, so they are swapped
            // into LatLng order.
            LatLng meLnt = new LatLng(iconinfo.pt.y, iconinfo.pt.x);
            // 设置地图中心点,地图平移
            ZHMap.getInstance().animateMove(meLnt);
            // 返回逆地理，获取城市名
            String cityname = Admin.getInstance().getAdminName(meLnt, 2);
            // The city name is set only when the lookup returns one. Otherwise the info keeps
            // whatever city it already had.
            if (cityname != null) {
                iconinfo.setCity(cityname);
            }
            binding.mapPolicyView.showRestrictInfo(iconinfo);
            binding.groupMainContent.setVisibility(View.GONE);


        }
    };
    private LimitlengthBaseLayerManager.MarkClickListener limitLengthMarkListener = new LimitlengthBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(RouteTurnRestrictionPoint temp) {
            // The limit-length layer selection is not cleared here, unlike in the other listeners,
            // so the tapped point stays selected.
            binding.viewRouteLimit.setLimitLength(temp);
            binding.routePolicy.setVisibility(View.GONE);
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
            TruckMarkerManager.getInstance().resetPoiMarkers();
            DriverhomeAlongLayerManager.getInstance().resetDriverhome();
            binding.groupDriverHome.setVisibility(View.GONE);
            AlongGasStationLayerManager.getInstance().resetGasStation();
        }
    };

}
