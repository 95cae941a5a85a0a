package com.norrifen.netapi.utils;

/**
 * Callback whose failure is split into fail and error paths, each given a code and message.
 */
public interface TeamNetResultCallback {
    void onSuccess(Object result);//成功

    void onFail(int code, String msg);//失败
    void onError(int code, String msg);

}
