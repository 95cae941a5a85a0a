/*
 * Maps the result of the id-code request made from the register next-step screen to a toast.
 * SUCCESS shows the code-sent message. FAILURE shows the already-registered message for server
 * code 1006 and the generic code-failed message for any other code. Any other status shows
 * nothing, so a 1006 failure never also gets the generic text.
 */
package com.norrifen.ui.view.login;

import androidx.lifecycle.Observer;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

public final class RegisterNextStepResultObserver implements Observer {
    public final RegisterNextStepFragment fragment;

    public RegisterNextStepResultObserver(RegisterNextStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        LoginHttpModel model = (LoginHttpModel) o;
        LoginStatusEnum loginStatusEnum = model.loginStatusEnum;
        if (loginStatusEnum == LoginStatusEnum.SUCCESS) {
            ToastUtil.showToast(R.string.zhnavi_login_id_code_sended);
        } else if (loginStatusEnum == LoginStatusEnum.FAILURE) {
            // 1006: already registered
            if (model.code == 1006) {
                ToastUtil.showToast(R.string.zhnavi_login_already_register);
            } else {
                ToastUtil.showToast(R.string.zhnavi_login_id_code_fail);
            }
        }
    }
}
