/*
 * Runs a password-change screen with old, new and confirm fields. One shared text watcher keeps
 * the submit button disabled until every field holds at least six characters, and two eye toggles
 * switch masking on the new and confirm fields only. On submit, matching new and confirm values
 * are sent with the stored user token through the view model's update-password data. The result of
 * that request is observed by a SetPasswordResultObserver registered in onCreate, which is also
 * where viewModel is set before any click can use it.
 */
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
    /**
     * Current visibility of the new and confirm fields; both start false, so initViews masks the
     * two fields at first.
     */
    private boolean pwdVisible = false, confirmVisible = false;
    public static final int INITIAL_VALUE = 0;
    private SetPwdViewModel viewModel;



    /**
     * Shared by all three fields, so a keystroke in any one of them re-checks the whole form
     * through updateSubmitState.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    private void updateSubmitState() {
        String oldPassword = binding.oldPasswordEdit.getText().toString();
        String newPassword = binding.newPasswordEdit.getText().toString();
        String confirmPassword = binding.confirmPasswordEdit.getText().toString();
        // Each field must have at least six characters, so "12345" keeps the button off and
        // "123456" in all three turns it on. Whether new and confirm match is not checked here but
        // in onClick.
        boolean enable = !TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword) && oldPassword.length() >= 6 && newPassword.length() >= 6 && confirmPassword.length() >= 6;
        binding.submitButton.setEnabled(enable);
    }

    /**
     * 根据flag设置密码的显示隐藏
     * @param isVisible
     * @param editText
     * @param imageView
     */
    private void setPasswordVisible(boolean isVisible, MyEditText editText, ImageView imageView){
        // setInputType replaces the whole type, so TYPE_CLASS_TEXT alone shows plain text and
        // adding the password variation masks it again. The icon swaps to match.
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
        // Passes this fragment to the layout binding as its click listener, so clicks on the ids
        // handled in onClick arrive there.
        binding.setOnClickListener(this);
        binding.oldPasswordEdit.addTextChangedListener(textWatcher);
        binding.newPasswordEdit.addTextChangedListener(textWatcher);
        binding.confirmPasswordEdit.addTextChangedListener(textWatcher);
        // The collapsing title is only wired up when the screen is not in portrait.
        if (!isPortrait()) {
            binding.scrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    int bottom = binding.scrollTitleText.getBottom();
                    // titleText appears once the scroll offset passes 10 px above the bottom of
                    // scrollTitleText. For example, with a bottom of 200, an offset of 191 shows it.
                    if (t > bottom - 10) {
                        binding.titleText.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleText.setVisibility(View.GONE);
                    }
                }
            });
        }
        // oldPasswordEdit is always masked; unlike the new and confirm fields, it has no
        // visibility toggle.
        binding.oldPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Applies the starting masked state and then the starting button state, so an empty form
        // opens with submit disabled.
        setPasswordVisible(pwdVisible, binding.newPasswordEdit, binding.eyeIcon);
        setPasswordVisible(confirmVisible, binding.confirmPasswordEdit, binding.eyeIcon1);
        updateSubmitState();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id: back pops the navigation stack, each eye group flips its own flag
        // and re-applies it, and the OK button submits.
        int i = view.getId();
        if (i == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (i == R.id.group_eye) {
            pwdVisible = !pwdVisible;
            setPasswordVisible(pwdVisible, binding.newPasswordEdit, binding.eyeIcon);
        } else if (i == R.id.group_eye1) {
            confirmVisible = !confirmVisible;
            setPasswordVisible(confirmVisible, binding.confirmPasswordEdit, binding.eyeIcon1);
        } else if (i == R.id.btn_pwd_ok) {
            // Only the new and confirm passwords must match. On a mismatch a toast is shown and no
            // update request is sent.
            if (!binding.newPasswordEdit.getText().toString().equals(binding.confirmPasswordEdit.getText().toString())) {
                ToastUtil.showToast(R.string.zhnavi_login_not_same_password);
            } else {
                // The confirm text is not sent, because at this point it equals the new password.
                // The token comes from the shared CurrentUserHolder.
                viewModel.getUpdatePasswordData().updatePassword(
                        CurrentUserHolder.userInfo.mapBarToken,
                        binding.oldPasswordEdit.getText().toString(),
                        binding.newPasswordEdit.getText().toString());
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // returns after a configuration change.
        viewModel = new ViewModelProvider(this).get(SetPwdViewModel.class);
        // The observer is tied to this fragment's lifecycle and is given a reference to the
        // fragment to handle the update result.
        viewModel.getUpdatePasswordData().observe(this, new SetPasswordResultObserver(this));
    }

}
