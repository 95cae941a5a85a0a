/*
 * Phone-number login screen for the team feature, using a picture code and an SMS code. When the
 * phone field reaches 11 valid digits, a picture code is requested. Tapping get-code checks that
 * picture code; on success a 60-second countdown starts and an SMS is requested. Tapping login
 * sends the phone and SMS code. The view model's live data feeds results to the static callbacks,
 * which show loading, report errors, reload the picture, or navigate. Field text is mirrored into
 * plain fields so the form can be refilled when the view is rebuilt.
 */
package com.norrifen.ui.view.group;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.map.CarDirectionMode;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamLoginIdCodeBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.login.IdentifyPicModel;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.group.TeamIdCodeLoginViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.group.GroupUtils;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * The binding gets this fragment as its click listener in initViews, so every clickable view in
 * the layout is dispatched by id in onClick.
 */
public class TeamLoginIdCodeFragment extends BaseFragment<ZhnaviFragmentTeamLoginIdCodeBinding> implements View.OnClickListener {

    /**
     * Read from the FROM_SHARE argument in onCreate; navigateAfterLogin uses it to choose between
     * joining a shared team and opening team creation.
     */
    private boolean fromShare = false;
    private TeamIdCodeLoginViewModel viewModel;
    /**
     * Owned by the fragment: recycled when a new picture replaces it and again in onDestroy.
     */
    private Bitmap captchaBitmap;
    /**
     * At most one timer runs, because the previous one is cancelled before a new one is created.
     */
    private CodeCountDownTimer codeTimer;

    private MyLoadingView loadingView;

    /**
     * These copies let initViews refill the fields after the view is recreated. The watchers and
     * onSaveInstanceState keep them current.
     */
    private String phone = "";
    private String picCode = "";

    private String idCode = "";


    public static final int DEFAULT_ZERO = 0;

    /**
     * Inner, not static, so the callbacks can reach the fragment's binding.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows as "59s".
            binding.counterText.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the get-code text returns and the image is re-enabled,
            // allowing a new request.
            binding.getCodeText.setVisibility(View.VISIBLE);
            binding.counterText.setVisibility(View.GONE);
            binding.avatarImage.setEnabled(true);
        }
    }

    private void dismissLoading() {
        // loadingView exists only after a START login status, so it may still be null here.
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    /**
     * 验证图片验证码的返回结果
     */
    public static void onSendCodeResult(TeamLoginIdCodeFragment fragment, LoginHttpModel model) {
        // Only FAILURE and SUCCESS are handled; any other status is ignored.
        if (model.loginStatusEnum == LoginStatusEnum.FAILURE) {
            ToastUtil.showToast(R.string.zhnavi_login_error_pic_code);
        } else if (model.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            //启动计时器
            if (fragment.codeTimer != null) {
                // Cancel any running timer so two timers do not write to the same counter.
                fragment.codeTimer.cancel();
            }
            fragment.binding.getCodeText.setVisibility(View.GONE);
            fragment.binding.counterText.setVisibility(View.VISIBLE);
            fragment.binding.counterText.setText("60s");
            fragment.binding.avatarImage.setEnabled(false);
            // 60 * 1000 = 60000 ms with 1000 ms ticks, so the counter steps down from the preset
            // "60s".
            fragment.codeTimer = fragment.new CodeCountDownTimer(60 * 1000, 1000);
            fragment.codeTimer.start();
            //请求发短信的接口
            fragment.viewModel.getSmsLiveData().sendSms("quickLogin", fragment.binding.phoneNoEdit.getEditableText().toString(), fragment.binding.picCodeEdit.getEditableText().toString());
        }
    }

