/*
 * Binds a phone account to the user, switching between a register flow and a bind flow depending
 * on what the server says about the number typed into idCodeInput. Typing at least 11 characters
 * triggers a mobile check: code 1007 switches to register mode and shows backGroup, and code 1006
 * switches to the bind flow. Requesting a code first verifies the captcha, then starts a 60-second
 * countdown and asks for an SMS. Confirming either registers and then binds, or queries the bind
 * status and binds directly or after a confirm dialog. Every view-model result is routed in
 * onCreate to a static handler that takes the fragment as a parameter and shares isRegisterMode,
 * captchaBitmap, countDownTimer and loadingView with the instance code.
 */
package com.norrifen.ui.view.setting;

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
import com.norrifen.naviui.databinding.ZhnaviFragmentBindPhoneBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.bean.login.BindStatusModel;
import com.norrifen.ui.bean.login.IdentifyPicModel;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.widget.ObserveScrollView;
import com.norrifen.ui.viewmodel.setting.BindPhoneViewModel;
import com.norrifen.util.toast.ToastUtil;

import java.io.IOException;
import java.io.InputStream;

public class BindPhoneFragment extends BaseFragment<ZhnaviFragmentBindPhoneBinding> implements View.OnClickListener {
    public static final int defaultCode = 0;
    private BindPhoneViewModel viewModel;

    /**
     * Owned by this fragment: recycled before a new captcha is decoded and again in onDestroy.
     */
    private Bitmap captchaBitmap;

    /**
     * 倒计时
     */
    private CodeCountdownTimer countDownTimer;

    /**
     * 加载弹窗
     */
    private MyLoadingView loadingView;

    /**
     * Set only by onLoginErrorCode; false picks the login, quickLogin and bind-status paths, true
     * picks the register ones.
     */
    private boolean isRegisterMode;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_bind_phone;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // The phone field also triggers the mobile check; the other three fields only refresh the
        // two buttons.
        binding.idCodeInput.addTextChangedListener(phoneTextWatcher);
        binding.passwordInput.addTextChangedListener(codeTextWatcher);
        binding.phoneInput.addTextChangedListener(codeTextWatcher);
        binding.picCodeInput.addTextChangedListener(codeTextWatcher);

