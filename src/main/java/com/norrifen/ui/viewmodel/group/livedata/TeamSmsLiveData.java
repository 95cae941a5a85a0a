/*
 * Requests an SMS code for a phone number, sending the picture code and its identifier through
 * GroupUtil.getSms, and publishes the result as a LoginHttpModel.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.group.GroupUtil;

public class TeamSmsLiveData extends LiveData<LoginHttpModel> {
    private GroupUtil groupUtil;

    private final NetResultCallback callback = new NetResultCallback() {

        @Override
        public void onSuccess(Object object) {
            setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }

        @Override
        public void onFail(boolean isLoginFail, int statusCode, String exception) {
            // The second argument is always true, whatever isLoginFail says, and the status code
            // and message are passed through.
            setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, true, statusCode, exception));
        }
    };

    public TeamSmsLiveData() {
        groupUtil = new GroupUtil();
    }

    public void sendSms(String phoneNumber, String picCode, String picidentify) {
        groupUtil.getSms(phoneNumber, picCode, picidentify, callback);
    }
}
