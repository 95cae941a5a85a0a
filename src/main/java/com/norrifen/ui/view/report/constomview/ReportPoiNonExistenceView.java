package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoPoiUnavilalbe;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportPoiNonExistenceBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.toast.ToastUtil;

public class ReportPoiNonExistenceView extends ReportBaseView implements View.OnClickListener {
    public ReportInfoPoiUnavilalbe poiInfo;

    private ZhnaviViewReportPoiNonExistenceBinding binding11;


    public ReportPoiNonExistenceView(Context context) {
        super(context);
        initView();
    }

    public ReportPoiNonExistenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportPoiNonExistenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        binding11 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_poi_non_existence, null, false);
        setContentView(binding11.getRoot());

        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_error_exist));
        setReportType(116);
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_noplaceinfo));

        binding11.setOnClickListener(this);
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
        if (!TextUtils.isEmpty(binding11.phoneInput.getText().toString()) && !ZhNaviStringHelper.isPhoneNumberValid(binding11.phoneInput.getText().toString())) {
            EditText editText = binding11.phoneInput;
            editText.setFocusable(true);   //需要设置三个属性
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setSelection(editText.length());
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            AppState.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_phone_error);
                }
            }, 500);
            return false;
        }

        poiInfo = new ReportInfoPoiUnavilalbe();
        poiInfo.setType(116);
        poiInfo.setContact(binding11.phoneInput.getText().toString());
        return true;
    }

    @Override
    public void loadDetail(int id) {
        ReportInfoPoiUnavilalbe poiInfo = ReportManage.nativeGetTotalPoiUnavilalbeDataDetail(id);
        if (poiInfo != null) {
            if (TextUtils.isEmpty(poiInfo.getContact())) {
                binding11.phoneLabel.setText(AppState.getAppResources().getString(R.string.zhnavi_report_detail_no_exit));
            } else {
                binding11.phoneLabel.setText(poiInfo.getContact());
            }
        }
    }

    @Override
    public void onEditModeChanged(boolean isEdit) {
        if (!isEdit) {
            binding11.phoneInput.setVisibility(View.GONE);
            binding11.phoneLabel.setVisibility(View.VISIBLE);
            binding.addressText.setText(R.string.zhnavi_route_inverse_geocode_loading);
        } else {
            binding11.phoneInput.setVisibility(View.VISIBLE);
            binding11.phoneLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }
}
