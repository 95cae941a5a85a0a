/*
 * Lets the user pick a place to store as a favorite, from search history, live suggestions, a
 * keyword search, the map, or the car's current position. onCreate creates the view model and
 * subscribes to its search, suggest, history and reverse-geocode streams and to the shared
 * favorites list. It then reads the favorite type and source page from the arguments, and
 * initViews wires the search bar and the two list views. A row click either reruns a keyword
 * search, opens the point-choice screen, adds the place here, or saves it and pops back to the
 * map. The server's answer to an add arrives in onServerCode, which shows a toast and, for some
 * source pages, leaves the screen.
 */
package com.norrifen.ui.view.favorite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.FavoriteBean.FavoriteType;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.welvivik.api.search.PoiSearchQuery;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavoriteAddBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.favorite.list.SearchHistoryView;
import com.norrifen.ui.view.favorite.list.SearchSuggestView;
import com.norrifen.ui.view.route.customizeview.RouteSearchBarView;
import com.norrifen.ui.viewmodel.favorite.FavoriteAddViewModel;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;
import common.base.app.util.BundleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the binding's click listener, so the back, map, my-position and favorites
 * buttons are all dispatched by view id in onClick.
 */
public class FavoriteAddFragment extends BaseFragment<ZhnaviFragmentFavoriteAddBinding> implements View.OnClickListener {
    /**
     * Created in onCreate, before initViews and every listener and callback use it.
     */
    private FavoriteAddViewModel viewModel;

    //common favorite, 1=home, 2=company
    private int favoriteType = FavoriteType.TYPE_NORMAL;
    /**
     * Source page read from the arguments and forwarded to every next screen. Value 5 selects edit
     * mode, a different hint and a different success toast; 0, 1 and 3 pop back after a successful
     * save.
     */
    private int fromWhichPage = 0;

    /**
     * Both list views are built in initViews, so they are only valid while a view exists.
     */
    private SearchHistoryView historyAdapter;
    private SearchSuggestView searchAdapter;
    /**
     * Kept so that a second duplicate hit while the dialog is still showing does not open another
     * one.
     */
    ZHCustomDialog dialog;
    /**
     * Last text the search bar reported; it lives on the fragment instance, so initViews can put
     * it back after the view is recreated.
     */
    String inputText = null;

