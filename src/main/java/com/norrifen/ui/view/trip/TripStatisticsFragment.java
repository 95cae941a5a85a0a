/*
 * Shows trip statistics: how many planned trips are still valid, the province, city and place
 * counts from the trip server, and the most frequent city's name, looked up by its id. onCreate
 * copies the server's trip plan list into tripPlans and observes the view model. Successful view
 * model updates replace that list and redraw, while initViews draws once from the seeded list. The
 * status map flag is turned on in initViews and off in onDestroy.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.api.trip.ZHTripPageInfo;
import com.welvivik.api.trip.ZHTripPlanInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellaza.android.tripplan.TripStatisticsInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripStatisticsBinding;
import com.norrifen.ui.bean.trip.TripDataModel;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.trip.StatisticsViewModel;
import com.norrifen.util.LayoutUtils;

import java.util.ArrayList;

public class TripStatisticsFragment extends BaseFragment<ZhnaviFragmentTripStatisticsBinding> implements OnItemClickListener, View.OnClickListener {

    private StatisticsViewModel viewModel;
    /**
     * Local copy of the trip plans; only refreshStatistics reads it, to count valid plans.
     */
    private ArrayList<ZHTripPageInfo> tripPlans = new ArrayList<ZHTripPageInfo>();

    /**
     * The pending-trips and city texts are cleared first, so they stay empty when there is no
     * valid plan or no statistics. Example: three plans, two of type emValid, give a pending count
     * of 2; with none valid the text stays empty.
     */
    private void refreshStatistics() {
        binding.tvPendingTrips.setText("");
        binding.tvCityCount.setText("");
        if (tripPlans != null && tripPlans.size() > 0) {
            int validCount = 0;
            for (int i = 0; i < tripPlans.size(); i++) {
                if (tripPlans.get(i).getType() == ZHTripPlanInfo.ZHTripPlanType.emValid) {
                    validCount++;
                }
            }
            if (validCount > 0) {
                binding.tvPendingTrips.setText("还有" + validCount + "条待出发行程");
            }
        }
        TripStatisticsInfo tripStatisticsInfo = TrailRecorder.getTripServer().getTripStatisticsInfo();
        // With no statistics object, the province, place and frequent-city views keep their
        // earlier text; only the city count has been cleared.
        if (null != tripStatisticsInfo) {
            int provice = tripStatisticsInfo.getProvinceHaveGo();
            int city = tripStatisticsInfo.getCityHaveGo();
            binding.tvProvinceCount.setText(provice + "");
            binding.tvCityCount.setText("" + city);
            int place = tripStatisticsInfo.getPlaceHaveGo();
            binding.tvPlaceCount.setText("" + place);
            int lastOftenGotoCity = tripStatisticsInfo.getCityID();
            AdminInfo lastInfo = Admin.getInstance().getAdminInfo(lastOftenGotoCity);
            // If the city id has no admin entry, the frequent-city view keeps its earlier text.
            if (null != lastInfo) {
                binding.tvFrequentCity.setText(lastInfo.name);
            }
        }
    }

    /**
     * Only SYNC_SUCCESS updates replace the list and redraw; other statuses are ignored and the
     * previous list stays.
     */
    public static void onTripDataChanged(TripStatisticsFragment fragment, TripDataModel model) {
        if (model.syncStatus == SyncStatusEnum.SYNC_SUCCESS) {
            fragment.tripPlans.clear();
            fragment.tripPlans.addAll(model.tripInfos);
            fragment.refreshStatistics();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_trip_statistics;
    }

    @Override
    protected void initViews() {
        LayoutUtils.setStatusMap(getActivity(), true);
        binding.setOnClickListener(this);
        refreshStatistics();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the status map setting made in initViews.
        LayoutUtils.setStatusMap(getActivity(), false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StatisticsViewModel.class);
        viewModel.getTripListLiveData().observe(
                this,
                tripDataModel -> onTripDataChanged(this, tripDataModel));
        // Seeding from the server here lets initViews show the pending count before the view model
        // delivers anything.
        ArrayList<ZHTripPageInfo> plans = TrailRecorder.getTripServer().getTripPlanList();
        tripPlans.addAll(plans);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
