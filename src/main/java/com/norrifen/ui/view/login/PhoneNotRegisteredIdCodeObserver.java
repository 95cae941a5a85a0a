package com.norrifen.ui.view.login;

import androidx.lifecycle.Observer;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

/*
 * Result of an id code request: shows a hint when the phone number is not registered.
 */
public final class PhoneNotRegisteredIdCodeObserver implements Observer {
    /**
     * Expects a LoginHttpModel: any other value fails the cast, and a null value fails on the
     * field read. Other statuses and codes show nothing.
     */
    public final IdCodeLoginFragment fragment;

    public PhoneNotRegisteredIdCodeObserver(IdCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        LoginHttpModel model = (LoginHttpModel) o;
        // 1007: phone number not registered
        if (model.loginStatusEnum == LoginStatusEnum.FAILURE && model.code == 1007) {
            ToastUtil.showToast(R.string.zhnavi_login_phoneno_not_register);
        }
    }
}
