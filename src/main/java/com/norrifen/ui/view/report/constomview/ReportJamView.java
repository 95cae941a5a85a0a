/*
 * Congestion report form shown inside the shared report container. It offers three fixed
 * congestion levels through a selection widget, keeps the chosen position, and turns it into a
 * ReportInfoJam when validated. The usual order is selection callback, then validate, then
 * getReportInfoJamBean, which adds the base form's common fields to the record that validate
 * built. In view mode the form instead shows text loaded by index from ReportManage, and
 * onEditModeChanged switches between the two layouts.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoJam;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportJamBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

/**
 * 拥堵界面
 */
public class ReportJamView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {

    /**
     * Stays null until validate succeeds; each successful validate replaces it with a new record.
     */
    public ReportInfoJam jamInfo = null;
    private ZhnaviViewReportJamBinding jamBinding = null;
    /**
     * Labels handed to the selection widget; the position the widget reports back is what gets
     * stored as the jam type.
     */
    String[] jamTypes = {"缓慢行驶", "轻微拥堵", "堵住不动"};
    /**
     * -1 means nothing has been chosen yet, and validate refuses to build a record while it stays
     * -1.
     */
    private int selectedJamType = -1;


    public ReportJamView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, then passed to setContentView, which places it inside the
        // base view's layout.
        jamBinding = DataBindingUtil.inflate(inflater,
                R.layout.zhnavi_view_report_jam,
                null,
                false);
        setContentView(jamBinding.getRoot());
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_jam));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_traffic_jaminfo));
        setReportType(202);

        jamBinding.viewJamType.setData(jamTypes);
        jamBinding.viewJamType.addBtnTypeClickListener(this);
    }

    @Override
    public void onTypeSelected(View clickView, String selectedText, int position) {
        // Only remembers the position; the record is not built until validate.
        selectedJamType = position;
    }

    @Override
    public boolean validate() {
        if (selectedJamType == -1) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_jam);
            return false;
        }
        this.jamInfo = new ReportInfoJam();
        jamInfo.setJamType(selectedJamType);
        return true;
    }

    @Override
    public void loadDetail(int index) {
        ReportInfoJam reportInfoJam =
                ReportManage.nativeGetTotalJamDataDetail(index);
        // A null result leaves whatever text was shown before.
        if (reportInfoJam != null) {
            jamBinding.txtJamType.setText(reportInfoJam.getTypeString());
        }

    }

    /**
     * Editing shows the star and the selector; viewing shows the loaded text only.
     */
    @Override
    public void onEditModeChanged(boolean isEditing) {
        if (!isEditing) {
            jamBinding.txtStar.setVisibility(GONE);
            jamBinding.txtJamType.setVisibility(VISIBLE);
            jamBinding.viewJamType.setVisibility(GONE);
        } else {
            jamBinding.txtStar.setVisibility(VISIBLE);
            jamBinding.txtJamType.setVisibility(GONE);
            jamBinding.viewJamType.setVisibility(VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    /**
     * Call only after validate has returned true, because jamInfo is created only there; if the
     * base info is null, the record comes back without picture, detail, coordinates or position.
     */
    public ReportInfoJam getReportInfoJamBean() {
        if (getReportInfoBase() != null) {
            jamInfo.setPicturePath(getReportInfoBase().getPicturePath());
            jamInfo.setDetail(getReportInfoBase().getDetail());
            jamInfo.setLat(getReportInfoBase().getLat());
            jamInfo.setLon(getReportInfoBase().getLon());
            jamInfo.setPosition(getReportInfoBase().getPosition());
        }
        return jamInfo;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public ReportJamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportJamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
