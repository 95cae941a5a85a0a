/*
 * Fetches a picture-code image for a phone number via GroupUtil.getIdentifyPic and publishes it as
 * an IdentifyPicModel whose data is the response body's byte stream.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.IdentifyPicModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.util.group.GroupUtil;

import okhttp3.ResponseBody;

public class TeamPicCodeLiveData extends LiveData<IdentifyPicModel> {
    private GroupUtil groupUtil;
    private final NetResultCallback callback = new NetResultCallback() {

        @Override
        public void onSuccess(Object object) {
            IdentifyPicModel result = new IdentifyPicModel();
            result.loginStatus = LoginStatusEnum.SUCCESS;
            // The success payload must be an okhttp ResponseBody or the cast throws. Observers
            // read the image from this stream.
            result.data = ((ResponseBody) object).byteStream();
            setValue(result);
        }

        // A failure sets no value, so observers keep whatever value they had.
        @Override
        public void onFail(boolean isLoginFail, int statusCode, String exception) {

        }
    };

    public TeamPicCodeLiveData() {
        groupUtil = new GroupUtil();
    }

    public void loadIdentifyPic(String phone, String string) {
        groupUtil.getIdentifyPic(phone, string, callback);
    }
}
