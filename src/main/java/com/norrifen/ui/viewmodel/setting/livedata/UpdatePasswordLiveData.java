/*
 * Sends the old password, the new password and its confirmation through
 * PersonalUtil.updatePassword, and publishes SUCCESS or FAILURE as a LoginHttpModel for the
 * observing screen.
 */
package com.norrifen.ui.viewmodel.setting.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.data.PersonalUtil;

public class UpdatePasswordLiveData extends LiveData<LoginHttpModel> {

    public void updatePassword(String oldPassword, String newPassword, String enSureNewPassword) {
        PersonalUtil personalUtil = new PersonalUtil();
        personalUtil.updatePassword(oldPassword, newPassword, enSureNewPassword, resultCallback);
    }

    private NetResultCallback resultCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isTimeOut, int errorCode, String errorMsg) {
            // Failure keeps the server error code and message and passes true as the second
            // argument, unlike the bind flow, which passes false.
            setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, true, errorCode, errorMsg));
        }

        @Override
        public void onSuccess(Object result) {
            setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }
    };
}
