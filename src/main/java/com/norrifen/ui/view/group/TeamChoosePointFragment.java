/*
 * Lets the user pick the target point for a team, either by typing a keyword or by tapping a
 * category grid, shortcut buttons, search history or suggestions. Typed text goes to the view
 * model for suggestions, and a confirmed search goes to it as a full POI query. LiveData observers
 * set up in onCreate send the suggestion, search and history results back into static handlers
 * that switch layouts or move on to result, city-distribution or offline pages. A chosen POI, a
 * saved home or company favourite, or a history entry without a keyword is passed to GroupUtils to
 * create or update the team. Nearby mode, nearby POI, keyword and admin code come from the
 * arguments in onCreate and can then be replaced by the back-stack SavedStateHandle in
 * onViewCreated.
 */
package com.norrifen.ui.view.group;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import common.base.app.util.BundleHelper;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.PoiSearchQuery;
import com.welvivik.api.search.model.AdminInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamChoosePointBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.ui.view.route.manage.SearchHistoryView;
import com.norrifen.ui.view.route.manage.SearchSuggestView;
import com.norrifen.ui.viewmodel.search.SearchMainViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.ZHHashUtil;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.group.GroupUtils;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.share.ExpSearchUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamChoosePointFragment extends BaseFragment<ZhnaviFragmentTeamChoosePointBinding> implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Backing list for the SimpleAdapter of the drag grid; each map holds an icon resource under
     * "item_image" and a resolved label under "item_text". It is cleared and rebuilt each time
     * initViews runs.
     */
    List<HashMap<String, Object>> gridItems = new ArrayList<>();

    /**
     * When true, searches are limited to a bound around the query point and the offline tip is
     * hidden.
     */
    private boolean isNearby = false;
    /**
     * City/admin code from the SavedStateHandle; 0 means none is set, which skips the admin lookup
     * and the offline-data check.
     */
    private int adminCode;
    private String searchKeyword;
    /**
     * Name resolved from adminCode in updateAdminView and sent to the offline no-data page.
     */
    private String cityName;
    /**
     * If set, it replaces the map centre as the search origin and gives its name to the nearby
     * hint.
     */
    private PoiItem nearbyPoi;
    /**
     * Created lazily on the first search and reused after that; navigateToResult dismisses it.
     */
    private ZHQueryingDialog queryingDialog;
    private SearchMainViewModel viewModel;
    /**
     * Kept so that a second tap on the favourites tile does not stack another login dialog while
     * one is showing.
     */
    ZHCustomDialog loginDialog;

    private SearchHistoryView searchHistoryView;
    private SearchSuggestView searchResultView;


    /**
     * Parallel to labelIds: index i of each array describes the same grid tile, so both must keep
     * the same order and hold at least the 10 entries that initViews reads.
     */
    private int[] iconIds = {R.mipmap.zhnavi_icon_search_parking, R.mipmap.zhnavi_icon_search_food, R.mipmap.zhnavi_icon_search_petrol, R.mipmap.zhnavi_icon_search_home, R.mipmap.zhnavi_icon_search_favorite, R.mipmap.zhnavi_icon_search_hotel, R.mipmap.zhnavi_icon_search_automobile_service, R.mipmap.zhnavi_icon_search_toilet, R.mipmap.zhnavi_icon_search_business, R.mipmap.zhnavi_icon_search_more};
    private int[] labelIds = {R.string.zhnavi_search_parking, R.string.zhnavi_search_food, R.string.zhnavi_search_gas, R.string.zhnavi_search_home, R.string.zhnavi_search_fav, R.string.zhnavi_search_hotel, R.string.zhnavi_search_service, R.string.zhnavi_search_toilet, R.string.zhnavi_search_company, R.string.zhnavi_search_more};

    private final SearchSuggestView.SuggestItemClickListener resultItemListener = this::onSearchItemClick;


    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_team_choose_point;
    }

    @Override
    protected void initViews() {
        // Clearing first keeps the grid at exactly 10 tiles when the view is rebuilt.
        gridItems.clear();
        for (int i = 0; i < 10; i++) {
            HashMap<String, Object> item = new HashMap<>();
            // For i = 0 this pairs the parking icon with the parking label; the "more" tile is
            // always last.
            item.put("item_image", iconIds[i]);
            item.put("item_text", AppState.getAppContext().getString(labelIds[i]));
            gridItems.add(item);
        }
        SimpleAdapter adapter = new SimpleAdapter(getActivity(), gridItems, R.layout.zhnavi_item_search_drag_view, new String[]{"item_image", "item_text"}, new int[]{R.id.item_image, R.id.item_text});
        binding.dragView.setAdapter(adapter);
        binding.dragView.setOnChangeListener(new PointListDragListener(this, adapter));
        binding.dragView.setOnItemClickListener(new PointItemClickListener(this));

        binding.setOnClickListener(this);
        searchHistoryView = new SearchHistoryView(binding.historyView);
        searchHistoryView.setOnItemListener(historyItemListener);
        searchHistoryView.setOnDeleteClickListener(historyDeleteListener);
        searchHistoryView.setOnFavClickListener(historyFavListener);
        searchResultView = new SearchSuggestView(binding.searchResultView);
        searchResultView.setOnItemListener(resultItemListener);
        // The saved keyword is set before the watcher is attached, so restoring it does not start
        // a suggestion request.
        binding.editTxt.setText(viewModel.getKeyword());
        binding.editTxt.addTextChangedListener(searchTextWatcher);
        binding.editTxt.setOnEditorActionListener(this);
        // The argument isEmpty(keyword) means an empty keyword hides the clear and search buttons.
        setClearVisible(TextUtils.isEmpty(searchKeyword));
        updateAdminView();
        updateHintAndButtons();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Kept apart from the else-if chain below; no id matches both, so a clear tap does nothing
        // more after this block.
        if (id == R.id.btn_clear) {
            // setText also fires searchTextWatcher, which resets the keyword and runs runSearch
            // with an empty string before the explicit resets below.
            binding.editTxt.setText("");
            searchKeyword = "";
            viewModel.saveKeyword("");
            setClearVisible(true);
        }

        if (id == R.id.btn_search) {
            searchFromInput();
        } else if (id == R.id.group_back) {
            NavHostFragment.findNavController(TeamChoosePointFragment.this).popBackStack();
        } else if (id == R.id.btn_park) {
            // Each shortcut button searches with its own visible text as the keyword, so the
            // results follow the displayed label.
            search(binding.btnPark.getText().toString());
        } else if (id == R.id.btn_food) {
            search(binding.btnFood.getText().toString());
        } else if (id == R.id.btn_gas) {
            search(binding.btnGas.getText().toString());
        } else if (id == R.id.btn_hotel) {
            search(binding.btnHotel.getText().toString());
        } else if (id == R.id.btn_service) {
            search(binding.btnService.getText().toString());
        } else if (id == R.id.btn_toilet) {
            search(binding.btnToilet.getText().toString());
        } else if (id == R.id.btn_more) {
            AppState.hideKeyboard(getContext(), getActivity());
            NavigateUtil.navigate(this, R.id.TeamChoosePointFragment, R.id.action_searchMainFragment_to_searchCategoryFragment);
        } else if (id == R.id.btn_select_city) {
            NavigateUtil.navigate(this, R.id.TeamChoosePointFragment, R.id.action_searchMainFragment_to_searchSelectCityFragment);
        }
    }

    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, including programmatic setText calls once the watcher is
            // attached, so each change asks for fresh suggestions.
            searchKeyword = s.toString();
            setClearVisible(TextUtils.isEmpty(searchKeyword));
            runSearch(searchKeyword);
        }
    };
    /**
     * An entry with a keyword is searched again; otherwise it is treated as a stored place and
     * converted into a POI that becomes the team target.
     */
    private SearchHistoryView.HistoryItemClickListener historyItemListener = position -> {
        SearchHistoryBean bean = viewModel.getHistoryBean(position);
        if (bean != null && !TextUtils.isEmpty(bean.keyword)) {
            search(bean.keyword);
        } else {
            PoiItem poiItem = ZHNaviDataTransformUtil.SearchHistory2PoiItem(bean);
            //组队目标点
            GroupUtils.getInstance().createOrUppdateTeam(this, poiItem);
        }
    };

    /**
     * A null bean, for example from a stale position, is skipped and nothing is deleted.
     */
    private final SearchHistoryView.DeleteClickListener historyDeleteListener = position -> {
        SearchHistoryBean bean = viewModel.getHistoryBean(position);
        if (bean != null) {
            UserDataManager.getInstance().deleteSearchHistory(bean);
        }
    };

    /**
     * Saves the history place as a favourite; onServerCode shows the toast for the result.
     */
    private final SearchHistoryView.FavClickListener historyFavListener = position -> {
        SearchHistoryBean bean = viewModel.getHistoryBean(position);
        if (bean != null) {
            FavoriteBean favoriteBean = ZHNaviDataTransformUtil.SearchHistory2Favorite(bean);
            UserDataManager.getInstance().addFavorite(favoriteBean);
        }
    };

    /**
     * Special expressions recognised by ExpSearchUtil are handled there and stop here; any other
     * text goes to the view model as a suggestion request.
     */
    private void runSearch(String text) {
        if (ExpSearchUtil.getInstance().searchExp(text, this)) {
            return;
        }
        viewModel.requestSuggestions(text);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-renders the history from the LiveData's current value so the list is shown again
        // after the configuration change.
        showHistory(viewModel.getHistoryLiveData().getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, and the observers below use the fragment
        // itself as lifecycle owner.
        viewModel = new ViewModelProvider(this).get(SearchMainViewModel.class);
        viewModel.getSuggestLiveData().observe(this, result -> {
            // Suggestion results switch between the category grid and the suggestion list in
            // onSearchResult.
            onSearchResult(this, result);
        });

        viewModel.getSearchLiveData().observe(this, result -> {
            // Full search results close the progress dialog and choose the next page in
            // navigateToResult.
            navigateToResult(this, result);
        });
        viewModel.getHistoryLiveData().observe(this, this::showHistory);
        // Argument values are only defaults; onViewCreated overrides any that are also on the
        // back-stack SavedStateHandle.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isNearby = bundle.getBoolean("SEARCH_IS_NEARBY");
            nearbyPoi = (PoiItem) bundle.getParcelable("SEARCH_POI_ITEM");
            searchKeyword = bundle.getString("SEARCH_KEY");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed; other editor actions return false and keep their
        // default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppState.hideKeyboard(getContext(), getActivity());
            searchFromInput();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the current back-stack entry's SavedStateHandle; each key present there replaces
        // the value taken from the arguments.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
        if (savedStateHandle.get("SEARCH_IS_NEARBY") != null) {
            isNearby = (Boolean) savedStateHandle.get("SEARCH_IS_NEARBY");
        }
        if (savedStateHandle.get("SEARCH_POI_ITEM") != null) {
            nearbyPoi = (PoiItem) savedStateHandle.get("SEARCH_POI_ITEM");
        }
        String key;
        if (savedStateHandle.get("SEARCH_KEY") != null) {
            key = (String) savedStateHandle.get("SEARCH_KEY");
        } else {
            key = "";
        }
        // An empty or missing key keeps the keyword from the arguments, so the edit text is not
        // cleared.
        if (!TextUtils.isEmpty(key)) {
            searchKeyword = key;
            updateHintAndButtons();
        }
        // A new admin code refreshes the offline tip and city name, which later searches use for
        // the offline check.
        if (savedStateHandle.get("SEARCH_ADMIN_CODE") != null) {
            adminCode = (Integer) savedStateHandle.get("SEARCH_ADMIN_CODE");
            updateAdminView();
        }
        LayoutUtils.setStatusMap(getActivity(), false);
        // Unlocks the camera and turns the map to north-up while this page is open.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }

    private void searchFromInput() {
        String text = binding.editTxt.getEditableText().toString();
        // Same expression shortcut as runSearch, applied to the confirmed text before a full
        // search.
        if (ExpSearchUtil.getInstance().searchExp(text, this)) {
            return;
        }
        search(text);
    }

    private void search(String query) {
        // The cancel listener is attached only when the dialog is created, so cancelling always
        // clears the pending search in the view model.
        if (queryingDialog == null) {
            queryingDialog = new ZHQueryingDialog(getContext());
            queryingDialog.setOnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.clearSearch();
                }
            });
        }
        queryingDialog.show();
        // All three conditions must hold: offline mode, a chosen admin code (non-zero) and no
        // offline data for it. In that case no query is issued; the page goes to the no-data
        // screen with the keyword, search object, city name and page marker 7.
        if (viewModel.isOfflineMode() && adminCode != 0 && !Admin.getInstance().offlineDataExist(adminCode)) {
            AppState.hideKeyboard(getContext(), getActivity());
            if (queryingDialog != null) {
                queryingDialog.dismiss();
            }
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", query);
            bundle.putParcelable("SEARCH_OBJ", viewModel.getPoiSearch());
            bundle.putString("SEARCH_CITY_NAME", cityName);
            bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 7);
            NavigateUtil.navigate(this, R.id.TeamChoosePointFragment, R.id.action_TeamChoosePointFragment_to_searchOfflineNoDataFragment, bundle);
            return;
        }
        // searchKeyword is updated only on the online path, so navigateToResult later puts the
        // query that actually ran into its bundle.
        searchKeyword = query;
        // Origin defaults to the map centre; for example, when the page was opened for a nearby
        // POI, that POI's position is used instead.
        LatLng latLng = ZHMap.getInstance().getMapCenter();
        if (nearbyPoi != null) {
            latLng = nearbyPoi.getPosition();
        }
        PoiSearchQuery poiSearchQuery = new PoiSearchQuery(searchKeyword, latLng);
        // Asks for online results even when offline data exists.
        poiSearchQuery.setPreferOffline(false);
        if (isNearby) {
            // Nearby mode wraps the origin in a bound with radius value 10000; otherwise the query
            // is unbounded.
            PoiSearchBound bound = new PoiSearchBound(latLng, 10000);
            viewModel.searchWithBound(poiSearchQuery, bound);
        } else {
            viewModel.search(poiSearchQuery);
        }

        //记录搜索历史
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.keyword = searchKeyword;
        searchHistoryBean.hash = ZHHashUtil.getInstance().getHash(1);
        searchHistoryBean.updateTime = HttpUtils.getTimesStampLong();
        UserDataManager.getInstance().addSearchHistory(searchHistoryBean);
    }


    private void updateAdminView() {
        // The offline tip shows only when the network is down and the search is not nearby; the
        // city name is then written into the same tip layout.
        boolean cloud = NetManager.getInstance().isConnect();
        if (!cloud && !isNearby) {
            binding.layoutOfflineTips.setVisibility(View.VISIBLE);
            binding.tvOfflineTips.setVisibility(View.VISIBLE);
        } else {
            binding.layoutOfflineTips.setVisibility(View.GONE);
            binding.tvOfflineTips.setVisibility(View.GONE);
        }
        // Without an admin code, cityName stays as it was, possibly null, and the tip text is left
        // unchanged.
        if (adminCode == 0) {
            return;
        }
        AdminInfo adminInfo = Admin.getInstance().getAdminInfo(adminCode);
        if (adminInfo != null) {
            cityName = adminInfo.name;
            binding.layoutOfflineTips.setText(cityName);
        }
    }

    /**
     * The parameter is inverted compared with its name: true hides the clear button, search button
     * and divider, and false shows them.
     */
    private void setClearVisible(boolean visible) {
        if (visible) {
            binding.btnClear.setVisibility(View.GONE);
            binding.btnSearch.setVisibility(View.GONE);
            binding.lineLant.setVisibility(View.GONE);
        } else {
            binding.btnClear.setVisibility(View.VISIBLE);
            binding.btnSearch.setVisibility(View.VISIBLE);
            binding.lineLant.setVisibility(View.VISIBLE);
        }
    }

    private void updateHintAndButtons() {
        // Nearby mode formats the hint with the POI name and leaves the text alone; otherwise a
        // non-empty keyword is restored with the cursor at its end and saved to the view model.
        if (isNearby) {
            String hintTitle = AppState.getAppContext().getString(R.string.zhnavi_search_nearby_title);
            if (nearbyPoi != null) {
                String hint = String.format(hintTitle, nearbyPoi.getName());
                binding.editTxt.setHint(hint);
            }
        } else {
            if (!TextUtils.isEmpty(searchKeyword)) {
                binding.editTxt.setText(searchKeyword);
                binding.editTxt.setSelection(searchKeyword.length());
                viewModel.saveKeyword(searchKeyword);
            }
        }
        // A negative index means no home favourite exists, so the home button is made
        // non-clickable; the company button below follows the same rule.
        int home_index = FavoriteUtil.getInstance().CheckExistHome(globalViewModel.getFavoriteLiveData().getValue());
        Log.e("min", "home_index1:" + home_index);

        if (home_index < 0) {
            binding.btnHome.setClickable(false);
        } else {
            binding.btnHome.setClickable(true);
        }

        int company_index = FavoriteUtil.getInstance().CheckExistCompany(globalViewModel.getFavoriteLiveData().getValue());

        if (company_index < 0) {
            binding.btnCompany.setClickable(false);
        } else {
            binding.btnCompany.setClickable(true);
        }
    }

    /**
     * Static and given the fragment explicitly, so it works only with the fields of the instance
     * passed in. A null result shows the grid; a non-null result shows the suggestion list only
     * when it has entries, but it is handed to the suggestion view in both cases.
     */
    public static void onSearchResult(TeamChoosePointFragment fragment, SearchResultModel result) {
        if (result == null) {
            fragment.updateResultLayout(false);
        } else {
            fragment.updateResultLayout(BundleHelper.size(result) > 0);
            fragment.searchResultView.setKeyword(fragment.searchKeyword);
            fragment.searchResultView.setSearchResult(result);
        }
    }

    /**
     * true hides the drag grid, shows the suggestion list and shrinks gridView to the dp_1 height;
     * false reverses this with the dp_8 height.
     */
    private void updateResultLayout(boolean isHistory) {
        ViewGroup.LayoutParams params = binding.gridView.getLayoutParams();
        if (isHistory) {
            binding.dragView.setVisibility(View.GONE);
            binding.searchResultView.setVisibility(View.VISIBLE);
            params.height = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_1);
        } else {
            binding.dragView.setVisibility(View.VISIBLE);
            binding.searchResultView.setVisibility(View.GONE);
            params.height = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_8);
        }
        binding.gridView.setLayoutParams(params);
    }

    /**
     * The dialog is dismissed before anything else, so a null or failed result still clears the
     * spinner without navigating.
     */
    public static void navigateToResult(TeamChoosePointFragment fragment, SearchResultModel result) {
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }
        if (result == null) {
            return;
        }
        if (result.getStatus() == SearchStatus.SUCCESS) {
            AppState.hideKeyboard(fragment.getContext(), fragment.getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", fragment.searchKeyword);
            bundle.putParcelable("SEARCH_OBJ", fragment.viewModel.getPoiSearch());
            bundle.putParcelable("SEARCH_RESULT", result.getResult());
            //有多个城市
            if (result.getResult().getCityDistributionInfo().size() > 0) {
                bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 7);
                NavigateUtil.navigate(fragment, R.id.TeamChoosePointFragment, R.id.action_TeamChoosePointFragment_to_searchCityDistributionListFragment, bundle);
            } else {
                // Zero results only show a toast and stay on this page; one or more open the
                // result list with page marker 7.
                if (BundleHelper.size(result) == 0) {
                    ToastUtil.showToast(R.string.zhnavi_search_no_result);
                } else if (BundleHelper.size(result) == 1) {
                    PoiItem poiItem = (PoiItem) BundleHelper.get(result, 0);
                    bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 7);
                    NavigateUtil.navigate(fragment, R.id.TeamChoosePointFragment, R.id.action_TeamChoosePointFragment_to_searchResultListFragment, bundle);

                } else {
                    bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 7);
                    NavigateUtil.navigate(fragment, R.id.TeamChoosePointFragment, R.id.action_TeamChoosePointFragment_to_searchResultListFragment, bundle);
                }

            }
        }
    }

    @Override
    public void onServerCode(int serviceId, int error, int method, Object data) {
        // Only service 2, method 0 gets a toast: error 0 shows the favourite-success text and
        // error 1 the favourites-full text. Any other combination goes straight to the base class,
        // which is called in every case.
        if (serviceId == 2 && method == 0) {
            if (error == 0) {
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
            } else if (error == 1) {
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
            }
        }
        super.onServerCode(serviceId, error, method, data);
    }


    /**
     * Three cases: a suggestion whose name equals the fixed literal opens the city restriction
     * page; one with no address starts a name search; anything else becomes the team target.
     */
    public void onSearchItemClick(int position) {

        PoiItem poiItem = viewModel.getPoiItem(position);

        if (poiItem != null && poiItem.getName().equals("限行")) {

            NavigateUtil.navigate(this, R.id.TeamChoosePointFragment, R.id.action_TeamChoosePointFragment_to_searchCityRestrictionFragment);

        }
        else if (poiItem != null && TextUtils.isEmpty(poiItem.getAddress())) { //无地址
            //按名称搜索
            search(poiItem.getName());

        } else { //选中poi
            //创建或更新组队
            GroupUtils.getInstance().createOrUppdateTeam(this, poiItem);
        }

    }

    /**
     * Compares the grid label with the localised category strings. Home and company build a POI
     * from the saved favourite's navigation coordinates and address, favourites need a login,
     * "more" opens the category page, and any other label, for example parking, is searched as a
     * keyword.
     */
    static void handleCategoryClick(TeamChoosePointFragment fragment, String searchKey) {
        if (searchKey.equals(AppState.getAppContext().getString(R.string.zhnavi_search_home))) {
            //目标为家
            int home_index = FavoriteUtil.getInstance().CheckExistHome(
                    globalViewModel.getFavoriteLiveData().getValue());
            Log.e("min", "home_index2:" + home_index);

            // The index from CheckExistHome is used directly to read the current favourite list,
            // so it must refer to that same list.
            if (home_index >= 0) {
                FavoriteBean favoriteBean = globalViewModel.getFavoriteLiveData().getValue().get(home_index);
                PoiItem poiItem = new PoiItem(favoriteBean.name, new LatLng(favoriteBean.naviLat, favoriteBean.naviLon));
                poiItem.setAddress(favoriteBean.address);
                //创建或更新组队
                GroupUtils.getInstance().createOrUppdateTeam(fragment, poiItem);
            } else {
                ToastUtil.showToast("未设置家，不能创建或修改组队");
            }
        } else if (searchKey.equals(fragment.getContext().getString(R.string.zhnavi_search_fav))) { //目标为在收藏列表中选取目标
            // A logged-out user gets a confirm/cancel dialog whose buttons are handled by
            // TeamChoosePointDialogListener, and is not sent to the favourites list.
            if (!CurrentUserHolder.isLoggedIn()) {
                //非登录状态给出弹窗提醒登录
                if (fragment.loginDialog == null || !fragment.loginDialog.isShowing()) {
                    //防止弹窗重复生成。
                    String description = fragment.getString(R.string.zhnavi_report_login_before_collect);
                    fragment.loginDialog = new ZHCustomDialog(fragment.getContext());
                    fragment.loginDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    fragment.loginDialog.setExtraText(description);
                    fragment.loginDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                    fragment.loginDialog.setTitleAndMessage(fragment.getString(R.string.zhnavi_dialog_cancel), fragment.getString(R.string.zhnavi_report_goto_login));
                    fragment.loginDialog.setOnClickLeftAndRightBtnListener(new TeamChoosePointDialogListener(fragment));
                    fragment.loginDialog.show();
                }
            } else { //进入收藏列表选取目标点
                NavigateUtil.navigate(fragment, R.id.TeamChoosePointFragment, R.id.action_TeamChoosePointFragment_to_favoriteListFragment);
            }
        } else if (searchKey.equals(fragment.getContext().getString(R.string.zhnavi_search_company))) { //目标为公司：
            int company_index = FavoriteUtil.getInstance().CheckExistCompany(
                    globalViewModel.getFavoriteLiveData().getValue());
            Log.e("min", "company_index:" + company_index);

            // Same flow as home: a negative index shows a toast, otherwise the favourite becomes
            // the team target.
            if (company_index >= 0) {
                FavoriteBean favoriteBean = globalViewModel.getFavoriteLiveData().getValue().get(company_index);
                PoiItem poiItem = new PoiItem(favoriteBean.name, new LatLng(favoriteBean.naviLat, favoriteBean.naviLon));
                poiItem.setAddress(favoriteBean.address);
                //创建或更新组队
                GroupUtils.getInstance().createOrUppdateTeam(fragment, poiItem);
            } else {
                ToastUtil.showToast("未设置公司，不能创建或修改组队");
            }
        } else if (searchKey.equals(AppState.getAppContext().getString(R.string.zhnavi_search_more))) {
            NavigateUtil.navigate(fragment, R.id.TeamChoosePointFragment, R.id.action_TeamChoosePointFragment_to_searchCategoryFragment);
        } else {
            fragment.search(searchKey);
        }
    }


    /**
     * A null list shows the empty-history view; any non-null list, even an empty one, is shown
     * through searchHistoryView.
     */
    public void showHistory(List<SearchHistoryBean> list) {
        if (list == null) {
            binding.historyView.setVisibility(View.GONE);
            binding.noHistoryView.setVisibility(View.VISIBLE);
        } else {
            binding.historyView.setVisibility(View.VISIBLE);
            binding.noHistoryView.setVisibility(View.GONE);
            searchHistoryView.setSearchHistory(list);
        }
    }

}
