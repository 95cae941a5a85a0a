/*
 * Loads the user's "will go" and "have gone" trip destinations on a background thread and shows
 * them in a list grouped under date headers. startLoading waits for any earlier load to finish,
 * clears the shared footprintList, starts a new LoadTripsThread and puts a fresh adapter on the
 * list. The thread merges both lists, keeps only the chosen year and month when a filter is
 * active, adds the date headers, and then posts updateUi to the main handler. The filter picker
 * offers the current month and the seven months before it, and pressing OK on it runs startLoading
 * again.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.trip.ZHTripDestInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripFootprintListBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.trip.DateComparator;
import com.norrifen.ui.bean.trip.MultiTripDest;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.trip.adapter.TripFootprintAdapter;
import com.norrifen.ui.viewmodel.trip.TripFootPrintListViewModel;
import com.norrifen.util.ZhDateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TripFootprintListFragment extends BaseFragment<ZhnaviFragmentTripFootprintListBinding> implements View.OnClickListener {
    private TripFootPrintListViewModel viewModel;
    private ArrayList<ZHTripDestInfo> willGoList;
    private ArrayList<ZHTripDestInfo> haveGoList;
    private ArrayList<MultiTripDest> footprintList = new ArrayList<>();
    TripFootprintAdapter adapter;
    private MyLoadingView loadingView;
    private LoadTripsThread loadThread;

    private View footerView = null;

    //是否进行了筛选
    private boolean isScreening = false;

    /**
     * Item type for real destination entries. dataSort uses type 1 for the date header rows placed
     * between them.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Static, with the fragment passed in, so a posted call touches views only while this screen
     * is the top fragment. Otherwise the result is dropped. The old footer is always removed
     * first, so that at most one footer is ever attached.
     */
    static void updateUi(TripFootprintListFragment fragment) {
        if(AppState.getTopFragment() instanceof TripFootprintListFragment == false) {
            return;
        }

        fragment.dismissLoadingView();
        if (fragment.footerView != null) {
            if (fragment.binding.footprintList.getFooterItemCount() > 0) {
                fragment.binding.footprintList.removeFooterView(fragment.footerView);
            }
            fragment.footerView = null;
        }

        // An empty result shows a different message depending on whether a filter produced it.
        // isScreening is cleared on both paths, so the next plain reload is not filtered.
        if(fragment.footprintList.size() == 0) {
            fragment.binding.noDataGroup.setVisibility(View.VISIBLE);
            if (fragment.isScreening) {
                fragment.binding.noDataText.setText(R.string.zhnavi_trip_footprint_screening_no_data);
            }else {
                fragment.binding.noDataText.setText(R.string.zhnavi_trip_footprint_no_data);
            }

            fragment.isScreening = false;
        } else {
            fragment.isScreening = false;
            fragment.binding.noDataGroup.setVisibility(View.GONE);
            fragment.binding.footprintList.setVisibility(View.VISIBLE);
            fragment.adapter.setList(fragment.footprintList);
            fragment.adapter.notifyDataSetChanged();

            // footerView was set to null above, so every non-empty render adds a new footer after
            // the last item.
            if (fragment.footerView == null) {
                if (fragment.footprintList.size() > 0) {
                    fragment.footerView = View.inflate(fragment.getContext(), R.layout.zhnavi_item_footprint_nodata, null);
                    fragment.binding.footprintList.addFooterView(fragment.footerView);
                }
            }
            //设置列表点击事件
            fragment.adapter.setOnItemClickListener(new TripFootprintItemClickListener(fragment));
        }
    }

    private void dismissLoadingView() {
        if (loadingView == null) {
            return;
        }

        loadingView.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_trip_footprint_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TripFootPrintListViewModel.class);

    }
    @Override
    protected void initViews() {

        startLoading();

        binding.setOnClickListener(this);

    }

    /**
     * 开始加载数据
     */
    private void startLoading() {
        // Blocks the caller until the previous load has finished adding to footprintList, so the
        // clear below cannot mix with its writes.
        if(loadThread != null) {
            try {
                loadThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        footprintList.clear();

        // The thread delivers its result later through a main-handler post, so the adapter set up
        // below is already in place when updateUi runs.
        loadThread = new LoadTripsThread();
        loadThread.start();
        dismissLoadingView();
        loadingView = new MyLoadingView(getContext());
        loadingView.show();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.footprintList.setLayoutManager(layoutManager);
        adapter = new TripFootprintAdapter();
        binding.footprintList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.group_register){  //筛选控件
            ArrayList<String> yearList = new ArrayList<>();
            HashMap<String, List<String>> monthMap = new HashMap<>();
            // The timestamp is multiplied by 1000, which treats it as seconds and turns it into
            // the milliseconds that Date expects.
            long time = HttpUtils.getTimesStampLong() * 1000L;

            Date date = new Date(time);
            // Offsets 0 down to -7 give eight months, counted back from the current one. If the
            // current month is March, they are March, February and January of this year, then
            // December through August of the previous year. That makes two year keys, and each key
            // holds its months in descending order.
            for (int month = 0; month >= -7; month--) {
                //以当前月份为基准向前取7个月数据
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.add(Calendar.MONTH, month);
                int year = cal.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based. Adding 1 gives 1 to 12, the same numbering the
                // filter check in LoadTripsThread uses.
                int mon = cal.get(Calendar.MONTH) + 1 ;

                if (!yearList.contains(year + "")){
                    yearList.add(year + "");
                    monthMap.put(year + "", new ArrayList<>());
                }
                monthMap.get(year + "").add(mon + "");

            }

            binding.chooseTimeView.setYearData(yearList);
            binding.chooseTimeView.setMonthData(monthMap);
            // Confirming the picker turns on filtering and reloads. The thread reads the chosen
            // year and month from the picker.
            binding.chooseTimeView.setOnOkClickListener(view -> {
                isScreening = true;
                startLoading();
            });

            binding.chooseTimeView.setOnResetClickListener(view -> {
            });

            binding.chooseTimeView.show(true);
        }
    }

    /**
     * Runs off the main thread. It replaces willGoList, haveGoList and footprintList, then hands
     * rendering to the main thread, because views may only be touched there.
     */
    private class LoadTripsThread extends Thread {
        @Override
        public void run() {
            //获取当前用户可去足迹
            willGoList = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emWillGo);
            //获取当前用户已去足迹
            haveGoList = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emHaveGo);

            int willGoNum = willGoList.size();
            int haveGoNum = haveGoList.size();

            for (int i = 0; i < willGoNum; i++) {
                footprintList.add(new MultiTripDest(DEFAULT_TYPE,willGoList.get(i)));
            }
            for (int i = 0; i < haveGoNum; i++) {
                footprintList.add(new MultiTripDest(DEFAULT_TYPE,haveGoList.get(i)));
            }

            if (isScreening) {
                //只保留所选年月的足迹
                int year = binding.chooseTimeView.getYear();
                int month = binding.chooseTimeView.getMonth();
                ArrayList<MultiTripDest> screenedList = new ArrayList<>();
                for (MultiTripDest dest : footprintList) {
                    // Header items are added only later by dataSort, so at this point every item
                    // has DEFAULT_TYPE.
                    if (dest.getItemType() == DEFAULT_TYPE) {
                        long updateTime = dest.getSttripDest().getUpdateTime();
                        // updateTime is in seconds, so it is scaled to milliseconds before the
                        // calendar fields are compared.
                        Date date = new Date(updateTime * 1000L);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        if (cal.get(Calendar.YEAR) == year && cal.get(Calendar.MONTH) + 1 == month) {
                            screenedList.add(dest);
                        }
                    }
                }
                footprintList = screenedList;
            }


            //集合非空，才进行排序
            if(footprintList.size() != 0) {
                footprintList = TripFootprintListFragment.this.dataSort(footprintList);
            }

            // updateUi changes views, so it is posted to the main handler instead of being called
            // from this thread.
            AppState.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    updateUi(TripFootprintListFragment.this);
                }
            });
        }
    }

    /**
     * 以日期为key排列
     */
    private ArrayList<MultiTripDest> dataSort(ArrayList<MultiTripDest> list) {
        ArrayList<MultiTripDest> dataList = new ArrayList<>();

        int size = list.size();
        //数据为空
        if (size == 0) {
            return dataList;
        }

        //按日期排序
        Collections.sort(list, new DateComparator());

        // The first item always gets a header, so the loop starts at index 1 and compares each
        // date only against the last one seen.
        String last = ZhDateTimeUtils.transferLongToDateFormat2(list.get(0).getSttripDest().getUpdateTime());//上一个时间字符串
        String time = last;//遍历到的时间字符串

        //类型1为日期标题项
        dataList.add(new MultiTripDest(1, time));
        dataList.add(list.get(0));

        for (int i = 1; i < size; i++) {
            time = ZhDateTimeUtils.transferLongToDateFormat2(list.get(i).getSttripDest().getUpdateTime());
            //日期不同
            if (time.compareTo(last) != 0) {
                last = time;
                dataList.add(new MultiTripDest(1, time));
            }

            dataList.add(list.get(i));
        }

        // The list passed in is overwritten in place. Any other reference to it sees the grouped
        // result.
        list.clear();
        for (MultiTripDest i : dataList) {
            list.add(i);
        }
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A dest_id entry in the saved state triggers a reload when the view is created.
        Integer destID = (Integer) getCurrentSavedState().get("dest_id");
        if(destID != null) {
            startLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingView();
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            // Leaving the screen waits for a running load to finish before onStop returns.
            loadThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
