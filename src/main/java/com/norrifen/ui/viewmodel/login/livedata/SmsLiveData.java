/*
 * Requests an SMS for a phone number using its picture code and key. It publishes a SUCCESS or
 * FAILURE LoginHttpModel from the callback, and no START value is set beforehand.
 */
package com.norrifen.ui.viewmodel.login.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.Configs;
import com.norrifen.util.data.LoginUtil;

public class SmsLiveData extends LiveData<LoginHttpModel> {
    private LoginUtil loginUtil;

    public SmsLiveData() {
        loginUtil = new LoginUtil();
    }

    public void requestSms(String phone, String picCode, String key) {
        // The product from Configs.getMapBarProduct comes before the key in LoginUtil's argument
        // order, so keep both in place when changing this call.
        loginUtil.getSms(phone, picCode, Configs.getMapBarProduct(), key, callback);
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
