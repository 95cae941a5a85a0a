/*
 * Shows one favorite place, taken from the "FAVORITE_DETAIL" argument, as a POI card over the
 * shared map. The card's buttons lead to nearby search, favorite toggling, route planning, error
 * reports, sharing and the traffic-restriction view. initPoiDetailView builds the card and
 * showFavoriteDetail fills it; showFavoriteDetail runs again whenever the global favorite list
 * posts a non-null value, and each run also centers the map and asks the view model for
 * regulations at that point. Choosing a destination posts a RouteDestInfo into the view model, and
 * its observer starts route calculation. Route results come back through routeResultObserver,
 * which shows a routing dialog, draws the paths and opens guidance, deferring through routePending
 * while the app is not ready.
 */
package com.norrifen.ui.view.favorite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.FavoriteBean.FavoriteType;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.model.MapNaviPath;
import com.ellaza.mapdal.DateTime;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavorateDetailBinding;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteResult;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.NaviMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHRoutingDialog;
import com.norrifen.ui.view.map.adapter.RestrictionAdapter;
import com.norrifen.ui.view.map.mapcustomview.MapErrorTypeSelectView;
import com.norrifen.ui.view.map.mapcustomview.MapPoiDetailView;
import com.norrifen.ui.view.map.mapcustomview.MapPoiShareView;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;
import com.norrifen.ui.viewmodel.favorite.FavoriteDetailViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.restriction.RestrictionFilter;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏夹详情Fragment
 *
 */
public class FavoriteDetailFragment extends BaseFragment<ZhnaviFragmentFavorateDetailBinding> implements View.OnClickListener {
    /**
     * The card currently inside detailContainer. initPoiDetailView replaces it with a new instance
     * on every call, so the old card is dropped. showFavoriteDetail leaves the UI untouched while
     * this is null.
     */
    MapPoiDetailView poiDetailView;
    /**
     * Built from favoriteBean in showFavoriteDetail and null until the arguments have been read,
     * which is why the search, route, navigation and restriction handlers check it first.
     */
    PoiItem poiItem;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the filtered restrictions. The same list instance is handed to restrictionAdapter in
     * onCreate, so filterRestrictions clears and refills it in place instead of replacing it.
     */
    private ArrayList<TransferState> restrictionList = new ArrayList<>();

    private ZHMap map;

    private FavoriteDetailViewModel viewModel;
    private ZHRoutingDialog routingDialog;
    private FavoriteBean favoriteBean;
    private RestrictionAdapter restrictionAdapter;
    private CarBean carBean;

    /**
     * Set when a route result arrives while AppState is not ready. onResume clears it and replays
     * the latest stored result.
     */
    private boolean routePending = false;

