/*
 * Drives phone-number login by verification code. loginByCode records the phone number and passes
 * the number, the code and a callback to GroupUtil. That callback posts a failure or success
 * LoginHttpModel to the login-result LiveData. On success it first saves the phone number to
 * private preferences and sets the logged-in user's nickname. Picture-code, SMS and
 * picture-code-check LiveData are created on first request for the steps before login.
 */
package com.norrifen.ui.viewmodel.group;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.viewmodel.group.livedata.TeamCheckPicCodeLiveData;
import com.norrifen.ui.viewmodel.group.livedata.TeamPicCodeLiveData;
import com.norrifen.ui.viewmodel.group.livedata.TeamSmsLiveData;
import com.norrifen.util.group.GroupUtil;

/**
 * 手机号登陆
 */
public class TeamIdCodeLoginViewModel extends ViewModel {
    private MutableLiveData<LoginHttpModel> loginResult;
    private TeamPicCodeLiveData picCodeLiveData;
    private TeamSmsLiveData smsLiveData;
    private TeamCheckPicCodeLiveData checkPicCodeLiveData;
    private GroupUtil groupUtil;
    /**
     * Set by loginByCode and read later by the success callback, so it holds the number from the
     * most recent login attempt.
     */
    private String phoneNumber;


    public TeamCheckPicCodeLiveData getCheckPicCodeLiveData() {
        if (checkPicCodeLiveData == null) {
            checkPicCodeLiveData = new TeamCheckPicCodeLiveData();
        }
        return checkPicCodeLiveData;
    }

    public MutableLiveData<LoginHttpModel> getLoginResult() {
        if (loginResult == null) {
            // Uses a raw MutableLiveData constructor; the declared field type still limits callers
            // to LoginHttpModel values.
            loginResult = new MutableLiveData();
        }
        return loginResult;
    }

    public TeamPicCodeLiveData getPicCodeLiveData() {
        if (picCodeLiveData == null) {
            picCodeLiveData = new TeamPicCodeLiveData();
        }
        return picCodeLiveData;
    }

    public TeamSmsLiveData getSmsLiveData() {
        if (smsLiveData == null) {
            smsLiveData = new TeamSmsLiveData();
        }
        return smsLiveData;
    }

    public TeamIdCodeLoginViewModel() {
        super();
        // The GroupUtil is created once per view model and reused for every login attempt.
        groupUtil = new GroupUtil();
    }


    public void loginByCode(String phone, String code) {
        // Stored before the request is sent, because onSuccess takes the number from this field
        // rather than from the response.
        this.phoneNumber=phone;
        groupUtil.loginByCode(phone, code, loginCallback);

    }

    /**
     * Field initializers run before the constructor body, so this callback already exists when
     * loginByCode first uses it.
     */
    private final NetResultCallback loginCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isNeedReLogin, int code, String errorMsg) {
            // MutableLiveData.setValue must run on the main thread, so this callback is expected
            // to be delivered there; the true flag and the server code and message go to observers
            // unchanged.
            getLoginResult().setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, true, code, errorMsg));
        }

        @Override
        public void onSuccess(Object loginResponse) {
            // The number is written under the key "phone" in the private "grouplogin" preferences
            // file, replacing any earlier value.
            SharedPreferences sharedPreferences = AppState.getAppContext().getSharedPreferences("grouplogin",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=sharedPreferences.edit();
            editor.putString("phone",phoneNumber);
            // commit writes synchronously, so the number is saved before observers are told about
            // the success.
            editor.commit();
            // The logged-in user's nickname is set to the phone number itself.
            GroupChatManager.loginUser.setNickname(phoneNumber);
            // The success model carries only the status; observers that need the number must read
            // it from preferences or the user object.
            getLoginResult().setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }
    };

}
