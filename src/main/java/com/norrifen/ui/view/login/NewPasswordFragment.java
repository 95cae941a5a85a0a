/*
 * Runs the screen where a new password is typed twice and submitted. The phone number and identity
 * code arrive as the "phoneno" and "idcode" arguments in onCreate. On submit, the two fields are
 * compared and, if they match, the view model's resetPassword is called. The result comes back
 * through the password live data to PasswordSetResultObserver. Each field has its own eye toggle
 * for showing or masking its text.
 */
package com.norrifen.ui.view.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginNewPasswordBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.viewmodel.login.NewPasswordViewModel;
import com.norrifen.util.toast.ToastUtil;

/**
 *  密码设置
 */
public class NewPasswordFragment extends BaseFragment<ZhnaviFragmentLoginNewPasswordBinding>
        implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    private NewPasswordViewModel viewModel;
    private boolean passwordVisible = false;
    private boolean confirmVisible = false;
    /**
     * Null until onCreate finds arguments. It is passed to resetPassword unchanged.
     */
    private String phone;
    private String idCode;
    /**
     * Keeps the typed text across view recreation, so initViews can restore it; confirmPassword
     * does the same for the second field.
     */
    private String password = "";
    private final TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            password = s.toString();
        }
    };
    private String confirmPassword = "";
    private final TextWatcher confirmWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            confirmPassword = s.toString();
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_login_new_password;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Text is restored before the watchers are attached, so restoring does not fire
        // updateSubmitButton. The explicit call below sets the initial button state instead.
        binding.numberInput.setText(password);
        binding.confirmPasswordInput.setText(confirmPassword);
        binding.numberInput.addTextChangedListener(passwordWatcher);
        binding.confirmPasswordInput.addTextChangedListener(confirmWatcher);
        updateSubmitButton();
        // Each field keeps its own visibility flag, so toggling one eye never changes the other
        // field's masking.
        setInputVisible(passwordVisible, binding.numberInput, binding.eyeIcon);
        setInputVisible(confirmVisible, binding.confirmPasswordInput, binding.confirmEyeIcon);
    }

    private void setInputVisible(boolean visible, MyEditText edit, ImageView imageView) {
        if (visible) {
            // Plain text shows the characters; the password variation masks them.
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
            imageView.setBackgroundResource(R.mipmap.zhnavi_icon_login_newpasswordvisible);
        } else {
            edit.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setBackgroundResource(R.mipmap.zhnavi_icon_login_newpasswordinvisible);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_ok) {
            AppState.hideKeyboard(getContext(), getActivity());
            // The two entries are compared only at submit time, so a mismatch shows a toast and
            // sends no request, while the button stays enabled.
            if (!binding.numberInput.getText().toString()
                    .equals(binding.confirmPasswordInput.getText().toString())) {
                ToastUtil.showToast(R.string.zhnavi_login_not_same_password);
                return;
            }
            viewModel.resetPassword(phone, idCode, binding.numberInput.getText().toString());
        } else if (id == R.id.group_eye) {
            passwordVisible = !passwordVisible;
            setInputVisible(passwordVisible, binding.numberInput, binding.eyeIcon);
        } else if (id == R.id.group_eye1) {
            confirmVisible = !confirmVisible;
            setInputVisible(confirmVisible, binding.confirmPasswordInput, binding.confirmEyeIcon);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NewPasswordViewModel.class);
        // The observer is bound to the fragment's lifecycle in onCreate, so it is registered once
        // per fragment instance.
        viewModel.getPasswordLiveData().observe(this,
                new PasswordSetResultObserver(this));
        Bundle b = getArguments();
        if (b != null) {
            phone = b.getString("phoneno");
            idCode = b.getString("idcode");
        }
    }

    private void updateSubmitButton() {
        // The only rule is that both fields are non-empty. There is no minimum length here; for
        // example "a" in both fields enables submit.
        boolean flag = !TextUtils.isEmpty(binding.numberInput.getText())
                && !TextUtils.isEmpty(binding.confirmPasswordInput.getText());
        binding.submitButton.setEnabled(flag);
    }

    @Override
    protected void onThemeChanged() {

    }
}
