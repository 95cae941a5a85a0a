package com.norrifen.ui.view.route;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteResult;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.AggravatedManager;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.map.overlay.RouteExtraOverlay;
import com.norrifen.ui.map.overlay.RouteLabelOverlay;
import com.norrifen.ui.navi.popup.PoiFilter;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.view.route.helper.RouteCardHelper;
import com.norrifen.ui.view.route.helper.RouteViewHelper;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.epidemic.EpidemicDetailViewModel;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.util.ZhDateTimeUtils;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeAlongLayerManager;
import com.norrifen.util.limitlengthlayer.LimitlengthLayerManager;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding> implements View.OnClickListener {

    private int routeState;
    private long lastRequestTime;
    private EpidemicDetailViewModel epidemicDetailViewModel;
    private String routeFrom;
    private String ttsText;
    private int ttsSpeakCount;
    private int tripMode;
    private boolean fromVoiceSearch;
    private boolean waitingVoiceConfirm;
    private ThreeRouteViewModel threeRouteViewModel;
    private RouteDetailViewModel routeDetailViewModel;
    private RouteDriverHomeView driverHomeView;
    private ZHMap map;
    private RouteDetailAdapter detailAdapter;
    private RouteViewHelper routeViewHelper;
    private RouteExtraOverlay routeExtraOverlay;
    private RouteCardHelper routeCardHelper;
    private RouteDestBean selectedDestBean = null;
    private boolean fromBrowseMap = false;
    private boolean inTeamMode = false;
    private final Runnable hideBindingRunnable = () -> binding.routeCaution.setVisibility(View.GONE);
    private boolean hasRouted = false;
    private ArrayList<PoiItem> gasStationItems = new ArrayList<>();
    private ArrayList<PoiItem> sinopecPoiItems = new ArrayList<>();
    private ArrayList<PoiItem> otherGasPoiItems = new ArrayList<>();
    private View.OnClickListener headerClickListener = this::onRouteItemClick;

    /**
     * Handles a routing result only when not navigating; during navigation every status is
     * ignored. Only ordinals 1 (reset for a new request), 2 (success) and 5 (failure) are handled,
     * and any other ordinal does nothing. Reordering the status enum would silently change which
     * branch runs.
     */
    public static void onRouteResult(ThreeRouteFragment fragment, RouteResult result) {
        if (!MapNavi.getInstance().isIsInNavigation()) {
            int ordinal = result.routeStatus.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 5) {
                        RoutePlanner.RouteCheckStatus destStatus = result.destStatus;
                        if (destStatus != null) {
                            // Three specific conflicts get their own message; any other non-null
                            // status falls back to the same-vias text.
                            int messageId = destStatus == RoutePlanner.RouteCheckStatus.STATUS_SAME_DEST_ORIGIN
                                    ? R.string.zhnavi_route_same_dest_origin
                                    : destStatus == RoutePlanner.RouteCheckStatus.STATUS_SAME_DEST_VIA ? R.string.zhnavi_route_same_dest_via
                                    : destStatus == RoutePlanner.RouteCheckStatus.STATUS_SAME_ORIGIN_VIA ? R.string.zhnavi_route_same_via_origin
                                    : R.string.zhnavi_route_same_vias;
                            fragment.binding.bottomLoading.setString(fragment.getContext().getString(messageId));
                        } else {
                            // A failure without a destination status shows the generic
                            // routing-failure text.
                            String failText = fragment.getContext().getString(R.string.zhnavi_route_routing_fail);
                            fragment.binding.bottomLoading.setString(failText);
                        }
                        // Gray marks the failure state; the reset branch clears it again before
                        // the next loading.
                        fragment.binding.bottomLoading.setGray(true);
                    }
                } else {
                    ArrayList paths = result.paths;
                    fragment.binding.bottomLoading.finishLoading(true);
                    if (paths != null) {
                        if (fragment.isLandscape()) {
                            fragment.binding.routeListLayout.setVisibility(View.VISIBLE);
                            RelativeLayout sideLayout = fragment.binding.routeSideLayout;
                            if (sideLayout != null) {
                                sideLayout.setVisibility(View.VISIBLE);
                            }
                            fragment.binding.routeInfoLayout.setVisibility(View.VISIBLE);
                            fragment.binding.routeToolLayout.bringToFront();
                            fragment.binding.routeToolLayout.setVisibility(View.VISIBLE);
                        }
                        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
                        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
                        // Every successful result starts with the first path selected.
                        fragment.routeDetailViewModel.setSelectedIndex(0);
                        fragment.routeViewHelper.bindHeader(fragment.routeDetailViewModel.getHeaderData(), fragment.headerClickListener);
                        fragment.routeDetailViewModel.setRoutePaths(paths);
                        RouteDestInfo destInfo = (RouteDestInfo) fragment.threeRouteViewModel.getRouteDestInfo().getValue();
                        RouteDestBean bean = fragment.threeRouteViewModel.getRouteDestInfo().getDestBean();
                        if (destInfo != null && bean != null) {
                            PoiItem poiItem = bean.poiItem;
                            // show the destination's child pois when there are at most two destinations
                            if (poiItem != null && poiItem.getTypeId() != null && bean.poiItem.getTypeId().size() != 0
                                    && bean.poiItem.getChildren() != null && bean.poiItem.getChildren().size() != 0
                                    && destInfo.getDestNum() <= 2) {
                                fragment.binding.routeGoChild.setVisibility(View.VISIBLE);
                                fragment.binding.routeGoChild.clear();
                                ArrayList<View> list = new ArrayList<>();
                                for (int index = 0; index < bean.poiItem.getChildren().size(); index++) {
                                    PoiItem item = (PoiItem) bean.poiItem.getChildren().get(index);
                                    View view = View.inflate(fragment.getContext(),
                                            R.layout.zhnavi_view_route_child_poi, null);
                                    ((TextView) view.findViewById(R.id.txt_name)).setText(item.getAlias());
                                    // Each child view captures its own item together with the
                                    // shared destination bean.
                                    view.setOnClickListener(clicked -> fragment.onChildPoiClick(item, bean, clicked));
                                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                    list.add(view);
                                }
                                fragment.binding.routeGoChild.setChildViews(list);
                                if (fragment.isLandscape()) {
                                    int measuredHeight = fragment.binding.routeHeader.getMeasuredHeight();
                                    // The bar sits just below the header, e.g. a 120 px header
                                    // plus a 10 px dimension gives topMargin 130, and the slide
                                    // starts 130 px above that.
                                    int topMargin = fragment.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5)
                                            + measuredHeight;
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.binding.routeGoChild
                                            .getLayoutParams();
                                    layoutParams.topMargin = topMargin;
                                    fragment.binding.routeGoChild.setLayoutParams(layoutParams);
                                    // slide the child poi bar down from behind the header
                                    Animation animation = new TranslateAnimation(0.0F, 0.0F, -topMargin, 0.0F);
                                    animation.setDuration(500L);
                                    // fillAfter keeps the bar at its end position once the
                                    // animation finishes.
                                    animation.setFillAfter(true);
                                    fragment.binding.routeGoChild.startAnimation(animation);
                                }
                                fragment.binding.routeGoChild.setOnCloseClickListener(new ChildPoiCloseListener(bean));
                            }
                        }
                        // Along-search results from the previous route are cleared so they are not
                        // shown on the new paths.
                        fragment.threeRouteViewModel.getAlongSearchResult().clear();
                        if (fragment.isRouteOverlayEnabled()) {
                            fragment.routeExtraOverlay.showPaths(paths);
                        }
                        if (fragment.isExpRouteMode()) {
                            // hasExpRoute is true if any path has custom flag 1. An empty list
                            // counts as no exp route and gets the no-exp toast.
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
                        // Posted to the main handler, so drawing runs after this callback returns
                        // and after the steps below.
                        AppState.getMainHandler().post(() -> fragment.showRoutePaths(paths));
                        fragment.refreshBottomButtons();
                        fragment.hasRouted = true;
                        fragment.binding.routeResultLayout.setVisibility(View.VISIBLE);
                        fragment.epidemicDetailViewModel.getEpidemicInfo().refresh();
                        // The voice prompt is offered only when routing came from ROUTE, GO_HOME
                        // or GO_COMPANY.
                        if (!TextUtils.isEmpty(fragment.routeFrom) && (fragment.routeFrom.equals("ROUTE")
                                || fragment.routeFrom.equals("GO_HOME") || fragment.routeFrom.equals("GO_COMPANY"))) {
                            // The prompt's distance and time come from the first path.
                            MapNaviPath path = (MapNaviPath) paths.get(0);
                            // ask by voice whether to start navigation, at most twice
                            if (NaviSettings.naviVoicePlay.getValue() && fragment.ttsSpeakCount < 2) {
                                int mode = fragment.tripMode;
                                // Trip modes 1 and 2 get no prompt, and neither does a missing
                                // first path or destination poi.
                                if (mode != 1 && mode != 2 && path != null) {
                                    PoiItem item = RouteDestStore.getInstance().getDestination();
                                    if (item != null) {
                                        fragment.ttsText = new StringBuilder("\u53bb").append(item.getName()).toString();
                                        String distance = TruckNaviUtils.distance2String(path.getAllLength());
                                        String time = ZhDateTimeUtils.timeUnitTransform(path.getAllTime());
                                        // ttsText is built in two steps, name first and then
                                        // distance and time appended, and keeps the full spoken
                                        // text.
                                        String speech = fragment.ttsText = new StringBuilder().append(fragment.ttsText)
                                                .append("\uff0c\u5168\u7a0b").append(distance).append("\uff0c\u7ea6")
                                                .append(time).append("\u5230\u8fbe\uff0c\u9700\u8981\u5bfc\u822a\u5417")
                                                .toString();
                                        // The count rises only when a prompt is actually spoken,
                                        // so at most two prompts are spoken while the count stays
                                        // below 2.
                                        fragment.ttsSpeakCount++;
                                        // Set before speaking so the listener started next can
                                        // treat the reply as the answer to this prompt.
                                        fragment.waitingVoiceConfirm = true;
                                        TTSSpeaker.stopLastAndSpeakNow(speech);
                                        fragment.binding.voiceView.startListening();
                                    }
                                }
                            }
                        }
                        // Destination info is re-read after the paths are shown.
                        fragment.updateDestInfo((RouteDestInfo) fragment.threeRouteViewModel.getRouteDestInfo().getValue());
                    }
                }
            } else {
                // Reset before a new request: clears the child poi bar, detail list, truck pois,
                // every along layer, drawn routes and route labels, then shows the loading bar.
                // Everything the success branch makes visible is hidden here again.
                fragment.binding.routeGoChild.setVisibility(View.GONE);
                fragment.binding.routeTabs.setTabsEnabled(false);
                fragment.clearRouteDetail();
                TruckMarkerManager truckMarkerManager = TruckMarkerManager.getInstance();
                truckMarkerManager.clearPoiMarkers();
                truckMarkerManager.resetPoiMarkers();
                LimitlengthLayerManager.getInstance().removeAnnotation();
                DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                fragment.hideTruckPoiView();
                fragment.binding.alongSearchLayout.setVisibility(View.GONE);
                fragment.binding.alongSearchBar.setVisibility(View.GONE);
                fragment.map.removeAllRoutes();
                RouteLabelOverlay.getInstance().clear();
                fragment.binding.bottomLoading.setGray(false);
                fragment.resetBottomButtons();
                // The loading bar is brought to front before loading starts so it is not covered
                // by the result panels.
                fragment.binding.bottomLoading.bringToFront();
                fragment.binding.bottomLoading.setLoading(true);
                // A pending hide of the caution view is dropped so it cannot fire against the next
                // result; the caution is hidden directly just below.
                AppState.getMainHandler().removeCallbacks(fragment.hideBindingRunnable);
                fragment.binding.cautionContainer.removeAllViews();
                fragment.binding.routeCaution.setVisibility(View.GONE);
                fragment.binding.gasBrandView.setVisibility(View.GONE);
                fragment.binding.restrictionView.setVisibility(View.GONE);
                if (fragment.isLandscape()) {
                    fragment.binding.routeListLayout.setVisibility(View.GONE);
                    fragment.binding.routeToolLayout.setVisibility(View.GONE);
                    RelativeLayout sideLayout = fragment.binding.routeSideLayout;
                    if (sideLayout != null) {
                        sideLayout.setVisibility(View.GONE);
                    }
                }
                fragment.hideRouteTips();
                fragment.hideRouteInfo();
                // hasRouted is true only between a success and the next reset.
                fragment.hasRouted = false;
                fragment.binding.routeResultLayout.setVisibility(View.GONE);
                fragment.binding.routeTipLayout.setVisibility(View.GONE);
                fragment.resetRouteDetailPanel();
                fragment.binding.restrictionView.clear();
            }
        }
    }

    public static void onSelectedIndexChanged(ThreeRouteFragment fragment, Integer integer) {
        fragment.routeDetailViewModel.setSelectedIndex(integer);
    }

    public static void onRoutePathsChanged(ThreeRouteFragment fragment, List list) {
        fragment.refreshBottomButtons();
    }

    /**
     * START clears the along results, SUCCESS shows them and FAILURE reports no result. CANCEL and
     * other statuses change nothing.
     */
    public static void onAlongSearchResult(ThreeRouteFragment fragment, SearchResultModel model) {
        if (model.getStatus() == SearchStatus.START) {
            fragment.binding.alongSearchLayout.setVisibility(View.GONE);
            fragment.binding.alongSearchBar.setVisibility(View.GONE);
            DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
            AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
            PoiLayer.getInstance().clearEnroutePoiItemLayer();
            fragment.binding.gasBrandView.setVisibility(View.GONE);
        } else if (model.getStatus() == SearchStatus.SUCCESS) {
            if (model.getResult().getPoiInfo().size() != 0) {
                ArrayList<PoiItem> list = new ArrayList<>();
                // The three brand lists are rebuilt from scratch on each non-empty success.
                fragment.gasStationItems.clear();
                fragment.sinopecPoiItems.clear();
                fragment.otherGasPoiItems.clear();
                for (int index = 0; index < model.getResult().getPoiInfo().size(); index++) {
                    PoiItem item = (PoiItem) model.getResult().getPoiInfo().get(index);
                    // Items with type 991 or 990 are only collected to choose the layer; the whole
                    // result, not just these items, goes to that layer.
                    if (item.hasTypeId(991) || item.hasTypeId(990)) {
                        list.add(item);
                    }
                    // sort gas stations by brand
                    if (item.hasTypeId(231) || item.hasTypeId(232)) {
                        if (item.getExtraValue("brandID") != null) {
                            String extraValue = (String) item.getExtraValue("brandID");
                            // A brandID equal to the first string goes to gasStationItems and one
                            // equal to the second string goes to the second brand list. Any other
                            // brand, or none, goes to otherGasPoiItems.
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
                // Layer priority: any 991/990 item selects the driver-home layer, no gas item at
                // all selects the generic enroute layer with click handling, otherwise the
                // gas-station layer. Each branch gets the full result list.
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
                fragment.binding.alongSearchLayout.setVisibility(View.VISIBLE);
                // Only type 231 turns on the brand view; a result with only 232 gas items keeps it
                // hidden.
                int index = 0;
                boolean hasGasStation;
                while (true) {
                    if (index >= model.getResult().getPoiInfo().size()) {
                        hasGasStation = false;
                        break;
                    }
                    if (((PoiItem) model.getResult().getPoiInfo().get(index)).hasTypeId(231)) {
                        hasGasStation = true;
                        break;
                    }
                    index++;
                }
                if (hasGasStation) {
                    fragment.binding.gasBrandView.setVisibility(View.VISIBLE);
                    fragment.binding.gasBrandView.resetBrands();
                    // The brand view and the restriction view are not shown together.
                    // onRestrictionsChanged also fills restrictions only while the brand view is
                    // gone.
                    fragment.binding.restrictionView.setVisibility(View.GONE);
                } else {
                    fragment.binding.gasBrandView.setVisibility(View.GONE);
                }
            } else if (fragment.fromVoiceSearch) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppContext().getString(R.string.zhnavi_search_no_result));
                fragment.binding.voiceView.startListening();
            } else {
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
            // Routes are redrawn from the current navi paths after along results, only when at
            // least one path exists.
            if (MapNavi.getInstance().getMapNaviPaths() != null && MapNavi.getInstance().getMapNaviPaths().size() > 0) {
                fragment.routeViewHelper.showRoutes(MapNavi.getInstance().getMapNaviPaths());
            }
            if (fragment.fromVoiceSearch) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppContext()
                        .getString(R.string.zhnavi_voice_search_result_tip));
                fragment.binding.voiceView.startListening();
            }
        } else if (model.getStatus() != SearchStatus.CANCEL && model.getStatus() == SearchStatus.FAILURE) {
            if (fragment.fromVoiceSearch) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppContext().getString(R.string.zhnavi_search_no_result));
                fragment.binding.voiceView.startListening();
            } else {
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
            if (MapNavi.getInstance().getMapNaviPaths() != null && MapNavi.getInstance().getMapNaviPaths().size() > 0) {
                fragment.routeViewHelper.showRoutes(MapNavi.getInstance().getMapNaviPaths());
            }
        }
    }

    /**
     * START empties the truck poi overlay and list. SUCCESS filters the result, fills the list
     * and, only when a path is selected, records the ids and shows them on the map.
     */
    public static void onTruckPoiResult(ThreeRouteFragment fragment, SearchResultModel model) {
        if (model.getStatus() == SearchStatus.START) {
            TruckMarkerManager.getInstance().clearPoiMarkers();
            fragment.binding.truckPoiView.setTruckPoiList(null);
            fragment.binding.truckPoiView.refreshList();
        } else if (model.getStatus() == SearchStatus.SUCCESS) {
            List<PoiItem> list = new PoiFilter().filterPois(model.getResult().getPoiInfo());
            fragment.binding.truckPoiView.setTruckPoiList(list);
            fragment.binding.truckPoiView.refreshList();
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            // Without a selected path the list is still filled, but nothing is recorded or drawn.
            if (selectedNaviPath == null) {
                Log.e("threeroute", "onTruckPoiResult  selRoute == null");
            } else {
                // Recorded against the selected path's id so the shown pois are tied to that path.
                AggravatedManager.getInstance().setRouteData(AggravatedManager.toInfoList(list), 0, selectedNaviPath.getPathId());
                TruckMarkerManager.getInstance().updatePoiMarkers(list);
            }
        }
    }

    public static void onDetailItemsChanged(ThreeRouteFragment fragment, List list) {
        fragment.routeViewHelper.updateDetailList(list, fragment.detailAdapter,
                (RouteDestInfo) fragment.threeRouteViewModel.getRouteDestInfo().getValue());
    }

    /**
     * Restrictions are filled only for a non-empty list while the brand view is gone and a path is
     * selected. Otherwise the restriction view keeps its earlier content.
     */
    public static void onRestrictionsChanged(ThreeRouteFragment fragment, List list) {
        if (list != null && list.size() > 0
                && fragment.binding.gasBrandView.getVisibility() == View.GONE) {
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            if (selectedNaviPath != null) {
                fragment.binding.restrictionView.setData(selectedNaviPath.getRouteRestirctions(), list);
            }
        }
    }
}
