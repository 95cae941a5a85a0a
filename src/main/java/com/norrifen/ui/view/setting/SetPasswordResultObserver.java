/*
 * Observes the result of setting a password on the set-password screen. On success it shows a
 * confirmation toast and pops the navigation back stack. On failure it shows the server's message,
 * or a default failure string when that message is empty.
 */
package com.norrifen.ui.view.setting;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

public final class SetPasswordResultObserver implements Observer {
    public final SetPwdFragment fragment;

    @Override
    public final void onChanged(Object o) {
        // The observed value must be a LoginHttpModel; anything else fails this cast with a
        // ClassCastException.
        LoginHttpModel model = (LoginHttpModel) o;
        LoginStatusEnum loginStatusEnum = model.loginStatusEnum;
        // Statuses other than SUCCESS and FAILURE are ignored, so no toast or navigation happens
        // for them.
        if (loginStatusEnum == LoginStatusEnum.SUCCESS) {
            ToastUtil.showToast(R.string.zhnavi_personal_set_password_success);
            NavHostFragment.findNavController(fragment).popBackStack();
        } else if (loginStatusEnum == LoginStatusEnum.FAILURE) {
            // TextUtils.isEmpty treats both null and "" as empty, and either case falls back to
            // the built-in failure string.
            if (!TextUtils.isEmpty(model.message)) {
                ToastUtil.showToast(model.message);
            } else {
                ToastUtil.showToast(R.string.zhnavi_personal_set_password_failure);
            }
        }
    }

    public SetPasswordResultObserver(SetPwdFragment fragment) {
        this.fragment = fragment;
    }
}
