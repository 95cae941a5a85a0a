/*
 * Loads a service item's picture by code and publishes a model. That model holds either the
 * response's byte stream or an error message, so observers tell the two cases apart by which field
 * is set.
 */
package com.norrifen.ui.viewmodel.search.livedata;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.driverhome.DriverHomeServicePicModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.driverHome.DriverHomeUtil;

import okhttp3.ResponseBody;

/**
 * 司机之家，服务项的图片信息
 */
public class DriverHomeServerPicLiveData extends LiveData<DriverHomeServicePicModel> {
    private  DriverHomeUtil driverHomeUtil = new DriverHomeUtil();

    public  void loadPicByCode(String code){
        driverHomeUtil.getPicByCode(code, new NetResultCallback() {
            @Override
            public void onFail(boolean isUnAuth, int code, String msg) {
                // Only a failure with a non-empty message publishes a model carrying errmsg. Any
                // other failure publishes nothing.
                if (!TextUtils.isEmpty(msg)) {
                          DriverHomeServicePicModel model = new DriverHomeServicePicModel();
                          model.setErrmsg(msg);
                        setValue(model);
                }
            }

            @Override
            public void onSuccess(Object object) {
                DriverHomeServicePicModel model = new DriverHomeServicePicModel();
                // The result is treated as an OkHttp ResponseBody, and only its stream is kept.
                // The bytes are not read here; the observer reads them from data later.
                model.data = ((ResponseBody) object).byteStream();
                setValue(model);
            }
        });
    }
}