    /**
     * Kept in a field so that onDestroy can remove exactly this instance. It is registered against
     * the app-wide lifecycle owner rather than this fragment, so it would otherwise keep receiving
     * results after the fragment is destroyed.
     */
    private final Observer<RouteResult> routeResultObserver = this::handleRouteResult;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_favorate_detail;
    }

    /**
     * Wires the binding's clicks to onClick and builds a fresh card. The card is filled here only
     * if the global favorite list already has a value; otherwise the favorites observer fills it
     * later. The current car is cached only when one is set. Portrait resets any map shift, while
     * landscape shifts the map by the 300dp dimension.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected void initViews() {
        binding.setOnClickListener(this);
        initPoiDetailView();

        if (globalViewModel.getFavoriteLiveData().getValue() != null) {
            showFavoriteDetail(globalViewModel.getFavoriteLiveData().getValue());
        }
        if (globalViewModel.getCurrentCar().getValue() != null) {
            carBean = globalViewModel.getCurrentCar().getValue();
        }

        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    /**
     * Dispatches on the clicked view id. Every id except btn_dial goes through the if/else chain,
     * and btn_dial triggers no action in this method.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_limit) {
            if (poiItem != null) {
                showTrafficLimitDetail();
            }
        } else if (view.getId() != R.id.btn_dial) {
            if (view.getId() == R.id.btn_poi_nearby) {
                //搜周边
                if (poiItem != null) {
                    // Opens a nearby search centered on this POI with its name as the keyword. The
                    // page code 6 is passed through as given.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SEARCH_POI_ITEM", poiItem);
                    bundle.putBoolean("SEARCH_IS_NEARBY", true);
                    bundle.putString("SEARCH_KEY", poiItem.getName());
                    bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 6);
                    NavigateUtil.navigate(this, R.id.favoriteDetailFragment, R.id.action_favoriteDetail_to_searchCategoryFragment, bundle);
                }
            } else if (view.getId() == R.id.btn_poi_fav) {
                //收藏/取消收藏
                if (globalViewModel.getFavoriteLiveData().getValue() != null && favoriteBean != null) {
                    // Adds or removes this favorite against the current global list. The star
                    // label is refreshed when the favorites observer re-runs showFavoriteDetail,
                    // and also in onServerCode for request 1.
                    FavoriteUtil.getInstance().addOrDelFavorite(globalViewModel.getFavoriteLiveData().getValue(), favoriteBean);
                }
            } else if (view.getId() == R.id.btn_poi_navigation) {
                //设为目的地
                if (poiItem != null) {
                    // Setting the route info fires the destination observer registered in
                    // onCreate, which starts route calculation; the destination and route history
                    // writes follow. A NullPointerException anywhere in this block is only logged,
                    // and the user sees nothing.
                    try {
                        RouteDestInfo destInfo = new RouteDestInfo();
                        RouteDestBean destBean = new RouteDestBean(poiItem);
                        destInfo.setDestInfo(4, destBean);
                        viewModel.getRouteDestLiveData().setRouteInfo(destInfo);

                        ZHNaviDataTransformUtil.addDestHistory(poiItem);
                        UserDataManager.getInstance().addRouteHistory(destInfo);
                    } catch (NullPointerException e) {
                        Log.e("FavoriteDetailFragment", "onSetDestClick " + e.toString());
                    }
                }
            } else if (view.getId() == R.id.btn_poi_route) {
                //路线
                if (poiItem != null) {
                    // Unlike the navigation button, no route is computed here. The destination
                    // goes to the route-choice screen under "destinfo", and only the destination
                    // history is written, not the route history.
                    Bundle bundle = new Bundle();
                    RouteDestInfo destInfo = new RouteDestInfo();
                    RouteDestBean destBean = new RouteDestBean(poiItem);
                    destInfo.setDestInfo(4, destBean);
                    bundle.putParcelable("destinfo", destInfo);
                    ZHNaviDataTransformUtil.addDestHistory(poiItem);
                    NavigateUtil.navigate(this, R.id.favoriteDetailFragment, R.id.action_favoriteDetail_to_threeRouteFragment, bundle);
                }
            } else if (view.getId() == R.id.btn_error_report) {
                //误报
                MapErrorTypeSelectView errorTypeView = new MapErrorTypeSelectView(getContext());
                // The popup fills the screen in landscape but wraps its content at the bottom in
                // portrait. Its own buttons are wired back to this onClick, so the lay_error_* ids
                // and btn_error_report_close below arrive here.
                RelativeLayout.LayoutParams params;
                if (LayoutUtils.isLandscape()) {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                } else {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                binding.popupContainer.addView(errorTypeView, params);
                errorTypeView.getBinding().setOnClickListener(this);
            } else if (view.getId() == R.id.btn_poi_share) {
                //分享
                MapPoiShareView shareView = new MapPoiShareView(getContext(), poiItem);
                // Uses the same bottom-aligned layout as the error popup and stacks on top of
                // anything already in popupContainer.
                RelativeLayout.LayoutParams params;
                if (LayoutUtils.isLandscape()) {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                } else {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                binding.popupContainer.addView(shareView, params);
            } else if (view.getId() == R.id.lay_error_address) {
                NavigateUtil.navigate(this, R.id.favoriteDetailFragment, R.id.action_favoriteDetail_to_reportAddressFragment);
            } else if (view.getId() == R.id.lay_error_info) {
                NavigateUtil.navigate(this, R.id.favoriteDetailFragment, R.id.action_favoriteDetail_to_reportMapPoiInfoUpdateFragment);
            } else if (view.getId() == R.id.lay_error_exist) {
                NavigateUtil.navigate(this, R.id.favoriteDetailFragment, R.id.action_favoriteDetail_to_reportNonExistenceFragment);
            } else if (view.getId() == R.id.lay_all_truck) {
                // The three truck tabs map to filter types 2, 0 and 1 in that order;
                // filterRestrictions combines the type with the car's purpose.
                filterRestrictions(2);
            } else if (view.getId() == R.id.lay_local_truck) {
                filterRestrictions(0);
            } else if (view.getId() == R.id.lay_no_local_truck) {
                filterRestrictions(1);
            } else if (view.getId() == R.id.lay_map_poi_select_close) {
                // Empties only detailContainer; the poiDetailView field still refers to the
                // removed card.
                binding.detailContainer.removeAllViews();
            } else if (view.getId() == R.id.lay_fog_close) {
                // Removes every popup stacked in popupContainer at once, whether error selector or
                // share view.
                binding.popupContainer.removeAllViews();
            } else if (view.getId() == R.id.group_traffic_limit_back
                    || view.getId() == R.id.btn_share_close
                    || view.getId() == R.id.btn_error_report_close) {
                // 限行服务关闭、误报关闭、误报分享界面的关闭，都是回到收藏夹详情界面
                initPoiDetailView();
                // initPoiDetailView has just built an empty card and shown the detail group, so
                // the card must be refilled. showFavoriteDetail reads the arguments again and
                // repeats the regulation query.
                binding.trafficLimitView.setVisibility(View.GONE);
                showFavoriteDetail(globalViewModel.getFavoriteLiveData().getValue());
            }
        }
        // Kept outside the chain above. Since btn_back matches none of those ids, the chain does
        // nothing for it, and this check pops the fragment.
        if (view.getId() == R.id.btn_back) {
            //返回
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The map, the view model and all observers are set up here, before initViews runs. Car
        // and favorite updates go through the static helpers below, which write back into this
        // fragment.
        super.onCreate(savedInstanceState);
        map = ZHMap.getInstance();
        viewModel = new ViewModelProvider(this).get(FavoriteDetailViewModel.class);
        // Because the owner is app-wide, results keep arriving while this fragment is stopped or
        // covered. handleRouteResult therefore checks isTopFragment first, and onDestroy removes
        // the observer by hand.
        viewModel.getRouteResultLiveData().observe(AppState.getLifecycleOwner(), routeResultObserver);
        // Any RouteDestInfo posted to the view model starts a route calculation immediately
        // through handleRouteInfo.
        viewModel.getRouteDestLiveData().observe(this, destInfo -> handleRouteInfo(this, destInfo));
        viewModel.getRegulationInfoLiveData().observe(this, new RegulationInfoObserver(this));

        globalViewModel.getCurrentCar().observe(this, car -> onCarChanged(this, car));
        globalViewModel.observeFavorites(this, favoriteList -> onFavoriteListChanged(this, favoriteList));
        // The adapter wraps restrictionList itself, so changes to the list are changes to the
        // adapter's data.
        restrictionAdapter = new RestrictionAdapter(restrictionList);
    }

    @Override
    public void onDestroy() {
        viewModel.getRouteResultLiveData().removeObserver(routeResultObserver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays whatever result is stored now, which may be newer than the one that was
        // deferred.
        if (routePending) {
            routePending = false;
            handleRouteResult(viewModel.getRouteResultLiveData().getValue());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlocks the camera from the car and switches the car to north-up mode while this screen
        // is shown.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }

    @Override
    public void onServerCode(int businessType, int resultType, int request, Object data) {
        // Acts only on businessType 2. Request 0 shows the success toast for resultType 0 and the
        // full toast for 1. Request 1 shows the deleted toast for 0 and the full toast for 1, then
        // refreshes the star from the global list. Every call, handled or not, is passed on to the
        // base class.
        if (businessType == 2) {
            if (request == 0) {
                if (resultType == 0) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                } else if (resultType == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                }
            } else if (request == 1) {
                if (resultType == 0) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_has_deteled));
                } else if (resultType == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                }
                updateFavoriteState(globalViewModel.getFavoriteLiveData().getValue(), favoriteBean);
            }
        }
        super.onServerCode(businessType, resultType, request, data);
    }

    /**
     * Replaces the card area with the traffic-limit view and routes its close button to onClick.
     * The disagree-vote and not-logged-in callbacks each open a centered two-button dialog, whose
     * button handling lives in LimitFeedbackListener and LoginRedirectListener.
     */
    public void showTrafficLimitDetail() {
        binding.trafficLimitView.setVisibility(View.VISIBLE);
        binding.detailGroup.setVisibility(View.GONE);
        binding.trafficLimitView.setOnClickListener(this);
        binding.trafficLimitView.setOnVoteDisagreeListener(new MapTrafficLimitDeatilView.VoteDisagreeListener() {
            @Override
            public void onVoteDisagree() {
                ZHCustomDialog dialog = new ZHCustomDialog(getContext());
                dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                dialog.setExtraText(getString(R.string.zhnavi_zhmap_poi_vote_disagree_dialog));
                dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                dialog.setTitleAndMessage(getString(R.string.zhnavi_zhmap_poi_vote_dialog_left),
                        getString(R.string.zhnavi_zhmap_poi_vote_dialog_right));
                dialog.setOnClickLeftAndRightBtnListener(new LimitFeedbackListener(FavoriteDetailFragment.this, dialog));
                dialog.show();
            }
        });

        binding.trafficLimitView.setOnVoteNotLoginListener(new MapTrafficLimitDeatilView.VoteNotLoginListener() {
            @Override
            public void onNotLoggedIn() {
                String contentStr = getString(R.string.zhnavi_report_login_before_evaluate);
                ZHCustomDialog dialog = new ZHCustomDialog(getContext());
                dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                dialog.setExtraText(contentStr);
                dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                dialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel),
                        getString(R.string.zhnavi_report_goto_login));
                dialog.setOnClickLeftAndRightBtnListener(new LoginRedirectListener(FavoriteDetailFragment.this, dialog));
                dialog.show();
            }
        });

        // Reads the car fresh from the global view model instead of the cached carBean field, and
        // binds it with the POI and the regulation items the view model last loaded; if no car is
        // set, null is passed.
        CarBean carBean = globalViewModel.getCurrentCar().getValue();
        binding.trafficLimitView.bind(carBean, poiItem, viewModel.getRegulationItems());
    }

    /**
     * Drops results while another fragment is on top and defers them while the app is not ready.
     * ROUTE_ING shows the routing dialog and clears drawn routes. ROUTE_COMPLETE draws the paths,
     * highlights index 0, starts navigation and opens guidance with the same destination.
     * ROUTE_FAIL dismisses the dialog and shows a toast; any other status is ignored.
     */
    private void handleRouteResult(RouteResult result) {
        if (!isTopFragment()) {
            return;  //当前Fragment已经跳出
        }

        if (!AppState.isReady()) {
            routePending = true;
            return;
        }

        switch (result.routeStatus) {
            case ROUTE_ING:
                // One dialog instance is created lazily and reused across routing attempts.
                if (routingDialog == null) {
                    routingDialog = new ZHRoutingDialog(getContext());
                }
                routingDialog.show();
                map.removeAllRoutes();
                break;
            case ROUTE_COMPLETE:
                ArrayList<MapNaviPath> paths = result.paths;
                if (routingDialog != null) {
                    routingDialog.dismiss();
                }
                map.addRoutes(paths);
                // 高亮第一条
                map.setSelectRoute(0);
                // The destination is read back from the view model, so it is the one posted by the
                // navigation button. The flags 1 and true are passed as given.
                DetailPostTask.getInstance().startNavi(1, viewModel.getRouteDestLiveData().getValue(), true);
                Bundle bundle = new Bundle();
                bundle.putParcelable("destinfo", viewModel.getRouteDestLiveData().getValue());
                NavigateUtil.navigate(this, R.id.favoriteDetailFragment, R.id.action_favoriteDetail_to_guideMapFragment, bundle);
                break;
            case ROUTE_FAIL:
                if (routingDialog != null) {
                    routingDialog.dismiss();
                }
                ToastUtil.showToast(getString(R.string.zhnavi_route_routing_fail));
                break;
            default:
                break;
        }
    }

    /**
     * Clears the stored route result first, then asks RoutePlanner to compute a route to the given
     * destination with the false flag.
     */
    public static void handleRouteInfo(FavoriteDetailFragment fragment, RouteDestInfo routeDestInfo) {
        fragment.viewModel.getRouteResultLiveData().clear();
        RoutePlanner.calculateRoute(routeDestInfo, false);
        fragment.viewModel.getRouteDestLiveData().removeObserver(info -> handleRouteInfo(fragment, info));
    }

    /**
     * Keeps carBean in step with the global car; the regulation query in showFavoriteDetail
     * converts this field into vehicle info.
     */
    public static void onCarChanged(FavoriteDetailFragment fragment, CarBean car) {
        fragment.carBean = car;
    }

    /**
     * A null list is ignored, so the card keeps its previous state.
     */
    public static void onFavoriteListChanged(FavoriteDetailFragment fragment, List<FavoriteBean> favoriteList) {
        if (favoriteList != null) {
            fragment.showFavoriteDetail(favoriteList);
        }
    }

    /**
     * Reads the favorite from the arguments on every call and converts it to poiItem. Only when a
     * card exists does it refresh favorite icons, POI data, the address lookup, the name, the
     * star, the map center and the regulations, then clear the selected marker and redraw. The
     * regulation answer arrives later through RegulationInfoObserver. Without arguments nothing
     * happens.
     */
    private void showFavoriteDetail(List<FavoriteBean> favoriteList) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable("FAVORITE_DETAIL");
            favoriteBean = (FavoriteBean) parcelable;
            // Both fields are assigned even when no card exists, so the click handlers get a POI
            // as soon as arguments are present.
            poiItem = ZHNaviDataTransformUtil.Favorite2PoiItem(favoriteBean);

            if (poiDetailView != null) {
                if (favoriteList != null) {
                    FavoriteUtil.getInstance().updateAllFavIcon(favoriteList);
                }
                // 更新详情数据
                poiDetailView.setPoiData(poiItem);
                poiDetailView.fetchAddress();

                // Home and company entries get fixed Chinese names for home and company on the
                // card; other types keep the name from the POI data.
                if (favoriteBean.favoriteType == FavoriteType.TYPE_HOME) {
                    poiDetailView.setItemName("家");
                } else if (favoriteBean.favoriteType == FavoriteType.TYPE_COMPANY) {
                    poiDetailView.setItemName("公司");
                }

                // 更新收藏状态
                updateFavoriteState(favoriteList, favoriteBean);

                // 更新地图视角
                map.setMapCenter(poiItem.getPosition());

                // The regulation query uses the current time, the POI position converted to a
                // point, and the cached car converted to vehicle info.
                DateTime dateTime = new DateTime();

                viewModel.inquireRegulations(CoordinateConverter.toPoint(poiItem.getPosition()), VehicleUtil.carBeanToVehicleInfo(carBean), dateTime);

                NaviMarkerManager.getInstance().clearSelectedMarker();
                map.refreshMap();
            }
        }
    }

    /**
     * Rebuilds restrictionList from the view model's regulation items filtered by type and by the
     * current car's purpose, using purpose 0 when no car is set. A non-empty result hides the
     * empty view and notifies the adapter. An empty result only shows the empty view and skips the
     * notification.
     */
    private void filterRestrictions(int type) {
        ArrayList<TransferState> restrictionItems = viewModel.getRegulationItems();
        restrictionList.clear();

        CarBean car = globalViewModel.getCurrentCar().getValue();

        if (car != null) {
            restrictionList.addAll(RestrictionFilter.getInstance().filterPoiRestrion(restrictionItems, type, car.purpose));
        } else {
            restrictionList.addAll(RestrictionFilter.getInstance().filterPoiRestrion(restrictionItems, type, 0));
        }

        if (restrictionList.size() > 0) {
            binding.trafficLimitView.getBinding().emptyView.setVisibility(View.GONE);
            restrictionAdapter.setList(restrictionList);
            restrictionAdapter.notifyDataSetChanged();
        } else {
            binding.trafficLimitView.getBinding().emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the helper finds this favorite in the list, the primary action shows the "collected"
     * label, the orange color and the selected icon; otherwise it shows the plain "collect" label,
     * the grey color and the normal icon.
     */
    private void updateFavoriteState(List<FavoriteBean> favoriteList, FavoriteBean favoriteBean) {
        if (FavoriteUtil.getInstance().isFavoriteOrHomeCompany(favoriteList, favoriteBean)) {
            poiDetailView.getBinding().primaryActions.txtLabel.setText("已收藏");
            poiDetailView.getBinding().primaryActions.txtLabel.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
            poiDetailView.getBinding().primaryActions.picImage.setBackground(getResources().getDrawable(R.mipmap.zhnavi_icon_main_mark_s));
        } else {
            poiDetailView.getBinding().primaryActions.txtLabel.setText("收藏");
            poiDetailView.getBinding().primaryActions.txtLabel.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            poiDetailView.getBinding().primaryActions.picImage.setBackground(getResources().getDrawable(R.mipmap.zhnavi_icon_main_mark_n));
        }
    }

    /**
     * Empties both containers, shows the detail group and adds a new card of POI type 1 anchored
     * to the bottom, full height in landscape and content height in portrait. Landscape drops the
     * card background; portrait hides and disables the detail button, disables the route button
     * and switches the card to single-line mode. The card, its primary actions and its limit item
     * report to onClick, while the limit tag and item start hidden.
     */
    public void initPoiDetailView() {
        binding.popupContainer.removeAllViews();
        binding.detailContainer.removeAllViews();
        binding.detailGroup.setVisibility(View.VISIBLE);

        // poi详情
        poiDetailView = new MapPoiDetailView(getContext());
        poiDetailView.setPoiType(1);

        RelativeLayout.LayoutParams params;
        if (LayoutUtils.isLandscape()) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        } else {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        binding.detailContainer.addView(poiDetailView, params);

        if (!isPortrait()) {
            poiDetailView.clearBackground();
        } else {
            poiDetailView.getBinding().detailButton.setVisibility(View.INVISIBLE);
            poiDetailView.getBinding().routeButton.setEnabled(false);
            poiDetailView.getBinding().detailButton.setEnabled(false);
            poiDetailView.setSingleLine();
        }
        poiDetailView.getBinding().setOnClickListener(this);
        poiDetailView.getBinding().primaryActions.setOnClickListener(this);
        poiDetailView.getBinding().limitItem.setOnClickListener(this);

        poiDetailView.getBinding().limitTagView.setVisibility(View.INVISIBLE);
        poiDetailView.getBinding().limitItem.setVisibility(View.GONE);
    }

}
