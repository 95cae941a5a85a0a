/*
 * Shows a list of pass-check points for a city and lets the user open one, route to it, or hand it
 * back to the previous screen as a via point or destination. onCreate creates the view model and
 * observes both its list and its reverse-geocode live data. onResume searches a city name found in
 * the saved state, or starts geocoding when no keyword is set yet. A geocoded city name also flows
 * into searchKeyword, which asks the view model to load, and updateList fills the adapter and
 * switches between the list and the empty-result panel. The keyword and routeSearch fields are
 * shared across these callbacks, and routeSearch picks which empty-result text appears.
 */
package com.norrifen.ui.view.epidemic;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.navi.MapNavi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentPassCheckListBinding;
import com.norrifen.netapi.model.Epidemic.PassCheckModel;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;
import com.norrifen.ui.view.epidemic.adapter.PassCheckAdapter;
import com.norrifen.ui.viewmodel.epidemic.PassCheckViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;

public class PassCheckListFrament extends BaseFragment<ZhnaviFragmentPassCheckListBinding> implements View.OnClickListener {
    /**
     * The adapter wraps this same list object, so updateList refills it in place and notifies the
     * adapter instead of replacing it.
     */
    private ArrayList<PassCheckModel.DataBean> dataList = new ArrayList<>();
    private PassCheckAdapter adapter = new PassCheckAdapter(dataList);
    private MyLoadingView loadingView;
    private PassCheckViewModel passCheckViewModel;
    /**
     * Last searched city name; while it is empty, onResume starts geocoding to find one.
     */
    private String keyword = "";
    /**
     * Set in onResume when a route is selected and cleared when the city picker is opened; only
     * used to choose the no-result message.
     */
    private Boolean routeSearch = false;

