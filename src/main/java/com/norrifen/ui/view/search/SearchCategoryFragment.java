/*
 * Shows a grid of POI category buttons and turns a tap into either a nearby keyword search or a
 * highway entrance or exit search around a chosen centre, then forwards any hits to the search
 * result list. onCreate reads the navigation arguments and registers observers on
 * SearchPanelViewModels. onItemClick starts a query and shows a querying dialog, and the static
 * handle methods receive the LiveData results, dismiss the dialog and then navigate or toast. The
 * fields nearby, poiItem, searchKey and fromPage are shared by all of these and copied into the
 * outgoing bundles, so they reflect whatever is set when a result arrives. In nearby mode the
 * title shows the centre POI's name, which comes either from the arguments or from a
 * reverse-geocode result.
 */
package com.norrifen.ui.view.search;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.map.ZHMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchCategoryBinding;
import com.norrifen.util.Utils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.search.SearchMoreCategoryItemBean;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.ui.view.search.adapter.SearchMoreCategoryAdapter;
import com.norrifen.ui.viewmodel.search.SearchPanelViewModels;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.list.MyGridLayoutManager;
import com.norrifen.util.list.RecycleViewItemDecoration;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import common.base.app.util.BundleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地搜索页面
 */
public class SearchCategoryFragment extends BaseFragment<ZhnaviFragmentSearchCategoryBinding> implements View.OnClickListener, OnItemClickListener {
    /**
     * Threshold compared against TruckNaviUtils.calculateLineDistance between the car position and
     * the geocoded POI; at or under it the POI is renamed to the user's own location.
     */
    private static final int START_SEARCH_DISTANCE = 20;

    private SearchPanelViewModels viewModel;
    private boolean nearby;//是否是周边搜索
    private String searchKey;//用于获取poi对象
    private PoiItem poiItem;//用于周边搜素
    private int fromPage;//从哪个页面跳过来的

    /**
     * Backing list handed to the adapter; initViews clears and refills it, so recreating the view
     * does not duplicate entries.
     */
    private List<SearchMoreCategoryItemBean> categoryItems = new ArrayList<>();
    private SearchMoreCategoryAdapter categoryAdapter;

    /**
     * Created lazily on the first category tap and reused afterwards; each result handler
     * dismisses it if it exists.
     */
    ZHQueryingDialog queryingDialog;

