/*
 * Parking report view that adds no inputs of its own. initView only sets the title, icon and
 * report type on ReportBaseView. getReportInfoParkingBean turns the base report info into a
 * ReportInfoParking.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ellaza.android.report.ReportInfoParking;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;

public class ReportParkingView extends ReportBaseView implements View.OnClickListener {

    public ReportParkingView(Context context) {
        super(context);
        initView();
    }

    public ReportParkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportParkingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_park));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_parking_info));
        setReportType(108);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    public ReportInfoParking getReportInfoParkingBean() {
        // A new object is created on every call, and nothing here depends on an earlier validate
        // step. When getReportInfoBase returns null, the result carries only the defaults of
        // ReportInfoParking. Otherwise picture path, detail, latitude, longitude and position are
        // copied across one by one.
        ReportInfoParking parking = new ReportInfoParking();

        if (getReportInfoBase() != null) {
            parking.setPicturePath(getReportInfoBase().getPicturePath());
            parking.setDetail(getReportInfoBase().getDetail());
            parking.setLat(getReportInfoBase().getLat());
            parking.setLon(getReportInfoBase().getLon());
            parking.setPosition(getReportInfoBase().getPosition());
        }
        return parking;
    }
}
