/*
 * Presents the problem categories for reporting a map point and routes taps on them. The layout
 * binding is given this view as its click handler, and onClick dispatches by view id. The close
 * button hides the view and notifies the stored click listener, while the three category rows call
 * navigation methods on the report listener.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapProblemTypeBinding;
import com.norrifen.ui.view.search.SearchPoiDetailFragment;

public class MapErrorTypeSelectView extends LinearLayout implements View.OnClickListener {
    public MapErrorTypeSelectView(Context context) {
        super(context);
        init();
    }

    public MapErrorTypeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapErrorTypeSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private ZhnaviViewMapProblemTypeBinding binding;

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_problem_type, this, true);
        // Hands this view to the binding as its click handler, so the layout can route taps to
        // onClick.
        binding.setOnClickListener(this);
    }

    public ZhnaviViewMapProblemTypeBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_problem_type, this, true);
        }
        return binding;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_error_report_close) {
            setVisibility(GONE);
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        } else if (view.getId() == R.id.lay_error_address) {
            // The cast requires the registered listener to be a SearchPoiDetailFragment, and any
            // other ReportListener implementation throws ClassCastException here. With no listener
            // set, the tap is ignored.
            if (reportListener != null) {
                ((SearchPoiDetailFragment) reportListener).navigateToReportAddress();
            }
        } else if (view.getId() == R.id.lay_error_info) {
            if (reportListener != null) {
                ((SearchPoiDetailFragment) reportListener).navigateToReportInfoUpdate();
            }
        } else if (view.getId() == R.id.lay_error_exist) {
            if (reportListener != null) {
                ((SearchPoiDetailFragment) reportListener).navigateToReportNonExistence();
            }
        }
    }

    private OnClickListener clickListener;

    /**
     * Stores the listener without calling the superclass, so it is not attached to this view
     * itself. It is only invoked from onClick, after the close button hides the view.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    private ReportListener reportListener;

    public void setOnReportListener(ReportListener listener) {
        this.reportListener = listener;
    }

    public interface ReportListener {

    }
}
