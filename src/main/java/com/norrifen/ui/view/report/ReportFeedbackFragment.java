/*
 * Feedback form with six toggleable type buttons, a suggestion field with a live character count,
 * and a contact field. Submitting validates, in order: the suggestion is not blank, the contact is
 * not blank, and the contact is an email or a phone number. Only the first failing check shows its
 * toast. If all pass, the suggestion and contact texts go to ReportManage.nativeAddFeedback, and
 * the result arrives later through NetResultCallback. The fragment registers itself as
 * ReportManage's listener in initViews and removes itself in onStop.
 */
package com.norrifen.ui.view.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.map.CarDirectionMode;
import com.ellaza.android.report.ReportDelegateBack;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportFeedbackBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

public class ReportFeedbackFragment extends BaseFragment<ZhnaviFragmentReportFeedbackBinding> implements View.OnClickListener, ReportManage.ReportManageListener, TextWatcher {


    /**
     * Index i holds the button that onClick maps from btn_feedback_type_(i+1), so index 0 is type
     * 1 and index 5 is type 6.
     */
    private Button[] typeButtons = new Button[6];

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_report_feedback;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        typeButtons[0] = binding.feedbackButton1;
        typeButtons[1] = binding.feedbackButton2;
        typeButtons[2] = binding.feedbackButton3;
        typeButtons[3] = binding.feedbackButton4;
        typeButtons[4] = binding.feedbackButton5;
        typeButtons[5] = binding.feedbackButton6;
        binding.setOnClickListener(this);
        binding.suggestInput.addTextChangedListener(this);
        ReportManage.setReportManageListener(this);
    }


    /**
     * Flips only the button at index selectType and leaves the others unchanged, so several types
     * can be selected at once. For example, toggleTypeButton(2) on a selected button 3 deselects
     * it. An index outside 0 to 5 matches no button and changes nothing.
     */
    private void toggleTypeButton(int selectType) {

        for (int i = 0; i < typeButtons.length; i++) {
            if (selectType == i) {
                if(typeButtons[i].isSelected()){
                    typeButtons[i].setSelected(false);
                }else {
                    typeButtons[i].setSelected(true);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {

            NavHostFragment.findNavController(this).popBackStack();

        } else if (v.getId() == R.id.btn_report) {

            // The email and phone checks run on this untrimmed text, while the two emptiness
            // checks trim before comparing.
            String phoneNumber = binding.phoneInput.getText().toString();
            if(binding.suggestInput.getText().toString().trim().length()==0){
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_feedBack_suggest));
            }
            else if (binding.phoneInput.getText().toString().trim().length()==0) {

                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_feedBack_contract));
                // Focus moves to the contact field so the user can correct it right away; the
                // blank-suggestion branch moves no focus.
                binding.phoneInput.requestFocus();

            }else if (!ZhNaviStringHelper.isEmail(phoneNumber) && !ZhNaviStringHelper.isPhoneNumberValid(phoneNumber)) {

                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_error_contact_error));
                binding.phoneInput.requestFocus();

            }
            else {

                // Both texts are sent untrimmed, exactly as typed.
                ReportManage.nativeAddFeedback(binding.suggestInput.getText().toString(),binding.phoneInput.getText().toString());
            }

        } else if (v.getId() == R.id.btn_feedback_type_1) {

            toggleTypeButton(0);
        } else if (v.getId() == R.id.btn_feedback_type_2) {

            toggleTypeButton(1);
        } else if (v.getId() == R.id.btn_feedback_type_3) {

            toggleTypeButton(2);
        } else if (v.getId() == R.id.btn_feedback_type_4) {

            toggleTypeButton(3);
        } else if (v.getId() == R.id.btn_feedback_type_5) {

            toggleTypeButton(4);
        } else if (v.getId() == R.id.btn_feedback_type_6) {

            toggleTypeButton(5);
        }
    }




    /**
     * Only code is read; type and back are ignored.
     */
    @Override
    public void NetResultCallback(int type, int code, ReportDelegateBack back) {

        // A code of 0 means the submission finished. The screen is closed and the toast reports
        // either no network or success. Any other code keeps the screen open with the failure
        // toast, so the user can resubmit.
        if(code ==0) {

            NavHostFragment.findNavController(this).popBackStack();

            // Connectivity is checked when the result arrives, not when the feedback was
            // submitted.
            if(!NetManager.getInstance().isConnect()){

                ToastUtil.showToast(R.string.zhnavi_report_toast_network);
            }
            else  {

                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_feedback_success));

            }

        }else {

                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_feedback_fail));
        }

    }


    @Override
    public void afterTextChanged(Editable s) {
        // Counts every character, whitespace included; 12 typed characters pass 12 as the format
        // string's only argument.
        int length = s.length();
        String formatString = AppState.getAppContext().getString(R.string.zhnavi_report_feedback_suggest_length);
        binding.suggestLengthText.setText(String.format(formatString,length));
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置adjustPan
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setStatusMap(getActivity(),false);

        //禁止锁车.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        // Keeps the map north-up while the form is shown.
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Undoes the listener registration made in initViews.
        ReportManage.removeReportManageListener();
    }

    /**
     * TextWatcher requires these two methods; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

}
