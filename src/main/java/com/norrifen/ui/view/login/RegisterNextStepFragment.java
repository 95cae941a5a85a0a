/*
 * Finishes registration by verifying the phone number with a picture captcha and an SMS code, then
 * registering with the password passed from the previous screen. Typing a valid 11-character
 * number fetches a captcha image. Tapping the get-code link checks the captcha, and only when that
 * check succeeds does it start a 60-second countdown and request the SMS. Four view-model LiveData
 * streams drive the screen: the captcha image, the captcha check, the SMS result and registration.
 * The registration stream shows a loading view and, on success, pops back to the destination held
 * in LoginCodes.requestCount.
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
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginRegisterNextStepBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.login.nav.LoginCodes;
import com.norrifen.ui.viewmodel.login.RegisterNextStepViewModel;
import com.norrifen.util.toast.ToastUtil;

import java.io.IOException;

public class RegisterNextStepFragment extends BaseFragment<ZhnaviFragmentLoginRegisterNextStepBinding> implements View.OnClickListener {
    public final static int DEFAULT_INT = 0;
    /**
     * At most one timer runs: a new one is created only after any earlier one is cancelled, and
     * onDestroy cancels it.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * The current captcha image, recycled before a replacement is decoded and again in onDestroy.
     */
    private Bitmap captchaBitmap;
    private RegisterNextStepViewModel viewModel;
    private MyLoadingView loadingView;
    /**
     * phoneNo and registerPassword come from the arguments; phone and smsCode mirror the inputs so
     * initViews can restore them.
     */
    private String phoneNo, registerPassword;
    private String phone = "", smsCode = "";

    /**
     * Does nothing when no loading view has been created yet.
     */
    private void dismissLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    /**
     * Counts down the resend wait on the counter text. When it finishes, it brings back the
     * get-code link and re-enables tapping the captcha image, writing to the outer fragment's
     * binding.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 59400 ms left shows "59s".
            binding.txtCounter.setText(new StringBuilder().append(millisUntilFinished / 1000).append("s").toString());
        }

        @Override
        public void onFinish() {
            binding.txtGetIdCode.setVisibility(View.VISIBLE);
            binding.txtCounter.setVisibility(View.GONE);
            binding.imgPicCode.setEnabled(true);
        }
    }

    /**
     * Refreshes both buttons on every change and, at exactly 11 characters that pass
     * HttpUtils.isMobileNO, fetches a new "register" captcha for that number; other lengths fetch
     * nothing.
     */
    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateRegisterButton();
            updateSmsButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            phone = s.toString();
            if (s.toString().length() == 11) {
                if (!HttpUtils.isMobileNO(s.toString())) {
                    ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
                    return;
                }
                viewModel.getPicCodeLiveData().fetchIdentifyPic("register", s.toString());
            }
        }
    };

    /**
     * The captcha text is not stored in a field, so initViews does not restore it.
     */
    private final TextWatcher captchaWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateRegisterButton();
            updateSmsButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private final TextWatcher smsCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateRegisterButton();
            updateSmsButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            smsCode = s.toString();
        }
    };

    /**
     * Registration needs a phone of at least 11 characters plus a captcha and an SMS code. For
     * example, a full phone and captcha "ab12" with an empty SMS code leave the button disabled.
     */
    private void updateRegisterButton() {
        String phone = binding.editInputPhoneNo.getText().toString();
        String captcha = binding.editInputPicCode.getText().toString();
        String smsCode = binding.editInputIdCode.getText().toString();
        boolean isEnable = !TextUtils.isEmpty(phone) && phone.length() >= 11 && !TextUtils.isEmpty(captcha) && !TextUtils.isEmpty(smsCode);
        binding.btnRegister.setEnabled(isEnable);
    }

    /**
     * The get-code link needs only the phone and captcha, so it can be enabled before any SMS code
     * is typed.
     */
    private void updateSmsButton() {
        String phone = binding.editInputPhoneNo.getText().toString();
        String captcha = binding.editInputPicCode.getText().toString();
        boolean isEnable = !TextUtils.isEmpty(captcha) && !TextUtils.isEmpty(phone) &&
                phone.length() >= 11;
        binding.txtGetIdCode.setEnabled(isEnable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RegisterNextStepViewModel.class);
        viewModel.getPicCodeLiveData().observe(this, loginHttpModel -> {
            if (loginHttpModel.loginStatus == LoginStatusEnum.SUCCESS) {
                // The image view is cleared before the recycle, so it never draws a recycled
                // bitmap.
                if (captchaBitmap != null && !captchaBitmap.isRecycled()) {
                    binding.imgPicCode.setImageBitmap(null);
                    captchaBitmap.recycle();
                    captchaBitmap = null;
                }

                try {
                    // decodeStream returns null for data it cannot decode, leaving the image empty
                    // because the old bitmap was already released. If close throws, the decoded
                    // bitmap is still kept and shown.
                    captchaBitmap = BitmapFactory.decodeStream(loginHttpModel.data);
                    loginHttpModel.data.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (captchaBitmap != null) {
                    binding.imgPicCode.setImageBitmap(captchaBitmap);
                }
                // A new image makes any typed captcha stale. Clearing the input also disables both
                // buttons through captchaWatcher.
                binding.editInputPicCode.setText("");
            } else if (loginHttpModel.loginStatus == LoginStatusEnum.FAILURE) {

            }
        });
        viewModel.getSmsLiveData().observe(this, new RegisterNextStepResultObserver(this));
        viewModel.getCheckPicCodeLiveData().observe(this, loginHttpModel -> {
            if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
                // Code 999999999 gets its own message; any other failure code is reported as a
                // wrong captcha.
                if (loginHttpModel.code == 999999999) {
                    ToastUtil.showToast(R.string.zhnavi_personal_logoff_already);
                } else {
                    ToastUtil.showToast(R.string.zhnavi_login_error_pic_code);
                }
            } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
                // Cancelling the old timer first keeps two timers from writing the counter at
                // once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                binding.txtGetIdCode.setVisibility(View.GONE);
                binding.txtCounter.setVisibility(View.VISIBLE);
                // Set at once so the counter is not blank before the first tick.
                binding.txtCounter.setText("60s");
                binding.imgPicCode.setEnabled(false);
                // 60 * 1_000 = 60000 ms in total, ticking every 1000 ms.
                countDownTimer = new CodeCountDownTimer(60 * 1_000, 1 * 1_000);
                countDownTimer.start();
                // The SMS request reuses the captcha text that just passed the check, and its
                // result goes to RegisterNextStepResultObserver.
                viewModel.getSmsLiveData().requestSms("register", binding.editInputPhoneNo.getEditableText().toString(), binding.editInputPicCode.getEditableText().toString());
            }
        });

        viewModel.getRegisterLiveData().observe(this, loginHttpModel -> {
            if (loginHttpModel.loginStatusEnum == LoginStatusEnum.START) {
                // Any earlier loading view is dismissed first, so repeated START states do not
                // stack loading views.
                dismissLoading();
                loadingView = new MyLoadingView(getContext());
                loadingView.show();
            } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
                dismissLoading();

                // requestCount is used as the destination id to pop back to, keeping that
                // destination on the stack. Before popping, "login_success" is set to true in the
                // saved state of the entry just below this one. When requestCount is 0, only the
                // toast is shown.
                if (LoginCodes.requestCount != 0) {
                    NavHostFragment.findNavController(RegisterNextStepFragment.this)
                            .getPreviousBackStackEntry().getSavedStateHandle().set("login_success", true);
                    NavHostFragment.findNavController(RegisterNextStepFragment.this).popBackStack(LoginCodes.requestCount, false);
                }
                ToastUtil.showToast(R.string.zhnavi_login_register_success);
            } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
                dismissLoading();
                // An empty message shows no toast, but the SMS code is still cleared and a fresh
                // captcha is fetched for the current phone.
                if (!TextUtils.isEmpty(loginHttpModel.message)) {
                    ToastUtil.showToast(loginHttpModel.message);
                }
                binding.editInputIdCode.setText("");
                viewModel.getPicCodeLiveData().fetchIdentifyPic("register", binding.editInputPhoneNo.getEditableText().toString());
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            phoneNo = bundle.getString("phoneno");
            registerPassword = bundle.getString("register_password");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_login_register_next_step;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // 临时数据恢复
        binding.editInputPhoneNo.setText(phone);
        // Restored before the watchers are attached, so the restored phone does not fetch a
        // captcha again.
        binding.editInputIdCode.setText(smsCode);

        binding.editInputPhoneNo.addTextChangedListener(phoneWatcher);
        binding.editInputPicCode.addTextChangedListener(captchaWatcher);
        binding.editInputIdCode.addTextChangedListener(smsCodeWatcher);

        // Written after the watchers are attached, so a valid 11-character argument fetches a
        // captcha right away.
        binding.editInputPhoneNo.setText(phoneNo);
        phoneNo = "";
        // Sets the initial state, because the restored text above went in before the watchers.
        updateRegisterButton();
        updateSmsButton();
    }

    @Override
    public void onClick(View v) {
        final int iid = v.getId();
        if (iid == R.id.group_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            NavHostFragment.findNavController(this).popBackStack();
        } else if (iid == R.id.img_pic_code) {
            // Tapping the image fetches a new captcha for the current phone; the image is disabled
            // during the countdown.
            viewModel.getPicCodeLiveData().fetchIdentifyPic("register", binding.editInputPhoneNo.getEditableText().toString());
        } else if (iid == R.id.txt_get_id_code) {
            String phone = binding.editInputPhoneNo.getEditableText().toString();
            // The number and a non-empty captcha are checked locally first. The captcha itself is
            // then checked through checkPicCode, and the SMS is requested only once that check
            // succeeds.
            if (!HttpUtils.isMobileNO(phone)) {
                ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
                return;
            }

            String idCode = binding.editInputPicCode.getEditableText().toString();
            if (TextUtils.isEmpty(idCode)) {
                ToastUtil.showToast(R.string.zhnavi_login_empty_pic_code);
                return;
            }

            viewModel.getCheckPicCodeLiveData().checkPicCode("register", phone, idCode);
        } else if (iid == R.id.btn_register) {
            // The password comes from the previous screen's arguments, not from an input on this
            // screen.
            viewModel.getRegisterLiveData().register(binding.editInputPhoneNo.getText().toString(), registerPassword, binding.editInputIdCode.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the captcha bitmap, stops the timer so onTick and onFinish no longer run, and
        // closes any loading view.
        if (captchaBitmap != null && !captchaBitmap.isRecycled()) {
            captchaBitmap.recycle();
            captchaBitmap = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        dismissLoading();
    }

    @Override
    protected void onThemeChanged() {

    }

}
