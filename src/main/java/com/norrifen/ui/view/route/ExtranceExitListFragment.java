/*
 * Lists candidate entrances (type 1) or exits (type 2) for the currently selected navigation path
 * and lets the user pick one. onCreate observes the view model's results and reads the type and
 * any previously chosen item from the arguments. initViews starts the search from the path's start
 * or end point and shows a loading view. Each result refills the list and the map layer,
 * highlights the earlier choice, and in landscape fits the map to all results. Tapping a row or a
 * map marker opens a detail page holding the whole list, and the add action hands the choice back
 * to the previous back-stack entry and pops.
 */
package com.norrifen.ui.view.route;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentExtranceexitListBinding;
import com.norrifen.ui.bean.route.RouteExtranceExitBean;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.route.adapter.ExtranceExitResultAdapter;
import com.norrifen.ui.viewmodel.route.ExtranceExitViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.MapUtils;
import com.norrifen.util.extranceexitlayer.ExtranceExitBaseLayerManager;
import com.norrifen.util.extranceexitlayer.ExtranceExitLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import app.navi.trail.AppUtils;

import java.util.ArrayList;

/**
 * 入口出口列表界面
 */
public class ExtranceExitListFragment extends BaseFragment<ZhnaviFragmentExtranceexitListBinding> implements View.OnClickListener {
    private ExtranceExitViewModel viewModel;
    /**
     * Refilled in place on each result, never replaced, so the adapter built below and this field
     * keep working on the same list object.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();
    private ExtranceExitResultAdapter resultAdapter = new ExtranceExitResultAdapter(poiItems);
    private MyLoadingView loadingView;

    private int exitType;//出入口类型，1为入口，2为出口
    /**
     * Compared against results in findSelectedIndex; stays null when the arguments carry no
     * earlier choice.
     */
    private PoiItem changedPoi = null;//之前选好的入口/出口信息

