/*
 * Shows a not-registered toast when the observed LiveData emits a LoginHttpModel that failed with
 * code 1007; every other result is ignored.
 */
package com.norrifen.ui.view.login;

import androidx.lifecycle.Observer;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

public final class PhoneNotRegisteredObserver implements Observer {
    public final ForgetPasswordFragment fragment;

    public PhoneNotRegisteredObserver(ForgetPasswordFragment forgetPasswordFragment) {
        this.fragment = forgetPasswordFragment;
    }

    @Override
    public void onChanged(Object value) {
        LoginHttpModel model = (LoginHttpModel) value;
        // Both conditions must hold, so a FAILURE with any other code, or a SUCCESS, shows
        // nothing.
        if (model.loginStatusEnum == LoginStatusEnum.FAILURE && model.code == 1007) {
            ToastUtil.showToast(R.string.zhnavi_login_phoneno_not_register);
        }
    }
}
