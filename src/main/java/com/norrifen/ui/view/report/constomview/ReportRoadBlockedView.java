/*
 * Builds a blocked-road report on ReportBaseView, whose only input is a reason picked from a
 * four-button selector. initView places the layout, sets the title, type and icon, and gives the
 * selector its labels. Each tap reaches onTypeSelected, which stores it in selectedIndex. validate
 * needs a reason before building blockedRoadInfo. loadDetail shows a stored report's reason as
 * plain text, and onEditModeChanged swaps between that text and the selector.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoBlockedRoad;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportRoadBlockedBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportRoadBlockedView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {
    public ReportInfoBlockedRoad blockedRoadInfo;

    private ZhnaviViewReportRoadBlockedBinding roadBlockedBinding;
    /**
     * Four reason labels given to the selector; the type it reports on a tap ends up in
     * selectedIndex.
     */
    String[] blockTypes = {"封路", "有路障", "路不存在", "单向通行"};

    /**
     * -1 means no reason has been picked. validate blocks the report until onTypeSelected changes
     * it.
     */
    private int selectedIndex = -1;

    public ReportRoadBlockedView(Context context) {
        super(context);
        initView();
    }

    public ReportRoadBlockedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportRoadBlockedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        roadBlockedBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_road_blocked, null, false);
        setContentView(roadBlockedBinding.getRoot());

        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_road_blocked));
        setReportType(206);
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_closeroad_info));

        roadBlockedBinding.roadBlockedReasonView.setData(blockTypes);
        roadBlockedBinding.roadBlockedReasonView.addBtnTypeClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onTypeSelected(View btnView, String btnText, int type) {
        // Keeps only the latest tap, so picking another reason replaces the earlier one.
        selectedIndex = type;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean validate() {
        // The reason is the only required input. On failure a toast asks for it and
        // blockedRoadInfo is left untouched.
        if (selectedIndex == -1) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_block_reason));
            return false;
        }

        blockedRoadInfo = new ReportInfoBlockedRoad();
        // The selector's type is stored as reported, with no range check here.
        blockedRoadInfo.setBlockType(selectedIndex);
        return true;
    }

    @Override
    public void loadDetail(int id) {
        // The stored reason is shown only as text from getBlockTypeString, and the selector and
        // selectedIndex are not changed. A null result leaves the label as it was.
        ReportInfoBlockedRoad roadInfo = ReportManage.nativeGetTotalBlockedRoadDataDetail(id);

        if (roadInfo != null) {
            roadBlockedBinding.roadBlockedReasonText.setText(roadInfo.getBlockTypeString());
        }
    }

    @Override
    public void onEditModeChanged(boolean isEdit) {
        if (!isEdit) {
            // Read-only mode hides the selector and shows the reason text; edit mode reverses both
            // and shows the star again.
            roadBlockedBinding.starText.setVisibility(View.INVISIBLE);
            roadBlockedBinding.roadBlockedReasonText.setVisibility(View.VISIBLE);
            roadBlockedBinding.roadBlockedReasonView.setVisibility(View.GONE);
        } else {
            roadBlockedBinding.starText.setVisibility(View.VISIBLE);
            roadBlockedBinding.roadBlockedReasonText.setVisibility(View.GONE);
            roadBlockedBinding.roadBlockedReasonView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }
}
