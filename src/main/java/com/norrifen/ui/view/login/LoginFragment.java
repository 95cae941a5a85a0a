/*
 * Runs the phone-and-password login screen and sends the user back once login succeeds. Text
 * watchers keep the phone and password fields and the login button state in step with the two
 * inputs. Clicks either navigate to related screens or start a login or picture-code request
 * through the view model. The view model's live data then drives the results back in: login
 * progress and errors through handleLoginResult, and picture codes through showPicCode. On
 * success, a "login_success" flag is written to the previous back stack entry before this screen
 * is popped.
 */
package com.norrifen.ui.view.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.login.IdentifyPicModel;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.login.nav.LoginCodes;
import com.norrifen.ui.viewmodel.login.LoginViewModel;
import com.norrifen.util.data.SyncUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.io.IOException;
import java.io.InputStream;

public class LoginFragment extends BaseFragment<ZhnaviFragmentLoginBinding>
        implements View.OnClickListener {
    public static final int REQUEST_CODE = 0;
    private LoginViewModel viewModel;
    private boolean passwordVisible = false;
    private View loadingView;
    /**
     * Holds the last phone text so initViews can put it back when the view is recreated while this
     * fragment instance survives, for example on the back stack.
     */
    private String phone = "";
    private String password = "";
    /**
     * The picture-code bitmap now on screen. It is kept so it can be recycled when a new one
     * replaces it or the fragment is destroyed.
     */
    private Bitmap bitmap;
    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs before afterTextChanged updates the phone field, so updateLoginButton reads the
            // EditText directly rather than the field.
            updateLoginButton(LoginFragment.this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            phone = s.toString();
            // The mobile check fires only at 11 or more characters, and fires again on every later
            // edit while the text stays that long.
            if (s.length() >= 11)
                viewModel.getCheckMobileLiveData().checkMobile(s.toString());
        }
    };
    private final TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateLoginButton(LoginFragment.this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            password = s.toString();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_login;
    }

    @Override
    protected void onThemeChanged() {

    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Text is restored before the watchers are attached, so restoring it neither triggers a
        // mobile check nor overwrites the fields.
        binding.phoneEdit.setText(phone);
        binding.passwordEdit.setText(password);
        binding.phoneEdit.addTextChangedListener(phoneWatcher);
        binding.passwordEdit.addTextChangedListener(passwordWatcher);
        setPasswordVisible(passwordVisible);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            // A non-zero value is used as a destination id. Popping keeps that destination
            // (inclusive false), while zero falls back to the settings main screen.
            if (LoginCodes.requestCount != 0) {
                NavHostFragment.findNavController(this)
                        .popBackStack(LoginCodes.requestCount, false);
            } else {
                NavHostFragment.findNavController(this)
                        .popBackStack(R.id.settingMainFragment, false);
            }
        } else if (id == R.id.group_register) {
            Bundle bundle = new Bundle();
            // The current phone text goes to the next screen under the key "phoneno". The
            // identity-code and forgot-password branches do the same.
            bundle.putString("phoneno", binding.phoneEdit.getEditableText().toString());
            NavigateUtil.navigate(this, R.id.loginFragment,
                    R.id.action_login_to_registerFragment, bundle);
        } else if (id == R.id.group_eye) {
            passwordVisible = !passwordVisible;
            setPasswordVisible(passwordVisible);
        } else if (id == R.id.btn_ask_login) {
            AppState.hideKeyboard(getContext(), getActivity());
            String phoneStr = binding.phoneEdit.getEditableText().toString();
            if (!HttpUtils.isMobileNO(phoneStr)) {
                ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
                return;
            }
            // An empty picture code is sent unless the code field is visible, so the plain login
            // path never carries a stale code.
            String picCode = "";
            if (binding.picCodeEdit.getVisibility() == View.VISIBLE) {
                picCode = binding.picCodeEdit.getEditableText().toString();
            }
            viewModel.getLoginLiveData().login(phoneStr,
                    binding.passwordEdit.getEditableText().toString(), picCode);
        } else if (id == R.id.img_pic_code) {
            viewModel.getPicCodeLiveData().fetchIdentifyPic("login",
                    binding.phoneEdit.getEditableText().toString());
        } else if (id == R.id.group_id_code) {
            Bundle bundle = new Bundle();
            bundle.putString("phoneno", binding.phoneEdit.getEditableText().toString());
            NavigateUtil.navigate(this, R.id.loginFragment,
                    R.id.action_login_to_idCodeLoginFragment, bundle);
        } else if (id == R.id.group_forget_password) {
            Bundle bundle = new Bundle();
            bundle.putString("phoneno", binding.phoneEdit.getEditableText().toString());
            NavigateUtil.navigate(this, R.id.loginFragment,
                    R.id.action_login_to_forgetPasswordFragment, bundle);
        } else if (id == R.id.img_wx) {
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
        // Observers use the fragment rather than its view as lifecycle owner and are added here,
        // so each fragment instance registers them once even when its view is rebuilt.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.getLoginLiveData().observe(this, result -> handleLoginResult(this, result));
        viewModel.getPicCodeLiveData().observe(this, model -> showPicCode(this, model));
        viewModel.getCheckMobileLiveData().observe(this,
                new LoginPhoneNotRegisteredObserver(this));
        Bundle b = getArguments();
        if (b != null) {
            // Stored in a static field, so the value outlives this fragment and is read later by
            // the back button.
            LoginCodes.requestCount = b.getInt("from_where", 0);
        }
    }

    /**
     * Static handler that reacts to one login state at a time. START shows a centered loading
     * view, SUCCESS leaves the screen and starts sync, and FAILURE removes the loading view and
     * maps the result code to a toast or a picture-code refresh.
     */
    public static void handleLoginResult(LoginFragment fragment, LoginHttpModel result) {
        if (result != null) {
            LoginStatusEnum status = result.loginStatusEnum;
            if (status == LoginStatusEnum.START) {
                // Any earlier loading view is removed first so repeated START events do not stack
                // overlays.
                fragment.removeLoadingView();
                fragment.loadingView = View.inflate(fragment.getContext(),
                        R.layout.zhnavi_view_login_loading, null);
                // The cast requires the fragment's root view to be a RelativeLayout, which
                // CENTER_IN_PARENT also relies on.
                RelativeLayout parent = (RelativeLayout) fragment.getView();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                parent.addView(fragment.loadingView, layoutParams);
            } else if (status == LoginStatusEnum.SUCCESS) {
                fragment.removeLoadingView();
                fragment.navigateBackAfterLogin();
                SyncUtil.getInstance().loginExplicit();
                ToastUtil.showToast(R.string.zhnavi_login_ok);
            } else if (status == LoginStatusEnum.FAILURE) {
                fragment.removeLoadingView();
                // Code 1017 also fetches a fresh picture and reveals the picture-code group. Code
                // 1011 only refetches the picture, and any other code falls through to the server
                // message when one is present.
                if (result.code == 1017) {
                    ToastUtil.showToast(R.string.zhnavi_login_error_too_many_time);
                    fragment.viewModel.getPicCodeLiveData().fetchIdentifyPic("login",
                            fragment.binding.phoneEdit.getEditableText().toString());
                    fragment.binding.groupPicCode.setVisibility(View.VISIBLE);
                } else if (result.code == 1011) {
                    fragment.viewModel.getPicCodeLiveData().fetchIdentifyPic("login",
                            fragment.binding.phoneEdit.getEditableText().toString());
                } else if (result.code == 1021) {
                    ToastUtil.showToast(R.string.zhnavi_login_error_passowrd);
                } else if (result.code == 999999999) {
                    ToastUtil.showToast(R.string.zhnavi_personal_logoff_already);
                } else if (!TextUtils.isEmpty(result.message)) {
                    ToastUtil.showToast(result.message);
                }
            }
        }
    }

    private void navigateBackAfterLogin() {
        // The flag lets the screen below read the login result from its SavedStateHandle after
        // this one is popped.
        NavHostFragment.findNavController(this)
                .getPreviousBackStackEntry().getSavedStateHandle()
                .set("login_success", true);
        NavHostFragment.findNavController(this).popBackStack();
    }

    private void setPasswordVisible(boolean visible) {
        if (visible) {
            // Plain TYPE_CLASS_TEXT shows the characters, while adding the password variation
            // masks them.
            binding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.eyeIcon.setBackgroundResource(R.mipmap.zhnavi_icon_login_newpasswordvisible);
        } else {
            binding.passwordEdit.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.eyeIcon.setBackgroundResource(R.mipmap.zhnavi_icon_login_newpasswordinvisible);
        }
    }

    static void updateLoginButton(LoginFragment fragment) {
        String phone = fragment.binding.phoneEdit.getText().toString();
        String password = fragment.binding.passwordEdit.getText().toString();
        // Example: a 10-digit phone keeps the button disabled; an 11-digit phone with the password
        // "abc123" (6 characters) enables it.
        boolean flag = !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(password)
                && phone.length() >= 11
                && password.length() >= 6;
        boolean isHaved;
        if (fragment.binding.groupPicCode.getVisibility() != View.VISIBLE) {
            isHaved = false;
        } else {
            isHaved = true;
        }
        if (isHaved && TextUtils.isEmpty(fragment.binding.passwordEdit.getText())) {
            flag = false;
        }
        fragment.binding.loginButton.setEnabled(flag);
    }

    private void removeLoadingView() {
        // loadingView is cleared only after it has actually been detached. A view that was never
        // attached stays referenced.
        if (loadingView != null) {
            ViewGroup parent = (ViewGroup) loadingView.getParent();
            if (parent != null) {
                parent.removeView(loadingView);
                loadingView = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last picture-code bitmap's pixel memory when the fragment itself is
        // destroyed, not merely its view.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a user is already logged in on resume, the screen closes through the same path as a
        // successful password login.
        if (CurrentUserHolder.isLoggedIn()) {
            navigateBackAfterLogin();
        }
    }

    /**
     * Handles only SUCCESS. The previous bitmap is recycled once a new one is decoded and shown, and
     * the stream is closed after decoding. The code field is cleared so an old code is not resent.
     */
    public static void showPicCode(LoginFragment fragment, IdentifyPicModel model) {
        if (model.loginStatus == LoginStatusEnum.SUCCESS) {
            // The old bitmap is captured before decoding so it can be recycled only after the new
            // one is on screen.
            Bitmap old = fragment.bitmap;
            Bitmap bit = null;
            try {
                InputStream inputStream = model.data;
                bit = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If decoding yields null, the previous picture stays shown and is not recycled.
            if (bit != null) {
                fragment.binding.avatarImage.setImageBitmap(bit);
                if (old != null && !old.isRecycled()) {
                    old.recycle();
                }
                fragment.bitmap = bit;
            }
            fragment.binding.picCodeEdit.setText("");
        }
    }
}
