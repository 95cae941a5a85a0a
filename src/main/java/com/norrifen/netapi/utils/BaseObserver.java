/*
 * Observer base whose only real work is in onError. It turns an HTTP error body, or an
 * ApiException from the response converters, into errorCode and errorMsg. For one kind of token
 * failure it forces a logout on the main thread. Subclasses override the empty callbacks and read
 * the two fields after an error.
 */
package com.norrifen.netapi.utils;

import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrifen.netapi.model.HttpStatusBean;
import com.norrifen.ui.app.AppState;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

import java.io.IOException;

import okhttp3.ResponseBody;

public class BaseObserver<T> implements Observer<T> {
    /**
     * Stays 0 and empty until onError sets it; an IOException leaves both fields unchanged.
     */
    private int errorCode = 0;
    private String errorMsg = "";

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {


        if (e instanceof HttpException) {
            try {
                HttpException mHttpException = (HttpException) e;
                // The error body is parsed as the shared status shape; any failure here is caught
                // and leaves the fields with their earlier values.
                ResponseBody responseBody = mHttpException.response().errorBody();

                HttpStatusBean bean = new Gson().fromJson(responseBody.string(), HttpStatusBean.class);

                errorCode = bean.getCode();
                errorMsg = bean.getMessage();

            } catch (Exception e2) {

            }

        } else if (e instanceof IOException) {
//             |-- ConnectException 连接错误
//            |-- UnknownHostException找不到服务器
        } else if (e instanceof ApiException) {
            ApiException apiException = ((ApiException) e);
            errorCode = apiException.getErrorCode();
            errorMsg = apiException.getErrorMessage();
            //签名不通过时强制重新登录
            if(errorCode==HttpCodeConstants.CODE_TOKEN_FAIL && !TextUtils.isEmpty(errorMsg) && errorMsg.equals("\u7b7e\u540d\u4e0d\u901a\u8fc7")) {
                runOnMain(ForceLogoutTask.INSTANCE);
            }
        }
    }

    /**
     * 切换到主线程执行
     *
     * @param runnable
     */
    public void runOnMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Runs inline when already on the main thread; from any other thread it is posted to the
        // app's main handler.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            AppState.getMainHandler().post(runnable);
        }
    }
}
