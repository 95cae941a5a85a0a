/*
 * Asks PersonalUtil.getBindStatus whether the given username and password are bound, and publishes
 * a BindStatusModel whose isSuccess says whether the query completed and whose isBind carries the
 * answer.
 */
package com.norrifen.ui.viewmodel.setting.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.zh.ZHBindModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.bean.login.BindStatusModel;
import com.norrifen.util.data.PersonalUtil;

/**
 * 查询绑定状态
 */
public class BindStatusLiveData extends LiveData<BindStatusModel> {

    public void queryBindStatus(String username, String password) {
        PersonalUtil personalUtil = new PersonalUtil();
        personalUtil.getBindStatus(username, password, resultCallback);
    }

    private final NetResultCallback resultCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isTimeOut, int errorCode, String errorMsg) {
            // On failure only isSuccess is set, to false; isBind is not assigned here, so
            // observers should check isSuccess before reading it.
            BindStatusModel errorModel = new BindStatusModel();
            errorModel.isSuccess = false;
            setValue(errorModel);
        }

        @Override
        public void onSuccess(Object result) {
            ZHBindModel bind = (ZHBindModel) result;
            // Both branches build the same model with isSuccess true and differ only in isBind,
            // which ends up equal to bind.isBind().
            if (bind.isBind()) {
                BindStatusModel successModel = new BindStatusModel();
                successModel.isSuccess = true;
                successModel.isBind = true;
                setValue(successModel);
            } else {
                BindStatusModel successModel = new BindStatusModel();
                successModel.isSuccess = true;
                successModel.isBind = false;
                setValue(successModel);
            }
        }
    };
}
