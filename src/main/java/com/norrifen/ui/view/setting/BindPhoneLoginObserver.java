/*
 * Turns each LoginHttpModel emitted to the phone-binding screen into a toast. SUCCESS shows the
 * code-sent message. FAILURE with code 1006 shows the already-registered message, and any other
 * FAILURE shows the generic code-failure message.
 */
package com.norrifen.ui.view.setting;

import androidx.lifecycle.Observer;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

public final class BindPhoneLoginObserver implements Observer {
    public final BindPhoneFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BindPhoneFragment bindPhoneFragment = this.fragment;
        // The cast assumes the observed LiveData only carries LoginHttpModel; any other value type
        // would throw ClassCastException here.
        LoginHttpModel loginHttpModel = (LoginHttpModel) obj;
        int i = BindPhoneFragment.defaultCode;
        LoginStatusEnum loginStatusEnum = loginHttpModel.loginStatusEnum;
        // Statuses other than SUCCESS and FAILURE fall into the empty branch and show no toast at
        // all.
        if (loginStatusEnum == LoginStatusEnum.SUCCESS) {
            ToastUtil.showToast(R.string.zhnavi_login_id_code_sended);
        } else if (loginStatusEnum != LoginStatusEnum.FAILURE) {
        } else {
            if (loginHttpModel.code == 1006) {
                ToastUtil.showToast(R.string.zhnavi_login_already_register);
            } else {
                ToastUtil.showToast(R.string.zhnavi_login_id_code_fail);
            }
        }
    }

    public BindPhoneLoginObserver(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }
}
