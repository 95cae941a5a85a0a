/*
 * Verifies an image code for a mobile number and picture key through LoginUtil, then publishes a
 * LoginHttpModel carrying SUCCESS or FAILURE. The request and its reply meet only through the
 * callback field.
 */
package com.norrifen.ui.viewmodel.login.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.Configs;
import com.norrifen.util.data.LoginUtil;

public class CheckPicCodeLiveData extends LiveData<LoginHttpModel> {
    private LoginUtil loginUtil;

    public CheckPicCodeLiveData() {
        loginUtil = new LoginUtil();
    }

    public void checkPicCode(String mobile, String imgCode, String picKey) {
        // The product value from Configs.getMapBarProduct sits between the image code and the
        // picture key, so this argument order differs from the method's own parameters.
        loginUtil.checkPicCode(mobile, imgCode, Configs.getMapBarProduct(), picKey, callback);
    }

    private final NetResultCallback callback = new NetResultCallback() {
        @Override
        public void onSuccess(Object object) {
            setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }

        @Override
        public void onFail(boolean success, int errorCode, String msg) {
            setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, success, errorCode, msg));
        }
    };

}