    /**
     * A history row that holds a keyword reruns that search; a row that holds a place opens the
     * point-choice screen with the favorite type, source page and place.
     */
    private final SearchHistoryView.ItemClickListener historyItemListener = new SearchHistoryView.ItemClickListener() {
        @Override
        public void onHistoryItemClick(int position, View itemView) {
            SearchHistoryBean sh = viewModel.getSearchHistory(position);
            if (sh != null && !TextUtils.isEmpty(sh.keyword)) {
                searchKeyword(sh.keyword);
                return;
            }

            // Reached only when sh is null or has an empty keyword, so the row is treated as a
            // stored place.
            PoiItem poiItem = ZHNaviDataTransformUtil.SearchHistory2PoiItem(sh);

            Bundle bundle = new Bundle();
            bundle.putInt("FAVORITE_TYPE", favoriteType);
            bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", fromWhichPage);
            bundle.putParcelable("FAVORITE_DETAIL", poiItem);
            NavigateUtil.navigate(FavoriteAddFragment.this, R.id.favoriteAddFragment, R.id.action_favoriteAdd_to_favoritePointChoiceFragment, bundle);
        }
    };
    /**
     * Child clicks on a history row: item_img adds the place with a duplicate check and stays
     * here, while item_confirm saves it with this screen's type and returns to the map.
     */
    private final SearchHistoryView.ItemChildClickListener historyItemChildListener = new SearchHistoryView.ItemChildClickListener() {
        @Override
        public void onHistoryItemChildClick(int position, View clickView) {
            SearchHistoryBean sh = viewModel.getSearchHistory(position);
            if (sh != null && !TextUtils.isEmpty(sh.keyword)) {
                searchKeyword(sh.keyword);
                return;
            }

            PoiItem poiItem = ZHNaviDataTransformUtil.SearchHistory2PoiItem(sh);
            if (poiItem != null) {
                if (clickView.getId() == R.id.item_img) {
                    addFavorite(poiItem);
                } else if (clickView.getId() == R.id.item_confirm) {
                    saveFavoriteAndPopBack(poiItem);
                }
            }
        }
    };
    /**
     * Same split as the history child listener, applied to suggestion rows.
     */
    private final SearchSuggestView.ItemChildClickListener searchItemChildListener = new SearchSuggestView.ItemChildClickListener() {
        @Override
        public void onSuggestItemChildClick(int position, View clickView) {
            PoiItem poiItem = viewModel.getSuggestItem(position);
            // A suggestion without an address is treated as a keyword, so its name is searched
            // instead of being stored as a place.
            if (poiItem != null && TextUtils.isEmpty(poiItem.getAddress())) {
                searchKeyword(poiItem.getName());
                return;
            }

            if (poiItem != null) {
                if (clickView.getId() == R.id.item_img) {
                    addFavorite(poiItem);
                } else if (clickView.getId() == R.id.item_confirm) {
                    saveFavoriteAndPopBack(poiItem);
                }
            }
        }
    };
    /**
     * A suggestion with an address opens the point-choice screen, carrying the same three extras
     * as a history place.
     */
    private final SearchSuggestView.ItemClickListener searchItemListener = new SearchSuggestView.ItemClickListener() {
        @Override
        public void onSuggestItemClick(int position, View itemView) {
            PoiItem poiItem = viewModel.getSuggestItem(position);
            if (poiItem != null && TextUtils.isEmpty(poiItem.getAddress())) {
                searchKeyword(poiItem.getName());
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("FAVORITE_TYPE", favoriteType);
            bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", fromWhichPage);
            bundle.putParcelable("FAVORITE_DETAIL", poiItem);
            NavigateUtil.navigate(FavoriteAddFragment.this, R.id.favoriteAddFragment, R.id.action_favoriteAdd_to_favoritePointChoiceFragment, bundle);
        }
    };

    /**
     * Called on every input change and when initViews restores the saved text.
     */
    private void onSearchTextChanged(String s) {
        // Empty input sends no suggest request and only hides groupSuggest. Suggestions reappear once
        // text is typed again.
        if (TextUtils.isEmpty(s)) {
            binding.groupSuggest.setVisibility(View.GONE);
            return;
        }
        // The answer comes back through the suggest LiveData and is shown by
        // updateSearchResultView.
        viewModel.getSuggestLiveData().requestSuggestions(s);
    }

    /**
     * The keyword is stored in the view model so onSearchResult can read it back for the
     * result-list bundle. The search is centred on the car's last known position.
     */
    private void searchKeyword(String keyword) {
        viewModel.setKeyword(keyword);
        LatLng lastServicePoint = CarPositionTracker.getInstance().getPosition();
        PoiSearchQuery searchQuery = new PoiSearchQuery(keyword, lastServicePoint);
        viewModel.search(searchQuery);
    }

    /**
     * A null list is ignored and the rows already shown stay.
     */
    public void onHistoryChanged(List<SearchHistoryBean> shList) {
        if (shList == null) {
            return;
        }
        historyAdapter.showHistory(shList);
    }

    /**
     * The adapter gets the result even when the group is hidden. For example, a count of 3 shows
     * the group and a count of 0 hides it.
     */
    private void updateSearchResultView(final SearchResultModel result) {
        // Visibility follows the result count, so a result with no entries hides groupSuggest.
        binding.groupSuggest.setVisibility(BundleHelper.getResultCount(result) > 0 ? View.VISIBLE : View.GONE);
        searchAdapter.showSearchResult(result);
    }

    /**
     * Only a SUCCESS result is handled; any other status, or a null result, leaves the screen
     * unchanged. The keyboard is hidden first because either branch below ends the typing.
     */
    private void onSearchResult(final SearchResultModel result) {
        if (result != null && result.getStatus() == SearchStatus.SUCCESS) {
            AppState.hideKeyboard(getContext(), getActivity());

            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", this.viewModel.getKeyword());
            bundle.putParcelable("SEARCH_OBJ", this.viewModel.getPoiSearch());
            bundle.putParcelable("SEARCH_RESULT", result.getResult());

            // With zero places the toast is shown and the screen stays. Otherwise the source page
            // is mapped for the result list: 5 becomes 13 and any other value becomes 6.
            if (result.getResult().getPoiInfo().size() == 0) {
                Toast.makeText(getContext(), getContext().getString(R.string.zhnavi_search_no_result), Toast.LENGTH_LONG).show();
            } else {
                bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", fromWhichPage);

                if (fromWhichPage == 5)
                    bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 13);
                else
                    bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 6);
                bundle.putInt("FAVORITE_TYPE", favoriteType);
                NavigateUtil.navigate(FavoriteAddFragment.this, R.id.favoriteAddFragment, R.id.action_favoriteAdd_to_searchResultListFragment, bundle);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_favorite_add;
    }

    /**
     * Runs after onCreate, so viewModel and fromWhichPage are already set when it is reached.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        binding.viewSearchBar.setBtnSearchClickListener(new RouteSearchBarView.OnSearchBarListener() {
            @Override
            public void onSearchClick(String inputData) {
                searchKeyword(inputData);
            }

            @Override
            public void onSearchInputChanged(String inputData) {
                onSearchTextChanged(inputData);
                inputText = inputData;
            }
        });

        historyAdapter = new SearchHistoryView(binding.listHistory);
        historyAdapter.setOnItemListener(this.historyItemListener);
        historyAdapter.setOnItemChildListener(this.historyItemChildListener);

        searchAdapter = new SearchSuggestView(binding.listSuggest);
        searchAdapter.setOnItemListener(this.searchItemListener);
        searchAdapter.setOnItemChildListener(this.searchItemChildListener);

        // The history observer is bound to the fragment rather than the view, so it does not
        // redeliver an unchanged value to a recreated view. The current list is pushed into the
        // new adapter here instead.
        if (viewModel.getSearchHistoryLiveData().getValue() != null) {
            historyAdapter.showHistory(viewModel.getSearchHistoryLiveData().getValue());
        }

        // restore the text typed before the view was recreated
        if (!TextUtils.isEmpty(inputText)) {
            binding.viewSearchBar.setText(inputText);
            // Asks for suggestions again, so the suggest list matches the restored text.
            onSearchTextChanged(inputText);
        }

        // Source 5 switches both lists to edit mode, swaps the visibility of emptyLayout and
        // contentLayout, and changes the search hint.
        if (fromWhichPage == 5) {
            searchAdapter.setEditMode(true);
            historyAdapter.setEditMode(true);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.viewSearchBar.setHint(R.string.zhnavi_map_menu_hint);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.viewSearchBar.showFavoritePlaceHint();
            searchAdapter.setEditMode(false);
            historyAdapter.setEditMode(false);
        }
    }

    /**
     * Every button handled here passes the favorite type on to the next screen where one is
     * opened.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            NavHostFragment.findNavController(FavoriteAddFragment.this).popBackStack();
        } else if (id == R.id.view_choose_point_from_map) {
            Bundle bundle = new Bundle();
            bundle.putInt("FAVORITE_TYPE", favoriteType);
            bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", fromWhichPage);
            NavigateUtil.navigate(FavoriteAddFragment.this, R.id.favoriteAddFragment, R.id.action_favoriteAdd_to_favoritePointChoiceFragment, bundle);
        } else if (id == R.id.view_choose_point_my_position) {
            // The address lookup is asynchronous. Its answer reaches onReverseGeocodeResult, which
            // adds the place as a favorite.
            LatLng position = CarPositionTracker.getInstance().getPosition();
            viewModel.reverseGeocode(position);
        } else if (id == R.id.btn_favor) {
            // This list is the filtered one from onFavoriteListChanged. With no ordinary favorites
            // a toast is shown and no navigation happens.
            if (viewModel.getFavorites().size() == 0) {
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_map_menu_common_place_no_favor));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("FAVORITE_TYPE", favoriteType);
            NavigateUtil.navigate(FavoriteAddFragment.this, R.id.favoriteAddFragment, R.id.action_favoriteAddFragment_to_commonFavoriteListFragment, bundle);
        }
    }

    /**
     * The observers are bound to the fragment lifecycle, so they survive view recreation.
     * Arguments are read after them, and getInt returns 0 for a missing key.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FavoriteAddViewModel.class);

        viewModel.getSearchLiveData().observe(this, this::onSearchResult);
        viewModel.getSuggestLiveData().observe(this, this::updateSearchResultView);
        viewModel.getSearchHistoryLiveData().observe(this, this::onHistoryChanged);
        globalViewModel.observeFavorites(this, this::onFavoriteListChanged);
        viewModel.getReverseGeocoderLiveData().observe(this, this::onReverseGeocodeResult);

        Bundle bundle = getArguments();
        if (bundle != null) {
            favoriteType = bundle.getInt("FAVORITE_TYPE");
            fromWhichPage = bundle.getInt("ADD_FAVORITE_FROM_WHICH_PAGE");
        }
    }

    /**
     * Statuses other than SUCCESS are ignored without feedback.
     */
    public void onReverseGeocodeResult(final ReverseGeocoderModel info) {
        if (info == null) {
            return;
        }
        if (info.searchStatus == SearchStatus.SUCCESS) {
            addFavorite(info.poiBean);
        }
    }

    /**
     * The filtered list goes into the view model, where onClick reads its size for the favorites
     * button.
     */
    private void onFavoriteListChanged(List<FavoriteBean> favorites) {
        if (favorites != null) {
            // keep only favorites whose type is not 1, 2, 3 or 4
            List<FavoriteBean> all = new ArrayList<>();
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).favoriteType != FavoriteType.TYPE_HOME && favorites.get(i).favoriteType != FavoriteType.TYPE_COMPANY && favorites.get(i).favoriteType != FavoriteType.TYPE_PARK && favorites.get(i).favoriteType != FavoriteType.TYPE_LOGISTIC) {
                    all.add(favorites.get(i));
                }
            }

