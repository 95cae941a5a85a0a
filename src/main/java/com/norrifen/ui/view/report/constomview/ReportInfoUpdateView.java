/*
 * Builds a form for reporting corrected place information with four text inputs: road name,
 * address, business phone and contact phone. validate() requires the first two, checks any phone
 * that was entered with the string helper, and copies all four into a ReportInfoSupplement.
 * loadDetail() shows a stored report's values and starts a reverse geocode lookup whose result
 * goes to a listener built with this view. onEditModeChanged() switches between the edit fields
 * and the read-only texts.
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
import com.ellaza.android.report.ReportInfoSupplement;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportInfoUpdateBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.toast.ToastUtil;

public class ReportInfoUpdateView extends ReportBaseView implements View.OnClickListener{
   private ZhnaviViewReportInfoUpdateBinding infoUpdateBinding;
    /**
     * Created by each successful validate(); null before the first one.
     */
    public ReportInfoSupplement supplementInfo;
    public ReportInfoUpdateView(Context context) {
        super(context);
        initViews();
    }

    public ReportInfoUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReportInfoUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    /**
     * Makes the field focusable, focuses it and moves the cursor after the last character. The
     * soft keyboard is requested only when isFocus is true.
     */
    private void focusEditText(EditText editText, boolean isFocus) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        editText.requestFocus();
        editText.setSelection(editText.length());
        if (isFocus){
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT makes this an implicit request, which the input method may decline.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initViews(){
        infoUpdateBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_info_update, null, false);
        View mainView=infoUpdateBinding.getRoot();
        setContentView(mainView);
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_error_info_update));
        // The same code is written into supplementInfo's type in validate().
        setReportType(115);
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_updateinfo_info));
        // Gives this view to the layout as its click handler; onClick below passes every click to
        // the base view.
        infoUpdateBinding.setOnClickListener(this);
    }

    @Override
    public boolean validate() {
        // Road name and address are required and checked in that order. An empty one shows a toast
        // and stops validation before any phone check.
        if (TextUtils.isEmpty(infoUpdateBinding.roadNameEdit.getText().toString())){
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_road_name));
            return false;
        }
        if (TextUtils.isEmpty(infoUpdateBinding.addressEdit.getText().toString())){
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_addresserror_address));
            return false;
        }
        // Phones are optional: an empty field skips its check, but a filled one must pass the
        // helper's format test. For example, a contact number that fails isPhoneNumberValid
        // focuses that field, asks for the keyboard and returns false.
        if (!TextUtils.isEmpty(infoUpdateBinding.businessPhoneEdit.getText().toString())) {
            if (!ZhNaviStringHelper.isBusinessPhone(infoUpdateBinding.businessPhoneEdit.getText().toString())) {
                focusEditText(infoUpdateBinding.businessPhoneEdit, true);
                // The error toast is posted 500 ms later on the main handler, after the focus and
                // keyboard request above, while validate() returns false at once.
                AppState.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_telephone_error);
                    }
                }, 500);
                return false;
            }
        }
        if (!TextUtils.isEmpty(infoUpdateBinding.contactPhoneEdit.getText().toString())) {
            if (!ZhNaviStringHelper.isPhoneNumberValid(infoUpdateBinding.contactPhoneEdit.getText().toString())) {
                focusEditText(infoUpdateBinding.contactPhoneEdit, true);
                AppState.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_phone_error);
                    }
                }, 500);
                return false;
            }
        }
        // Reached only when both required fields are filled and every entered phone has passed.
        // Empty phone fields are stored as empty strings.
        supplementInfo=new ReportInfoSupplement();
        supplementInfo.setType(115);
        supplementInfo.setRoadName(infoUpdateBinding.roadNameEdit.getText().toString());
        supplementInfo.setPosition(infoUpdateBinding.addressEdit.getText().toString());
        supplementInfo.setBusinessPhone(infoUpdateBinding.businessPhoneEdit.getText().toString());
        supplementInfo.setContactPhone(infoUpdateBinding.contactPhoneEdit.getText().toString());
        return true;
    }

    @Override
    public void loadDetail(int id) {
        // A blank business or contact phone shows the zhnavi_report_detail_no_exit string instead
        // of an empty field.
        ReportInfoSupplement bean = ReportManage.nativeGetTotalSupplementDataDetail(id);
        if (bean != null) {
            infoUpdateBinding.roadNameText.setText(bean.getRoadName());
            infoUpdateBinding.addressText.setText(bean.getPosition());
            if (TextUtils.isEmpty(bean.getBusinessPhone())) {
                infoUpdateBinding.businessPhoneText.setText(AppState.getAppResources().getString(R.string.zhnavi_report_detail_no_exit));
            } else {
                infoUpdateBinding.businessPhoneText.setText(bean.getBusinessPhone());
            }
            if (TextUtils.isEmpty(bean.getContactPhone())) {
                infoUpdateBinding.contactPhoneText.setText(AppState.getAppResources().getString(R.string.zhnavi_report_detail_no_exit));
            } else {
                infoUpdateBinding.contactPhoneText.setText(bean.getContactPhone());
            }
        }
        // A null bean ends here, so the geocoder runs only for a report that was found.
        if (bean == null) {
            return;
        }
        // The stored latitude and longitude go to a ReverseGeocoder, and its result is delivered
        // to a ReportInfoUpdateListener constructed with this view.
        LatLng latLng = new LatLng(bean.getLat(),bean.getLon());
        ReverseGeocoder r = new ReverseGeocoder();
        r.addListener(new ReportInfoUpdateListener(this));
        r.getAddress(latLng);
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
         // Read mode hides the phone labels and all four edit fields and shows the contact phone
         // and address texts. It also sets the base binding's addressText to the geocode loading
         // string.
         if (!editMode){
             infoUpdateBinding.businessPhoneLabel.setVisibility(GONE);
             infoUpdateBinding.contactPhoneLabel.setVisibility(GONE);
             infoUpdateBinding.roadNameEdit.setVisibility(GONE);
             infoUpdateBinding.addressEdit.setVisibility(GONE);
             infoUpdateBinding.businessPhoneEdit.setVisibility(GONE);
             infoUpdateBinding.contactPhoneEdit.setVisibility(GONE);
             infoUpdateBinding.contactPhoneText.setVisibility(VISIBLE);
             infoUpdateBinding.addressText.setVisibility(VISIBLE);
             binding.addressText.setText(R.string.zhnavi_route_inverse_geocode_loading);
         }else {
             infoUpdateBinding.businessPhoneLabel.setVisibility(VISIBLE);
             infoUpdateBinding.contactPhoneLabel.setVisibility(VISIBLE);
             infoUpdateBinding.roadNameEdit.setVisibility(VISIBLE);
             infoUpdateBinding.addressEdit.setVisibility(VISIBLE);
             infoUpdateBinding.businessPhoneEdit.setVisibility(VISIBLE);
             infoUpdateBinding.contactPhoneEdit.setVisibility(VISIBLE);
             infoUpdateBinding.contactPhoneText.setVisibility(GONE);
             infoUpdateBinding.addressText.setVisibility(GONE);
         }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        // Returns the base view's binding, not infoUpdateBinding.
        return binding;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