        // The scroll listener that toggles secondaryText is attached only when the screen is not
        // in portrait.
        if (!isPortrait())
            binding.scrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    // 滚动超过 tertiaryText 底部时显示 secondaryText
                    boolean visible = t > binding.tertiaryText.getBottom();
                    binding.secondaryText.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });

        // Runs once so both buttons start out disabled while the fields are still empty.
        updateNextButtonState();
        updateGetCodeButtonState();
    }

    private void dismissLoadingView() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (view.getId() == R.id.img_pic_code) {
            // 点击刷新
            if (isRegisterMode) {
                viewModel.getPicCodeData().fetchIdentifyPic("register", binding.idCodeInput.getEditableText().toString());
            } else {
                viewModel.getPicCodeData().fetchIdentifyPic("login", binding.idCodeInput.getEditableText().toString());
            }
        } else if (view.getId() == R.id.txt_get_id_code) {
            String phone = binding.idCodeInput.getEditableText().toString();
            // The phone is validated before the captcha text is checked, and only then is the
            // captcha sent; the reply is handled in onCodeRequested.
            if (!HttpUtils.isMobileNO(phone)) {
                ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
                return;
            }
            String picCode = binding.passwordInput.getEditableText().toString();
            if (TextUtils.isEmpty(picCode)) {
                ToastUtil.showToast(R.string.zhnavi_login_empty_pic_code);
                return;
            }
            if (isRegisterMode) {
                viewModel.getCheckPicCodeData().checkPicCode("register", phone, picCode);
            } else {
                viewModel.getCheckPicCodeData().checkPicCode("login", phone, picCode);
            }

        } else if (view.getId() == R.id.btn_ok) {
            if (isRegisterMode) {
                // Register mode sends idCodeInput, picCodeInput and phoneInput, in that order;
                // onBindStatusChanged then binds on success.
                viewModel.getRegisterData().register(binding.idCodeInput.getText().toString(), binding.picCodeInput.getText().toString(),
                        binding.phoneInput.getText().toString());
            } else {
                // Bind mode asks for the current bind status first; onBindStatusLoaded decides
                // whether to confirm before binding.
                viewModel.getBindStatusData().queryBindStatus("mapbar", binding.idCodeInput.getText().toString());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, with the fragment itself as the lifecycle owner of every
        // observer.
        viewModel = new ViewModelProvider(this).get(BindPhoneViewModel.class);
        viewModel.getCheckMobileData().observe(this, loginHttpModel -> onLoginErrorCode(this, loginHttpModel));
        viewModel.getPicCodeData().observe(this, identifyPicModel -> onPicCodeLoaded(this, identifyPicModel));
        viewModel.getCheckPicCodeData().observe(this, loginHttpModel -> onCodeRequested(this, loginHttpModel));
        viewModel.getSmsData().observe(this, new BindPhoneLoginObserver(this));
        viewModel.getBindStatusData().observe(this, bindStatusModel -> onBindStatusLoaded(this, bindStatusModel));
        viewModel.getBindData().observe(this, httpModel -> onBindResultFinished(this, httpModel));
        viewModel.getRegisterData().observe(this, httpModel -> onBindStatusChanged(this, httpModel));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the captcha bitmap, stops the countdown so it no longer writes to the views, and
        // closes any loading view.
        if (captchaBitmap != null && !captchaBitmap.isRecycled()) {
            captchaBitmap.recycle();
            captchaBitmap = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        dismissLoadingView();
    }

    /**
     * 短信验证码倒计时
     */
    public class CodeCountdownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总倒计时时间
         * @param countDownInterval 时间间隔
         */
        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59400 ms remaining shows as "59s".
            binding.titleText.setText("" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // 倒计时完毕
            binding.getCodeText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.avatarImage.setEnabled(true);
        }
    }

    private final TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateNextButtonState();
            updateGetCodeButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires on every edit once the text has 11 or more characters, so typing a twelfth
            // character sends another check.
            if (s.length() >= 11) {
                viewModel.getCheckMobileData().checkMobile(s.toString());
            }
        }
    };

    private final TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateNextButtonState();
            updateGetCodeButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void updateNextButtonState() {
        String id = binding.idCodeInput.getText().toString();
        String value1 = binding.passwordInput.getText().toString();
        String value2 = binding.phoneInput.getText().toString();
        // For example, an 11-digit phone with both other fields filled enables the button, but a
        // 10-digit phone does not.
        boolean enabled = !TextUtils.isEmpty(id) && !TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2) && id.length() >= 11;
        // While backGroup is visible, which is the register mode set by code 1007, picCodeInput
        // must also be filled.
        if (binding.backGroup.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.picCodeInput.getText())) {
            enabled = false;
        }
        binding.actionButton.setEnabled(enabled);
    }

    private void updateGetCodeButtonState() {
        String id = binding.idCodeInput.getText().toString();
        String password = binding.passwordInput.getText().toString();
        // Needs a phone of at least 11 characters and the captcha text; the other fields are not
        // checked here.
        boolean enabled = !TextUtils.isEmpty(id)
                && !TextUtils.isEmpty(password)
                && id.length() >= 11;
        binding.getCodeText.setEnabled(enabled);
    }

    /**
     * Handles the registration result: START replaces any loading view with a new one, and SUCCESS
     * keeps it showing while binding, since onBindResultFinished dismisses it.
     */
    public static void onBindStatusChanged(BindPhoneFragment bindPhoneFragment, LoginHttpModel loginHttpModel) {
        if (loginHttpModel.loginStatusEnum == LoginStatusEnum.START) {
            bindPhoneFragment.dismissLoadingView();
            bindPhoneFragment.loadingView = new MyLoadingView(bindPhoneFragment.getContext());
            bindPhoneFragment.loadingView.show();
        } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            bindPhoneFragment.viewModel.getBindData().bindAccount("mapbar", bindPhoneFragment.binding.idCodeInput.getText().toString(), "");
        } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
            bindPhoneFragment.dismissLoadingView();
            ToastUtil.showToast(R.string.zhnavi_personal_bind_failure);
            // After a failed registration a new register captcha is fetched, which also clears the
            // captcha field.
            bindPhoneFragment.viewModel.getPicCodeData().fetchIdentifyPic("register", bindPhoneFragment.binding.idCodeInput.getText().toString());
        }
    }

    public static void onLoginErrorCode(BindPhoneFragment bindPhoneFragment, LoginHttpModel loginHttpModel) {

        // Results other than FAILURE are ignored here.
        if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
            // Only failures with code 1007 or 1006 change the mode, and other codes leave it as it
            // is. backGroup is shown for 1007 and hidden again for 1006.
            if (loginHttpModel.code == 1007) {
                // 未注册，切换模式
                bindPhoneFragment.isRegisterMode = true;
                bindPhoneFragment.binding.backGroup.setVisibility(View.VISIBLE);
                bindPhoneFragment.viewModel.getPicCodeData().fetchIdentifyPic("register", bindPhoneFragment.binding.idCodeInput.getText().toString());
                ToastUtil.showToast(R.string.zhnavi_login_phoneno_not_register);

            } else if (loginHttpModel.code == 1006) {
                // 已注册
                bindPhoneFragment.isRegisterMode = false;
                bindPhoneFragment.binding.backGroup.setVisibility(View.GONE);
                // Hiding backGroup drops the picCodeInput requirement, so the button state is
                // recomputed.
                bindPhoneFragment.updateNextButtonState();
                bindPhoneFragment.viewModel.getPicCodeData().fetchIdentifyPic("login", bindPhoneFragment.binding.idCodeInput.getText().toString());
            }
        }

    }

    public static void onPicCodeLoaded(BindPhoneFragment bindPhoneFragment, IdentifyPicModel identifyPicModel) {
        if (identifyPicModel.loginStatus == LoginStatusEnum.SUCCESS) {
            // The previous captcha bitmap is recycled before the new one is decoded. If decoding
            // yields null, the image view is left empty.
            if (bindPhoneFragment.captchaBitmap != null && !bindPhoneFragment.captchaBitmap.isRecycled()) {
                bindPhoneFragment.binding.avatarImage.setImageBitmap(null);
                bindPhoneFragment.captchaBitmap.recycle();
                bindPhoneFragment.captchaBitmap = null;
            }
            try {
                InputStream inputStream = identifyPicModel.data;
                bindPhoneFragment.captchaBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bindPhoneFragment.captchaBitmap != null) {
                bindPhoneFragment.binding.avatarImage.setImageBitmap(bindPhoneFragment.captchaBitmap);
            }
            // Clears the typed captcha so the user enters the code for the new image.
            bindPhoneFragment.binding.passwordInput.setText("");
        }
    }

    public static void onCodeRequested(BindPhoneFragment bindPhoneFragment, LoginHttpModel loginHttpModel) {
        if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
            ToastUtil.showToast(R.string.zhnavi_login_error_pic_code);
        } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {

            //图形验证码校验成功，开始倒计时
            if (bindPhoneFragment.countDownTimer != null) {
                bindPhoneFragment.countDownTimer.cancel();
            }

            bindPhoneFragment.binding.getCodeText.setVisibility(View.GONE);
            bindPhoneFragment.binding.titleText.setVisibility(View.VISIBLE);
            bindPhoneFragment.binding.titleText.setText("60s");
            bindPhoneFragment.binding.avatarImage.setEnabled(false);
            // 60000 ms in 1000 ms steps gives about one tick per second until onFinish.
            bindPhoneFragment.countDownTimer = bindPhoneFragment.new CodeCountdownTimer(60000, 1000);
            bindPhoneFragment.countDownTimer.start();

            // 触发请求短信
            if (bindPhoneFragment.isRegisterMode) {
                // The SMS scene is register in register mode and quickLogin otherwise; both send
                // the phone and the captcha text.
                bindPhoneFragment.viewModel.getSmsData().requestSms("register", bindPhoneFragment.binding.idCodeInput.getEditableText().toString(),
                        bindPhoneFragment.binding.passwordInput.getEditableText().toString());
            } else {
                bindPhoneFragment.viewModel.getSmsData().requestSms("quickLogin", bindPhoneFragment.binding.idCodeInput.getEditableText().toString(),
                        bindPhoneFragment.binding.passwordInput.getEditableText().toString());
            }
        }
    }

    public static void onBindStatusLoaded(BindPhoneFragment bindPhoneFragment, BindStatusModel bindStatusModel) {
        // When isSuccess is false nothing happens: no toast and no bind.
        if (bindStatusModel.isSuccess) {
            if (bindStatusModel.isBind) {
                //判断是否真的解绑
                View.OnClickListener onClickListener = v -> {
                    bindPhoneFragment.viewModel.getBindData().bindAccount("mapbar", bindPhoneFragment.binding.idCodeInput.getText().toString(), "");
                };
                ZHCustomDialog zhCustomDialog = new ZHCustomDialog(bindPhoneFragment.getContext());
                zhCustomDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                zhCustomDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                zhCustomDialog.setExtraText(bindPhoneFragment.getContext().getString(R.string.zhnavi_personal_has_bind));
                zhCustomDialog.setTitleAndMessage(bindPhoneFragment.getContext().getString(R.string.zhnavi_dialog_cancel), bindPhoneFragment.getContext().getString(R.string.zhnavi_personal_rebinding_continue));
                zhCustomDialog.setOnClickLeftAndRightBtnListener(new BindPhoneDialogListener(bindPhoneFragment, zhCustomDialog, null, onClickListener));
                zhCustomDialog.show();
            } else {
                // 未绑定账号，直接走绑接口
                bindPhoneFragment.viewModel.getBindData().bindAccount("mapbar", bindPhoneFragment.binding.idCodeInput.getText().toString(), "");
            }
        }
    }

    public static void onBindResultFinished(BindPhoneFragment bindPhoneFragment, LoginHttpModel loginHttpModel) {
        // The loading view is closed for every status, including ones that are neither success nor
        // failure.
        bindPhoneFragment.dismissLoadingView();
        if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            ToastUtil.showToast(R.string.zhnavi_personal_bind_success);
            // Only a successful bind leaves this screen; a failure keeps the form so the user can
            // retry.
            NavHostFragment.findNavController(bindPhoneFragment).popBackStack();
        } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
            ToastUtil.showToast(R.string.zhnavi_personal_bind_failure);
        }
    }
}
