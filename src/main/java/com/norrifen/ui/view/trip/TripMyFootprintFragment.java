/*
 * Shows the user's trip footprint on the shared map: counts of cities and stations already visited
 * and still planned, markers drawn by the TripMarkerManager singleton, and a tap-driven drill-down
 * into one area. onCreate registers marker listeners and observes a view model whose sync status
 * drives a loading view, toasts and a summary refresh. Selecting a marker opens a popup tip, and
 * tapping the tip shows that area's counts and zooms the map in. onViewCreated unlocks the camera,
 * sets north-up and hides the regulation and favourite layers; onDestroy releases the marker
 * manager and brings those layers back only when the matching settings allow it.
 */
package com.norrifen.ui.view.trip;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.trip.ZHTripDestInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripMyFootprintBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.trip.TripDataModel;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.TripMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.trip.customview.TipWithArrowView;
import com.norrifen.ui.viewmodel.trip.TripMyFootPrintViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.favlayer.FavLayer;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;
import common.base.app.util.BundleHelper;

import java.util.ArrayList;

/**
 * 我的足迹页面
 */
public class TripMyFootprintFragment extends BaseFragment<ZhnaviFragmentTripMyFootprintBinding> implements View.OnClickListener {

    /**
     * The city and road listeners behave the same: each opens a tip for the selected marker and
     * drops the city name, so the adcode becomes the tip's label.
     */
    private TripMarkerManager.MarkerSelectListener footprintSelectListener = (adcode, willNum, haveNum, latLng, index, cityName) -> showFootprintTip(adcode, willNum, haveNum, latLng, index);
    private TripMarkerManager.MarkerSelectListener footprintListener = (adcode, willNum, haveNum, latLng, index, cityName) -> showFootprintTip(adcode, willNum, haveNum, latLng, index);
    /**
     * Destination markers and trip callbacks go to helper objects built with this fragment, and
     * onCreate registers them with the marker manager.
     */
    private TripMarkerManager.MarkerSelectListener pointListener = new TripFootprintClickListener(this);
    private TripMarkerManager.TripCallback syncListener = new MyFootprintListenerHolder(this);

    private Point lastPoint = new Point();

    private MyLoadingView loadingView;

    private TripMyFootPrintViewModel viewModel;
    /**
     * These lists are replaced on every successful or failed sync, and are never read here outside
     * handleSyncStatus.
     */
    private ArrayList<ZHTripDestInfo> haveGoDestInfos;
    private ArrayList<ZHTripDestInfo> willGoDestInfos;

    /**
     * The single popup tip on the map; removeTipView keeps at most one tip shown.
     */
    private TipWithArrowView tipView;