    private MyScrollView.ScrollListener scrollListener = new MyScrollView.ScrollListener() {
        @Override
        public void onScrolled(int currentX, int currentY, int oldX, int oldY) {
            // Header fading runs only in portrait; in landscape scrolling leaves the header
            // background as it is.
            if (!AppState.isPortrait()) {
                return;
            }
            updateHeaderAlpha(currentY);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_pass_check_list;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // 设置scrollview监听
        binding.scrollView.setOnScrollChanged(scrollListener);

        // Any dialog from an earlier call is dismissed before loadingView is replaced, so it is
        // not left on screen.
        dismissLoading();
        loadingView = new MyLoadingView(getContext());
        loadingView.setMessage(getResources().getString(R.string.zhnavi_pass_check_search));
        // The dialog stays up until updateList receives a non-null list or the fragment is
        // destroyed.
        loadingView.show();

        // Shows whatever list the view model already holds; a null value makes updateList return
        // early, so the dialog stays until the observer delivers data.
        ArrayList<PassCheckModel.DataBean> list = passCheckViewModel.getListDataLiveData().getValue();
        updateList(list);
        binding.txtScrollCityName.setText(keyword);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.listCity.setLayoutManager(layoutManager);
        binding.listCity.setAdapter(adapter);
        // Select mode is turned on only while MapNavi has a selected route, the same check that
        // decides where back returns to.
        if (MapNavi.getInstance().getSelectedNaviPath() != null) {
            adapter.setSelectMode(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_back) {
            // With a selected route, back pops to the route screen, otherwise to the browse map;
            // inclusive false keeps that destination on the stack.
            if (MapNavi.getInstance().getSelectedNaviPath() != null) {
                NavHostFragment.findNavController(this).popBackStack(R.id.threeRouteFragment, false);
            } else {
                NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment, false);
            }
        } else if (v.getId() == R.id.lay_select_city) {
            // Cleared so that results for a picked city show the non-route empty message.
            routeSearch = false;
            NavigateUtil.navigate(this, R.id.passCheckListFrament, R.id.action_passCheckListFrament_to_passCheckSelectCityFragment);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setStatusMap(getActivity(), true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with the fragment as owner, so the observers are added once per
        // fragment instance, not once per created view.
        passCheckViewModel = new ViewModelProvider(this).get(PassCheckViewModel.class);
        passCheckViewModel.getListDataLiveData().observe(this, list -> updateList(list));
        passCheckViewModel.getReverseGeocodeLiveData().observe(this, cityName -> searchKeyword(cityName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-empty city name here takes priority over geocoding, and routeSearch is left
        // unchanged on this path.
        String cityName = this.getCurrentSavedState().get("cityName");
        if (!TextUtils.isEmpty(cityName)) {
            searchKeyword(cityName);
        } else {
            // No city chosen: mark a route search if a route exists, and geocode only when nothing
            // has been searched yet; the resulting city name returns through the observer into
            // searchKeyword.
            if (MapNavi.getInstance().getSelectedNaviPath() != null) {
                routeSearch = true;
            }
            if (TextUtils.isEmpty(keyword)) {
                passCheckViewModel.getReverseGeocodeLiveData().startGeocoding();
            }
        }
    }

    private void dismissLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    /**
     * Stores the keyword, shows it in the header and asks the live data to load; a null or empty
     * name is ignored and the previous keyword kept.
     */
    private void searchKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        binding.txtScrollCityName.setText(keyword);
        passCheckViewModel.getListDataLiveData().loadPassCheckList(keyword);
    }

    /**
     * A null list is ignored entirely, leaving the old contents and any loading dialog in place.
     */
    private void updateList(final ArrayList<PassCheckModel.DataBean> list) {
        if (list == null) {
            return;
        }

        dismissLoading();

        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();

        // Each new result set starts scrolled back to the top.
        binding.scrollView.smoothScrollTo(0, 0);

        if (dataList.size() == 0) {
            if (routeSearch) {
                binding.textNoResult.setText(R.string.zhnavi_pass_check_route_no_result);
            } else {
                binding.textNoResult.setText(R.string.zhnavi_pass_check_noroute_no_result);
            }
            binding.layNoResult.setVisibility(View.VISIBLE);
            binding.groupList.setVisibility(View.GONE);
        } else {
            binding.layNoResult.setVisibility(View.GONE);
            binding.groupList.setVisibility(View.VISIBLE);
        }

        // The click listener is set again on every update; it reads beans from the adapter by
        // position, so it always sees the current data.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PassCheckModel.DataBean bean = (PassCheckModel.DataBean) PassCheckListFrament.this.adapter.getData().get(position);

                if (view.getId() == R.id.btn_go_there) {
                    if (bean == null) return;
                    PoiItem poiItem = bean.getPoiItem();
                    if (poiItem == null) return;
                    Bundle bundle = new Bundle();
                    RouteDestInfo routeDestInfo = new RouteDestInfo();
                    // Builds a route destination from the point's PoiItem and opens the route
                    // screen with it under "destinfo".
                    routeDestInfo.setDestInfo(4, new RouteDestBean(poiItem));
                    bundle.putParcelable("destinfo", routeDestInfo);
                    NavigateUtil.navigate(PassCheckListFrament.this, R.id.passCheckListFrament, R.id.action_passCheckListFrament_to_threeRouteFragment, bundle);
                } else if (view.getId() == R.id.group_add_via) {
                    if (bean == null) return;
                    PoiItem poiItem = bean.getPoiItem();
                    if (poiItem == null) return;
                    // Passes the point to the previous back stack entry through its saved state,
                    // with TRANSFER_TYPE 0 for the via button, then pops so that screen can read
                    // it.
                    SavedStateHandle savedStateHandle = NavHostFragment.findNavController(PassCheckListFrament.this)
                            .getPreviousBackStackEntry().getSavedStateHandle();
                    savedStateHandle.set("CHANGED_DEST_INFO", poiItem);
                    savedStateHandle.set("TRANSFER_TYPE", 0);
                    NavHostFragment.findNavController(PassCheckListFrament.this).popBackStack();
                } else if (view.getId() == R.id.group_add_dest) {
                    if (bean == null) return;
                    PoiItem poiItem = bean.getPoiItem();
                    if (poiItem == null) return;
                    SavedStateHandle savedStateHandle = NavHostFragment.findNavController(PassCheckListFrament.this)
                            .getPreviousBackStackEntry().getSavedStateHandle();
                    savedStateHandle.set("CHANGED_DEST_INFO", poiItem);
                    // Same hand-off as the via case, but TRANSFER_TYPE 1 for the destination
                    // button.
                    savedStateHandle.set("TRANSFER_TYPE", 1);
                    NavHostFragment.findNavController(PassCheckListFrament.this).popBackStack();
                } else if (view.getId() == R.id.lay_location) {
                    Bundle bundle = new Bundle();
                    // The detail page reads this bean from its "item" argument in onCreate.
                    bundle.putSerializable("item", bean);
                    NavigateUtil.navigate(PassCheckListFrament.this, R.id.passCheckListFrament, R.id.action_passCheckListFrament_to_passCheckPoiDetailFragment, bundle);
                }
            }
        });
    }

    /**
     * Alpha rises linearly from 0 at the top to 255 at maxHeight, the scroll content height minus
     * the back layout and status bar heights. Example: maxHeight 400 and currentY 100 give 255 *
     * 0.25 = 63.75, cast to 63.
     */
    private void updateHeaderAlpha(int currentY) {
        int maxHeight = binding.scrollContent.getHeight() - binding.backLayout.getHeight();
        binding.groupTitle.setBackgroundColor(getResources().getColor(R.color.bg_color_n_3_1_theme));

        LinearLayout statusBarView = binding.viewStatusBar;
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(getResources().getColor(R.color.bg_color_n_3_1_theme));
            maxHeight -= binding.viewStatusBar.getHeight();
        }

        // At or past maxHeight both backgrounds become fully opaque.
        if (currentY >= maxHeight) {
            binding.groupTitle.getBackground().setAlpha(255);
            if (statusBarView != null) {
                statusBarView.getBackground().setAlpha(255);
            }
        } else {
            Drawable bg = binding.groupTitle.getBackground();
            bg.setAlpha((int) (255 * (currentY / (float) maxHeight)));
            if (statusBarView != null) {
                statusBarView.getBackground().setAlpha((int) (255 * (currentY / (float) maxHeight)));
            }
        }
    }
}
