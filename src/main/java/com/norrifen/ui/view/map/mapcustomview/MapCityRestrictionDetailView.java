/*
 * A selector of three restriction options: all vehicles, local ones, or non-local ones. Tapping an
 * option marks that option as selected and clears the other two. setCarPurpose switches the three
 * labels between car and truck wording. Every click is then passed to the single listener stored
 * by setOnClickListener.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapTrafficDetailBinding;

public class MapCityRestrictionDetailView extends LinearLayout implements View.OnClickListener {

    private ZhnaviViewMapTrafficDetailBinding binding;

    public MapCityRestrictionDetailView(Context context) {
        super(context);
        inflateView();
    }

    public MapCityRestrictionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    public MapCityRestrictionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
    }

    public void inflateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_traffic_detail, this, true);
        // Sets the layout's click variable so the three option rows call onClick.
        binding.setOnClickListener(this);
    }

    /**
     * Inflates only when binding is still null. Every constructor already inflates, so this
     * normally returns the existing binding.
     */
    public ZhnaviViewMapTrafficDetailBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_traffic_detail, this, true);
        }
        return binding;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Exactly one row ends up selected, and tapping the row that is already selected leaves it
        // selected.
        if (id == R.id.lay_all_truck) {
            binding.layAllTruck.setSelected(true);
            binding.layLocalTruck.setSelected(false);
            binding.layNoLocalTruck.setSelected(false);
        } else if (id == R.id.lay_local_truck) {
            binding.layAllTruck.setSelected(false);
            binding.layLocalTruck.setSelected(true);
            binding.layNoLocalTruck.setSelected(false);
        } else if (id == R.id.lay_no_local_truck) {
            binding.layAllTruck.setSelected(false);
            binding.layLocalTruck.setSelected(false);
            binding.layNoLocalTruck.setSelected(true);
        }
        // Forwarded after the selection update, for every click, including ids not matched above.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public void setCarPurpose(int carPurpose) {
        // Only 1 selects the car labels; every other value, including 0 or negative, gets the
        // truck labels.
        if (carPurpose == 1) {  //私家车
            binding.tvAllTruck.setText(R.string.zhnavi_zhmap_all_car);
            binding.tvLocalTruck.setText(R.string.zhnavi_zhmap_local_car);
            binding.tvNoLocalTruck.setText(R.string.zhnavi_zhmap_no_local_car);
        }else {  //卡车
            binding.tvAllTruck.setText(R.string.zhnavi_zhmap_all_truck);
            binding.tvLocalTruck.setText(R.string.zhnavi_zhmap_local_truck);
            binding.tvNoLocalTruck.setText(R.string.zhnavi_zhmap_no_local_truck);
        }
    }

    private OnClickListener clickListener;

    /**
     * Overridden so the listener is only stored and called from onClick, not registered as this
     * view's own click listener.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

}
