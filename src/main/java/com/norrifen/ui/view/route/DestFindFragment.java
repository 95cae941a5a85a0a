/*
 * Lets the user pick one route point (start, via or destination) by typed keyword, suggestion,
 * history entry, car position, map pick or favorite. onCreate reads the arguments into the view
 * model and observes its search, suggestion and history live data plus the global favorites. Those
 * observers update historyView and suggestView, which initViews creates. A picked PoiItem goes
 * through navigateBackWithPoi, which checks the whole route with RoutePlanner and returns the item
 * to the previous page only if the check passes. A full keyword search opens the search result
 * list page instead.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import common.base.app.util.BundleHelper;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.welvivik.api.search.PoiSearchQuery;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteDestFindBinding;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.route.customizeview.RouteSearchBarView;
import com.norrifen.ui.view.route.manage.SearchHistoryView;
import com.norrifen.ui.view.route.manage.SearchSuggestView;
import com.norrifen.ui.viewmodel.route.DestFindViewModel;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.List;

/**
 * 设置起点与目的地的页面
 */
public class DestFindFragment extends BaseFragment<ZhnaviFragmentRouteDestFindBinding> implements View.OnClickListener {
    private DestFindViewModel viewModel;
    private SearchHistoryView historyView;
    private SearchSuggestView suggestView;
    private ZHCustomDialog loginDialog;
    private RouteDestInfo destInfo;

    /**
     * position indexes the history list held by the view model; when getSearchHistory returns
     * null, nothing is deleted.
     */
    private final SearchHistoryView.DeleteClickListener deleteListener = position -> {
        SearchHistoryBean bean = viewModel.getSearchHistory(position);
        if (bean != null)
            UserDataManager.getInstance().deleteSearchHistory(bean);
    };

    /**
     * Favoriting needs a logged-in user; otherwise the login dialog opens with the collect tip
     * (bizType 0). The history entry is converted to a FavoriteBean and handed over together with
     * the current global favorite list.
     */
    private final SearchHistoryView.FavClickListener favListener = pos -> {
        if (!CurrentUserHolder.isLoggedIn()) {
            showLoginDialog(0);
            return;
        }
        SearchHistoryBean bean = viewModel.getSearchHistory(pos);
        if (bean != null) {
            FavoriteBean fav = ZHNaviDataTransformUtil.SearchHistory2Favorite(bean);
            FavoriteUtil.getInstance().addOrDelFavorite(globalViewModel.getFavoriteLiveData().getValue(), fav);
        }
    };

    /**
     * An entry with a non-empty keyword reruns that keyword search. Any other case, including a
     * null bean, is converted to a PoiItem, and that item is returned only when the conversion is
     * not null.
     */
    private final SearchHistoryView.HistoryItemClickListener historyItemListener = position -> {
        SearchHistoryBean bean = viewModel.getSearchHistory(position);
        if (bean != null && !TextUtils.isEmpty(bean.keyword)) {
            searchKeyword(bean.keyword);
        } else {
            PoiItem poiItem = ZHNaviDataTransformUtil.SearchHistory2PoiItem(bean);
            if (poiItem != null)
                navigateBackWithPoi(poiItem);
        }
    };

    private final SearchSuggestView.SuggestItemClickListener resultItemListener = position -> {
        // position indexes the suggestion list held by the view model, the same list suggestView
        // shows.
        PoiItem poiItem = viewModel.getSuggestItem(position);
        if (poiItem != null && TextUtils.isEmpty(poiItem.getAddress())) {
            // 该情况为纯文字提示，重新发起搜索请求
            searchKeyword(poiItem.getName());
        } else {
            // 该情况为正常的地点数据，返回上一个页面
            navigateBackWithPoi(poiItem);
        }
    };

    /**
     * Called from the favorites observer. History rows are re-bound from the view model's current
     * history value and then refreshed. A null favorite list is ignored, and refresh still runs
     * when the history value is null.
     */
    public static void onFavoriteListChanged(DestFindFragment f, List<FavoriteBean> beans) {
        if (beans != null) {
            List<SearchHistoryBean> bean = f.viewModel.getSearchHistoryLiveData().getValue();
            if (bean != null) {
                f.historyView.setSearchHistory(bean);
            }
            f.historyView.refresh();
        }
    }

