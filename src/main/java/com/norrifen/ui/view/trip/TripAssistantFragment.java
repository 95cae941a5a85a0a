/*
 * Lists the user's trip plans and lets the user open a plan's route on the route screen.
 * refreshList pulls the plan list from the trip server into tripList, attaches the adapter again
 * and switches between the list and the empty placeholder. It runs when the view is created and
 * when the theme changes. A sync observer shows a loading view while syncing and replaces tripList
 * on success. The adapter is created in onCreate, before the view exists, so refreshList can use
 * it.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.trip.ZHTripPageInfo;
import com.welvivik.api.trip.ZHTripPlanInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripAssistantListBinding;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.trip.adapter.TripAssistantAdapter;
import com.norrifen.ui.viewmodel.trip.TripListViewModel;
import common.base.app.util.BundleHelper;
import com.norrifen.util.data.TripUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

public class TripAssistantFragment extends BaseFragment<ZhnaviFragmentTripAssistantListBinding>
        implements OnItemClickListener, View.OnClickListener {
    public final static int NO_VALUE = 0;

    TripAssistantAdapter adapter;
    TripListViewModel viewModel;
    private MyLoadingView loadingView;
    /**
     * Backing list for the adapter; refreshList and a successful sync both clear and refill it in
     * place.
     */
    private ArrayList<ZHTripPageInfo> tripList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_trip_assistant_list;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        binding.listTrip.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onThemeChanged() {
        // Rebuilding after a theme change sets the adapter on the list again, so the rows are
        // bound once more.
        refreshList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TripListViewModel.class);
        viewModel.getTripListLiveData()
                .observe(this, tripDataModel -> {
                    SyncStatusEnum syncStatus = tripDataModel.syncStatus;
                    if (syncStatus == SyncStatusEnum.SYNC_ING) {
                        //显示loading框
                        dismissLoading();
                        loadingView = new MyLoadingView(getContext());
                        loadingView.show();
                    } else if (syncStatus == SyncStatusEnum.SYNC_SUCCESS) {
                        dismissLoading();
                        ToastUtil.showToast(R.string.zhnavi_track_synced);
                        tripList.clear();
                        tripList.addAll(tripDataModel.tripInfos);
                        adapter.setPages(tripList);
                        adapter.notifyDataSetChanged();
                        updateEmptyState();
                    } else if (syncStatus == SyncStatusEnum.SYNC_FAIL) {
                        dismissLoading();
                        ToastUtil.showToast(R.string.zhnavi_track_sync_fail);
                    }
                });

        adapter = new TripAssistantAdapter();
        // Three separate listeners are set; the nav listener leads to onTripItemClick.
        adapter.setItemListener(TripAssistantPageClickListener.INSTANCE);
        adapter.setNavListener(this::onTripItemClick);
        adapter.setDetailListener(new TripAssistantDeleteClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate, so the adapter already exists when refreshList attaches it.
        refreshList();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // not used, just for interface binding
    }

    private void dismissLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    public void onTripItemClick(ZHTripPageInfo pageInfo) {
        Bundle b = BundleHelper.createBooleanBundle("TRIP_ROUTE", true);
        // The full plan is looked up by the page's key; if none is found, the click does nothing.
        ZHTripPlanInfo tripPlanDetail = TrailRecorder.getTripServer().getTripPlanDetail(pageInfo.getKey());
        if (tripPlanDetail == null) {
            return;
        }

        RouteDestInfo destInfo = TripUtil.tripToDestBean(tripPlanDetail);
        // Navigation happens only when the plan converts to a destination; the bundle then carries
        // TRIP_ROUTE set to true along with destinfo.
        if (destInfo != null) {
            b.putParcelable("destinfo", destInfo);
            NavHostFragment.findNavController(this).navigate(R.id.action_global_threeRouteFragment, b);
        }
    }

    private void updateEmptyState() {
        binding.groupNoDataLayout.setVisibility(tripList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.listTrip.setVisibility(tripList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set in onScrolled from the sign of the latest dy: true only when the last movement had a
        // negative dy.
        private boolean scrollUp = false;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollUp) {
                recyclerView.canScrollVertically(-1);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollUp = false;

            if (dy < 0) {
                scrollUp = true;
            }
        }
    };

    /**
     * Reads the current plan list on every call, so changes made elsewhere appear on the next view
     * creation or theme change.
     */
    private void refreshList() {
        ArrayList<ZHTripPageInfo> tripPlanList = TrailRecorder.getTripServer().getTripPlanList();
        tripList.clear();
        tripList.addAll(tripPlanList);
        adapter.setPages(tripList);

        // A new layout manager is created on each call and replaces the one set by the previous
        // refresh.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.listTrip.setLayoutManager(layoutManager);
        binding.listTrip.setAdapter(adapter);
        updateEmptyState();
    }
}
