/*
 * Wraps two backend requests for driver-home data, each subscribed on the io scheduler with
 * results delivered on the Android main thread and passed to an optional NetResultCallback.
 * getPicByCode passes any emitted response body to onSuccess, while getServerItem chooses success
 * or failure from the model's code string. On a stream error, both methods report onFail with
 * BaseObserver's getErrorCode and getErrorMsg after BaseObserver's own onError has run.
 */
package com.norrifen.util.driverHome;

import com.norrifen.netapi.api.ZHBackService;
import com.norrifen.netapi.model.driverhome.DriverHomeServiceItemModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.NetResultCallback;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;

public class DriverHomeUtil {

    /**
     * The raw ResponseBody is handed to the callback as is, so reading and closing it is up to the
     * callback.
     */
    public void getPicByCode(String code, NetResultCallback callback) {
        ZHBackService.getZHNaviService()
                .getPicByCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        // getErrorCode and getErrorMsg are read only after super.onError(e) has
                        // run, so the base observer's handling comes first.
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        // A null callback is allowed; the request still runs and its result is
                        // dropped.
                        if (callback != null) {
                            callback.onSuccess(responseBody);
                        }
                    }
                });
    }

    /**
     * code and mn are forwarded unchanged to the service's getServerItem request.
     */
    public void getServerItem(String code, int mn, NetResultCallback callback) {
        ZHBackService.getZHNaviService()
                .getServerItem(code, mn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DriverHomeServiceItemModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(DriverHomeServiceItemModel item) {
                        super.onNext(item);
                        // Only code "0" counts as success and "1063" as failure; any other code
                        // ends with no callback call at all, so a caller waiting on one of the two
                        // will not hear back.
                        if (item.getCode().equals("0")) {
                            if (callback != null) {
                                callback.onSuccess(item);
                            }
                        } else if (item.getCode().equals("1063")) {
                            if (callback != null) {
                                callback.onFail(true, getErrorCode(), getErrorMsg());
                            }
                        }
                    }
                });
    }

}