    public static void onSearchResultChanged(DestFindFragment f, SearchResultModel model) {
        // The suggestion group is visible only when BundleHelper.resultCount reports at least one
        // result. The keyword comes from the view model, where onSearchTextChanged stored it
        // before requesting suggestions.
        f.binding.suggestGroup.setVisibility(BundleHelper.resultCount(model) > 0 ? View.VISIBLE : View.GONE);
        f.suggestView.setKeyword(f.viewModel.getSearchText());
        f.suggestView.setSearchResult(model);
    }

    // 返回路线规划页，同时设置目的地/增加图钉
    private void navigateBackWithPoi(PoiItem poiItem) {
        // Works on a copy of destInfo, so a rejected pick leaves the stored route untouched. The
        // slot replaced is the suggest position: for example, FIND_DEST_TYPE 4 replaces the
        // destination and 0 replaces the start.
        RouteDestInfo currentDestInfo = new RouteDestInfo(destInfo);
        currentDestInfo.setDestInfo(viewModel.getSuggestPosition(), new RouteDestBean(poiItem));
        RoutePlanner.RouteCheckStatus status = RoutePlanner.checkRouteDests(currentDestInfo);
        if (status == RoutePlanner.RouteCheckStatus.STATUS_OK) {
            // The item has to be set on the previous entry before popping, because the route page
            // reads it from that entry's SavedStateHandle after it becomes current again.
            NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle().set("CHANGED_DEST_INFO", poiItem);
            // 退回上一级
            NavHostFragment.findNavController(this).popBackStack();
        } else {
            // Each failed check becomes a toast; any status other than the three compared here
            // shows the duplicate-vias message.
            ToastUtil.showToastLong(status == RoutePlanner.RouteCheckStatus.STATUS_SAME_DEST_ORIGIN ? R.string.zhnavi_route_same_dest_origin :
                    status == RoutePlanner.RouteCheckStatus.STATUS_SAME_DEST_VIA ? R.string.zhnavi_route_same_dest_via :
                            status == RoutePlanner.RouteCheckStatus.STATUS_SAME_ORIGIN_VIA ? R.string.zhnavi_route_same_via_origin :
                                    R.string.zhnavi_route_same_vias);
        }
    }

    /**
     * Stores the keyword as the search text, which later becomes SEARCH_KEY. The search is centred
     * on the car's current position, and its result arrives through the search live data, which
     * calls navigateToSearchResults.
     */
    private void searchKeyword(String keyword) {
        viewModel.setSearchText(keyword);
        LatLng pos = CarPositionTracker.getInstance().getPosition();
        PoiSearchQuery query = new PoiSearchQuery(keyword, pos);
        viewModel.search(query);
    }

