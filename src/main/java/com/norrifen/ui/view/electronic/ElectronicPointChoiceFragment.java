/*
 * Lets the user pick the map point for an electronic eye before editing it. onCreate selects
 * either the position of a bean passed in the arguments, centring the map there, or the current
 * map centre. Reverse-geocoded results from the view model's touch-up LiveData replace the shown
 * name, distance, address and selected POI, but only after mapTouched is set. A map ACTION_UP or a
 * passed-in bundle without a bean sets it. Confirming turns the selected POI into an
 * illegal-camera bean and forwards it, with the entry mode and fromRoute, to
 * ElectronicLocationFragment under the same argument keys.
 */
package com.norrifen.ui.view.electronic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicPointChooseBinding;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.navi.listener.MapModeListener;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.NaviMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.route.PointChooseViewModel;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.navigate.NavigateUtil;

public class ElectronicPointChoiceFragment extends BaseFragment<ZhnaviFragmentElectronicPointChooseBinding> implements View.OnClickListener {
    /**
     * Holds the selected POI shared by onCreate, initViews, updateAddress and the OK button.
     */
    private PointChooseViewModel viewModel;
    private ZHMap map;
    private int entryPage = 0;//0: 举报页面新增电子眼，1:电子眼列表编辑(修改)页面, 2:路线规划设置电子眼，3：导航点击设置电子眼
    /**
     * Only passed through to the next screen, which uses it to pick its back-stack destination.
     */
    private int fromRoute = 0;
    /**
     * Blocks geocoder results from replacing a passed-in bean's point until the user lifts a
     * finger on the map.
     */
    private boolean mapTouched = false;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_electronic_point_choose;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Reads the POI selected in onCreate. When there are no arguments, this class does not set
        // one.
        PoiItem poiItem = viewModel.getSelectedPoi();
        binding.nameText.setText(poiItem.getName());
        // Straight-line distance from the car's position to the POI, shown as formatted distance
        // followed by the address.
        int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), poiItem.getPosition());
        binding.distanceText.setText("距您" + TruckNaviUtils.distance2String(distance) + "  " + poiItem.getAddress());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (view.getId() == R.id.btn_my_location) {
        } else if (view.getId() == R.id.btn_ok) {
            PoiItem poiItem = viewModel.getSelectedPoi();
            // The bean is always created as an illegal camera (type 2), which is also the type
            // ElectronicLocationFragment starts with in its add modes.
            ElectronEyeBean electronicDetail = ZHNaviDataTransformUtil.poi2Electronic(poiItem);
            electronicDetail.type = 2;
            Bundle bundle = new Bundle();
            if (poiItem != null) {
                bundle.putInt("ELECTRONIC_PAGEIN", entryPage);
                bundle.putInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE", fromRoute);
                bundle.putParcelable("ELECTRONIC_DETAIL", electronicDetail);
            }

            // Navigates with this fragment's own destination id and the action leading to the edit
            // screen.
            NavigateUtil.navigate(this, R.id.electronicPointChoiceFragment, R.id.action_electronicPointChoice_to_ElectronicLocationFragment, bundle);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map = ZHMap.getInstance();
        viewModel = new ViewModelProvider(this).get(PointChooseViewModel.class);
        // Each geocoder result goes through updateAddress, which applies it only when mapTouched
        // is true.
        viewModel.getTouchUpLiveData().observe(this, res -> updateAddress(this, res));
        NaviMarkerManager.getInstance().clearSelectedMarker();
        LatLng position = ZHMap.getInstance().getMapCenter();
        // The default POI is the map centre, labelled with the generic choose-point string. It is
        // used only when arguments exist but carry no bean.
        PoiItem poiItem = new PoiItem(getResources().getString(R.string.zhnavi_route_choose_point), position, position);
        Bundle bundle = getArguments();
        if (bundle != null) {
            entryPage = bundle.getInt("ELECTRONIC_PAGEIN");
            fromRoute = bundle.getInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE");
            ElectronEyeBean electronicDetail = bundle.getParcelable("ELECTRONIC_DETAIL");
            if (electronicDetail != null) {
                // Kept false so the centring below does not let geocoder results overwrite the
                // bean's name and address.
                mapTouched = false;
                poiItem = ZHNaviDataTransformUtil.electronic2PoiItem(electronicDetail);
                viewModel.setSelectedPoi(poiItem);
                // Moves the shared map to the bean's point so the choice starts there.
                map.setMapCenter(poiItem.getPosition());
            } else {
                mapTouched = true;
                viewModel.setSelectedPoi(poiItem);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered for each view and removed in onDestroyView, so the shared CameraController
        // and map do not keep a listener for a destroyed view.
        CameraController.getInstance().addOnLockChangeListener(lockListener);
        map.addOnMapTouchListener(mapTouchListener);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CameraController.getInstance().removeOnLockChangeListener(lockListener);
        map.removeOnMapTouchListener(mapTouchListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the shared camera to unlocked and north-up while the point is being chosen.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }

    /**
     * Static and given the fragment explicitly. It updates the labels and the selected POI
     * together, so the OK button confirms exactly what is shown.
     */
    public static void updateAddress(ElectronicPointChoiceFragment fragment, ReverseGeocoderModel res) {
        if (fragment.mapTouched) {
            fragment.binding.nameText.setText(res.poiBean.getName());
            int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), res.poiBean.getPosition());
            fragment.binding.distanceText.setText("距您" + TruckNaviUtils.distance2String(distance) + "  " + res.poiBean.getAddress());
            fragment.viewModel.setSelectedPoi(res.poiBean);
        }
    }

    private OnMapTouchListener mapTouchListener = event -> {
        // Only finger release counts, so a drag still in progress does not set mapTouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mapTouched = true;
        }
    };

    private final MapModeListener lockListener = (source, lockState) -> {
        // When the camera locks, the car's position is handed to the view model as the touch-up
        // location.
        if (lockState == MapLockState.LOCK) {
            viewModel.setTouchUpLocation(CarPositionTracker.getInstance().getPosition());
        }
    };

}
