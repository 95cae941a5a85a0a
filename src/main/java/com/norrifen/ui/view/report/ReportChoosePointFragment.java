/*
 * Screen for picking a map point for a report. onCreate builds the view model, subscribes a
 * ReportChoosePointObserver to its touch-up LiveData, and seeds the selection with the current map
 * center. onViewCreated unlocks the camera and turns the map north-up. Pressing OK hands the
 * selected PoiItem back to the previous back stack entry through its SavedStateHandle, then pops;
 * pressing back only pops.
 */
package com.norrifen.ui.view.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportChoosePointBinding;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.report.ReportChoosePointViewModel;

public class ReportChoosePointFragment extends BaseFragment<ZhnaviFragmentReportChoosePointBinding> implements View.OnClickListener {


    public static final int DEFAULT_VALUE = 0;

    private ReportChoosePointViewModel viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_report_choose_point;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        // The layout binding forwards its button clicks here, so btn_back and btn_ok both reach
        // onClick.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {

            NavHostFragment.findNavController(this).popBackStack();

        } else if (v.getId() == R.id.btn_ok) {

            // Holds the map center from onCreate unless the touch-up observer has changed the
            // selection since.
            PoiItem item = viewModel.getSelectedPoi();

            // The previous entry must be fetched before popBackStack, because after the pop a
            // different entry would be previous. Any reader of the result must use the same key
            // string.
            NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle().set("REPORT_CHOOSE_POINT_ITEM" ,item);

            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ReportChoosePointViewModel.class);

        // Bound to the fragment's own lifecycle, so the observer stays active until the fragment
        // is destroyed, not just until its view is.
        viewModel.getTouchUpLiveData().observe(this,new ReportChoosePointObserver(this));

        LatLng mapLatlng = ZHMap.getInstance().getMapCenter();

        // The center is read once, at creation time, and passed as both coordinate arguments.
        // Pressing OK without touching the map therefore returns this point.
        PoiItem chooseItem = new PoiItem(getResources().getString(R.string.zhnavi_route_map_point),mapLatlng,mapLatlng);

        viewModel.setSelectedPoi(chooseItem);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //禁止锁车.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        // Keeps the map north-up while the user picks a point.
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);

    }

}
