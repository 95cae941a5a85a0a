/*
 * Builds the form for a road hazard report with two selectors, one for the lane and one for the
 * hazard kind. onTypeSelected stores the picked indexes, and validate() requires both and packs
 * them into a ReportInfoDanger. getReportInfoDangerBean() then adds the base view's picture,
 * detail, coordinates and position. In read mode, loadDetail() shows a stored report's lane and
 * type text, and onEditModeChanged() swaps the selectors for those texts.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoDanger;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportDangerBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportDangerView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {
    private ZhnaviViewReportDangerBinding dangerBinding;
    /**
     * The stored lane and type values are positions in these arrays; for example, the third lane
     * option is saved as 2.
     */
    String[] laneOptions=new String[]{"左侧车道","中间车道","右侧车道"};
    String[] dangerTypes=new String[]{"积水","有深坑","障碍物"};
    /**
     * Both stay -1 until the matching selector reports a choice.
     */
    private int selectedLane=-1;
    private int selectedDangerType=-1;
    /**
     * Null until validate() succeeds; each later success replaces it.
     */
    public ReportInfoDanger dangerInfo;
    public ReportDangerView(Context context) {
        super(context);
        initViews();
    }

    public ReportDangerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReportDangerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initViews(){
        dangerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_danger, null, false);
        View mainView=dangerBinding.getRoot();
        setContentView(mainView);
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_danger));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_danger_info));
        setReportType(203);
        dangerBinding.laneSelect.setData(laneOptions);
        dangerBinding.dangerTypeSelect.setData(dangerTypes);
        // Both selectors report to this view, so onTypeSelected tells them apart by the sender's
        // id.
        dangerBinding.laneSelect.addBtnTypeClickListener(this);
        dangerBinding.dangerTypeSelect.addBtnTypeClickListener(this);
    }

    @Override
    public void onTypeSelected(View sender, String value, int index) {
        // Ids other than the lane and type selectors are ignored.
        if (sender.getId()==R.id.view_danger_lane){
            selectedLane=index;
        }else if (sender.getId()==R.id.view_danger_type){
            selectedDangerType=index;
        }
    }

    @Override
    public boolean validate() {
        //判断数据
        if (selectedLane==-1){
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_danger_line);
            return false;
        }
        // Lane is checked before hazard type, so when both are missing only the lane toast
        // appears. Both must be 0 or more to reach the bean construction below.
        if (selectedDangerType==-1){
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_danger_type);
            return false;
        }
        // A fresh bean on each successful call means a changed choice is picked up on the next
        // validate().
        dangerInfo=new ReportInfoDanger();
        dangerInfo.setLane(selectedLane);
        dangerInfo.setDangerType(selectedDangerType);
        return true;
    }

    @Override
    public void loadDetail(int id) {
        // Reads the stored report by id from the native report API; on null, the texts keep their
        // earlier content.
        ReportInfoDanger bean=ReportManage.nativeGetTotalDangerDataDetail(id);
        if (bean!=null){
            dangerBinding.laneText.setText(bean.getLaneString());
            dangerBinding.dangerTypeText.setText(bean.getTypeString());
        }
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        // Read mode hides the labels and selectors and shows the texts filled by loadDetail; edit
        // mode reverses every one of these.
        if(!editMode){
            dangerBinding.laneLabel.setVisibility(GONE);
            dangerBinding.dangerTypeLabel.setVisibility(GONE);
            dangerBinding.laneText.setVisibility(VISIBLE);
            dangerBinding.dangerTypeText.setVisibility(VISIBLE);
            dangerBinding.dangerTypeSelect.setVisibility(GONE);
            dangerBinding.laneSelect.setVisibility(GONE);
        }else {
            dangerBinding.laneLabel.setVisibility(VISIBLE);
            dangerBinding.dangerTypeLabel.setVisibility(VISIBLE);
            dangerBinding.laneText.setVisibility(GONE);
            dangerBinding.dangerTypeText.setVisibility(GONE);
            dangerBinding.dangerTypeSelect.setVisibility(VISIBLE);
            dangerBinding.laneSelect.setVisibility(VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    public ReportInfoDanger getReportInfoDangerBean() {
        // Depends on validate() having returned true, since that is what creates dangerInfo. The
        // shared fields are copied only when the base report info exists.
        if (getReportInfoBase() != null) {
            dangerInfo.setPicturePath(getReportInfoBase().getPicturePath());
            dangerInfo.setDetail(getReportInfoBase().getDetail());
            dangerInfo.setLat(getReportInfoBase().getLat());
            dangerInfo.setLon(getReportInfoBase().getLon());
            dangerInfo.setPosition(getReportInfoBase().getPosition());
        }
        return dangerInfo;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
