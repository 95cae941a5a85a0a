/*
 * Shows the detail card for one selected point of interest over the map and carries out every
 * action started from it. onCreate reads the arguments into the view model: the selected item, the
 * search keyword and an optional result list. initViews builds the card, and refreshPoiInfo then
 * centres the map, marks the item, sets the favourite button and asks for traffic regulations at
 * that spot. LiveData observers registered in onCreate send search results, regulation answers and
 * route results back into the card. Tapping navigation stores a route destination, whose observer
 * starts route calculation, and handleRouteResult then shows progress, draws routes and opens
 * guidance.
 */
package com.norrifen.ui.view.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.search.model.PoiSearchResult;
import com.welvivik.api.search.model.RegionPoiItem;
import com.ellaza.mapdal.DateTime;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchPoiDetailBinding;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.map.RegulationInfoBean;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteResult;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHRoutingDialog;
import com.norrifen.ui.view.map.adapter.RestrictionAdapter;
import com.norrifen.ui.view.map.mapcustomview.MapErrorTypeSelectView;
import com.norrifen.ui.view.map.mapcustomview.MapPoiDetailView;
import com.norrifen.ui.view.map.mapcustomview.MapPoiShareView;
import com.norrifen.ui.viewmodel.search.SearchPoiDetailViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.ZHTelephoneCallHelper;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.restriction.RestrictionFilter;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks from its own layout, the detail card, its action rows and any share or
 * error-report overlay in a single onClick, dispatching by view id. The three navigateToReport
 * methods each open a report page carrying the current item under the key "poiItem".
 */
public class SearchPoiDetailFragment extends BaseFragment<ZhnaviFragmentSearchPoiDetailBinding> implements View.OnClickListener, MapErrorTypeSelectView.ReportListener {

    /**
     * Map singleton fetched in onCreate. refreshPoiInfo uses it to centre the map and
     * handleRouteResult uses it to draw routes, so it must be assigned before either of them runs.
     */
    private ZHMap zhMap;

    /**
     * Scoped to this fragment through ViewModelProvider(this). It holds the selected item, the
     * result list, the regulation list and the LiveData observed in onCreate.
     */
    SearchPoiDetailViewModel viewModel;

    MapPoiDetailView poiDetailView;

    /**
     * Keyword from the "SEARCH_KEY" argument. The search box shows it when it is non-empty and
     * falls back to the item name otherwise. It is also handed back to the search page when the
     * box is tapped.
     */
    private String searchKeyword;

    /**
     * Set when a route result arrives before AppState is ready. onResume then clears it and
     * replays the latest route result once.
     */
    private boolean routeResultPending = false;

    /**
     * Created lazily on the first "calculating" status and reused afterwards. The success and
     * failure cases dismiss it only when it exists.
     */
    private ZHRoutingDialog routingDialog;

    /**
     * Kept in a field because it is observed with the app-wide lifecycle owner rather than the
     * fragment. onDestroy must remove this exact instance, otherwise the observer keeps running
     * after the fragment is gone.
     */
    private final Observer<RouteResult> routeResultObserver = result -> handleRouteResult(result);

    /**
     * Reused buffer that updateRestrictionList clears, refills with filtered regulations and hands
     * to the adapter.
     */
    private ArrayList<TransferState> restrictionPois = new ArrayList<>();
    private RestrictionAdapter restrictionAdapter = new RestrictionAdapter( );

    public static final int VOTE_DISAGREE_FLAG = 0;

    /**
     * Login prompt. Both of its buttons dismiss it and set this field back to null, and
     * showLoginDialog refuses to open a second one while this one is showing.
     */
    private ZHCustomDialog customDialog;

