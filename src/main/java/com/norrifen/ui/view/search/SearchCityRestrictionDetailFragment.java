/*
 * Shows one city's traffic restriction rules as a filterable list, moves the map to the selected
 * rule's area, and lets a signed-in user agree or disagree with each rule. onCreate reads the city
 * code, city name and vehicle type from the arguments into the view model and observes its
 * regulation and reverse-geocode data. initViews then starts loading the rules. When the result
 * arrives, onRegulationInfoChanged fills the list with all rules and fetches vote counts and the
 * user's own votes. Each filter tab refilters the same loaded list. Votes change the item flags
 * and counts in restrictionItems, which the adapter shows.
 */
package com.norrifen.ui.view.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchCityRestrictionDetailBinding;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.search.CityRegulationInfoBean;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.map.adapter.RestrictionAdapter;
import com.norrifen.ui.viewmodel.search.SearchCityRestrictionDetailViewModel;
import com.norrifen.ui.viewmodel.search.livedata.CityRegulationInfoLiveData;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.judge.JudgeLimitRegionModel;
import com.norrifen.util.judge.LimitRegionJudgeByUserModel;
import com.norrifen.util.judge.LimitRegionJudgeModel;
import com.norrifen.util.judge.LimitRegionPresenter;
import com.norrifen.util.list.ZHListUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.restriction.RestrictionFilter;
import app.navi.trail.AppUtils;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

