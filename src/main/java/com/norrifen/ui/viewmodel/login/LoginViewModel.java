/*
 * Keeps the LiveData holders for the password login screen: mobile check, picture code and the
 * login request. Each getter builds its holder on first call and returns that instance afterwards,
 * so results outlive the screen's views as long as the ViewModel lives.
 */
package com.norrifen.ui.viewmodel.login;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.login.livedata.CheckMobileLiveData;
import com.norrifen.ui.viewmodel.login.livedata.LoginLiveData;
import com.norrifen.ui.viewmodel.login.livedata.PicCodeLiveData;
import com.norrifen.util.data.LoginUtil;

/**
 * 登录
 */
public class LoginViewModel extends ViewModel {

    private LoginUtil loginUtil = new LoginUtil();

    private CheckMobileLiveData checkMobileLiveData;
    private PicCodeLiveData picCodeLiveData;
    private LoginLiveData loginLiveData;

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
     * 登录
     */
    public LoginLiveData getLoginLiveData() {
        // The same holder is returned on repeated calls, so an observer attached before a login
        // attempt also sees its result.
        if (loginLiveData == null) {
            loginLiveData = new LoginLiveData();
        }
        return loginLiveData;
    }

    /**
     * 获取图形验证
     */
    public PicCodeLiveData getPicCodeLiveData() {
        if (picCodeLiveData == null) {
            picCodeLiveData = new PicCodeLiveData();
        }
        return picCodeLiveData;
    }
}
