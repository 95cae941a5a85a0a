/*
 * Sends a password reset for a mobile number and publishes the outcome as a LoginHttpModel.
 * resetPassword passes both password entries, the mobile number and the product value from
 * Configs, and resultCallback stores the result in the lazily created LiveData that the screen
 * observes.
 */
package com.norrifen.ui.viewmodel.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.Configs;
import com.norrifen.util.data.LoginUtil;

public class NewPasswordViewModel extends ViewModel {

    private LoginUtil loginUtil = new LoginUtil();
    private MutableLiveData<LoginHttpModel> passwordLiveData;

    private final NetResultCallback resultCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isForce, int errorCode, String errorMsg) {
            // The force flag received from the callback is passed through unchanged, together with
            // the error code and message.
            getPasswordLiveData().setValue(new LoginHttpModel(
                    LoginStatusEnum.FAILURE, isForce, errorCode, errorMsg));
        }

        @Override
        public void onSuccess(Object o) {
            getPasswordLiveData().setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }
    };

    /**
     * 重置密码
     */
    public void resetPassword(String newPassword, String rePassword, String mobile) {
        loginUtil.resetPassword(newPassword, rePassword, mobile, Configs.getMapBarProduct(),
                resultCallback);
    }

    /**
     * Lazily created so the callback and observers share one instance; setValue on it must be
     * called on the main thread.
     */
    public MutableLiveData<LoginHttpModel> getPasswordLiveData() {
        if (passwordLiveData == null) {
            passwordLiveData = new MutableLiveData<>();
        }
        return passwordLiveData;
    }
}
