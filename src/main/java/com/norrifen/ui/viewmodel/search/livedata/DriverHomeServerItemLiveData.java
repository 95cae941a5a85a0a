/*
 * Fetches the details of one service item through DriverHomeUtil and publishes the model on
 * success. On failure nothing is published, and at most a toast is shown.
 */
package com.norrifen.ui.viewmodel.search.livedata;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.driverhome.DriverHomeServiceItemModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.driverHome.DriverHomeUtil;
import com.norrifen.util.toast.ToastUtil;

/**
 * 司机之家，单个服务项详情
 */
public class DriverHomeServerItemLiveData extends LiveData<DriverHomeServiceItemModel> {
    private  DriverHomeUtil driverHomeUtil = new DriverHomeUtil();

    public  void loadServerItem(String code,int shopId){
        driverHomeUtil.getServerItem(code, shopId, new NetResultCallback() {
            @Override
            public void onFail(boolean isUnAuth, int code, String msg) {
                // A null or empty message shows no toast, so that failure gives the user no sign
                // at all.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The generic result is cast directly to the item model. Because setValue is used,
                // this callback has to arrive on the main thread.
                setValue((DriverHomeServiceItemModel) object);
            }
        });
    }
}
