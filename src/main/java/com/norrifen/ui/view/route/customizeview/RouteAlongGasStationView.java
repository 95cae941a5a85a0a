/*
 * Holds a three-slot selector for gas stations along the route, with left, center and right
 * groups. setSelectedIndex marks one slot by number and unmarks the other two, and clearSelection
 * unmarks all three. Clicks reach the layout through the binding.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewAlongGasStationBinding;

public class RouteAlongGasStationView extends RelativeLayout {
    private ZhnaviViewAlongGasStationBinding binding;

    public RouteAlongGasStationView(Context context) {
        super(context);
        initView();
    }

    public RouteAlongGasStationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_along_gas_station, this, true);
    }

    public void clearSelection() {
        binding.centerGroup.setSelected(false);
        binding.rightGroup.setSelected(false);
        binding.leftGroup.setSelected(false);
    }

    /**
     * Index 1 selects the center group, 2 the right and 3 the left. Any other value leaves the
     * current selection unchanged.
     */
    public void setSelectedIndex(int index) {
        if (index == 1) {
            binding.centerGroup.setSelected(true); // 中间一个
            binding.rightGroup.setSelected(false);
            binding.leftGroup.setSelected(false);
        } else if (index == 2) {
            binding.centerGroup.setSelected(false); // 右边一个
            binding.rightGroup.setSelected(true);
            binding.leftGroup.setSelected(false);
        } else if (index == 3) {
            binding.centerGroup.setSelected(false);
            binding.rightGroup.setSelected(false);
            binding.leftGroup.setSelected(true);
        }
    }

    /**
     * Exposes the binding so callers can reach the slot views directly.
     */
    public ZhnaviViewAlongGasStationBinding getBinding() {
        return binding;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        binding.setOnClickListener(listener);
    }
}
