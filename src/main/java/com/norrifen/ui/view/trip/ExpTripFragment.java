/*
 * Lists recorded trails from ExpTripViewModel's LiveData in a RecyclerView, with a footer row when
 * there are trails and an empty view otherwise. onCreate sets up the view-model observer and
 * builds the adapter with its item and navigate listeners, and initViews attaches that adapter.
 * handleSyncStatus applies each sync status by showing or dismissing a loading view, showing a
 * toast, and replacing the list on success. When the view is created again, a "track_id" found in
 * the saved state is removed from the adapter.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentExpTripBinding;
import com.norrifen.ui.bean.trip.TripDataModel;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.trip.adapter.ExpListAdapter;
import com.norrifen.ui.viewmodel.trip.ExpTripViewModel;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

public class ExpTripFragment extends BaseFragment<ZhnaviFragmentExpTripBinding> implements View.OnClickListener {

    private ExpTripViewModel viewModel;

    private ExpListAdapter adapter;

    /**
     * At most one loading view is tracked: a new in-progress status dismisses the previous one
     * before showing another.
     */
    private MyLoadingView loadingView;

    /**
     * Holds the last successfully synced list; it starts empty and each successful sync replaces
     * the reference with the model's list.
     */
    private ArrayList<ZHTrailInfo> trailInfos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_exp_trip;
    }

    @Override
    protected void initViews() {
        // updateEmptyState reads trailInfos, which is empty on a first run, but the lines below
        // set visibility again from the adapter's count, so the adapter's trails decide what is
        // shown.
        binding.setOnClickListener(this);
        updateEmptyState();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvList.setLayoutManager(linearLayoutManager);
        // adapter is built in onCreate, so this must run after it; as a fragment field, the
        // adapter keeps its trails when the view is rebuilt.
        binding.rvList.setAdapter(adapter);

        int count = adapter.getTrailCount();
        // The footer row is attached only when the list has at least one trail.
        if (count > 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.zhnavi_item_foot_explist, binding.rvList, false);
            adapter.setFooterView(view);
        } else {
            adapter.setFooterView(null);
        }

        binding.includeEmptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        binding.rvList.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ExpTripViewModel.class);
        // Observing with the fragment as owner delivers the latest status each time the fragment
        // becomes active, plus every later change.
        viewModel.getExpListLiveData().observe(this, tripDataModel -> {
            handleSyncStatus(ExpTripFragment.this, tripDataModel);
        });
        adapter = new ExpListAdapter();
        adapter.setItemListener(new ExpTripDetailClickListener(this));
        adapter.setNavListener(new ExpTripRouteClickListener(this));
    }

    private void dismissLoading() {
        if (loadingView == null) return;
        loadingView.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the loading view here keeps a pending sync from leaving it on screen after the
        // fragment is gone.
        dismissLoading();
    }

    private void updateEmptyState() {
        binding.includeEmptyView.setVisibility(trailInfos.size() > 0 ? View.GONE : View.VISIBLE);
        binding.rvList.setVisibility(trailInfos.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Success replaces the list, rebuilds the footer and refreshes the adapter; failure keeps the
     * previous list and only updates the empty state; an in-progress status replaces any loading
     * view with a new one. Any other status is only logged.
     */
    public static void handleSyncStatus(ExpTripFragment fragment, TripDataModel tripDataModel) {
        Log.e("Trail", "onExpUpdate model.syncStatus:" + tripDataModel.syncStatus);
        if (tripDataModel.syncStatus == SyncStatusEnum.SYNC_SUCCESS) {
            fragment.dismissLoading();
            ToastUtil.showToast(R.string.zhnavi_track_synced);
            fragment.trailInfos = tripDataModel.trailInfos;

            fragment.adapter.setTrails(fragment.trailInfos);

            if (fragment.trailInfos.size() > 0) {
                View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.zhnavi_item_foot_explist, fragment.binding.rvList, false);
                fragment.adapter.setFooterView(view);
            } else {
                fragment.adapter.setFooterView(null);
            }
            // The full refresh redraws the list together with the footer that was just set.
            fragment.adapter.notifyDataSetChanged();
            fragment.updateEmptyState();
        } else if (tripDataModel.syncStatus == SyncStatusEnum.SYNC_FAIL) {
            fragment.dismissLoading();
            ToastUtil.showToast(R.string.zhnavi_track_sync_fail);

            fragment.updateEmptyState();
        } else if (tripDataModel.syncStatus == SyncStatusEnum.SYNC_ING) {
            // Dismissing first means a repeated in-progress status never leaves an earlier loading
            // view on screen.
            fragment.dismissLoading();

            fragment.loadingView = new MyLoadingView(fragment.getContext());

            fragment.loadingView.show();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The saved state holds "track_id" only when a trail must be dropped; a missing key yields
        // null and nothing changes. The removal acts on the adapter's list, and visibility is then
        // set from the adapter's new count.
        Integer state = (Integer) getCurrentSavedState().get("track_id");
        if (state != null) {
            adapter.removeById(state);
            int count = adapter.getTrailCount();
            binding.includeEmptyView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            binding.rvList.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
