/*
 * Fetches the policy document from ZHNaviService using two fixed identifier strings and delivers
 * the PolicyBean on the Android main thread to an optional callback.
 */
package com.norrifen.util.data;

import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.PolicyBean;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.NetResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class PolicyUtil {
    /**
     * No timestamp or signature is computed for this request; failures go to onFail with
     * BaseObserver's code and message, and a null callback silently drops the result.
     */
    public void getPolicy(NetResultCallback netResultCallback){
        ZHNaviService.getZHNaviService().getPolicy("T304_FDHCTSJDH","Truck_AlexHold")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PolicyBean>() {
                    @Override
                    public void onNext(@NonNull PolicyBean policyBean) {
                        super.onNext(policyBean);
                        if(netResultCallback != null){
                            netResultCallback.onSuccess(policyBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(netResultCallback != null){
                            netResultCallback.onFail(false,getErrorCode(),getErrorMsg());
                        }
                    }
                });
    }
}
