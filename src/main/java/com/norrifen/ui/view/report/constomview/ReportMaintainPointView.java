/*
 * Builds the form for a repair-point report on top of ReportBaseView, with a service selector, a
 * required shop name and an optional phone number. initView places the layout, sets the title,
 * icon and report type, and gives the selector its labels. The selector reports each choice
 * through onTypeSelected, which stores it. validate checks the inputs and builds repairPoint from
 * them. getReportInfoRepairPointBean then adds the shared base data, so validate must return true
 * before it is called. loadDetail and onEditModeChanged handle showing a stored report read-only.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoRepairPoint;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportMaintainPointBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportMaintainPointView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {
    /**
     * Filled only by a validate call that passes. A failing call leaves the earlier object in
     * place, and before any passing call the field is null.
     */
    public ReportInfoRepairPoint repairPoint;

    private ZhnaviViewReportMaintainPointBinding maintainPointBinding;
    /**
     * Labels handed to the service selector in initView. The selector reports the chosen entry
     * back through onTypeSelected.
     */
    String[] serviceTypes = {"常规维修保养", "轮胎服务", "其他"};

    /**
     * -1 means no service chosen yet, and validate refuses to build a report while it stays -1.
     * Nothing in this class sets it back after a choice.
     */
    private int selectedIndex = -1;

    /**
     * The shop field's original key listener. It is saved here so onEditModeChanged can restore
     * typing after read-only mode replaces it with null.
     */
    private KeyListener shopKeyListener;

    public ReportMaintainPointView(Context context) {
        super(context);
        initView();
    }

    public ReportMaintainPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportMaintainPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        maintainPointBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_maintain_point, null, false);
        setContentView(maintainPointBinding.getRoot());
        shopKeyListener = maintainPointBinding.etShop.getKeyListener();

        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_maintain_point));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_repairinfo));
        setReportType(104);

        maintainPointBinding.viewServiceContent.setData(serviceTypes);
        maintainPointBinding.viewServiceContent.addBtnTypeClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onTypeSelected(View btnView, String btnText, int type) {
        // Stores the type value the selector reports, unchanged. validate later passes it to
        // setServerContent.
        selectedIndex = type;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean validate() {
        // The checks run in order, service first and then shop name, so only the first missing
        // item gets a toast.
        if (selectedIndex == -1) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_service_content));
            return false;
        }
        // Only an exactly empty shop name fails, so a name made of spaces passes. On failure the
        // shop field also takes focus.
        if (maintainPointBinding.etShop.getText().toString().equals("")) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_shop_name));
            maintainPointBinding.etShop.requestFocus();
            return false;
        }

        repairPoint = new ReportInfoRepairPoint();
        repairPoint.setServerContent(selectedIndex);
        repairPoint.setShopName(maintainPointBinding.etShop.getText().toString());
        // The phone number is copied without any check, so it may be empty.
        repairPoint.setContactNumber(maintainPointBinding.etPhone.getText().toString());

        return true;
    }

    @Override
    public void loadDetail(int id) {
        // A null result leaves every field as it was. The service appears only as text in
        // txtServiceContent, and selectedIndex is not set from the stored report.
        ReportInfoRepairPoint repairPoint = ReportManage.nativeGetTotaRepairPointDataDetail(id);
        if (repairPoint != null) {
            maintainPointBinding.txtServiceContent.setText(repairPoint.getServerContentString());
            maintainPointBinding.etShop.setText(repairPoint.getShopName());
            maintainPointBinding.etPhone.setText(repairPoint.getContactNumber());
        }
    }

    @Override
    public void onEditModeChanged(boolean isEdit) {
        // Read-only mode hides the selector and shows the text label instead. The shop field loses
        // its key listener as well as being disabled, which is why initView kept a copy.
        if (!isEdit) {
            maintainPointBinding.txtStar.setVisibility(View.GONE);
            maintainPointBinding.txtStar1.setVisibility(View.INVISIBLE);
            maintainPointBinding.txtServiceContent.setVisibility(View.VISIBLE);
            maintainPointBinding.etShop.setEnabled(false);
            maintainPointBinding.etPhone.setEnabled(false);
            maintainPointBinding.etShop.setKeyListener(null);
            maintainPointBinding.viewServiceContent.setVisibility(View.GONE);
        } else {
            maintainPointBinding.txtStar.setVisibility(View.VISIBLE);
            maintainPointBinding.txtStar1.setVisibility(View.VISIBLE);
            maintainPointBinding.txtServiceContent.setVisibility(View.GONE);
            maintainPointBinding.etShop.setEnabled(true);
            maintainPointBinding.etShop.setKeyListener(shopKeyListener);
            maintainPointBinding.etPhone.setEnabled(true);
            maintainPointBinding.viewServiceContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    public ReportInfoRepairPoint getReportInfoRepairPointBean() {

        // repairPoint is created only in validate, so it is null here unless validate has passed.
        // When base info exists, its picture, detail, coordinates and position are copied onto
        // that same object on each call.
        if (getReportInfoBase() != null) {
            repairPoint.setPicturePath(getReportInfoBase().getPicturePath());
            repairPoint.setDetail(getReportInfoBase().getDetail());
            repairPoint.setLat(getReportInfoBase().getLat());
            repairPoint.setLon(getReportInfoBase().getLon());
            repairPoint.setPosition(getReportInfoBase().getPosition());
        }
        return repairPoint;
    }
}
