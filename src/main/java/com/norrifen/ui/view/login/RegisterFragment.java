/*
 * Collects a phone number, a password, its confirmation and agreement consent, then hands the
 * phone number and password to the next registration screen. Text watchers and the checkbox
 * listener copy each input into fields and re-evaluate the submit button. A valid 11-character
 * phone number is sent to the view model's mobile check, whose result RegisterResultObserver
 * handles. The fields outlive the view, so initViews writes them back before attaching the
 * listeners, and a phone number passed in the arguments is applied once after that. The agreement
 * text carries two tappable spans that navigate to the terms and privacy screens.
 */
package com.norrifen.ui.view.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginRegisterBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.viewmodel.login.RegisterViewModel;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

public class RegisterFragment extends BaseFragment<ZhnaviFragmentLoginRegisterBinding> implements View.OnClickListener {

    public final static int DEFAULT_INT = 0;
    /**
     * phoneNo holds the "phoneno" argument until initViews applies it; the other three mirror the
     * inputs so they can be restored when the view is rebuilt.
     */
    private String phoneNo = "", phone = "", password = "", confirmPassword = "";
    /**
     * Visibility flags for the two password fields, reapplied in initViews and flipped by the eye
     * controls.
     */
    private boolean passwordVisible = false;
    private boolean confirmPasswordVisible = false;
    private RegisterViewModel viewModel;
    private boolean agreed = false;

