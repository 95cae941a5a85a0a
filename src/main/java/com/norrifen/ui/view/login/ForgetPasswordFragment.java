/*
 * Runs the password-recovery screen, where the user enters a phone number, a picture captcha and
 * an SMS code. When the phone field reaches 11 characters and passes the number check, the code
 * fetches the captcha image and checks the mobile. Tapping get-code checks the captcha, and only
 * on success does it start a 60-second countdown and request the SMS. Next-step calls findPassword
 * behind a loading dialog, and on success it navigates on with the phone and code in a bundle. The
 * LiveData observers are registered in onCreate, while initViews wires the inputs and restores
 * their text from fields kept across view rebuilds.
 */
package com.norrifen.ui.view.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginGetPasswordBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.login.IdentifyPicModel;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.login.ForgetPasswordViewModel;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.io.IOException;
import java.io.InputStream;

public class ForgetPasswordFragment extends BaseFragment<ZhnaviFragmentLoginGetPasswordBinding> implements View.OnClickListener {

    public static final int STATE_IDLE = 0;

    /**
     * Kept in step with the phone input by phoneWatcher so initViews can put the text back when
     * the view is rebuilt.
     */
    private String phone = "";

    /**
     * Kept in step with the code input by idCodeWatcher for the same restore in initViews.
     */
    private String idCode = "";

    private ForgetPasswordViewModel viewModel;
    /**
     * A successful captcha check cancels the previous countdown before creating a new one, and
     * onDestroy cancels it too.
     */
    private ResendCountDownTimer timer;

    private MyLoadingView loadingView;
    /**
     * The captcha image currently shown; it is recycled before a new one replaces it and again in
     * onDestroy.
     */
    private Bitmap bitmap;
    /**
     * Holds the "phoneno" argument from onCreate until initViews puts it into the phone input,
     * then it is cleared so it applies once.
     */
    private String pendingPhoneNo = "";

    /**
     * Counts down the resend wait on the counter text and restores the get-code text and the
     * captcha image when it ends.
     */
    public class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.actionText.setVisibility(View.VISIBLE);
            binding.counterText.setVisibility(View.GONE);
            binding.avatarImage.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows "59s".
            binding.counterText.setText("" + millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_login_get_password;
    }

