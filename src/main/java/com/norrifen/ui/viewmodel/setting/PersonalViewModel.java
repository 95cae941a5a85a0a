/*
 * Drives the personal-settings network actions through one PersonalUtil: unbinding an account,
 * uploading the profile photo and uploading user info. Each action has its own callback, which
 * turns the response into a LoginHttpModel on its own lazily created MutableLiveData. The model is
 * SUCCESS, or FAILURE with a code and message, so observers of one action never see another's
 * result. Unbinding posts START before its request, while the uploads post only the final state.
 */
package com.norrifen.ui.viewmodel.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norrifen.netapi.model.SimpleUserInfo;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.viewmodel.setting.livedata.BindListLiveData;
import com.norrifen.util.data.PersonalUtil;

import java.io.File;

public class PersonalViewModel extends ViewModel {
    private PersonalUtil personalUtil;

    private BindListLiveData bindListData;
    private MutableLiveData<LoginHttpModel> unbindResult;
    private MutableLiveData<LoginHttpModel> userInfoResult;
    private MutableLiveData<LoginHttpModel> photoResult;


    private final NetResultCallback photoCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isUnAuth, int code, String msg) {
            // A failure carries the server's code and message. The second constructor argument is
            // always true here, and the isUnAuth flag is not passed on.
            getPhotoResult().setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, true, code, msg));
        }

        @Override
        public void onSuccess(Object object) {
            // The success payload is dropped, so observers learn only that the upload succeeded.
            getPhotoResult().setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }
    };

    private final NetResultCallback userInfoCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isUnAuth, int code, String msg) {
            getUserInfoResult().setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, true, code, msg));
        }

        @Override
        public void onSuccess(Object object) {
            getUserInfoResult().setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }
    };

    /**
     * Both unbind methods share this callback, so the result does not say which account was
     * unbound. Observers have to track which request they made.
     */
    private final NetResultCallback unbindCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isUnAuth, int code, String msg) {
            getUnbindResult().setValue(new LoginHttpModel(LoginStatusEnum.FAILURE, true, code, msg));
        }

        @Override
        public void onSuccess(Object object) {
            getUnbindResult().setValue(new LoginHttpModel(LoginStatusEnum.SUCCESS));
        }
    };

    /**
     * The util is created once per ViewModel and serves all three actions.
     */
    public PersonalViewModel() {
        personalUtil = new PersonalUtil();
    }

    public BindListLiveData getBindListData() {
        if (bindListData == null) {
            bindListData = new BindListLiveData();
        }
        return bindListData;
    }

    public MutableLiveData<LoginHttpModel> getUnbindResult() {
        if (unbindResult == null) {
            unbindResult = new MutableLiveData<>();
        }
        return unbindResult;
    }

    public MutableLiveData<LoginHttpModel> getUserInfoResult() {
        if (userInfoResult == null) {
            userInfoResult = new MutableLiveData<>();
        }
        return userInfoResult;
    }

    public MutableLiveData<LoginHttpModel> getPhotoResult() {
        if (photoResult == null) {
            photoResult = new MutableLiveData<>();
        }
        return photoResult;
    }

    public void unbindMapbar() {
        // START is posted synchronously before the request so observers can show progress.
        // unbindCallback later replaces it with SUCCESS or FAILURE.
        getUnbindResult().setValue(new LoginHttpModel(LoginStatusEnum.START));
        personalUtil.unBind("mapbar", unbindCallback);
    }

    public void unbindWechat() {
        getUnbindResult().setValue(new LoginHttpModel(LoginStatusEnum.START));
        personalUtil.unBind("wechat", unbindCallback);
    }

    /**
     * Unlike unbinding, no START is posted here, so observers see only the final state.
     */
    public void uploadProfilePhoto(File file) {
        personalUtil.uploadProfilePhoto(file, photoCallback);
    }

    public void uploadUserInfo(SimpleUserInfo.InfoBean infoBean) {
        personalUtil.uploadUserInfo(infoBean, userInfoCallback);
    }
}
