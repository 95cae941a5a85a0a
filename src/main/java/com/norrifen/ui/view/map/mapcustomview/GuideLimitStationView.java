/*
 * A bottom panel for one restricted-area point: setData stores the PoiItem and redraws the report
 * button from whether AggravatedManager currently holds that item as selected. Clicks from the
 * bound layout arrive in onClick. The close row hides the panel and then notifies an optional
 * close listener. The report button toggles the item's selection in the shared manager and redraws
 * the button, so the button's state is read from the manager rather than kept in this view.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideLimitStationDetailBinding;
import com.norrifen.ui.datastore.AggravatedManager;
import com.norrifen.ui.view.route.customizeview.BaseRouteBottomView;

public class GuideLimitStationView extends BaseRouteBottomView implements View.OnClickListener {
    private ZhnaviViewGuideLimitStationDetailBinding binding;
    private View.OnClickListener closeClickListener;
    private PoiItem poiItem;

    public GuideLimitStationView(Context context) {
        super(context);
        inflateBinding();
    }

    public GuideLimitStationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_limit_station_detail, this, true);
        // Hands this view to the layout's click variable, so clicks on the layout's close row and
        // report button reach onClick.
        binding.setOnClickListener(this);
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
            if(null != closeClickListener) {
                // The listener gets null rather than the clicked view, so it must not rely on its
                // argument.
                closeClickListener.onClick(null);
            }
        } else if (id == R.id.btn_aggravate_report) {
            AggravatedManager.getInstance().toggleSelection(poiItem);
            // Re-reads the manager after the toggle so the label and icon match the new state.
            updateReportButton();
        }
    }

    /**
     * Call this before the report button can be pressed; until then poiItem is null and that null
     * is what gets toggled.
     */
    public void setData(PoiItem poiItem) {
        this.poiItem = poiItem;
        updateReportButton();
    }

    /**
     * Uses the cancel text and icon while the manager reports the item as selected, and the report
     * text and icon otherwise; the text and the icon are always switched together.
     */
    private void updateReportButton() {
        if (AggravatedManager.getInstance().isSelected(poiItem)) {
            binding.txtAggravateReport.setText(R.string.zhnavi_guide_status_aggravate_cancel);
            binding.ivAggravateReport.setImageResource(R.drawable.zhnavi_btn_aggravate_cancel);
        } else {
            binding.txtAggravateReport.setText(R.string.zhnavi_guide_status_aggravate_report);
            binding.ivAggravateReport.setImageResource(R.drawable.zhnavi_btn_aggravate_report);
        }
    }

    public void setOnCloseClickListener(View.OnClickListener l) {
        closeClickListener = l;
    }
}
