/*
 * A LinearLayout that inflates one data-bound layout and sends the clicks that binding delivers to
 * a single listener, which the overridden setOnClickListener stores.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviWidgetPoiDetailReportAndShareBinding;

public class PoiDetailReportAndShareWidget extends LinearLayout implements View.OnClickListener {

    private ZhnaviWidgetPoiDetailReportAndShareBinding binding;
    private OnClickListener clickListener;

    public PoiDetailReportAndShareWidget(Context context) {
        super(context);
        inflateViews();
    }

    private void inflateViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_widget_poi_detail_report_and_share, this, true);

        // Hands this widget to the binding as its click handler, so views wired to it in the
        // layout call onClick with the clicked child.
        binding.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is stored, not registered with the framework. It fires only for clicks
        // forwarded by onClick, where v is the child view, not this widget.
        this.clickListener = l;
    }

    public PoiDetailReportAndShareWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews();
    }

    public PoiDetailReportAndShareWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
    }

    public void setPoi(PoiItem item) {
    }
}