    /**
     * Refreshes the submit button on every change and runs the mobile check once the text is
     * exactly 11 characters.
     */
    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            phone = s.toString();
            // Only an exact length of 11 triggers the check, so a 10- or 12-character number sends
            // nothing; an 11-character string that HttpUtils.isMobileNO rejects shows a toast
            // instead of being checked.
            if (s.toString().length() == 11) {
                if (!HttpUtils.isMobileNO(s.toString())) {
                    ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
                    return;
                }
                viewModel.getCheckMobileLiveData().checkMobile(s.toString());
            }
        }
    };

    private final TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            password = s.toString();
        }
    };

    private final TextWatcher confirmPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {
            confirmPassword = s.toString();
        }
    };

    /**
     * Keeps agreed in step with the checkbox so initViews can restore it, then re-evaluates the
     * button.
     */
    private CompoundButton.OnCheckedChangeListener agreementListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            agreed = isChecked;
            updateButtonState();
        }
    };

    /**
     * Makes characters 7 to 15 and 17 to 25 of the agreement string tappable, because the end
     * offsets 16 and 26 are exclusive. The offsets must match where the two titles sit in the
     * string resource, and a string shorter than 26 characters makes setSpan throw.
     */
    private void setupAgreementText() {
        String fullText = getString(R.string.zhnavi_login_checkbox_text);
        SpannableString spannableString = new SpannableString(fullText);

        // 设置“用户服务协议”的点击事件
        ClickableSpan sp1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigateUtil.navigate(RegisterFragment.this, R.id.registerFragment, R.id.action_register_to_termsOfServiceFragment);
            }

            // Keeps the default link styling, then replaces its color and removes the underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(sp1, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置“隐私政策”的点击事件
        ClickableSpan sp2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigateUtil.navigate(RegisterFragment.this, R.id.registerFragment, R.id.action_register_to_privacyPolicyFragment);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(sp2, 17, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementText.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans would be
        // drawn but would not respond.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight means a tapped link shows no highlight box.
        binding.agreementText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Masks the text with PasswordTransformationMethod when the flag is false and shows it plainly
     * otherwise, swapping the eye icon to match.
     */
    private void setPasswordVisible(boolean passwordVisible, MyEditText editText, ImageView imageView) {
        if (!passwordVisible) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setBackgroundResource(R.mipmap.zhnavi_icon_login_newpasswordinvisible);
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setBackgroundResource(R.mipmap.zhnavi_icon_login_newpasswordvisible);
        }
    }

    /**
     * Reads the views rather than the fields, because onTextChanged runs before afterTextChanged
     * updates the fields. For example, an 11-character phone, passwords "abc123" and "abc124" and
     * a ticked box enable the button, since a mismatch is caught only on click. A 5-character
     * password keeps the button disabled.
     */
    private void updateButtonState() {
        String phone = binding.phoneNoInput.getText().toString();
        String password = binding.passwordInput.getText().toString();
        String confirmPassword = binding.confirmPasswordInput.getText().toString();
        boolean checked = binding.agreementCheckBox.isChecked();

        boolean isEnable = !TextUtils.isEmpty(phone) && phone.length() >= 11 &&
                !TextUtils.isEmpty(password) && password.length() >= 6 &&
                !TextUtils.isEmpty(confirmPassword) && confirmPassword.length() >= 6 && checked;

        binding.submitButton.setEnabled(isEnable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, and its LiveData is observed with the
        // fragment as owner, so results are delivered only while the fragment is started.
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        viewModel.getCheckMobileLiveData().observe(this, new RegisterResultObserver(this));

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the arguments lack "phoneno", getString returns null and the isEmpty check in
            // initViews skips it.
            phoneNo = bundle.getString("phoneno");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_login_register;
    }

    @Override
    protected void initViews() {
        // Clicks arrive at onClick, which tells the back, next-step and eye controls apart by view
        // id.
        binding.setOnClickListener(this);

        // 临时数据恢复
        binding.phoneNoInput.setText(phone);
        // These writes happen before the watchers are attached, so restoring an 11-character
        // number does not run the mobile check again.
        binding.passwordInput.setText(password);
        binding.confirmPasswordInput.setText(confirmPassword);
        binding.agreementCheckBox.setChecked(agreed);

        binding.phoneNoInput.addTextChangedListener(phoneWatcher);
        binding.passwordInput.addTextChangedListener(passwordWatcher);
        binding.confirmPasswordInput.addTextChangedListener(confirmPasswordWatcher);
        binding.agreementCheckBox.setOnCheckedChangeListener(agreementListener);

        // Applied after the watchers are attached, so the passed number goes through phoneWatcher
        // and is checked. Clearing phoneNo means a later rebuild of the view keeps the restored
        // text.
        if (!TextUtils.isEmpty(phoneNo)) {
            binding.phoneNoInput.setText(phoneNo);
            phoneNo = "";
        }

        // Sets the initial button state, because the restored text and checkbox above were set
        // before any listener could update it.
        updateButtonState();
        setupAgreementText();
        setPasswordVisible(passwordVisible, binding.passwordInput, binding.eyeIcon);
        setPasswordVisible(confirmPasswordVisible, binding.confirmPasswordInput, binding.confirmEyeIcon);
    }

    @Override
    public void onClick(View v) {
        final int iid = v.getId();
        if (iid == R.id.group_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            NavHostFragment.findNavController(this).popBackStack();
        } else if (iid == R.id.btn_next_step) {
            // The passwords are compared only here; on a mismatch a toast is shown and nothing is
            // passed on.
            String password = binding.passwordInput.getText().toString();
            if (!password.equals(binding.confirmPasswordInput.getText().toString())) {
                ToastUtil.showToast(R.string.zhnavi_login_not_same_password);
                return;
            }

            // The keys "phoneno" and "register_password" are the ones RegisterNextStepFragment
            // reads in its onCreate.
            Bundle bundle = new Bundle();
            bundle.putString("phoneno", binding.phoneNoInput.getText().toString());
            bundle.putString("register_password", password);
            NavigateUtil.navigate(this, R.id.registerFragment, R.id.action_register_to_registerNextStepFragment, bundle);

        } else if (iid == R.id.group_eye) {
            // Each eye control flips only its own field's flag.
            passwordVisible = !passwordVisible;
            setPasswordVisible(passwordVisible, binding.passwordInput, binding.eyeIcon);
        } else if (iid == R.id.group_eye1) {
            confirmPasswordVisible = !confirmPasswordVisible;
            setPasswordVisible(confirmPasswordVisible, binding.confirmPasswordInput, binding.confirmEyeIcon);
        }
    }

    @Override
    protected void onThemeChanged() {

    }

}
