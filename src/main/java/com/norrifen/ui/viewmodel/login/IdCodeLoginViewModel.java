/*
 * Holds the LiveData objects for logging in with a verification code: mobile check, picture code
 * fetch and check, SMS code and the login itself. Each getter creates its holder on first call and
 * returns that same instance afterwards, so the screen shares one set of results that lives as
 * long as the ViewModel. No request starts here; callers drive them through the returned holders.
 */
package com.norrifen.ui.viewmodel.login;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.login.livedata.CheckMobileLiveData;
import com.norrifen.ui.viewmodel.login.livedata.CheckPicCodeLiveData;
import com.norrifen.ui.viewmodel.login.livedata.IdLoginLiveData;
import com.norrifen.ui.viewmodel.login.livedata.PicCodeLiveData;
import com.norrifen.ui.viewmodel.login.livedata.SmsLiveData;

public class IdCodeLoginViewModel extends ViewModel {

    private CheckMobileLiveData checkMobileLiveData;
    private CheckPicCodeLiveData checkPicCodeLiveData;
    private IdLoginLiveData idLoginLiveData;
    private PicCodeLiveData picCodeLiveData;
    private SmsLiveData smsLiveData;

    /**
     * 判断手机号是否被注册
     */
    public CheckMobileLiveData getCheckMobileLiveData() {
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
     * 登录
     */
    public IdLoginLiveData getIdLoginLiveData() {
        // Lazy creation means no login holder exists until the screen first asks for it.
        if (idLoginLiveData == null) {
            idLoginLiveData = new IdLoginLiveData();
        }
        return idLoginLiveData;
    }

    /**
     * 获取图形验证码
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
