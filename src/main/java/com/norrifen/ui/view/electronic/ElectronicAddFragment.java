/*
 * Search screen for picking a place to add as an electronic-eye point. Typing asks the view model
 * for suggestions, and submitting runs a POI search around the car position. Results come back
 * through the view model's LiveData to the static handlers, which either open the result list or
 * open a point page. Point pages get ELECTRONIC_PAGEIN 2 and the routeFlag from this fragment's
 * own arguments, and the result list also gets the flag, so it is carried along the add flow.
 * Tapped history and suggestion rows either start a new keyword search or are turned into an
 * ElectronEyeBean of type 2 and passed on.
 */
package com.norrifen.ui.view.electronic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.welvivik.api.search.PoiSearchQuery;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicAddBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.favorite.list.SearchHistoryView;
import com.norrifen.ui.view.favorite.list.SearchSuggestView;
import com.norrifen.ui.view.route.customizeview.RouteSearchBarView;
import com.norrifen.ui.viewmodel.electronic.ElectronicAddViewModel;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.List;

public class ElectronicAddFragment extends BaseFragment<ZhnaviFragmentElectronicAddBinding> implements View.OnClickListener {
    private ElectronicAddViewModel viewModel;
    private SearchHistoryView historyAdapter;
    private SearchSuggestView poiAdapter;
    private int routeFlag = 0;//点位是否存在于途径点0:不存在  1：存在

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_electronic_add;
    }

    /**
     * This method reads viewModel, so it must run after onCreate has created it. The item
     * listeners are field initialisers, so they already exist when they are attached here.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected void initViews() {
        //"onClick"回调
        binding.setOnClickListener(this);

        //搜索
        binding.searchBar.setBtnSearchClickListener(new RouteSearchBarView.OnSearchBarListener() {
            @Override
            public void onSearchClick(String keyword) {
                searchPoi(keyword);
            }

            @Override
            public void onSearchInputChanged(String keyword) {
                requestSuggestions(keyword);
                // The typed keyword is stored on the fragment so a rebuilt view can restore it
                // further down.
                ElectronicAddFragment.this.keyword = keyword;
            }
        });
        binding.searchBar.showNameOrAddressHint();

        //历史选择列表
        historyAdapter = new SearchHistoryView(binding.historyList);
        historyAdapter.setOnItemListener(historyItemListener);
        historyAdapter.setOnItemChildListener(historyChildListener);
        //联想选择列表
        poiAdapter = new SearchSuggestView(binding.suggestList);
        poiAdapter.setOnItemListener(poiItemListener);
        poiAdapter.setOnItemChildListener(poiChildListener);

        // History that has already loaded is shown at once; later changes arrive through the
        // observer set up in onCreate.
        if (viewModel.getSearchHistoryLiveData().getValue() != null) {
            historyAdapter.showHistory(viewModel.getSearchHistoryLiveData().getValue());
        }

        //恢复已输入的关键字
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchBar.setText(keyword);
            requestSuggestions(keyword);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as 0, meaning the point is not on the route.
            routeFlag = bundle.getInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            NavHostFragment.findNavController(this).popBackStack();
        } else if (v.getId() == R.id.view_choose_point_from_map) {//地图上选点
            AppState.hideKeyboard(getContext(), getActivity());

            Bundle bundle = new Bundle();
            bundle.putInt("ELECTRONIC_PAGEIN", 2);
            bundle.putInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE", routeFlag);
            NavigateUtil.navigate(this,
                    R.id.electronicAddFragment,
                    R.id.action_electronicAdd_to_ElectronicPointChoiceFragment,
                    bundle);
        }else if (v.getId() == R.id.view_choose_point_my_position) {//当前定位选点
            // Reverse geocodes the car position; the result reaches onReverseGeocodeResult, which
            // opens the location page.
            viewModel.reverseGeocode(CarPositionTracker.getInstance().getPosition());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observers use the fragment as lifecycle owner, so they are registered once per
        // fragment instance here rather than once per view.
        viewModel = new ViewModelProvider(this).get(ElectronicAddViewModel.class);
        //关键字搜索返回
        viewModel.getSearchLiveData().observe(this, model -> onSearchResult(ElectronicAddFragment.this,model));
        //联想结果返回
        viewModel.getSuggestLiveData().observe(this, model -> updateSearchResult(ElectronicAddFragment.this,model));
        //历史记录更新
        viewModel.getSearchHistoryLiveData().observe(this, this::updateHistory);
        //逆地址解析结果
        viewModel.getGeocoderLiveData().observe(this, model -> onReverseGeocodeResult(this,model));
    }

    /**
     * Hides the keyboard before teardown so it does not stay open after this screen closes.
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
     * Only a successful result navigates; a null or failed result does nothing.
     */
    public static void onReverseGeocodeResult(ElectronicAddFragment fragment, ReverseGeocoderModel data) {
        if (data != null && data.searchStatus == SearchStatus.SUCCESS) {
            fragment.navigateToLocation(data.poiBean);
        }
    }
    public static void onSearchResult(ElectronicAddFragment fragment, SearchResultModel data) {
        if (data != null && data.getStatus() == SearchStatus.SUCCESS) {
            AppState.hideKeyboard(fragment.getContext(), fragment.getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", fragment.viewModel.getKeyword());
            bundle.putParcelable("SEARCH_OBJ", fragment.viewModel.getPoiSearch());
            bundle.putParcelable("SEARCH_RESULT", data.getResult());

            // An empty result only shows a toast and stays on this page. Otherwise the list page
            // opens with source code 8, the keyword, the query object and the result.
            if (data.getResult().getPoiInfo().size() == 0) {
                Toast.makeText(fragment.getContext(), fragment.getContext().getString(R.string.zhnavi_search_no_result), Toast.LENGTH_LONG).show();
            } else {
                bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 8);
                bundle.putInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE", fragment.routeFlag);
                NavigateUtil.navigate(fragment,
                        R.id.electronicAddFragment,
                        R.id.action_electronicAdd_to_searchResultListFragment,
                        bundle);
            }
        }
    }
    public static void updateSearchResult(ElectronicAddFragment fragment, SearchResultModel data) {
        // The point-choice shortcuts show only when there is at least one suggestion. The model
        // and its result must not be null.
        fragment.binding.choosePointLayout.setVisibility(data.getResult().getPoiInfo().size() > 0 ? View.VISIBLE : View.GONE);

        fragment.poiAdapter.showSearchResult(data);
    }

    private void requestSuggestions(String keyword) {
        // Empty text hides the shortcuts and sends no request.
        if (TextUtils.isEmpty(keyword)) {
            binding.choosePointLayout.setVisibility(View.GONE);
        } else {
            viewModel.getSuggestLiveData().requestSuggestions(keyword);
        }
    }

    private void searchPoi(String keyword) {
        // The keyword goes onto the view model first, because onSearchResult reads it back for the
        // result page.
        viewModel.setKeyword(keyword);

        LatLng position = CarPositionTracker.getInstance().getPosition();
        // The search is centred on the current car position.
        PoiSearchQuery poiSearchQuery = new PoiSearchQuery(keyword, position);
        viewModel.search(poiSearchQuery);
    }

    public void updateHistory(List<SearchHistoryBean> searchHistoryBeans) {
        if (searchHistoryBeans == null) {
            return;
        }
        historyAdapter.showHistory(searchHistoryBeans);
    }

    /**
     * Tapping a history row repeats its keyword search. For a saved place with no keyword, it
     * converts the row to a POI and opens the point-choice page.
     */
    private final SearchHistoryView.ItemClickListener historyItemListener = (itemPos, view) -> {
        SearchHistoryBean searchHistory = viewModel.getSearchHistory(itemPos);
        if (searchHistory != null && !TextUtils.isEmpty(searchHistory.keyword)) {
            searchPoi(searchHistory.keyword);
        } else {
            PoiItem poiItem = ZHNaviDataTransformUtil.SearchHistory2PoiItem(searchHistory);
            if (poiItem != null) {
                navigateToPointChoice(ElectronicAddFragment.this, poiItem);
            }
        }
    };
    /**
     * The row's child view does the same, except that a saved place opens the location page.
     */
    private final SearchHistoryView.ItemChildClickListener historyChildListener = (itemPos, view) -> {
        SearchHistoryBean searchHistory = viewModel.getSearchHistory(itemPos);
        if (searchHistory != null && !TextUtils.isEmpty(searchHistory.keyword)) {
            searchPoi(searchHistory.keyword);
        } else {
            PoiItem poiItem = ZHNaviDataTransformUtil.SearchHistory2PoiItem(searchHistory);
            if (poiItem != null) {
                navigateToLocation(poiItem);
            }
        }
    };
    /**
     * A suggestion without an address is searched by its name as a keyword. Any other non-null
     * suggestion opens the location page.
     */
    private final SearchSuggestView.ItemChildClickListener poiChildListener = (poiItemPos, view) -> {
        PoiItem poiItem = viewModel.getSuggestItem(poiItemPos);
        if (poiItem != null && TextUtils.isEmpty(poiItem.getAddress())) {
            searchPoi(poiItem.getName());
        } else if (poiItem != null) {
            navigateToLocation(poiItem);
        }
    };
    /**
     * Same split as the child listener, except that a suggestion with an address opens the
     * point-choice page.
     */
    private final SearchSuggestView.ItemClickListener poiItemListener = (itemPos, view) -> {
        PoiItem poiItem = viewModel.getSuggestItem(itemPos);
        if (poiItem != null && TextUtils.isEmpty(poiItem.getAddress())) {
            searchPoi(poiItem.getName());
        } else {
            navigateToPointChoice(ElectronicAddFragment.this, poiItem);
        }
    };
    /**
     * Package-level entry point that runs searchPoi on the given fragment.
     */
    static void searchFromBar(ElectronicAddFragment fragment, String keyword) {
        fragment.searchPoi(keyword);
    }
    /**
     * Converts the POI, marks it as type 2 and opens the point-choice page. It differs from
     * navigateToLocation only in the navigation action.
     */
    static void navigateToPointChoice(ElectronicAddFragment fragment, PoiItem poiItem) {
        AppState.hideKeyboard(fragment.getContext(), fragment.getActivity());
        Bundle bundle = new Bundle();
        bundle.putInt("ELECTRONIC_PAGEIN", 2);
        bundle.putInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE", fragment.routeFlag);
        ElectronEyeBean electronEyeBean = ZHNaviDataTransformUtil.poi2Electronic(poiItem);
        electronEyeBean.type = 2;
        bundle.putParcelable("ELECTRONIC_DETAIL", electronEyeBean);
        NavigateUtil.navigate(fragment,
                R.id.electronicAddFragment,
                R.id.action_electronicAdd_to_ElectronicPointChoiceFragment,
                bundle);
    }
    private void navigateToLocation(PoiItem poiItem) {
        AppState.hideKeyboard(getContext(), getActivity());
        Bundle bundle = new Bundle();
        bundle.putInt("ELECTRONIC_PAGEIN", 2);
        bundle.putInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE", routeFlag);
        ElectronEyeBean electronEyeBean = ZHNaviDataTransformUtil.poi2Electronic(poiItem);
        electronEyeBean.type = 2;
        bundle.putParcelable("ELECTRONIC_DETAIL", electronEyeBean);
        NavigateUtil.navigate(this,
                R.id.electronicAddFragment,
                R.id.action_electronicAdd_to_ElectronicLocationFragment,
                bundle);
    }

    /**
     * Last typed keyword, kept on the fragment instance so initViews can restore it.
     */
    String keyword = null;
}
