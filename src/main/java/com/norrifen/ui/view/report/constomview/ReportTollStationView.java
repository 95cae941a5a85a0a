/*
 * Toll-station report form with a type row (provincial, national, expressway) and a name field
 * from the toll_station layout. validate() needs both a chosen type and a non-empty name before it
 * builds a ReportInfoTollGate, and getReportInfoTollGateBean() then adds the shared base data to
 * that object. loadDetail() shows a stored report by id, and onEditModeChanged() locks or unlocks
 * the name field by swapping its key listener.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoTollGate;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportTollStationBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportTollStationView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {

    private ZhnaviViewReportTollStationBinding tollStationBinding;

    /**
     * Labels for provincial, national and expressway toll stations; the chosen index becomes the
     * toll-gate type.
     */
    String[] typeOptions = {"省道收费站", "国道收费站", "高速收费站"};

    /**
     * -1 means no type has been chosen yet.
     */
    private int selectedType = -1;

    /**
     * Assigned only in a successful validate(); getReportInfoTollGateBean() reads it, so
     * validate() must succeed first.
     */
    public ReportInfoTollGate reportInfoTollGate;

    /**
     * The name field's original key listener, kept so editing can be restored after the listener
     * is cleared.
     */
    private KeyListener nameKeyListener;

    public ReportTollStationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportTollStationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ReportTollStationView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        tollStationBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_toll_station, null, false);
        setContentView(tollStationBinding.getRoot());
        // Captured before any mode change sets the listener to null; taken later, the original
        // would be lost.
        nameKeyListener = tollStationBinding.nameEdit.getKeyListener();
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_toll_station));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_toll_gateinfo));
        // 105 is the code ReportRouteMainView sends for its toll-station button.
        setReportType(105);

        tollStationBinding.typeSelectView.setData(typeOptions);
        tollStationBinding.typeSelectView.addBtnTypeClickListener(this);
    }

    @Override
    public void onTypeSelected(View view, String type, int index) {
        // Only one choice row registers here, so there is no id check; the latest index wins.
        selectedType = index;
    }

    @Override
    public boolean validate() {
        // Type is checked first, so with neither type nor name given only the type toast shows.
        if (selectedType == -1) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_toll_station_type));
            return false;
        }
        // Only an exact empty string fails, since the text is not trimmed. Focus moves to the
        // field so the user can type straight away.
        if (tollStationBinding.nameEdit.getText().toString().equals("")) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_toll_station_name));
            tollStationBinding.nameEdit.requestFocus();
            return false;
        }

        reportInfoTollGate = new ReportInfoTollGate();
        reportInfoTollGate.setTollGateType(selectedType);
        // Stores the chosen index, e.g. 2 for the third option, and the field's raw text.
        reportInfoTollGate.setTollGateName(tollStationBinding.nameEdit.getText().toString());

        return true;
    }

    @Override
    public void loadDetail(int id) {
        // A null result leaves both fields unchanged. The name goes into the editable field
        // itself, so it can be changed once edit mode is on.
        ReportInfoTollGate gate = ReportManage.nativeGetTotalTollGateDataDetail(id);
        if (gate != null) {
            tollStationBinding.typeText.setText(gate.getTollGateTypeString());
            tollStationBinding.nameEdit.setText(gate.getTollGateName());
        }
    }

    @Override
    public void onEditModeChanged(boolean isEmpty) {
        // Locking needs both setEnabled(false) and a null key listener to stop typing. The name
        // mark uses INVISIBLE, so it keeps its space, while the type mark is GONE.
        if (!isEmpty) {
            tollStationBinding.typeRequiredMark.setVisibility(GONE);
            tollStationBinding.nameRequiredMark.setVisibility(View.INVISIBLE);
            tollStationBinding.typeText.setVisibility(VISIBLE);
            tollStationBinding.nameEdit.setEnabled(false);
            tollStationBinding.nameEdit.setKeyListener(null);
            tollStationBinding.typeSelectView.setVisibility(GONE);
        } else {
            tollStationBinding.typeRequiredMark.setVisibility(VISIBLE);
            tollStationBinding.nameRequiredMark.setVisibility(VISIBLE);
            tollStationBinding.typeText.setVisibility(GONE);
            tollStationBinding.nameEdit.setEnabled(true);
            // Restores the listener saved in initView().
            tollStationBinding.nameEdit.setKeyListener(nameKeyListener);
            tollStationBinding.typeSelectView.setVisibility(VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        // Returns the binding field inherited from ReportBaseView, not tollStationBinding.
        return binding;
    }

    public ReportInfoTollGate getReportInfoTollGateBean() {
        // Copies the five base fields onto the object from validate(); when the base data is null,
        // the object is returned as validate() left it.
        if (null != getReportInfoBase()) {
            reportInfoTollGate.setPicturePath(getReportInfoBase().getPicturePath());
            reportInfoTollGate.setDetail(getReportInfoBase().getDetail());
            reportInfoTollGate.setLat(getReportInfoBase().getLat());
            reportInfoTollGate.setLon(getReportInfoBase().getLon());
            reportInfoTollGate.setPosition(getReportInfoBase().getPosition());
        }
        return reportInfoTollGate;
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
