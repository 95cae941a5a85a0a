/*
 * Bottom card for one POI. showPoiItem stores the item, fills in its name and its straight-line
 * distance from the car's current position, shows the card and sets the report button from
 * AggravatedManager's selection state. The report button toggles that selection for the stored
 * item and redraws itself. The close button hides the card and notifies the close listener with a
 * null view.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteHeavyVoiceBinding;
import com.norrifen.ui.datastore.AggravatedManager;
import com.norrifen.ui.datastore.CarPositionTracker;

public class RouteHeavyVoiceView extends BaseRouteBottomView implements View.OnClickListener {
    private ZhnaviViewRouteHeavyVoiceBinding binding;
    private OnClickListener                  closeListener = null;
    private PoiItem                          poiItem;

    public RouteHeavyVoiceView(Context context) {
        super(context);
        initBinding();
    }

    public RouteHeavyVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    /**
     * Called by both constructors; inflates the layout into this view and routes its clicks to
     * onClick.
     */
    public void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_heavy_voice,
                this, true);
        binding.setOnClickListener(this);
    }

    private void refreshReportState() {
        // The button offers cancel when the item is already selected and report otherwise.
        if (AggravatedManager.getInstance().isSelected(poiItem)) {
            binding.aggravateReportText.setText(R.string.zhnavi_guide_status_aggravate_cancel);
            binding.aggravateReportIcon.setImageResource(R.drawable.zhnavi_btn_aggravate_cancel);
        } else {
            binding.aggravateReportText.setText(R.string.zhnavi_guide_status_aggravate_report);
            binding.aggravateReportIcon.setImageResource(R.drawable.zhnavi_btn_aggravate_report);
        }
    }

    public void showPoiItem(PoiItem pi) {
        // Stored before the try, so onClick acts on this item even if filling the views fails.
        poiItem = pi;
        // Any NullPointerException, such as from a null item or position, silently skips the
        // remaining steps, leaving the card unshown and the report state unrefreshed.
        try {
            binding.stationNameText.setText(pi.getName());
            int distance = TruckNaviUtils
                    .calculateLineDistance(CarPositionTracker.getInstance().getPosition(), pi.getPosition());
            binding.limitDisTimeText.setText("距您" + TruckNaviUtils.distance2String(distance));
            show(true);
            refreshReportState();
        } catch (NullPointerException e) {
        }
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lay_limit_station_close) {
            hide(true);
            if (closeListener != null) {
                closeListener.onClick(null);
            }
        } else if (id == R.id.btn_aggravate_report) {
            // Acts on the item from the last showPoiItem call, then redraws the button from the
            // new selection state.
            AggravatedManager.getInstance().toggleSelection(poiItem);
            refreshReportState();
        }
    }

    public void setOnCloseClickListener(OnClickListener listener) {
        this.closeListener = listener;
    }
}
