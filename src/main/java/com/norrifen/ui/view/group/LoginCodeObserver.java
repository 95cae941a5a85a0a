/*
 * Observer for the login ID-code request on TeamLoginIdCodeFragment. Each emitted value is cast to
 * LoginHttpModel, so any other type throws ClassCastException. A SUCCESS status shows the "code
 * sent" toast and FAILURE shows the failure toast.
 */
package com.norrifen.ui.view.group;

import androidx.lifecycle.Observer;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.toast.ToastUtil;

public final class LoginCodeObserver implements androidx.lifecycle.Observer
{
    public final TeamLoginIdCodeFragment fragment;

    public LoginCodeObserver(TeamLoginIdCodeFragment teamLoginIdCodeFragment) {
        this.fragment = teamLoginIdCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TeamLoginIdCodeFragment teamLoginIdCodeFragment = this.fragment;
        LoginHttpModel loginHttpModel = (LoginHttpModel) obj;
        int i = TeamLoginIdCodeFragment.DEFAULT_ZERO;
        teamLoginIdCodeFragment.getClass();
        // Any status other than SUCCESS or FAILURE shows no toast.
        if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            ToastUtil.showToast(R.string.zhnavi_login_id_code_sended);
        } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
            ToastUtil.showToast(R.string.zhnavi_login_id_code_fail);
        }
    }
}
