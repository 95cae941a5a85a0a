/*
 * Road-water (ponding) report form with a direction row and a lane row from the ponding layout. It
 * records the chosen indices, and validate() copies them into a ReportInfoWater. loadDetail()
 * fills the lane and influence texts for a stored report by id, and onEditModeChanged() swaps the
 * choice rows for those texts. Unlike the road-closure form, it sets no type on the info object;
 * type 205 is set only on the view.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoWater;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportPondingBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportRoadPondingView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {

    private ZhnaviViewReportPondingBinding pondingBinding;

    /**
     * Labels for the opposite-direction and same-direction carriageway.
     */
    String[] directionOptions = {"对向车道", "同向车道"};
    /**
     * Left, middle and right lane labels.
     */
    String[] laneOptions = {"左侧车道", "中间车道", "右侧车道"};

    /**
     * Each is -1 until onTypeSelected() records a choice; validate() treats -1 as missing.
     */
    private int selectedLane = -1;
    private int selectedInfluenceType = -1;

    /**
     * Assigned only by a successful validate(); null before that.
     */
    public ReportInfoWater reportInfoWater;

    public ReportRoadPondingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportRoadPondingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ReportRoadPondingView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        // Inflated detached (no parent) and passed to setContentView for the base view to place.
        pondingBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_ponding, null, false);
        setContentView(pondingBinding.getRoot());
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_water));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_water_info));
        // 205 is the code ReportRouteMainView sends for its ponding button.
        setReportType(205);

        pondingBinding.directionSelectView.setData(directionOptions);
        pondingBinding.laneSelectView.setData(laneOptions);

        pondingBinding.directionSelectView.addBtnTypeClickListener(this);
        pondingBinding.laneSelectView.addBtnTypeClickListener(this);
    }

    @Override
    public void onTypeSelected(View view, String type, int index) {
        // Dispatch is by view id: view_ponding_lane sets the lane index, view_ponding_type sets
        // the influence index, and any other id changes nothing.
        if (view.getId() == R.id.view_ponding_lane) {
            selectedLane = index;
        } else if (view.getId() == R.id.view_ponding_type) {
            selectedInfluenceType = index;
        }
    }

    @Override
    public boolean validate() {
        // Lane is checked first, then influence type; the first missing one shows its toast and
        // returns false before any object is built.
        if (selectedLane == -1) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_accident_line);
            return false;
        }
        if (selectedInfluenceType == -1) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_construction_influence);
            return false;
        }

        // A fresh object on each success; only lane and influence type are set here.
        reportInfoWater = new ReportInfoWater();
        reportInfoWater.setLane(selectedLane);
        reportInfoWater.setInfluenceType(selectedInfluenceType);

        return true;
    }

    @Override
    public void loadDetail(int id) {
        // A null result leaves the texts unchanged, and the selection indices are never touched
        // here.
        ReportInfoWater water = ReportManage.nativeGetTotalWaterDataDetail(id);
        if (water != null) {
            pondingBinding.laneText.setText(water.getLaneString());
            pondingBinding.influenceTypeText.setText(water.getInfluenceTypeString());
        }
    }

    @Override
    public void onEditModeChanged(boolean isEmpty) {
        // False shows the read-only texts and hides the required marks and both choice rows; true
        // does the reverse.
        if (!isEmpty) {
            pondingBinding.laneRequiredMark.setVisibility(GONE);
            pondingBinding.influenceTypeRequiredMark.setVisibility(GONE);
            pondingBinding.laneText.setVisibility(VISIBLE);
            pondingBinding.influenceTypeText.setVisibility(VISIBLE);
            pondingBinding.directionSelectView.setVisibility(GONE);
            pondingBinding.laneSelectView.setVisibility(GONE);

        } else {
            pondingBinding.laneRequiredMark.setVisibility(VISIBLE);
            pondingBinding.influenceTypeRequiredMark.setVisibility(VISIBLE);
            pondingBinding.laneText.setVisibility(GONE);
            pondingBinding.influenceTypeText.setVisibility(GONE);
            pondingBinding.directionSelectView.setVisibility(VISIBLE);
            pondingBinding.laneSelectView.setVisibility(VISIBLE);

        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        // Returns the binding field inherited from ReportBaseView, not pondingBinding.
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
