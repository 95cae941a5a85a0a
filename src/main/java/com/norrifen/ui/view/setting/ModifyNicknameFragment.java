/*
 * Lets the user type a new nickname and submit it, then returns to the previous screen on success.
 * A text watcher on the edit box shows the center layout once there is any text, and enables the
 * right layout and finish text only from two characters on. Submitting shows a loading view,
 * writes the typed text onto the current user's simple info bean and passes that bean to the view
 * model. The view model's user-info result, observed from onCreate, reaches onModifyResult, which
 * always dismisses the loading view. On success it flags the previous screen and pops back; on
 * failure it may show a toast.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentModifyNicknameBinding;
import com.norrifen.netapi.model.SimpleUserInfo;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.setting.PersonalViewModel;
import com.norrifen.util.toast.ToastUtil;

/**
 * 修改昵称名称
 */
public class ModifyNicknameFragment extends BaseFragment<ZhnaviFragmentModifyNicknameBinding> implements View.OnClickListener {
    /**
     * Created in onCreate, before any click can reach onClick, and its result LiveData is observed
     * there with this fragment as owner.
     */
    private PersonalViewModel viewModel;
    /**
     * Holds the most recent loading view; it stays non-null after dismissal and is replaced on the
     * next submit.
     */
    private MyLoadingView loadingView;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_modify_nickname;
    }

    @Override
    protected void initViews() {
        // The binding takes this fragment as its click handler, and onClick tells the back, clear
        // and finish views apart by id.
        binding.setOnClickListener(this);

        binding.nicknameEdit.addTextChangedListener(textWatcher);
        // Both start disabled so nothing can be submitted until the watcher sees at least two
        // characters.
        binding.rightLayout.setEnabled(false);
        binding.finishText.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();

        } else if (id == R.id.lay_nickname_close) {
            //删除
            binding.nicknameEdit.setText("");

        } else if (id == R.id.lay_nickname_finish) {
            //提交
            dismissLoading();
            // The previous loading view is dismissed just before this, so repeated taps replace
            // the spinner instead of leaving an old one on screen.
            loadingView = new MyLoadingView(getContext());
            loadingView.show();
            // The new nickname is set on the bean obtained from the current user holder, and that
            // same bean is what gets uploaded.
            SimpleUserInfo.InfoBean info = CurrentUserHolder.userInfo.getSimpleBean();
            info.setNickName(binding.nicknameEdit.getText().toString());
            viewModel.uploadUserInfo(info);

        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the last character hides the center layout again; any non-empty text shows
            // it.
            if (s.toString().length() == 0) {
                binding.centerLayout.setVisibility(View.GONE);
            } else {
                binding.centerLayout.setVisibility(View.VISIBLE);
            }

            // Length counts raw characters, spaces included: "a" gives false and "ab" or "a "
            // gives true.
            boolean enable = s.toString().length() >= 2;
            binding.rightLayout.setEnabled(enable);
            binding.finishText.setEnabled(enable);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        viewModel.getUserInfoResult().observe(this, result -> onModifyResult(ModifyNicknameFragment.this, result));
    }

    /**
     * The result is handled only as SUCCESS or FAILURE; any other status just dismisses the
     * loading view. On success, "modify_success" is set on the previous back stack entry's saved
     * state so that screen can read it after the pop. On failure, a toast appears only when the
     * message is non-empty.
     */
    public static void onModifyResult(ModifyNicknameFragment activity, LoginHttpModel result) {
        activity.dismissLoading();
        if (result.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            //设置修改成功
            NavHostFragment.findNavController(activity).getPreviousBackStackEntry().getSavedStateHandle()
                    .set("modify_success", true);
            //返回
            NavHostFragment.findNavController(activity).popBackStack();

        } else if (result.loginStatusEnum == LoginStatusEnum.FAILURE) {
            if (!TextUtils.isEmpty(result.message)) {
                ToastUtil.showToast(result.message);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading view still showing so it does not outlive the fragment.
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }
}
