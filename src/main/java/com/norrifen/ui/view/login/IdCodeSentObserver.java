/*
 * Shows a toast each time the observed LiveData emits a LoginHttpModel, choosing the sent or
 * failed message for the code from the model's status.
 */
package com.norrifen.ui.view.login;

import androidx.lifecycle.Observer;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

public final class IdCodeSentObserver implements Observer {
    public final ForgetPasswordFragment fragment;

    public IdCodeSentObserver(ForgetPasswordFragment forgetPasswordFragment) {
        this.fragment = forgetPasswordFragment;
    }

    @Override
    public void onChanged(Object value) {
        // The emitted value must be a LoginHttpModel; any other type throws ClassCastException
        // here.
        LoginHttpModel model = (LoginHttpModel) value;
        LoginStatusEnum loginStatusEnum = model.loginStatusEnum;
        // Statuses other than SUCCESS and FAILURE, such as START, show no toast.
        if (loginStatusEnum == LoginStatusEnum.SUCCESS) {
            ToastUtil.showToast(R.string.zhnavi_login_id_code_sended);
        } else if (loginStatusEnum == LoginStatusEnum.FAILURE) {
            ToastUtil.showToast(R.string.zhnavi_login_id_code_fail);
        }
    }
}
