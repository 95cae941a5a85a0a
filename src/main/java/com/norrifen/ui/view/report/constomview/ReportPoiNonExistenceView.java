/*
 * Builds a report that a place no longer exists, on ReportBaseView, with one optional contact
 * phone field. validate accepts an empty phone. A non-empty phone must pass
 * ZhNaviStringHelper.isPhoneNumberValid, and on success validate builds poiInfo with the same type
 * code as the view. loadDetail shows a stored report's contact in a label. onEditModeChanged swaps
 * between that label and the input field.
 */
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
    /**
     * Set by a validate call that passes, and null before one.
     */
    public ReportInfoPoiUnavilalbe poiInfo;

    private ZhnaviViewReportPoiNonExistenceBinding poiNonExistenceBinding;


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
        poiNonExistenceBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_poi_non_existence, null, false);
        setContentView(poiNonExistenceBinding.getRoot());

        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_error_exist));
        setReportType(116);
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_noplaceinfo));

        // Hands this view to the layout's binding as its click listener. onClick only forwards to
        // the base view.
        poiNonExistenceBinding.setOnClickListener(this);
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
        // The phone is optional: an empty entry passes, and only a non-empty entry that fails
        // isPhoneNumberValid blocks the report.
        if (!TextUtils.isEmpty(poiNonExistenceBinding.phoneInput.getText().toString()) && !ZhNaviStringHelper.isPhoneNumberValid(poiNonExistenceBinding.phoneInput.getText().toString())) {
            EditText editText = poiNonExistenceBinding.phoneInput;
            editText.setFocusable(true);   //需要设置三个属性
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // Puts the cursor after the last character so the number can be corrected in place.
            editText.setSelection(editText.length());
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            // The toast is posted on the main handler 500 ms after the focus and keyboard
            // requests, not shown at once.
            AppState.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_phone_error);
                }
            }, 500);
            return false;
        }

        poiInfo = new ReportInfoPoiUnavilalbe();
        // This is the same code passed to setReportType in initView.
        poiInfo.setType(116);
        poiInfo.setContact(poiNonExistenceBinding.phoneInput.getText().toString());
        return true;
    }

    @Override
    public void loadDetail(int id) {
        // An empty stored contact shows a placeholder string in phoneLabel rather than a blank
        // label. A null result changes nothing.
        ReportInfoPoiUnavilalbe poiInfo = ReportManage.nativeGetTotalPoiUnavilalbeDataDetail(id);
        if (poiInfo != null) {
            if (TextUtils.isEmpty(poiInfo.getContact())) {
                poiNonExistenceBinding.phoneLabel.setText(AppState.getAppResources().getString(R.string.zhnavi_report_detail_no_exit));
            } else {
                poiNonExistenceBinding.phoneLabel.setText(poiInfo.getContact());
            }
        }
    }

    @Override
    public void onEditModeChanged(boolean isEdit) {
        if (!isEdit) {
            poiNonExistenceBinding.phoneInput.setVisibility(View.GONE);
            poiNonExistenceBinding.phoneLabel.setVisibility(View.VISIBLE);
            // Only read-only mode touches binding, the layout inherited from ReportBaseView, by
            // setting its address text to a loading string. Switching back to edit mode does not
            // restore that text.
            binding.addressText.setText(R.string.zhnavi_route_inverse_geocode_loading);
        } else {
            poiNonExistenceBinding.phoneInput.setVisibility(View.VISIBLE);
            poiNonExistenceBinding.phoneLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }
}
