/*
 * Runs a periodic check on the main handler: start posts a Runnable that calls checkTokenValid
 * every 30 seconds. checkTokenValid asks the server's sync-check endpoint, signed with the current
 * time, about the logged-in user. A response with code 1011 and the signature message becomes
 * error 10000, which sets isNeedLogin, sends message 10000 to the UI factory and stops the
 * heartbeat. stop, also called when no user is logged in, removes the pending Runnable and clears
 * myRun, which ends the rescheduling chain.
 */
package com.norrifen.util;

import android.text.TextUtils;

import common.base.app.util.BundleHelper;

import com.norrifen.netapi.api.ZHNaviInterface;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.login.TokenValidModel;
import com.norrifen.ui.bean.user.MyUserInfo;
import com.norrifen.uiapi.ZhNaviUIFactory;
import com.norrifen.util.net.NetManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HeartBeatHelper {
    final static int TIME_INTERVAL = 30;//30s

    static HeartBeatHelper g_heartbeat = null;
    public static HeartBeatHelper getInstance() {
        if (g_heartbeat == null) {
            g_heartbeat = new HeartBeatHelper();
        }
        return g_heartbeat;
    }

    private boolean isNeedLogin = false;
    public boolean isNeedLogin() {
        return isNeedLogin;
    }
    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    private Runnable myRun = null;

    /**
     * Resets the flag and cancels any earlier loop before creating a new one, so repeated calls do
     * not stack loops. The first check runs 30 seconds after start, not immediately.
     */
    public void start() {
        isNeedLogin =false;
        stop();
        myRun = new Runnable() {
            @Override
            public void run() {
                checkTokenValid(new NetResultCallback() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFail(boolean handleException, int errorCode, String errorMsg) {
                        // Only a failure with code 10000, which onNext below produces, triggers
                        // the login path; failures with any other code leave the loop running.
                        if (errorCode == 10000) {
                            isNeedLogin =true;
                            ZhNaviUIFactory.getInstance().onMsg(10000, 0, 0, null);
                            //心跳需要关闭
                            HeartBeatHelper.this.stop();
                        }
                    }
                });
                // Reschedules only while this Runnable is still myRun. If stop ran during
                // checkTokenValid, myRun is null and no next run is posted. When stop comes later
                // from the asynchronous failure, it removes the next run that was already posted.
                if (myRun == this) {
                    AppState.getMainHandler().postDelayed(this, 1000 * TIME_INTERVAL);
                }
            }
        };

        AppState.getMainHandler().postDelayed(myRun, 1000* TIME_INTERVAL);
    }

    public void stop() {
        isNeedLogin =false;
        if (myRun != null){
            AppState.getMainHandler().removeCallbacks(myRun);
            myRun = null;
        }
    }

    private void checkTokenValid(final NetResultCallback callback) {
        // A logged-out user ends the heartbeat from within the check. Because stop clears myRun
        // before run reaches its identity test, the chain ends there.
        if (!CurrentUserHolder.isLoggedIn()) {//未登陆
            stop();
            return;
        }

        //如果没网络，就不要做sync check,，否则误判
        if (!NetManager.getInstance().isConnect()) {
            return;
        }

        // The signature is built from the endpoint path and this same timestamp, so both are sent
        // together. The user id goes out as a string.
        String _time = "" + ZhDateTimeUtils.getSystemTime();
        String sign = HttpUtils.getSignUserId("/user/synccheck", _time);
        MyUserInfo myUserInfo = CurrentUserHolder.userInfo;
        ZHNaviInterface service = ZHNaviService.getZHNaviService();
        service.syncCheck(BundleHelper.newBuilder("").append(myUserInfo.userId).toString(), _time, sign, myUserInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TokenValidModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(TokenValidModel response) {
                        super.onNext(response);
                        // Only code 1011 together with that exact message counts as a failed
                        // check. Any other response, including other codes, is reported as
                        // success.
                        if (response.code == 1011 && !TextUtils.isEmpty(response.errmsg) &&
                                response.errmsg.equals("签名不通过")) {
                            if (callback != null) {
                                callback.onFail(false, 10000, "");
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    }
                });
    }





}
