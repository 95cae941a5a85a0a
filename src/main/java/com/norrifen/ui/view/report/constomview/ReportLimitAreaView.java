/*
 * Restricted-area report form with a time window that is either all day or a range picked in a
 * dialog. The all-day button starts out selected, and the two buttons act as a pair: onClick
 * selects one and clears the other. The choose button also opens a time dialog, whose listener is
 * given this view. validate reads the button state and the stored time strings into a new
 * ReportInfoLimitRegion, using four zeros for all day. loadDetail reads that convention back: a
 * stored record with all four times at zero is shown as all day, and any other is shown as a
 * formatted range. getReportInfoLimitRegionBean then copies the base form's common fields onto the
 * record.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoLimitRegion;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportLimitRegionBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHBaseDialog;
import com.norrifen.ui.view.dialog.ZHReportChooseTimeDialog;
import com.norrifen.util.ZhDateTimeUtils;
import com.norrifen.util.ZhNaviStringHelper;

/**
 * 限行区域界面
 */
public class ReportLimitAreaView extends ReportBaseView implements View.OnClickListener {

    /**
     * Created only by validate, so it is null until validate has run once.
     */
    public ReportInfoLimitRegion limitRegionInfo = null;  //最终需要保存的数据
    private ZhnaviViewReportLimitRegionBinding limitRegionBinding = null;
    /**
     * Kept as the strings passed to setTimeRange and converted to numbers only in validate.
     */
    private String startHour;
    private String startMin;
    private String endHour;
    private String endMin;
    /**
     * Fixed values that validate copies into every record; nothing in this form changes them.
     */
    private int width = 500;
    private int height = 500;
    /**
     * Comma-joined form of the last range, for example "08,30,18,00", passed back to the dialog as
     * its starting time.
     */
    private String timeText = "";

