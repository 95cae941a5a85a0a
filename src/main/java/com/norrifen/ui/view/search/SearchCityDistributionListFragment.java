/*
 * Lists the cities a POI search has hits in and lets the user drill into one. onCreate builds a
 * fragment-scoped SearchResultViewModel, observes its results and hands it the search object and
 * initial result from the arguments. Tapping a row shows a querying dialog and asks the view model
 * to select that city by position. handleSearchResult then refills the city list, shows a
 * no-result toast and goes back, or forwards the result to the result list while removing this
 * screen from the back stack.
 */
package com.norrifen.ui.view.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.base.app.util.BundleHelper;

import com.welvivik.api.search.PoiSearch;
import com.welvivik.api.search.model.CityDistributionItem;
import com.welvivik.api.search.model.PoiSearchResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchCityDistributionListBinding;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.ui.view.search.adapter.SearchCityDistributionAdapter;
import com.norrifen.ui.viewmodel.search.SearchResultViewModel;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果更多城市
 */
public class SearchCityDistributionListFragment extends BaseFragment<ZhnaviFragmentSearchCityDistributionListBinding> implements View.OnClickListener, OnItemClickListener {

    private SearchResultViewModel viewModel;

    /**
     * Owned here and passed to the adapter; result updates clear and refill it in place rather
     * than replacing it.
     */
    private final List<CityDistributionItem> cityItems = new ArrayList<>();
    private SearchCityDistributionAdapter adapter;
    ZHQueryingDialog queryingDialog;

    private PoiSearch poiSearch = null;
    /**
     * Starts empty but becomes null if the arguments lack the key; initViews checks it with
     * TextUtils.isEmpty, which accepts null.
     */
    private String searchKey = "";

    /**
     * Dismisses the dialog on every callback, including null and non-success ones, which otherwise
     * change nothing. A successful result with at least one city entry replaces the list in place.
     */
    public static void handleSearchResult(SearchCityDistributionListFragment fragment, SearchResultModel searchResultModel) {
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }
        if (searchResultModel != null) {
            if (searchResultModel.getStatus() == SearchStatus.SUCCESS) {
                if (searchResultModel.getResult().getCityDistributionInfo().size() > 0) {
                    fragment.cityItems.clear();
                    fragment.cityItems.addAll(searchResultModel.getResult().getCityDistributionInfo());
                    fragment.adapter.setList(fragment.cityItems);
                } else {
                    // With no city entries and zero hits the screen closes; with no city entries
                    // but some hits the result goes straight to the result list.
                    if (BundleHelper.getResultCount(searchResultModel) == 0) {//无结果
                        Toast.makeText(fragment.getContext(), fragment.requireContext().getString(R.string.zhnavi_search_no_result), Toast.LENGTH_LONG).show();
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else {//成功
                        Bundle bundle = new Bundle();
                        bundle.putString("SEARCH_KEY", fragment.searchKey);
                        bundle.putParcelable("SEARCH_OBJ", fragment.viewModel.getPoiSearch());
                        bundle.putParcelable("SEARCH_RESULT", searchResultModel.getResult());

                        NavController controller = NavHostFragment.findNavController(fragment);
                        NavBackStackEntry backStackEntry = controller.getPreviousBackStackEntry();
                        if (backStackEntry != null && backStackEntry.getDestination().getId() == R.id.TeamChoosePointFragment) {
                            bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 7);//车队出行起点终点
                        }
                        if (backStackEntry != null) {
                            // Popping up to the previous entry, not inclusive, removes this
                            // fragment before the result list is pushed, so going back from the
                            // list skips the city screen. The page marker is set only in the team
                            // picker case, and no nearby flag is passed.
                            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(backStackEntry.getDestination().getId(), false).build();
                            NavigateUtil.navigate(fragment, R.id.searchCityDistributionListFragment, R.id.action_searchCityDistributionListFragment_to_searchResultListFragment, bundle, navOptions);
                        } else {
                            NavigateUtil.navigate(fragment, R.id.searchCityDistributionListFragment, R.id.action_searchCityDistributionListFragment_to_searchResultListFragment, bundle);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_search_city_distribution_list;
    }

    @Override
    protected void initViews() {
        if (!TextUtils.isEmpty(searchKey)) {
            binding.txtSearchKey.setText(searchKey);
        }
        adapter = new SearchCityDistributionAdapter(getContext());
        adapter.setList(cityItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.listCity.setLayoutManager(linearLayoutManager);
        binding.listCity.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider scopes the view model to this fragment, so it survives configuration
        // changes along with it.
        viewModel = new ViewModelProvider(this).get(SearchResultViewModel.class);
        viewModel.observeResult(this, (searchResultModel) -> handleSearchResult(this, searchResultModel));
        Bundle bundle = getArguments();
        if (bundle != null) {
            poiSearch = bundle.getParcelable("SEARCH_OBJ");
            searchKey = bundle.getString("SEARCH_KEY");
            PoiSearchResult data = bundle.getParcelable("SEARCH_RESULT");
            // The view model is switched only when a search object was passed; the initial result
            // read above may be null.
            if (poiSearch != null) {
                viewModel.switchPoiSearch(poiSearch, data);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        if (queryingDialog == null) {
            queryingDialog = new ZHQueryingDialog(getContext());
        }
        queryingDialog.show();
        // The adapter position is passed straight through, so it must match the order of
        // cityItems; the dialog is closed again in handleSearchResult.
        viewModel.selectCityDistribution(i);
    }
}
