/*
 * Shows one point of interest in a sliding-up panel: its name, its straight-line distance from the
 * current car position and its address. The point is also handed to a bottom widget. initView
 * inflates the layout, makes the top strip the drag handle, sets the collapsed height and
 * registers a listener that swaps the arrow icon on expand and collapse. setPoiData relies on the
 * binding made in initView and needs a non-null point.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapStealOilDetailBinding;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.util.LayoutUtils;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

public class MapStealOilView extends LinearLayout {
    private ZhnaviViewMapStealOilDetailBinding binding;
    private PoiItem poi;
    private SlidingUpPanelLayout panel;

    public MapStealOilView(Context context) {
        super(context);
        initView();
    }

    public MapStealOilView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MapStealOilView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_steal_oil_detail, this, true);
        panel = binding.slidingPanel;
        panel.setDragView(binding.layoutSlideTop);
        binding.layoutSlideTop.setOnClickListener(null);

        //设置slide_up初始高度
        panel.setPanelHeight(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_107));
        // panelListener is a field initializer, so it is already set when a constructor body calls
        // initView.
        panel.addPanelSlideListener(panelListener);
    }

    /**
     * 展开/收起时切换箭头图标
     */
    private SlidingUpPanelLayout.PanelSlideListener panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // Only the EXPANDED and COLLAPSED states change the icon. Other states keep the
            // current one.
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.imgSlideUp.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchdown);
            } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.imgSlideUp.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchup);
            }
        }
    };

    public ZhnaviViewMapStealOilDetailBinding getBinding() {
        // Every constructor runs initView, so binding is normally set already. A late inflate here
        // would skip the drag-view, height and listener setup done in initView.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_steal_oil_detail, this, true);
        }
        return binding;
    }

    public void setPoiData(PoiItem poi) {
        this.poi = poi;
        // The point's name is written to txtDistance, and the distance and address line goes to
        // txtName.
        binding.txtDistance.setText(poi.getName());
        // The distance is computed as an int from the tracked car position to the point, then
        // formatted by distance2String for display.
        int dis = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), this.poi.getPosition());
        String distance = TruckNaviUtils.distance2String(dis);
        binding.txtName.setText("距您" + distance + "  " + this.poi.getAddress());
        binding.bottomWidget.setPoi(poi);
    }
}
