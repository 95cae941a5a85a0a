/*
 * Restriction-info report form where the user gives a width, height and weight, each through its
 * own picker dialog. The three values are held as strings: width and height in the unit the
 * pickers show, weight scaled by 1000 from the ton figure picked. If the default vehicle is a
 * truck, they are prefilled from it. validate refuses to build a record while any string is empty,
 * then parses all three into a new ReportInfoLimitInfo. getReportInfoLimitInfoBean adds the base
 * form's common fields to that record. loadDetail shows a stored record by index, dividing weight
 * by 1000 for display, and onEditModeChanged switches the three buttons between edit and view.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.database.bean.CarBean;
import com.ellaza.android.report.ReportInfoLimitInfo;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportLimitInfoBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 限行信息
 */
public class ReportLimitInfoView extends ReportBaseView implements View.OnClickListener {

    /**
     * Created only in validate, and null until validate has succeeded.
     */
    public ReportInfoLimitInfo limitInfo = null;    //最终需要保存的数据
    private ZhnaviViewReportLimitInfoBinding limitInfoBinding = null;
    private ZHEasyPickerDialog heightPicker = null;
    private ZHEasyPickerDialog widthPicker = null;
    private ZHEasyPickerDialog weightPicker = null;
    /**
     * An empty string means the value has not been set; validate checks exactly this.
     */
    private String width = "";
    private String height = "";
    private String weight = "";

