/*
 * Logs in with a mobile number, auth code and picture key and publishes progress as LoginHttpModel
 * values: START first, then SUCCESS or FAILURE from the callback.
 */
package com.norrifen.ui.viewmodel.login.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.Configs;
import com.norrifen.util.data.LoginUtil;

public class LoginLiveData extends LiveData<LoginHttpModel> {
    private LoginUtil loginUtil;

    public LoginLiveData() {
        loginUtil = new LoginUtil();
    }

    public void login(String mobile, String authcode, String picKey) {
        // START is set before the request goes out so an observer can show progress. LiveData
        // holds a single value, so the reply replaces it and a late observer sees only the latest
        // state.
        setValue(new LoginHttpModel(LoginStatusEnum.START));
        loginUtil.login(mobile, authcode, picKey, Configs.getMapBarProduct(), callback);
    }

    private final NetResultCallback callback = new NetResultCallback() {
        @Override
        public void onSuccess(Object object) {
            setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }

        @Override
        public void onFail(boolean success, int errorCode, String msg) {
            setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, true, errorCode, msg));
        }
    };
}
