/*
 * Checks a mobile number through LoginUtil and publishes the outcome as a LoginHttpModel.
 * checkMobile starts the request, and the shared callback turns the reply into a SUCCESS or
 * FAILURE value.
 */
package com.norrifen.ui.viewmodel.login.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.data.LoginUtil;

public class CheckMobileLiveData extends LiveData<LoginHttpModel> {
    private LoginUtil loginUtil;

    public CheckMobileLiveData() {
        loginUtil = new LoginUtil();
    }

    public void checkMobile(String mobile) {
        loginUtil.checkMobile(mobile, callback);
    }

    /**
     * setValue only works on the main thread, so LoginUtil must deliver these callbacks there. A
     * failure passes the error code, message and flag on to observers.
     */
    private final NetResultCallback callback = new NetResultCallback() {
        @Override
        public void onSuccess(Object object) {
            setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }

        @Override
        public void onFail(boolean isSuccess, int errorCode, String msg) {
            setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, isSuccess, errorCode, msg));
        }
    };
}