    public ReportLimitInfoView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        limitInfoBinding = DataBindingUtil.inflate(inflater,
                R.layout.zhnavi_view_report_limit_info,
                null,
                false);
        setContentView(limitInfoBinding.getRoot());
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_limit_info));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_limit_messageinfo));
        setReportType(102);
        // Prefill happens only when there is a default vehicle and it is a truck; otherwise all
        // three stay empty until picked.
        CarBean defaultCar = VehicleUtil.getDefault();
        if (defaultCar != null) {
            if (VehicleUtil.isDefaultTruck()) {
                // A truckState of 0 uses the plain width, height and weight fields; any other
                // state uses the train fields.
                if (defaultCar.truckState == 0) {
                    this.width = defaultCar.width + "";
                    this.height = defaultCar.height + "";
                    this.weight = defaultCar.weight + "";
                    String tmpWidth = defaultCar.width + "米";
                    String tmpHeight = defaultCar.height + "米";
                    limitInfoBinding.btnLimitWidth.setSelectItemText(tmpWidth);
                    limitInfoBinding.btnLimitHeight.setSelectItemText(tmpHeight);
                    // The vehicle weight is divided by 1000 for the ton label, so a stored 15000
                    // is shown as "15.0吨".
                    tmpWidth = (defaultCar.weight/1000f) + "吨";
                    limitInfoBinding.btnLimitWeight.setSelectItemText(tmpWidth);
                } else {
                    this.width = defaultCar.trainWidth + "";
                    this.height = defaultCar.trainHeight + "";
                    this.weight = defaultCar.trainWeight + "";
                    String tmpWidth = defaultCar.trainWidth + "米";
                    String tmpHeight = defaultCar.trainHeight + "米";
                    limitInfoBinding.btnLimitWidth.setSelectItemText(tmpWidth);
                    limitInfoBinding.btnLimitHeight.setSelectItemText(tmpHeight);
                    tmpWidth = (defaultCar.trainWeight / 1000f) + "吨";
                    limitInfoBinding.btnLimitWeight.setSelectItemText(tmpWidth);
                }
            }
        }
        // Each button opens its own picker; the View argument is not used by the picker methods.
        limitInfoBinding.btnLimitWidth.setOnBtnSelectClickListener(this::showWidthPicker);
        limitInfoBinding.btnLimitHeight.setOnBtnSelectClickListener(this::showHeightPicker);
        limitInfoBinding.btnLimitWeight.setOnBtnSelectClickListener(this::showWeightPicker);
    }


    @Override
    public boolean validate() {
        // Checked in the order width, height, weight, so only the first empty one is reported.
        if (TextUtils.isEmpty(width)) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_limit_info_width);
            return false;
        }
        if (TextUtils.isEmpty(height)) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_limit_info_height);
            return false;
        }
        if (TextUtils.isEmpty(weight)) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_limit_info_weight);
            return false;
        }
        limitInfo = new ReportInfoLimitInfo();
        // The weight string is parsed as a double and truncated to int, so "12000" is stored as
        // 12000.
        limitInfo.setLimitWeight((int) ZhNaviStringHelper.str2Double(weight));
        limitInfo.setLimitHeigh(ZhNaviStringHelper.str2Double(height));
        limitInfo.setLimitWide(ZhNaviStringHelper.str2Double(width));
        return true;
    }

    @Override
    public void loadDetail(int index) {
        ReportInfoLimitInfo reportInfoLimitInfo = ReportManage.nativeGetTotalLimitInfoDataDetail(index);
        if (reportInfoLimitInfo != null) {
            // Width and height are shown with the meter string; weight is divided by 1000f and
            // shown with the ton string.
            limitInfoBinding.btnLimitWidth.setSelectItemText(reportInfoLimitInfo.getLimitWide() + AppState.getAppResources().getString(R.string.zhnavi_projection_meter));
            limitInfoBinding.btnLimitHeight.setSelectItemText(reportInfoLimitInfo.getLimitHeigh() + AppState.getAppResources().getString(R.string.zhnavi_projection_meter));
            limitInfoBinding.btnLimitWeight.setSelectItemText(reportInfoLimitInfo.getLimitWeight()/1000f + AppState.getAppResources().getString(R.string.zhnavi_route_ton));
        }
    }

    @Override
    public void onEditModeChanged(boolean isEditing) {
        limitInfoBinding.btnLimitWidth.setEditMode(isEditing);
        limitInfoBinding.btnLimitWeight.setEditMode(isEditing);
        limitInfoBinding.btnLimitHeight.setEditMode(isEditing);
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    /**
     * Works only after validate has set limitInfo; base fields are copied only when the base info
     * is non-null.
     */
    public ReportInfoLimitInfo getReportInfoLimitInfoBean() {
        if (getReportInfoBase() != null) {
            limitInfo.setPicturePath(getReportInfoBase().getPicturePath());
            limitInfo.setDetail(getReportInfoBase().getDetail());
            limitInfo.setLat(getReportInfoBase().getLat());
            limitInfo.setLon(getReportInfoBase().getLon());
            limitInfo.setPosition(getReportInfoBase().getPosition());
        }
        return limitInfo;
    }

    public void showWidthPicker(View view) {
        List<String> data = new ArrayList<>();
        // Built from i = 0 to 20, giving 21 entries from 1.5 to 3.5 in steps of about 0.1; the
        // list is rebuilt on every call but only used when the dialog is first made.
        for (int i = 0; i <= 20; i++) {
            data.add((1.5f + i / 10.0f) + "");
        }
        // The dialog is made once and reused, so its items and OK listener are set only on the
        // first call.
        if (widthPicker == null) {
            widthPicker = new ZHEasyPickerDialog(getContext(), false);
            widthPicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_report_limit_info_set_width));
            widthPicker.setItems(data);
            widthPicker.setOnBtnOkClickListener(result -> {
                width = result;
                limitInfoBinding.btnLimitWidth.setSelectItemText("" + result + AppState.getAppResources().getString(R.string.zhnavi_projection_meter));
            });
            // This scroll runs only when the dialog is created, and it passes the button text as
            // shown.
            if (!limitInfoBinding.btnLimitWidth.getItemText().equals(AppState.getAppResources().getString(R.string.zhnavi_report_select_hint))) {
                widthPicker.scrollToItem(limitInfoBinding.btnLimitWidth.getItemText());
            }
        }
        widthPicker.show();
    }

    public void showHeightPicker(View view) {
        List<String> data = new ArrayList<>();
        // Built from i = 0 to 30, giving 31 entries from 1.5 to 4.5.
        for (int i = 0; i <= 30; i++) {
            data.add((1.5f + i / 10.0f) + "");
        }
        if (heightPicker == null) {
            heightPicker = new ZHEasyPickerDialog(getContext(), false);
            heightPicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_report_limit_info_set_height));
            heightPicker.setItems(data);
            heightPicker.setOnBtnOkClickListener(result -> {
                limitInfoBinding.btnLimitHeight.setSelectItemText("" + result + AppState.getAppResources().getString(R.string.zhnavi_projection_meter));
                height = result;
            });
        }
        // Runs on every show and appends the meter string to the button text before scrolling.
        if (!limitInfoBinding.btnLimitHeight.getItemText().equals(AppState.getAppResources().getString(R.string.zhnavi_report_select_hint))) {
            heightPicker.scrollToItem(limitInfoBinding.btnLimitHeight.getItemText() + AppState.getAppResources().getString(R.string.zhnavi_projection_meter));
        }
        heightPicker.show();
    }

    public void showWeightPicker(View view) {
        List<String> data = new ArrayList<>();
        // Whole tons from 1 to 50.
        for (int i = 0; i < 50; i++) {
            data.add((i + 1) + "");
        }
        if (weightPicker == null) {
            weightPicker = new ZHEasyPickerDialog(getContext(), false);
            weightPicker.setContentText(AppState.getAppResources().getString(R.string.zhnavi_report_limit_info_set_weight));
            weightPicker.setItems(data);
            weightPicker.setOnBtnOkClickListener(result -> {
                limitInfoBinding.btnLimitWeight.setSelectItemText("" + result + AppState.getAppResources().getString(R.string.zhnavi_route_ton));
                // The cast applies to the parsed value before the multiplication, so a pick of
                // "12" stores "12000", matching the factor of 1000 used in prefill and loadDetail.
                weight = ((int) ZhNaviStringHelper.str2Double(result) * 1000) + "";
            });
        }
        // Like height, this runs on every show and adds the ton string to the button text before
        // scrolling.
        if (!limitInfoBinding.btnLimitWeight.getItemText().equals(AppState.getAppResources().getString(R.string.zhnavi_report_select_hint))) {
            weightPicker.scrollToItem(limitInfoBinding.btnLimitWeight.getItemText() + AppState.getAppResources().getString(R.string.zhnavi_route_ton));
        }
        weightPicker.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public ReportLimitInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportLimitInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