    public ReportLimitAreaView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        limitRegionBinding = DataBindingUtil.inflate(inflater,
                R.layout.zhnavi_view_report_limit_region,
                null, false);
        setContentView(limitRegionBinding.getRoot());
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_limit_area));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_limit_rowinfo));
        setReportType(103);

        // A single listener for the bound layout's clickable views; onClick tells them apart by
        // id.
        limitRegionBinding.setOnClickListener(this);
        // Default choice, so validate produces an all-day window unless the user taps the choose
        // button.
        limitRegionBinding.btnTimeAllDay.setSelected(true);
    }

    /**
     * Portrait gives the dialog full width and lets it wrap its content height. Landscape gives it
     * a fixed dimension width, side and top margins, and the current height of the base view's
     * bottom layout.
     */
    private void setDialogHeight(ZHBaseDialog dialog) {
        if (AppState.isPortrait()) {
            dialog.resetContentView(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 设置参数
            params.width = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            // getHeight is the measured size from the last layout pass, so it is only meaningful
            // once the base layout has been laid out.
            params.height = getBinding().bottomLayout.getHeight();
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_left_margin);
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_left_margin);
            dialog.resetContentView(params);
        }
    }

    /**
     * Always returns true; the only choice is between the all-day zeros and the stored time
     * strings.
     */
    @Override
    public boolean validate() {
        this.limitRegionInfo = new ReportInfoLimitRegion();
        if (limitRegionBinding.btnTimeAllDay.isSelected()) {
            limitRegionInfo.setStartTimeHour(0);
            limitRegionInfo.setStartTimeMin(0);
            limitRegionInfo.setEndTimeHour(0);
            limitRegionInfo.setEndTimeMin(0);
        } else {
            // The strings come from the last setTimeRange call; str2Int turns each into the stored
            // hour or minute.
            limitRegionInfo.setStartTimeHour(ZhNaviStringHelper.str2Int(startHour));
            limitRegionInfo.setStartTimeMin(ZhNaviStringHelper.str2Int(startMin));
            limitRegionInfo.setEndTimeHour(ZhNaviStringHelper.str2Int(endHour));
            limitRegionInfo.setEndTimeMin(ZhNaviStringHelper.str2Int(endMin));
        }
        limitRegionInfo.setWidth(width);
        limitRegionInfo.setHeight(height);
        return true;
    }

    @Override
    public void loadDetail(int index) {
        ReportInfoLimitRegion reportInfoLimitRegion =
                ReportManage.nativeGetTotalLimitRegionDataDetail(index);
        if (reportInfoLimitRegion != null) {
            // Four zeros is the same marker validate writes for all day, so such a record is shown
            // with the all-day text rather than as "00:00 - 00:00".
            if (reportInfoLimitRegion.getStartTimeHour() == 0 &&
                    reportInfoLimitRegion.getStartTimeMin() == 0 &&
                    reportInfoLimitRegion.getEndTimeMin() == 0 &&
                    reportInfoLimitRegion.getEndTimeHour() == 0) {
                limitRegionBinding.timeDetailText.setText(R.string.zhnavi_report_limit_area_all_day);
            } else {
                // Each part goes through getFormatTimeString and is joined as start hour:minute, "
                // - ", end hour:minute.
                limitRegionBinding.timeDetailText.setText(ZhDateTimeUtils.getFormatTimeString(reportInfoLimitRegion.getStartTimeHour())
                        + ":"
                        + ZhDateTimeUtils.getFormatTimeString(reportInfoLimitRegion.getStartTimeMin())
                        + " - "
                        + ZhDateTimeUtils.getFormatTimeString(reportInfoLimitRegion.getEndTimeHour())
                        + ":"
                        + ZhDateTimeUtils.getFormatTimeString(reportInfoLimitRegion.getEndTimeMin()));
            }
        }
    }

    @Override
    public void onEditModeChanged(boolean isEditing) {
        if (!isEditing) {
            limitRegionBinding.timeLabel.setVisibility(GONE);
            limitRegionBinding.btnTimeAllDay.setVisibility(GONE);
            limitRegionBinding.btnTimeChoose.setVisibility(GONE);
            limitRegionBinding.timeDetailText.setVisibility(VISIBLE);
        } else {
            limitRegionBinding.timeLabel.setVisibility(VISIBLE);
            limitRegionBinding.btnTimeAllDay.setVisibility(VISIBLE);
            limitRegionBinding.btnTimeChoose.setVisibility(VISIBLE);
            limitRegionBinding.timeDetailText.setVisibility(GONE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    /**
     * Depends on validate having created limitRegionInfo; the base fields are copied only when the
     * base info exists.
     */
    public ReportInfoLimitRegion getReportInfoLimitRegionBean() {
        if (getReportInfoBase() != null) {
            limitRegionInfo.setPicturePath(getReportInfoBase().getPicturePath());
            limitRegionInfo.setDetail(getReportInfoBase().getDetail());
            limitRegionInfo.setLat(getReportInfoBase().getLat());
            limitRegionInfo.setLon(getReportInfoBase().getLon());
            limitRegionInfo.setPosition(getReportInfoBase().getPosition());
        }
        return limitRegionInfo;
    }

    /**
     * Shows the range as "start:start - end:end" and keeps the four parts for validate. It also
     * rebuilds timeText, so reopening the dialog starts from this range.
     */
    public void setTimeRange(String startHour, String startMin, String endHour, String endMin) {
        limitRegionBinding.timeRangeText.setText(startHour + ":" + startMin + " - " + endHour + ":" + endMin);
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
        this.timeText = startHour + "," + startMin + "," + endHour + "," + endMin;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; this method then handles only the two time
        // buttons.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_time_all_day) {
            limitRegionBinding.btnTimeAllDay.setSelected(true);
            limitRegionBinding.btnTimeChoose.setSelected(false);
        }
        if (id == R.id.btn_time_choose) {
            limitRegionBinding.btnTimeAllDay.setSelected(false);
            limitRegionBinding.btnTimeChoose.setSelected(true);

            // A new dialog on each tap. Its size is set for the current orientation, and it starts
            // at the last chosen range.
            ZHReportChooseTimeDialog dialog = new ZHReportChooseTimeDialog(getContext());
            setDialogHeight(dialog);
            dialog.setOnBtnOkClickListener(new ReportLimitAreaTimeListener(this));
            dialog.setInitialTime(timeText);
            dialog.show();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public ReportLimitAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportLimitAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
