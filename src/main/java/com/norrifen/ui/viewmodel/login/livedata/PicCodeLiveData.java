/*
 * Fetches an identification picture for a code and user through LoginUtil. It publishes the
 * picture as an IdentifyPicModel whose data field is the raw byte stream of the response.
 */
package com.norrifen.ui.viewmodel.login.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.IdentifyPicModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.data.LoginUtil;

import okhttp3.ResponseBody;

public class PicCodeLiveData extends LiveData<IdentifyPicModel> {
    private LoginUtil loginUtil;

    public PicCodeLiveData() {
        loginUtil = new LoginUtil();
    }

    public void fetchIdentifyPic(String code, String user) {
        loginUtil.getIdentifyPic(code, user, callback);
    }

    private final NetResultCallback callback = new NetResultCallback() {
        @Override
        public void onSuccess(Object object) {
            IdentifyPicModel model = new IdentifyPicModel();
            model.loginStatus = LoginStatusEnum.SUCCESS;
            // The object must be an OkHttp ResponseBody or this cast throws. byteStream reads the
            // body directly, so the stream can be consumed only once, and every observer of this
            // value shares that same stream.
            model.data = ((ResponseBody) object).byteStream();
            setValue(model);
        }

        @Override
        public void onFail(boolean success, int errorCode, String msg) {
        }
    };

}
