/*
 * Form view for a new-road report with a single required road name. initView places its layout
 * into ReportBaseView and sets the title, icon and type. validate builds roadInfo from the name.
 * loadDetail fills the same field from a stored report fetched by id through ReportManage.
 * onEditModeChanged switches the field between editable and disabled.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoNewRoad;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportAddRoadBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.toast.ToastUtil;

public class ReportRoadAddView extends ReportBaseView implements View.OnClickListener {
    /**
     * Created by a validate call that passes; a failing call leaves the earlier value.
     */
    public ReportInfoNewRoad roadInfo;


    private ZhnaviViewReportAddRoadBinding addRoadBinding;

    public ReportRoadAddView(Context context) {
        super(context);
        initView();
    }

    public ReportRoadAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportRoadAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        addRoadBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_add_road, null, false);
        setContentView(addRoadBinding.getRoot());

        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_add_road));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_addroadinfo));
        setReportType(111);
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
    public boolean validate() {
        // Only a fully empty name fails. TextUtils.isEmpty does not trim, so a name of spaces is
        // accepted.
        if (TextUtils.isEmpty(addRoadBinding.roadNameEdit.getText().toString())) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_road_name));
            return false;
        }
        roadInfo = new ReportInfoNewRoad();
        roadInfo.setRoadName(addRoadBinding.roadNameEdit.getText().toString());

        return true;
    }

    @Override
    public void loadDetail(int id) {
        // Puts the stored name back into the same edit field used for input. Nothing happens when
        // no report comes back for the id.
        ReportInfoNewRoad roadInfo = ReportManage.nativeGetTotalNewRoadDataDetail(id);
        if (roadInfo != null) {
            addRoadBinding.roadNameEdit.setText(roadInfo.getRoadName());
        }
    }

    @Override
    public void onEditModeChanged(boolean isEdit) {
        if (!isEdit) {
            // In read-only mode the star becomes INVISIBLE rather than GONE, so it keeps its space
            // in the layout.
            addRoadBinding.starText.setVisibility(View.INVISIBLE);
            addRoadBinding.roadNameEdit.setEnabled(false);
        } else {
            addRoadBinding.starText.setVisibility(View.VISIBLE);
            addRoadBinding.roadNameEdit.setEnabled(true);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }
}