    @Override
    protected void onThemeChanged() {

    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Text is restored before the watchers are attached, so restoring it does not start a
        // captcha fetch or a mobile check.
        binding.phoneNoInput.setText(phone);
        binding.idCodeInput.setText(idCode);
        binding.phoneNoInput.addTextChangedListener(phoneWatcher);
        binding.picCodeInput.addTextChangedListener(picCodeWatcher);
        binding.idCodeInput.addTextChangedListener(idCodeWatcher);
        // This setText runs after phoneWatcher is attached, so an 11-character argument fetches a
        // captcha and checks the mobile at once.
        if (!TextUtils.isEmpty(pendingPhoneNo)) {
            binding.phoneNoInput.setText(pendingPhoneNo);
            pendingPhoneNo = "";
        }
        // Computes the enabled states from whatever text was restored, since the watchers only
        // react to later edits.
        updateSubmitState();
        updateGetCodeState();
    }

    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
            updateGetCodeState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            phone = s.toString();
            // Fires on each edit that leaves exactly 11 characters, so replacing one digit of a
            // full number fetches again; shorter or longer text does nothing here.
            if (s.toString().length() == 11) {
                if (!HttpUtils.isMobileNO(s.toString())) {
                    ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
                } else {
                    viewModel.getPicCodeLiveData().fetchIdentifyPic("findPassword", s.toString());
                    viewModel.getCheckMobileLiveData().checkMobile(s.toString());
                }
            }
        }
    };

    private final TextWatcher picCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
            updateGetCodeState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private final TextWatcher idCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
            updateGetCodeState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            idCode = s.toString();
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            NavHostFragment.findNavController(this).popBackStack();
        } else if (v.getId() == R.id.txt_get_id_code) {
            // Reads the input directly rather than the phone field; the SMS is not requested here
            // but by the captcha-check observer on success.
            String phone = binding.phoneNoInput.getEditableText().toString();
            if (!HttpUtils.isMobileNO(phone)) {
                ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
            } else {
                String picCode = binding.picCodeInput.getEditableText().toString();
                if (TextUtils.isEmpty(picCode)) {
                    ToastUtil.showToast(R.string.zhnavi_login_empty_pic_code);
                } else {
                    viewModel.getCheckPicCodeLiveData().checkPicCode("findPassword", phone, picCode);
                }
            }
        } else if (v.getId() == R.id.btn_next_step) {
            // Dismisses any earlier dialog before a new one replaces the reference, so repeated
            // taps don't leave dialogs showing.
            dismissLoading();
            loadingView = new MyLoadingView(getContext());
            loadingView.show();
            AppState.hideKeyboard(getContext(), getActivity());
            viewModel.findPassword(binding.phoneNoInput.getEditableText().toString(), binding.idCodeInput.getEditableText().toString());
        } else if (v.getId() == R.id.img_pic_code) {
            // Tapping the image asks for a fresh captcha for the current phone text.
            viewModel.getPicCodeLiveData().fetchIdentifyPic("findPassword", binding.phoneNoInput.getEditableText().toString());
        }
    }

    /**
     * Only checks that all three inputs are non-empty; the phone format is checked in the watcher
     * and in onClick.
     */
    private void updateSubmitState() {
        boolean isAllUserInputFilled = !TextUtils.isEmpty(binding.phoneNoInput.getText())
                && !TextUtils.isEmpty(binding.idCodeInput.getText())
                && !TextUtils.isEmpty(binding.picCodeInput.getText());
        binding.submitButton.setEnabled(isAllUserInputFilled);
    }

    private void updateGetCodeState() {
        String phoneNum = binding.phoneNoInput.getText().toString();
        String picCode = binding.picCodeInput.getText().toString();
        // The phone needs at least 11 characters, so a 10-character number keeps get-code disabled
        // even with a captcha entered.
        boolean canGetCode = !TextUtils.isEmpty(phoneNum)
                && !TextUtils.isEmpty(picCode)
                && phoneNum.length() >= 11;
        binding.actionText.setEnabled(canGetCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);

        viewModel.getPicCodeLiveData()
                .observe(this, (IdentifyPicModel identifyPicModel) -> {
                    if (identifyPicModel.loginStatus == LoginStatusEnum.SUCCESS) {
                        // The view is cleared before recycling so it never draws a recycled
                        // bitmap.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            binding.avatarImage.setImageDrawable(null);
                            bitmap.recycle();
                            bitmap = null;
                        }
                        try {
                            InputStream is = identifyPicModel.data;
                            // If decoding yields null, the old image has already been cleared, so
                            // the view stays blank.
                            bitmap = BitmapFactory.decodeStream(is);
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            binding.avatarImage.setImageBitmap(bitmap);
                        }
                        // A new image makes the old answer useless; clearing the input fires
                        // picCodeWatcher, which disables get-code and submit.
                        binding.picCodeInput.setText("");
                    } else if (identifyPicModel.loginStatus == LoginStatusEnum.FAILURE) {
                    }
                });

        viewModel.getCheckPicCodeLiveData()
                .observe(this, (LoginHttpModel loginHttpModel) -> {
                    if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
                        ToastUtil.showToast(R.string.zhnavi_login_error_pic_code);
                    } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
                        // Cancelling first keeps two timers from writing to the same counter text.
                        if (timer != null) {
                            timer.cancel();
                        }
                        binding.actionText.setVisibility(View.GONE);
                        binding.counterText.setVisibility(View.VISIBLE);
                        binding.counterText.setText("60s");
                        // The pic code image stays locked while the countdown runs
                        binding.avatarImage.setEnabled(false);
                        timer = new ResendCountDownTimer(60 * 1000, 1000);
                        timer.start();
                        // The SMS request sends the phone and captcha text as they are when the
                        // check result arrives.
                        viewModel.getSmsLiveData()
                                .requestSms("findPassword", binding.phoneNoInput.getEditableText().toString(), binding.picCodeInput.getEditableText().toString());
                    }
                });
        viewModel.getCheckMobileLiveData()
                .observe(this, new PhoneNotRegisteredObserver(this));
        viewModel.getPasswordResult()
                .observe(this, (LoginHttpModel loginHttpModel) -> {
                    // The dialog is dismissed for every result, success or failure.
                    dismissLoading();
                    if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneno", binding.phoneNoInput.getText().toString());
                        bundle.putString("idcode", binding.idCodeInput.getText().toString());
                        NavigateUtil.navigate(this, R.id.forgetPasswordFragment, R.id.action_forgetPasswordFragment_to_newPasswordFragment, bundle);
                    } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
                        // Only these two failure codes show a message; any other failure leaves
                        // the screen silent.
                        if (loginHttpModel.code == 1003) {
                            ToastUtil.showToast(R.string.zhnavi_login_error_idcode);
                        } else if (loginHttpModel.code == 1014) {
                            ToastUtil.showToast(R.string.zhnavi_login_fail_unknown);
                        }
                    }
                });

        viewModel.getSmsLiveData().observe(this, new IdCodeSentObserver(this));

        // The argument may be absent or null; initViews treats both as empty through
        // TextUtils.isEmpty.
        Bundle args = getArguments();
        if (args != null) {
            pendingPhoneNo = args.getString("phoneno");
        }
    }

    private void dismissLoading() {
        // Dismissing does not clear the reference, so a later call dismisses the same dialog
        // again.
        if(loadingView==null){
            return;
        }
        loadingView.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the captcha image and stops the timer so its onFinish doesn't touch the view after
        // destruction.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        dismissLoading();
    }
}