            viewModel.setFavorites(all);
        }
    }

    /**
     * The type is forced only for home or company; any other screen type keeps whatever
     * poi2Favorite set. A duplicate opens a confirm dialog whose FavoriteAddDialogListener
     * receives this fragment and the bean, and the method returns without adding anything.
     */
    private void addFavorite(PoiItem poiItem) {
        if (poiItem != null) {
            FavoriteBean favoriteBean = ZHNaviDataTransformUtil.poi2Favorite(poiItem);
            if (favoriteType == FavoriteType.TYPE_HOME) {
                favoriteBean.favoriteType = FavoriteType.TYPE_HOME;
            } else if (favoriteType == FavoriteType.TYPE_COMPANY) {
                favoriteBean.favoriteType = FavoriteType.TYPE_COMPANY;
            }
            // The duplicate check uses the shared, unfiltered favorites list, so home and company
            // entries count too.
            if (FavoriteUtil.getInstance().CheckFavoriteExist(BaseFragment.globalViewModel.getFavoriteLiveData().getValue(), favoriteBean)) {
                if (dialog == null || !dialog.isShowing()) {
                    dialog = new ZHCustomDialog(getContext());
                    dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    dialog.setExtraText(getString(R.string.zhnavi_favorite_exist));
                    dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                    dialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_ok));
                    dialog.setOnClickLeftAndRightBtnListener(new FavoriteAddDialogListener(this, favoriteBean));
                    dialog.show();
                }
                return;
            }

            // only one home and one company may exist, so the old one is removed first
            if (favoriteBean.favoriteType == FavoriteType.TYPE_HOME) {
                // A negative index means no home entry exists, so nothing is deleted.
                int idx = FavoriteUtil.getInstance().CheckExistHome(BaseFragment.globalViewModel.getFavoriteLiveData().getValue());
                if (idx >= 0) {
                    UserDataManager.getInstance().deleteFavorite(BaseFragment.globalViewModel.getFavoriteLiveData().getValue().get(idx));
                }
            }
            if (favoriteBean.favoriteType == FavoriteType.TYPE_COMPANY) {
                int idx = FavoriteUtil.getInstance().CheckExistCompany(BaseFragment.globalViewModel.getFavoriteLiveData().getValue());
                if (idx >= 0) {
                    UserDataManager.getInstance().deleteFavorite(BaseFragment.globalViewModel.getFavoriteLiveData().getValue().get(idx));
                }
            }
            // The outcome of the add is reported later through onServerCode.
            UserDataManager.getInstance().addFavorite(favoriteBean);
        }
    }

    /**
     * Applies this screen's favorite type as is and skips the duplicate check that addFavorite
     * performs.
     */
    void saveFavoriteAndPopBack(PoiItem poiItem) {
        FavoriteBean favoriteBean = ZHNaviDataTransformUtil.poi2Favorite(poiItem);
        favoriteBean.favoriteType = favoriteType;
        UserDataManager.getInstance().addFavorite(favoriteBean);
        NavController controller = NavHostFragment.findNavController(FavoriteAddFragment.this);
        // The place is put on the map entry's saved state before popping, so the map screen can
        // read COMMON_PLACE_POI when it resumes. browseMapFragment must be on the back stack,
        // because NavController.getBackStackEntry throws IllegalArgumentException otherwise.
        controller.getBackStackEntry(R.id.browseMapFragment).getSavedStateHandle().set("COMMON_PLACE_POI", poiItem);
        // Passing false keeps browseMapFragment itself on the stack and removes only the screens
        // above it.
        NavigateUtil.popBackStack(FavoriteAddFragment.this, R.id.browseMapFragment, false);
    }

    /**
     * Hides the keyboard before the base class tears the fragment down.
     */
    @Override
    public void onDestroy() {
        AppState.hideKeyboard(getContext(), getActivity());
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only requestType 2 with extra 0 is handled here. Status 0 means success and status 1 means
     * the favorites are full. After a success, source pages 0, 1 and 3 pop back, and the others
     * stay on this screen.
     */
    @Override
    public void onServerCode(int requestType, int status, int extra, Object userData) {
        if (requestType == 2 && extra == 0) {
            if (status == 0) {
                if (fromWhichPage == 5) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_map_menu_common_place_set_success));
                } else {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                }

                if (fromWhichPage == 0) {
                    NavHostFragment.findNavController(FavoriteAddFragment.this).popBackStack();
                } else if (fromWhichPage == 1) {
                    NavHostFragment.findNavController(FavoriteAddFragment.this).popBackStack();
                } else if (fromWhichPage == 3) {
                    NavHostFragment.findNavController(FavoriteAddFragment.this).popBackStack();
                }
            } else if (status == 1) {
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
            }
        }

        // The base class is called for every code, whether it was handled above or not.
        super.onServerCode(requestType, status, extra, userData);
    }
}
