/*
 * Backs the forgotten-password flow: it lazily creates one holder each for the mobile check,
 * picture code, picture code check and SMS code, and runs the final password check itself.
 * findPassword sends the mobile number and SMS code together with the product value from Configs.
 * resultCallback writes each outcome into the LiveData returned by getPasswordResult, so observers
 * may subscribe before or after the call.
 */
package com.norrifen.ui.viewmodel.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.viewmodel.login.livedata.CheckMobileLiveData;
import com.norrifen.ui.viewmodel.login.livedata.CheckPicCodeLiveData;
import com.norrifen.ui.viewmodel.login.livedata.PicCodeLiveData;
import com.norrifen.ui.viewmodel.login.livedata.SmsLiveData;
import com.norrifen.util.Configs;
import com.norrifen.util.data.LoginUtil;

public class ForgetPasswordViewModel extends ViewModel {
    private LoginUtil loginUtil = new LoginUtil();
    private CheckMobileLiveData checkMobileLiveData;
    private CheckPicCodeLiveData checkPicCodeLiveData;
    private PicCodeLiveData picCodeLiveData;
    private SmsLiveData smsLiveData;
    private MutableLiveData<LoginHttpModel> passwordResult;

    /**
     * Shared by every findPassword call, so each new result replaces the previous value held in
     * passwordResult.
     */
    private final NetResultCallback resultCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isForce, int errorCode, String errorMsg) {
            // The second argument is always true here, whatever isForce value the callback
            // received.
            getPasswordResult().setValue(new LoginHttpModel(
                    LoginStatusEnum.FAILURE, true, errorCode, errorMsg));
        }

        @Override
        public void onSuccess(Object o) {
            getPasswordResult().setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }
    };

    /**
     * 找回密码
     */
    public void findPassword(String mobile, String smsCode) {
        loginUtil.checkFindPassword(mobile, smsCode, Configs.getMapBarProduct(), resultCallback);
    }

    /**
     * Created on first access, whether from an observer or from the callback, so both always work
     * on the same instance; setValue on it must run on the main thread.
     */
    public MutableLiveData<LoginHttpModel> getPasswordResult() {
        if (passwordResult == null) {
            passwordResult = new MutableLiveData<>();
        }
        return passwordResult;
    }

    /**
     * 判断手机号是否被注册
     */
    public CheckMobileLiveData getCheckMobileLiveData() {
        // Each getter here returns the same holder for the life of this ViewModel, so observers
        // attached earlier keep receiving later results.
        if (checkMobileLiveData == null) {
            checkMobileLiveData = new CheckMobileLiveData();
        }
        return checkMobileLiveData;
    }

    /**
     * 判断图形验证码是否正确
     */
    public CheckPicCodeLiveData getCheckPicCodeLiveData() {
        if (checkPicCodeLiveData == null) {
            checkPicCodeLiveData = new CheckPicCodeLiveData();
        }
        return checkPicCodeLiveData;
    }

    /**
     * 获取图形图片
     */
    public PicCodeLiveData getPicCodeLiveData() {
        if (picCodeLiveData == null) {
            picCodeLiveData = new PicCodeLiveData();
        }
        return picCodeLiveData;
    }

    /**
     * 获取短信验证码
     */
    public SmsLiveData getSmsLiveData() {
        if (smsLiveData == null) {
            smsLiveData = new SmsLiveData();
        }
        return smsLiveData;
    }
}