    /**
     * Current car, copied once in initViews and only when the global value is non-null.
     * refreshPoiInfo converts it to vehicle info for the regulation query, so later car changes do
     * not reach that query. updateRestrictionList reads the car afresh into a local variable of
     * the same name.
     */
    private CarBean truckBean;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_search_poi_detail;
    }

    @Override
    protected void onThemeChanged() {

    }

    @Override
    protected void initViews() {
        // Empties the bottom container first, so the new card and any share or error-report
        // overlays added later are the only children it holds.
        binding.layMapBottomInfoViewDetail.removeAllViews();
        poiDetailView = new MapPoiDetailView(getContext());
        poiDetailView.setPoiType(1);
        poiDetailView.hideItemLayout();
        poiDetailView.setListener(new PoiDetailListener(this));
        // In portrait the card fills the bottom container. In landscape it goes into the secondary
        // root with wrapped height and no background, and the map is shifted by 300dp at the end
        // of this method instead of being reset.
        if (isPortrait()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            binding.layMapBottomInfoViewDetail.addView(poiDetailView, params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            binding.laySecondaryRoot.addView(poiDetailView, params);
            poiDetailView.clearBackground();
        }
        // One listener serves the card, both action rows and the fragment layout; onClick tells
        // them apart by view id.
        poiDetailView.getBinding().setOnClickListener(this);
        poiDetailView.getBinding().primaryActions.setOnClickListener(this);
        poiDetailView.getBinding().extraActions.setOnClickListener(this);
        binding.setOnClickListener(this);
        // Only a non-null car is copied, so truckBean stays at its previous value when no car is
        // selected.
        if (BaseFragment.globalViewModel.getCurrentCar().getValue() != null) {
            truckBean = BaseFragment.globalViewModel.getCurrentCar().getValue();
        }
        // Starts loading the full detail while refreshPoiInfo immediately shows what the arguments
        // provided. When loading succeeds, onSearchResultChanged replaces the item with the first
        // returned entry and refreshes the card again.
        viewModel.loadDetail(viewModel.getPoiItem());
        refreshPoiInfo();
        PoiLayer.getInstance().init();

        setupListeners();

        if (isPortrait()) {
            resetMapShift();//复位
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    /**
     * 刷新poi信息
     */
    final void refreshPoiInfo() {
        // Without a selected item nothing is drawn, centred or queried.
        if (viewModel.getPoiItem() == null) return;
        // Only region items enable the epidemic check on the card.
        if (viewModel.getPoiItem() instanceof RegionPoiItem) {
            poiDetailView.setNeedCheckEpidemic(true);
        } else {
            poiDetailView.setNeedCheckEpidemic(false);
        }
        poiDetailView.setPoiData(viewModel.getPoiItem());
        // An empty or null keyword falls back to the item's own name. For example, a detail page
        // opened from a map tap with no keyword shows the item's name in the search box.
        if (!TextUtils.isEmpty(searchKeyword)) {
            binding.textSearchKey.setText(searchKeyword);
        } else {
            binding.textSearchKey.setText(viewModel.getPoiItem().getName());
        }
        // Marks the single item on the map, then centres on its position. Both run on every
        // refresh, including each time a marker in the result layer is tapped.
        PoiLayer.getInstance().showSinglePoiItemLayer(viewModel.getPoiItem());
        zhMap.setMapCenter(viewModel.getPoiItem().getPosition());

        // Converts the item to a favourite record and checks it against the current favourites,
        // including home and company entries, to choose how the favourite button looks.
        List<FavoriteBean> favoriteList = globalViewModel.getFavoriteLiveData().getValue();
        updateFavoriteButton(FavoriteUtil.getInstance().isFavoriteOrHomeCompany(favoriteList,
                ZHNaviDataTransformUtil.poi2Favorite(viewModel.getPoiItem())));

        DateTime dateTime = new DateTime();

        // The query is keyed by the item's position. onRegulationChanged compares the answer's
        // coordinates with the item selected at that moment, so an answer for an item the user has
        // since moved away from is ignored.
        viewModel.inquireRegulations(CoordinateConverter.toPoint(viewModel.getPoiItem().getPosition()),
                VehicleUtil.carBeanToVehicleInfo(truckBean), dateTime);

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateFavoriteButton(boolean isFavorite) {
        // Favourite state uses the "favourited" label, orange text and the selected mark icon. The
        // other state uses grey text and the normal icon.
        if (isFavorite) {
            poiDetailView.getBinding().primaryActions.txtLabel.setText(AppState.getAppResources()
                    .getString(R.string.zhnavi_favorite_true));
            poiDetailView.getBinding().primaryActions.txtLabel.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
            poiDetailView.getBinding().primaryActions.picImage.setBackground(getResources().getDrawable(R.mipmap.zhnavi_icon_main_mark_s));
        } else {
            poiDetailView.getBinding().primaryActions.txtLabel.setText(AppState.getAppResources()
                    .getString(R.string.zhnavi_favorite_false));
            poiDetailView.getBinding().primaryActions.txtLabel.setTextColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
            poiDetailView.getBinding().primaryActions.picImage.setBackground(getResources().getDrawable(R.mipmap.zhnavi_icon_main_mark_n));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onServerCode(int module, int code, int errCode, Object retobj) {
        // Module 2 carries favourite outcomes. With errCode 0, code 0 means the item was added and
        // code 1 means the favourites list is full; with errCode 1, code 0 means the item was
        // deleted and code 1 again means the list is full. Only a successful add marks the button,
        // and any other combination leaves it unchanged. The base class still receives every call.
        if (module == 2) {
            if (errCode == 0) {
                if (code == 0) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                    updateFavoriteButton(true);
                } else if (code == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                    updateFavoriteButton(false);
                }
            } else if (errCode == 1) {
                if (code == 0) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_has_deteled));
                    updateFavoriteButton(false);
                } else if (code == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                    updateFavoriteButton(false);
                }
            }
        }
        super.onServerCode(module, code, errCode, retobj);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            // Back removes only the single-item marker, then pops this page off the back stack.
            PoiLayer.getInstance().clearSinglePoiItemLayer();
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.txt_searchKey) {
            // 设置Poi搜索结果回调，清除所有图层
            PoiLayer.getInstance().setPoiResultListener(null);
            // Before returning to search, both the result listener and all item layers are
            // cleared, so marker taps no longer reach this page.
            PoiLayer.getInstance().clearAllPoiItemLayer();
            // getBackStackEntry throws IllegalArgumentException when the search page is not on the
            // back stack. In that case the catch branch passes the keyword as an argument through
            // the forward action, instead of writing it into the saved state of the existing
            // entry.
            try {
                NavHostFragment.findNavController(this)
                        .getBackStackEntry(R.id.searchMainFragment)
                        .getSavedStateHandle()
                        .set("SEARCH_KEY", searchKeyword);
               NavigateUtil.navigate(this, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_searchMainFragment);
            } catch (IllegalArgumentException exception) {
                // 从偏移地址（非搜索页）返回搜索页
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_KEY", searchKeyword);
                NavigateUtil.navigate(this, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_searchMainFragment_forward, bundle);
            }
        } else if (id == R.id.btn_close) {
            PoiLayer.getInstance().clearAllPoiItemLayer();
            PoiLayer.getInstance().setPoiResultListener(null);
            // Close goes straight to the browse map after clearing the layers and the result
            // listener, as the search-box branch does.
            NavigateUtil.navigate(this, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_browseMapFragment);
        } else if (id == R.id.btn_poi_route) {
            // Route planning wraps the item as destination type 4, the same type the navigation
            // button uses, records it in the visit history and opens the three-route page. The
            // result layer is cleared after that navigation call.
            PoiItem dest = viewModel.getPoiItem();
            if (dest != null) {
                Bundle bundle = new Bundle();
                RouteDestInfo info = new RouteDestInfo();
                info.setDestInfo(4, new RouteDestBean(dest));
                bundle.putParcelable("destinfo", info);
                ZHNaviDataTransformUtil.addDestHistory(dest); //搜索界面，添加足迹
                NavigateUtil.navigate(this, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_threeRouteFragment, bundle);
                PoiLayer.getInstance().clearMapPoiSearchResultLayer();
            }
        } else if (id == R.id.btn_poi_nearby) {
            // Nearby search passes the current item with the nearby flag, so the category page
            // searches around this point.
            Bundle bundle = new Bundle();
            bundle.putParcelable("SEARCH_POI_ITEM", viewModel.getPoiItem());
            bundle.putBoolean("SEARCH_IS_NEARBY", true);
            PoiLayer.getInstance().clearAllPoiItemLayer();
            PoiLayer.getInstance().setPoiResultListener(null);
            NavigateUtil.navigate(this, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_searchCategoryFragment, bundle);
        } else if (id == R.id.btn_poi_fav) {
            //收藏poi，如果已经收藏，则取消收藏
            if (!CurrentUserHolder.isLoggedIn()) {
                showLoginDialog(0);
                return;
            }
            if (viewModel.getPoiItem() != null) {
                FavoriteBean favoriteBean = ZHNaviDataTransformUtil.poi2Favorite(viewModel.getPoiItem());
                // Toggles the item, adding or deleting it depending on the current favourites list
                // passed in.
                FavoriteUtil.getInstance().addOrDelFavorite(globalViewModel.getFavoriteLiveData().getValue(), favoriteBean);

            }
        } else if (id == R.id.btn_poi_navigation) {
            if (viewModel.getPoiItem() != null) {
                try {
                    RouteDestInfo info = new RouteDestInfo();
                    info.setDestInfo(4, new RouteDestBean(viewModel.getPoiItem()));
                    // Setting the destination triggers onRouteDestChanged through the observer
                    // from onCreate, which starts route calculation. The calculation result then
                    // comes back through handleRouteResult.
                    viewModel.getRouteDestLiveData().setRouteInfo(info);

                    ZHNaviDataTransformUtil.addDestHistory(viewModel.getPoiItem()); //搜索界面，添加足迹
                    UserDataManager.getInstance().addRouteHistory(info);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.btn_dial) {
            if (viewModel.getPoiItem() != null && !TextUtils.isEmpty(viewModel.getPoiItem().getTelephone())) {
                String cell = viewModel.getPoiItem().getTelephone();
                ZHTelephoneCallHelper.getInstance().TelephoneCall(cell);
            }
        } else if (id == R.id.btn_error_report) {
            // Hides the card and overlays an error-type picker in the same container. The close
            // branch further down removes it and shows the card again.
            poiDetailView.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            MapErrorTypeSelectView mapErrorTypeSelectView = new MapErrorTypeSelectView(getContext());
            binding.layMapBottomInfoViewDetail.addView(mapErrorTypeSelectView, params);
            mapErrorTypeSelectView.setOnReportListener(this);
            mapErrorTypeSelectView.setOnClickListener(this);
        } else if (id == R.id.btn_poi_share) {
            // Same pattern as the error report: the card is hidden and a share view for the
            // current item is laid over it.
            poiDetailView.setVisibility(View.INVISIBLE);
            MapPoiShareView mapPoiShareView = new MapPoiShareView(getContext(), viewModel.getPoiItem()); // 分享
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            binding.layMapBottomInfoViewDetail.addView(mapPoiShareView, params);
            mapPoiShareView.setOnClickListener(this);
        } else if (id == R.id.btn_limit) {
            //获取车辆信息
            if (viewModel.getPoiItem() != null) {
                CarBean carBean = globalViewModel.getCurrentCar().getValue();
                // Fills the traffic-limit panel with the current car, the item and the regulation
                // list already loaded for it, then shows the panel.
                binding.layTrafficLimit.bind(carBean, viewModel.getPoiItem(), viewModel.getRegulationList());
                binding.layTrafficLimit.setVisibility(View.VISIBLE);
            }
        } else if (R.id.lay_all_truck == id) { //所有车型
            updateRestrictionList(2);
        } else if (R.id.lay_local_truck == id) { //本地车
            updateRestrictionList(0);
        } else if (R.id.lay_no_local_truck == id) { //外地车
            updateRestrictionList(1);
        } else if (R.id.group_traffic_limit_back == id) { //取消
            binding.layTrafficLimit.setVisibility(View.GONE);
        } else if (R.id.btn_share_close == id || R.id.btn_error_report_close == id) {
            // 分享与报错布局关闭
            for (int i = binding.layMapBottomInfoViewDetail.getChildCount() - 1; i >= 0; i--) {
                View child = binding.layMapBottomInfoViewDetail.getChildAt(i);
                if (child != poiDetailView) {
                    binding.layMapBottomInfoViewDetail.removeView(child);
                }
            }
            binding.layTrafficLimit.setVisibility(View.GONE);
            poiDetailView.setVisibility(View.VISIBLE);
        } else if (R.id.lay_epidemic == id) {
            // With no epidemic data the entry is hidden and nothing opens. Otherwise the data is
            // sent to the details page with policy type 3.
            if (poiDetailView.getEpidemicModel() == null) {
                poiDetailView.getBinding().epidemicLayout.setVisibility(View.GONE);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("showPolicyType", 3);
            bundle.putSerializable("EpidemicModel", poiDetailView.getEpidemicModel());
            NavigateUtil.navigate(this, R.id.searchPoiDetailFragment,
                    R.id.action_searchPoiDetailFragment_to_epidemicMoreDetailsFrament, bundle);
        }
    }

    /**
     * 刷新限行信息列表
     *
     * @param check_type 指定车型类型  0: 本地车   1:外地车     2:所有车型
     */
    private void updateRestrictionList(int check_type) {
        // With no regulation list loaded, nothing changes and the panel keeps its previous
        // content.
        ArrayList<TransferState> listRegulation = viewModel.getRegulationList();
        if (null != listRegulation) {
            restrictionPois.clear();
            CarBean truckBean = globalViewModel.getCurrentCar().getValue();
            // Filters by the requested vehicle scope and the car's purpose. For example, type 1
            // asks the filter for rules that concern non-local vehicles.
            restrictionPois.addAll(RestrictionFilter.getInstance().filterPoiRestrion(listRegulation, check_type, truckBean.purpose));
            // An empty result only shows the "no restriction" text. The adapter is not updated in
            // that case, so it keeps the list from the previous filter.
            if (restrictionPois.size() > 0) {
                binding.layTrafficLimit.getBinding().txtNoRestriction.setVisibility(View.GONE);
                restrictionAdapter.setList(restrictionPois);
                restrictionAdapter.notifyDataSetChanged();
            } else {
                binding.layTrafficLimit.getBinding().txtNoRestriction.setVisibility(View.VISIBLE);
            }
        }
    }

    public void navigateToReportAddress() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("poiItem", viewModel.getPoiItem());
        NavigateUtil.navigate(this, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_reportPoiAddressFragment, bundle);
    }

    public void navigateToReportNonExistence() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("poiItem", viewModel.getPoiItem());
        NavigateUtil.navigate(this, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_reportMapPoiNonExistenceFragment, bundle);
    }

    public void navigateToReportInfoUpdate() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("poiItem", viewModel.getPoiItem());
        NavigateUtil.navigate(this, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_reportMapPoiInfoUpdateFragment, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zhMap = ZHMap.getInstance();
        // Every observer uses the fragment as its lifecycle owner except the route result, which
        // uses the app-wide owner and is removed by hand in onDestroy.
        viewModel = new ViewModelProvider(this).get(SearchPoiDetailViewModel.class);
        viewModel.getSearchDetailLiveData().observe(this, mResult -> onSearchResultChanged(this, mResult));
        viewModel.getRouteResultLiveData().observe(AppState.getLifecycleOwner(), routeResultObserver);
        viewModel.getRouteDestLiveData().observe(this, mResult -> onRouteDestChanged(this, mResult));
        globalViewModel.observeFavorites(this, new FavoriteObserver(this));
        viewModel.getRegulationInfoLiveData().observe(this, mResult -> onRegulationChanged(this, mResult));

        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE");
            PoiItem poiItem = arguments.getParcelable("SEARCH_POI_ITEM");
            viewModel.setPoiItem(poiItem);
            searchKeyword = arguments.getString("SEARCH_KEY");
            // A list in "SEARCH_RESULT" fills the result layer. When the high-way flag is set and
            // a high-way list is present, that list replaces it.
            PoiSearchResult searchResult = arguments.getParcelable("SEARCH_RESULT");
            if (searchResult != null) {
                viewModel.setPoiList(searchResult.getPoiInfo());
            }

            boolean isHighWay = arguments.getBoolean("SEARCH_IS_HIGH_WAY");
            if (isHighWay) {
                List<PoiItem> highWayList = arguments.getParcelableArrayList("SEARCH_HIGH_WAY_LIST");
                if (highWayList != null) {
                    viewModel.setPoiList(arguments.getParcelableArrayList("SEARCH_HIGH_WAY_LIST"));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Needed because this observer is bound to the app lifecycle, not to the fragment.
        viewModel.getRouteResultLiveData().removeObserver(routeResultObserver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays the route result that was held back while the app was not ready.
        if (routeResultPending) {
            routeResultPending = false;
            handleRouteResult(viewModel.getRouteResultLiveData().getValue());
        }
    }

    private void handleRouteResult(RouteResult resultLiveData) {
        // Results that arrive while another page is on top are dropped, not deferred; only an
        // unready app marks a result as pending.
        if (!isTopFragment()) {
            return;
        }
        if (!AppState.isReady()) {
            routeResultPending = true;
            return;
        }
        // The switch uses the enum's ordinal, so reordering the status values changes which case
        // runs. Any ordinal other than 1, 2 and 5 is ignored.
        switch (resultLiveData.routeStatus.ordinal()) {
            case 1: // 算路中
                if (routingDialog == null) {
                    routingDialog = new ZHRoutingDialog(getContext());
                }
                routingDialog.show();
                zhMap.removeAllRoutes();
                break;
            case 2: // 算路成功
                ArrayList<MapNaviPath> pathList = resultLiveData.paths;
                if (routingDialog != null) {
                    routingDialog.dismiss();
                }
                // Draws every returned path and selects the first one, then starts navigation with
                // the stored destination before opening guidance.
                zhMap.addRoutes(pathList);
                zhMap.setSelectRoute(0);
                DetailPostTask.getInstance().startNavi(1, viewModel.getRouteDestLiveData().getValue(), true);

                Bundle bundle = new Bundle();
                bundle.putParcelable("destinfo", viewModel.getRouteDestLiveData().getValue());
                PoiLayer.getInstance().clearAllPoiItemLayer();
                PoiLayer.getInstance().setPoiResultListener(null);
                NavigateUtil.navigate(this, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_guideMapFragment, bundle);
                break;

            case 5: // 算路失败
                if (routingDialog != null) {
                    routingDialog.dismiss();
                }
                ToastUtil.showToast(getString(R.string.zhnavi_route_routing_fail));
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the status bar style according to whether the night theme is active.
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        // Draws the whole result list only when it is non-empty.
        if (viewModel.getPoiList() != null && viewModel.getPoiList().size() > 0) {
            PoiLayer.getInstance().showPoiSearchResultLayer(viewModel.getPoiList());
        }
        // Tapping a marker in the result layer makes that item the selection, recentres the map
        // and refreshes the card and its address.
        PoiLayer.getInstance().setPoiResultListener(poiItem -> {
            viewModel.setPoiItem(poiItem);
            ZHMap.getInstance().setMapCenter(poiItem.getPosition());
            refreshPoiInfo();
            poiDetailView.fetchAddress();
        });
    }

    /**
     * These static handlers receive the fragment explicitly, and the observers in onCreate pass
     * this fragment in. Clearing the previous route result first means handleRouteResult does not
     * act on an old success while the new calculation runs.
     */
    public static void onRouteDestChanged(SearchPoiDetailFragment fragment, RouteDestInfo mResult) {
        fragment.viewModel.getRouteResultLiveData().clear();

        RoutePlanner.calculateRoute(mResult, false);

        fragment.viewModel.getRouteDestLiveData().removeObserver(mResult1 -> onRouteDestChanged(fragment, mResult1));
    }

    public static void onRegulationChanged(SearchPoiDetailFragment fragment, RegulationInfoBean mResult) {
        if (mResult == null) {
            return;
        }
        if (fragment.viewModel.getPoiItem() == null) {
            return;
        }
        // Compares exact double values: latitude against reg_y and longitude against reg_x. Any
        // difference means the answer belongs to another item and is ignored.
        if (fragment.viewModel.getPoiItem().getPosition().latitude == mResult.reg_y &&
                fragment.viewModel.getPoiItem().getPosition().longitude == mResult.reg_x) {
            boolean result = mResult.result;
            int regulationCount = mResult.regulationCount;
            fragment.poiDetailView.setLimitState(result, regulationCount);
        }
    }

    public static void onSearchResultChanged(SearchPoiDetailFragment fragment, SearchResultModel mResult) {
        if (mResult == null) {
            return;
        }
        // A successful search with at least one entry selects the first entry. An empty success
        // does nothing. A failure redraws the card with the item already held, and any other
        // status is ignored.
        if (mResult.getStatus() == SearchStatus.SUCCESS) {
            if (mResult.getResult().getPoiInfo().size() > 0) {
                fragment.viewModel.setPoiItem(mResult.getResult().getPoiInfo().get(0));
                fragment.refreshPoiInfo();
                fragment.poiDetailView.fetchAddress();
            }
        } else if (mResult.getStatus() == SearchStatus.FAILURE) {
            fragment.refreshPoiInfo();
        }
    }

    private void setupListeners() {
        // Clicks on the traffic-limit panel, such as its vehicle-scope tabs and back button, go to
        // onClick.
        binding.layTrafficLimit.setOnClickListener(this);
        // Voting while logged out shows the login prompt of type 1, the evaluate variant.
        binding.layTrafficLimit.setOnVoteNotLoginListener(() -> {
            showLoginDialog(1);
        });
        binding.layTrafficLimit.setOnVoteDisagreeListener(() -> {
            // A disagree vote asks for confirmation in a centred dialog. Its buttons are handled
            // by PoiRestrictionDialogCallback, which is given both this fragment and the dialog.
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            dialog.setExtraText(getString(R.string.zhnavi_zhmap_poi_vote_disagree_dialog));
            dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            dialog.setTitleAndMessage(getString(R.string.zhnavi_zhmap_poi_vote_dialog_left), getString(R.string.zhnavi_zhmap_poi_vote_dialog_right));
            dialog.setOnClickLeftAndRightBtnListener(new PoiRestrictionDialogCallback(this, dialog));
            dialog.show();
        });
    }

    /**
     * 弹出登录框
     *
     * @param type 0: 收藏前登录  其他: 评价前登录
     */
    private void showLoginDialog(int type) {
        // Keeps a second prompt from stacking on top of one already showing.
        if (customDialog != null && customDialog.isShowing()) {
            return;
        }
        String tip = (type == 0) ? getString(R.string.zhnavi_report_login_before_collect) : getString(R.string.zhnavi_report_login_before_evaluate);
        customDialog = new ZHCustomDialog(getContext());
        customDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        customDialog.setExtraText(tip);
        customDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        customDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_report_goto_login));
        customDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                customDialog.dismiss();
                customDialog = null;
            }

            @Override
            public void onBtnRight() {
                customDialog.dismiss();
                customDialog = null;
                Bundle bundle = new Bundle();
                // Passes the id of the current destination as "from_where", so the login page
                // knows which page opened it.
                bundle.putInt("from_where", NavHostFragment.findNavController(SearchPoiDetailFragment.this).getCurrentDestination().getId());
                NavHostFragment.findNavController(SearchPoiDetailFragment.this)
                        .navigate(R.id.action_global_loginFragment, bundle);
            }
        });
        customDialog.show();
    }
}
