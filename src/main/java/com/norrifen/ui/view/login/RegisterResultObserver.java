/*
 * Shows a toast only when the register request fails. Code 1006 and code 999999999 each get their
 * own message. A failure with any other code shows nothing, and so does every non-failure status.
 * The stored fragment is not read by this observer.
 */
package com.norrifen.ui.view.login;

import androidx.lifecycle.Observer;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

/*
 * Handles the result of a register request.
 */
public final class RegisterResultObserver implements Observer {
    public final RegisterFragment fragment;

    public RegisterResultObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        LoginHttpModel model = (LoginHttpModel) o;
        if (model.loginStatusEnum == LoginStatusEnum.FAILURE) {
            int code = model.code;
            // 1006: already registered, 999999999: account logged off
            if (code == 1006) {
                ToastUtil.showToast(R.string.zhnavi_login_already_register);
            } else if (code == 999999999) {
                ToastUtil.showToast(R.string.zhnavi_personal_logoff_already);
            }
        }
    }
}
