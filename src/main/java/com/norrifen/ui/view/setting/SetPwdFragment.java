package com.norrifen.ui.view.setting;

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
import com.norrifen.naviui.databinding.ZhnaviFragmentSetPwdBinding;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.ObserveScrollView;
import com.norrifen.ui.viewmodel.setting.SetPwdViewModel;
import com.norrifen.util.toast.ToastUtil;

public class SetPwdFragment extends BaseFragment<ZhnaviFragmentSetPwdBinding> implements View.OnClickListener {
    private boolean pwdVisible = false, confirmVisible = false;
    public static final int INITIAL_VALUE = 0;
    private SetPwdViewModel viewModel;



    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs on every edit to any of the three watched fields, so the button state
            // follows each keystroke.
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    private void updateSubmitState() {
        String phoneNum = binding.d.getText().toString();
        String password = binding.b.getText().toString();
        String pwd1 = binding.c.getText().toString();
        // The button enables only when all three fields hold at least 6 characters; a 5-character
        // entry in any of them keeps it disabled. The empty checks are already implied by the
        // length checks.
        boolean enable = !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(pwd1) && phoneNum.length() >= 6 && password.length() >= 6 && pwd1.length() >= 6;
        binding.a.setEnabled(enable);
    }

    /**
     * 根据flag设置密码的显示隐藏
     * @param isVisible
     * @param editText
     * @param imageView
     */
    private void setPasswordVisible(boolean isVisible, MyEditText editText, ImageView imageView){
        if (isVisible) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            imageView.setBackgroundResource(R.mipmap.zhnavi_icon_login_newpasswordvisible);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setBackgroundResource(R.mipmap.zhnavi_icon_login_newpasswordinvisible);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_set_pwd;
    }


    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        binding.d.addTextChangedListener(textWatcher);
        binding.b.addTextChangedListener(textWatcher);
        binding.c.addTextChangedListener(textWatcher);
        if (!isPortrait()) {
            binding.j.setScrollListener(new ObserveScrollView.ScrollListener() {
                @Override
                public void onScrollChanged2(int l, int t, int oldl, int oldt) {
                    int bottom = binding.l.getBottom();
                    // k appears once the scroll offset passes 10 px above l's bottom. For example,
                    // with a bottom of 200, an offset of 191 shows it.
                    if (t > bottom - 10) {
                        binding.k.setVisibility(View.VISIBLE);
                    } else {
                        binding.k.setVisibility(View.GONE);
                    }
                }
            });
        }
        // d is always masked; unlike b and c, it has no visibility toggle.
        binding.d.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Apply the stored flags so the masking and eye icon agree from the start. Both flags
        // begin as false.
        setPasswordVisible(pwdVisible, binding.b, binding.h);
        setPasswordVisible(confirmVisible, binding.c, binding.i);
        // Sync the button with the current text before any edit fires the watcher.
        updateSubmitState();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (i == R.id.group_eye) {
            pwdVisible = !pwdVisible;
            setPasswordVisible(pwdVisible, binding.b, binding.h);
        } else if (i == R.id.group_eye1) {
            confirmVisible = !confirmVisible;
            setPasswordVisible(confirmVisible, binding.c, binding.i);
        } else if (i == R.id.btn_pwd_ok) {
            // Only b and c must match. On a mismatch a toast is shown and no update request is
            // sent.
            if (!binding.b.getText().toString().equals(binding.c.getText().toString())) {
                ToastUtil.showToast(R.string.zhnavi_login_not_same_password);
            } else {
                viewModel.getUpdatePasswordData().updatePassword2(
                        CurrentUserHolder.userInfo.mapBarToken,
                        binding.d.getText().toString(),
                        binding.b.getText().toString());
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SetPwdViewModel.class);
        // The observer is bound to this fragment's lifecycle, so results stop arriving once the
        // fragment is destroyed.
        viewModel.getUpdatePasswordData().observe(this, new SetPasswordResultObserver(this));
    }

}
