package com.norrifen.netapi.utils;

public interface NetResultCallback {

    /**
     * On failure, backCode tells whether code holds a returned error code.
     */
    void onSuccess(Object result);//成功

    void onFail(boolean backCode, int code, String msg);//失败，是否返回错误码
}
