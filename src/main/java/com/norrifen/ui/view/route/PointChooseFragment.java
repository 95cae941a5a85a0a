/*
 * Lets the user pick a point on the map and returns it as a destination. onCreate starts with a
 * map-centre item as the selection and records which page opened the picker. It also observes
 * touch-up results, which update the labels and replace the selection. On confirmation, the
 * selection is stored in that page's back-stack SavedStateHandle before navigating to it.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRoutePointChooseBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.route.PointChooseViewModel;
import com.norrifen.util.navigate.NavigateUtil;

/**
 * 地图选点页面
 */
public class PointChooseFragment extends BaseFragment<ZhnaviFragmentRoutePointChooseBinding> implements View.OnClickListener {
    private PointChooseViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_point_choose;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PointChooseViewModel.class);
        // Each touch-up result replaces the selection; until one arrives, the map-centre item made
        // below stays selected.
        viewModel.getTouchUpLiveData().observe(this, model -> {
            binding.pointNameText.setText(model.poiBean.getName());
            binding.pointAddressText.setText(model.poiBean.getAddress());
            viewModel.setSelectedPoi(model.poiBean);
        });

        LatLng mapCenter = ZHMap.getInstance().getMapCenter();
        // The current map centre is used for both positions of the default item.
        PoiItem item = new PoiItem(getResources().getString(R.string.zhnavi_route_map_point), mapCenter, mapCenter);
        viewModel.setSelectedPoi(item);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields -1, for which the OK button does nothing.
            viewModel.setPointIndex(bundle.getInt("POINT_CHOOSE_FROM_WHICH_PAGE", -1));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_my_location) {

        } else if (id == R.id.btn_ok) {
            PoiItem selectedPoi = viewModel.getSelectedPoi();
            int pointIndex = viewModel.getPointIndex();
            // Index 0 returns to the three-route page and 1 to route management. Each destination
            // must be on the back stack, because getBackStackEntry throws IllegalArgumentException
            // when it is not.
            if (pointIndex == 0) {
                NavHostFragment.findNavController(this).getBackStackEntry(R.id.threeRouteFragment).getSavedStateHandle()
                        .set("CHANGED_DEST_INFO", selectedPoi);//将选中的目的地存下来给三方算路页面
                NavigateUtil.navigate(this, R.id.pointChooseFragment, R.id.action_pointChooseFragment_to_threeRouteFragment);
            } else if (pointIndex == 1) {
                NavHostFragment.findNavController(this).getBackStackEntry(R.id.routeManageFragment).getSavedStateHandle()
                        .set("CHANGED_DEST_INFO", selectedPoi);//将选中的目的地存下来给路线管理页面
                NavigateUtil.navigate(this, R.id.pointChooseFragment, R.id.action_pointChooseFragment_to_routeManageFragment);
            }
        }
    }
}
