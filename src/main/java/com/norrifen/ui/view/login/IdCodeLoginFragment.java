/*
 * Runs a phone-number login screen that uses an image code and an SMS code. In onCreate the
 * fragment subscribes once to several view-model live data sources; clicks and text watchers then
 * start requests on those sources. The results come back through the static on...Result handlers
 * and two further observer objects. Typing a valid 11-character number fetches a new image code
 * and checks the number, and a correct image code starts a 60-second ResendTimer and requests the
 * SMS. A successful login, or resuming while logged in, pops the back stack through
 * navigateBackOnLogin.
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
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginIdCodeBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.login.IdentifyPicModel;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.login.nav.LoginCodes;
import com.norrifen.ui.viewmodel.login.IdCodeLoginViewModel;
import com.norrifen.util.data.SyncUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.io.IOException;
import java.io.InputStream;

public class IdCodeLoginFragment extends BaseFragment<ZhnaviFragmentLoginIdCodeBinding> implements View.OnClickListener {

    public static final int DEFAULT_DESTINATION = 0;

    /**
     * Countdown for the SMS button; a successful image-code check cancels any running timer before
     * creating a new one, and onDestroy cancels it too.
     */
    private ResendTimer resendTimer;
    private IdCodeLoginViewModel viewModel;

    /**
     * Bitmap decoded from the latest image code; it is recycled before a newer one replaces it and
     * again in onDestroy.
     */
    private Bitmap picCodeBitmap;

    /**
     * Dialog shown while a login request runs; it is null until the first START result, and
     * dismissLoading tolerates that.
     */
    private MyLoadingView loadingView;

    /**
     * Number from the "phoneno" argument; initViews applies it once and then clears it, so a
     * rebuilt view restores the user's own typing instead. A missing argument (null) counts as
     * empty.
     */
    private String initialPhone = "";
    /**
     * Copies of the typed text kept by the watchers, because the fragment outlives its view and
     * initViews writes them back into the new view.
     */
    private String phoneInput = "";

    private String idCodeInput = "";


    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_login_id_code;
    }

    @Override
    protected void initViews() {
        // 事件设定
        binding.setOnClickListener(this);
        // These setText calls run before the watchers are attached, so restoring text here starts
        // no image-code fetch or number check.
        binding.phoneNoInput.setText(phoneInput);
        binding.idCodeInput.setText(idCodeInput);
        binding.phoneNoInput.addTextChangedListener(phoneWatcher);
        binding.picCodeInput.addTextChangedListener(picCodeWatcher);
        binding.idCodeInput.addTextChangedListener(idCodeWatcher);
        binding.loginText.setClickable(true);

        if (!TextUtils.isEmpty(initialPhone)) {
            // The phone watcher is attached by now, so a valid 11-character argument immediately
            // fetches an image code and checks the number.
            binding.phoneNoInput.setText(initialPhone);
            initialPhone = "";
        }
        // 更新登录按钮状态
        updateLoginButton();
        // 更新短信验证码发送按钮状态
        updateIdCodeButton();
    }

    @Override
    protected void onThemeChanged() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; any other id does nothing.
        int i = v.getId();
        if (i == R.id.group_back) {
            // 关闭键盘
            AppState.hideKeyboard(getContext(), getActivity());
            // With requestCount at 0 the stack pops back to settingMainFragment; otherwise
            // requestCount is used as the destination id, and false keeps that destination on the
            // stack.
            if (LoginCodes.requestCount == 0) {
                NavHostFragment.findNavController(IdCodeLoginFragment.this).popBackStack(R.id.settingMainFragment, false);
            } else {
                NavHostFragment.findNavController(IdCodeLoginFragment.this).popBackStack(LoginCodes.requestCount, false);
            }
        } else if (i == R.id.group_register) {
            NavigateUtil.navigate(IdCodeLoginFragment.this, R.id.idCodeLoginFragment, R.id.action_idCodeLogin_to_registerFragment);
        } else if (i == R.id.group_password_login) {
            NavigateUtil.navigate(IdCodeLoginFragment.this, R.id.idCodeLoginFragment, R.id.action_idCodeLogin_to_loginFragment);
        } else if (i == R.id.txt_get_id_code) {
            // The number is validated first, then the image code must be non-empty; only then is
            // the image code sent for checking, and the answer arrives in onIdCodeResult.
            String phoneStr = binding.phoneNoInput.getEditableText().toString();
            if (!HttpUtils.isMobileNO(phoneStr)) {
                ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
            } else {
                String picCodeStr = binding.picCodeInput.getEditableText().toString();
                if (TextUtils.isEmpty(picCodeStr)) {
                    ToastUtil.showToast(R.string.zhnavi_login_empty_pic_code);
                } else {
                    viewModel.getCheckPicCodeLiveData().checkPicCode("login", phoneStr, picCodeStr);
                }
            }
        } else if (i == R.id.img_pic_code) {
            // Tapping the image requests a fresh one for whatever number is typed; onPicCodeResult
            // shows it and clears the image-code input.
            viewModel.getPicCodeLiveData().fetchIdentifyPic("login", binding.phoneNoInput.getEditableText().toString());
        } else if (i == R.id.btn_ask_login) {
            AppState.hideKeyboard(getContext(), getActivity());
            // Re-enables the image view that a running countdown disabled; only the number is
            // validated, and the SMS code is sent as typed, with the answer arriving in
            // onLoginResult.
            binding.avatarImage.setEnabled(true);
            String phoneStr = binding.phoneNoInput.getEditableText().toString();
            if (!HttpUtils.isMobileNO(phoneStr)) {
                ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
            } else {
                viewModel.getIdLoginLiveData().quickLogin(phoneStr, binding.idCodeInput.getEditableText().toString());
            }
        } else if (i == R.id.img_wx) {
            // 微信登录：需要判断是否安装微信
            if (!WeChatUtils.getInstance(getContext()).checkWXAppInstalled()) {
                ToastUtil.showToast(R.string.zhnavi_login_install_wx);
            } else {
                WeChatUtils.getInstance(getContext()).loginWX();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the fragment, and the observers use the fragment as
        // lifecycle owner, so these subscriptions are made once per fragment rather than once per
        // view.
        viewModel = new ViewModelProvider(this).get(IdCodeLoginViewModel.class);
        viewModel.getPicCodeLiveData().observe(IdCodeLoginFragment.this, new Observer<IdentifyPicModel>() {
            @Override
            public void onChanged(IdentifyPicModel identifyPicModel) {
                IdCodeLoginFragment.onPicCodeResult(IdCodeLoginFragment.this, identifyPicModel);
            }
        });

        viewModel.getCheckPicCodeLiveData().observe(IdCodeLoginFragment.this, new Observer<LoginHttpModel>() {
            @Override
            public void onChanged(LoginHttpModel loginHttpModel) {
                IdCodeLoginFragment.onIdCodeResult(IdCodeLoginFragment.this, loginHttpModel);
            }
        });
        viewModel.getIdLoginLiveData().observe(IdCodeLoginFragment.this, new Observer<LoginHttpModel>() {
            @Override
            public void onChanged(LoginHttpModel loginHttpModel) {
                IdCodeLoginFragment.onLoginResult(IdCodeLoginFragment.this, loginHttpModel);
            }
        });
        viewModel.getSmsLiveData().observe(IdCodeLoginFragment.this, new IdCodeSendResultObserver(this));
        viewModel.getCheckMobileLiveData().observe(IdCodeLoginFragment.this, new PhoneNotRegisteredIdCodeObserver(this));

        final Bundle arguments = getArguments();
        if (arguments != null) {
            initialPhone = arguments.getString("phoneno");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only when this call actually recycled the bitmap.
        if (null != picCodeBitmap) {
            if (!picCodeBitmap.isRecycled()) {
                picCodeBitmap.recycle();
                picCodeBitmap = null;
            }
        }

        if (null != resendTimer) {
            resendTimer.cancel();
        }

        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any return to this screen with a logged-in user leaves at once, and that exit also sets
        // the login_success flag.
        if (CurrentUserHolder.isLoggedIn()) {
            navigateBackOnLogin();
        }
    }

    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke; the buttons read the views directly, so phoneInput not yet
            // being updated here does not matter.
            updateLoginButton();
            updateIdCodeButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            phoneInput = s.toString();
            // Triggers on any change that leaves exactly 11 characters, for example typing the
            // 11th digit or replacing one digit; a 12th character triggers nothing.
            if (s.toString().length() == 11) {
                if (!HttpUtils.isMobileNO(s.toString())) {
                    ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
                } else {
                    viewModel.getPicCodeLiveData().fetchIdentifyPic("login", s.toString());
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
            // The image code counts toward both the login button and the SMS button, so both are
            // refreshed.
            updateLoginButton();
            updateIdCodeButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private final TextWatcher idCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Saved for initViews to restore after the view is recreated.
            idCodeInput = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateLoginButton();
            updateIdCodeButton();
        }
    };

    private void dismissLoading() {
        // The assignment compiles only because MyLoadingView is an AppCompatDialog.
        AppCompatDialog dialog = loadingView;
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    private void updateLoginButton() {
        // Enabled only when all three fields are non-empty; lengths and formats are not checked
        // here.
        boolean enable = !(TextUtils.isEmpty(binding.phoneNoInput.getText())
                || TextUtils.isEmpty(binding.idCodeInput.getText())
                || TextUtils.isEmpty(binding.picCodeInput.getText()));

        binding.submitButton.setEnabled(enable);
    }

    private void updateIdCodeButton() {
        String phone = binding.phoneNoInput.getText().toString();
        String code = binding.picCodeInput.getText().toString();
        // For example, 10 digits with an image code keeps the button disabled, while 11 characters
        // enables it even if the number is invalid; validity is checked on click.
        boolean enable = !(TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(code)
                || phone.length() < 11);
        binding.loginText.setEnabled(enable);
    }


    public static void onLoginResult(final IdCodeLoginFragment fragment, final LoginHttpModel model) {
        // A null model and any status other than START, SUCCESS or FAILURE are ignored.
        if (model != null) {
            if (model.loginStatusEnum == LoginStatusEnum.START) {
                // Any existing dialog is dismissed before a new one replaces the field, so a
                // repeated START leaves no earlier dialog showing.
                fragment.dismissLoading();
                fragment.loadingView = new MyLoadingView(fragment.getContext());
                fragment.loadingView.show();
            } else if (model.loginStatusEnum == LoginStatusEnum.SUCCESS) {
                // 注销loading显示
                fragment.dismissLoading();
                // Navigation happens before the sync and the toast.
                fragment.navigateBackOnLogin();
                // 接口登陆后主动同步
                SyncUtil.getInstance().loginExplicit();
                ToastUtil.showToast(R.string.zhnavi_login_ok);
            } else if (model.loginStatusEnum == LoginStatusEnum.FAILURE) {
                // 注销loading显示
                fragment.dismissLoading();
                // account has already been logged off
                if (model.code == 999999999) {
                    ToastUtil.showToast(R.string.zhnavi_personal_logoff_already);
                } else if (!TextUtils.isEmpty(model.message)) {
                    ToastUtil.showToast(model.message);
                    // Any other failure shows the server message when there is one and then
                    // fetches a fresh image code; onPicCodeResult also clears the image-code
                    // input.
                    fragment.viewModel.getPicCodeLiveData().fetchIdentifyPic("login", fragment.binding.phoneNoInput.getEditableText().toString());
                } else {
                    fragment.viewModel.getPicCodeLiveData().fetchIdentifyPic("login", fragment.binding.phoneNoInput.getEditableText().toString());
                }
            }
        }
    }

    public static void onPicCodeResult(final IdCodeLoginFragment fragment, final IdentifyPicModel model) {
        // Only SUCCESS is handled. The old bitmap is removed from the view before it is recycled,
        // so the view never draws a recycled bitmap.
        if (model.loginStatus == LoginStatusEnum.SUCCESS) {
            if (null != fragment.picCodeBitmap) {
                if (!fragment.picCodeBitmap.isRecycled()) {
                    fragment.binding.avatarImage.setImageBitmap(null);
                    fragment.picCodeBitmap.recycle();
                    fragment.picCodeBitmap = null;
                }
            }

            try {
                InputStream pic = model.data;
                // decodeStream returns null for undecodable data; the image then stays empty.
                fragment.picCodeBitmap = BitmapFactory.decodeStream(pic);
                pic.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fragment.picCodeBitmap != null) {
                fragment.binding.avatarImage.setImageBitmap(fragment.picCodeBitmap);
            }
            // Clearing the input forces the user to type the code for the new image, and the
            // picCodeWatcher then disables both buttons.
            fragment.binding.picCodeInput.setText("");
        }
    }

    public static void onIdCodeResult(final IdCodeLoginFragment fragment, LoginHttpModel model) {
        // FAILURE shows a toast; SUCCESS starts the countdown and requests the SMS; any other
        // status does nothing.
        if (model.loginStatusEnum == LoginStatusEnum.FAILURE) {
            ToastUtil.showToast(R.string.zhnavi_login_error_pic_code);
        } else if (model.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            // Cancelling first stops two timers from writing to counterText at once.
            if (null != fragment.resendTimer) {
                fragment.resendTimer.cancel();
            }

            fragment.binding.loginText.setVisibility(View.GONE);
            fragment.binding.counterText.setVisibility(View.VISIBLE);
            // This text shows until the timer's first tick replaces it.
            fragment.binding.counterText.setText("60s");
            // Blocks image refreshes during the countdown; onFinish or a login click re-enables
            // the image.
            fragment.binding.avatarImage.setEnabled(false);

            // The timer runs 60000 ms in 1000 ms steps. It is an inner class because it writes to
            // this fragment's binding, so it is created with fragment.new.
            fragment.resendTimer = fragment.new ResendTimer(60 * 1000, 1000);
            fragment.resendTimer.start();

            // 主动请求短信验证码
            fragment.viewModel.getSmsLiveData().requestSms("quickLogin", fragment.binding.phoneNoInput.getEditableText().toString(), fragment.binding.picCodeInput.getEditableText().toString());
        }
    }

    private void navigateBackOnLogin() {
        // The flag is stored on the previous back-stack entry before popping, so that destination
        // can read login_success from its SavedStateHandle.
        NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle().set("login_success", true);

        if (LoginCodes.requestCount == 0) {
            NavHostFragment.findNavController(this).popBackStack(R.id.settingMainFragment, false);
        } else {
            NavHostFragment.findNavController(this).popBackStack(LoginCodes.requestCount, false);
        }
    }

    public class ResendTimer extends CountDownTimer {
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 59999 ms remaining shows as "59s".
            binding.counterText.setText("" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Swaps the countdown back to the SMS button and re-enables the image.
            binding.loginText.setVisibility(View.VISIBLE);
            binding.counterText.setVisibility(View.GONE);
            binding.avatarImage.setEnabled(true);
        }
    }
}
