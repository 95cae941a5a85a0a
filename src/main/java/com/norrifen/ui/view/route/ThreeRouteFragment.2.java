package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBinding;
import com.norrifen.netapi.model.zh.ZHGpsTrackModel;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteTripTime;
import com.norrifen.ui.datastore.AggravatedManager;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.navi.popup.PoiFilter;
import com.norrifen.ui.navi.popup.SafeRouteDialog;
import com.norrifen.ui.navi.popup.TruckMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.map.mapcustomview.GuideAlongTheWayView;
import com.norrifen.ui.view.route.adapter.RouteDetailAdapter;
import com.norrifen.ui.view.route.callback.RouteMenuListener;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.ui.viewmodel.route.ThreeRouteViewModel;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.alonggasstationlayer.AlongGasStationBaseLayerManager;
import com.norrifen.util.alonggasstationlayer.AlongGasStationLayerManager;
import com.norrifen.util.driverhomelayer.DriverhomeBaseLayerManager;
import com.norrifen.util.favlayer.FavLayer;
import com.norrifen.util.limitlengthlayer.LimitlengthLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.smallroadlayer.SmallRoadLayerManager;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;
import com.norrifen.view.sliding.SlidingUpPanelLayout;
import common.base.app.util.BundleHelper;
import java.util.List;

public class ThreeRouteFragment extends BaseFragment<ZhnaviFragmentRouteThreerouteBinding> implements View.OnClickListener {

    private ZHMap map;

    private ThreeRouteViewModel threeRouteViewModel;

    private RouteDriverHomeView driverHomeView;

    private boolean fromBrowseMap = false;

    private boolean expRoute;

    private boolean isSafeRoute = false; // 是否是安全优先路线


    private boolean isMoreTrackShown = false;
    private RouteDetailAdapter detailAdapter;

    private boolean isLoading = false;

    private boolean isLimitShown = false;
    private float lastTouchX, lastTouchY; // 上一次点击的xy

    private final RouteDetailAdapter.DetailChildClickListener detailClickListener = new ThreeRouteDetailAdapterListener(this);
    private final View.OnClickListener mapToggleClickListener = this::onSafeRouteToggle;

    private final View.OnClickListener clearClickListener = v -> navigateToGuide();

    /**
     * The start/destination, trip time and route length are read at click time, not when the
     * listener is created.
     */
    private final View.OnClickListener addTripClickListener = v -> SafeRouteDialog.show(
            threeRouteViewModel.getStartDestLiveData().getValue(),
            threeRouteViewModel.getTripTimeLiveData().getValue(),
            getSelectedRouteLength());


    private final View.OnClickListener defaultClickListener = this::submitTripPlan;

    /**
     * This only hides the caution view; it runs on the main thread through binding.
     */
    private final Runnable hideBindingRunnable = () -> binding.routeCaution.setVisibility(View.GONE);

