/*
 * Report form for the "other" category, type 113, which only sets a title, icon and type on
 * ReportBaseView. It adds no content view, choices or validation of its own, so the rest of its
 * behaviour comes from the base class.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;

public class ReportRoadOtherView extends ReportBaseView implements View.OnClickListener {

    public ReportRoadOtherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportRoadOtherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ReportRoadOtherView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_road_other));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_limit_otherinfo));
        // 113 is also the code ReportRouteMainView sends for its "other" button.
        setReportType(113);
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        // Returns the binding field inherited from ReportBaseView.
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Passes clicks straight to ReportBaseView's onClick.
        super.onClick(v);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
