/*
 * Submits an account bind request with a verification code, nickname and password through
 * PersonalUtil.bind, and publishes the outcome as a LoginHttpModel with SUCCESS or FAILURE status.
 */
package com.norrifen.ui.viewmodel.setting.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.data.PersonalUtil;

public class BindLiveData extends LiveData<LoginHttpModel> {

    public void bindAccount(String verificationCode, String nickName, String password) {
        PersonalUtil personalUtil = new PersonalUtil();
        personalUtil.bind(verificationCode ,nickName, password, resultCallback);
    }

    private final NetResultCallback resultCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isTimeOut, int errorCode, String errorMsg) {
            // Failure carries the server error code and message and passes false as the second
            // argument, where the password update flow passes true; isTimeOut is not forwarded.
            setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, false, errorCode, errorMsg));
        }

        @Override
        public void onSuccess(Object result) {
            setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }
    };
}
