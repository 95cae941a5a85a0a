/*
 * Shows one saved destination, chosen by the dest_id argument, on the map along with its time,
 * name and address, and lets the user delete it or plan a route to it. Deletion is asynchronous:
 * deleteDest asks the trip server to delete, and the server's answer reaches tripListener, which
 * on success passes dest_id back to the previous screen and closes this one. The listener is
 * registered in onCreate and removed in onDestroy. Planning a route switches the map layers to
 * route mode before navigating, and onResume switches them back when this screen returns.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.trip.ZHTripCallBackData;
import com.welvivik.api.trip.ZHTripDestInfo;
import com.welvivik.api.trip.ZHTripServer;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripFootprintDetailBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.TripMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.ZhDateTimeUtils;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.favlayer.FavLayer;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;


public class TripFootprintDetailFragment extends BaseFragment<ZhnaviFragmentTripFootprintDetailBinding> implements View.OnClickListener {

    private int destId;
    /**
     * Only callbacks with trip type 1 and operation 2 are handled: error code 0 closes the screen,
     * codes 1 to 4 show a hint, and any other code is ignored.
     */
    private ZHTripServer.ZHTripListener tripListener = new ZHTripServer.ZHTripListener() {
        @Override
        public void onTripCallback(ZHTripCallBackData data) {
            if (data.getTripType() == 1) {
                if (data.getOperation() == 2) {
                    if (data.getErrorCode() == 0) {
                        ToastUtil.showToast(getString(R.string.zhnavi_toast_have_deleted));
                        // Stores the deleted id in the previous back-stack entry's saved state, so
                        // the previous screen can see which destination was removed.
                        getPreviousSavedState().set("dest_id", destId);
                        NavHostFragment.findNavController(TripFootprintDetailFragment.this).popBackStack();
                    } else if (data.getErrorCode() == 1 || data.getErrorCode() == 2 || data.getErrorCode() == 3 || data.getErrorCode() == 4) {
                        ToastUtil.showToast(getString(R.string.zhnavi_toast_delete_hint));
                    }
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_trip_footprint_detail;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, and with no arguments destId keeps its
            // field default, also 0.
            destId = getArguments().getInt("dest_id");
        }
        // With no matching destination, the text views and the map center are left untouched, but
        // destInfo is still stored as null, which the route button and onResume then receive.
        ZHTripDestInfo destInfo = TrailRecorder.getTripServer().getDestInfoById(destId);
        this.destInfo = destInfo;
        if (destInfo != null) {
            binding.tvTime.setText(ZhDateTimeUtils.transferLongToDateFormat6(destInfo.getUpdateTime()));
            binding.tvName.setText(destInfo.getName());
            binding.tvAddress.setText(destInfo.getAddress());
            // The zoom is set before centering on the destination; map was assigned in onCreate,
            // which runs before the view is built.
            ZHMap.getInstance().setZoomLevel(11.0f);
            map.setMapCenter(new LatLng(destInfo.getLat(), destInfo.getLon()));
        }

        // In landscape the map is shifted by a fixed dimension; in portrait any earlier shift is
        // cleared.
        if (isPortrait()) {
            resetMapShift();
        } else {
            int routeSheetHeight = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            shiftMapByOffset(routeSheetHeight);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_del) {
            //删除对话框
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            dialog.setExtraText(getString(R.string.zhnavi_trip_footprint_delete_caution));
            dialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_delete1));
            dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            // The deletion itself is started through deleteDest, and its outcome arrives later in
            // tripListener.
            dialog.setOnClickLeftAndRightBtnListener(new TripFootprintDeleteListener(this, dialog));
            dialog.show();
        } else if (id == R.id.lin_footprint_route) {
            if (destInfo != null) {
                PoiItem poi = new PoiItem(destInfo.getName(), new LatLng(destInfo.getLat(), destInfo.getLon()));
                poi.setAddress(destInfo.getAddress());
                // Trip markers are turned off, and the regulation and favorite layers are turned
                // on for the route screen; onResume undoes these when this screen is shown again.
                TripMarkerManager.getInstance().setEnabled(false);
                if (NaviSettings.truckLimit.getValue()) {
                    ZHMap.getInstance().openAllRegulationLayer();
                }
                // Favorite icons are refreshed only when the favorite setting is on and favorite
                // data has already loaded.
                if (NaviSettings.favorite.getValue() && AppState.getGlobalViewModel().getFavoriteLiveData().getValue() != null) {
                    FavoriteUtil.getInstance().updateAllFavIcon(AppState.getGlobalViewModel().getFavoriteLiveData().getValue());
                }
                Bundle b = new Bundle();
                // This local destInfo shadows the field for the rest of the block; the field
                // itself is not changed.
                RouteDestInfo destInfo = new RouteDestInfo();
                RouteDestBean bean = new RouteDestBean(poi);
                // The bundle key destinfo is the same one TripAssistantFragment uses when it opens
                // the route screen.
                destInfo.setDestInfo(4, bean);
                b.putParcelable("destinfo", destInfo);
                NavigateUtil.navigate(this, R.id.TripFootprintDetailFragment, R.id.action_TripFootprintDetailFragment_to_threeRouteFragment, b);
            }
        }
    }

    /**
     * Only starts the deletion; success or failure comes back through tripListener.
     */
    static void deleteDest(TripFootprintDetailFragment fragment) {
        TrailRecorder.getTripServer().delDest(fragment.destId);
    }

    private ZHMap map;
    private ZHTripDestInfo destInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map = ZHMap.getInstance();
        // Paired with removeListener in onDestroy, so the trip server stops calling into this
        // fragment once it is destroyed.
        TrailRecorder.getTripServer().addListener(tripListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TrailRecorder.getTripServer().removeListener(tripListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The selected-destination marker is cleared whenever the screen leaves the foreground and
        // is shown again in onResume.
        TripMarkerManager.getInstance().clearSelectedDest();
    }

    @Override
    public void onResume() {
        super.onResume();
        ZHMap.getInstance().closeAllRegulationLayer();
        FavLayer.getInstance().clearFavLayer();
        TripMarkerManager.getInstance().setEnabled(true);
        TripMarkerManager.getInstance().showSelectedDest(destInfo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 地图定位
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        // The camera is unlocked and the map turned north-up while this screen is shown.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
