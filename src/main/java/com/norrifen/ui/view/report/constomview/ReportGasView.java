/*
 * Sets up a gas station report that has no fields of its own. It only sets the title, icon and
 * report type on the base view. getReportInfoGasStationBean() copies the base view's picture,
 * detail, coordinates and position into a new ReportInfoGasStation.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ellaza.android.report.ReportInfoGasStation;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;

public class ReportGasView extends ReportBaseView implements View.OnClickListener {
    public ReportGasView(Context context) {
        super(context);
        initViews();
    }

    public ReportGasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReportGasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initViews() {

        // No content layout is inflated or passed to setContentView here, unlike the other report
        // views in this package.
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_gas));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_gas_station));
        setReportType(109);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    public ReportInfoGasStation getReportInfoGasStationBean() {
        // No validate() step is needed: a new bean is built on every call. When the base report
        // info is null, the bean is returned with none of these fields set.
        ReportInfoGasStation bean = new ReportInfoGasStation();
        if (getReportInfoBase() != null) {
            bean.setPicturePath(getReportInfoBase().getPicturePath());
            bean.setDetail(getReportInfoBase().getDetail());
            bean.setLat(getReportInfoBase().getLat());
            bean.setLon(getReportInfoBase().getLon());
            bean.setPosition(getReportInfoBase().getPosition());
        }
        return bean;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
