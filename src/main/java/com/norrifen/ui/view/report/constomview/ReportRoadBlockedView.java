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

    private ZhnaviViewReportRoadBlockedBinding binding13;
    String[] blockTypes = {"封路", "有路障", "路不存在", "单向通行"};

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
        binding13 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_road_blocked, null, false);
        setContentView(binding13.getRoot());

        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_road_blocked));
        setReportType(206);
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_closeroad_info));

        binding13.roadBlockedReasonView.setData(blockTypes);
        binding13.roadBlockedReasonView.addBtnTypeClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onTypeSelected(View btnView, String btnText, int type) {
        selectedIndex = type;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean validate() {
        if (selectedIndex == -1) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_block_reason));
            return false;
        }

        blockedRoadInfo = new ReportInfoBlockedRoad();
        blockedRoadInfo.setBlockType(selectedIndex);
        return true;
    }

    @Override
    public void loadDetail(int id) {
        ReportInfoBlockedRoad roadInfo = ReportManage.nativeGetTotalBlockedRoadDataDetail(id);

        if (roadInfo != null) {
            binding13.roadBlockedReasonText.setText(roadInfo.getBlockTypeString());
        }
    }

    @Override
    public void onEditModeChanged(boolean isEdit) {
        if (!isEdit) {
            binding13.starText.setVisibility(View.INVISIBLE);
            binding13.roadBlockedReasonText.setVisibility(View.VISIBLE);
            binding13.roadBlockedReasonView.setVisibility(View.GONE);
        } else {
            binding13.starText.setVisibility(View.VISIBLE);
            binding13.roadBlockedReasonText.setVisibility(View.GONE);
            binding13.roadBlockedReasonView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }
}