public class SearchCityRestrictionDetailFragment extends BaseFragment<ZhnaviFragmentSearchCityRestrictionDetailBinding> implements View.OnClickListener, OnItemChildClickListener {
    SearchCityRestrictionDetailViewModel viewModel;
    PoiItem poiItem;
    /**
     * Holds the currently shown, filtered rules and is the list handed to the adapter. Vote
     * results and server vote states are matched against it by item id, so they only reach rules
     * that pass the current filter.
     */
    ArrayList<TransferState> restrictionItems = new ArrayList<>();
    private RestrictionAdapter restrictionAdapter = new RestrictionAdapter();
    /**
     * Passed to the filter and the restriction view. It keeps 0 unless the arguments carry
     * SEARCH_RESTRICT_VEHICLE_TYPE.
     */
    private int vehicleType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_search_city_restriction_detail;
    }

    @Override
    protected void initViews() {
        //设置事件监听
        setupListeners();

        //初始化界面
        binding.cityRestrictionView.getBinding().loadingView.setVisibility(View.VISIBLE);
        // Reads the view model that onCreate created and filled from the arguments, so it relies
        // on onCreate having run first.
        binding.cityRestrictionView.getBinding().tvTitle.setText(viewModel.getCityName());

        // Marks the "all" tab as chosen, matching the condition 2 that onRegulationInfoChanged
        // uses for the first fill.
        binding.cityRestrictionView.getBinding().layAllTruck.setSelected(true);

        // 加载限行信息
        CityRegulationInfoLiveData regulationData = viewModel.getRegulationInfoLiveData();
        int citycode = viewModel.getPosition();
        // The stored rule count for this city code is passed along with the code itself. The
        // result comes back through the observer registered in onCreate, not as a return value.
        int regulations = regulationData.regulationManager.getRegulationCountAtCitycode(citycode);
        regulationData.loadRegulations(citycode, regulations);

    }

    private void setupListeners() {
        binding.setOnClickListener(this);
        binding.cityRestrictionView.setOnClickListener(this);

        // Only the idle scroll state matters, so the map is refit once a fling or drag has settled
        // rather than on every scrolled pixel.
        binding.cityRestrictionView.getBinding().recyclerView.addOnScrollListener(new RestrictionScrollListener());
    }

    class RestrictionScrollListener extends RecyclerView.OnScrollListener {
        final SearchCityRestrictionDetailFragment fragment = SearchCityRestrictionDetailFragment.this;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int index = ZHListUtil.getInstance().getCurrentViewIndex(layoutManager);
                    // Posts a ScrollToPositionRunnable built from this listener and the index of
                    // the current item to the handler from AppState. The follow-up work therefore
                    // runs after the scroll callback returns, not inside it.
                    AppState.getMainHandler().post(new ScrollToPositionRunnable(this, index));
                }
            }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            // 处理 group_back 的点击事件
            NavHostFragment.findNavController(SearchCityRestrictionDetailFragment.this).popBackStack();
        } else if (id == R.id.lay_all_truck) {
            // 处理 lay_all_truck 的点击事件
            showFilteredRestrictions(2);
            // Vote states are refetched after each refilter, because the filter rebuilds
            // restrictionItems and the new items carry no counts or flags from an earlier fetch.
            loadJudgeStates();

        } else if (id == R.id.lay_local_truck) {
            // 处理 lay_local_truck 的点击事件
            showFilteredRestrictions(0);
            loadJudgeStates();

        } else if (id == R.id.lay_no_local_truck) {
            // 处理 lay_no_local_truck 的点击事件
            showFilteredRestrictions(1);
            loadJudgeStates();

        } else if (id == R.id.group_traffic_limit_back) {
            // 处理 group_traffic_limit_back 的点击事件
            NavHostFragment.findNavController(SearchCityRestrictionDetailFragment.this).popBackStack();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the status bar style to the current day or night mode. It then unlocks the
        // camera and turns the map north-up, so the fit done in fitMapToRestriction is not
        // overridden by car-following.
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SearchCityRestrictionDetailViewModel.class);
        // Both observers are bound to the fragment's lifecycle. They call static handlers that
        // take the fragment explicitly and reach its fields through it.
        viewModel.getRegulationInfoLiveData().observe(this, loadResult -> onRegulationInfoChanged(this, loadResult));
        viewModel.getReverseGeocoderLiveData().observe(this, getReverseGeocoder -> onReverseGeocoded(this, getReverseGeocoder));

        restrictionAdapter.setOnItemChildClickListener(this);

        // With no arguments, the view model keeps its default position and name and vehicleType
        // stays 0.
        Bundle args = getArguments();
        if (args != null) {
            int cityCode = args.getInt("SEARCH_RESTRICT_CITY_CODE");
            String cityName = args.getString("SEARCH_RESTRICT_CITY_NAME");
            vehicleType = args.getInt("SEARCH_RESTRICT_VEHICLE_TYPE");
            viewModel.setPosition(cityCode);
            viewModel.setCityName(cityName);
        }
    }

    // ================= Fit LimitZone ==============
    final void fitMapToRestriction(int viewIndex) {
        // Builds the screen padding inside which the restriction area is fitted, so the area stays
        // clear of the status bar and of the list panel.
        int[] wh = com.norrifen.util.LayoutUtils.getScreenWH();
        Rect padding = new Rect();
        int statusbar = AppUtils.getStatusBarHeight(getContext());
        // 上下布局,适配地图范围
        if (isPortrait()) {
            padding.left = 0;
            padding.top = statusbar;
            padding.right = wh[0];
            // In portrait the list occupies the lower part of the screen. For example, with a 1920
            // px tall screen, a 60 px status bar and the 360 dp dimension resolving to 960 px, the
            // bottom value is 1920 - 60 - 960 = 900.
            padding.bottom = wh[1] - statusbar - com.norrifen.util.LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_360);// 360
        } else {
            // 左右布局
            padding.left = com.norrifen.util.LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_300);// 300
            padding.top = statusbar;
            padding.bottom = wh[0] - statusbar;
            padding.right = wh[1] - padding.left;
        }

        // Asks the regulation manager to display the rule at this index of the city's full rule
        // list and returns that rule's area as a Rect.
        Rect region = viewModel.getRegulationInfoLiveData().regulationManager.setRegualationDisplayAtIndex(viewModel.getPosition(), viewIndex);
        // A null Rect, or one with all four edges at 0, counts as having no area. The map is then
        // left as it is rather than zoomed to the origin.
        if (region == null || region.top == 0 && region.bottom == 0 && region.left == 0 && region.right == 0) {
            return;
        }
        // Elevation is set before the fit so the fitted view is computed with that camera angle.
        ZHMap.getInstance().setElevation(90.f);
        ZHMap.getInstance().fitWorldAreaToRect(region, padding);
    }

    // ================= Limit list =====================
    private void showFilteredRestrictions(int queryCondition) {
        ArrayList<TransferState> allRestrictions = viewModel.getRegulationList();
        // If the view model has no list yet, nothing changes and the loading view stays visible.
        if (allRestrictions != null) {
            restrictionItems.clear();
            restrictionItems.addAll(RestrictionFilter.getInstance().filterPoiRestrion(allRestrictions, queryCondition, vehicleType));
            binding.cityRestrictionView.getBinding().loadingView.setVisibility(View.GONE);
            if (restrictionItems.size() > 0) {
                binding.cityRestrictionView.getBinding().emptyView.setVisibility(View.GONE);
                restrictionAdapter.setList(restrictionItems);
                restrictionAdapter.notifyDataSetChanged();
                // The filtered list and the view model's full list differ. The first shown item is
                // looked up in the full list, because fitMapToRestriction expects an index in that
                // list; -1 means it is absent, and the map is not moved.
                int modelIndex = viewModel.indexOfRegulation(restrictionItems.get(0));
                if(modelIndex!=-1){
                    fitMapToRestriction(modelIndex);
                }
            } else {
                binding.cityRestrictionView.getBinding().emptyView.setVisibility(View.VISIBLE);
            }

        }
    }

    private void loadJudgeStates() {
        //  1. Judge info
        //  2. Judge state
        int citycode = viewModel.getPosition();
        // Two independent requests share one presenter. Their replies can come back in either
        // order, because each touches different fields of the same items.
        LimitRegionPresenter presenter = new LimitRegionPresenter();
        //  1. Judge info
        presenter.getLimitRegionJudgeList(citycode, new NetResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                LimitRegionJudgeModel model = (LimitRegionJudgeModel) obj;
                if (model == null) {
                    return;
                }
                // An empty reply list leaves the items untouched and skips the refresh.
                if (model.getLimitRegionJudgeList().size() != 0) {
                    for (int i = 0; i < restrictionItems.size(); i++) {
                        for (int j = 0; j < model.getLimitRegionJudgeList().size(); j++) {
                            // Items are matched by comparing getStartTime() with the reply's item
                            // id. Every matching item gets the agreed and disagreed counts.
                            // Replies are applied to whatever restrictionItems holds when they
                            // arrive, which may be a newer filter than the one that sent the
                            // request.
                            if(restrictionItems.get(i).getStartTime()==model.getLimitRegionJudgeList().get(j).getItemId()){
                                restrictionItems.get(i).setSuccessCount(model.getLimitRegionJudgeList().get(j).getAgreed());
                                restrictionItems.get(i).setFailCount(model.getLimitRegionJudgeList().get(j).getDisagreed());
                            }
                        }
                    }
                    restrictionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(boolean isNetSuccess, int code, String message) {

            }
        });

        //  2. Judge state
        presenter.getLimitRegionJudgeByUser(citycode, new NetResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                LimitRegionJudgeByUserModel model = (LimitRegionJudgeByUserModel) obj;
                if (model == null) {
                    return;
                }
                if (model.getLimitRegionJudgeList().size() != 0) {
                    for (int i = 0; i < restrictionItems.size(); i++) {
                        for (int j = 0; j < model.getLimitRegionJudgeList().size(); j++) {
                            if(restrictionItems.get(i).getStartTime()==model.getLimitRegionJudgeList().get(j).getItemId()){
                                // A judge of 1 is shown as the agree flag (finished), -1 as the
                                // disagree flag (cancelled), and any other value clears both.
                                // These are the same values submitVote sends.
                                if (model.getLimitRegionJudgeList().get(j).getJudge() == 1) {
                                    restrictionItems.get(i).setFinished(true);
                                    restrictionItems.get(i).setCancelled(false);
                                }else if (model.getLimitRegionJudgeList().get(j).getJudge() == -1) {
                                    restrictionItems.get(i).setFinished(false);
                                    restrictionItems.get(i).setCancelled(true);
                                }else{
                                    restrictionItems.get(i).setFinished(false);
                                    restrictionItems.get(i).setCancelled(false);
                                }
                            }
                        }
                    }
                    restrictionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(boolean isNetSuccess, int code, String message) {

            }
        });
    }

    public static void onReverseGeocoded(SearchCityRestrictionDetailFragment fragment, ReverseGeocoderModel model) {
        // A null model, or one without a POI, keeps the previous poiItem.
        if (model != null && model.poiBean != null) {
            fragment.poiItem = model.poiBean;
        }
    }

    public static void onRegulationInfoChanged(SearchCityRestrictionDetailFragment fragment, CityRegulationInfoBean twopleInfo) {
        if (twopleInfo == null) {
            return;
        }
        // Results for a different city code than the one this fragment shows are dropped, so a
        // late reply for another city cannot fill this list.
        if (twopleInfo.getCityCode() != fragment.viewModel.getPosition()) {
            return;
        }
        if (twopleInfo.getRegulationCount() == 0) {
            fragment.binding.cityRestrictionView.getBinding().emptyView.setVisibility(View.VISIBLE);
            fragment.binding.cityRestrictionView.setCarPurpose(fragment.vehicleType);
        } else {
            fragment.binding.cityRestrictionView.getBinding().emptyView.setVisibility(View.VISIBLE);
            fragment.binding.cityRestrictionView.setVisibility(View.VISIBLE);
            // The adapter and a fresh layout manager are attached here, once rules exist, rather
            // than in initViews.
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
            fragment.binding.cityRestrictionView.getBinding().recyclerView.setAdapter(fragment.restrictionAdapter);
            fragment.binding.cityRestrictionView.getBinding().recyclerView.setLayoutManager(layoutManager);

            //出行目的显示
            fragment.binding.cityRestrictionView.setCarPurpose(fragment.vehicleType);

            // 加载限行规则显示
            fragment.showFilteredRestrictions(2);

            // 加载完成后判断点赞点踩
            fragment.loadJudgeStates();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the regulation overlay drawn by fitMapToRestriction from the shared map when the
        // fragment is destroyed.
        ZHMap.getInstance().clearReglationMap();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 投票
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToast("请连接网络");
        } else if (!CurrentUserHolder.isLoggedIn()) {
            String msg = getString(R.string.zhnavi_report_login_before_evaluate);
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            dialog.setExtraText(msg);
            dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            String left = getString(R.string.zhnavi_dialog_cancel);
            String right = getString(R.string.zhnavi_report_goto_login);
            dialog.setTitleAndMessage(left, right);
            // Both dialog buttons are handled by LoginDialogCallback, which receives this fragment
            // and the dialog.
            dialog.setOnClickLeftAndRightBtnListener(new LoginDialogCallback(this, dialog));

            dialog.show();
        } else {
            // 1000 同意, 1001 取消同意, 2000 不同意, 2001 取消不同意
            if (view.getId() == R.id.btn_agree) {
                // The flag is flipped before the request is sent, so the new state decides which
                // action is submitted. If the request fails, onFail flips it back.
                restrictionItems.get(position).setFinished(!restrictionItems.get(position).isFinished());
                if (restrictionItems.get(position).isFinished()) {
                    submitVote(restrictionItems.get(position).getStartTime(), 1000, 1);
                } else {
                    submitVote(restrictionItems.get(position).getStartTime(), 1001, 0);
                }
            } else if (view.getId() == R.id.btn_disagree) {
                restrictionItems.get(position).setCancelled(!restrictionItems.get(position).isCancelled());
                if (restrictionItems.get(position).isCancelled()) {
                    submitVote(restrictionItems.get(position).getStartTime(), 2000, -1);
                } else {
                    submitVote(restrictionItems.get(position).getStartTime(), 2001, 0);
                }
            }
        }

    }

    /**
     * Sends one vote for itemId in the current city, where judge is 1, 0 or -1. voteAction only
     * selects how the local counts and messages change once the server answers.
     */
    private void submitVote(final long itemId, final int voteAction, int judge) {
        int cityCode = viewModel.getPosition();
        new LimitRegionPresenter().judgeLimitRegion(new LimitRegionJudgeModel.JudgeLimitRegionBean(cityCode, itemId , judge), new NetResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                JudgeLimitRegionModel model = (JudgeLimitRegionModel) obj;
                // A null reply changes nothing, and the optimistic flag set in onItemChildClick
                // stays as it is.
                if (model == null) {
                    return;
                }
                // 取消同意
                if (voteAction == 1001) {
                    // Every item whose start time equals itemId is adjusted, so duplicates in the
                    // filtered list stay in step with each other.
                    for (int i = 0; i < restrictionItems.size(); i++) {
                       if(restrictionItems.get(i).getStartTime()==itemId){
                           restrictionItems.get(i).decrementSuccessCount();
                       }
                    }
                    ToastUtil.showToast("投票已取消");
                    // 同意
                } else if (voteAction == 1000) {
                    for (int i = 0; i < restrictionItems.size(); i++) {
                        if(restrictionItems.get(i).getStartTime()==itemId){
                            restrictionItems.get(i).incrementSuccessCount();
                        }
                    }
                    ToastUtil.showToast("投票成功");
                    // 取消不同意
                } else if (voteAction == 2001) {
                    for (int i = 0; i < restrictionItems.size(); i++) {
                        if(restrictionItems.get(i).getStartTime()==itemId){
                            restrictionItems.get(i).decrementFailCount();
                        }
                    }
                    ToastUtil.showToast("投票已取消");
                    // 不同意
                } else if (voteAction == 2000) {
                    for (int i = 0; i < restrictionItems.size(); i++) {
                        if(restrictionItems.get(i).getStartTime()==itemId){
                            restrictionItems.get(i).incrementFailCount();
                        }
                    }
                    // Only a new disagree vote opens this follow-up dialog, and only while the
                    // fragment is still added: the user may have left before the reply, leaving
                    // nothing to show or refresh.
                    if (!isAdded()) {
                        return;
                    }
                    String msg = getString(R.string.zhnavi_zhmap_poi_vote_disagree_dialog);
                    // Only a new disagree vote opens this follow-up dialog. Its buttons are
                    // handled by RestrictionDialogCallback with this fragment and the dialog.
                    ZHCustomDialog dialog = new ZHCustomDialog(getContext());
                    dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    dialog.setExtraText(msg);
                    dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                    String left = getString(R.string.zhnavi_zhmap_poi_vote_dialog_left);
                    String right = getString(R.string.zhnavi_zhmap_poi_vote_dialog_right);
                    dialog.setTitleAndMessage(left, right);
                    dialog.setOnClickLeftAndRightBtnListener(new RestrictionDialogCallback(SearchCityRestrictionDetailFragment.this, dialog));

                    dialog.show();
                }
                // Agree, cancel and cancel-disagree replies refresh here. A new disagree vote also
                // reaches this line while the fragment is still added.
                restrictionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(boolean isNetSuccess, int code, String message) {
                // The flag was toggled before the request; put it back for the voted items.
                for (int i = 0; i < restrictionItems.size(); i++) {
                    if (restrictionItems.get(i).getStartTime() == itemId) {
                        if (voteAction == 1000 || voteAction == 1001) {
                            // Restores the value from before the toggle. For example, 1000 was
                            // sent because the agree flag went from false to true, so
                            // setFinished(1000 == 1001) puts it back to false; the same holds for
                            // 2000 and 2001 with the disagree flag. Counts are not touched,
                            // because they only change on success.
                            restrictionItems.get(i).setFinished(voteAction == 1001);
                        } else {
                            restrictionItems.get(i).setCancelled(voteAction == 2001);
                        }
                    }
                }
                restrictionAdapter.notifyDataSetChanged();
                ToastUtil.showToast("投票失败");
            }
        });
    }
}
