/*
 * Loads the list of bound accounts through PersonalUtil.getBindList and publishes it to observers;
 * requestBindList and onActive both start the same request and share one callback.
 */
package com.norrifen.ui.viewmodel.setting.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.zh.ZHBindListModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.data.PersonalUtil;

import java.util.List;

/**
 * 账号绑定列表
 */
public class BindListLiveData extends LiveData<List<ZHBindListModel.AuthListBean>> {

    public void requestBindList() {
        PersonalUtil personalUtil = new PersonalUtil();
        personalUtil.getBindList(resultCallback);
    }

    private NetResultCallback resultCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean isTimeOut, int errorCode, String errorMsg) {
            // Failure publishes null, so observers must handle a null list.
            setValue(null);
        }

        @Override
        public void onSuccess(Object result) {
            ZHBindListModel zhBindListModel = (ZHBindListModel) result;
            setValue(zhBindListModel.getAuthList());
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        // onActive fires each time active observers go from none to some, so the list is fetched
        // again whenever a screen returns.
        PersonalUtil personalUtil = new PersonalUtil();
        personalUtil.getBindList(resultCallback);
    }
}
