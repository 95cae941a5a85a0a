/*
 * Oil-theft report form, type 110, with no extra fields. It sets the title, icon and type, and
 * getReportInfoOilStealingBean() builds the report object only from the base report data that
 * ReportBaseView holds.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ellaza.android.report.ReportInfoOilStealing;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;

public class ReportStoleOilView extends ReportBaseView implements View.OnClickListener {


    public ReportStoleOilView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportStoleOilView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ReportStoleOilView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_stole_oil));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_stole_oilinfo));
        // 110 matches ReportRouteMainView's oil-theft button.
        setReportType(110);
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        // Returns the binding field inherited from ReportBaseView.
        return binding;
    }


    /**
     * Builds a new object on every call. When getReportInfoBase() is null, none of the five fields
     * are set; otherwise picture path, detail, latitude, longitude and position are copied across.
     */
    public ReportInfoOilStealing getReportInfoOilStealingBean() {
        ReportInfoOilStealing report = new ReportInfoOilStealing();
        if (null != getReportInfoBase()) {
            report.setPicturePath(getReportInfoBase().getPicturePath());
            report.setDetail(getReportInfoBase().getDetail());
            report.setLat(getReportInfoBase().getLat());
            report.setLon(getReportInfoBase().getLon());
            report.setPosition(getReportInfoBase().getPosition());
        }
        return report;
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
