/*
 * Shows the user's recorded trails in a main list and lets the user narrow that list by text
 * search or by a year and month picker, with matches shown in a separate search list. onCreate
 * fills trailList from the recorder's recent trails and sets up both adapters. A sync observer
 * replaces trailList when a sync succeeds. Both filters scan trailList and publish their result
 * through the view model's trail list LiveData, whose observer opens the search layer. The
 * adapters are built in onCreate, which Android runs before the fragment's view exists, so code
 * that runs once the view exists can use them.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTrackListBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.trip.adapter.TrackListAdapter;
import com.norrifen.ui.viewmodel.trip.TrackListViewModel;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TrackListFragment extends BaseFragment<ZhnaviFragmentTrackListBinding> implements View.OnClickListener {

    private TrackListViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_track_list;
    }

    //轨迹list
    private ArrayList<ZHTrailInfo> trailList = new ArrayList<>();

    //轨迹适配器
    private TrackListAdapter mainAdapter;
    /**
     * Holds filter results; its rows use different item and nav listeners from mainAdapter.
     */
    private TrackListAdapter searchAdapter;

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.listTrack.setLayoutManager(layoutManager);
        binding.listTrack.setAdapter(mainAdapter);

        binding.listSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listSearch.setAdapter(searchAdapter);

        binding.searchBarView.setBtnSearchClickListener(this::onSearchClick);
        // Shows the no-track placeholder or the list, depending on whether trailList is empty at
        // this point.
        updateEmptyState();

        // Keeps the search layer open when the search bar already holds text, for example when the
        // view is built again with its earlier input.
        if (!TextUtils.isEmpty(binding.searchBarView.getText())) {
            binding.groupSearchLayout.setVisibility(View.VISIBLE);
        } else {
            binding.groupSearchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.group_screening) {
            AppState.hideKeyboard(getContext(), getActivity());
            // 时间选择
            ArrayList<String> yearData = new ArrayList<>();
            HashMap<String, List<String>> monthData = new HashMap<>();

            // The server time is multiplied by 1000, so it is read as seconds and turned into
            // milliseconds for Date.
            long dateLong = HttpUtils.getTimesStampLong() * 1000L;
            Date dateTime = new Date(dateLong);
            // The offsets 0 to -7 give eight steps, covering the current month and the seven
            // before it. Example: if that time falls in February, offsets 0 and -1 give months 2
            // and 1 of its year, and offsets -2 to -7 give 12 down to 7 of the previous year. So
            // yearData lists two years, newest first, each mapped to its months in descending
            // order.
            for (int i = 0; i >= -7; i--) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateTime);
                calendar.add(Calendar.MONTH, i);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;

                // A year's month list is created the first time that year appears, so the get call
                // below never returns null.
                if (!yearData.contains(year + "")) {
                    yearData.add(year + "");
                    monthData.put(year + "", new ArrayList<>());
                }
                monthData.get(year + "").add(month + "");
            }
            binding.chooseTimeView.setYearData(yearData);
            binding.chooseTimeView.setMonthData(monthData);
            binding.chooseTimeView.setOnOkClickListener(this::onDateFilterConfirm);
            // Reset only hides the search layer; the main list stays as it was.
            binding.chooseTimeView.setOnResetClickListener(v1 -> {
                // 重置，关闭搜索页面
                binding.groupSearchLayout.setVisibility(View.GONE);
            });
            binding.chooseTimeView.show(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TrackListViewModel.class);
        viewModel.getTrackListLiveData()
                .observe(this, tripDataModel -> {
                    SyncStatusEnum syncStatus = tripDataModel.syncStatus;
                    // Any loading view from an earlier SYNC_ING is dismissed first, so only the
                    // newest one stays on screen.
                    if (syncStatus == SyncStatusEnum.SYNC_ING) {
                        //显示loading框
                        dismissLoading();
                        loadingView = new MyLoadingView(getContext());
                        loadingView.show();
                    } else if (syncStatus == SyncStatusEnum.SYNC_SUCCESS) {
                        dismissLoading();
                        ToastUtil.showToast(R.string.zhnavi_track_synced);
                        // A successful sync replaces the whole list with the delivered trails,
                        // which do not go through filterRecentTrails the way the initial load
                        // does.
                        trailList.clear();
                        trailList.addAll(tripDataModel.trailInfos);
                        mainAdapter.setTrails(trailList);
                        mainAdapter.notifyDataSetChanged();
                        updateEmptyState();
                    } else if (syncStatus == SyncStatusEnum.SYNC_FAIL) {
                        dismissLoading();
                        ToastUtil.showToast(R.string.zhnavi_track_sync_fail);
                    }
                });
        // Both the search and the date filter end here: any list set on this LiveData opens the
        // search layer with those results.
        viewModel.getTrailListLiveData().observe(this, trailInfos -> showSearchResults(trailInfos));

        mainAdapter = new TrackListAdapter();
        mainAdapter.setItemListener(new TrackDetailNavListener(this));
        mainAdapter.setNavListener(new TrackRouteNavListener(this));

        searchAdapter = new TrackListAdapter();
        searchAdapter.setItemListener(new TrackDetailWithRouteNavListener(this));
        searchAdapter.setNavListener(new TrackRouteCopyNavListener(this));

        // trailList is filled when the fragment is created and refilled after a successful sync.
        // Search and date filter run over this list.
        ArrayList<ZHTrailInfo> initTrails = TrailRecorder.filterRecentTrails(TrailRecorder.getTrailServer().getTrailList());
        trailList.addAll(initTrails);
        mainAdapter.setTrails(trailList);
    }

    private MyLoadingView loadingView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    /**
     * Does nothing until a loading view has been created.
     */
    private void dismissLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    private void showSearchResults(List<ZHTrailInfo> trailInfos) {
        binding.groupSearchLayout.setVisibility(View.VISIBLE);
        // An empty result shows the no-match placeholder inside the search layer; any match hides
        // it.
        int arrived = trailInfos.size() != 0 ? View.GONE : View.VISIBLE;
        binding.groupSearchNoTrackLayout.setVisibility(arrived);
        searchAdapter.setTrails(trailInfos);
        searchAdapter.notifyDataSetChanged();
    }

    private void updateEmptyState() {
        binding.groupNoTrackLayout.setVisibility(trailList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.listTrack.setVisibility(trailList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A track_id in the saved state marks a trail to drop from both adapters; the stored value
        // must be an Integer, or the cast throws.
        Integer trackId = (Integer) getCurrentSavedState().get("track_id");
        if (trackId != null) {
            //移除已删除的轨迹
            searchAdapter.removeById(trackId);
            mainAdapter.removeById(trackId);
        }
    }

    public void onSearchClick(View view) {
        //搜索框内容清空，搜索框页面关闭
        if (TextUtils.isEmpty(binding.searchBarView.getText())) {
            binding.groupSearchLayout.setVisibility(View.GONE);
        } else {
            String text = binding.searchBarView.getText();
            ArrayList<ZHTrailInfo> result = new ArrayList<>();
            // Each trail is tested first on its start name and then on its last end name. contains
            // is case-sensitive, and a start match skips the end check, so a trail is added at
            // most once.
            for (ZHTrailInfo info : trailList) {
                String startName;
                // Any exception while reading the start name, such as a missing start point, is
                // logged and treated as no name.
                try {
                    startName = info.getStartName().getName();
                } catch (Exception e) {
                    e.printStackTrace();
                    startName = "";
                }
                // 无名称时使用“地图选点”
                String endName = "\u5730\u56fe\u9009\u70b9";
                // A null or empty start name is replaced by the fallback label, so a search for
                // that label finds unnamed start points.
                if (startName == null || startName.equals("")) {
                    startName = "\u5730\u56fe\u9009\u70b9";
                }
                if (startName.contains(text)) {
                    result.add(info);
                    continue;
                }
                String lastEndName = "";
                try {
                    // Only the final entry of the end-name array is searched; an empty or missing
                    // array throws, the exception is swallowed, and the fallback label stays in
                    // use.
                    lastEndName = info.getEndName()[info.getEndName().length - 1].getName();
                } catch (Exception e) {
                }
                if (lastEndName != null && !lastEndName.equals("")) {
                    endName = lastEndName;
                }
                if (endName.contains(text)) {
                    result.add(info);
                }
            }
            // LiveData.setValue must run on the main thread, which holds here because this runs
            // from a click.
            viewModel.getTrailListLiveData().setValue(result);
        }
    }

    public void onDateFilterConfirm(View v) {

        // Clears the search text before the date filter replaces the search results.
        binding.searchBarView.binding.searchInput.setText("");
        int year = binding.chooseTimeView.getYear();
        // The selected month is compared below with a 1-based calendar month.
        int month = binding.chooseTimeView.getMonth();
        ArrayList<ZHTrailInfo> result = new ArrayList<>();
        for (ZHTrailInfo info : trailList) {
            // Start timestamps are read as seconds, and each is placed in the device's default
            // time zone before its year and month are compared.
            long timestamp = info.getStartTime().getTimestamp();
            Date date = new Date(timestamp * 1000L);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) + 1 == month) {
                result.add(info);
            }
        }
        viewModel.getTrailListLiveData().setValue(result);
    }
}
