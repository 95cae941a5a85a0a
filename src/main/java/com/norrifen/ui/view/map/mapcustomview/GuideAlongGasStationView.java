/*
 * Strip of three gas-station options, of which one can be marked selected. Callers choose the
 * selection by index or clear it, and clicks are delivered through the binding's click variable.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAlongGasStationBinding;

public class GuideAlongGasStationView extends RelativeLayout {
    private ZhnaviViewGuideAlongGasStationBinding binding;

    public GuideAlongGasStationView(Context context) {
        super(context);
        initView();
    }

    public GuideAlongGasStationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_along_gas_station, this, true);
    }

    public void clearSelection() {
        binding.secondLayout.setSelected(false);
        binding.thirdLayout.setSelected(false);
        binding.firstLayout.setSelected(false);
    }

    /**
     * Index 1 selects the second layout, 2 the third and 3 the first. Any other index leaves the
     * current selection unchanged, so clearSelection is the way to reset it.
     */
    public void setSelectedIndex(int index){
        if (index == 1) {
            binding.secondLayout.setSelected(true);
            binding.thirdLayout.setSelected(false);
            binding.firstLayout.setSelected(false);
        } else if (index == 2) {
            binding.secondLayout.setSelected(false);
            binding.thirdLayout.setSelected(true);
            binding.firstLayout.setSelected(false);
        } else if (index == 3) {
            binding.secondLayout.setSelected(false);
            binding.thirdLayout.setSelected(false);
            binding.firstLayout.setSelected(true);
        }
    }

    public ZhnaviViewGuideAlongGasStationBinding getBinding() {
        return binding;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Forwards the listener to the layout's click variable rather than to this container, so
        // clicks come from the bound children.
        binding.setOnClickListener(listener);
    }


}
