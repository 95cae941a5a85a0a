/*
 * Holds the LiveData objects the phone-binding screen uses: mobile check, picture code and its
 * check, SMS, register, bind and bind status. Each getter creates its LiveData on the first call
 * and returns that same instance afterwards. This means observers and the code that starts
 * requests share one object for the life of the ViewModel.
 */
package com.norrifen.ui.viewmodel.setting;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.login.livedata.CheckMobileLiveData;
import com.norrifen.ui.viewmodel.login.livedata.CheckPicCodeLiveData;
import com.norrifen.ui.viewmodel.login.livedata.PicCodeLiveData;
import com.norrifen.ui.viewmodel.login.livedata.RegisterLiveData;
import com.norrifen.ui.viewmodel.login.livedata.SmsLiveData;
import com.norrifen.ui.viewmodel.setting.livedata.BindLiveData;
import com.norrifen.ui.viewmodel.setting.livedata.BindStatusLiveData;

public class BindPhoneViewModel extends ViewModel {
    private CheckMobileLiveData checkMobileData;
    private PicCodeLiveData picCodeData;
    private RegisterLiveData registerData;
    private BindStatusLiveData bindStatusData;
    private SmsLiveData smsData;
    private BindLiveData bindData;
    private CheckPicCodeLiveData checkPicCodeData;

    /**
     * Lazy creation: the first call builds the instance and later calls return it. An observer
     * attached early and a caller that starts the request later therefore reach the same LiveData.
     */
    public BindLiveData getBindData() {
        if (bindData == null) {
            bindData = new BindLiveData();
        }
        return bindData;
    }

    /**
     * Follows the same lazy pattern as getBindData. A field stays null until its getter is first
     * called.
     */
    public BindStatusLiveData getBindStatusData() {
        if (bindStatusData == null) {
            bindStatusData = new BindStatusLiveData();
        }
        return bindStatusData;
    }

    public CheckMobileLiveData getCheckMobileData() {
        if (checkMobileData == null) {
            checkMobileData = new CheckMobileLiveData();
        }
        return checkMobileData;
    }

    public CheckPicCodeLiveData getCheckPicCodeData() {
        if (checkPicCodeData == null) {
            checkPicCodeData = new CheckPicCodeLiveData();
        }
        return checkPicCodeData;
    }

    public PicCodeLiveData getPicCodeData() {
        if (picCodeData == null) {
            picCodeData = new PicCodeLiveData();
        }
        return picCodeData;
    }

    public RegisterLiveData getRegisterData() {
        if (registerData == null) {
            registerData = new RegisterLiveData();
        }
        return registerData;
    }

    public SmsLiveData getSmsData() {
        if (smsData == null) {
            smsData = new SmsLiveData();
        }
        return smsData;
    }
}
