/*
 * Shows the results of a POI keyword search as a list inside a sliding panel in portrait or a side
 * panel in landscape, mirrors them as markers on the map, and sends a chosen result to a
 * destination picked by the fromPage argument. onCreate copies the navigation arguments into
 * fields and creates a SearchSessionState, whose result observer feeds onSearchResult. initViews
 * wires the adapter, panel, filter and voice listeners and replays the current result. A result
 * either becomes list rows, map markers and a map frame, or, when it carries a city distribution,
 * redirects to a city list page. Voice bus events and TTS end callbacks share the
 * voiceRecognizeWaiting, voiceTipPending and voiceFailCount flags to run a speak-then-listen loop,
 * and in highway mode a fixed POI list from the arguments replaces the search result.
 */
package com.norrifen.ui.view.search;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.api.search.model.CitySuggestionItem;
import com.welvivik.api.search.model.KeywordSuggestionItem;
import com.welvivik.api.search.model.TopicFilterItem;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchResultListBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.ui.view.search.adapter.SearchResultAdapter;
import com.norrifen.ui.view.search.adapter.item.SuggestItem;
import com.norrifen.ui.view.voice.widget.ZhVoiceView;
import com.norrifen.ui.viewmodel.search.SearchSessionState;
import com.norrifen.ui.viewmodel.controller.SearchPoiController;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.MapUtils;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.group.GroupUtils;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import app.navi.trail.AppUtils;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;
import com.norrifen.view.sliding.SlidingUpPanelLayout;
import com.norrifen.view.sliding.SlidingUpPanelLayout.PanelSlideListener;
import com.norrifen.view.sliding.SlidingUpPanelLayout.PanelState;
import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;

import java.util.ArrayList;

/**
 * Registered in initViews as the adapter's item, child and sub-POI listener and as the binding's
 * click listener, so row taps, row buttons and header buttons all arrive here and fan out to
 * onResultItemSelected, onItemChildClick, onClick and handlePoiSelected.
 */