    private boolean isDragged = false;
    private DriverhomeBaseLayerManager.MarkClickListener driverHomeMarkListener = new DriverhomeBaseLayerManager.MarkClickListener() {
        @Override
        public void onMarkClick(PoiItem poi) {
            // Selecting a driver-home marker clears restriction, POI and length-limit selections
            // and hides the limit and policy panels. Only the driver-home card stays in front.
            binding.groupDriverHome.setVisibility(View.VISIBLE);
            binding.groupMainContent.setVisibility(View.VISIBLE);
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
            TruckMarkerManager.getInstance().resetPoiMarkers();
            LimitlengthLayerManager.getInstance().clearAllSelectedAnnotation();
            binding.viewRouteLimit.setVisibility(View.GONE);
            binding.routePolicy.setVisibility(View.GONE);
            binding.groupDriverHome.bringToFront();
            // driverHomeView may not exist yet, so binding the POI is skipped in that case.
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
            // The add-destination card is brought to the front and the driver-home group is
            // hidden, so only one POI card is shown at a time.
            prepareRouteView();
            binding.groupAddDest.bringToFront();
            binding.groupAddDest.bindPoi(
                    poi, threeRouteViewModel.getStartDestLiveData().getValue()
            );
            TruckMarkerManager.getInstance().resetRestrictionMarkers();
            TruckMarkerManager.getInstance().resetPoiMarkers();
            LimitlengthLayerManager.getInstance().clearAllSelectedAnnotation();
            binding.viewRouteLimit.setVisibility(View.GONE);
            binding.routePolicy.setVisibility(View.GONE);

            if (binding.groupDriverHome.getVisibility() == View.VISIBLE) {
                BundleHelper.setViewVisibility(binding.groupDriverHome, View.GONE);
            }

        }
    };
    private final RoutePlanner.RouteCheckListener routeCallback = this::onRouteStateChanged;
    private final FavLayer.OnFavItemClickListener favItemClickListener = new FavLayer.OnFavItemClickListener() {
        @Override
        public void onClick(PoiItem poiItem) {
            // Voice recognition is stopped before the favourite's card is shown.
            stopVoiceRecognition();
            prepareRouteView();
            binding.groupAddDest.bringToFront();
            binding.groupAddDest.bindPoi(
                    poiItem, threeRouteViewModel.getStartDestLiveData().getValue()
            );
            PoiLayer.getInstance().showSinglePoiItemLayer(poiItem);
            if (binding.groupDriverHome.getVisibility() == View.VISIBLE) {
                BundleHelper.setViewVisibility(binding.groupDriverHome, View.GONE);
            }
            AlongGasStationLayerManager.getInstance().resetGasStation();

            // Main content is restored and small-road and restriction markers are reset only if
            // the limit panel was open.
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
                    isDragged = false;
                    lastTouchX = motionEvent.getX();
                    lastTouchY = motionEvent.getY();
                    binding.groupRoutePrefs.getX();
                    // Consuming ACTION_DOWN is what makes the later MOVE and UP events reach this
                    // listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // While the panel is expanded, moves are consumed but the button stays where
                    // it is.
                    if (binding.slidingUpPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        return true;
                    }
                    int leftViewWidth = binding.groupMainBackground.getWidth();
                    int leftViewHeight = binding.groupMainBackground.getHeight();
                    // Event coordinates are relative to the dragged view, which follows the
                    // finger. So the offset from the down point acts as the step for this move,
                    // and lastTouchX/Y need no update here.
                    float errX = motionEvent.getX() - lastTouchX;
                    float errY = motionEvent.getY() - lastTouchY;
                    float x = binding.groupRoutePrefs.getX();
                    float y = binding.groupRoutePrefs.getY();
                    int lineWith = binding.groupRoutePrefs.getWidth();
                    int lineYWidth = binding.groupRoutePrefs.getHeight();
                    // A move counts as a drag only when both offsets are non-zero. A purely
                    // horizontal or vertical move still ends as a tap on ACTION_UP.
                    if (errX != 0 && errY != 0) {
                        isDragged = true;
                    }
                    if (AppState.isPortrait()) {
                        float proposeX = x + errX;
                        // Both axes are clamped so the button stays inside the background view. In
                        // portrait the lower limit also keeps it above the sliding panel and the
                        // upper limit below the top bar.
                        if (proposeX + lineYWidth > leftViewWidth) {
                            binding.groupRoutePrefs.setX(leftViewWidth - lineYWidth);
                        } else if (proposeX <= 0) {
                            binding.groupRoutePrefs.setX(0);
                        } else {
                            binding.groupRoutePrefs.setX(proposeX);
                        }

                        float proposeY = y + errY;
                        // Worked example: with background height 1000, button width 100 and panel
                        // height 200, the lowest allowed Y is 1000 - 150 - 200 = 650.
                        if ((proposeY + 1.5 * lineWith + binding.slidingUpPanel.getPanelHeight() > leftViewHeight)) {
                            LinearLayout routePrefs = binding.groupRoutePrefs;
                            routePrefs.setY((float) (leftViewHeight - 1.5 * lineWith - binding.slidingUpPanel.getPanelHeight()));
                        } else if (proposeY <= binding.groupTopBelowStatusBar.getHeight()) {
                            binding.groupRoutePrefs.setY(binding.groupTopBelowStatusBar.getHeight());
                        } else {
                            binding.groupRoutePrefs.setY(proposeY);
                        }
                    } else {
                        float proposeX = x + errX;
                        // In landscape the top bar's width is also subtracted, so the right-hand
                        // limit leaves room for it.
                        if (proposeX + lineYWidth + binding.groupTopBelowStatusBar.getWidth() > leftViewWidth) {
                            binding.groupRoutePrefs.setX(leftViewWidth - lineYWidth - binding.groupTopBelowStatusBar.getWidth());
                        } else if (proposeX <= 0) {
                            binding.groupRoutePrefs.setX(0);
                        } else {
                            binding.groupRoutePrefs.setX(proposeX);
                        }
                        float proposeY = y + errY;
                        if (proposeY + lineWith > leftViewHeight) {
                            binding.groupRoutePrefs.setY(leftViewHeight - lineWith);
                        } else if (proposeY <= 0) {
                            binding.groupRoutePrefs.setY(0);
                        } else {
                            binding.groupRoutePrefs.setY(proposeY);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // A release without a drag is treated as a click on the button.
                    if (!isDragged) {
                        showEpidemicDetails(ThreeRouteFragment.this);
                    }
                    isDragged = false;
                    // isDragged is cleared so the next gesture starts fresh, and UP is not
                    // consumed.
                    return false;
            }
            return false;
        }
    };

    private final RouteMenuListener highwayPointListener = new RouteMenuListener() {
        @Override
        public void onMenuOpened(int type) {
            RouteDestInfo destInfo = threeRouteViewModel.getDestInfoLiveData().getValue();
            int pos;
            // Type 1 is the highway entrance; every other value is treated as the exit.
            if (type == 1) {
                pos = binding.viewEntranceExit.getEntrancePos(destInfo);
            } else {
                pos = binding.viewEntranceExit.getExitPos(destInfo);
            }
            threeRouteViewModel.updateHighwayPos(type, pos);
        }

        @Override
        public void onMenuClosed() {
            binding.viewEntranceExit.setVisibility(View.GONE);
            RouteDestInfo info = threeRouteViewModel.getDestInfoLiveData().getValue();
            RouteDestInfo startDestInfo = threeRouteViewModel.getStartDestLiveData().getValue();
            // The destination is written back only when it differs or no start value exists yet.
            // setValue notifies observers on every call, even with the same data.
            if (startDestInfo == null || !startDestInfo.equal(info)) {
                threeRouteViewModel.getStartDestLiveData().setValue(info);
            }
        }

        @Override
        public void onItemSelected(int type) {
            RouteDestInfo destInfo = threeRouteViewModel.getDestInfoLiveData().getValue();
            PoiItem changedExtranceItem;
            // destInfo is dereferenced without a null check, so the destination LiveData must
            // already hold a value when a menu item is chosen.
            if (type == 1) {
                UmengManager.init();
                MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_HIGHWAY_ENTRANCE_EXIT", "\u6dfb\u52a0\u9ad8\u901f\u5165\u53e3");
                changedExtranceItem = destInfo.highwayEntrance.poiItem;
            } else {
                UmengManager.init();
                MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_HIGHWAY_ENTRANCE_EXIT", "\u6dfb\u52a0\u9ad8\u901f\u51fa\u53e3");
                changedExtranceItem = destInfo.highwayExit.poiItem;
            }
            // The type and the current entrance/exit POI go to the entrance/exit fragment under
            // these keys.
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRANCEEXIT_TYPE",type);
            bundle.putParcelable("CHANGED_EXTRANCEEXIT_INFO",changedExtranceItem);
            NavigateUtil.navigate(ThreeRouteFragment.this, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_extranceExitFragment,bundle);
        }

        @Override
        public void onItemMoved(int type, int newPos) {
            ThreeRouteViewModel viewModel = threeRouteViewModel;
            RouteDestInfo destInfo = viewModel.getDestInfoLiveData().getValue();
            // A new position of 1 moves the entrance one step earlier; any other value moves the
            // exit one step later. The same object is set again so observers see the change.
            if (newPos == 1) {
                destInfo.highwayEntrancePos -= 1;
            } else {
                destInfo.highwayExitPos += 1;
            }
            viewModel.getDestInfoLiveData().setValue(destInfo);
        }

        @Override
        public void onMenuReset() {
            binding.viewRouteHelp.reset();
        }
    };

    private void initAlongWayListeners() {
        //handle show and hide custom view
        binding.viewAlongWay.setOnShowListener(new GuideAlongTheWayView.OnShowStateListener() {
            @Override
            public void onShow(boolean isBuiltIn) {
                // The mask is handled only in portrait. It is shown for non-built-in panels and
                // cleared only when a built-in panel hides.
                if (!isPortrait()) {
                    return;
                }
                if (!isBuiltIn) {
                    binding.alongSearchBackground.setVisibility(View.VISIBLE);
                    binding.alongSearchBackground.setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
                }
            }

            @Override
            public void onHide(boolean isBuiltIn) {
                if (!isPortrait()) {
                    return;
                }
                if (isBuiltIn) {
                    binding.alongSearchBackground.setVisibility(View.GONE);
                }
            }
        });
        //handle item click callback
        binding.viewAlongWay.setOnAlongSearchClickListener(searchItem -> {
            MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
            // Searching along the route needs the selected path id. Until a path exists, only a
            // hint toast is shown.
            if (path != null) {
                threeRouteViewModel.getAlongRouteSearchLiveData().search(searchItem, path.getPathId());
            } else {
                ToastUtil.showToast(R.string.zhnavi_route_ing_tip);
            }
        });
        //handle truck poi set changed
        binding.viewAlongWay.setOnTruckPoiSetChangeListener(view -> {
            PoiFilter truckPoiFilter = new PoiFilter();
            SearchResultModel truckSearchResultModel = threeRouteViewModel.getTruckPoiSearchLiveData().getValue();
            // Nothing is done when no truck POI result has arrived yet.
            if (null == truckSearchResultModel) {
                return;
            }
            List<PoiItem> filteredPoiList =
                    truckPoiFilter.filterPois(truckSearchResultModel.getResult().getPoiInfo());
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            // Aggregated data and markers are updated only when a path is selected. Old markers
            // are cleared first so filtered-out POIs disappear.
            if (selectedNaviPath != null) {
                AggravatedManager.getInstance().setRouteData(AggravatedManager.toInfoList(filteredPoiList),
                        0, selectedNaviPath.getPathId());
                TruckMarkerManager.getInstance().clearPoiMarkers();
                TruckMarkerManager.getInstance().updatePoiMarkers(filteredPoiList);
            }
        });
        //handle restriction set changed
        binding.viewAlongWay.setOnRestrictionChangeListener(view -> {
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            // Restrictions are redrawn only for a selected path.
            if (selectedNaviPath != null) {
                showRestrictions(selectedNaviPath.getRouteRestirctions(), true);
            }
        });
    }


    private void refreshBottomButtons() {
        List<ZHGpsTrackModel.GpsTrackListItem> value = threeRouteViewModel.getExpListSameCityLiveData().getValue();
        // The first button appears only when the same-city experience list is non-empty. Its label
        // depends on whether the extra track view is shown.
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

        // The safe-route toggle appears only in debug mode, for the default truck, and while the
        // extra track view is hidden.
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
        // When the limit view is shown, the third button saves the trip. Otherwise the displayed
        // journey time decides it: text containing the "now" string starts navigation, any other
        // time adds a trip.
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

}
