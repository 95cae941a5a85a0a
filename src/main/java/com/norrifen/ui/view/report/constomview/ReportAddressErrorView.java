/*
 * Builds the wrong-address report form inside the ReportBaseView frame. In edit mode the user
 * types a road name and an optional phone number. validate requires the road name, rejects a
 * non-empty phone that fails ZhNaviStringHelper.isPhoneNumberValid, and otherwise builds a
 * type-114 ReportInfoWrongAddress. loadDetail fills the read-only texts from a saved record and
 * starts a reverse geocode of its coordinates, reported to a ReportAddressErrorListener that holds
 * this view.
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

import com.welvivik.api.core.LatLng;
import com.welvivik.api.geocoder.ReverseGeocoder;
import com.ellaza.android.report.ReportInfoWrongAddress;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportAddressErrorBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.toast.ToastUtil;

public class ReportAddressErrorView extends ReportBaseView implements View.OnClickListener {

    private ZhnaviViewReportAddressErrorBinding addressErrorBinding;
    /**
     * Assigned only by a successful validate, and null before that.
     */
    public ReportInfoWrongAddress wrongAddressInfo;


    public ReportAddressErrorView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        addressErrorBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_address_error, null, false);
        setContentView(addressErrorBinding.getRoot());
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_location_error));
        // Code 114 is also written into the record by validate and selects the wrong-address icon
        // in ReportListItemAdapter.
        setReportType(114);
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_addresserror_info));
        addressErrorBinding.setOnClickListener(this);
    }


    @Override
    public boolean validate() {
        // TextUtils.isEmpty does not trim, so a road name of two spaces passes this check.
        if (TextUtils.isEmpty(addressErrorBinding.roadNameEdit.getText().toString())) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_road_name));
            return false;
        } else if (!TextUtils.isEmpty(addressErrorBinding.phoneEdit.getText().toString()) && !ZhNaviStringHelper.isPhoneNumberValid(addressErrorBinding.phoneEdit.getText().toString())) {

            EditText phoneEdit = addressErrorBinding.phoneEdit;
            // Making the field focusable first lets requestFocus succeed, and moving the cursor to
            // the end lets the user keep typing after the rejected number.
            phoneEdit.setFocusable(true);
            phoneEdit.setFocusableInTouchMode(true);
            phoneEdit.requestFocus();
            phoneEdit.setSelection(phoneEdit.length());
            //显示输入键盘
            InputMethodManager inputManager = (InputMethodManager) phoneEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a request the input method may decline, so the keyboard is not
            // guaranteed to appear.
            inputManager.showSoftInput(phoneEdit, InputMethodManager.SHOW_IMPLICIT);
            // The error toast is posted to the main handler to show 500 ms later, while validate
            // still returns false at once.
            AppState.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_phone_error);
                }
            }, 500);


            return false;
        } else {
            ReportInfoWrongAddress wrongAddressInfo1 = new ReportInfoWrongAddress();
            wrongAddressInfo1.setType(114);
            // The typed road name is stored as the record's position, and the phone text, possibly
            // empty, as its contact.
            wrongAddressInfo1.setPosition(addressErrorBinding.roadNameEdit.getText().toString());
            wrongAddressInfo1.setContact(addressErrorBinding.phoneEdit.getText().toString());
            // 赋值给成员变量，供后续使用
            this.wrongAddressInfo = wrongAddressInfo1;

            return true;
        }
    }

    @Override
    public void loadDetail(int timestamp) {
        ReportInfoWrongAddress infoWrongAddress = ReportManage.nativeGetTotalWrongAddressDataDetail(timestamp);
        if (infoWrongAddress != null) {
            addressErrorBinding.addressText.setText(infoWrongAddress.getPosition());
            // A record without a contact shows the no-contact string from resources instead of an
            // empty line.
            if (TextUtils.isEmpty(infoWrongAddress.getContact())) {
                addressErrorBinding.contactText.setText(AppState.getAppResources().getString(R.string.zhnavi_report_detail_no_exit));
            } else {
                addressErrorBinding.contactText.setText(infoWrongAddress.getContact());
            }

            // A new geocoder and listener are created on each call, and the address is reported
            // through that listener, not returned here.
            LatLng llPoint = new LatLng(infoWrongAddress.getLat(), infoWrongAddress.getLon());
            ReverseGeocoder mReverseGeocoder = new ReverseGeocoder();
            ReportAddressErrorListener reportAddressErrorListener = new ReportAddressErrorListener(this);
            mReverseGeocoder.addListener(reportAddressErrorListener);
            mReverseGeocoder.getAddress(llPoint);
        }
    }


    @Override
    public void onEditModeChanged(boolean isEditing) {
        // Read mode hides the tip and both edit fields and shows the contact and address texts,
        // and edit mode inverts those, while extraView stays hidden in both modes.
        if (!isEditing) {
            // 仅显示纯文本
            addressErrorBinding.editTip.setVisibility(View.GONE);
            addressErrorBinding.extraView.setVisibility(View.GONE);
            addressErrorBinding.roadNameEdit.setVisibility(View.GONE);
            addressErrorBinding.phoneEdit.setVisibility(View.GONE);
            addressErrorBinding.contactText.setVisibility(View.VISIBLE);
            addressErrorBinding.addressText.setVisibility(View.VISIBLE);
            // This writes the base frame's address line (binding, not addressErrorBinding) with the loading
            // text, which stays until something else sets it.
            binding.addressText.setText(R.string.zhnavi_route_inverse_geocode_loading);
        } else {
            // 显示输入控件，隐藏纯文本
            addressErrorBinding.editTip.setVisibility(View.VISIBLE);
            addressErrorBinding.extraView.setVisibility(View.GONE);
            addressErrorBinding.roadNameEdit.setVisibility(View.VISIBLE);
            addressErrorBinding.phoneEdit.setVisibility(View.VISIBLE);
            addressErrorBinding.contactText.setVisibility(View.GONE);
            addressErrorBinding.addressText.setVisibility(View.GONE);

        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        // Returns the base frame binding, not addressErrorBinding.
        return binding;
    }


    @Override
    public void onClick(View v) {
        // Passes clicks from the inner layout on to the frame's id-based dispatch.
        super.onClick(v);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Each constructor runs initView after super has inflated the frame, so setContentView can add
     * the inner layout.
     */
    public ReportAddressErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportAddressErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
