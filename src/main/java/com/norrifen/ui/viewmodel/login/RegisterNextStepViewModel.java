/*
 * Provides the holders for the second registration step: picture code fetch and check, SMS code
 * and the registration request. Each getter creates its holder once and returns it thereafter, so
 * every observer of a step sees the same results for as long as the ViewModel lives.
 */
package com.norrifen.ui.viewmodel.login;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.login.livedata.CheckPicCodeLiveData;
import com.norrifen.ui.viewmodel.login.livedata.PicCodeLiveData;
import com.norrifen.ui.viewmodel.login.livedata.RegisterLiveData;
import com.norrifen.ui.viewmodel.login.livedata.SmsLiveData;
import com.norrifen.util.data.LoginUtil;

/**
 * 注册第二步
 */
public class RegisterNextStepViewModel extends ViewModel {

    private LoginUtil loginUtil = new LoginUtil();
    private CheckPicCodeLiveData checkPicCodeLiveData;
    private PicCodeLiveData picCodeLiveData;
    private RegisterLiveData registerLiveData;
    private SmsLiveData smsLiveData;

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
     * 注册
     */
    public RegisterLiveData getRegisterLiveData() {
        // Registration state stays in this one holder, so re-observing after a configuration
        // change shows the last result.
        if (registerLiveData == null) {
            registerLiveData = new RegisterLiveData();
        }
        return registerLiveData;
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
