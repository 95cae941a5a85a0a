/*
 * Builds the accident report form that sits inside the ReportBaseView frame. Two ReportSelectView
 * pickers report the chosen lane and accident kind as array indexes. validate refuses to pass
 * until both are chosen, then builds a type-200 ReportInfoAccident from them.
 * getReportInfoAccidentBean adds the shared fields held by the frame, so it needs a successful
 * validate first. loadDetail shows a saved record looked up by timestamp, and onEditModeChanged
 * swaps the pickers for read-only text.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoAccident;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportAccidentBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportAccidentView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {

    private ZhnaviViewReportAccidentBinding accidentBinding;
    public ReportInfoAccident accidentInfo;

    /**
     * The stored lane is the index into this array, so picking the third entry saves 2, and
     * reordering the array changes what saved values mean.
     */
    private final String[] lanes = {

            "左侧车道", "中间车道", "右侧车道"
    };
    private final String[] accidentTypes = {
            "追尾", "剐蹭", "故障", "严重事故"
    };
    /**
     * -1 marks that nothing is picked yet, and validate checks for it before building the record.
     */
    private int selectedLane = -1; // 默认未选择
    private int selectedType = -1; // 默认未选择

    public ReportAccidentView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {

        // 加载布局并绑定数据
        accidentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_accident, null, false);
        // 设置选择器数据
        accidentBinding.laneSelect.setData(lanes);
        accidentBinding.typeSelect.setData(accidentTypes);
        setContentView(accidentBinding.getRoot());
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_accident));
        // The same code 200 is written into the record by validate and selects the accident icon
        // in ReportListItemAdapter.
        setReportType(200);
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_accidentinfo));
        // Clicks from the inner layout come to onClick here, which hands them to the frame's
        // id-based dispatch.
        accidentBinding.setOnClickListener(this);
        // 添加按钮点击监听器
        accidentBinding.laneSelect.addBtnTypeClickListener(this);
        accidentBinding.typeSelect.addBtnTypeClickListener(this);

    }

    @Override
    public void onTypeSelected(View view, String type, int index) {
        // Both pickers share this callback, so the picker's view id decides which index is
        // updated, and an id matching neither is ignored.
        if (view.getId() == R.id.view_accident_lane) {
            selectedLane = index; // 更新选中的车道
        } else if (view.getId() == R.id.view_accident_type) {
            selectedType = index; // 更新选中的类型
        }
    }

    @Override
    public boolean validate() {
        // Lane is checked before type, so with neither picked only the lane toast is shown.
        if (selectedLane == -1) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_accident_line);
            return false;
        } else if (selectedType == -1) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_accident_type);
            return false;
        } else {
            // Each successful call builds a new record, replacing any earlier accidentInfo.
            ReportInfoAccident accidentInfoBase = new ReportInfoAccident();
            accidentInfoBase.setType(200);
            accidentInfoBase.setLane(selectedLane);
            accidentInfoBase.setAccidentType(selectedType);
            // 赋值给成员变量，供后续使用
            this.accidentInfo = accidentInfoBase;
            return true;
        }
    }

    @Override
    public void loadDetail(int timestamp) {
        // The native store is queried by the record's timestamp, and on null the text views keep
        // what they showed before.
        ReportInfoAccident accidentInfoBase = ReportManage.nativeGetTotalAccidentDataDetail(timestamp);
        if (accidentInfoBase != null) {
            accidentBinding.laneText.setText(accidentInfoBase.getLaneString());
            accidentBinding.typeText.setText(accidentInfoBase.getTypeString());
        }
    }

    @Override
    public void onEditModeChanged(boolean isEditing) {
        // Read mode shows laneText and typeText and hides both labels and both pickers, and edit
        // mode is the exact inverse.
        if (!isEditing) {

            accidentBinding.laneLabel.setVisibility(View.GONE);
            accidentBinding.typeLabel.setVisibility(View.GONE);
            accidentBinding.laneText.setVisibility(View.VISIBLE);
            accidentBinding.typeText.setVisibility(View.VISIBLE);
            accidentBinding.laneSelect.setVisibility(View.GONE);
            accidentBinding.typeSelect.setVisibility(View.GONE);
        } else {
            accidentBinding.laneLabel.setVisibility(View.VISIBLE);
            accidentBinding.typeLabel.setVisibility(View.VISIBLE);
            accidentBinding.laneText.setVisibility(View.GONE);
            accidentBinding.typeText.setVisibility(View.GONE);
            accidentBinding.laneSelect.setVisibility(View.VISIBLE);
            accidentBinding.typeSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    public ReportInfoAccident getReportInfoAccidentBean() {
        // Copies picture, detail, coordinates and position from the reportInfo set through
        // setReportInfoBase; when that is null, only lane and type are filled. accidentInfo is
        // assigned only in validate.
        if (getReportInfoBase() != null) {
            accidentInfo.setPicturePath(getReportInfoBase().getPicturePath());
            accidentInfo.setDetail(getReportInfoBase().getDetail());
            accidentInfo.setLat(getReportInfoBase().getLat());
            accidentInfo.setLon(getReportInfoBase().getLon());
            accidentInfo.setPosition(getReportInfoBase().getPosition());
        }
        return accidentInfo;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Each constructor calls initView after super has already inflated the frame, so
     * setContentView has a contentLayout to add to.
     */
    public ReportAccidentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportAccidentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
