package com.norrifen.ui.view.route;

import android.view.View;
import android.widget.RelativeLayout;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHMapRestrictAreaManager;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.map.mapcustomview.MapPolicyView;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.customizeview.LengthRouteView;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.view.route.manage.RouteParamController;
import com.norrifen.ui.view.route.manage.ThreeRoutePage;
import com.norrifen.ui.view.voice.widget.ZhVoiceView;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.smallroadlayer.SmallRoadLayerManager;
import com.norrifen.util.vehicle.VehicleUtil;
import common.base.app.util.BundleHelper;
import java.util.List;

public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding> implements View.OnClickListener {
    private ThreeRouteViewModel threeRouteViewModel;
    private int tripMode;
    private int selectedIndex = -1;
    private String cachedDestName;
    private boolean destinationSet;
    private int lastRouteType;
    private RouteParamController preferencePanel;


    static final int DP_154_SIZE = R.dimen.zhnavi_dp_154;
    private boolean isMoreTrackShown = false ;//当前是否在更多轨迹
    //安全路线
    private boolean isSafeRoute = false;
    /**
     * 大车导航时车辆限行管理类
     */
    private ZHMapRestrictAreaManager restrictAreaManager = new ZHMapRestrictAreaManager();


    private final RouteDetailAdapter.DetailChildClickListener detailClickListener =
            new ThreeRouteDetailAdapterListener(this);
    private RouteDetailViewModel routeDetailViewModel;
    private RouteDriverHomeView driverHomeView;
    private ZHMap map;
    private ThreeRoutePage panelSlideHandler ;

    /**
     * Applies to portrait only; in landscape every margin keeps its previous value.
     */
    private void updateBottomMargins(){

        if(!isPortrait()){
            return;
        }
        int dp = DP_154_SIZE;
        int convertMarginBottom = 0;
        final RelativeLayout.LayoutParams param_long_route =
                (RelativeLayout.LayoutParams) binding.rlLongRoute.getLayoutParams();
        if(param_long_route != null){
            param_long_route.bottomMargin = getResources().getDimensionPixelOffset(dp) + convertMarginBottom;
            binding.rlLongRoute.setLayoutParams(param_long_route);
        }
        // The preference panel, right-bottom buttons and scale sit above the long-route banner, so
        // its height is added only while it is visible. For example, a 308px offset plus a 120px
        // banner gives a 428px bottom margin; with the banner hidden it is 308px.
        final int longRouteHeight = (binding.rlLongRoute.getVisibility() == View.VISIBLE && param_long_route != null)
                ? param_long_route.height : 0;

        final RelativeLayout.LayoutParams param =
                (RelativeLayout.LayoutParams) binding.routePreference.getRoot().getLayoutParams();
        param.bottomMargin = convertMarginBottom + getResources().getDimensionPixelOffset(dp) + longRouteHeight ;
        binding.routePreference.getRoot().setLayoutParams(param);

        final RelativeLayout.LayoutParams param2 =
                (RelativeLayout.LayoutParams) binding.groupRightBottomButtons.getLayoutParams();
        param2.bottomMargin = convertMarginBottom + getResources().getDimensionPixelOffset(dp) + longRouteHeight ;
        binding.groupRightBottomButtons.setLayoutParams(param2);

        final RelativeLayout.LayoutParams param3 =
                (RelativeLayout.LayoutParams) binding.viewScale.getLayoutParams();
        param3.bottomMargin = convertMarginBottom + getResources().getDimensionPixelOffset(dp) + longRouteHeight ;
        binding.viewScale.setLayoutParams(param3);

    }
    private void updateTruckLengthDisplay() {
        CarBean carBean = VehicleUtil.getDefault();
        if(carBean != null){
            if(carBean.purpose != 0){
                binding.rlLongRoute.setVisibility(View.GONE);
            }
            // Every branch below sets the banner visibility, so it always ends in a defined state.
            if(carBean.truckState == 0){
                // The banner shows only when this comparison returns 1; any other result hides it.
                // Non-zero truckState checks trainLength instead of length.
                if( BundleHelper.compare(18, carBean.length) == 1 ){
                    String convert = BundleHelper.concat(new StringBuilder(), carBean.length, "");
                    binding.tvLengthWaring.setText(convert);
                    binding.rlLongRoute.setVisibility(View.VISIBLE);
                }else {
                    binding.rlLongRoute.setVisibility(View.GONE);
                }
            }else {
                if( BundleHelper.compare(18, carBean.trainLength) == 1 ){
                    String convert = BundleHelper.concat(new StringBuilder(), carBean.trainLength, "");
                    binding.tvLengthWaring.setText(convert);
                    binding.rlLongRoute.setVisibility(View.VISIBLE);
                }else {
                    binding.rlLongRoute.setVisibility(View.GONE);
                }
            }
        }else {
            binding.rlLongRoute.setVisibility(View.GONE);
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
                        if (okClick) {
                            updateTruckLengthDisplay();
                            // Refresh the banner before recalculating so that it matches the
                            // confirmed length. The route is then recalculated from the current
                            // start/destination value.
                            threeRouteViewModel.refreshRouteResult();
                            RoutePlanner.calculateRoute((RouteDestInfo) threeRouteViewModel.getStartDestLiveData().getValue(), false);
                            // The return value is discarded; the call comes before
                            // UmengManager.context is read.
                            UmengManager.getInstance();
                            MobclickAgent.onEvent(UmengManager.context, "AN_EVENT_ID_ROUTE", "三路径算路");
                        }
                    }
                });
        // Cancel uses a shared listener instance, so nothing is recalculated.
        binding.viewLengthRoute.setOnCancleClickListener(ThreeRouteEmptyClickListener.instance);
    }

    /**
     * 设置限行监听
     */
    private void setupMapPolicyListeners() {
        binding.mapPolicyView.setOnClickListener(this);
        //大车显示，点击关闭按钮回到主菜单
        binding.mapPolicyView.setOnCloseClickListener(v -> {
            // Closing restores the clicked restriction picture and shows the main menu again.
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
        binding.viewVoice.setOnZhVoiceViewListener(
                new ZhVoiceView.OnZhVoiceViewListener() {
                    @Override
                    public void onStateChanged(int state) {
                        // tripMode mirrors the voice view state; -1 means the voice view was
                        // dismissed.
                        tripMode = state;
                    }

                    @Override
                    public void onHelp() {
                        NavigateUtil.navigate(ThreeRouteFragment.this, (int)R.id.threeRouteFragment,(int)R.id.action_threeRouteFragment_to_voiceHelpCenterFragment);
                        // Speech output is unmuted both when leaving for help and on dismiss.
                        TTSSpeaker.mute(false);
                    }

                    @Override
                    public void onDismiss() {
                        tripMode = -1;
                        TTSSpeaker.mute(false);
                    }
                });
    }

    private boolean isRouteReady() {  
        // True only when the more-track view is shown and the preference panel reports both
        // isExpShow and isExpPrior.
        return (isMoreTrackShown) && 
               (preferencePanel.isExpShow()) && 
               (preferencePanel.isExpPrior());
    }

    private boolean isTruckRouteEnabled() {
        // Only in debug mode, for a safe route with a truck as the default vehicle, and never
        // while the more-track view is shown.
        return AppState.isDebugMode() && isSafeRoute && VehicleUtil.isDefaultTruck() && (!isMoreTrackShown);
    }

    public static void updateDestination(ThreeRouteFragment fragment, RouteDestBean bean) {
        // A null or invalid bean only hides the via/destination bar and leaves the markers as they
        // are.
        if (bean != null && bean.isValid()) {
            // 设置终点信息
            fragment.binding.routeDelVia.bringToFront();
            fragment.binding.routeDelVia.show(true);
            fragment.binding.routeDelVia.setText(bean.destName);
            // If the restriction policy view is open, return to the main menu and clear the
            // small-road layer and restriction markers before showing the new destination.
            if(fragment.binding.routeLimit.getVisibility()  == View.VISIBLE){
                fragment.binding.groupMainContent.setVisibility(View.VISIBLE);//显示主菜单
                fragment.binding.routeLimit.setVisibility(View.GONE);//隐藏限行策略view
                // 删除小路层
                SmallRoadLayerManager.getInstance().resetSmallRoad();
                TruckMarkerManager.getInstance().resetRestrictionMarkers();
            }
            // POI markers are reset for every valid destination.
            TruckMarkerManager.getInstance().resetPoiMarkers();
        } else {
            fragment.binding.routeDelVia.hide(true);
        }
    }
    public static void updateRouteList(ThreeRouteFragment fragment, List routeList) {
        // 同步天气预警
        fragment.binding.routeWeatherAlong.bringToFront();
        fragment.binding.routeWeatherAlong.setWeatherList(routeList);

        // panelSlideHandler must already be set, because it is dereferenced without a null check.
        fragment.panelSlideHandler.updateWeatherPops(routeList);


    }
}