    /**
     * bizType 0 selects the collect tip and any other value the evaluate tip; this file only
     * passes 0. If a dialog is already showing, the call returns at once so dialogs don't stack.
     */
    private void showLoginDialog(int bizType) {
        // 0 收藏框
        if (loginDialog != null && loginDialog.isShowing())
            return;
        String tip;
        if (bizType == 0) {
            tip = getString(R.string.zhnavi_report_login_before_collect);
        } else {
            tip = getString(R.string.zhnavi_report_login_before_evaluate);
        }
        loginDialog = new ZHCustomDialog(getContext());
        loginDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        loginDialog.setExtraText(tip);
        loginDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        loginDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_report_goto_login));
        loginDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                loginDialog.dismiss();
                // Clearing the field lets the next showLoginDialog call build a new dialog instead
                // of returning early.
                loginDialog = null;
            }

            @Override
            public void onBtnRight() {
                loginDialog.dismiss();
                loginDialog = null;
                // 跳转到登录页
                Bundle bundle = BundleHelper.newIntBundle("from_where", NavHostFragment.findNavController(DestFindFragment.this).getCurrentDestination().getId());
                NavHostFragment.findNavController(DestFindFragment.this).navigate(R.id.action_global_loginFragment, bundle);
            }
        });
        loginDialog.show();
    }

    /**
     * Entry point for the search bar's search button.
     */
    static void onSearchSubmitted(DestFindFragment f, String keyword) {
        f.searchKeyword(keyword);
    }

    /**
     * Empty input only hides the suggestions and leaves the stored search text unchanged.
     * Non-empty input updates the text and requests suggestions, whose result reaches
     * onSearchResultChanged.
     */
    static void onSearchTextChanged(DestFindFragment f, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            f.binding.suggestGroup.setVisibility(View.GONE);
        } else {
            f.viewModel.setSearchText(keyword);
            f.viewModel.getSuggestLiveData().requestSuggestions(keyword);
        }
    }

    /**
     * Acts only on a non-null result with status SUCCESS; null and other statuses are ignored. An
     * empty POI list shows a toast and stays on this page.
     */
    public static void navigateToSearchResults(DestFindFragment fragment, SearchResultModel data) {
        if (data != null) {
            if (data.getStatus() == SearchStatus.SUCCESS) {
                MainHandler.hideKeyboard();

                Bundle args = new Bundle();
                args.putString("SEARCH_KEY", fragment.viewModel.getSearchText());
                args.putParcelable("SEARCH_OBJ", fragment.viewModel.getPoiSearch());
                args.putParcelable("SEARCH_RESULT", data.getResult());
                if (data.getResult().getPoiInfo().size() == 0) {
                    Toast.makeText(fragment.getContext(), fragment.getContext().getString(R.string.zhnavi_search_no_result), Toast.LENGTH_LONG).show();
                } else {
                    // Result position 1 maps to list source page 4 and 0 maps to 3. Any other
                    // value, such as the default -1 set in onCreate, adds no source key.
                    if (fragment.viewModel.getResultPosition() == 1) {
                        args.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 4);
                    } else if (fragment.viewModel.getResultPosition() == 0) {
                        args.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 3);
                    }
                    // The destination type is forwarded so the result list knows which route slot
                    // it fills.
                    args.putInt("SEARCH_RESULT_LIST_DEST_TYPE", fragment.viewModel.getSuggestPosition());
                    NavigateUtil.navigate(fragment, R.id.destFindFragment, R.id.action_destFindFragment_to_searchResultListFragment, args);
                }
            }
        }
    }


    /**
     * A null list is ignored, so the rows already shown stay as they are.
     */
    public void onHistoryChanged(List<SearchHistoryBean> searchHistoryBeans) {
        if (searchHistoryBeans == null)
            return;
        historyView.setSearchHistory(searchHistoryBeans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_dest_find;
    }

    @Override
    protected void initViews() {

        // Registers this fragment as the binding's click handler for the ids handled in onClick.
        binding.setOnClickListener(this);

        // Only when the page was opened with NEED_CHANGE_DEST_NAME: the bar is prefilled, then
        // focus and the keyboard toggle are posted 50 ms later on the main handler.
        if (!TextUtils.isEmpty(viewModel.getKeyword())) {
            binding.searchBarView.setText(viewModel.getKeyword());
            AppState.getMainHandler().postDelayed(() -> {
                binding.searchBarView.requestSearchFocus();
                AppState.toggleKeyboard(getContext());
            }, 50);
        }

        // Hint by type: 0 is start, 4 is destination (the default in onCreate), and any other
        // value is a via point.
        int destType = viewModel.getSuggestPosition();
        if (destType == 0) {
            binding.searchBarView.setHint(R.string.zhnavi_route_plz_input_start);
        } else if (destType == 4) {
            binding.searchBarView.setHint(R.string.zhnavi_route_plz_input_dest);
        } else {
            binding.searchBarView.setHint(R.string.zhnavi_route_plz_input_via);
        }
        binding.searchBarView.setBtnSearchClickListener(new RouteSearchBarView.OnSearchBarListener() {
            @Override
            public void onSearchClick(String s) {
                DestFindFragment.onSearchSubmitted(DestFindFragment.this, s);
            }

            @Override
            public void onSearchInputChanged(String text) {
                DestFindFragment.onSearchTextChanged(DestFindFragment.this, text);
            }
        });

        historyView = new SearchHistoryView(binding.historyList);
        historyView.setOnItemListener(historyItemListener);
        historyView.setOnDeleteClickListener(deleteListener);
        historyView.setOnFavClickListener(favListener);
        // Fills the list from whatever history the view model already holds; later changes arrive
        // through the observer registered in onCreate.
        onHistoryChanged(viewModel.getSearchHistoryLiveData().getValue());

        suggestView = new SearchSuggestView(binding.suggestList);
        suggestView.setOnItemListener(resultItemListener);
        // In portrait the map shift is reset; in landscape the map is shifted by the zhnavi_dp_300
        // dimension.
        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            NavHostFragment.findNavController(DestFindFragment.this).popBackStack();

        } else if (id == R.id.view_choose_point_my_position) {
            // Builds a PoiItem named by the my-position string at the car's current position; it
            // passes the same route check as any other pick.
            String myPosName = getResources().getString(R.string.zhnavi_route_choose_point_form_my_pos);
            PoiItem poiItem = new PoiItem(myPosName, CarPositionTracker.getInstance().getPosition());
            navigateBackWithPoi(poiItem);

        } else if (id == R.id.view_choose_point_from_map) {
            Bundle args = new Bundle();
            // The result position from the arguments is forwarded so the map-pick page knows which
            // page opened it.
            args.putInt("POINT_CHOOSE_FROM_WHICH_PAGE", viewModel.getResultPosition());
            NavigateUtil.navigate(DestFindFragment.this, R.id.destFindFragment, R.id.action_destFindFragment_to_pointChooseFragment, args);

        } else if (id == R.id.view_choose_point_fav) {
            // Favorites need a logged-in user; otherwise only the login dialog is shown.
            if (!CurrentUserHolder.isLoggedIn()) {
                showLoginDialog(0);
                return;
            }
            Bundle args = new Bundle();
            args.putInt("POINT_CHOOSE_FROM_WHICH_PAGE", viewModel.getResultPosition());
            NavigateUtil.navigate(this, R.id.destFindFragment, R.id.action_destFindFragment_to_favoriteListFragment, args);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, and every observer uses the fragment as
        // lifecycle owner.
        viewModel = new ViewModelProvider(this).get(DestFindViewModel.class);
        viewModel.getSearchLiveData().observe(this, poiSearchResult -> DestFindFragment.navigateToSearchResults(DestFindFragment.this, poiSearchResult));
        viewModel.getSuggestLiveData().observe(this, searchResult -> DestFindFragment.onSearchResultChanged(DestFindFragment.this, searchResult));
        viewModel.getSearchHistoryLiveData().observe(this, this::onHistoryChanged);
        globalViewModel.observeFavorites(this, favoriteBeans -> DestFindFragment.onFavoriteListChanged(DestFindFragment.this, favoriteBeans));
        // Without arguments, destInfo stays null and the view model keeps its own defaults.
        // FIND_DEST_TYPE defaults to 4 and POINT_CHOOSE_FROM_WHICH_PAGE defaults to -1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String key = bundle.getString("NEED_CHANGE_DEST_NAME");
            viewModel.setKeyword(key);
            int destType = bundle.getInt("FIND_DEST_TYPE", 4);
            viewModel.setSuggestPosition(destType);
            viewModel.setResultPosition(bundle.getInt("POINT_CHOOSE_FROM_WHICH_PAGE", -1));
            destInfo = bundle.getParcelable("DEST_FIND_DEST_INFO");
        }
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard that the search bar may have opened before the fragment is destroyed.
        AppState.hideKeyboard(getContext(), getActivity());
        super.onDestroy();
    }

    @Override
    public void onServerCode(int msgType, int msgWhat, int status, Object obj) {
        // Only msgType 2 produces toasts. With status 0, msgWhat 0 reports success and 1 reports a
        // full list; with status 1, msgWhat 0 reports deletion and 1 a full list. Every message
        // still reaches super.
        if (msgType == 2) {
            if (status == 0) {
                if (msgWhat == 0) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                } else if (msgWhat == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                }
            } else if (status == 1) {
                if (msgWhat == 0) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_has_deteled));
                } else if (msgWhat == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                }
            }
        }
        super.onServerCode(msgType, msgWhat, status, obj);
    }
}
