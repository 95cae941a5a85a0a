package com.norrifen.ui.view.route;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.search.Admin;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.ellaza.navi.SegmentAttributes;
import com.ellaza.navi.noparking.SNoParkingArr;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteSmallRoadInfo;
import com.norrifen.ui.bean.route.RouteTripTime;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.map.overlay.RouteMarkerManager;
import com.norrifen.ui.navi.popup.TeamUserPopManager;
import com.norrifen.ui.navi.popup.WeatherPopManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.view.route.manage.RoutePathSelector;
import com.norrifen.ui.view.route.popview.EntranceExitView;
import com.norrifen.ui.view.route.popview.EtaPopView;
import com.norrifen.ui.view.route.popview.NoParkingView;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.epidemic.EpidemicDetailViewModel;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.limitlengthlayer.LimitlengthLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.smallroadlayer.SmallRoadLayerManager;
import com.norrifen.util.voicerecognize.VoiceRecognize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;

// Three-route planning page: route display, trip time, team and epidemic updates,
// and the map overlays for the selected route.
public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding>
        implements View.OnClickListener {
    private ZHCustomDialog dialog;
    private NoParkingView noParkingView;
    private EntranceExitView entranceExitView;
    private EpidemicDetailViewModel epidemicDetailViewModel;
    private String cachedDestName;
    private String currentVoiceText;
    private ThreeRouteViewModel threeRouteViewModel;
    private RouteDetailViewModel routeDetailViewModel;
    private RouteDriverHomeView driverHomeView;
    private ZHMap map;
    private RouteDetailAdapter detailAdapter;
    private RoutePathSelector routePathSelector;
    private EtaPopView etaPopView;
    private RouteDestBean destBean = null;
    private int selectedIndex = -1;
    private boolean fromBrowseMap = false;
    private boolean isLoading = false;
    private boolean inTeamMode = false;
    /**
     * Hides the caution view. Kept as a field so the same instance can be posted and removed.
     */
    private final Runnable hideBindingRunnable = () -> binding.routeCaution.setVisibility(8);
    private ArrayList<String> cityNames = new ArrayList<>();
    private ArrayList<EpidemicModel> epidemicModels = new ArrayList<>();
    private boolean epidemicEnabled = false;
    private ArrayList<PoiItem> otherGasPoiItems = new ArrayList<>();
    private final RouteDetailAdapter.DetailChildClickListener detailClickListener =
            new ThreeRouteDetailAdapterListener(this);

    static void navigateToDestFind(ThreeRouteFragment fragment, int findDestType, RouteDestInfo info) {
        if (fragment.destBean != null) {
            // Only acts when a destination bean exists. selectedIndex is set before leaving the
            // page.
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
        // The truck options group shows only for a non-empty list, and a null list throws.
        fragment.binding.groupTruckOptions.setVisibility(list.size() > 0 ? 0 : 8);
    }

    public static void updateCityNames(ThreeRouteFragment fragment, ArrayList list) {
        if (fragment.epidemicEnabled) {
            ArrayList<String> shortNames = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String cityName = (String) list.get(i);
                // These two cities share their first two characters, so they keep three
                shortNames.add(!cityName.contains("张家界") && !cityName.contains("张家港")
                        ? cityName.substring(0, 2)
                        : cityName.substring(0, 3));
            }
            // The stored short names are later matched with contains() against city names in the
            // risk response.
            fragment.cityNames.clear();
            fragment.cityNames.addAll(shortNames);
            fragment.epidemicDetailViewModel.getEpidemicRequest().query(shortNames);
        }
    }

    public static void updateDestInfo(ThreeRouteFragment fragment, RouteDestInfo info) {
        // With no destinations the entrance/exit view is hidden and no highway markers are drawn.
        if (info.getDestNum() == 0) {
            fragment.binding.routeEntranceExit.setVisibility(8);
        } else {
            fragment.binding.routeEntranceExit.setVisibility(0);
            fragment.binding.routeEntranceExit.updateEntranceExit(info);
            fragment.showHighwayMarkers(info);
        }
    }

    public static void onSelectedPathChanged(ThreeRouteFragment fragment, Integer pathIndex) {
        // A negative index means no selection, such as the -1 set in exitRouteView, and leaves the
        // map untouched.
        if (pathIndex.intValue() >= 0) {
            fragment.routePathSelector.select(pathIndex);
            // The old popup is removed before a new one is added, so only one ETA popup is on the
            // map per selection.
            fragment.removeEtaPopView();
            fragment.etaPopView = new EtaPopView(fragment.getContext());
            fragment.etaPopView.setEtaText(fragment.threeRouteViewModel.getEtaText());
            RouteDestBean bean = fragment.threeRouteViewModel.getStartDestLiveData().getDestBean();
            fragment.etaPopView.setLatLng(new LatLng(bean.destLat, bean.destLon));
            fragment.etaPopView.setMargin(0, LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_50));
            ZHMap.getInstance().addPopView(fragment.etaPopView);
            RouteMarkerManager markerManager = RouteMarkerManager.getInstance();
            // Markers, labels and annotations from the previous path are cleared before this
            // path's overlays are added.
            markerManager.removeMarkers();
            markerManager.removeLabels();
            LimitlengthLayerManager.getInstance().removeAnnotation();
            fragment.removeHighwayMarkers();
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            if (selectedNaviPath != null) {
                CarBean carBean = (CarBean) BaseFragment.vehicleViewModel.getCarLiveData().getValue();
                // The along-route search runs only for a vehicle whose purpose is 0.
                if (carBean != null && carBean.purpose == 0) {
                    // Truck-related POI types along the route
                    fragment.threeRouteViewModel.getAlongPoiModel()
                            .searchAlongRoute("超限超载检测站;刹车失灵缓冲区;刹车冷却区;加水站;紧急停车带;偷油点",
                            selectedNaviPath.getPathId());
                }
            }
            MapNaviPath restrictionPath = MapNavi.getInstance().getSelectedNaviPath();
            if (restrictionPath != null) {
                // Restrictions are fetched only once per path. When absent, the listener is
                // registered before the request is sent, and later selections show the cached
                // result directly.
                if (restrictionPath.getRouteRestirctions() == null) {
                    restrictionPath.setOnRouteRestrictionListener(() -> fragment.onRestrictionReceived(restrictionPath));
                    restrictionPath.requestRestriction(new MapNaviPath.RouteRestrictionRequest());
                } else {
                    fragment.showRestrictions(restrictionPath.getRouteRestirctions(), true);
                }
            }
            fragment.showTurnRestrictions();
            int index = pathIndex;
            // Index of the first stop (1..3 for via points, 4 for the destination) with no-parking data
            int noParkingIndex;
            // Stop indices follow routeDestBeans: 0 is the start, 1..3 are via points and 4 is the
            // destination. Array element i maps to stop i + 1, and the last element always maps to
            // 4. With a four-element array, element 1 gives stop 2 and element 3 gives stop 4.
            findNoParking: {
                if (MapNavi.getInstance().getMapNaviPaths() != null
                        && MapNavi.getInstance().getMapNaviPaths().size() > 0) {
                    // pathIndex must be a valid index into the path list, not only non-negative.
                    SNoParkingArr[] noParkingArr = ((MapNaviPath) MapNavi.getInstance().getMapNaviPaths().get(index))
                            .getNoParkingArr();
                    if (noParkingArr != null) {
                        // The destination is checked first and wins over any via point. An empty
                        // array would throw here, so the array must have at least one element.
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
            if (noParkingIndex != -1) {
                RouteDestBean noParkingBean = ((RouteDestInfo) fragment.threeRouteViewModel.getStartDestLiveData().getValue())
                        .routeDestBeans.get(noParkingIndex);
                // Point keeps longitude in x and latitude in y, so LatLng gets (y, x) to restore
                // latitude-first order.
                Point point = new Point(noParkingBean.destLon, noParkingBean.destLat);
                fragment.removeNoParkingView();
                fragment.noParkingView = new NoParkingView(fragment.getContext());
                fragment.noParkingView.setLatLng(new LatLng(point.y, point.x));
                fragment.noParkingView.setOnClickListener(view -> fragment.onNoParkingClick(view));
                ZHMap.getInstance().addPopView(fragment.noParkingView);
            }
            RouteDestInfo destInfo = (RouteDestInfo) fragment.threeRouteViewModel.getStartDestLiveData().getValue();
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
                    fragment.entranceExitView.setOnClickListener(view -> fragment.onEntranceExitClick(view));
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
                        // A new group starts when this segment does not directly follow the last
                        // qualifying one. The lastIndex == -1 test is needed because segment 0
                        // gives 0 - (-1) == 1 and would otherwise reuse a null smallRoad. For
                        // example, qualifying segments 2, 3 and 7 give two small roads, {2,3} and
                        // {7}.
                        if (i - lastIndex != 1 || lastIndex == -1) {
                            smallRoad = new RouteSmallRoadInfo();
                            smallRoads.add(smallRoad);
                            // length restarts for each group, so setLength holds the running total
                            // of that group only.
                            length = 0;
                        }
                        Point[] segmentFinePoints = selectedPath.getSegmentFinePoints(i);
                        length += selectedPath.getSegmentLength(i);
                        smallRoad.ptsList.addAll(Arrays.asList(segmentFinePoints));
                        smallRoad.setLength(length);
                        lastIndex = i;
                    }
                }
                // Published even when empty, so a route without small roads replaces the previous
                // list.
                viewModel.getSmallRoadLiveData().setValue(smallRoads);
            }
        }
    }

    public static void updateDestNumView(ThreeRouteFragment fragment, RouteDestInfo info) {
        if (info.getDestNum() == 0) {
            fragment.binding.routeExpandDest.setVisibility(8);
        } else {
            fragment.binding.routeExpandDest.setVisibility(0);
            fragment.binding.routeExpandDest.updateDestList(info);
        }
    }

    public static void showTripTime(ThreeRouteFragment fragment, RouteTripTime time) {
        // A null time changes nothing and triggers no route calculation.
        if (time != null) {
            String label = fragment.getResources().getString(R.string.zhnavi_route_journey_time);
            // Portrait shows the year. Landscape shows only month, day and time.
            String text = time.isNow
                    ? label + " " + fragment.getResources().getString(R.string.zhnavi_route_now)
                    : fragment.isPortrait()
                    ? label + " " + time.year + "年" + time.month + "月" + time.day + "日 " + time.hour + ":"
                    + fragment.formatMinute(time.min)
                    : label + " " + time.month + "月" + time.day + "日 " + time.hour + ":"
                    + fragment.formatMinute(time.min);
            fragment.binding.txtJourneyTime.setText(text);
            fragment.threeRouteViewModel.refreshRouteResult();
            RoutePlanner.setDepartureTime(Calendar.getInstance().getTime());
            RoutePlanner.calculateRoute((RouteDestInfo) fragment.threeRouteViewModel.getStartDestLiveData().getValue(), false);
            UmengManager.getInstance();
            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
        }
    }

    public static void updateTeamMembers(ThreeRouteFragment fragment, TeamHttpModel model) {
        // Members update only in team mode, after a successful team result, and with a current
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
        // A null list keeps the previous models. An empty list clears them and shows nothing.
        if (fragment.epidemicEnabled && list != null) {
            fragment.epidemicModels.clear();
            fragment.epidemicModels.addAll(list);
            if (fragment.epidemicModels.size() != 0) {
                HashSet<String> riskCities = new HashSet<>();
                boolean endpointAtRisk = false;
                boolean routeAtRisk = false;
                // The first and last city names are the route endpoints. The rest are cities
                // passed through, so the order from updateCityNames matters. With a single city,
                // that city counts as an endpoint.
                for (int i = 0; i < fragment.cityNames.size(); i++) {
                    if (i == 0 || i == fragment.cityNames.size() - 1) {
                        for (EpidemicModel model : fragment.epidemicModels) {
                            if (model.getData().getCityName().contains(fragment.cityNames.get(i))) {
                                int riskOrdinal = model.getData().getRiskLevelStatus().ordinal();
                                // Medium risk or higher
                                if (riskOrdinal >= 2) {
                                    endpointAtRisk = true;
                                    // This break only leaves the model loop, and the remaining
                                    // cities are still checked.
                                    break;
                                }
                            }
                        }
                    } else {
                        for (EpidemicModel model : fragment.epidemicModels) {
                            if (model.getData().getCityName().contains(fragment.cityNames.get(i))) {
                                int riskOrdinal = model.getData().getRiskLevelStatus().ordinal();
                                if (riskOrdinal >= 2) {
                                    // The full city name from the response is stored, and the set
                                    // drops duplicates. Its iteration order is unspecified, so the
                                    // listed cities may appear in any order.
                                    riskCities.add(model.getData().getCityName());
                                    routeAtRisk = true;
                                }
                            }
                        }
                    }
                }
                // The caution appears only when intermediate cities are at risk and neither
                // endpoint is.
                if (!endpointAtRisk && routeAtRisk) {
                    if (fragment.isPortrait()) {
                        // In portrait the caution sits 5dp below the top bar's measured height.
                        int measuredHeight = fragment.binding.routeTopBar.getMeasuredHeight();
                        int topMargin = fragment.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5) + measuredHeight;
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) fragment.binding.routeEpidemicCaution.getLayoutParams();
                        layoutParams.topMargin = topMargin;
                        fragment.binding.routeEpidemicCaution.setLayoutParams(layoutParams);
                    }
                    String text = "途径";
                    for (String city : riskCities) {
                        // Each city is followed by a comma, so cities A and B give
                        // "途径A,B,请留意当地的防疫政策".
                        text = text + city + ",";
                    }
                    String caution = text + "请留意当地的防疫政策";
                    fragment.binding.routeEpidemicCaution.showText(caution);
                }
            }
        }
    }

    public static void updateReverseGeocode(ThreeRouteFragment fragment, ReverseGeocoderModel model) {
        fragment.prepareRouteView();
        fragment.binding.routePoiDetail.bringToFront();
        fragment.binding.routePoiDetail.showPoi(model,
                (RouteDestInfo) fragment.threeRouteViewModel.getStartDestLiveData().getValue());
        if (model != null) {
            PoiLayer.getInstance().showSinglePoiItemLayer(model.poiBean);
        }
        if (fragment.binding.routeAlongGasList.getVisibility() == 0) {
            fragment.binding.routeAlongGasList.setVisibility(8);
        }
        AlongGasStationLayerManager.getInstance().resetGasStation();
        // Closing the small-road panel brings back the bottom layout and the saved route markers
        // before the markers are refreshed.
        if (fragment.binding.routeSmallRoad.getVisibility() == 0) {
            fragment.binding.routeBottomLayout.setVisibility(0);
            fragment.binding.routeSmallRoad.setVisibility(8);
            SmallRoadLayerManager.getInstance().resetSmallRoad();
            RouteMarkerManager.getInstance().restoreMarkers();
        }
        RouteMarkerManager.getInstance().refreshMarkers();
    }

    /**
     * Pads to two digits: 5 gives "05", 42 gives "42". The hour is not padded, so 8:05 shows as
     * "8:05".
     */
    private String formatMinute(int min) {
        if (min < 10) {
            return "0" + min;
        }
        return "" + min;
    }

    private void exitRouteView() {
        if (CoordinateConverter.isDoubleClick()) {
            return;
        }
        // An open drawer consumes the back action by closing itself, and the page stays.
        if (binding.routeDrawer.getVisibility() == 0) {
            binding.routeDrawer.close();
            return;
        }
        // The page cannot be left while a route calculation is running.
        if (MapNavi.getInstance().isRouting()) {
            return;
        }
        removeNoParkingView();
        removeEntranceExitView();
        removeEtaPopView();
        WeatherPopManager.getInstance().removeAll();
        // Resetting to -1 makes onSelectedPathChanged skip any redraw.
        routeDetailViewModel.getSelectedIndexData().setValue(-1);
        ZHMap.getInstance().removeAllRoutes();
        RouteDestStore.getInstance().clear();
        ZHMap.getInstance().clearTrail();
        binding.routeRestrictionTool.reset();
        TTSSpeaker.forceStopSpeak();
        if (fromBrowseMap) {
            // Returns to the browse-map page and keeps it on the stack, because the pop is not
            // inclusive.
            NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment, false);
        } else {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    private void startVoiceRecognize() {
        // With no network, the failure is spoken and the voice view is stopped before any
        // permission check.
        if (!NetManager.getInstance().isConnect()) {
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            binding.viewVoice.stop();
            return;
        }

        boolean isPermitted = true;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_DENIED) {
            // Request code 18 identifies this request in the permission result. Recognition does
            // not start on this call when permission was missing.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 18);
            isPermitted = false;
        }

        if (isPermitted) {
            // The previous voice text is cleared before a new recognition starts.
            currentVoiceText = "";
            binding.viewVoice.start();
            binding.viewVoice.setTipText("VOICE_PAGE_THREE_ROUTE");
            // Speech output is muted while the recognizer listens.
            TTSSpeaker.mute(true);
            VoiceRecognize.getInstance().startRecognizer();
        }
    }
}