public class SearchResultListFragment extends BaseFragment<ZhnaviFragmentSearchResultListBinding>
        implements OnItemClickListener,
        View.OnClickListener,
        OnItemChildClickListener,
        SearchResultAdapter.OnSubPoiClickListener {
    /**
     * Read from the ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE argument and passed on unchanged under the
     * same key to both electronic-eye pages.
     */
    private int electronicRouteType = 0;
    /**
     * Entry-point code from SEARCH_RESULT_LIST_FROM_WHICH_PAGE; it decides where
     * handlePoiSelected, onClick and onItemChildClick send the user and is handed to the adapter
     * as its search type. It reads as 0 when the key is missing, and routeToPoi resets it to 0.
     */
    private int fromPage = 0;
    /**
     * Taken from ADD_FAVORITE_FROM_WHICH_PAGE; forwarded as-is when fromPage is 13, and read by
     * onServerCode to pick the success toast and the page to pop back to.
     */
    private int favoriteFromPage = 0;

    /**
     * Picks the word that fills the title hint for fromPage 3 or 4. onCreate defaults it to 4 when
     * the argument is absent; the initializer 0 holds only when there are no arguments at all.
     */
    private int destType = 0;
    /**
     * Copied onto the FavoriteBean in addFavorite and onItemChildClick and into FAVORITE_TYPE
     * bundles for the favorite choice page.
     */
    private int favoriteType = 0;//0 普通收藏点 1 家 2 公司
    /**
     * Assigned only in portrait by initViews; the fit methods read it only inside their portrait
     * branches.
     */
    SlidingUpPanelLayout slidingPanelLayout;
    private SearchResultAdapter resultAdapter;
    /**
     * Bounding box of the shown markers with longitude as x and latitude as y, rebuilt by each fit
     * method and read later by the delayed fitWorldAreaToRect runnable, so a second fit within the
     * 200 ms delay replaces the box the first runnable will use.
     */
    private Rect poiBounds;

    /**
     * Item type codes compared with SuggestItem.getItemType(); they have to match the codes the
     * adapter items report for city, keyword and POI rows.
     */
    private static final int TYPE_CITY = 0;
    private static final int TYPE_KEYWORD = 1;
    private static final int TYPE_POI = 2;
    /**
     * Created first thing in onCreate; holds the keyword, the admin code and the result view model
     * whose observer calls onSearchResult.
     */
    private SearchSessionState searchSession;
    ZHCustomDialog favoriteDialog;
    private ZHCustomDialog loginDialog;
    /**
     * Lazily built progress dialog shared by keyword, region and filter searches and dismissed in
     * onSearchResult. Only the creations in onResultItemSelected and the region-search branch
     * attach a cancel listener, so whichever path builds it first decides whether its cancel
     * action stops the search.
     */
    private ZHQueryingDialog queryingDialog;
    /**
     * Stores the region from the last recognized voice intent and the POI picked by voice, which
     * onServerCode uses to start routing after a save.
     */
    private SearchPoiController searchPoiController;

    /**
     * From SEARCH_IS_HIGH_WAY; when true, highWayPoiList drives the list, markers and map frame,
     * and onCreate does not give the view model the passed search object.
     */
    private boolean highWayMode;
    private ArrayList<PoiItem> highWayPoiList = new ArrayList<>();
    /**
     * Any drag on the map brings the bottom buttons back through refreshBackButton; added in
     * onResume and removed in onPause, so it acts only while this page is resumed.
     */
    private OnMapTouchListener mapTouchListener = new OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
               refreshBackButton(SearchResultListFragment.this);
            }
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new ResultScrollListener();

    /**
     * Hands vertical scrolling back from the list to the sliding panel once the user has scrolled
     * the list up to its first row, so the next downward drag can move the panel.
     */
    class ResultScrollListener extends RecyclerView.OnScrollListener {
        final SearchResultListFragment fragment = SearchResultListFragment.this;
        private boolean scrolledUp = false;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only a scroll that came to rest after moving upward counts; scrolledUp holds the
            // direction of the last onScrolled step before the idle state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!scrolledUp) {
                    return;
                }
                if (binding.slidingUpPanel1 == null) {
                    return;
                }

                if (!recyclerView.canScrollVertically(-1)) {
                    // reach to top
                    binding.slidingUpPanel1.setScrollableView(null);
                    // With the scrollable view detached the panel takes the next drag;
                    // onPanelSlide sets scrollTopReached if the panel moves while
                    // scrollToTopPending is set, and ScrollableViewRunnable, given this listener,
                    // is posted to run 500 ms later.
                    scrollToTopPending = true;
                    scrollTopReached = false;
                    AppState.getMainHandler().postDelayed(
                            new ScrollableViewRunnable(this), 500);
                }

            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Reset on each scroll step so only the latest delta counts; a negative dy means the
            // list moved toward its first row.
            scrolledUp = false;
            if (dy < 0) {
                scrolledUp = true;
            }
        }
    }

    /**
     * Load-more footer callback: when the view model reports more results it requests the next
     * page and ends the footer animation at once, not when the page arrives; otherwise the layout
     * is told there is no more data and stops offering to load.
     */
    private final OnLoadMoreListener refreshListener = refreshLayout -> {
        if (searchSession.getSearchResultViewModel().hasMoreResults()) {
            searchSession.getSearchResultViewModel().loadMore();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    };

    /**
     * In portrait, restyles the panel for each resting state and reframes the map to the area the
     * panel leaves visible; landscape ignores these events because initViews attaches the listener
     * only in portrait.
     */
    private final PanelSlideListener panelStateListener = new PanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                        SlidingUpPanelLayout.PanelState newState) {
            if (!isPortrait()) {
                return;
            }
            // rlContent is first hidden on every state change except for fromPage 4; the branches
            // below then set its final visibility for the new state.
            if (fromPage != 4) {
                binding.rlContent.setVisibility(View.GONE);
            }
            binding.sideLayout.setBackgroundResource(R.mipmap.zhnavi_bg_main_pop_bottom);
            if (newState == PanelState.EXPANDED) {
                // Expanded: the panel covers the map, so the header bars get a solid colour, the
                // collapsed bar is hidden, and touch scrolling goes to the filter's scroll view
                // when the filter is open or to the result list otherwise.
                binding.sideLayout.setBackgroundColor(getResources().getColor(R.color.bg_color_n_1_1_list));
                if (isPortrait()) {
                    binding.layoutList.setVisibility(View.GONE);
                    binding.viewLine.setBackgroundColor(getResources().getColor(R.color.bg_color_n_1_1_list));
                    binding.statusBarHeightView.setBackgroundColor(getResources().getColor(R.color.bg_color_n_1_1_list));
                    binding.sideView.setVisibility(View.VISIBLE);
                }
                binding.rlContent.setVisibility(View.GONE);
                if(binding.filterView.isExpanded()) {
                    binding.slidingUpPanel1.setScrollableView(binding.filterView.getScrollView());
                } else {
                    binding.slidingUpPanel1.setScrollableView(binding.mRecyclerView);
                }
                binding.layoutButton.setVisibility(View.GONE);
            } else if (newState == PanelState.COLLAPSED) {
                // Collapsed restores transparent header bars and the collapsed bar and always
                // shows rlContent; the bottom buttons are left as they are, so refreshBackButton
                // can show them.
                binding.sideLayout.setBackgroundResource(R.mipmap.zhnavi_bg_main_pop_bottom);
                if (isPortrait()) {
                    binding.layoutList.setVisibility(View.VISIBLE);
                    binding.viewLine.setBackgroundColor(Color.parseColor("#00000000"));
                    binding.statusBarHeightView.setBackgroundColor(Color.parseColor("#00000000"));
                    binding.sideView.setVisibility(View.GONE);
                }
                binding.rlContent.setVisibility(View.VISIBLE);
            } else if (newState == PanelState.ANCHORED) {
                binding.sideLayout.setBackgroundResource(R.mipmap.zhnavi_bg_main_pop_bottom);
                if (isPortrait()) {
                    binding.layoutList.setVisibility(View.VISIBLE);
                    binding.viewLine.setBackgroundColor(Color.parseColor("#00000000"));
                    binding.statusBarHeightView.setBackgroundColor(Color.parseColor("#00000000"));
                    binding.sideView.setVisibility(View.GONE);
                }
                // Anchored shows rlContent only for fromPage 4 and hides the bottom buttons;
                // refreshBackButton will not bring them back while anchored.
                if (fromPage == 4) {
                    binding.rlContent.setVisibility(View.VISIBLE);
                } else {
                    binding.rlContent.setVisibility(View.GONE);
                }
                binding.layoutButton.setVisibility(View.GONE);
            }

            // DRAGGING is skipped so the map is framed once per settled state rather than on every
            // step; the fit methods read the new panel state to size the visible area.
            if (newState != PanelState.DRAGGING) {
                if (highWayMode){
                    fitMapToHighWayBounds();
                }else{
                    fitMapToPoiBounds();
                }

            }
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            if (!isPortrait()) {
                return;
            }
            // While a list-to-panel hand-off is pending, any panel movement is recorded in
            // scrollTopReached.
            if (scrollToTopPending) {
                scrollTopReached = true;
            }
        }
    };

    private final SearchFilterView.OnFilterSearchListener filterListener = new SearchResultListFragmentListener();

    /**
     * Runs a filtered search for the keyword from the filter panel, showing the progress dialog
     * and scrolling the list to its first row before the filter is applied.
     */
    class SearchResultListFragmentListener implements SearchFilterView.OnFilterSearchListener {
        final SearchResultListFragment fragment = SearchResultListFragment.this;

        public void onFilterSearch(String keyword) {
            if (queryingDialog == null) {
                queryingDialog = new ZHQueryingDialog(getContext());
            }
            queryingDialog.show();
            binding.mRecyclerView.smoothScrollToPosition(0);
            searchSession.filter(keyword);
        }
    }

    /**
     * Saves the POI as a favorite. For favoriteType 1 or 2 any existing home or company entry is
     * deleted first, so at most one of each is kept; if an equal favorite already exists, a
     * confirm dialog is shown instead of saving. A null detail does nothing.
     */
    private void addFavorite(PoiItem detail) {
        if (detail != null) {
            FavoriteBean favoriteBean = ZHNaviDataTransformUtil.poi2Favorite(detail);
            // Any other favoriteType keeps the type poi2Favorite produced; e.g. favoriteType 0
            // leaves the converted bean's own type.
            if (favoriteType == 1) {
                favoriteBean.favoriteType = 1;
            } else {
                if (favoriteType == 2) {
                    favoriteBean.favoriteType = 2;
                }
            }
            // The duplicate test runs against the current favorites list in the global view model;
            // CheckFavoriteExist decides what counts as the same favorite.
            if (!FavoriteUtil.getInstance().CheckFavoriteExist(globalViewModel.getFavoriteLiveData().getValue(), favoriteBean)) {
                if (favoriteBean.favoriteType == 1) {
                    // A negative position means there is no home entry; otherwise that entry is
                    // deleted before the new one is added.
                    int homeExistFavPos = FavoriteUtil.getInstance().CheckExistHome(globalViewModel.getFavoriteLiveData().getValue());
                    if (homeExistFavPos >= 0) {
                        FavoriteBean favFromDb = globalViewModel.getFavoriteLiveData().getValue().get(homeExistFavPos);
                        UserDataManager.getInstance().deleteFavorite(favFromDb);
                    }
                }

                if (favoriteBean.favoriteType == 2) {
                    // Same replacement rule for the company entry.
                    int homeExistFavPos = FavoriteUtil.getInstance().CheckExistCompany(globalViewModel.getFavoriteLiveData().getValue());
                    if (homeExistFavPos >= 0) {
                        FavoriteBean favFromDb = globalViewModel.getFavoriteLiveData().getValue().get(homeExistFavPos);
                        UserDataManager.getInstance().deleteFavorite(favFromDb);
                    }
                }
                UserDataManager.getInstance().addFavorite(favoriteBean);
            } else {
                // Only one duplicate dialog at a time: a new one is built only when none exists or
                // the last one is closed, and FavoriteRemoveDialogCallback receives this fragment
                // and the bean for the user's answer.
                if (favoriteDialog == null || !favoriteDialog.isShowing()) {
                    favoriteDialog = new ZHCustomDialog(getContext());
                    favoriteDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    favoriteDialog.setExtraText(getString(R.string.zhnavi_favorite_exist));
                    favoriteDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                    favoriteDialog.setTitleAndMessage(
                            getString(R.string.zhnavi_dialog_cancel),
                            getString(R.string.zhnavi_dialog_ok));
                    FavoriteRemoveDialogCallback favoriteRemoveDialogCallback = new FavoriteRemoveDialogCallback(this, favoriteBean);
                    favoriteDialog.setOnClickLeftAndRightBtnListener(favoriteRemoveDialogCallback);
                    favoriteDialog.show();
                }
            }
        }
    }


    /**
     * Sends the current search POIs to the map layer when there are any, then, in highway mode
     * with a non-empty list, the highway POIs; when both exist the highway call comes second.
     */
    private void showPoiResultLayer() {
        if (searchSession.getSearchResultViewModel().getSearchResult() != null
                && searchSession.getSearchResultViewModel().getSearchResult().getResult() != null
                && searchSession.getSearchResultViewModel().getSearchResult().getResult().getPoiInfo() != null
                && searchSession.getSearchResultViewModel().getSearchResult().getResult().getPoiInfo().size() > 0) {
            PoiLayer.getInstance().showPoiSearchResultLayer(searchSession.getSearchResultViewModel().getSearchResult().getResult().getPoiInfo());

        }
        if (highWayMode && highWayPoiList.size() > 0) {
            PoiLayer.getInstance().showPoiSearchResultLayer(highWayPoiList);
        }
    }
    /**
     * Frames the map on all POIs of the current result: builds their bounding box, works out the
     * screen area not covered by the UI, and after 200 ms asks the map to fit the box into that
     * area. With no POIs nothing happens and poiBounds keeps its old value.
     */
    private void fitMapToPoiBounds() {
        searchSession.getSearchResultViewModel().getPoiSearch().getBound();
        if (searchSession.getSearchResultViewModel().getSearchResult() != null
                && searchSession.getSearchResultViewModel().getSearchResult().getResult() != null
                && searchSession.getSearchResultViewModel().getSearchResult().getResult().getPoiInfo() != null
                && searchSession.getSearchResultViewModel().getSearchResult().getResult().getPoiInfo().size() != 0) {
            poiBounds = null;
            for (PoiItem poiItem : searchSession.getSearchResultViewModel().getSearchResult().getResult().getPoiInfo()) {
                LatLng latLng = poiItem.getPosition();
                // The first POI seeds a zero-size box and Rect.union(x, y) grows it to include
                // each further point; e.g. points (10, 20) and (30, 5) give left 10, top 5, right
                // 30, bottom 20.
                if (poiBounds == null) {
                    poiBounds = new Rect(latLng.longitude, latLng.latitude, latLng.longitude, latLng.latitude);
                } else {
                    poiBounds.union(latLng.longitude, latLng.latitude);
                }
            }
            int[] wh = LayoutUtils.getScreenWH();
            Rect contentArea = new Rect();

            // Portrait: the area starts below the status bar plus a 56dp header and spans the full
            // width; its bottom depends on the panel. If wh is {1080, 1920} and the top is 200 px,
            // ANCHORED gives bottom 1920 / 2 - 200 = 760 and COLLAPSED gives 1720; any other state
            // leaves bottom at 0.
            if (isPortrait()) {
                PanelState panelState = slidingPanelLayout.getPanelState();
                contentArea.left = 0;
                contentArea.top = AppUtils.getStatusBarHeight(requireContext()) + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_56);
                contentArea.right = wh[0];
                if (panelState == PanelState.ANCHORED) {
                    contentArea.bottom = wh[1] / 2 - contentArea.top;
                }

                if (panelState == PanelState.COLLAPSED) {
                    contentArea.bottom = wh[1] - contentArea.top;
                }
            } else {
                // Landscape: the left edge clears a 300dp panel plus 20dp, the top clears the
                // status bar, and 50dp is kept free at the right.
                contentArea.left = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_300) + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_20);
                contentArea.top = AppUtils.getStatusBarHeight(requireContext());
                contentArea.bottom = wh[0] - contentArea.top;
                contentArea.right = wh[1] - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_50);
            }

            // Elevation is set before framing, and MapUtils.appropriateSpace adjusts contentArea
            // with its flag true in landscape.
            ZHMap.getInstance().setElevation(90.0f);
            MapUtils.appropriateSpace(contentArea, !isPortrait());
            // The fit runs 200 ms later on the main thread; an IndexOutOfBoundsException from the
            // map call is caught and ignored, which leaves the camera where it was.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                try {
                    ZHMap.getInstance().fitWorldAreaToRect(poiBounds, contentArea);
                } catch (IndexOutOfBoundsException e) {
                }
            }, 200);
        }
    }
    /**
     * Same framing as fitMapToPoiBounds but over highWayPoiList; an empty list returns before
     * poiBounds is touched.
     */
    private void fitMapToHighWayBounds() {
        if(highWayPoiList.size() == 0)
            return;
        poiBounds = null;
        for (PoiItem poiItem : highWayPoiList) {
            LatLng latLng = poiItem.getPosition();
            if (poiBounds == null) {
                poiBounds = new Rect(latLng.longitude, latLng.latitude, latLng.longitude, latLng.latitude);
            } else {
                poiBounds.union(latLng.longitude, latLng.latitude);
            }
        }
        int[] wh = LayoutUtils.getScreenWH();
        Rect contentArea = new Rect();

        if (isPortrait()) {
            PanelState panelState = slidingPanelLayout.getPanelState();
            contentArea.left = 0;
            contentArea.top = AppUtils.getStatusBarHeight(requireContext()) + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_56);
            contentArea.right = wh[0];
            if (panelState == PanelState.ANCHORED) {
                contentArea.bottom = wh[1] / 2 - contentArea.top;
            }

            if (panelState == PanelState.COLLAPSED) {
                contentArea.bottom = wh[1] - contentArea.top;
            }
        } else {
            contentArea.left = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_300) + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_20);
            contentArea.top = AppUtils.getStatusBarHeight(requireContext());
            contentArea.bottom = wh[0] - contentArea.top;
            contentArea.right = wh[1] - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_50);
        }

        ZHMap.getInstance().setElevation(90.0f);
        MapUtils.appropriateSpace(contentArea, !isPortrait());
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                ZHMap.getInstance().fitWorldAreaToRect(poiBounds, contentArea);
            } catch (IndexOutOfBoundsException e) {
            }
        }, 200);
    }
    /**
     * 关闭页面
     */
    private void closePage() {
        // Markers are cleared before leaving; fromPage 7 returns to the previous page and every
        // other origin goes to the browse map through the navigation action.
        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
        if (fromPage == 7) {
            NavHostFragment.findNavController(this).popBackStack();
        } else {
            NavigateUtil.navigate(this,
                    R.id.searchResultListFragment,
                    R.id.action_searchResultListFragment_to_browseMapFragment);
        }
    }

    /**
     * Sends a picked POI, or a back press when isBack is true and item is null, to the page chosen
     * by fromPage. Origins 0 and 5 open POI details, 3 and 4 hand the POI to route pages, 6 and 13
     * lead to favorite choice, 12 to favorite choice or details by voiceType, 8 to electronic-eye
     * choice, 7 to team creation, and any other value just pops back.
     */
    private void handlePoiSelected(boolean isBack, PoiItem item) {
        if (fromPage == 0 || fromPage == 5) {
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", searchSession.getKeyword());
            if (!isBack) {
                bundle.putParcelable("SEARCH_POI_ITEM", item);
                // In highway mode the detail page gets the highway list and flag instead of the
                // search result, matching what this page shows.
                if (highWayMode) {
                    bundle.putParcelableArrayList("SEARCH_HIGH_WAY_LIST",highWayPoiList);
                    bundle.putBoolean("SEARCH_IS_HIGH_WAY",true);
                }else{
                    bundle.putParcelable("SEARCH_RESULT",
                            searchSession.getSearchResultViewModel().getSearchResult().getResult());
                }
                NavigateUtil.navigate(this,
                        R.id.searchResultListFragment,
                        R.id.action_searchResultListFragment_to_searchPoiDetailFragment, bundle);
            } else {
                // Back from origins 0 and 5 pops this page, so the page below it is resumed rather
                // than opened again.
                PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                NavHostFragment.findNavController(this).popBackStack();
            }
        } else {
            if (fromPage == 4) {//跳转到路线规划页面
                PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                // The route page has to be on the back stack, since getBackStackEntry throws
                // IllegalArgumentException otherwise; its SavedStateHandle carries the chosen POI
                // back under CHANGED_DEST_INFO.
                SavedStateHandle savedStateHandle = NavHostFragment.findNavController(this)
                        .getBackStackEntry(R.id.routeManageFragment).getSavedStateHandle();
                // A back press navigates to the route page without setting CHANGED_DEST_INFO.
                if (isBack) {
                    NavigateUtil.navigate(this,
                            R.id.searchResultListFragment,
                            R.id.action_searchResultListFragment_to_routeManageFragment);
                } else {
                    savedStateHandle.set("CHANGED_DEST_INFO", item);
                    NavigateUtil.navigate(this,
                            R.id.searchResultListFragment,
                            R.id.action_searchResultListFragment_to_routeManageFragment);
                }
            } else if (fromPage == 3) {
                PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                SavedStateHandle savedStateHandle = NavHostFragment.findNavController(this)
                        .getBackStackEntry(R.id.threeRouteFragment).getSavedStateHandle();
                if (isBack) {
                    NavigateUtil.navigate(this,
                            R.id.searchResultListFragment,
                            R.id.action_searchResultListFragment_to_threeRouteFragment);
                } else {
                    savedStateHandle.set("CHANGED_DEST_INFO", item);
                    NavigateUtil.navigate(this,
                            R.id.searchResultListFragment,
                            R.id.action_searchResultListFragment_to_threeRouteFragment);
                }
            } else if (fromPage == 7) {
                PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                if (isBack){
                    NavHostFragment.findNavController(this).popBackStack();
                } else {
                    // Origin 7 creates or updates a team around the POI instead of navigating from
                    // here.
                    GroupUtils.getInstance().createOrUppdateTeam(this, item);
                }
            } else if (fromPage == 6) {
                if (isBack) {
                    PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                    NavHostFragment.findNavController(this).popBackStack();
                } else {
                    // Favorite choice needs a logged-in user; otherwise the login prompt with type
                    // 0 is shown and nothing else happens.
                    if (!CurrentUserHolder.isLoggedIn()) {
                        showLoginDialog(0);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("FAVORITE_TYPE", favoriteType);
                        bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 0);
                        bundle.putParcelable("FAVORITE_DETAIL", item);
                        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                        NavigateUtil.navigate(this,
                                R.id.searchResultListFragment,
                                R.id.action_searchResultListFragment_to_favoritePointChoiceFragment, bundle);
                    }
                }
            } else if (fromPage == 8) {
                if (isBack) {
                    PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                    NavHostFragment.findNavController(this).popBackStack();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ELECTRONIC_PAGEIN", 3);
                    bundle.putInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE", electronicRouteType);
                    // The POI is converted to an electronic-eye bean with its type forced to 2 and
                    // passed with page-in code 3; the row button path in onItemChildClick uses
                    // code 2 and a different destination.
                    ElectronEyeBean electronic = ZHNaviDataTransformUtil.poi2Electronic(item);
                    electronic.type = 2;
                    bundle.putParcelable("ELECTRONIC_DETAIL", electronic);
                    PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                    NavigateUtil.navigate(this,
                            R.id.searchResultListFragment,
                            R.id.action_searchResultListFragment_ElectronicPointChoiceFragment, bundle);
                }
            } else {
                if (fromPage == 12) {
                    if (isBack) {
                        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                        NavHostFragment.findNavController(this).popBackStack();
                    } else {
                        // For origin 12 the voice command decides: SET_COMPANY or SET_HOME leads
                        // to favorite choice after a login check, any other non-empty voiceType
                        // opens details, and an empty voiceType does nothing.
                        if (!TextUtils.isEmpty(voiceType)) {
                            if (voiceType.equals("SET_COMPANY") || voiceType.equals("SET_HOME")) {
                                if (!CurrentUserHolder.isLoggedIn()) {
                                    showLoginDialog(0);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("FAVORITE_TYPE", favoriteType);
                                    bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 4);
                                    bundle.putParcelable("FAVORITE_DETAIL", item);
                                    PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                                    NavigateUtil.navigate(this,
                                            R.id.searchResultListFragment,
                                            R.id.action_searchResultListFragment_to_favoritePointChoiceFragment, bundle);
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("SEARCH_POI_ITEM", item);
                                if (highWayMode) {
                                    bundle.putParcelableArrayList("SEARCH_HIGH_WAY_LIST",highWayPoiList);
                                    bundle.putBoolean("SEARCH_IS_HIGH_WAY",true);
                                }else{
                                    bundle.putParcelable("SEARCH_RESULT",
                                            searchSession.getSearchResultViewModel().getSearchResult().getResult());
                                }

                                NavigateUtil.navigate(this,
                                        R.id.searchResultListFragment,
                                        R.id.action_searchResultListFragment_to_searchPoiDetailFragment, bundle);
                            }
                        }
                    }
                } else if (fromPage == 13) {
                    if (isBack) {
                        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                        NavHostFragment.findNavController(this).popBackStack();
                    } else {
                        Bundle bundle = new Bundle();
                        // Origin 13 forwards the favoriteFromPage it received instead of a fixed
                        // value and skips the login check.
                        bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", favoriteFromPage);
                        bundle.putParcelable("FAVORITE_DETAIL", item);
                        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                        NavigateUtil.navigate(this,
                                R.id.searchResultListFragment,
                                R.id.action_searchResultListFragment_to_favoritePointChoiceFragment, bundle);
                    }
                } else {
                    PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                    NavHostFragment.findNavController(this).popBackStack();
                }
            }
        }
    }

    /**
     * Acts on a row by its adapter position, from a tap or a voice selection: a city row switches
     * the search city, a keyword row reruns the search with that keyword, and a POI row records
     * history, highlights its marker and goes to handlePoiSelected. Empty data and null items are
     * ignored.
     */
    private void onResultItemSelected(int position) {
        if (resultAdapter.getData().size() == 0) {
            return;
        }
        SuggestItem item = (SuggestItem) resultAdapter.getData().get(position);
        if (item == null) {
            return;
        }
        // The raw adapter position is passed on; onSearchResult puts city rows first, so for a
        // city row it equals the row's index among the cities.
        if (item.getItemType() == TYPE_CITY) {
            searchSession.selectCitySuggestion(position);
        } else if (item.getItemType() == TYPE_KEYWORD) {
            if (item.getKeyword() == null) {
                return;
            }
            String newKeyword = item.getKeyword().getKeyword();
            if (!TextUtils.isEmpty(newKeyword)) {
                // The new keyword is shown in the header, and in portrait in the collapsed bar,
                // before the search starts.
                binding.sliderText.setText(newKeyword);
                if (isPortrait()) {
                    binding.textCollapsed.setText(newKeyword);
                }
                searchSession.setKeyword(newKeyword);
                if (queryingDialog == null) {
                    queryingDialog = new ZHQueryingDialog(getContext());
                    queryingDialog.setOnCancelListener((View.OnClickListener) view -> {
                        searchSession.getSearchResultViewModel().cancelSearch();
                    });
                }
                queryingDialog.show();
                // A nonzero admin code without offline data sends the user to the no-offline-data
                // page with the keyword, search object and city name instead of searching; with
                // admin code 0 the search is always issued.
                if (searchSession.getAdminCode() != 0
                        && !Admin.getInstance().offlineDataExist(searchSession.getAdminCode())) {
                    AppState.hideKeyboard(getContext(), getActivity());
                    if (queryingDialog != null) {
                        queryingDialog.dismiss();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("SEARCH_KEY", searchSession.getKeyword());
                    bundle.putParcelable("SEARCH_OBJ", searchSession.getSearchResultViewModel().getPoiSearch());
                    AdminInfo adminInfo = Admin.getInstance().getAdminInfo(searchSession.getAdminCode());
                    if (adminInfo != null) {
                        bundle.putString("SEARCH_CITY_NAME", adminInfo.name);
                    }
                    NavigateUtil.navigate(this,
                            R.id.searchResultListFragment,
                            R.id.action_searchResultListFragment_to_searchOfflineNoDataFragment, bundle);
                } else {
                    // The search is centred on the current map centre, and the keyword enters
                    // input history only when the search is actually issued.
                    searchSession.searchPoi(newKeyword, ZHMap.getInstance().getMapCenter());
                    ZHNaviDataTransformUtil.addInputHistory(searchSession.getKeyword());
                }
            }
        } else if (item.getItemType() == TYPE_POI) {
            PoiItem poi = item.getPoi();
            if (poi == null) {
                return;
            }
            // POI rows record destination history and highlight the marker before
            // handlePoiSelected navigates away.
            ZHNaviDataTransformUtil.addDestHistory(poi);
            PoiLayer.getInstance().selectPoiItem(poi);
            handlePoiSelected(false, poi);
        }
    }

    /**
     * Set while a prompt is being spoken that should be followed by listening; ttsEndListener
     * starts recognition when the prompt ends and then clears it.
     */
    private boolean voiceRecognizeWaiting;
    /**
     * Once set, every later TTS end shows btnRight again; nothing in this class clears it.
     */
    private boolean voiceTipPending;
    /**
     * Last state reported by the voice view, -1 after dismiss; onThemeChanged restores the view's
     * look from it.
     */
    private int voiceStatus;
    /**
     * Consecutive not-understood voice results, used by handleVoiceResult to decide between a
     * retry prompt and giving up.
     */
    private int voiceFailCount;
    /**
     * Voice command that opened the page, from VOICE_TYPE; it selects prompts, which voice actions
     * are offered and what a voice selection does.
     */
    private String voiceType;
    /**
     * While the voice view is active btnRight is disabled; on cancel or dismiss it is shown again
     * only for voice types other than POI, NEARBY and NEARBY_STEAL_OIL, the same set onVoiceWake
     * accepts.
     */
    private void setupVoiceView() {
        binding.voiceView.setOnZhVoiceViewListener(new ZhVoiceView.OnZhVoiceViewListener() {
            @Override
            public void onStateChanged(int newState) {
                voiceStatus = newState;
                binding.btnRight.setEnabled(false);
            }

            @Override
            public void onHelp() {
                NavigateUtil.navigate(SearchResultListFragment.this,
                                        R.id.searchResultListFragment,
                                        R.id.action_searchResultListFragment_voiceHelpCenterFragment);
                // Speech output is unmuted on the way to help, since starting recognition mutes
                // it.
                TTSSpeaker.mute(false);
            }

            @Override
            public void onCancel() {
                if (!TextUtils.isEmpty(voiceType) && !voiceType.equals("POI") && !voiceType.equals("NEARBY") && !voiceType.equals("NEARBY_STEAL_OIL")) {
                    binding.btnRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDismiss() {
                voiceStatus = -1;
                binding.btnRight.setEnabled(true);
                if (!TextUtils.isEmpty(voiceType) && !voiceType.equals("POI") && !voiceType.equals("NEARBY") && !voiceType.equals("NEARBY_STEAL_OIL")) {
                    binding.btnRight.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Starts speech recognition after checking the network and the RECORD_AUDIO permission.
     * Without a network it speaks the failure and returns; without permission it asks for it with
     * request code 18, and onRequestPermissionsResult calls this method again once granted.
     */
    private void startVoiceInput() {
        if (!NetManager.getInstance().isConnect()) {
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            binding.voiceView.showSpeaking();
            return;
        }
        boolean hasPermission = true;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                18);
            hasPermission = false;
        }
        if (hasPermission) {
            binding.voiceView.showListening();
            binding.voiceView.setTipText("VOICE_PAGE_SEARCH_RESULT_LIST");
            // Any current prompt is stopped and TTS stays muted while listening.
            TTSSpeaker.forceStopSpeak();
            TTSSpeaker.mute(true);
            VoiceRecognize.getInstance().startRecognizer();
        }
    }
    /**
     * Runs when TTS finishes speaking: it closes the voice view and, if a prompt was waiting to be
     * followed by listening, starts recognition, so each armed prompt leads into a listen turn.
     */
    private final TTSSpeaker.OnVoiceEndListener ttsEndListener = new TTSSpeaker.OnVoiceEndListener() {
        @Override
        public void onEnd() {
            binding.voiceView.dismiss();
            if (voiceRecognizeWaiting) {
                // Without a network, recognition is not started. The failure is announced instead,
                // and the flag is cleared so that announcement's end does not repeat it.
                if (!NetManager.getInstance().isConnect()) {
                    voiceRecognizeWaiting = false;
                    ToastUtil.showToastInWorkThread(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
                    binding.voiceView.showSpeaking();
                    return;
                }

                binding.voiceView.showListening();
                binding.voiceView.setTipText("VOICE_PAGE_SEARCH_RESULT_LIST");
                TTSSpeaker.forceStopSpeak();
                TTSSpeaker.mute(true);
                VoiceRecognize.getInstance().startRecognizer();
                // Cleared once recognition starts so the next TTS end does not start it again.
                voiceRecognizeWaiting = false;
            }
            if (voiceTipPending) {
                binding.btnRight.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Starts route planning to the POI as destination type 4 inside a RouteDestInfo, records
     * history, passes the voice type on and navigates to the route page; a null POI does nothing.
     * fromPage is reset to 0 afterwards, so any later handling on this instance follows origin 0.
     */
    private void routeToPoi(PoiItem dest) {
        if(dest == null)
            return;
        Bundle bundle = new Bundle();
        RouteDestInfo destinfo = new RouteDestInfo();
        destinfo.setDestInfo(4, new RouteDestBean(dest));
        ZHNaviDataTransformUtil.addDestHistory(dest);
        bundle.putParcelable("destinfo", destinfo);
        bundle.putString("VOICE_TYPE",voiceType);
        NavigateUtil.navigate(SearchResultListFragment.this,
                R.id.searchResultListFragment,
                R.id.action_searchResultListFragment_to_threeRouteFragment2,
                bundle);
        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
        fromPage = 0;
    }

    /**
     * Shows a login prompt unless one is already showing; type 0 uses the collect message and any
     * other value the evaluate message. Both buttons dismiss and drop the dialog, and the right
     * one opens login with the current destination id as from_where.
     */
    private void showLoginDialog(int type) {
        if (loginDialog != null && loginDialog.isShowing()) {
            return;
        }
        String promptStr = type == 0 ? getString(R.string.zhnavi_report_login_before_collect)
                : getString(R.string.zhnavi_report_login_before_evaluate);
        loginDialog = new ZHCustomDialog(getContext());
        loginDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        loginDialog.setExtraText(promptStr);
        loginDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        loginDialog.setTitleAndMessage(
                getString(R.string.zhnavi_dialog_cancel),
                getString(R.string.zhnavi_report_goto_login));
        loginDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                loginDialog.dismiss();
                loginDialog = null;
            }

            @Override
            public void onBtnRight() {
                loginDialog.dismiss();
                loginDialog = null;
                Bundle bundle = new Bundle();
                bundle.putInt("from_where",
                        NavHostFragment.findNavController(SearchResultListFragment.this).getCurrentDestination().getId());
                NavHostFragment.findNavController(SearchResultListFragment.this)
                        .navigate(R.id.action_global_loginFragment, bundle);
            }
        });
        loginDialog.show();
    }

    /**
     * Shows the topic filter and its footer only when there are filter items. With forceShow in
     * portrait the panel is anchored when there are none and expanded when there are some;
     * onSearchResult passes false, so results never move the panel.
     */
    private void updateFilterPanel(boolean forceShow, ArrayList<TopicFilterItem> displayData) {
        if(displayData == null || displayData.size() <= 0) {
            binding.filterView.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            if(forceShow && isPortrait()) {
                slidingPanelLayout.setPanelState(PanelState.ANCHORED);
            }
        } else {
            binding.filterView.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.filterView.setData(displayData);
            if (forceShow && isPortrait()) {
                slidingPanelLayout.setPanelState(PanelState.EXPANDED);
            }
        }
    }

    /**
     * Replaces every row with POI rows from the list, giving an empty list for null or empty
     * input; used in highway mode, where no city or keyword rows exist.
     */
    private void showPoiList(ArrayList<PoiItem> displayPoi) {
        ArrayList<SuggestItem> data = new ArrayList<>();
        if(displayPoi != null && displayPoi.size()>0) {
            for (PoiItem poi : displayPoi) {
                data.add(new SuggestItem(poi));
            }
        }

        resultAdapter.setList(data);
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * Applies a search result: dismisses the progress dialog, clears the list on null, and on
     * SUCCESS either redirects to the city distribution page or rebuilds the list as city,
     * keyword, then POI rows and updates the filters, markers and map frame. FAILURE shows the
     * no-result toast; any other status changes nothing.
     */
    private void onSearchResult(SearchResultModel model) {
        if (queryingDialog != null) {
            queryingDialog.dismiss();
        }
        if (model == null) {
            resultAdapter.setList(new ArrayList<>());
            resultAdapter.notifyDataSetChanged();
        } else {
            if (model.getStatus() == SearchStatus.SUCCESS) {
                // Any city distribution entry sends the result to the city distribution page
                // instead of listing it here; the list must be non-null on SUCCESS, since its size
                // is read directly.
                if(model.getResult().getCityDistributionInfo().size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putString("SEARCH_KEY", searchSession.getKeyword());
                    bundle.putParcelable("SEARCH_OBJ", searchSession.getSearchResultViewModel().getPoiSearch());
                    bundle.putParcelable("SEARCH_RESULT",model.getResult());
                    // When a previous entry exists, navigation pops back to it without removing
                    // it, so the city page replaces this list page on the back stack instead of
                    // stacking above it.
                    NavBackStackEntry previousEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                    if(previousEntry != null) {
                        NavOptions toSearchResultList = new NavOptions.Builder()
                                .setPopUpTo(previousEntry.getDestination().getId(), false)
                                .build();
                        NavigateUtil.navigate(this,
                                R.id.searchResultListFragment,
                                 R.id.action_searchResultListFragment_to_searchCityDistributionListFragment, bundle, toSearchResultList);
                    } else {
                        NavigateUtil.navigate(this,
                                R.id.searchResultListFragment,
                                R.id.action_searchResultListFragment_to_searchCityDistributionListFragment, bundle);
                    }
                    return;
                }else{
                    ArrayList<SuggestItem> data = new ArrayList<>();

                    ArrayList<CitySuggestionItem> cityItems = model.getResult().getCitySuggestionInfo();
                    if(cityItems != null && cityItems.size() >0) {
                        for (CitySuggestionItem city : cityItems) {
                            data.add(new SuggestItem(city));
                        }
                    }

                    ArrayList<KeywordSuggestionItem> keywordItems = model.getResult().getKeywordSuggestionInfo();
                    if(keywordItems != null && keywordItems.size() >0) {
                        for (KeywordSuggestionItem keyword : keywordItems) {
                            data.add(new SuggestItem(keyword));
                        }
                    }

                    ArrayList<PoiItem> displayPoi = model.getResult().getPoiInfo();
                    if(displayPoi != null && displayPoi.size() >0) {
                        for (PoiItem poi : displayPoi) {
                            data.add(new SuggestItem(poi));
                        }
                    }

                    updateFilterPanel(false, model.getResult().getTopicFilterInfo());

                    try {
                        // Rows are replaced when there are new rows or no filters; e.g. 0 rows
                        // with 3 filters keeps the old rows, while 0 rows with no filters empties
                        // the list.
                        if(data.size() > 0 || model.getResult().getTopicFilterInfo() == null || model.getResult().getTopicFilterInfo().size() == 0) {
                            resultAdapter.setSwitchedRegion(model.getResult().getRegionInfo());
                            resultAdapter.setList(data);
                            resultAdapter.notifyDataSetChanged();

                            showPoiResultLayer();
                            // The map is reframed only for 1 to 10 POIs; a null list or more than
                            // 10 POIs keeps the current view.
                            if (model.getResult().getPoiInfo() != null && model.getResult().getPoiInfo().size() <= 10) {
                                fitMapToPoiBounds();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Checks the new row count, so the no-result toast also appears when filters
                    // kept the old rows on screen.
                    if (data.size() == 0) {
                        ToastUtil.showToast(R.string.zhnavi_search_no_result);
                    }
                }

            } else if (model.getStatus() == SearchStatus.FAILURE) {
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
        }
    }

    /**
     * Hand-off flags set by ResultScrollListener and onPanelSlide and given to
     * ScrollableViewRunnable through the listener.
     */
    boolean scrollToTopPending = false;
    boolean scrollTopReached = false;
    /**
     * Brings the bottom buttons back after a map drag: in portrait only while the panel is
     * collapsed, in landscape always.
     */
    private static void refreshBackButton(SearchResultListFragment fragment){
        if(fragment.isPortrait()){
            if(fragment.binding.slidingUpPanel1.getPanelState() == PanelState.COLLAPSED) {
                fragment.binding.layoutButton.setVisibility(View.VISIBLE);
            }
        }else{
            fragment.binding.layoutButton.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void initViews() {
        if (!TextUtils.isEmpty(searchSession.getKeyword())) {
            binding.sliderText.setText(searchSession.getKeyword());
            if (isPortrait()) {
                binding.textCollapsed.setText(searchSession.getKeyword());
            }
        }
        if (isPortrait()) {
            LayoutUtils.getScreenWH();
            slidingPanelLayout = binding.slidingUpPanel1;
            slidingPanelLayout.setDragView(binding.sideLayout);
            slidingPanelLayout.addPanelSlideListener(panelStateListener);
            slidingPanelLayout.setScrollableView(binding.mRecyclerView);
            binding.sideLayout.setOnClickListener(null);
        }
        updateFilterPanel(true,null);
        resultAdapter = new SearchResultAdapter(getContext());
        resultAdapter.setList(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(layoutManager);
        resultAdapter.setSearchType(fromPage);
        resultAdapter.setUseRawDistance(nearbySearch);
        resultAdapter.setSearchSource(voiceType);
        binding.mRecyclerView.setAdapter(resultAdapter);
        resultAdapter.setOnSubPoiClickListener(this);
        // Must come after the adapter is created, since onSearchResult writes to resultAdapter.
        onSearchResult(searchSession.getSearchResultViewModel().getSearchResult());
        binding.smartRefLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.smartRefLayout.setEnableRefresh(false);
        binding.smartRefLayout.setOnLoadMoreListener(refreshListener);
        resultAdapter.setOnItemClickListener(this);
        resultAdapter.setOnItemChildClickListener(this);
        binding.setOnClickListener(this);
        binding.mRecyclerView.addOnScrollListener(scrollListener);
        binding.filterView.setOnFilterSearchListener(filterListener);
        setupVoiceView();

        PoiLayer.getInstance().init();
        showPoiResultLayer();
        // Route origins 3 and 4 hide the bar and show a title hint whose {} placeholder is filled
        // by destType: one word for 0, another for 4, and a third for any other value.
        if (fromPage == 4 || fromPage == 3) {
            binding.layoutBar.setVisibility(View.GONE);
            String hint = getContext().getString(R.string.zhnavi_search_plz_input);

            if (destType == 0){
                hint = hint.replace("{}","起点");
            }else if (destType == 4){
                hint = hint.replace("{}","终点");
            }else {
                hint = hint.replace("{}","途经点");
            }


            binding.txtTitle.setText(hint);

        }
        // Portrait clears any map shift; landscape shifts the map by the same 300dp width that the
        // fit methods reserve on the left.
        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
        Log.i("min","searchList voiceType:" + voiceType);
        // For origin 12, voice types other than POI, NEARBY and NEARBY_STEAL_OIL get a choose
        // prompt and voiceRecognizeWaiting, so listening starts when the prompt ends; those three
        // only get a spoken tip.
        if (fromPage == 12 && !TextUtils.isEmpty(voiceType)){
            if (!voiceType.equals("POI") &&
                    !voiceType.equals("NEARBY") &&
                    !voiceType.equals("NEARBY_STEAL_OIL")) {
                binding.sideLayout.setBackgroundColor(getResources().getColor(R.color.bg_color_n_1_1_list));
                binding.bottomDivider.setVisibility(View.GONE);
                binding.layoutBar.setVisibility(View.GONE);
                String content;
                // Home commands get the home prompt, company commands the company prompt, and any
                // other type the generic destination prompt.
                if (voiceType.equals("SET_HOME") || voiceType.equals("GO_HOME")) {
                    content = AppState.getAppResources().getString(R.string.zhnavi_voice_choose_home);
                } else {
                        if (voiceType.equals("SET_COMPANY") || voiceType.equals("GO_COMPANY")) {
                            content = AppState.getAppResources().getString(R.string.zhnavi_voice_choose_company);
                        } else {
                            content = AppState.getAppResources().getString(R.string.zhnavi_voice_choose_dest);
                        }
                    }
                if (isPortrait()) {
                    binding.textCollapsed.setText(content);
                } else {
                    binding.sliderText.setText(content);
                }
                voiceRecognizeWaiting = true;
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_search_result_select_tip));
            }else {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_search_result_tip));
            }
            binding.voiceView.showSpeaking();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.group_back || view.getId() == R.id.group_back1) {
            handlePoiSelected(true, null);
        } else if (view.getId() == R.id.txt_searchKey1) {
            PoiLayer.getInstance().clearMapPoiSearchResultLayer();
            if (fromPage == 0) {
                // Prefers popping back to an existing search page after storing the key in its
                // SavedStateHandle; if that page is not on the back stack, getBackStackEntry
                // throws IllegalArgumentException and a new search page is opened with the key
                // instead.
                try {
                    NavHostFragment.findNavController(this)
                            .getBackStackEntry(R.id.searchMainFragment)
                            .getSavedStateHandle()
                            .set("SEARCH_KEY", searchSession.getKeyword());
                    NavHostFragment.findNavController(this).popBackStack(R.id.searchMainFragment, false);
                } catch (IllegalArgumentException e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SEARCH_KEY", searchSession.getKeyword());
                    NavHostFragment.findNavController(this).navigate(R.id.searchMainFragment, bundle);
                }
            }
            // Origins 5 and 7 just pop back; any other origin only has its markers cleared.
            if (fromPage == 5) {

                NavHostFragment.findNavController(this).popBackStack();
            }
            if (fromPage == 7) {
                NavHostFragment.findNavController(this).popBackStack();
            }
        } else if (view.getId() == R.id.btn_close) {
            closePage();
        } else if (view.getId() == R.id.btn_search_for_region) {
            if (queryingDialog == null) {
                queryingDialog = new ZHQueryingDialog(getContext());
                queryingDialog.setOnCancelListener((View.OnClickListener) view1 -> searchSession.getSearchResultViewModel().cancelSearch());
            }
            queryingDialog.show();
            // The search bound uses the visible world rect, with (bottom, left) as one corner and
            // (top, right) as the other.
            Rect boundValue = ZHMap.getInstance().getWorldRect();
            searchSession.searchWithBound(
                    searchSession.getKeyword(),
                    ZHMap.getInstance().getMapCenter(),
                    new PoiSearchBound(
                            new LatLng(boundValue.bottom, boundValue.left),
                            new LatLng(boundValue.top, boundValue.right)
                    )
            );
        } else {
            if (view.getId() == R.id.btn_voice_input) {
                startVoiceInput();
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        new Handler().postDelayed(()->{
            showPoiResultLayer();
            fitMapToPoiBounds();
        },100);

    }

    /**
     * From SEARCH_IS_NEARBY; passed to the adapter as its raw-distance setting.
     */
    private boolean nearbySearch;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchSession = new SearchSessionState(this);
        searchSession.getSearchResultViewModel().observeResult(this, result -> onSearchResult(result));
        searchPoiController = new SearchPoiController(this);
        Bundle args = getArguments();
        if (args != null) {
            fromPage = args.getInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE");
            electronicRouteType = args.getInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE");
            favoriteFromPage = args.getInt("ADD_FAVORITE_FROM_WHICH_PAGE");

            favoriteType = args.getInt("FAVORITE_TYPE");
            nearbySearch = args.getBoolean("SEARCH_IS_NEARBY");

            searchSession.setKeyword(args.getString("SEARCH_KEY"));

            destType = args.getInt("SEARCH_RESULT_LIST_DEST_TYPE", 4);
            voiceType = args.getString("VOICE_TYPE");
            highWayMode = args.getBoolean("SEARCH_IS_HIGH_WAY");
            if (!highWayMode) {
                // Normal mode hands the passed search object and result to the view model; highway
                // mode copies the passed list and needs SEARCH_HIGH_WAY_LIST present, since addAll
                // throws on a null list.
                searchSession.getSearchResultViewModel().switchPoiSearch(
                        args.getParcelable("SEARCH_OBJ"),
                        args.getParcelable("SEARCH_RESULT")
                );
            } else {
                highWayPoiList.addAll(args.getParcelableArrayList("SEARCH_HIGH_WAY_LIST"));
            }
        }
        setLoginCheckEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers the TTS end listener and the marker click listener before the view is built;
        // the first is removed in onDestroyView and the second in onDestroy.
        TTSSpeaker.addListener(ttsEndListener);
        PoiLayer.getInstance().setPoiResultListener(poiItemClickListener);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All marker layers are cleared and the marker click listener is detached so map taps no
        // longer reach this fragment.
        PoiLayer.getInstance().clearAllPoiItemLayer();
        PoiLayer.getInstance().setPoiResultListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The TTS listener goes with the view, and the waiting flag is cleared so no listen turn
        // is started for a destroyed view.
        TTSSpeaker.removeListener(ttsEndListener);
        voiceRecognizeWaiting = false;
        binding.voiceView.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
        VoiceRecognize.getInstance().cancelRecognizer();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SuggestItem item = (SuggestItem) resultAdapter.getData().get(position);
        if (item == null) {
            return;
        }
        if (item.getItemType() == TYPE_POI) {
            PoiItem poi = item.getPoi();
            if (poi == null) {
                return;
            }
            if (view.getId() == R.id.btn_go_there) {
                routeToPoi(poi);
            } else if (view.getId() == R.id.btn_confirm) {
                if (fromPage == 13) {
                    FavoriteBean bean = ZHNaviDataTransformUtil.poi2Favorite(poi);
                    // Saved directly with favoriteType, with none of the duplicate check or home
                    // and company replacement that addFavorite applies.
                    bean.favoriteType = favoriteType;
                    UserDataManager.getInstance().addFavorite(bean);
                    // The POI is left in the browse map's SavedStateHandle under COMMON_PLACE_POI
                    // before popping back to it.
                    NavHostFragment.findNavController(this).getBackStackEntry(R.id.browseMapFragment)
                            .getSavedStateHandle().set("COMMON_PLACE_POI", poi);
                    NavigateUtil.popBackStack(this, R.id.browseMapFragment, false);
                } else {
                    PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                    GroupUtils.getInstance().createOrUppdateTeam(this, poi);
                }
            } else if (view.getId() == R.id.btn_fav_add) {
                if (fromPage == 6 || fromPage == 12) {
                    if(!CurrentUserHolder.isLoggedIn()) {
                        showLoginDialog(0);
                    } else {
                        addFavorite(poi);
                    }
                } else if(fromPage == 8) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ELECTRONIC_PAGEIN", 2);
                    bundle.putInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE",electronicRouteType );
                    ElectronEyeBean electronic = ZHNaviDataTransformUtil.poi2Electronic(poi);
                    electronic.type = 2;
                    bundle.putParcelable("ELECTRONIC_DETAIL",electronic );
                    PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                    NavigateUtil.navigate(this,
                            R.id.searchResultListFragment,
                            R.id.action_searchResultListFragment_ElectronicLocationFragment,bundle);
                }
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onResultItemSelected(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        ZHMap.getInstance().removeOnMapTouchListener(mapTouchListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 0) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NavigateUtil.navigate(this,
                        R.id.teamMainFragment,
                        R.id.action_teamMainFragment_to_teamChatFragment);
            }
        }
        for (int i = 0; i < grantResults.length; i++) {
            if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.showToast("获取录音权限失败");
                } else {
                    startVoiceInput();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ZHMap.getInstance().addOnMapTouchListener(mapTouchListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        voiceRecognizeWaiting = false;
        binding.voiceView.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isPortrait()) {
            if (binding.sideView.getVisibility() == View.VISIBLE) {
                LayoutUtils.setStatusMap(getActivity(), false);
            } else {
                LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
            }
        }
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
        showPoiResultLayer();
        if (!highWayMode){
            fitMapToPoiBounds();
        }else {
            fitMapToHighWayBounds();
            showPoiList(highWayPoiList);
        }
        // Each new view starts with no recorded voice failures.
        voiceFailCount = 0;
    }

    @Override
    public void onServerCode(int code, int cmd, int result, Object obj) {
        if (code == 2) {
            if (result == 0) {
                if (cmd == 0) {
                    if (favoriteFromPage == 5) {
                        ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_map_menu_common_place_set_success));
                    } else {
                        ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                    }
                    if (favoriteFromPage == 1) {
                        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                        NavHostFragment.findNavController(this).popBackStack(R.id.routeManageFragment, false);
                    }
                    else if (favoriteFromPage == 3) {
                        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                        NavHostFragment.findNavController(this).popBackStack(R.id.searchMainFragment, false);
                    }
                    else if (favoriteFromPage == 0) {
                        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                        NavHostFragment.findNavController(this).popBackStack(R.id.favoriteListFragment, false);
                    } else if (favoriteFromPage == 4) {
                        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
                        // voiceType must be non-null here because equals is called on it; SET
                        // commands announce success and close, while GO commands route to the POI
                        // that handleVoiceResult stored.
                        if (voiceType.equals("SET_HOME") || voiceType.equals("SET_COMPANY")) {
                            binding.voiceView.showSpeaking();
                            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                            closePage();
                        } else if (voiceType.equals("GO_HOME") || voiceType.equals("GO_COMPANY")) {
                            if (searchPoiController.getPoiItem() != null){
                                routeToPoi(searchPoiController.getPoiItem());
                            }
                        }
                    }
                } else if (cmd == 1) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
                }
            }
        }
        super.onServerCode(code, cmd, result, obj);
    }

    @Override
    protected void onThemeChanged() {
        if (voiceStatus == 2) {
            binding.voiceView.showListening();
            String listenText = null;
            if (!TextUtils.isEmpty(listenText)) {
                binding.voiceView.setListenText(listenText);
            } else {
                binding.voiceView.setTipText("VOICE_PAGE_SEARCH_RESULT_LIST");
            }
        } else if (voiceStatus == 1) {
            binding.voiceView.showSpeaking();
        }
        if(highWayMode){
            fitMapToHighWayBounds();
            showPoiList(highWayPoiList);
        }
    }
    public void onVoicePartial(Object partialText) {
        String partialResult = (String)partialText;
        // Partial text is ignored unless the fragment is at least STARTED.
        if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            binding.voiceView.setListenText(partialResult);
        }
    }

    public void onVoiceNoSpeech(Object noSpeechText) {
        // Speaks the no-speech prompt and sets voiceTipPending, so btnRight appears when that
        // prompt ends.
        if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            binding.voiceView.showSpeaking();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_speech));
            voiceTipPending = true;
        }
    }

    /**
     * Acts on a parsed voice result; a null intent does nothing. DEFAULT means not understood:
     * retry prompts arm voiceRecognizeWaiting so listening restarts after them, until the count
     * reaches 2. E.g. from 0, failures one and two re-prompt (count 1, then 2); failure three
     * gives up, sets the count to 0, and the increment below leaves it at 1. SELECT picks a result
     * by index; any other intent is answered as not supported.
     */
    public void handleVoiceResult(VoiceAnalysisLexemeBean bean) {
        if (bean.intent != null) {
            Log.i("min","bean:" + bean);
            if (bean.intent.equals("DEFAULT")) {
                voiceTipPending = true;
                String tip = binding.voiceView.loadTipForPage("VOICE_PAGE_SEARCH_RESULT_LIST");
                if (voiceFailCount >= 2) {
                    Resources resources = AppState.getAppResources();
                    TTSSpeaker.stopLastAndSpeakNow(
                        resources.getString(R.string.zhnavi_voice_failure)
                                + resources.getString(R.string.zhnavi_voice_map_say)
                    );
                    voiceRecognizeWaiting = false;
                    voiceFailCount = 0;
                } else {
                    Resources resources = AppState.getAppResources();
                    TTSSpeaker.stopLastAndSpeakNow(
                        resources.getString(R.string.zhnavi_voice_failure)
                                + resources.getString(R.string.zhnavi_voice_map_try_say) + tip
                    );
                    voiceRecognizeWaiting = true;
                }

                binding.voiceView.showSpeaking();
                // Incremented after either branch, so the give-up case ends at 1 rather than 0.
                voiceFailCount ++;
            } else {
                voiceFailCount = 0;
                // Any understood intent resets the failure count and is passed to the controller
                // as its region.
                searchPoiController.setRegion(bean.intent);
                if (bean.intent.equals("SELECT")) {
                    Log.i("min", "selIndex:" + bean.index);
                    int selIndex = bean.index;
                    int posCount = resultAdapter.getData().size();
                    // The spoken index is checked against the row count; e.g. with 5 rows, index 6
                    // gets the not-found reply.
                    if (posCount > 0 && selIndex <= posCount)  {
                        if (!TextUtils.isEmpty(voiceType)) {
                            if (voiceType.equals("SET_COMPANY") || voiceType.equals("SET_HOME") || voiceType.equals("GO_HOME") || voiceType.equals("GO_COMPANY")) {
                                if (!CurrentUserHolder.isLoggedIn()) {
                                    showLoginDialog(0);
                                } else {
                                    // The chosen POI is kept in searchPoiController so
                                    // onServerCode can route to it after a GO_HOME or GO_COMPANY
                                    // save.
                                    searchPoiController.setPoiItem(resultAdapter.getPoiItem(selIndex));
                                    addFavorite(resultAdapter.getPoiItem(selIndex));
                                }
                            } else if (voiceType.equals("ROUTE")) {
                                routeToPoi(resultAdapter.getPoiItem(selIndex));
                            } else {
                                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_function_not_supported1));
                                binding.voiceView.showSpeaking();
                            }
                        } else {
                            // Without a voiceType, toDataIndex turns the spoken index into the
                            // adapter position that taps use.
                            onResultItemSelected(resultAdapter.toDataIndex(selIndex));
                        }
                    } else {
                        // The not-found reply includes the spoken index.
                        TTSSpeaker.stopLastAndSpeakNow("没有找到第" + selIndex + "个结果");
                        binding.voiceView.showSpeaking();
                    }
                } else {
                    voiceTipPending = true;
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_function_not_supported1));
                    binding.voiceView.showSpeaking();
                }
            }
        }
    }

    @Override
    protected void observeVoiceWake() {
        super.observeVoiceWake();
        LiveEventBus.get("KEY_VOICE_RESULT").observe(this, this::onVoiceResultEvent);
        LiveEventBus.get("KEY_VOICE_PART").observe(this, this::onVoicePartial);
        LiveEventBus.get("KEY_VOICE_NO_SPEECH").observe(this, this::onVoiceNoSpeech);
    }

    public void onVoiceResultEvent(Object voiceResult) {
        // Shows the recognized text at once and handles the result one second later, checking
        // again for a view and STARTED state, since the page may have gone in the meantime.
        VoiceAnalysisLexemeBean bean = (VoiceAnalysisLexemeBean)voiceResult;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (!TextUtils.isEmpty(bean.rawText)) {
                binding.voiceView.setListenText(bean.rawText);
            }
            AppState.getMainHandler().postDelayed(() -> {
                if (getView() != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    handleVoiceResult(bean);
                }
            }, 1000);
        }
    }

    @Override
    protected void onVoiceWake() {
        if (!TextUtils.isEmpty(voiceType) && !voiceType.equals("POI") && !voiceType.equals("NEARBY") && !voiceType.equals("NEARBY_STEAL_OIL")) {
            if (!NetManager.getInstance().isConnect()) {
                ToastUtil.showToastInWorkThread(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
                binding.voiceView.showSpeaking();
                return;
            }
            binding.voiceView.dismiss();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_weak_up));
            binding.voiceView.showSpeaking();
            voiceRecognizeWaiting = true;
        } else {
            TTSSpeaker.voiceSpeak(AppState.getAppResources().getString(R.string.zhnavi_voice_function_not_supported));
        }
    }

    /**
     * Marker taps work like POI row taps but also centre the map on the marker, and unlike
     * onResultItemSelected they record no destination history.
     */
    private final PoiLayer.OnPoiSearchRltItemClickListener poiItemClickListener = new PoiLayer.OnPoiSearchRltItemClickListener() {
        @Override
        public void onClick(PoiItem item) {
            PoiLayer.getInstance().selectPoiItem(item);
            ZHMap.getInstance().setMapCenter(item.getPosition());
            handlePoiSelected(false, item);
        }
    };

    /**
     * Opens POI details with only the keyword and the item, without the search result or highway
     * list that handlePoiSelected adds.
     */
    public void openPoiDetail(PoiItem item){
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_KEY", searchSession.getKeyword());
        bundle.putParcelable("SEARCH_POI_ITEM", item);
        NavigateUtil.navigate(SearchResultListFragment.this,
                R.id.searchResultListFragment,
                R.id.action_searchResultListFragment_to_searchPoiDetailFragment,
                bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_search_result_list;
    }
}
