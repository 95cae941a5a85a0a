package com.norrifen.ui.view.route;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteResult;
import com.norrifen.ui.bean.route.RouteStatus;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.datastore.RouteDestStore;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.navi.popup.RestrictionFilter2;
import com.norrifen.ui.navi.popup.WeatherPopManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.manage.ThreeRoutePage;
import com.norrifen.ui.view.route.popview.EntranceExitView;
import com.norrifen.ui.view.route.popview.EtaPopView;
import com.norrifen.ui.view.route.popview.NoParkingView;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.Utils;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeAlongLayerManager;
import com.norrifen.util.limitlengthlayer.LimitlengthLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;
import com.norrifen.view.sliding.SlidingUpPanelLayout;
import app.navi.trail.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Route-planning page that shows the candidate routes, the destination, the vehicle summary and
 * the along-route layers, and hands the chosen route to guidance.
 */
public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding> implements View.OnClickListener {

    static final int PARALLAX_MARGIN_RES = R.dimen.zhnavi_dp_40; // 视差偏移量中顶部面板之外额外预留的尺寸

    private ThreeRouteViewModel threeRouteViewModel;
    private RouteDetailViewModel routeDetailViewModel;

    private int selectedIndex = -1;

    private ZHMap map;
    private EntranceExitView entranceExitView; //入口出口view
    private Marker entranceMarker, endMarker;
    private NoParkingView noParkingView;
    private EtaPopView etaPopView; // 预计到达时间
    private ThreeRoutePage panelSlideHandler;
    private SlidingUpPanelLayout slidingPanel;
    private RouteDetailAdapter detailAdapter;
    private ZHCustomDialog dialog;

    private int trailId;  //轨迹id
    private boolean expRoute;//是否规划了搜索途经点路径
    private boolean isLoading = false;
    private boolean isMoreTrackShown = false;
    private boolean destinationSet = false;
    private int routeMode = 0;//0 初始化  2导航中

    /**
     * Posted by showRestrictions to hide the restriction caution panel after a delay.
     */
    private final Runnable hideBindingRunnable = () -> binding.routeCaution.setVisibility(View.GONE);

    public void onRouteStateChanged(RoutePlanner.RouteCheckStatus status) {
        // Status updates can arrive after the fragment is detached, so they are dropped once there
        // is no context.
        if (getContext() == null) {
            return;
        }
        threeRouteViewModel.getRouteResultLiveData().update(status);
    }

    private int getSelectedRouteLength() {
        RouteResult result = threeRouteViewModel.getRouteResultLiveData().getValue();
        // Only a completed route result has paths to measure; any other status reports 0.
        if (result.routeStatus != RouteStatus.ROUTE_COMPLETE) {
            return 0;
        }
        // The lookup is inside try so a missing or out-of-range selected index yields 0 instead of
        // throwing.
        try {
            return result.paths.get((Integer) routeDetailViewModel.getSelectedIndexData().getValue()).getAllLength();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    //选择目的地
    public void onSelectDestination(RouteDestBean bean, View view) {
        clearRouteLayers();
        threeRouteViewModel.getStartDestLiveData().add(bean);
    }

    public void onClearDestination(Object bean) {
        threeRouteViewModel.getStartDestLiveData().clear();
    }

    //选择目的地并隐藏司机之家面板
    public void onSelectDestinationAndHide(RouteDestBean bean, View view) {
        clearRouteLayers();
        binding.groupDriverHome.setVisibility(View.GONE);
        threeRouteViewModel.getStartDestLiveData().add(bean);
    }

    //移除目的地并隐藏司机之家面板
    public void onRemoveDestination(RouteDestBean bean, View view) {
        clearRouteLayers();
        binding.groupDriverHome.setVisibility(View.GONE);
        threeRouteViewModel.getStartDestLiveData().remove(bean);
    }

    //移除目的地
    public void onCancelDestination(RouteDestBean bean, View view) {
        clearRouteLayers();
        threeRouteViewModel.getStartDestLiveData().remove(bean);
    }

    // 根据车辆类型显示车牌、限重和限高信息
    private void showCarInfo(CarBean bean) {
        // A null bean means no vehicle is set; purpose 1 shows the car layout and every other
        // value the truck layout.
        if (bean == null) {
            binding.layoutNoCar.setVisibility(View.VISIBLE);
            binding.groupCarOptions.setVisibility(View.GONE);
            binding.groupTruckInfo.setVisibility(View.GONE);
        } else if (bean.purpose == 1) {
            binding.layoutNoCar.setVisibility(View.GONE);
            binding.groupCarOptions.setVisibility(View.VISIBLE);
            binding.groupTruckInfo.setVisibility(View.GONE);
            binding.txtCarNo.setText(Utils.getSimplifiedPlateNumber(bean.plateCity + bean.plateNumber));
        } else {
            binding.layoutNoCar.setVisibility(View.GONE);
            binding.groupCarOptions.setVisibility(View.GONE);
            binding.groupTruckInfo.setVisibility(View.VISIBLE);
            binding.txtTruckNo.setText(Utils.getSimplifiedPlateNumber(bean.plateCity + bean.plateNumber));
            // When the vehicle is over weight, the weight text is cleared and only the overweight
            // icon is shown; the height is still displayed.
            if (VehicleUtil.isExceedWeight()) {
                binding.tvTruckWeight.setBackgroundResource(R.mipmap.zhnavi_icon_map_overweight);
                binding.tvTruckWeight.setText("");
                // truckState 0 reads the single-vehicle height and weight, any other value the
                // train fields.
                if (bean.truckState == 0) {
                    binding.txtTruckHeight.setText(Utils.getSpannableHeight(AppState.getAppContext(), bean.height.floatValue()));
                } else {
                    binding.txtTruckHeight.setText(Utils.getSpannableHeight(AppState.getAppContext(), bean.trainHeight.floatValue()));
                }
            } else {
                binding.tvTruckWeight.setBackgroundResource(R.mipmap.zhnavi_icon_map_parameter_n);
                if (bean.truckState == 0) {
                    // The weight is shown divided by 1000 with a "t" suffix.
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
        binding.routeDestTitle.setDestInfo(info);
        panelSlideHandler.updateDestInfo(info);
        // The destination state is updated and then explicitly notified so observers refresh even
        // if the stored object is the same.
        threeRouteViewModel.getRouteDestState().update(info);
        threeRouteViewModel.getRouteDestState().notifyChanged();
        if (isPortrait()) {
            // Measuring with 0, 0 (unspecified specs) gives the top group a measured height even
            // before layout has run.
            binding.groupTop.measure(0, 0);
            int measuredHeight = binding.groupTop.getMeasuredHeight();
            // The parallax offset is the top group's height plus the extra dp_40 margin.
            int offset = getResources().getDimensionPixelSize(PARALLAX_MARGIN_RES) + measuredHeight;
            slidingPanel.setParallaxOffset(offset);
        }
        if (isPortrait()) {
            int measuredHeight = binding.groupTopBelowStatusBar.getMeasuredHeight();
            RelativeLayout.LayoutParams sideBarParams = (RelativeLayout.LayoutParams) binding.routeSideBar.getLayoutParams();
            Resources resources = getResources();
            int marginRes = R.dimen.zhnavi_dp_5;
            // Side bar and tip bar are pushed just below the top group, 5dp under it, using the
            // same height for both.
            sideBarParams.topMargin = resources.getDimensionPixelSize(marginRes) + measuredHeight;
            binding.routeSideBar.setLayoutParams(sideBarParams);
            RelativeLayout.LayoutParams tipBarParams = (RelativeLayout.LayoutParams) binding.routeTipBar.getLayoutParams();
            tipBarParams.topMargin = getResources().getDimensionPixelSize(marginRes) + measuredHeight;
            binding.routeTipBar.setLayoutParams(tipBarParams);
        }
        if (isTruckRouteEnabled()) {
            // A request made while a calculation is running does not start a second one; only the
            // loading text is refreshed.
            if (!MapNavi.getInstance().isRouting()) {
                threeRouteViewModel.onRouteStart();
                RoutePlanner.startRoute(info, false);
                UmengManager.init();
                MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "\u4e09\u8def\u5f84\u7b97\u8def");
            } else {
                updateRoutingText();
            }
        } else {
            // When isRouteReady() is true, routing follows the recorded trail; if no trail exists
            // for trailId, no route is started at all.
            if (isRouteReady()) {
                ZHTrailInfo trailInfo = TrailRecorder.getInstance().getTrailByID(trailId);
                if (trailInfo == null) {
                    return;
                }
                RoutePlanner.setTrailFileUrl(trailInfo.getFileUrl());
            } else {
                // Otherwise any earlier trail URL is cleared so it does not leak into this
                // calculation.
                RoutePlanner.setTrailFileUrl("");
            }
            // While loading, multi-route is turned off before starting.
            if (isLoading) {
                RoutePlanner.setMultiRoute(false);
            }
            // onRouteStart runs before startRoute so the view model is in its routing state when
            // results come back.
            threeRouteViewModel.onRouteStart();
            RoutePlanner.startRoute(info, false);
            UmengManager.init();
            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "\u4e09\u8def\u5f84\u7b97\u8def");
        }
    }

    /**
     * Any destination change cancels voice input and resets the single-POI and gas-station layers
     * first.
     */
    private void clearRouteLayers() {
        stopVoiceRecognition();
        binding.groupAddDest.setShow(true);
        PoiLayer.getInstance().clearSinglePoiItemLayer();
        AlongGasStationLayerManager.getInstance().resetGasStation();
    }

    private void stopVoiceRecognition() {
        // Cancelling recognition also clears destinationSet, so a later voice result is not taken
        // as an already chosen destination.
        destinationSet = false;
        binding.viewVoice.reset();
        VoiceRecognize.getInstance().cancelRecognizer();
    }

    private void removeNoParkingView() {
        // Each remove helper nulls its field, so repeated calls are no-ops.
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
        int string = R.string.zhnavi_route_routing;
        // The longer loading text is used when the planner reports that a length limit applies;
        // getContext() must be non-null here.
        if (RoutePlanner.needsLengthLimit()) {
            string = R.string.zhnavi_route_long_loading;
        }
        binding.viewLoading.setString(getContext().getString(string));

    }

    // 显示途经限行区域的确认对话框
    private void showRestrictTipDialog(String name, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        Dialog current = dialog;
        // A dialog still showing is dismissed before the field is replaced, so only one
        // restriction dialog is on screen.
        if (current != null && current.isShowing()) {
            dialog.dismiss();
        }
        // "{}" in the template is replaced by the restricted area name.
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
                    // Listeners are invoked with a null view, so they must not use their argument.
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
        // A null POI leaves the page unchanged.
        if (poiItem != null) {
            self.prepareRouteView();
            self.binding.groupAddDest.bringToFront();
            self.binding.groupAddDest.setPoiItem(poiItem, (RouteDestInfo) self.threeRouteViewModel.getStartDestLiveData().getValue());
            PoiLayer.getInstance().showSinglePoiItemLayer(poiItem);
            if (self.binding.groupDriverHome.getVisibility() == View.VISIBLE) {
                self.binding.groupDriverHome.setVisibility(View.GONE);
            }
            AlongGasStationLayerManager.getInstance().resetGasStation();
        }
    }

    private void prepareRouteView() {
        binding.routeWeatherAlong.setShow(true);
        WeatherPopManager.getInstance().removeAll();
    }

    private void showLoginDialog() {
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
                // The current navigation destination id is passed as "from_where" so the login
                // page knows where it was opened from.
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
        // With no restrictions the tool is cleared by passing null data, but only while the
        // gas-station view is hidden.
        if (restrictions == null || restrictions.size() == 0) {
            Log.i("zn>>>", "showRestriction null");
            if (binding.groupGasStation.getVisibility() == View.GONE) {
                binding.routeRestrictionTool.setData(null, (List) threeRouteViewModel.getSmallRoadLiveData().getValue());
            }
            return;
        }
        // Restrictions are filtered to the current vehicle first; the tool shows the merged list
        // while the caution panel gets the unmerged filtered list.
        List<RouteRestrictionItem> filtered = RestrictionFilter2.getInstance().filterCurrentVehicle(restrictions);
        List<RouteRestrictionItem> merged = RestrictionFilter2.getInstance().mergeRestrictions(filtered);

        // When the gas-station view is visible the restriction tool is left as it is.
        if (binding.groupGasStation.getVisibility() == View.GONE) {
            binding.routeRestrictionTool.setData(merged, (List) threeRouteViewModel.getSmallRoadLiveData().getValue());
        }

        if (isShow) {
            // 显示详情
            if (isPortrait()) { //只有在竖屏的时候才调整位置
                int groupTopHeight = binding.groupTopBelowStatusBar.getMeasuredHeight();
                int top = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5) + groupTopHeight;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.routeCaution.getLayoutParams();
                params.topMargin = top;
                binding.routeCaution.setLayoutParams(params);
            }
            binding.routeCaution.setData(filtered, (RouteDestInfo) threeRouteViewModel.getStartDestLiveData().getValue());
            //半分钟后自动隐藏
            AppState.getMainHandler().removeCallbacks(hideBindingRunnable);
            AppState.getMainHandler().postDelayed(hideBindingRunnable, 30000L);
        }

    }

    /**
     * 作  用：在图层上显示所选路线的转向限制点
     */
    private void showTurnRestrictions() {
        MapNaviPath naviPath = MapNavi.getInstance().getSelectedNaviPath();
        if (naviPath == null) {
            return;
        }
        // Errors from reading the points or filling the layer are logged and swallowed so the
        // route page keeps working.
        try {
            RouteTurnRestrictionPoint[] restrictionPoints = naviPath.getRouteTurnRestrictions();
            ArrayList<RouteTurnRestrictionPoint> turnRestrictionPoints = new ArrayList<>();
            Log.d("zn>>>>", "ShowRouteTurnRestriction size :" + restrictionPoints.length);
            if (restrictionPoints.length > 0) {
                for(int i = 0; i < restrictionPoints.length;i++){
                    turnRestrictionPoints.add(restrictionPoints[i]);
                }
            }
            // The array is copied into a list because the layer takes an ArrayList.
            LimitlengthLayerManager.getInstance().setPoiItems(turnRestrictionPoints,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshRestrictions() {
        MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
        if (null != selectedNaviPath) {
            // Passing false refreshes only the restriction tool and does not pop the caution
            // panel.
            showRestrictions(selectedNaviPath.getRouteRestirctions(), false);
        }
    }

    //进入导航
    private void navigateToGuide() {
        // Pop views, layers, markers, voice input and speech are all cleared before leaving so
        // nothing from planning stays on the guidance map.
        removeNoParkingView();
        removeEntranceExitView();
        removeEtaPopView();

        // The destination is recorded in route history before navigation starts.
        UserDataManager.getInstance().addRouteHistory2((RouteDestInfo) threeRouteViewModel.getStartDestLiveData().getValue());
        LimitlengthLayerManager.getInstance().removeAnnotation();
        DriverhomeAlongLayerManager.getInstance().removeDriverhomeAnnotation();
        AlongGasStationLayerManager.getInstance().removeGasStationAnnotation();
        removeHighwayMarkers();
        binding.viewVoice.reset();
        VoiceRecognize.getInstance().cancelRecognizer();
        TTSSpeaker.forceStopSpeak();
        binding.routeRestrictionTool.reset();
        Bundle bundle = new Bundle();
        RouteDestInfo destInfo = (RouteDestInfo) threeRouteViewModel.getStartDestLiveData().getValue();
        // The bundle carries a copy built by the RouteDestInfo copy constructor, while the store
        // and the navi session receive destInfo itself.
        RouteDestInfo copyInfo = new RouteDestInfo(destInfo);
        RouteDestStore.getInstance().setRoute(destInfo);
        DetailPostTask.getInstance().startNavi2(1, destInfo, true);

        bundle.putParcelable("destinfo", copyInfo);

        bundle.putBoolean("TEAM_ROUTE", true);
        bundle.putBoolean("THREE_ROUTE", true);

        NavigateUtil.navigate(this, R.id.threeRouteFragment,
                R.id.action_threeRouteFragment_to_guideMapFragment, bundle);
        // Marked as navigating only after the navigation call has been made.
        routeMode = 2;
    }

    /**
     * 作  用： 显示高速出入口
     */
    private void showHighwayMarkers(RouteDestInfo destInfo) {
        // Old markers are removed first so repeated calls never stack duplicates; destInfo must be
        // non-null.
        removeHighwayMarkers();
        // Each marker is added only when its point exists and reports itself valid.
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
            // The exit marker uses the same z-level and anchor as the entrance marker.
            option.setzLevel(21400);
            option.setVpos(new Vector2DF(0.5f, 1.0f));
            endMarker = new Marker(option);
            map.addMarker(endMarker);
        }
    }

    //查看路线疫情详情
    static void showEpidemicDetails(ThreeRouteFragment self) {
        self.stopVoiceRecognition();
        UmengManager.init();
        MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_EPIDEMIC", "\u8def\u5f84\u67e5\u770b\u75ab\u60c5");
        NavigateUtil.navigate(self, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_RouteEpidemicDetailsFragment);
    }

    private void searchAlongService(String name) {
        MapNaviPath naviPath = MapNavi.getInstance().getSelectedNaviPath();
        // An along-route search needs a selected path; without one the user gets a "still routing"
        // toast.
        if (naviPath != null) {
            // Records that a search-waypoint route is in play before the search starts.
            expRoute = true;
            // name must be non-null; this one fixed label is swapped for the car-service string
            // resource before searching.
            if (name.equals("\u4fee\u8f66")) {
                name = AppState.getAppResources().getString(R.string.zhnavi_guide_car_service);
            }
            threeRouteViewModel.getAlongRouteSearchLiveData().search(name, naviPath.getPathId());
        } else {
            ToastUtil.showToast(R.string.zhnavi_route_ing_tip);
        }
    }

    private void fitRouteToMap() {
        if (isPortrait()) {
            final int screenHeight = AppUtils.getRealScreenHeight((getContext()));
            final int screenWidth = AppUtils.getRealScreenWidth(getContext());
            // Portrait keeps a 200 px inset on every side, and the bottom also leaves out the
            // sliding panel and the navigation bar.
            final int padding = 200;
            // Example: panel 600 px and navigation bar 130 px give down = 930, so on a 2340 px
            // screen the rect ends at 1410. getContext() must be an Activity for this cast.
            final int down = padding + ((ZhnaviFragmentRouteThreerouteBinding) binding).slidingUpPanel.getPanelHeight() + LayoutUtils.getNavigationBarHeight((Activity) getContext());
            // The top edge starts below the top group plus the padding.
            final int top = padding + ((ZhnaviFragmentRouteThreerouteBinding) binding).groupTop.getHeight();
            final int finalHeight = (screenHeight - down);
            Rect finalRect = new Rect(padding, top, screenWidth - padding, finalHeight);

            ZHMap.getInstance().fitTrail(trailId, finalRect);
        } else {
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

            // Landscape uses fixed dimension insets instead of measured views.
            ZHMap.getInstance().fitTrail(trailId, new Rect(left, top, screenWidth - Out, screenHeight - Down));
        }

    }

}
