/*
 * Handles the result of setting a new password. On SUCCESS it shows a confirmation toast and pops
 * the back stack to the login destination, keeping that destination, because inclusive is false.
 * Every other status, not only FAILURE, shows the unknown-failure toast.
 */
package com.norrifen.ui.view.login;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

public final class PasswordSetResultObserver implements Observer {
    public final NewPasswordFragment fragment;

    public PasswordSetResultObserver(NewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        LoginHttpModel model = (LoginHttpModel) o;
        if (model.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            ToastUtil.showToast(R.string.zhnavi_login_password_set_ok);
            // return to the login screen
            NavHostFragment.findNavController(this.fragment).popBackStack(R.id.loginFragment, false);
        } else {
            ToastUtil.showToast(R.string.zhnavi_login_fail_unknown);
        }
    }
}
