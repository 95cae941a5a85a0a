/*
 * Runs the search start screen: a text field with live suggestions, search history, quick category
 * and favorite shortcuts, and an offline city selector. Typing goes through a text watcher into
 * suggestion requests on the shared session state. Submitting a keyword runs a POI or highway-exit
 * search, with a querying dialog shown until the result observers dismiss it. The observers
 * registered in onCreate receive the results and either navigate to result, detail or list
 * destinations or show a no-result toast. When the device is offline, an admin code derived from a
 * position limits searches to one city's offline data, and a missing data set redirects to a
 * dedicated page.
 */
package com.norrifen.ui.view.search;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.api.search.model.RegionPoiItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchMainBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.ui.view.search.adapter.item.RegionSuggestItem;
import com.norrifen.ui.view.search.adapter.item.SearchHistoryItem;
import com.norrifen.ui.view.search.widget.SearchHistoryView;
import com.norrifen.ui.view.search.widget.SearchSuggestView;
import com.norrifen.ui.viewmodel.search.SearchSessionState;
import com.norrifen.truck.sdk.util.MainHandler;
import common.base.app.util.BundleHelper;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.share.ExpSearchUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchMainFragment extends BaseFragment<ZhnaviFragmentSearchMainBinding> implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Session state for the screen, created in onCreate; initViews and every handler read it, so
     * it must exist before the view is built.
     */
    private SearchSessionState searchViewModel;

    private SearchHistoryView historyView;
    private SearchSuggestView suggestView;
    private ZHQueryingDialog queryingDialog;

    private final List<String> permMsg = new ArrayList<>();
    /**
     * Login prompt; kept so a second prompt is not stacked on a visible one, and set back to null
     * when either button closes it.
     */
    private ZHCustomDialog confirmDialog;

    /**
     * Registered in onCreate and removed in onDestroy, so network changes are only handled while
     * the fragment exists.
     */
    private final NetManager.OnNetChangeListener netChangeListener = new NetManager.OnNetChangeListener() {
        @Override
        public void onChange(boolean state) {
            onNetChanged(state);
        }
    };

    /**
     * Handles taps in the suggestion list; item type 0 carries an admin region, type 1 a keyword
     * and type 2 a POI.
     */
    private final SearchSuggestView.SuggestListener resultListener = new SearchSuggestView.SuggestListener() {
        @Override
        public void onMoreClick() {
            // An expression search gets the raw text first; only a false return falls through to
            // an ordinary keyword search.
            String keyWord = binding.editSearch.getEditableText().toString();
            if (!ExpSearchUtil.getInstance().searchExp(keyWord, SearchMainFragment.this)) {
                doSearch(keyWord);
            }
        }

        @Override
        public void onRouteClick(int i) {
            // An empty list returns early; a non-empty list still relies on the index being in
            // range.
            if (suggestView.getAdapter().getData().size() == 0) {
                return;
            }
            RegionSuggestItem item = (RegionSuggestItem) suggestView.getAdapter().getData().get(i);
            if (item == null) return;

            AppState.hideKeyboard(requireContext(), requireActivity());
            // Only POI items (type 2) can start route planning; other types are ignored here.
            if (item.getItemType() == 2) {
                if (item.getPoi() != null) {
                    // 将PoiItem转换为历史记录BEAN
                    ZHNaviDataTransformUtil.addDestHistory(item.getPoi());
                    navigateToRoute(SearchMainFragment.this, item.getPoi());
                }
            }
        }

        @Override
        public void onItemClick(int i) {
            if (suggestView.getAdapter().getData().size() == 0) {
                return;
            }
            RegionSuggestItem item = (RegionSuggestItem) suggestView.getAdapter().getData().get(i);
            if (item == null) return;
            // A region item with no admin info opens the restriction list page; one with admin
            // info opens the detail page for that city code and name.
            if (item.getItemType() == 0) {
                AdminInfo adminInfo = item.getAdmin();
                if (adminInfo == null) {
                    NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchCityRestrictionFragment);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("SEARCH_RESTRICT_CITY_CODE", adminInfo.adminCode);
                    bundle.putString("SEARCH_RESTRICT_CITY_NAME", adminInfo.name);
                    NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchCityRestrictionDetailFragment, bundle);
                }
                AppState.hideKeyboard(requireContext(), requireActivity());
            } else if (item.getItemType() == 1) {
                // Keyword suggestions run a full search with the suggested text, not the typed
                // text.
                if (item.getKeyword() != null) {
                    doSearch(item.getKeyword().getKeyword());
                }
            } else if (item.getItemType() == 2) {
                if (item.getPoi() != null) {
                    // 将PoiItem转换为历史记录BEAN
                    ZHNaviDataTransformUtil.addDestHistory(item.getPoi());

                    Bundle bundle = new Bundle();
                    // The session keyword goes along so the detail page knows what search led to
                    // it.
                    bundle.putString("SEARCH_KEY", searchViewModel.getKeyword());
                    bundle.putParcelable("SEARCH_POI_ITEM", item.getPoi());
                    NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchPoiDetailFragment, bundle);
                }
            }
        }

        @Override
        public void onPoiClick(PoiItem poiItem) {
            if (poiItem != null) {
                // 将PoiItem转换为历史记录BEAN
                ZHNaviDataTransformUtil.addDestHistory(poiItem);

                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_KEY", searchViewModel.getKeyword());
                bundle.putParcelable("SEARCH_POI_ITEM", poiItem);
                NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchPoiDetailFragment, bundle);
            }
        }

    };

    /**
     * Handles taps in the history list, including delete, clear-all and favorite toggles.
     */
    private final SearchHistoryView.HistoryListener historyListener = new SearchHistoryView.HistoryListener() {
        @Override
        public void onChildClick(int i) {
            if (historyView.getAdapter().getData().size() == 0) {
                return;
            }

            SearchHistoryItem item = historyView.getAdapter().getData().get(i);
            if (item == null) return;
            // Only history types 0 and 1 can start route planning; any other type is ignored.
            if (item.getItemType() != 0 && item.getItemType() != 1) {
                return;
            }

            if (item.getHistory() != null) {
                PoiItem poiItem = ZHNaviDataTransformUtil.SearchHistory2PoiItem(item.getHistory());
                navigateToRoute(SearchMainFragment.this, poiItem);
            }
        }

        @Override
        public void onDeleteClick(int i) {
            if (historyView.getAdapter().getData().size() == 0) {
                return;
            }

            SearchHistoryItem item = historyView.getAdapter().getData().get(i);
            if (item == null || item.getHistory() == null) return;

            // Only the stored record is deleted; the list is expected to refresh through the
            // history observer bound in onCreate.
            UserDataManager.getInstance().deleteSearchHistory(item.getHistory());
        }

        @Override
        public void onClearAll() {
            // Only switches the layouts; the records are not cleared here.
            binding.layoutHistory.setVisibility(View.GONE);
            binding.layoutNoHistory.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCancelFavoriteClick(int i) {
            // Login is checked before the list, so a logged-out user gets the prompt even when the
            // list is empty.
            if (!CurrentUserHolder.isLoggedIn()) {
                showLoginDialog(0);
                return;
            }

            if (historyView.getAdapter().getData().size() == 0) {
                return;
            }

            SearchHistoryItem item = historyView.getAdapter().getData().get(i);
            if (item == null || item.getHistory() == null) return;
            FavoriteBean bean = ZHNaviDataTransformUtil.SearchHistory2Favorite(item.getHistory());
            // The current favorite list goes in with the new bean, so the add-or-delete call
            // decides whether this adds or removes it.
            FavoriteUtil.getInstance().addOrDelFavorite(globalViewModel.getFavoriteLiveData().getValue(), bean);
        }

        @Override
        public void onFavoriteClick(int i) {
            if (!CurrentUserHolder.isLoggedIn()) {
                showLoginDialog(0);
                return;
            }

            if (historyView.getAdapter().getData().size() == 0) {
                return;
            }

            SearchHistoryItem item = historyView.getAdapter().getData().get(i);
            if (item == null || item.getHistory() == null) return;
            FavoriteBean bean = ZHNaviDataTransformUtil.SearchHistory2Favorite(item.getHistory());
            // Same call as the cancel handler; the add-or-remove choice is made inside the call,
            // not by which button was tapped.
            FavoriteUtil.getInstance().addOrDelFavorite(globalViewModel.getFavoriteLiveData().getValue(), bean);
        }

        @Override
        public void onItemClick(int i) {
            if (historyView.getAdapter().getData().size() == 0) {
                return;
            }

            SearchHistoryItem item = historyView.getAdapter().getData().get(i);
            if (item == null) return;

            SearchHistoryBean history = item.getHistory();
            if (history == null) {
                return;
            }
            // A history entry with a keyword is searched again; one without a keyword stands for a
            // place and opens its detail page.
            if (!TextUtils.isEmpty(history.keyword)) {
                doSearch(history.keyword);
            } else {
                AppState.hideKeyboard(requireContext(), requireActivity());
                PoiItem poiItem = ZHNaviDataTransformUtil.SearchHistory2PoiItem(history);
                Bundle bundle = new Bundle();
                // In this branch the keyword is empty, so the detail page gets no search text.
                bundle.putString("SEARCH_KEY", history.keyword);
                bundle.putParcelable("SEARCH_POI_ITEM", poiItem);
                NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchPoiDetailFragment, bundle);
            }
        }
    };

    /**
     * Clearing text also fires the watcher with an empty string, which hides the clear and search
     * buttons and shows the home layout; the extra suggest call here makes sure the empty request
     * is sent even if the stored keyword is already empty.
     */
    private void clearSearchText() {
        binding.editSearch.setText("");
        searchViewModel.suggest("", ZHMap.getInstance().getMapCenter());
        setResultPanelVisible(true);
    }

    /**
     * Online, the admin code is reset to 0, which doSearch treats as no city limit. Offline, the
     * position is the selected POI's position or else the map center; if that position is invalid,
     * the car position is used instead. The admin code is then looked up at level 2.
     */
    private void onNetChanged(boolean state) {
        if (state) {
            searchViewModel.setAdminCode(0);
        } else {
            LatLng position = ZHMap.getInstance().getMapCenter();
            if (searchViewModel.getSelectedPoi() != null) {
                position = searchViewModel.getSelectedPoi().getPosition();
            }
            if (!position.isValid()) {
                position = CarPositionTracker.getInstance().getPosition();
            }
            searchViewModel.setAdminCode(Admin.getInstance().getAdminCode(position, 2));
        }
        updateNetAndCityView();
    }

    /**
     * Back works in two steps: with text present it only clears the field, and a second back with
     * an empty field closes the keyboard and pops the screen.
     */
    private void onBackPressedSearch() {
        if (TextUtils.isEmpty(binding.editSearch.getEditableText().toString())) {
            AppState.hideKeyboard(requireContext(), requireActivity());
            NavigateUtil.popBackStack(SearchMainFragment.this);
        } else {
            clearSearchText();
        }
    }

    private void submitSearch() {
        String keyWord = binding.editSearch.getEditableText().toString();
        if (!ExpSearchUtil.getInstance().searchExp(keyWord, SearchMainFragment.this)) {
            doSearch(keyWord);
        }
    }

    /**
     * Picks the shortcut by comparing its label with string resources, so the label text must
     * match these resources exactly; any other label is searched as a keyword.
     */
    private void onQuickEntryClick(String name) {
        if (name.equals(AppState.getAppContext().getString(R.string.zhnavi_search_home))) {
            if (!CurrentUserHolder.isLoggedIn()) {
                showLoginDialog(0);
                return;
            }

            // A negative index means no home favorite exists yet, so the add page opens with
            // favorite type 1 and source page 3; company uses type 2 below.
            int index = FavoriteUtil.getInstance().CheckExistHome(globalViewModel.getFavoriteLiveData().getValue());
            if (index >= 0) {
                AppState.hideKeyboard(requireContext(), requireActivity());
                FavoriteBean homeFavorite = globalViewModel.getFavoriteLiveData().getValue().get(index);
                Bundle bundle = new Bundle();
                bundle.putParcelable("FAVORITE_DETAIL", homeFavorite);
                NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_favoriteDetailFragment, bundle);
            } else {
                Bundle bundle = BundleHelper.bundleOfTwoInts("FAVORITE_TYPE", 1, "ADD_FAVORITE_FROM_WHICH_PAGE", 3);
                NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_favoriteAddFragment, bundle);
            }
        } else if (name.equals(getContext().getString(R.string.zhnavi_search_fav))) {
            if (!CurrentUserHolder.isLoggedIn()) {
                showLoginDialog(0);
                return;
            }

            AppState.hideKeyboard(requireContext(), requireActivity());
            NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_favoriteListFragment);
        } else if (name.equals(getContext().getString(R.string.zhnavi_search_company))) {
            if (!CurrentUserHolder.isLoggedIn()) {
                showLoginDialog(0);
                return;
            }

            int index = FavoriteUtil.getInstance().CheckExistCompany(globalViewModel.getFavoriteLiveData().getValue());
            if (index >= 0) {
                AppState.hideKeyboard(requireContext(), requireActivity());
                FavoriteBean companyFavorite = globalViewModel.getFavoriteLiveData().getValue().get(index);
                Bundle bundle = new Bundle();
                bundle.putParcelable("FAVORITE_DETAIL", companyFavorite);
                NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_favoriteDetailFragment, bundle);
            } else {
                Bundle bundle = BundleHelper.bundleOfTwoInts("FAVORITE_TYPE", 2, "ADD_FAVORITE_FROM_WHICH_PAGE", 3);
                NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_favoriteAddFragment, bundle);
            }
        } else if (name.equals(AppState.getAppContext().getString(R.string.zhnavi_search_more))) {
            AppState.hideKeyboard(requireContext(), requireActivity());
            NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchCategoryFragment);
        } else {
            doSearch(name);
        }
    }

    /**
     * Empty keywords are ignored. The querying dialog is built once and reused, and its cancel
     * button cancels the running search. The dialog is dismissed either here, when offline data is
     * missing, or by the result handlers.
     */
    private void doSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        if (queryingDialog == null) {
            queryingDialog = new ZHQueryingDialog(getContext());
            queryingDialog.setOnCancelListener((View.OnClickListener) v -> searchViewModel.getSearchResultViewModel().cancelSearch());
        }
        queryingDialog.show();

        // A non-zero admin code means offline mode with a chosen city; if that city has no offline
        // data, the search goes to the no-data page instead of running.
        if (searchViewModel.getAdminCode() != 0 && !Admin.getInstance().offlineDataExist(searchViewModel.getAdminCode())) {
            AppState.hideKeyboard(requireContext(), requireActivity());

            if (queryingDialog != null) {
                queryingDialog.dismiss();
            }

            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", keyword);
            bundle.putParcelable("SEARCH_OBJ", searchViewModel.getSearchResultViewModel().getPoiSearch());
            AdminInfo adminInfo = Admin.getInstance().getAdminInfo(searchViewModel.getAdminCode());
            if (adminInfo != null) {
                bundle.putString("SEARCH_CITY_NAME", adminInfo.name);
            }
            NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchOfflineNoDataFragment, bundle);
        } else {
            // These two fixed keywords run an entrance or exit search around the map center
            // instead of a POI search, and their results come back through handleHighWayResult.
            if (keyword.equals("高速入口")) {
                searchViewModel.setKeyword(keyword);
                searchViewModel.getExtranceExitViewModel().searchEntrance(ZHMap.getInstance().getMapCenter());
            } else if (keyword.equals("高速出口")) {
                searchViewModel.setKeyword(keyword);
                searchViewModel.getExtranceExitViewModel().searchExit(ZHMap.getInstance().getMapCenter());
            } else {
                searchViewModel.searchPoi(keyword, ZHMap.getInstance().getMapCenter());
            }

            // The session keyword is recorded, not the parameter; the highway branches store it
            // explicitly just above.
            ZHNaviDataTransformUtil.addInputHistory(searchViewModel.getKeyword());
        }
    }

    /**
     * 提示登录的对话框
     *
     * @param tipType 0 收藏前登录；其他 评价前登录
     */
    private void showLoginDialog(int tipType) {
        // A visible prompt blocks a new one, so repeated taps show only one dialog.
        if (confirmDialog != null && confirmDialog.isShowing()) return;

        String loginTips = "";
        if (tipType == 0)
            loginTips = getString(R.string.zhnavi_report_login_before_collect);
        else
            loginTips = getString(R.string.zhnavi_report_login_before_evaluate);

        confirmDialog = new ZHCustomDialog(getContext());
        confirmDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        confirmDialog.setExtraText(loginTips);
        confirmDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        confirmDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_report_goto_login));
        confirmDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                confirmDialog.dismiss();
                confirmDialog = null;
            }

            @Override
            public void onBtnRight() {
                confirmDialog.dismiss();
                confirmDialog = null;

                // The current destination id goes to the login page as the return point.
                Bundle bundle = BundleHelper.bundleOfInt("from_where", NavHostFragment.findNavController(SearchMainFragment.this).getCurrentDestination().getId());
                NavHostFragment.findNavController(SearchMainFragment.this).navigate(R.id.action_global_loginFragment, bundle);
            }
        });

        confirmDialog.show();
    }

    /**
     * The city selector is shown only when the device is offline and no map point is selected. An
     * admin code of 0 leaves the label text unchanged.
     */
    private void updateNetAndCityView() {
        if (NetManager.getInstance().isConnect() || searchViewModel.getSelectedPoi() != null) {
            binding.txtSelectCity.setVisibility(View.GONE);
            binding.imgSelectCity.setVisibility(View.GONE);
        } else {
            binding.txtSelectCity.setVisibility(View.VISIBLE);
            binding.imgSelectCity.setVisibility(View.VISIBLE);
        }

        if (searchViewModel.getAdminCode() == 0) {
            return;
        }

        AdminInfo adminInfo = Admin.getInstance().getAdminInfo(searchViewModel.getAdminCode());
        if (adminInfo != null) {
            binding.txtSelectCity.setText(adminInfo.name);

        }
    }

    /**
     * 输入内容为空时隐藏输入相关控件，否则显示
     *
     * @param visible true 隐藏；false 显示
     */
    private void setResultPanelVisible(boolean visible) {
        if (visible) {
            binding.btnClear.setVisibility(View.GONE);
            binding.btnSearch.setVisibility(View.GONE);
            binding.viewSearchDivider.setVisibility(View.GONE);
        } else {
            binding.btnClear.setVisibility(View.VISIBLE);
            binding.btnSearch.setVisibility(View.VISIBLE);
            binding.viewSearchDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With text present the shortcut home layout is swapped for the suggestion layout and the
     * spacer shrinks to 1dp; without text the home layout returns with an 8dp spacer.
     */
    private void updateSearchBarHeight(boolean hasFocus) {
        ViewGroup.LayoutParams params = binding.viewSpacer.getLayoutParams();
        if (hasFocus) {
            binding.layoutSearchHome.setVisibility(View.GONE);
            binding.layoutSuggest.setVisibility(View.VISIBLE);
            params.height = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_1);
        } else {
            binding.layoutSearchHome.setVisibility(View.VISIBLE);
            binding.layoutSuggest.setVisibility(View.GONE);
            params.height = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_8);
        }
        binding.viewSpacer.setLayoutParams(params);
    }

    /**
     * Drives the panels and suggestions from every text change.
     */
    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String newText = s.toString();
            updateSearchBarHeight(!TextUtils.isEmpty(newText));

            setResultPanelVisible(TextUtils.isEmpty(newText));

            // Text handled as an expression sends no suggestions. Text equal to the stored keyword
            // is also skipped, so restoring the keyword into the field does not trigger a second
            // request.
            if (!ExpSearchUtil.getInstance().searchExp(newText, SearchMainFragment.this)) {
                if (!newText.equals(searchViewModel.getKeyword())) {
                    searchViewModel.suggest(newText, ZHMap.getInstance().getMapCenter());
                }
            }
        }
    };

    /**
     * A null or empty list shows the no-history layout; otherwise the list is passed to the
     * history view.
     */
    public void showHistory(List<SearchHistoryBean> searchHistory) {
        if (searchHistory == null || searchHistory.size() == 0) {
            binding.layoutHistory.setVisibility(View.GONE);
            binding.layoutNoHistory.setVisibility(View.VISIBLE);
        } else {
            binding.layoutHistory.setVisibility(View.VISIBLE);
            binding.layoutNoHistory.setVisibility(View.GONE);
            //显示历史记录
            historyView.showHistory(searchHistory);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_search_main;
    }

    @Override
    protected void initViews() {

        // The truck category row is shown when the default vehicle is a truck or there is no
        // default vehicle; otherwise the car row is shown.
        if (VehicleUtil.isDefaultTruck() || VehicleUtil.getDefault() == null) {
            binding.layoutCategoryTruck.setVisibility(View.VISIBLE);
            binding.layoutCategoryCar.setVisibility(View.GONE);
        } else {
            binding.layoutCategoryTruck.setVisibility(View.GONE);
            binding.layoutCategoryCar.setVisibility(View.VISIBLE);
        }

        binding.setOnClickListener(this);

        historyView = new SearchHistoryView(binding.listHistory);
        historyView.setListener(historyListener);

        suggestView = new SearchSuggestView(binding.layoutSuggest);
        suggestView.setListener(resultListener);

        // The stored keyword is restored before the watcher is attached, so this setText triggers
        // no suggestion request; the cursor goes to the end.
        binding.editSearch.setText(searchViewModel.getKeyword());
        binding.editSearch.setSelection(binding.editSearch.length());
        binding.editSearch.addTextChangedListener(searchTextWatcher);
        binding.editSearch.setOnEditorActionListener(this);

        setResultPanelVisible(TextUtils.isEmpty(searchViewModel.getKeyword()));

        // Applies the current network state once at start, since the listener only reports later
        // changes.
        onNetChanged(NetManager.getInstance().isConnect());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Handled in its own if, so the chain below still runs for this id but matches nothing.
        if (id == R.id.btn_clear) {
            clearSearchText();
        }

        if (id == R.id.btn_search) {
            submitSearch();
        } else if (id == R.id.group_back) {
            onBackPressedSearch();
        } else if (id == R.id.btn_park) {
            doSearch(binding.txtPark.getText().toString());
        } else if (id == R.id.btn_food || id == R.id.btn_food_truck) {
            doSearch(binding.txtFood.getText().toString());
        } else if (id == R.id.btn_gas || id == R.id.btn_gas_truck) {
            doSearch(binding.txtGas.getText().toString());
        } else if (id == R.id.btn_hotel) {
            doSearch(binding.txtHotel.getText().toString());
        } else if (id == R.id.btn_service) {
        } else if (id == R.id.btn_toilet || id == R.id.btn_toilet_truck) {
            doSearch(binding.txtToilet.getText().toString());
        } else if (id == R.id.btn_more || id == R.id.btn_more_truck) {
            onQuickEntryClick(binding.txtMore.getText().toString());
        } else if (id == R.id.btn_select_city) {
            NavigateUtil.navigate(SearchMainFragment.this, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchSelectCityFragment);
        } else if (id == R.id.btn_home || id == R.id.btn_home_truck) {
            onQuickEntryClick(binding.txtHome.getText().toString());
        } else if (id == R.id.btn_company || id == R.id.btn_company_truck) {
            onQuickEntryClick(binding.txtCompany.getText().toString());
        } else if (id == R.id.btn_fav || id == R.id.btn_fav_truck) {
            onQuickEntryClick(binding.txtFav.getText().toString());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds the history list after a configuration change.
        showHistory(searchViewModel.getSearchHistoryViewModel().getHistory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化
        searchViewModel = new SearchSessionState(this);

        // 绑定监听数据
        searchViewModel.getSearchHistoryViewModel().observeHistory(this, this::showHistory);

        // Observers use the fragment itself as lifecycle owner, so they are registered once per
        // fragment, not once per view.
        searchViewModel.getSuggestResultViewModel().observeResult(this, model -> handleSearchModel(SearchMainFragment.this, model));

        searchViewModel.getSearchResultViewModel().observeResult(this, result -> handleSearchResult(SearchMainFragment.this, result));

        searchViewModel.getExtranceExitViewModel().getResultLiveData().observe(this, result -> {
            handleHighWayResult(SearchMainFragment.this, result);
        });

        // A change in favorites reloads history so its favorite marks follow the favorite list.
        globalViewModel.observeFavorites(this, result -> {
            handleHistoryResult(SearchMainFragment.this, result);
        });

        // Arguments supply an optional selected map point and keyword; the saved state handle in
        // onViewCreated can override both later.
        Bundle args = getArguments();
        if (args != null) {
            // 地图选定点
            searchViewModel.setSelectedPoi(args.getParcelable("SEARCH_POI_ITEM"));

            // 关键字
            searchViewModel.setKeyword(args.getString("SEARCH_KEY"));
        }

        // Focus and keyboard are delayed by 50 ms so they run after the posting call returns, once
        // the text field can take focus.
        AppState.getMainHandler().postDelayed(() -> {
            binding.editSearch.requestFocus();
            AppState.toggleKeyboard(requireContext());
        }, 50);

        NetManager.getInstance().addListener(netChangeListener);
    }

    @Override
    public void onDestroy() {
        NetManager.getInstance().removeListener(netChangeListener);
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; other actions return false so the default
        // handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            MainHandler.hideKeyboard();
            submitSearch();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Values written to this entry's saved state handle by other destinations are read back
        // here each time the view is created.
        NavBackStackEntry entry = NavHostFragment.findNavController(SearchMainFragment.this).getCurrentBackStackEntry();
        SavedStateHandle handle = entry.getSavedStateHandle();

        // 更新地图选定点
        if (handle.get("SEARCH_POI_ITEM") != null) {
            PoiItem poiItem = handle.get("SEARCH_POI_ITEM");
            searchViewModel.setSelectedPoi(poiItem);
        }

        String keyword = "";
        if (handle.get("SEARCH_KEY") != null) {
            keyword = handle.get("SEARCH_KEY");
        }
        // With a selected map point, the field gets a hint naming that point instead of text;
        // without one, the keyword is put in the field and suggestions are requested directly.
        if (!TextUtils.isEmpty(keyword)) {
            searchViewModel.setKeyword(keyword);
            // 搜索框样式根据是否有地图选定点有所不同
            if (searchViewModel.getSelectedPoi() != null) {
                String poi = searchViewModel.getSelectedPoi().getName();
                if (TextUtils.isEmpty(poi)) {
                    binding.editSearch.setHint("搜索周边的兴趣点");
                } else {
                    int color = getResources().getColor(R.color.text_color_n_2_1_002grey1_80);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    SpannableString hint = new SpannableString(BundleHelper.concat("在 ", poi, " 周边搜索"));

                    // The span starts after the two-character prefix "在 " and covers the name: for
                    // a name "Park", the hint is "在 Park 周边搜索" and the span covers characters 2 to
                    // 6.
                    hint.setSpan(span, 2, poi.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    binding.editSearch.setHint(hint);
                }
            } else {
                if (!TextUtils.isEmpty(searchViewModel.getKeyword())) {
                    binding.editSearch.setText(searchViewModel.getKeyword());
                    binding.editSearch.setSelection(binding.editSearch.length());
                    // The keyword was just stored, so the watcher's equality check skips this
                    // text, and the suggest call is made here instead.
                    searchViewModel.suggest(searchViewModel.getKeyword(), ZHMap.getInstance().getMapCenter());
                }
            }
        }

        // 网络断开时，处理行政区ID
        if (NetManager.getInstance().isConnect()) {
            searchViewModel.setAdminCode(0);
        } else {
            // Offline, an admin code chosen on the city selection page is applied and the city
            // label is updated; without one, the code set earlier stays.
            if (handle.get("SEARCH_ADMIN_CODE") != null) {
                int id = handle.get("SEARCH_ADMIN_CODE");
                searchViewModel.setAdminCode(id);

                updateNetAndCityView();
            }
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same two-step clear-then-leave rule as the back button
        // and is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedSearch();
            return true;
        }

        return super.handleKeyDown(keyCode, event);
    }

    /**
     * Static, so it takes the fragment as a parameter and reaches its private members directly.
     * The dialog is dismissed first in every case. A null result does nothing more; a non-success
     * status shows the no-result toast.
     */
    public static void handleSearchResult(SearchMainFragment fragment, SearchResultModel result) {
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }
        if (result != null) {
            if (result.getStatus() == SearchStatus.SUCCESS) {
                AppState.hideKeyboard(fragment.requireContext(), fragment.requireActivity());
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_KEY", fragment.searchViewModel.getKeyword());
                bundle.putParcelable("SEARCH_OBJ", fragment.searchViewModel.getSearchResultViewModel().getPoiSearch());
                bundle.putParcelable("SEARCH_RESULT", result.getResult());
                // 判断省市分布
                if (result.getResult().getCityDistributionInfo().size() > 0) {
                    NavigateUtil.navigate(fragment, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchCityDistributionListFragment, bundle);
                } else {
                    // Zero results give a toast, one result opens its detail page, and two or more
                    // open the result list.
                    if (BundleHelper.getResultCount(result) == 0) {
                        ToastUtil.showToast(R.string.zhnavi_search_no_result);
                    } else if (BundleHelper.getResultCount(result) == 1) {
                        PoiItem item = (PoiItem) BundleHelper.getResultItem(result, 0);
                        // A single region result also moves the map to fit the region's bounds,
                        // when it has bounds, and shows a toast with the region's name.
                        if (item instanceof RegionPoiItem) {
                            LatLngBounds bounds = item.getBoundingBox();
                            if (bounds != null) {
                                ZHMap.getInstance().fitWorldArea(bounds.toGraphicsRect());
                            }
                            bundle.putParcelable("SEARCH_POI_ITEM", item);
                            NavigateUtil.navigate(fragment, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchPoiDetailFragment, bundle);
                            ToastUtil.showToast(String.format(MainHandler.getContext().getResources().getString(R.string.zhnavi_search_go_to_city), item.getName()));
                        } else {
                            bundle.putParcelable("SEARCH_POI_ITEM", item);
                            NavigateUtil.navigate(fragment, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchPoiDetailFragment, bundle);
                        }
                    } else {
                        NavigateUtil.navigate(fragment, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchResultListFragment, bundle);
                    }
                }
            } else {
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
        }

    }


    /**
     * A null model collapses back to the shortcut layout; otherwise the suggestion layout is shown
     * only when the model has at least one result, and the view gets the current keyword along
     * with the results.
     */
    public static void handleSearchModel(SearchMainFragment fragment, SearchResultModel model) {
        if (model == null) {
            fragment.updateSearchBarHeight(false);
        } else {
            fragment.updateSearchBarHeight(BundleHelper.getResultCount(model) > 0);
            fragment.suggestView.setKeyword(fragment.searchViewModel.getKeyword());
            fragment.suggestView.showResults(model);
        }
    }
    /**
     * Only a non-null favorite list triggers the reload.
     */
    public static void handleHistoryResult(SearchMainFragment fragment, List result) {
        if (result != null) {
            // 重新加载历史记录
            fragment.showHistory(fragment.searchViewModel.getSearchHistoryViewModel().getHistory());
            fragment.historyView.refreshHistory();
        }
    }

    //探索高速口
    public static void handleHighWayResult(SearchMainFragment fragment, ArrayList<PoiItem> result) {
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }

        // A null or empty list gives the no-result toast; otherwise the result list opens in
        // highway mode with the list.
        if (result != null && result.size() != 0) {
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", fragment.searchViewModel.getKeyword());
            bundle.putBoolean("SEARCH_IS_HIGH_WAY", true);
            bundle.putParcelableArrayList("SEARCH_HIGH_WAY_LIST", result);
            AppState.hideKeyboard(fragment.requireContext(), fragment.requireActivity());

            // 从 TeamChoosePointFragment 进入时，标记来源页面
            NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
            // When the previous destination is the team point chooser, source page 7 is passed so
            // the result list knows where the search came from.
            if (previousBackStackEntry != null && previousBackStackEntry.getDestination().getId() == R.id.TeamChoosePointFragment) {
                bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 7);
            }
            NavigateUtil.navigate(fragment, R.id.searchMainFragment, R.id.action_searchMainFragment_to_searchResultListFragment, bundle);
        } else {
            ToastUtil.showToast(R.string.zhnavi_search_no_result);
        }
    }
    /**
     * 跳转线路选择页面
     *
     * @param item 搜索结果
     */
    static void navigateToRoute(SearchMainFragment fragment,PoiItem item) {
        // A null item does nothing. Otherwise the POI becomes the destination with type 4, is
        // recorded in destination history, and the route page opens.
        if (item != null) {
            Bundle bundle = new Bundle();

            RouteDestInfo destInfo = new RouteDestInfo();
            destInfo.setDestInfo(4, new RouteDestBean(item));
            bundle.putParcelable("destinfo", destInfo);
            // 将PoiItem转换为历史记录BEAN
            ZHNaviDataTransformUtil.addDestHistory(item);
            NavigateUtil.navigate(fragment, R.id.searchMainFragment, R.id.action_searchMainFragment_to_threeRouteFragment, bundle);
        }
    }

    @Override
    public void onServerCode(int param, int msgType, int code, Object obj) {
        // Only param 2 is handled here. Per the log text, code 0 is an add and code 1 a delete;
        // msgType 0 shows success and msgType 1 shows the favorites-full toast. Every call then
        // reaches the base class.
        if (param == 2) {
            if (code == 0) {
                if (msgType == 0) {
                    Log.d("zn>>>>", "onMsg TruckNaviStatus.DO_ADD ok");
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                } else if (msgType == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                }

            } else if (code == 1) {
                if (msgType == 0) {
                    Log.d("zn>>>>", "onMsg TruckNaviStatus.DO_DEL ok");
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_has_deteled));
                } else if (msgType == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                }
            }
        }
        super.onServerCode(param, msgType, code, obj);
    }
}
