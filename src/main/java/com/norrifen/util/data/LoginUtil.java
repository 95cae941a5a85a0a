/*
 * Signs users in through the MapBar account service or WeChat, then trades that sign-in for a
 * session on the ZHNavi backend. MapBarService calls cover captcha images, SMS codes, phone
 * checks, password reset, password login, SMS quick login and registration. A MapBar token is
 * passed to loginZHByMapbar; WeChat goes loginWX → accessToken → getWXUserInfo → loginZHByWX. Both
 * third-party logins write into the shared CurrentUserHolder.userInfo, save it to userinfo.dat and
 * start the heartbeat. tryLogin later reads that file back to sign in silently, and most public
 * flows first ask personalUtil.getIsLogOff, where a result of 7 ends the flow with failure code
 * 999999999.
 */
package com.norrifen.util.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norrifen.netapi.api.MapBarService;
import com.norrifen.netapi.api.WeChatService;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.HttpStatusBean;
import com.norrifen.netapi.model.SimpleUserInfo;
import com.norrifen.netapi.model.mapbar.MapBarCheckCaptchaModel;
import com.norrifen.netapi.model.mapbar.MapBarFindPasswordCheckModel;
import com.norrifen.netapi.model.mapbar.MapBarLoginModel;
import com.norrifen.netapi.model.mapbar.MapBarQuickLoginModel;
import com.norrifen.netapi.model.mapbar.MapBarSmsModel;
import com.norrifen.netapi.model.mapbar.MapBarUserInfoModel;
import com.norrifen.netapi.model.mapbar.MapbarRegisterModel;
import com.norrifen.netapi.model.mapbar.MapbarResetPasswordModel;
import com.norrifen.netapi.model.wechat.WeChatTokenModel;
import com.norrifen.netapi.model.wechat.WeChatUserModel;
import com.norrifen.netapi.model.zh.ZHUserInfoModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.user.LocalUserInfo;
import com.norrifen.ui.bean.user.MyUserInfo;
import com.norrifen.util.Configs;
import com.norrifen.util.FileUtils;
import com.norrifen.util.HeartBeatHelper;
import com.norrifen.util.net.NetManager;

import java.io.File;