    /**
     * 当获取图片验证码成功时的返回结果
     */
    public static void onPicCodeLoaded(TeamLoginIdCodeFragment fragment, IdentifyPicModel model) {
        // Any status other than SUCCESS leaves the current picture and the typed code unchanged.
        if (model.loginStatus == LoginStatusEnum.SUCCESS) {
            if (fragment.captchaBitmap != null && !fragment.captchaBitmap.isRecycled()) {
                // Detach the bitmap from the view before recycling it, so the view never draws a
                // recycled bitmap.
                fragment.binding.avatarImage.setImageDrawable(null);
                fragment.captchaBitmap.recycle();
                fragment.captchaBitmap = null;
            }
            try {
                InputStream inputStream = model.data;
                // decodeStream returns null for undecodable data; the image then stays cleared.
                fragment.captchaBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fragment.captchaBitmap != null) {
                fragment.binding.avatarImage.setImageBitmap(fragment.captchaBitmap);
            }
            // A new picture makes the old answer useless. Clearing the field fires codeWatcher,
            // which disables the buttons that need a picture code.
            fragment.binding.picCodeEdit.setText("");
        }
    }

    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both button states are recomputed on every edit, even those that leave the text
            // unchanged.
            updateLoginButton();
            updateSendCodeButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            phone = binding.phoneNoEdit.getText().toString();
            // Only a length of exactly 11 triggers validation and a picture load. The load
            // therefore happens when the 11th digit is typed, not at 10 or 12.
            if (s.toString().length() == 11) {
                if (!HttpUtils.isMobileNO(s.toString())) {
                    ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
                    return;
                }
                viewModel.getPicCodeLiveData().loadIdentifyPic("login", s.toString());
            }
        }
    };

    /**
     * Shared by the picture-code and SMS-code fields, so both copies are refreshed whichever field
     * changed.
     */
    private final TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateLoginButton();
            updateSendCodeButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
            picCode = binding.picCodeEdit.getText().toString();
            idCode = binding.idCodeEdit.getText().toString();
        }
    };

    /**
     * 获取登录接口的结果
     */
    public static void onLoginStatus(TeamLoginIdCodeFragment fragment, LoginHttpModel loginHttpModel) {
        // A null result is ignored.
        if (loginHttpModel != null) {
            if (loginHttpModel.loginStatusEnum == LoginStatusEnum.START) {
                // Dismiss any earlier dialog first, so repeated START events leave only one
                // visible.
                fragment.dismissLoading();
                fragment.loadingView = new MyLoadingView(fragment.getContext());
                fragment.loadingView.show();
            } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
                fragment.dismissLoading();
                fragment.navigateAfterLogin();
            } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
                fragment.dismissLoading();
                if (!TextUtils.isEmpty(loginHttpModel.message)) {
                    ToastUtil.showToast(loginHttpModel.message);
                }
                // After a failed login a fresh picture is loaded; onPicCodeLoaded then clears the
                // old picture answer.
                fragment.viewModel.getPicCodeLiveData().loadIdentifyPic("login", fragment.binding.phoneNoEdit.getText().toString());
            }
        }
    }

    private void navigateAfterLogin() {
        if (fromShare) {
            // The stored share command is passed with this fragment to join the team.
            GroupUtils.getInstance().joinTeam(GroupUtils.getInstance().getShareCommand(), this);
        } else {
            NavigateUtil.navigate(TeamLoginIdCodeFragment.this,R.id.teamLoginIdCodeFragment,R.id.action_teamLoginIdCodeFragment_to_teamCreateFragment);
        }
    }

    /**
     * 更新登录按钮的状态
     */
    private void updateLoginButton() {
        // Only non-emptiness is checked here; the number's format is checked when login is tapped.
        boolean enable = !TextUtils.isEmpty(binding.phoneNoEdit.getText()) && !TextUtils.isEmpty(binding.idCodeEdit.getText()) && !TextUtils.isEmpty(binding.picCodeEdit.getText()) ;
        binding.submitButton.setEnabled(enable);
    }

    private void updateSendCodeButton() {
        String phone = binding.phoneNoEdit.getText().toString();
        String picCode = binding.picCodeEdit.getText().toString();
        // For example, a 10-digit phone keeps get-code disabled even when a picture code is typed.
        boolean enable = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(picCode) && phone.length() >= 11;
        binding.getCodeText.setEnabled(enable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_team_login_id_code;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        binding.phoneNoEdit.addTextChangedListener(phoneWatcher);
        binding.picCodeEdit.addTextChangedListener(codeWatcher);
        binding.idCodeEdit.addTextChangedListener(codeWatcher);
        binding.getCodeText.setClickable(true);
        // Run once before refilling; the setText calls below fire the watchers again. A restored
        // 11-digit phone also triggers a picture load through phoneWatcher.
        updateLoginButton();
        updateSendCodeButton();
        binding.phoneNoEdit.setText(phone);
        binding.picCodeEdit.setText(picCode);
        binding.idCodeEdit.setText(idCode);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.group_back) {
            AppState.hideKeyboard(getContext(),getActivity());
            // Pop back to the map fragment, keeping it on the stack (inclusive is false).
            NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment, false);
            return;
        } else if (viewId == R.id.txt_get_id_code) {
            // 点击“获取验证码”时要检查电话和图片验证码
            String strPhone = binding.phoneNoEdit.getEditableText().toString();
            if (!HttpUtils.isMobileNO(strPhone)) {
                ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
            } else {
                String picCode = binding.picCodeEdit.getEditableText().toString();
                if (!TextUtils.isEmpty(picCode)) {
                    // The answer arrives in onSendCodeResult, which starts the countdown and
                    // requests the SMS.
                    viewModel.getCheckPicCodeLiveData().checkPicCode("login", strPhone, picCode);
                } else {
                    ToastUtil.showToast(R.string.zhnavi_login_empty_pic_code);
                }
            }
            return;
        } else if (viewId == R.id.img_pic_code) {
            // 点击图片验证码，再尝试获取验证码图片
            viewModel.getPicCodeLiveData().loadIdentifyPic("login", binding.phoneNoEdit.getEditableText().toString());
            return;
        } else if (viewId == R.id.btn_ask_login) {
            // Re-enabled before validation, so it happens even when the number is rejected.
            binding.avatarImage.setEnabled(true);
            // 点击登录
            String inputNo = binding.phoneNoEdit.getEditableText().toString();
            if (!HttpUtils.isMobileNO(inputNo)) {
                ToastUtil.showToast(R.string.zhnavi_login_plz_input_right_no);
                return;
            }
            // The picture code is not part of this request; only the phone and the SMS code are
            // sent.
            viewModel.loginByCode(inputNo, binding.idCodeEdit.getEditableText().toString());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment instance rather than per view.
        viewModel = new ViewModelProvider(this).get(TeamIdCodeLoginViewModel.class);
        viewModel.getPicCodeLiveData().observe(this, model -> onPicCodeLoaded(this, model));
        viewModel.getCheckPicCodeLiveData().observe(this, model -> onSendCodeResult(this, model));
        viewModel.getLoginResult().observe(this, loginHttpModel -> onLoginStatus(this, loginHttpModel));
        viewModel.getSmsLiveData().observe(this, new LoginCodeObserver(this));

        Bundle arguments = getArguments();
        if (arguments != null) {
            // getBoolean returns false when the key is absent.
            fromShare = arguments.getBoolean("FROM_SHARE");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the bitmap and stop the timer so no tick writes to the binding after
        // destruction.
        if (captchaBitmap != null && !captchaBitmap.isRecycled()) {
            captchaBitmap.recycle();
            captchaBitmap = null;
        }
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An existing session skips the form on every resume, using the same route as a successful
        // login.
        if (GroupChatManager.getInstance().isLoggedIn()) {
            navigateAfterLogin();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Snapshot the typed text so initViews can restore it.
        phone = binding.phoneNoEdit.getText().toString();
        picCode = binding.picCodeEdit.getText().toString();
        idCode = binding.idCodeEdit.getText().toString();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setStatusMap(getActivity(), false);
        // The map camera is unlocked and set to the north-up car direction mode while this screen
        // is shown.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
