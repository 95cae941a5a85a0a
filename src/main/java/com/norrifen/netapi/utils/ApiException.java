/*
 * Unchecked exception carrying a server error code and message. The response converters throw it
 * on a failed status, and BaseObserver reads both values back.
 */
package com.norrifen.netapi.utils;

/**
 *  服务器返回数据的时候，根据errno和errmsg 自定义的 异常处理类
 */
public class ApiException extends RuntimeException {
    /**
     * 服务器返回的错误码
     */
    private int mErrorCode;
    /**
     * 服务器返回的错误信息
     */
    private String mErrorMessage;

    public ApiException(int mErrorCode, String mErrorMessage) {
        super(mErrorMessage);
        this.mErrorCode = mErrorCode;
        this.mErrorMessage = mErrorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