    /**
     * Kept as a field because the delayed camera fit reads it after the observer returns; rebuilt
     * from scratch on each landscape result.
     */
    private Rect mapBounds = null;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_extranceexit_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ExtranceExitViewModel.class);

        viewModel.getResultLiveData().observe(this, list -> {
            // A null list only hides the loading view and leaves the list and map untouched.
            dismissLoading();
            if (list == null) {
                return;
            }

            //显示出入口列表界面
            binding.topLayout.setVisibility(LayoutUtils.isLandscape() ? View.GONE : View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);

            poiItems.clear();
            poiItems.addAll(list);
            resultAdapter.setType(exitType);
            // findSelectedIndex returns -1 when the earlier choice is absent, in which case the
            // adapter keeps its own default selection.
            if (findSelectedIndex() >= 0) {
                resultAdapter.setSelectedPosition(findSelectedIndex());
            }
            resultAdapter.setPoiItems(poiItems);
            resultAdapter.notifyDataSetChanged();

            // Only a non-empty result is pushed to the map layer, so an empty one leaves any
            // earlier annotations as they were.
            if (poiItems != null && poiItems.size() > 0)
                ExtranceExitLayerManager.getInstance().setPoiItems(poiItems, exitType);

            //计算所有标注的位置
            if (poiItems == null || poiItems.size() == 0 || isPortrait()) {
                return;
            }
            mapBounds = null;
            // The bounds start as a zero-size rect at the first point and grow to enclose each
            // further one. For example, longitude 10, latitude 20 gives (10,20,10,20), and adding
            // longitude 14, latitude 18 widens it to left 10, top 18, right 14, bottom 20.
            for (PoiItem poi : poiItems) {
                LatLng location = poi.getPosition();
                if (mapBounds == null) {
                    mapBounds = new Rect(location.longitude, location.latitude, location.longitude, location.latitude);
                } else {
                    mapBounds.union(location.longitude, location.latitude);
                }
            }

            int[] screenWH = LayoutUtils.getScreenWH();
            Rect viewport = new Rect();
            // The target area skips the left list panel (300dp plus a 20dp gap), leaves the status
            // bar at the top, and leaves a 50dp margin on the right.
            viewport.left = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_300) + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_20);
            viewport.top = (AppUtils.getStatusBarHeight(requireContext()));
            viewport.bottom = (screenWH[0] - viewport.top);
            viewport.right = screenWH[1] - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_50);

            //将所有标注放置在屏幕中间位置
            ZHMap.getInstance().setElevation(90f);
            MapUtils.appropriateSpace(viewport, !isPortrait());
            // The fit runs 200 ms later on the main looper, and an IndexOutOfBoundsException it
            // throws is caught and ignored, leaving the camera where it was.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                try {
                    ZHMap.getInstance().fitWorldAreaToRect(mapBounds, viewport);
                } catch (IndexOutOfBoundsException e) {
                }
            }, 200);
        });

        // The arguments are read after the observer is registered, but the observer reads exitType
        // only when a result arrives.
        Bundle bundle = getArguments();
        if (bundle != null) {
            exitType = bundle.getInt("EXTRANCEEXIT_TYPE");
            changedPoi = bundle.getParcelable("CHANGED_EXTRANCEEXIT_INFO");
        }
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // With no selected path, no search starts, no loading view is shown and the adapter and
        // its listeners are not attached.
        if (MapNavi.getInstance().getSelectedNaviPath() == null) {
            return;
        }
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.topLayout.setVisibility(View.GONE);

        MapNaviPath mapNaviPath = MapNavi.getInstance().getSelectedNaviPath();
        // Entrances are searched around the path's start point and exits around its end point; any
        // other type starts no search, yet the loading view below is still shown.
        if (exitType == 1) {
            binding.rightText.setText(R.string.zhnavi_exitentry_help_entry);
            if (mapNaviPath != null)
                viewModel.searchEntrance(mapNaviPath.getStartPoint());
            binding.leftText.setText(R.string.zhnavi_exitentry_no_enter);
        } else if (exitType == 2) {
            binding.rightText.setText(R.string.zhnavi_exitentry_help_exit);
            if (mapNaviPath != null)
                viewModel.searchExit(mapNaviPath.getEndPoint());
            binding.leftText.setText(R.string.zhnavi_exitentry_no_exit);
        }

        // Any earlier loading view is dismissed first, so repeated initViews calls do not stack
        // them.
        dismissLoading();
        loadingView = new MyLoadingView(getContext());
        loadingView.show();

        // The row's cancel action opens the detail page, and the add action returns the row as the
        // new choice.
        resultAdapter.setCancelClickListener(this::onMarkSelected);
        resultAdapter.setAddClickListener(this::returnWithChange);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.expList.setLayoutManager(layoutManager);
        binding.expList.setAdapter(resultAdapter);

        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    private void dismissLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    /**
     * 打开出入口详情页面
     */
    private void openDetail(int position) {
        // Returns without navigating until a result list exists. The bean carries the full list,
        // the earlier choice's index (-1 if none), the type and the tapped index.
        if (viewModel.getResultLiveData().getValue() == null) {
            return;
        }

        RouteExtranceExitBean bean = new RouteExtranceExitBean(viewModel.getResultLiveData().getValue());
        bean.setSelectIdx(findSelectedIndex());
        bean.setType(exitType);
        bean.setIdx(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRANCEEXIT_LISTINFO", bean);
        NavigateUtil.navigate(this, R.id.ExtranceExitListFragment, R.id.action_ExtranceExitListFragment_to_ExtranceExitDetailFragment, bundle);
    }

    /**
     * 有当前选中的入口/出口，则找到其在列表中的位置
     */
    private int findSelectedIndex() {
        // A row matches only when its latitude, longitude and name all equal those of the earlier
        // choice, and the first match wins.
        if (changedPoi != null && poiItems != null) {
            for (int i = 0; i < poiItems.size(); i++) {
                if (changedPoi.getPosition().latitude == poiItems.get(i).getPosition().latitude &&
                        changedPoi.getPosition().longitude == poiItems.get(i).getPosition().longitude &&
                        changedPoi.getName().equals(poiItems.get(i).getName()))
                    return i;
            }
        }
        return -1;
    }

    private void onMarkSelected(int position, int type, PoiItem poiItem) {
        openDetail(position);
    }

    /**
     * 将当前选择的入口/出口返回给前一页界面
     */
    private void returnWithChange(int position, int type, PoiItem poiItem) {
        // The choice is written into the previous back-stack entry's SavedStateHandle, which that
        // screen reads after the pop. Type 1 stores the tapped item and type 2 stores a newly
        // constructed PoiItem. The type key holds this fragment's exitType, not the type argument.
        SavedStateHandle handle = NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle();
        //将入口或出口数据传递给上一个界面
        if (type == 1) {
            handle.set("CHANGED_EXTRANCEEXIT_INFO", poiItem);
        } else if (type == 2) {
            handle.set("CHANGED_EXTRANCEEXIT_INFO", new PoiItem());
        }

        handle.set("EXTRANCEEXIT_TYPE", exitType);

        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back clears the map annotations before popping, and the map button opens the detail page
        // at the first row.
        if (id == R.id.group_back) {
            ExtranceExitLayerManager.getInstance().removeExtranceExitAnnotation();
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.gotomap) {
            openDetail(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // Clears the annotations here as well, for exits that do not go through the back button.
        ExtranceExitLayerManager.getInstance().removeExtranceExitAnnotation();
    }

    /**
     * Finds the clicked marker's item by reference identity in the live result list, so only the
     * exact objects from the latest result match; a marker with no match is ignored.
     */
    private ExtranceExitBaseLayerManager.MarkClickListener markClickListener = item -> {
        ArrayList<PoiItem> items = viewModel.getResultLiveData().getValue();
        if (items == null) {
            return;
        }

        int idx = -1;
        for (int i = 0; i < items.size(); i++) {
            if (item == items.get(i)) {
                idx = i;
                break;
            }
        }

        if (idx != -1) {
            openDetail(idx);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so marker taps are handled only while the
        // fragment is started.
        ExtranceExitLayerManager.getInstance().addMarkClickListener(markClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        ExtranceExitLayerManager.getInstance().removeMarkClickListener(markClickListener);
    }
}
