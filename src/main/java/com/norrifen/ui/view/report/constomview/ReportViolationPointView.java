/*
 * Violation-capture-point report form with one reason row (illegal parking, speeding, overloading,
 * other) from the violation_point layout. validate() needs a chosen reason and then builds a
 * ReportInfoViolationPoint, which getReportInfoViolationPointBean() fills with the base report
 * data. loadDetail() shows a stored report's reason by id, and onEditModeChanged() swaps the
 * choice row for that text.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoViolationPoint;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportViolationPointBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportViolationPointView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {

    private ZhnaviViewReportViolationPointBinding violationPointBinding;

    /**
     * Four reasons; the index the row reports for the chosen one is what setViolationReason()
     * receives.
     */
    String[] reasonOptions = {"违章停车", "超速", "超载", "其他"};

    /**
     * -1 means no reason has been chosen.
     */
    private int selectedReason = -1;

    /**
     * Null until validate() succeeds; the bean getter reads it, so validate() must run first.
     */
    public ReportInfoViolationPoint reportInfoViolationPoint;

    public ReportViolationPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportViolationPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ReportViolationPointView(Context context) {
        super(context);
        initView();
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        // Inflated detached (no parent) and passed to setContentView for the base view to place.
        violationPointBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_violation_point, null, false);
        setContentView(violationPointBinding.getRoot());
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_violation_point));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_violation_info));
        // 106 matches ReportRouteMainView's violation-point button.
        setReportType(106);

        violationPointBinding.reasonSelectView.setData(reasonOptions);
        violationPointBinding.reasonSelectView.addBtnTypeClickListener(this);
    }

    @Override
    public void onTypeSelected(View view, String type, int index) {
        // Only one row registers here, so there is no id check; the latest choice wins.
        selectedReason = index;
    }

    @Override
    public boolean validate() {
        // With no reason chosen, shows a toast, builds nothing and returns false.
        if (selectedReason == -1) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_violation_point_reason));
            return false;
        }
        // A fresh object on each success, so an earlier result is never changed in place.
        reportInfoViolationPoint = new ReportInfoViolationPoint();
        reportInfoViolationPoint.setViolationReason(selectedReason);
        return true;
    }

    @Override
    public void loadDetail(int id) {
        ReportInfoViolationPoint point = ReportManage.nativeGetTotalViolationPointDataDetail(id);
        // A null result leaves the reason text unchanged.
        if (point != null) {
            violationPointBinding.reasonText.setText(point.getViolationReasonString());
        }
    }

    @Override
    public void onEditModeChanged(boolean isEmpty) {
        // False shows the read-only reason and hides the mark and choice row; true restores the
        // choice row.
        if (!isEmpty) {
            violationPointBinding.reasonRequiredMark.setVisibility(GONE);
            violationPointBinding.reasonText.setVisibility(VISIBLE);
            violationPointBinding.reasonSelectView.setVisibility(GONE);
        } else {
            violationPointBinding.reasonRequiredMark.setVisibility(VISIBLE);
            violationPointBinding.reasonText.setVisibility(GONE);
            violationPointBinding.reasonSelectView.setVisibility(VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        // Returns the binding field inherited from ReportBaseView, not violationPointBinding.
        return binding;
    }

    public ReportInfoViolationPoint getReportInfoViolationPointBean() {
        // Copies picture path, detail, latitude, longitude and position from the base data; when
        // that is null, the object from validate() is returned unchanged.
        if (null != getReportInfoBase()) {
            reportInfoViolationPoint.setPicturePath(getReportInfoBase().getPicturePath());
            reportInfoViolationPoint.setDetail(getReportInfoBase().getDetail());
            reportInfoViolationPoint.setLat(getReportInfoBase().getLat());
            reportInfoViolationPoint.setLon(getReportInfoBase().getLon());
            reportInfoViolationPoint.setPosition(getReportInfoBase().getPosition());
        }
        return reportInfoViolationPoint;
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