    /**
     * Receives reverse-geocode results, which are only observed when the fragment came from page 5
     * without a POI. FAILURE, or any status other than SUCCESS, leaves poiItem untouched. SUCCESS
     * replaces poiItem even when nearby is false, so a later category tap searches around that
     * point.
     */
    public static void handleReverseGeocode(SearchCategoryFragment fragment, ReverseGeocoderModel info) {
        if (info == null) {
            return;
        }

        if (info.searchStatus == SearchStatus.FAILURE) {
            return;
        }

        if (info.searchStatus == SearchStatus.SUCCESS) {
            fragment.poiItem = info.poiBean;
            if (fragment.nearby) {
                if (fragment.poiItem != null) {
                    double dis = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), fragment.poiItem.getPosition());
                    // For example, a POI 15 units from the car is at or under 20 and becomes
                    // "我的位置" (my location), while one 25 away keeps its own name; the title is
                    // refreshed in both cases.
                    if (dis <= START_SEARCH_DISTANCE) {
                        fragment.poiItem.setName("我的位置");
                    }

                    fragment.updateSearchHint();
                }
            }
        }
    }

    /**
     * Observer for keyword searches started in onItemClick. Every status dismisses the querying
     * dialog. A non-success shows the model's message, a success with zero hits shows the
     * no-result toast, and only a non-empty success navigates.
     */
    public static void handleSearchResult(SearchCategoryFragment fragment, SearchResultModel result) {
        if (result == null) {
            return;
        }

        if (result.getStatus() == SearchStatus.SUCCESS) {
            if (fragment.queryingDialog != null) {
                fragment.queryingDialog.dismiss();
            }
            if (BundleHelper.getResultCount(result) == 0) {//无结果
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            } else {//成功
                // The bundle carries searchKey, fromPage and nearby as they stand when the result
                // arrives, plus the search object held by the view model.
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_KEY", fragment.searchKey);
                bundle.putParcelable("SEARCH_OBJ", fragment.viewModel.getSearchResultViewModel().getPoiSearch());
                bundle.putParcelable("SEARCH_RESULT", result.getResult());
                bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", fragment.fromPage);
                bundle.putBoolean("SEARCH_IS_NEARBY", fragment.nearby);
                AppState.hideKeyboard(fragment.requireContext(), fragment.requireActivity());
                NavController controller = NavHostFragment.findNavController(fragment);
                // The page marker written above is overwritten with 7 only when the screen below
                // this one is the team point picker; otherwise fromPage is passed on unchanged.
                NavBackStackEntry backStackEntry = controller.getPreviousBackStackEntry();
                if (backStackEntry != null && backStackEntry.getDestination().getId() == R.id.TeamChoosePointFragment) {
                    bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 7);//车队出行起点终点
                }
                NavigateUtil.navigate(fragment, R.id.searchCategoryFragment, R.id.action_searchCategoryFragment_to_searchResultListFragment, bundle);
            }
        } else {
            if (fragment.queryingDialog != null) {
                fragment.queryingDialog.dismiss();
            }
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * Observer for highway entrance and exit lists. There is no status to check: a null or empty
     * list counts as no result, and anything else is passed as a parcelable list with
     * SEARCH_IS_HIGH_WAY set to true instead of a SEARCH_OBJ and SEARCH_RESULT pair.
     */
    public static void handleHighWayList(SearchCategoryFragment fragment, ArrayList itemsList) {
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }
        if (itemsList == null || itemsList.size() == 0) {
            ToastUtil.showToast(R.string.zhnavi_search_no_result);
        } else {
            //成功
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", fragment.searchKey);
            bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", fragment.fromPage);
            bundle.putBoolean("SEARCH_IS_NEARBY", fragment.nearby);
            bundle.putBoolean("SEARCH_IS_HIGH_WAY", true);
            bundle.putParcelableArrayList("SEARCH_HIGH_WAY_LIST", itemsList);
            AppState.hideKeyboard(fragment.requireContext(), fragment.requireActivity());
            NavController controller = NavHostFragment.findNavController(fragment);
            NavBackStackEntry backStackEntry = controller.getPreviousBackStackEntry();
            if (backStackEntry != null && backStackEntry.getDestination().getId() == R.id.TeamChoosePointFragment) {
                bundle.putInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE", 7);//车队出行起点终点
            }
            NavigateUtil.navigate(fragment, R.id.searchCategoryFragment, R.id.action_searchCategoryFragment_to_searchResultListFragment, bundle);
        }
    }

    /**
     * Builds the nearby-mode title. A null poiItem or an empty name gives the generic hint;
     * otherwise the name is cut to 10 characters plus "..." and coloured.
     */
    private void updateSearchHint() {
        String name = poiItem != null ? poiItem.getName() : "";
        if (TextUtils.isEmpty(name)) {
            binding.titleText.setText("搜索周边的兴趣点");
        } else {
            int textColor = getResources().getColor(R.color.text_color_n_2_1_002grey1_80);
            ForegroundColorSpan span = new ForegroundColorSpan(textColor);
            if (name.length() > 10) {
                name = name.substring(0, 10) + "...";
            }
            String title = BundleHelper.format("在 ", name, " 周边搜索");
            SpannableString spannableInfo = new SpannableString(title);
            // The span starts at 2, the length of the "在 " prefix passed first, and covers the
            // possibly shortened name; a 12-character name becomes 13 characters (10 plus "...")
            // and the span runs from 2 to 15.
            spannableInfo.setSpan(span, 2, 2 + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.titleText.setText(spannableInfo);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_search_category;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Three columns in portrait and five in landscape.
        if (isPortrait()) {
            binding.categoryList.setLayoutManager(new MyGridLayoutManager(getActivity(), 3));
        } else {
            binding.categoryList.setLayoutManager(new MyGridLayoutManager(getActivity(), 5));
        }

        categoryItems.clear();
        categoryItems.addAll(viewModel.buildCategoryItems(requireContext()));

        categoryAdapter = new SearchMoreCategoryAdapter(R.layout.zhnavi_item_search_more_category_content, R.layout.zhnavi_item_search_more_category_title, categoryItems);
        binding.categoryList.setAdapter(categoryAdapter);
        binding.categoryList.addItemDecoration(new RecycleViewItemDecoration());
        categoryAdapter.setOnItemClickListener(this);

        // nearby selects which of the two layouts is visible; only nearby mode needs the title
        // hint, which reads poiItem as set in onCreate.
        if (nearby) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.listLayout.setVisibility(View.GONE);
            updateSearchHint();
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back || id == R.id.group_back) {
            NavigateUtil.popBackStack(this);
        }
        // The title button returns to the main search screen carrying the nearby flag, searchKey
        // and poiItem. If that screen is directly below, the values go into its SavedStateHandle
        // and the stack is popped back to it rather than pushing a second copy. Any other screen
        // below gets a fresh navigation with a bundle, and with nothing below the tap does
        // nothing.
        if (id == R.id.btn_title) {
            NavController controller = NavHostFragment.findNavController(this);
            NavBackStackEntry entry = controller.getPreviousBackStackEntry();
            if (entry != null) {
                if (entry.getDestination().getId() == R.id.searchMainFragment) {
                    NavBackStackEntry backStackEntry = controller.getBackStackEntry(R.id.searchMainFragment);
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (poiItem != null) {
                        savedStateHandle.set("SEARCH_KEY", poiItem.getName());
                        savedStateHandle.set("SEARCH_POI_ITEM", poiItem);
                    }
                    savedStateHandle.set("SEARCH_IS_NEARBY", nearby);
                    // Written after the POI name, so the stored SEARCH_KEY is searchKey, which
                    // stays null until a category has been tapped.
                    savedStateHandle.set("SEARCH_KEY", searchKey);
                    NavigateUtil.popBackStack(this, R.id.searchMainFragment, false);
                } else {
                    Bundle bundle = new Bundle();
                    if (poiItem != null) {
                        bundle.putString("SEARCH_KEY", poiItem.getName());
                        bundle.putParcelable("SEARCH_POI_ITEM", poiItem);
                    }
                    bundle.putBoolean("SEARCH_IS_NEARBY", nearby);
                    bundle.putString("SEARCH_KEY", searchKey);
                    NavigateUtil.navigate(this, R.id.searchCategoryFragment, R.id.action_searchCategoryFragment_to_searchMainFragment, bundle);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before the observers below are registered; they are bound to
        // the fragment lifecycle, not the view's, so they stay registered across view recreation.
        viewModel = new SearchPanelViewModels(this);
        viewModel.getSearchResultViewModel().observeResult(this, (result) -> handleSearchResult(this, result));
        viewModel.getExtranceExitViewModel().getResultLiveData().observe(this, (list) -> handleHighWayList(this, list));
        Bundle bundle = getArguments();
        if (bundle != null) {
            nearby = bundle.getBoolean("SEARCH_IS_NEARBY");
            poiItem = bundle.getParcelable("SEARCH_POI_ITEM");
            fromPage = bundle.getInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE");
            // Only page 5 with no POI argument listens for reverse geocoding; in every other case
            // poiItem stays as passed, possibly null.
            if (fromPage == 5) {
                if (poiItem == null) {
                    //需要逆地理搜索
                    viewModel.getReverseGeocoderLiveData().observe(this, (info) -> handleReverseGeocode(this, info));
                }
            }
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it pops this fragment's navigation entry instead of falling
        // through to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NavigateUtil.popBackStack(this);
            return true;
        }
        return super.handleKeyDown(keyCode, event);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Rapid repeat taps are dropped, so a quick double tap starts only one query.
        if (Utils.isFastClick()) {
            return;
        }

        SearchMoreCategoryItemBean itemBean = (SearchMoreCategoryItemBean) baseQuickAdapter.getItem(i);
        // Header rows only group the buttons and start no search.
        if (itemBean.isHeader()) {
            return;
        }
        // The visible label becomes the search keyword and is matched against the two highway
        // labels below, so changing those strings changes which search runs.
        TextView txt = view.findViewById(R.id.item_txt);
        String text = txt.getText().toString();
        if (queryingDialog == null) {
            queryingDialog = new ZHQueryingDialog(getContext());
        }
        queryingDialog.show();
        searchKey = text;
        // The search is centred on the map centre unless a POI is known; a nearby search from a
        // passed or geocoded point uses that point instead.
        LatLng mapCenter = ZHMap.getInstance().getMapCenter();
        if (poiItem != null) {
            mapCenter = poiItem.getPosition();
        }
        //高速类型搜索
        if (text.equals("高速入口")) {
            viewModel.getExtranceExitViewModel().searchEntrance(mapCenter);
        } else if (text.equals("高速出口")) {
            viewModel.getExtranceExitViewModel().searchExit(mapCenter);
        } else { //其他类型
            viewModel.getSearchResultViewModel().searchNearby(text, mapCenter, poiItem != null, !NaviSettings.onlineSearch.getValue());
        }
        // Recorded for every category, highway or not, right after its query starts.
        ZHNaviDataTransformUtil.addInputHistory(text);
    }
}