import okhttp3.ResponseBody;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginUtil {

    /**
     * Captcha purposes passed as cmd or type to the captcha calls; CAPTCHA_REGISTER holds the same
     * "register" text as SMS_REGISTER.
     */
    public static final String CAPTCHA_REGISTER = "register";
    public static final String CAPTCHA_LOGIN = "login";
    public static final String CAPTCHA_FINDPASSWORD = "findPassword";

    /**
     * SMS purposes passed as the type of getSms, so one send call serves registration, resending a
     * registration code and quick login.
     */
    public static final String SMS_REGISTER = "register";
    public static final String SMS_RESENTREGISTER = "resentRegister";
    public static final String SMS_QUICKLOGIN = "quickLogin";

    /**
     * Callback for the silent re-login started by tryLogin: on success it asks SyncUtil to sign in
     * as well, and failures are dropped, so a failed auto-login shows nothing to the user.
     */
    private NetResultCallback slientLoginCallback = new NetResultCallback() {
        @Override
        public void onSuccess(Object result) {
            SyncUtil.getInstance(). loginSilently();
        }

        @Override
        public void onFail(boolean canRetry, int code, String errorMsg) {

        }
    };

    /**
     * Gives the account log-off status that login, quickLogin, checkPicCode, checkMobile and
     * loginWX look up before they contact the sign-in services.
     */
    private PersonalUtil personalUtil = new PersonalUtil();
    //   1.  获取短信验证码（注册，重发注册，短信快速登录）getSms
    //   2.  注册  register
    //   3.  快速登录（短信）quickLogin
    //   4.  密码登录（无验证码）login
    //   5.  密码登录（验证码登录）login

    public LoginUtil() {

    }

    /**
     * 图形验证码获取
     */
    public void getIdentifyPic(String cmd, String clientNo, NetResultCallback callback) {
        // The product value comes from Configs here, while the other MapBar calls take it from the
        // caller.
        String product = Configs.getMapBarProduct();
        MapBarService.getMapBarService().getCaptcha(cmd, clientNo, product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true,getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // The raw body reaches the callback and is closed right after onSuccess
                        // returns, so a caller must read the image bytes inside onSuccess; the
                        // stream can't be used afterwards.
                        super.onNext(value);
                        if (callback != null) {
                            callback.onSuccess(value);
                        }
                        value.close();
                    }
                });
    }

    /**
     * 校验图片验证码
     */
    public void checkPicCode(String type, String identifier, String product, String verifyCode, NetResultCallback callback) {
        // The log-off lookup runs first; its failure is passed on unchanged, with the canRetry
        // flag it reported.
        personalUtil.getIsLogOff("mapbar",identifier, new NetResultCallback() {
            @Override
            public void onFail(boolean canRetry, int code, String errorMsg) {
                if (callback != null) {
                    callback.onFail(canRetry,code, errorMsg);
                }
            }
            @Override
            public void onSuccess(Object result) {
                // Result 7 marks a permanently closed account and stops the flow before any
                // captcha check. Any other result, null included, goes on to check the captcha.
                if(result!=null&&(Integer)result==7){
                    if (callback != null) {
                        callback.onFail(true, 999999999, "您的账号已永久注销");
                    }
                }else {
                    MapBarCheckCaptchaModel model = new MapBarCheckCaptchaModel();
                    model.type = type;
                    model.identifier = identifier;
                    model.product = product;
                    model.verifyCode = verifyCode;

                    MapBarService.getMapBarService().checkCaptcha(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HttpStatusBean>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (callback != null) {
                                callback.onFail(true,getErrorCode(), getErrorMsg());
                            }
                        }

                        @Override
                        public void onNext(HttpStatusBean value) {
                            super.onNext(value);
                            if (callback != null) {
                                // On success the caller gets null, so only the absence of a
                                // failure tells it the captcha was accepted.
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Asks the SMS service to send a code for one of the SMS_* purposes; the captcha field carries
     * the picture code the user typed, as the service may require one before it sends.
     */
    public void getSms(String type, String mobileNo, String product, String verifyCode, NetResultCallback callback) {
        MapBarSmsModel model = new MapBarSmsModel();
        model.type = type;
        model.mobile = mobileNo;
        model.product = product;
        model.captcha = verifyCode;

        MapBarService.getMapBarService().sendSms(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HttpStatusBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFail(true,getErrorCode(), getErrorMsg());
                }
            }

            @Override
            public void onNext(HttpStatusBean value) {
                super.onNext(value);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    /**
     * Runs the phone-number check without the log-off lookup; checkMobile calls it only after that
     * lookup.
     */
    private void checkMobileOnServer(String mobileNo, NetResultCallback callback){
        MapBarService.getMapBarService().checkMobile(mobileNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HttpStatusBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFail(true,getErrorCode(), getErrorMsg());
                }
            }
            @Override
            public void onNext(HttpStatusBean value) {
                super.onNext(value);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }
    /**
     * 检查手机号
     */
    public void checkMobile(String mobileNo, NetResultCallback callback) {
        personalUtil.getIsLogOff("mapbar",mobileNo, new NetResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // Results 1063 and "anything else" both lead to the server check; only 7
                // (permanently closed) is turned into a failure.
                if(result!=null&&(Integer)result==1063){
                    checkMobileOnServer(mobileNo,callback);
                }else if(result!=null&&(Integer)result==7){//永久注销
                    if (callback != null) {
                        callback.onFail(true, 999999999, "您的账号已永久注销");
                    }
                }else{
                    checkMobileOnServer(mobileNo,callback);
                }
            }

            @Override
            public void onFail(boolean canRetry, int code, String errorMsg) {
                if (callback != null) {
                    callback.onFail(canRetry,code, errorMsg);
                }
            }
        });

    }
    /**
     * Checks the SMS code of the find-password flow before resetPassword is called with the new
     * password.
     */
    public void checkFindPassword(String mobileNo, String smsCode, String product, NetResultCallback callback) {
        MapBarFindPasswordCheckModel model = new MapBarFindPasswordCheckModel();
        model.mobile = mobileNo;
        model.product = product;
        model.smsCode = smsCode;

        MapBarService.getMapBarService().validateFindPasswordSms(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HttpStatusBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFail(true,getErrorCode(), getErrorMsg());
                }
            }

            @Override
            public void onNext(HttpStatusBean value) {
                super.onNext(value);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });

    }

    /**
     * 重置密码
     *
     * @param identifier 用户账户
     * @param verifyCode 短信验证码
     * @param newPass    新密码
     */
    public void resetPassword(String identifier, String verifyCode, String newPass, String product, NetResultCallback callback) {
        // Sends the reset in one request; verifyCode is the SMS code checked earlier through
        // checkFindPassword.
        MapbarResetPasswordModel model = new MapbarResetPasswordModel();
        model.identifier = identifier;
        model.newPassword = newPass;
        model.product = product;
        model.verifyCode = verifyCode;

        MapBarService.getMapBarService().resetPassword(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HttpStatusBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFail(true,getErrorCode(), getErrorMsg());
                }
            }

            @Override
            public void onNext(HttpStatusBean value) {
                super.onNext(value);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });

    }

    /**
     * 自动登录
     */
    public void tryLogin() {
        // Nothing saved means nobody has signed in yet, so there is nothing to restore.
        LocalUserInfo localUserInfo = readUserInLocalMemory();
        if (localUserInfo == null) return;

        // Login age in whole days through integer division: 29 days 23 hours gives 29 and goes on,
        // while exactly 30 days gives 30 and stops. Each successful login rewrites lastLoginTime,
        // so the 30 days start again from the last login.
        long nowTime = System.currentTimeMillis();
        long lastLoginTime = localUserInfo.lastLoginTime;
        // 超过30天则不再自动登录
        if ((int) ((nowTime - lastLoginTime) / 1000 / 60 / 60 / 24) >= 30)
            return;

        MyUserInfo userInfo = localUserInfo.myUserInfo;
        // With no credential from an earlier backend login there is nothing to restore.
        if (userInfo == null || TextUtils.isEmpty(userInfo.credential))
            return;

        // The saved authMode picks the provider to replay. WeChat is replayed with null
        // userInfoJson, so the profile held by the backend is not sent again; any other mode does
        // nothing.
        if (userInfo.authMode.equals("wechat")) {
            loginZHByWX(userInfo.wechatId, userInfo.nickName, null, slientLoginCallback);
        } else if (userInfo.authMode.equals("mapbar")) {
            loginZHByMapbar(userInfo.mapBarToken, userInfo.mapbarPhone, slientLoginCallback);
        }
    }

    /**
     * 账号密码登录
     */
    public void login(String userName, String passWord, String captcha, String product, NetResultCallback callback) {
        // A fast offline check that fails with canRetry false and code 0, without trying the
        // network.
        if (!NetManager.getInstance().isConnect()) {
            if (callback != null) {
                callback.onFail(false,0, "网络异常，请检查网络后重试");
            }
            return;
        }

        personalUtil.getIsLogOff("mapbar",userName, new NetResultCallback() {
            @Override
            public void onFail(boolean canRetry, int code, String errorMsg) {
                if (callback != null) {
                    callback.onFail(canRetry,code, errorMsg);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if(result!=null&&(Integer)result==7){
                    if (callback != null) {
                        callback.onFail(true, 999999999, "您的账号已永久注销");
                    }
                }else {
                    MapBarLoginModel loginModel = new MapBarLoginModel();
                    loginModel.loginName = userName;
                    loginModel.password = passWord;
                    // useDetail = 1 is sent with every password login, and captcha may be filled
                    // when the service asked for a picture code.
                    loginModel.useDetail = 1;
                    loginModel.product = product;
                    loginModel.captcha = captcha;

                    MapBarService.getMapBarService().login(loginModel)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<MapBarUserInfoModel>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (callback != null) {
                                        callback.onFail(true,getErrorCode(), getErrorMsg());
                                    }
                                }

                                @Override
                                public void onNext(MapBarUserInfoModel value) {
                                    super.onNext(value);
                                    // The session goes on to the ZHNavi backend only when MapBar
                                    // returned data, and the user name the caller typed is kept as
                                    // the MapBar phone.
                                    if (value.getData() != null) {
                                        String token = value.getData().getToken();
                                        loginZHByMapbar(token, userName, callback);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * 快速登录
     */
    public void quickLogin(String mobileNo, String verifyCode, String product, NetResultCallback callback) {
        personalUtil.getIsLogOff("mapbar",mobileNo, new NetResultCallback() {
            @Override
            public void onFail(boolean canRetry, int code, String errorMsg) {
                if (callback != null) {
                    callback.onFail(canRetry,code, errorMsg);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if(result!=null&&(Integer)result==7){
                    if (callback != null) {
                        callback.onFail(true, 999999999, "您的账号已永久注销");
                    }
                }else {
                    MapBarQuickLoginModel model = new MapBarQuickLoginModel();
                    model.mobile = mobileNo;
                    model.smsCode = verifyCode;
                    model.product = product;

                    // Quick login swaps the mobile number plus SMS code for a MapBar token, just
                    // as password login does.
                    MapBarService.getMapBarService().quickLogin(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MapBarUserInfoModel>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (callback != null) {
                                callback.onFail(true,getErrorCode(), getErrorMsg());
                            }
                        }
                        @Override
                        public void onNext(MapBarUserInfoModel value) {
                            super.onNext(value);

                            // Without data there is no token to forward, so the chain ends here.
                            if (value.getData() == null)
                                return;

                            String token = value.getData().getToken();
                            loginZHByMapbar(token, mobileNo, callback);
                        }
                    });
                }
            }
        });
    }

    /**
     * 注册
     */
    public void register(String mobileNo, String password, String product, String verifyCode, NetResultCallback callback) {
        // Registration skips the log-off lookup the login paths make and, on success, logs the new
        // account into the backend straight away with the token it returns.
        MapbarRegisterModel model = new MapbarRegisterModel();
        model.mobile = mobileNo;
        model.password = password;
        model.product = product;
        model.smsCode = verifyCode;

        MapBarService.getMapBarService().mobileRegister(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MapBarUserInfoModel>() {
            @Override
            public void onNext(MapBarUserInfoModel value) {
                super.onNext(value);
                if (value.getData() != null) {
                    String token = value.getData().getToken();
                    loginZHByMapbar(token, mobileNo, callback);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFail(true,getErrorCode(), getErrorMsg());
                }
            }
        });
    }

    /**
     * 使用mapbar账号进行第三方登录
     *
     * @param token    mapbar登录返回的token
     * @param mobileNo 手机号
     */
    private void loginZHByMapbar(String token, String mobileNo, NetResultCallback callback) {

        // The request sign is built from the endpoint path and the same timestamp that is sent
        // with it, so the two must come from the same moment and the path must match the endpoint
        // called.
        String timesStamp = HttpUtils.getTimesStamp();
        String md5String = HttpUtils.getSign("/user/auth/thirdpartylogin", timesStamp);

        // The mobile number is the unique id for provider "mapbar", and no profile JSON is sent.
        ZHNaviService.getZHNaviService().thirdPartyLogin(Configs.getApiKey(),timesStamp,md5String,
                "mapbar", mobileNo, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZHUserInfoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            // Backend login failures are reported with canRetry false, where the
                            // MapBar steps report true.
                            callback.onFail(false,getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ZHUserInfoModel value) {
                        ZHUserInfoModel.DataBean dataBean = value.getData();
                        // When data or userInfo is missing it returns before super.onNext, the
                        // user update and the callback.
                        if (dataBean == null || dataBean.getUserInfo() == null)
                            return;

                        super.onNext(value);

                        // Changes the shared user object in place, so all code holding
                        // CurrentUserHolder.userInfo sees the new profile.
                        MyUserInfo userInfo = CurrentUserHolder.userInfo;
                        userInfo.birthday = dataBean.getUserInfo().getBirthday();
                        userInfo.email = dataBean.getUserInfo().getEmail();
                        userInfo.iconUrl = dataBean.getUserInfo().getIconUrl();
                        userInfo.nickName = dataBean.getUserInfo().getNickName();
                        userInfo.sex = dataBean.getUserInfo().getSex();

                        userInfo.mapBarToken = token;
                        userInfo.mapbarPhone = mobileNo;

                        // A different userId means another account has signed in, so the WeChat
                        // binding left from the earlier user is cleared before the new identity is
                        // stored.
                        if(userInfo.userId!=dataBean.getUserId()){
                            userInfo.wechatName ="";
                            userInfo.wechatId =  "";
                        }
                        // authMode, userId and credential are set before saving, because tryLogin
                        // needs a non-empty credential and a known authMode to replay this login.
                        userInfo.authMode = "mapbar";
                        userInfo.userId = dataBean.getUserId();
                        userInfo.credential = dataBean.getCredential();
                        // Saving stamps the current time, which restarts the 30-day window
                        // tryLogin checks.
                        saveUserInLocalMemory();

                        // 登录成功，心跳
                        HeartBeatHelper.getInstance().start();

                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                });
    }

    /**
     * 使用微信账号进行第三方登录
     *
     * @param uniqueId     微信ID
     * @param userInfoJson 传递过来的userInfoJson字符
     */
    private void loginZHByWX(String uniqueId, String nickName, String userInfoJson, NetResultCallback callback) {
        String timesStamp = HttpUtils.getTimesStamp();
        String md5String = HttpUtils.getSign("/user/auth/thirdpartylogin", timesStamp);

        // Same signed endpoint as the MapBar path, with provider "wechat" and the openid as unique
        // id; userInfoJson is null on a silent login and profile JSON on an interactive one.
        ZHNaviService.getZHNaviService().thirdPartyLogin(Configs.getApiKey(), timesStamp, md5String, "wechat", uniqueId, userInfoJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZHUserInfoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false,getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ZHUserInfoModel value) {
                        ZHUserInfoModel.DataBean dataBean = value.getData();
                        if (dataBean == null || dataBean.getUserInfo() == null)
                            return;

                        super.onNext(value);

                        MyUserInfo userInfo = CurrentUserHolder.userInfo;
                        userInfo.birthday = dataBean.getUserInfo().getBirthday();
                        userInfo.email = dataBean.getUserInfo().getEmail();
                        userInfo.iconUrl = dataBean.getUserInfo().getIconUrl();
                        userInfo.nickName = dataBean.getUserInfo().getNickName();
                        userInfo.sex = dataBean.getUserInfo().getSex();
                        // Mirror of the MapBar path: when the account changes, the MapBar token
                        // and phone of the earlier user are cleared.
                        if(userInfo.userId!=dataBean.getUserId()){
                            userInfo.mapBarToken ="";
                            userInfo.mapbarPhone =  "";
                        }
                        // wechatName comes from the nickName argument, while nickName is
                        // overwritten above with the backend's value, so the two can differ.
                        userInfo.wechatName = nickName;
                        userInfo.wechatId = uniqueId;

                        userInfo.authMode = "wechat";
                        userInfo.userId = dataBean.getUserId();
                        userInfo.credential = dataBean.getCredential();
                        saveUserInLocalMemory();

                        // 登录成功，心跳
                        HeartBeatHelper.getInstance().start();

                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                });
    }

    /**
     * 微信登录
     */
    public void loginWX(String wxAppid, String wxSecret, String code, String state
            , NetResultCallback callback) {
        // wxAppid is passed as the identifier of the log-off lookup under provider "wechat".
        personalUtil.getIsLogOff("wechat",wxAppid, new NetResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if(result!=null&&(Integer)result==1063){
                    accessToken(wxAppid, wxSecret,code,state,callback);
                }else if(result!=null&&(Integer)result==7){//永久注销
                    if (callback != null) {
                        callback.onFail(true, 999999999, "您的账号已永久注销");
                    }
                }else{
                    accessToken(wxAppid, wxSecret,code,state,callback);
                }
            }

            @Override
            public void onFail(boolean canRetry, int code, String errorMsg) {
                if (callback != null) {
                    callback.onFail(canRetry,code, errorMsg);
                }
            }
        });
    }
    /**
     * Trades the OAuth authorization code for an access token and openid using the
     * "authorization_code" grant.
     */
    private void accessToken(String wxAppid, String wxSecret,String code,String state
            , NetResultCallback callback) {
        WeChatService.getWeChatService().access_token(wxAppid, wxSecret, code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WeChatTokenModel>() {

                    @Override
                    public void onNext(WeChatTokenModel value) {
                        super.onNext(value);
                        // errcode 0 means the token came back; any other value ends the chain with
                        // the error code and message the observer holds.
                        if (value.getErrcode() == 0) {
                            getWXUserInfo(value, state, callback);
                        } else {
                            if (callback != null) {
                                callback.onFail(true,getErrorCode(), getErrorMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true,getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Gets the WeChat profile with the token and openid, then lets state choose what is done with
     * it.
     */
    private void getWXUserInfo(WeChatTokenModel value, String state, NetResultCallback callback) {

        WeChatService.getWeChatService().userinfo(value.getAccess_token(), value.getOpenid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WeChatUserModel>() {

                    @Override
                    public void onNext(WeChatUserModel value) {
                        super.onNext(value);

                        // state picks the flow: "wechat_sdk_truck_login" signs in to the backend,
                        // "wechat_sdk_truck_bind" hands the raw WeChat profile to the caller, and
                        // "wechat_sdk_truck_team" or any other value finishes without calling the
                        // callback.
                        if (state.equals("wechat_sdk_truck_login")) {
                            // 微信登录
                            SimpleUserInfo.InfoBean infoBean = wechat2UserInfo(value);
                            // The profile is sent as JSON so the backend can create or update the
                            // account from WeChat data.
                            String userInfoJson = new Gson().toJson(infoBean);
                            loginZHByWX(value.getOpenid(), value.getNickname(), userInfoJson, callback);
                        } else if (state.equals("wechat_sdk_truck_bind")) {
                            // 微信绑定
                            if (callback != null) {
                                callback.onSuccess(value);
                            }
                        } else if (state.equals("wechat_sdk_truck_team")) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true,getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Maps a WeChat profile to the backend's profile bean, and returns null for a null model.
     */
    public static SimpleUserInfo.InfoBean wechat2UserInfo(WeChatUserModel model) {
        if (model == null) return null;
        SimpleUserInfo.InfoBean infoBean = new SimpleUserInfo.InfoBean();
        // Only sex code 1 maps to "男"; any other value, 0 or 2 for example, becomes "女".
        infoBean.setSex(model.getSex() == 1 ? "男" : "女");
        infoBean.setNickName(model.getNickname());
        infoBean.setIconUrl(model.getHeadimgurl());
        // The update time is the current request timestamp as a string.
        infoBean.setUpdateTime("" + HttpUtils.getTimesStamp());

        return infoBean;
    }

    /**
     * File name of the saved session under the data directory's "userdata" folder, shared by save,
     * read and clear.
     */
    static final String USER_INFO_NAME = "userinfo.dat";

    /**
     * Keeps the whole current user, credential and tokens included, as JSON, together with the
     * time it was saved.
     */
    private void saveUserInLocalMemory() {
        // 保存本地
        Gson gson = new GsonBuilder().create();
        LocalUserInfo localUserInfo = new LocalUserInfo();
        localUserInfo.lastLoginTime = System.currentTimeMillis();
        localUserInfo.myUserInfo = CurrentUserHolder.userInfo;

        String result = gson.toJson(localUserInfo);
        FileUtils.WriteStringToFile(AppState.getDataDir() + "/userdata/" + USER_INFO_NAME, result);
    }

    /**
     * Reads the session written by saveUserInLocalMemory. Gson returns null for null or empty
     * text, which tryLogin treats as nobody signed in.
     */
    private LocalUserInfo readUserInLocalMemory() {
        String userInfoStr = FileUtils.readFileString(AppState.getDataDir() + "/userdata/" + USER_INFO_NAME);
        Gson gson = new Gson();
        LocalUserInfo localUserInfo = gson.fromJson(userInfoStr, LocalUserInfo.class);

        return localUserInfo;
    }

    /**
     * Signing out here deletes the saved session so tryLogin finds nothing, and stops the
     * heartbeat that each login starts.
     */
    public void clearUserInLocalMemory() {
        String userInfoPath = AppState.getDataDir() + "/userdata/" + USER_INFO_NAME;
        File file = new File(userInfoPath);
        if (file.exists()) file.delete();

        HeartBeatHelper.getInstance().stop();
    }
}
