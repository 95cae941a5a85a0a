/*
 * Turns each posted login-request model into a toast for the id-code screen. SUCCESS shows the
 * code-sent message, FAILURE shows the code-failed message, and any other status shows nothing.
 * The cast assumes only LoginHttpModel values reach this observer.
 */
package com.norrifen.ui.view.login;

import androidx.lifecycle.Observer;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

public final class IdCodeSendResultObserver implements Observer {
    public final IdCodeLoginFragment fragment;

    public IdCodeSendResultObserver(IdCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        LoginHttpModel model = (LoginHttpModel) o;
        LoginStatusEnum loginStatusEnum = model.loginStatusEnum;
        if (loginStatusEnum == LoginStatusEnum.SUCCESS) {
            ToastUtil.showToast(R.string.zhnavi_login_id_code_sended);
        } else if (loginStatusEnum == LoginStatusEnum.FAILURE) {
            ToastUtil.showToast(R.string.zhnavi_login_id_code_fail);
        }
    }
}
