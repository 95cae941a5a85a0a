/*
 * Sends a phone number, a picture-code identifier and the typed code to GroupUtil.checkPicCode,
 * and publishes the outcome as a LoginHttpModel holding SUCCESS or FAILURE.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.group.GroupUtil;

public class TeamCheckPicCodeLiveData extends LiveData<LoginHttpModel> {
    private GroupUtil groupUtil;

    private final NetResultCallback callback = new NetResultCallback() {

        @Override
        public void onSuccess(Object object) {
            setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }

        @Override
        public void onFail(boolean isLoginFail, int statusCode, String exception) {
            // The status code, message and login flag are dropped here, so observers only learn
            // that the check failed.
            setValue(new LoginHttpModel(LoginStatusEnum.FAILURE));
        }
    };

    public TeamCheckPicCodeLiveData() {
        groupUtil = new GroupUtil();
    }

    public void checkPicCode(String phone, String picIdentify, String picCode) {
        groupUtil.checkPicCode(phone, picIdentify, picCode, callback);
    }
}
