/*
 * Shows one pass-check point passed in the "item" argument: its name, its straight-line distance
 * from the car, and buttons to route there, add it to the route screen as a via point or
 * destination, or close. onCreate reads the bean from the arguments. initViews picks the route or
 * no-route layout from whether MapNavi has a selected path, and disables the add-via controls when
 * that path has three waypoints. onViewCreated unlocks the camera, turns the map north-up and
 * posts a centering task, and onDestroyView clears the POI search result layer.
 */
package com.norrifen.ui.view.epidemic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentPassCheckPoiDetailBinding;
import com.norrifen.netapi.model.Epidemic.PassCheckModel;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.poiSearchLayer.PoiLayer;

public class PassCheckPoiDetailFragment extends BaseFragment<ZhnaviFragmentPassCheckPoiDetailBinding> implements View.OnClickListener {
    PassCheckModel.DataBean dataBean = null;
    /**
     * Set only in initViews, from whether MapNavi has a selected path at that moment; once true it
     * is never reset.
     */
    private boolean hasSelectedRoute = false;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_pass_check_poi_detail;
    }

    @Override
    protected void initViews() {
        if (MapNavi.getInstance().getSelectedNaviPath() != null) {
            hasSelectedRoute = true;
        }
        if (hasSelectedRoute) {
            binding.noRouteLayout.setVisibility(View.GONE);
            binding.routeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noRouteLayout.setVisibility(View.VISIBLE);
            binding.routeLayout.setVisibility(View.GONE);
        }

        binding.textName.setText(dataBean.getName());

        String distance = "";
        if (dataBean != null) {
            // Straight-line distance from the tracked car position to the point, formatted by
            // distance2String and placed after a fixed text prefix.
            int lineDist = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), dataBean.getPoiItem().getPosition());
            distance = "距您" + TruckNaviUtils.distance2String(lineDist);
        }
        binding.textDistance.setText(distance);

        MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
        if (path == null) {
            setButtonsEnabled(true);
        } else if (path.getWayPoints().size() == 3) {
            setButtonsEnabled(false);
        } else {
            setButtonsEnabled(true);
        }

        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_go_there) {
            if (dataBean == null) return;
            PoiItem poiItem = dataBean.getPoiItem();
            if (poiItem == null) return;
            Bundle bundle = new Bundle();
            RouteDestInfo routeDestInfo = new RouteDestInfo();
            // Same route request as the list page builds: the point becomes the destination handed
            // to the route screen under "destinfo".
            routeDestInfo.setDestInfo(4, new RouteDestBean(poiItem));
            bundle.putParcelable("destinfo", routeDestInfo);
            NavigateUtil.navigate(this, R.id.passCheckPoiDetailFragment, R.id.action_passCheckPoiDetailFragment_to_threeRouteFragment, bundle);
        } else if (v.getId() == R.id.group_add_via) {
            if (dataBean == null) return;
            PoiItem poiItem = dataBean.getPoiItem();
            if (poiItem == null) return;
            // Writes into the route screen's own back stack entry by id rather than the previous
            // entry, since the list page may sit in between; getBackStackEntry throws if that
            // destination is not on the stack.
            SavedStateHandle savedStateHandle = NavHostFragment.findNavController(PassCheckPoiDetailFragment.this)
                    .getBackStackEntry(R.id.threeRouteFragment).getSavedStateHandle();
            savedStateHandle.set("CHANGED_DEST_INFO", poiItem);
            savedStateHandle.set("TRANSFER_TYPE", 0);
            // Popping to the route screen non-inclusively also removes the list page above it;
            // add-dest below differs only in TRANSFER_TYPE 1.
            NavHostFragment.findNavController(PassCheckPoiDetailFragment.this).popBackStack(R.id.threeRouteFragment, false);
        } else if (v.getId() == R.id.group_add_dest) {
            if (dataBean == null) return;
            PoiItem poiItem = dataBean.getPoiItem();
            if (poiItem == null) return;
            SavedStateHandle savedStateHandle = NavHostFragment.findNavController(PassCheckPoiDetailFragment.this)
                    .getBackStackEntry(R.id.threeRouteFragment).getSavedStateHandle();
            savedStateHandle.set("CHANGED_DEST_INFO", poiItem);
            savedStateHandle.set("TRANSFER_TYPE", 1);
            NavHostFragment.findNavController(PassCheckPoiDetailFragment.this).popBackStack(R.id.threeRouteFragment, false);
        } else if (v.getId() == R.id.btn_close) {
            // Close returns one step, normally to the list page.
            NavHostFragment.findNavController(PassCheckPoiDetailFragment.this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments dataBean stays null, and the button handlers return early on null.
            dataBean = (PassCheckModel.DataBean) bundle.getSerializable("item");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Status bar style follows the current day or night mode.
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
        // Posted to the main handler, so the task runs after onViewCreated returns rather than
        // inside it.
        AppState.getMainHandler().post(new PassCheckPoiCenterTask(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The search result layer is cleared when this view goes away, so its markers do not
        // remain on the map.
        PoiLayer.getInstance().clearMapPoiSearchResultLayer();
    }

    /**
     * Only the add-via group, icon and label are toggled; add-dest and go-there stay enabled.
     */
    public void setButtonsEnabled(boolean enable) {
        binding.groupAddVia.setEnabled(enable);
        binding.imgAddVia.setEnabled(enable);
        binding.textAddVia.setEnabled(enable);
    }
}
