package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteTripTime;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.navi.popup.RestrictionFilter2;
import com.norrifen.ui.navi.popup.SafeRouteDialog;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.view.route.manage.RouteParamController;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeAlongLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 三路径规划页面。
 */
public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding> implements View.OnClickListener {
    /**
     * This holds a dimension resource id, not a pixel size.
     */
    static final int DP_154_SIZE = R.dimen.zhnavi_dp_154;
    private RouteParamController preferencePanel;
    private long lastRequestTime;
    private ThreeRouteViewModel threeRouteViewModel;
    private RouteDriverHomeView driverHomeView;
    private int selectedIndex = -1;
    private boolean isMoreTrackShown = false;
    /**
     * These lists back the three gas-station tabs. An empty list makes its tab show a "no results"
     * toast instead of markers.
     */
    private ArrayList<PoiItem> gasStationItems = new ArrayList<>();
    private ArrayList<PoiItem> sinopecPoiItems = new ArrayList<>();
    private ArrayList<PoiItem> otherGasPoiItems = new ArrayList<>();

    /**
     * This opens the dialog with the current start/dest, trip time and the selected route's
     * length, read at click time.
     */
    private final View.OnClickListener addTripClickListener = v -> {
        SafeRouteDialog.show(threeRouteViewModel.getStartDestLiveData().getValue(),
                threeRouteViewModel.getTripTimeLiveData().getValue(),
                getSelectedRouteLength());
    };
    /**
     * Clicks routed here submit the trip plan directly.
     */
    private final View.OnClickListener defaultClickListener = this::submitTripPlan;

    @Override
    public void onClick(View v) {
        // Both back controls leave the route view the same way.
        if (v.getId() == R.id.group_back || v.getId() == R.id.group_src_back) {
            exitRouteView();
        } else if (v.getId() == R.id.btn_journey_modify) {
            // Most branches stop voice recognition first, so a running session does not act on the
            // newly shown screen.
            stopVoiceRecognition();
            binding.viewTripTimeModify.show(true);
        } else if (v.getId() == R.id.btn_cancel) {
            stopVoiceRecognition();
            binding.viewTripTimeModify.hide(true);
        } else if (v.getId() == R.id.btn_ok) {
            stopVoiceRecognition();
            // The picker is hidden before its values are read, and the read values still set the
            // trip time LiveData.
            binding.viewTripTimeModify.hide(true);
            RouteTripTime tripTime = new RouteTripTime();
            tripTime.isNow = binding.viewTripTimeModify.getIsNow();
            tripTime.year = binding.viewTripTimeModify.getYear();
            tripTime.month = binding.viewTripTimeModify.getMonth();
            tripTime.day = binding.viewTripTimeModify.getDay();
            tripTime.hour = binding.viewTripTimeModify.getHour();
            tripTime.min = binding.viewTripTimeModify.getMin();
            // Setting the whole RouteTripTime object notifies trip-time observers once.
            threeRouteViewModel.getTripTimeLiveData().setValue(tripTime);
        } else if (v.getId() == R.id.group_poi_select_close) {
            clearRouteLayers();
        } else if (v.getId() == R.id.group_add_via) {//添加途经
            stopVoiceRecognition();
            try {
                // Virtual points are cleared before anything else. If a later step throws
                // NullPointerException, they stay cleared, but no via is added.
                threeRouteViewModel.getStartDestLiveData().getValue().clearVirtual();
                RouteDestBean routeDestBean = new RouteDestBean();
                PoiItem poiItem = binding.groupAddDest.getPoiItem();
                LatLng latLng;
                // Any non-null POI is used here, without the position validity check that the
                // set-destination branch applies.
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

                // Inside a regulation zone, the change is not applied directly. The first callback
                // only clears the map layers, and the second hands the bean to
                // onSelectDestination.
                if (threeRouteViewModel.isInRegulationZone(latLng)) {
                    showRestrictionDialog("途经点",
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
                // Unlike adding a via, setting the destination also needs a valid POI position.
                // Otherwise it falls back to the reverse-geocoded point, even when a POI is
                // present.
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
                // The first callback only clears the layers, and the second hands the bean to
                // onCancelDestination. setDest runs only outside the zone.
                if (threeRouteViewModel.isInRegulationZone(latLng)) {
                    showRestrictionDialog("目的地",
                            view -> {
                                clearRouteLayers();
                            },
                            view -> {
                                onCancelDestination(routeDestBean, view);
                            });
                } else {
                    clearRouteLayers();
                    threeRouteViewModel.getStartDestLiveData().setDest(routeDestBean);
                }
            } catch (NullPointerException e) {
                Log.e("ThreeRouteFragment", "onSetDestClick " + e.toString());
            }
        } else if (v.getId() == R.id.group_switch_dest) {//更变目的地
            stopVoiceRecognition();
            // The listener receives this fragment so that a destination change can refresh the
            // three routes.
            binding.viewTopDest.onChangeDestClick(new ThreeRouteRefreshListener(this));
        } else if (v.getId() == R.id.group_del_via_close) {
            stopVoiceRecognition();
            // Closing the delete prompt only clears the pending item. The route is left unchanged.
            threeRouteViewModel.getViaDelItemLiveData().clear();
        } else if (v.getId() == R.id.btn_del_via_on_map) {//删除途经点
            stopVoiceRecognition();
            // This is read before the try, so the later clear() always runs, even when removal
            // fails.
            RouteDestBean routeDestBean = threeRouteViewModel.getViaDelItemLiveData().getValue();
            try {
                RouteDestInfo routeDestInfo = threeRouteViewModel.getStartDestLiveData().getValue();
                routeDestInfo.clearDestWithBean(routeDestBean);
                // The order is reordered after the removal and pushed back with updateValue, so
                // observers get the changed object.
                routeDestInfo.reorderDestInfo();
                threeRouteViewModel.getStartDestLiveData().updateValue(routeDestInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            threeRouteViewModel.getViaDelItemLiveData().clear();
        } else if (v.getId() == R.id.btn_map_menu) {
            stopVoiceRecognition();
            binding.routeDrawer.show();
        } else if (v.getId() == R.id.btn_map_tools_weather) {
            stopVoiceRecognition();
            threeRouteViewModel.refreshWeatherAlongRoute();
        } else if (v.getId() == R.id.group_add_via_name) {
            stopVoiceRecognition();
            try {
                if (threeRouteViewModel.getStartDestLiveData().getValue().isCanAddDest()) {
                    // selectedIndex is -1 until this branch sets it to 0, and only when another
                    // destination may still be added.
                    selectedIndex = 0;
                    Bundle bundle = new Bundle();
                    bundle.putInt("POINT_CHOOSE_FROM_WHICH_PAGE", 0);
                    // The find type is the next via slot. With 2 vias it is 3.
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
            binding.viewQuickVehicle.show(globalViewModel.getCurrentCar().getValue(), 1);
        } else if (v.getId() == R.id.group_truck_height) {
            stopVoiceRecognition();
            binding.viewQuickVehicle.bringToFront();
            binding.viewQuickVehicle.show(globalViewModel.getCurrentCar().getValue(), 0);
        } else if (v.getId() == R.id.group_preference_button) {
            stopVoiceRecognition();
            if (isPortrait()) {
                int margin = getResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_5);
                // DP_154_SIZE is a resource id, so it is resolved to pixels first. The panel
                // offset in portrait is dp_154 + dp_5 in pixels. In landscape, the panel is only
                // made visible.
                binding.viewRouteParam.setPosition(getResources().getDimensionPixelOffset(DP_154_SIZE) + margin);
            } else {
                binding.viewRouteParam.setVisibility(View.VISIBLE);
            }

            // The expansion state is set before pushSelStatus, so the pushed status reflects it.
            preferencePanel.setExpShow(isMoreTrackShown);
            preferencePanel.pushSelStatus();

        } else if (v.getId() == R.id.btn_offline_data) {
            stopVoiceRecognition();
            ArrayList<String> cityList = threeRouteViewModel.getAlongRouteCityLiveData().getValue();
            // If no along-route cities are known, nothing opens.
            if (cityList.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("citylist", cityList);
                NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_alongRouteDataFragment, bundle);
            }
        } else if (v.getId() == R.id.btn_refresh_route) {
            stopVoiceRecognition();
            //添加十秒节流判断
            long now = System.currentTimeMillis();
            // The first click always passes because lastRequestTime starts at 0. Math.abs also
            // lets a request through if the clock has moved backwards by more than 10 s. For
            // example, after a refresh at t, a click at t+9 s only shows the toast, while a click
            // at t+11 s recalculates and resets the window.
            if (Math.abs(now - lastRequestTime) > 10 * 1000) {
                lastRequestTime = now;

                threeRouteViewModel.refreshRouteResult();
                //触发算路更新
                RoutePlanner.calculateRoute(threeRouteViewModel.getStartDestLiveData().getValue(), false);
                // The instance call comes before UmengManager.context is read. Its return value is
                // not used.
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
            binding.viewAlongWay.show(globalViewModel.getCurrentCar().getValue());
        } else if (v.getId() == R.id.btn_along_route_del) {//删除沿途
            stopVoiceRecognition();
            // Clearing along-route results removes POIs, driver-home markers and gas stations,
            // then redraws the restriction tool for the selected path.
            PoiLayer.getInstance().clearEnroutePoiItemLayer();
            binding.groupTopMenu.setVisibility(View.GONE);

            //删除司机之家的绘制
            DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();

            //删除沿途加油站
            binding.groupGasStation.setVisibility(View.GONE);
            AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();

            // With no selected path, the restriction tool keeps its current content.
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            if (path != null) {
                if (path.getRouteRestirctions() != null && path.getRouteRestirctions().size() > 0) {
                    // Restrictions are narrowed to the current vehicle first, then filtered and
                    // counted. An empty or absent list passes null instead.
                    List<RouteRestrictionItem> restrictionList = RestrictionFilter2.getInstance().filterCurrentVehicle(path.getRouteRestirctions());
                    List<RouteRestrictionItem> restrictionFilter = RestrictionFilter2.getInstance().filterAndCountRestricted(restrictionList);
                    binding.routeRestrictionTool.setRestrictions(restrictionFilter, threeRouteViewModel.getSmallRoadLiveData().getValue());
                } else {
                    binding.routeRestrictionTool.setRestrictions(null, threeRouteViewModel.getSmallRoadLiveData().getValue());
                }
            }

        } else if (v.getId() == R.id.btn_modifylength) {
            stopVoiceRecognition();
            binding.viewLengthRoute.bringToFront();
            binding.viewLengthRoute.show(globalViewModel.getCurrentCar().getValue());
        } else if (v.getId() == R.id.btn_add_via) { //添加途经
            stopVoiceRecognition();
            try {
                RouteDestBean routeDestBean = new RouteDestBean();
                // Nothing happens without a driver-home view or a POI detail.
                if (driverHomeView != null) {
                    PoiItem poiItem = driverHomeView.getPoiItemDetail();
                    if (poiItem != null) {
                        routeDestBean.destName = poiItem.getName();
                        LatLng latLng = new LatLng(poiItem.getNaviPosition().latitude, poiItem.getNaviPosition().longitude);
                        routeDestBean.destLon = latLng.longitude;
                        routeDestBean.destLat = latLng.latitude;
                        if (threeRouteViewModel.isInRegulationZone(latLng)) {
                            showRestrictionDialog("途经点",
                                    view -> {
                                        clearRouteLayers();
                                        // Both outcomes of the dialog's first callback, and the
                                        // direct path, also hide the driver-home panel.
                                        binding.groupDriverHome.setVisibility(View.GONE);
                                    },
                                    view -> {
                                        // The second callback defers to
                                        // onSelectDestinationAndHide, so the panel is not hidden
                                        // here.
                                        onSelectDestinationAndHide(routeDestBean, view);
                                    });
                        } else {
                            clearRouteLayers();
                            binding.groupDriverHome.setVisibility(View.GONE);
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
                if (driverHomeView != null) {
                    PoiItem poiItem = driverHomeView.getPoiItemDetail();
                    // This applies the same validity rule as group_add_dest, but here an invalid
                    // POI simply does nothing, with no fallback.
                    if (poiItem != null && poiItem.getPosition().isValid()) {
                        routeDestBean.destName = poiItem.getName();
                        LatLng latLng = new LatLng(poiItem.getNaviPosition().latitude, poiItem.getNaviPosition().longitude);
                        routeDestBean.destLon = latLng.longitude;
                        routeDestBean.destLat = latLng.latitude;
                        if (threeRouteViewModel.isInRegulationZone(latLng)) {
                            showRestrictionDialog("目的地",
                                    view -> {
                                        clearRouteLayers();
                                        binding.groupDriverHome.setVisibility(View.GONE);
                                    },
                                    view -> {
                                        // The second callback defers to onRemoveDestination.
                                        onRemoveDestination(routeDestBean, view);
                                    });
                        } else {
                            clearRouteLayers();
                            binding.groupDriverHome.setVisibility(View.GONE);
                            threeRouteViewModel.getStartDestLiveData().setDest(routeDestBean);
                        }
                    }
                }
            } catch (NullPointerException e) {
                Log.e("ThreeRouteFragment", "onSetDestClick " + e.toString());
            }

        } else if (v.getId() == R.id.lay_drivehome_select_close) {//点击关闭POI详情
            stopVoiceRecognition();
            binding.groupDriverHome.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_epidemic) {//疫情
            stopVoiceRecognition();
            UmengManager.getInstance();
            MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_EPIDEMIC", "路径查看疫情");
            NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_RouteEpidemicDetailsFragment);
        } else if (v.getId() == R.id.btn_map_tools_pass_check) {
            stopVoiceRecognition();
            NavigateUtil.navigate(this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_passCheckListFrament);
        } else if (v.getId() == R.id.btn_voice) {
            // Unlike most branches, this starts recognition rather than stopping it.
            startVoiceRecognize();
        } else if (v.getId() == R.id.lay_along_petrochina) { //中石油
            binding.groupGasStation.setSelectedType(1);
            // Tab types are 1, 2 and 3 for the three station lists. A non-empty list clears the
            // en-route POI layer before drawing stations. An empty one removes station markers and
            // shows a toast.
            if (gasStationItems.size() > 0) {
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                AlongGasStationLayerManager.getInstance().setPoiItems(gasStationItems);
            } else {
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                ToastUtil.showToast("无搜索结果");
            }
        } else if (v.getId() == R.id.lay_along_sinopec) {//中石化
            binding.groupGasStation.setSelectedType(2);
            if (sinopecPoiItems.size() > 0) {
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                AlongGasStationLayerManager.getInstance().setPoiItems(sinopecPoiItems);
            } else {
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                ToastUtil.showToast("无搜索结果");
            }
        } else if (v.getId() == R.id.lay_along_other) {//其他
            binding.groupGasStation.setSelectedType(3);
            if (otherGasPoiItems.size() > 0) {
                PoiLayer.getInstance().clearEnroutePoiItemLayer();
                AlongGasStationLayerManager.getInstance().setPoiItems(otherGasPoiItems);
            } else {
                AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
                ToastUtil.showToast("无搜索结果");
            }
        } else if (v.getId() == R.id.lay_physical) {
            // This flips the stored setting, then redraws restrictions using the new value.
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
}
