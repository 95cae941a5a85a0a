/*
 * Performs the quick login for a user id and account id and publishes the result as a
 * LoginHttpModel. Unlike LoginLiveData, no START value is set first, so observers see only the
 * final SUCCESS or FAILURE.
 */
package com.norrifen.ui.viewmodel.login.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.Configs;
import com.norrifen.util.data.LoginUtil;

public class IdLoginLiveData extends LiveData<LoginHttpModel> {
    private LoginUtil loginUtil;

    public IdLoginLiveData() {
        loginUtil = new LoginUtil();
    }

    public void quickLogin(String userId,String accountId) {
        loginUtil.quickLogin(userId,accountId,  Configs.getMapBarProduct(), callback);
    }

    /**
     * Both branches call setValue, which needs the main thread. LiveData keeps only the latest
     * model, so an observer that attaches later receives the last outcome again.
     */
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
