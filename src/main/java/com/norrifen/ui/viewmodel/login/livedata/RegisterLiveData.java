/*
 * Registers an account from a mobile number, password and auth code. It publishes START before the
 * request and SUCCESS or FAILURE from the shared callback, all as LoginHttpModel values.
 */
package com.norrifen.ui.viewmodel.login.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.Configs;
import com.norrifen.util.data.LoginUtil;

public class RegisterLiveData extends LiveData<LoginHttpModel> {
    private LoginUtil loginUtil;

    public RegisterLiveData() {
        loginUtil = new LoginUtil();
    }

    public void register(String mobile, String password, String authcode) {
        setValue(new LoginHttpModel(LoginStatusEnum.START));
        // LoginUtil takes the product value third and the auth code last, so this order differs
        // from the method's parameters.
        loginUtil.register(mobile, password, Configs.getMapBarProduct(), authcode, callback);
    }

    private final NetResultCallback callback = new NetResultCallback() {
        @Override
        public void onSuccess(Object object) {
            setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }

        @Override
        public void onFail(boolean success, int errorCode, String msg) {
            // Only code and message are filled in here. The flag that the other failure paths pass
            // to the four-argument constructor keeps whatever value the one-argument constructor
            // sets.
            LoginHttpModel result = new LoginHttpModel( LoginStatusEnum.FAILURE);
            result.code = errorCode;
            result.message = msg;
            setValue(result);
        }
    };

}