    /**
     * Nulling the field after removal makes repeated calls, such as the one in onDestroy, do
     * nothing.
     */
    private void removeTipView() {
        if (tipView != null) {
            ZHMap.getInstance().removePopView(tipView);
            tipView = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_trip_my_footprint;
    }

    /**
     * 初始化组件
     */
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // The country-wide zoom level matches the one set in onCreate and onViewCreated, so the
        // page always opens zoomed out.
        ZHMap.getInstance().setZoomLevel(4.0F);
        refreshFootprintInfo();
        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    /**
     * Also switches back to the summary panel, so any city detail shown by a tip click is hidden
     * again.
     */
    private void refreshFootprintInfo() {
        setContentVisible(true);
        // The first pair counts distinct destination cities and the second counts all destination
        // entries, each split into visited and planned.
        int temp_Stategos_passed = TrailRecorder.getTripServer().destCitys(ZHTripDestInfo.ZHTripDestType.emHaveGo);
        int temp_Stategos_willPass = TrailRecorder.getTripServer().destCitys(ZHTripDestInfo.ZHTripDestType.emWillGo);

        int temp_stations_passed = TrailRecorder.getTripServer().getTripDestListSize(ZHTripDestInfo.ZHTripDestType.emHaveGo);
        int temp_stations_willPass = TrailRecorder.getTripServer().getTripDestListSize(ZHTripDestInfo.ZHTripDestType.emWillGo);

        BundleHelper.setCountText(temp_Stategos_passed, "", binding.tvPassCityNum);
        BundleHelper.setCountText(temp_Stategos_willPass, "", binding.tvWillPassCityNum);

        BundleHelper.setCountText(temp_stations_passed, "", binding.tvPassStationNum);
        // The planned station count is written as a plain number string, not through setCountText
        // like the other three counts.
        binding.tvWillPassStationNum.setText("" + temp_stations_willPass);

        // Recentres on the car, which undoes any centring done by a tip click.
        ZHMap.getInstance().setMapCenter(ZHMap.getInstance().getCarPos());
    }

    /**
     * true shows the summary panel (mycarcolding) and hides mycarHint; false swaps the two.
     */
    private void setContentVisible(boolean show) {
        if (show) {
            binding.mycarcolding.setVisibility(View.VISIBLE);
            binding.mycarHint.setVisibility(View.GONE);
        } else {
            binding.mycarcolding.setVisibility(View.GONE);
            binding.mycarHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any open tip, so selecting a second marker never leaves two popups.
     */
    private void showFootprintTip(String name, int willNum, int haveNum, LatLng latLng, int index) {
        removeTipView();

        tipView = new TipWithArrowView(getContext());
        // Example: willNum 2 and haveNum 3 give the text "<name> : 5个足迹".
        tipView.setText(name + " : " + (willNum + haveNum) + "个足迹");
        tipView.setLatLng(latLng);
        tipView.setMargin(0, LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_5));
        tipView.setOnClickListener(
                v -> onFootprintTipClick(index, name, willNum, haveNum, latLng, v));
        ZHMap.getInstance().addPopView(tipView);
    }

    /**
     * Indexes 0 and 1 switch to the detail panel for the tapped area; any other index only changes
     * zoom and centre.
     */
    public void onFootprintTipClick(int index, String name, int willNum, int haveNum, LatLng point, View v) {
        removeTipView();
        if (index == 0) {
            setContentVisible(false);
            binding.tvCityName.setText(name);
            lastPoint.set(point.longitude, point.latitude);
            BundleHelper.setCountText(haveNum, "", binding.tvPassDestNum);
            BundleHelper.setCountText(willNum, "", binding.tvWillPassDestNum);
        } else if (index == 1) {
            setContentVisible(false);
            binding.tvCityName.setText(name);
            lastPoint.set(point.longitude, point.latitude);
            BundleHelper.setCountText(haveNum, "", binding.tvPassDestNum);
            BundleHelper.setCountText(willNum, "", binding.tvWillPassDestNum);
        }
        // The shift maps the tapped index to the zoom level below: index -1 gives 6, index 0 gives
        // 8, index 1 gives 11. Index 2 or higher leaves zoom and centre unchanged.
        index += 1;
        // Zoom in one level deeper than the tapped marker's level
        if (index >= 0 && index <= 2) {
            if (index == 0) {
                ZHMap.getInstance().setZoomLevel(6.0F);
            } else if (index == 1) {
                ZHMap.getInstance().setZoomLevel(8.0F);
            } else if (index == 2) {
                ZHMap.getInstance().setZoomLevel(11.0F);
            }
            ZHMap.getInstance().setMapCenter(point);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.group_list) {
            NavigateUtil.navigate(this, R.id.TripMyFootprintFragment, R.id.action_tripMyFootprintFragment_to_TripFootprintListFragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(TripMyFootPrintViewModel.class);

        // The observer is tied to the fragment lifecycle, not the view lifecycle, so sync updates
        // are handled for as long as the fragment exists.
        viewModel.getFootPrintListLiveData().observe(this, new Observer<TripDataModel>() {
            @Override
            public void onChanged(@Nullable TripDataModel tripDataModel) {

                handleSyncStatus(TripMyFootprintFragment.this, tripDataModel);
            }
        });

        ZHMap.getInstance().setZoomLevel(4.0F);

        // The marker manager is a shared singleton, so these registrations stay active until
        // release is called in onDestroy.
        TripMarkerManager.getInstance().setEnabled(true);
        TripMarkerManager.getInstance().setOnCityListener(footprintListener);
        TripMarkerManager.getInstance().setOnRoadListener(footprintSelectListener);
        TripMarkerManager.getInstance().setOnDestListener(pointListener);
        TripMarkerManager.getInstance().setOnTripListener(syncListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeTipView();
        // Releases the marker manager that onCreate set up. The regulation layers and favourite
        // icons cleared in onViewCreated come back only when their settings are on.
        TripMarkerManager.getInstance().release();

        if (NaviSettings.truckLimit.getValue()) {
            ZHMap.getInstance().openAllRegulationLayer();
        }
        // Favourite icons are redrawn only when a favourite list is loaded; a null list leaves
        // them cleared.
        if (NaviSettings.favorite.getValue() && AppState.getGlobalViewModel().getFavoriteLiveData().getValue() != null) {
            FavoriteUtil.getInstance().updateAllFavIcon(AppState.getGlobalViewModel().getFavoriteLiveData().getValue());
        }
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Free camera with north-up orientation so the user can pan across footprint markers.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
        ZHMap.getInstance().closeAllRegulationLayer();
        FavLayer.getInstance().clearFavLayer();
        ZHMap.getInstance().setZoomLevel(4.0F);
        TripMarkerManager.getInstance().setEnabled(true);
        // A saved "dest_id" entry of any value makes the marker manager reload; when the entry is
        // missing, markers are left as they are.
        Integer index = (Integer) getCurrentSavedState().get("dest_id");
        if (index != null) {
            TripMarkerManager.getInstance().reload();
        }
        refreshFootprintInfo();
    }


    /**
     * Static, but reads and writes the fragment's private fields. Status values other than the
     * three handled here are ignored.
     */
    public static void handleSyncStatus(TripMyFootprintFragment fragment, TripDataModel tripDataModel) {
        SyncStatusEnum syncStatus = tripDataModel.syncStatus;

        // The old loading view is dismissed first, so repeated SYNC_ING updates show only one
        // loading view.
        if (syncStatus == SyncStatusEnum.SYNC_ING) {
            fragment.dismissLoading();
            fragment.loadingView = new MyLoadingView(fragment.getContext());
            fragment.loadingView.show();
        } else if (syncStatus == SyncStatusEnum.SYNC_SUCCESS) {
            fragment.dismissLoading();

            fragment.willGoDestInfos = tripDataModel.tripWillDestInfos;
            fragment.haveGoDestInfos = tripDataModel.tripHaveDestInfos;
            // A null list does not count as empty, so the page closes only when both lists are
            // present and empty.
            boolean noWillData =
                    fragment.willGoDestInfos != null && fragment.willGoDestInfos.size() == 0;
            boolean noHaveData =
                    fragment.haveGoDestInfos != null && fragment.haveGoDestInfos.size() == 0;

            if (noWillData && noHaveData) {
                ToastUtil.showToast(R.string.zhnavi_trip_footprint_sync_no_data);
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            ToastUtil.showToast(R.string.zhnavi_track_synced);
            fragment.refreshFootprintInfo();
            TripMarkerManager.getInstance().start();
        } else if (syncStatus == SyncStatusEnum.SYNC_FAIL) {
            fragment.dismissLoading();
            ToastUtil.showToast(R.string.zhnavi_track_sync_fail);
            // After a failed sync, the locally recorded destination lists stand in for server
            // data.
            fragment.willGoDestInfos = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emWillGo);
            fragment.haveGoDestInfos = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emHaveGo);
            fragment.refreshFootprintInfo();
        }
    }

    /**
     * Public entry point so other classes can close the tip.
     */
    public void hideTipView() {
        removeTipView();
    }

}
