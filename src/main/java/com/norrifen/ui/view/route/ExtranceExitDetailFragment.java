/*
 * Shows a swipeable list of entrance or exit points for a route, keeps the map centred on the
 * current one, and sends a chosen point back to the route page. onCreate copies a
 * RouteExtranceExitBean from the arguments into fields, and initViews fills the swipe view from
 * them and centres the map. While the fragment is started, marker taps on the shared layer manager
 * select the matching page. returnWithChangedExit writes the result into the threeRouteFragment
 * back stack entry's saved state and pops back to it.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentExtranceexitDetailBinding;
import com.norrifen.ui.bean.route.RouteExtranceExitBean;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.route.adapter.ExtranceExitDetailAdapter;
import com.norrifen.ui.view.route.customizeview.ExtranceExitDetailSwipeView;
import com.norrifen.util.extranceexitlayer.ExtranceExitBaseLayerManager;
import com.norrifen.util.extranceexitlayer.ExtranceExitLayerManager;

import java.util.ArrayList;

public class ExtranceExitDetailFragment extends BaseFragment<ZhnaviFragmentExtranceexitDetailBinding> implements View.OnClickListener {
    /**
     * 地图视图
     */
    private ZHMap mapView;
    /**
     * 出入口列表信息
     */
    private RouteExtranceExitBean listInfo = null;
    /**
     * 出入口信息列表
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();
    /**
     * 选择的出入口索引
     */
    private int currentIndex = 0;
    /**
     * 出入口类型
     */
    private int entryType = 0;
    /*
     * 全路选择的出入口id
     */
    private int selectedIndex = -1;

    /**
     * 出入口列表页滑动监听
     */
    private final ExtranceExitDetailSwipeView.OnPageSelectListener pageSelectListener = new ExtranceExitDetailSwipeListener(this);
    /**
     * 添加点位监听
     */
    private final ExtranceExitDetailAdapter.ItemActionListener addListener = new ExtranceExitDetailAdapterListener(this);
    /**
     * 图钉选中监听
     */
    private ExtranceExitBaseLayerManager.MarkClickListener markClickListener = annotation -> {
        // Markers are matched by reference (==), so only the same PoiItem instances held in
        // poiItems count. A tap on any other marker leaves idx at -1 and is ignored.
        int idx = -1;
        if (poiItems != null) {
            for (int i = 0; i < poiItems.size(); i ++) {
                if (annotation == poiItems.get(i)) {
                    idx = i;
                    break;
                }
            }
        }
        if (idx != -1) {
            binding.swipeView.setCurrentItem(idx);
            mapView.setMapCenter(poiItems.get(idx).getPosition());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_extranceexit_detail;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Type 1 sets the entrance title and 2 the exit title; any other type keeps the layout's
        // title.
        if (entryType == 1) {
            binding.titleText.setText(R.string.zhnavi_exitentry_help_entry);
        } else if (entryType == 2) {
            binding.titleText.setText(R.string.zhnavi_exitentry_help_exit);
        }
        binding.swipeView.setOnPageSelectListener(pageSelectListener);
        binding.swipeView.setOnAddListener(addListener);
        // The swipe view is shown and filled only when there is at least one item. It opens at
        // currentIndex and highlights selectedIndex, which stays -1 when no arguments were given.
        if (poiItems != null && poiItems.size() > 0) {
            binding.swipeView.bringToFront();
            binding.swipeView.show(true);
            binding.swipeView.setExtranceExitList(poiItems);
            binding.swipeView.setCurrentItem(currentIndex);
            // 全路选择的出入口id，用于高亮图标
            binding.swipeView.setSelectIdx(selectedIndex);
            moveMapToItem(currentIndex);
        }

        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(ExtranceExitDetailFragment.this).popBackStack();
        } else if (id == R.id.gotolist) {
            // The list button goes back the same way as the back button.
            NavHostFragment.findNavController(ExtranceExitDetailFragment.this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = ZHMap.getInstance();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With arguments present, the bean's idx, points, type and select index are copied;
            // the points are added to this fragment's own list.
            listInfo = (RouteExtranceExitBean) bundle.getSerializable("EXTRANCEEXIT_LISTINFO");
            currentIndex = listInfo.getIdx();
            poiItems.addAll(listInfo.getPoiItemList());
            entryType = listInfo.getType();
            selectedIndex = listInfo.getSelectIdx();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the add listener and clears selected annotations in the shared layer manager,
        // so no selection is left highlighted on the map after this page.
        binding.swipeView.setOnAddListener(null);
        ExtranceExitLayerManager.getInstance().clearAllSelectedAnnotation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so marker taps reach this page only while
        // it is started.
        ExtranceExitLayerManager.getInstance().addMarkClickListener(markClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        ExtranceExitLayerManager.getInstance().removeMarkClickListener(markClickListener);
    }

    /**
     * 移动至出入口位置
     *
     * @param idx 索引
     */
    public void moveMapToItem(int idx) {
        // idx must be a valid index into poiItems; the map is centred on that item's position.
        mapView.setMapCenter(poiItems.get(idx).getPosition());
    }

    /**
     * 把出入口信息回传给路线页并返回
     */
    public void returnWithChangedExit(int idx, int entryType, PoiItem chosenExitItem) {
        // Needs threeRouteFragment on the back stack. Type 1 sends the chosen item, type 2 sends
        // an empty PoiItem, and any other type sends no item.
        SavedStateHandle savedState = NavHostFragment.findNavController(ExtranceExitDetailFragment.this).getBackStackEntry(R.id.threeRouteFragment).getSavedStateHandle();
        if (entryType == 1) {
            savedState.set("CHANGED_EXTRANCEEXIT_INFO", chosenExitItem);
        } else if (entryType == 2) {
            // 回传空的 PoiItem
            savedState.set("CHANGED_EXTRANCEEXIT_INFO", new PoiItem());
        }
        // The type stored is the field set in onCreate, not the entryType parameter. The pop uses
        // inclusive false, so the route page stays and becomes current.
        savedState.set("EXTRANCEEXIT_TYPE", this.entryType);
        // 退回到路线页
        NavHostFragment.findNavController(ExtranceExitDetailFragment.this).popBackStack(R.id.threeRouteFragment, false);
    }
}
