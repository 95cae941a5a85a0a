/*
 * Wraps the group-navigation and sign-on HTTP API. Each public method fills an InputBodyModel or a
 * set of query values, stamps it with a yyyyMMddHHmmss timestamp, signs it through SignManager,
 * and sends it through GroupService or GroupChatService as an RxJava call that runs on the IO
 * scheduler and reports back on the Android main thread. Results reach callers through
 * NetResultCallback (login, captcha and SMS calls) or TeamNetResultCallback (group, location and
 * voice calls), usually with null data. Shared state lives in GroupChatManager: its static
 * loginUser supplies the user id and token for most calls after login, and successful login,
 * create, join, update, user-refresh and search replies update the cached user or the current
 * group. The "grouplogin" SharedPreferences file holds phone, openId and token; setZlUserModel
 * writes the last two, and tryGroupLogin reads phone and token back to refresh the session.
 */
package com.norrifen.util.group;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.ellaza.sign.SignManager;
import com.norrifen.netapi.api.GroupChatService;
import com.norrifen.netapi.api.GroupInterface;
import com.norrifen.netapi.api.GroupService;
import com.norrifen.netapi.model.HttpStatusBean;
import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.model.group.GroupGroupModel;
import com.norrifen.netapi.model.group.GroupMessageModel;
import com.norrifen.netapi.model.group.GroupUpdateUserInfoModel;
import com.norrifen.netapi.model.group.GroupZLUserModel;
import com.norrifen.netapi.model.group.InputBodyModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.app.AppState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds no instance fields, so every call builds its request from scratch and one instance can
 * serve any number of calls.
 */
public class GroupUtil {

    /**
     * These captcha type strings match the values listed in the checkPicCode doc comment, and the
     * SMS ones below match the getSms list; GROUP_CAPTCHA_REGISTER and GROUP_SMS_REGISTER hold the
     * same text.
     */
    public static final String GROUP_CAPTCHA_LOGIN="login"; // 登录
    public static final String GROUP_CAPTCHA_REGISTER="register"; // 注册
    public static final String GROUP_CAPTCHA_FINDPASSWORD="findPassword";//找回密码
    public static final String GROUP_SMS_QUICKLOGIN="quickLogin";//快速登录
    public static final String GROUP_SMS_REGISTER="register";//注册
    public static final String GROUP_SMS_RESENTREGISTER="resentRegister";//重新发送注册验证码

    private static  int terminalType=3;
    // 内部存储，用户信息文件名
    static final String GROUP_USER_INFO_NAME = "groupuserinfo.dat";

    /**
     * 账号密码登录
     * @param loginName
     * @param password
     * @param callback
     */
    public void login(String loginName, String password, final NetResultCallback callback){
        // The service is fetched on each call rather than kept in a field.
        GroupInterface groupService =  GroupService.getGroupService();
        InputBodyModel inputBodyModel=new InputBodyModel();

        // The login name and password go into the body as given and are covered by the signed
        // JSON.
        inputBodyModel.setLoginName(loginName);

        inputBodyModel.setPassword(password);
        // Every sign-on call in this class sends GroupConfigs.product, either in the body or in
        // the captcha query; the group and voice calls do not.
        inputBodyModel.setProduct(GroupConfigs.product);
        // One timestamp is taken and passed both to the signer and to the request, so the two
        // always agree; calling getTimeStamp twice could straddle a second boundary and give
        // different values.
        String timeStamp = getTimeStamp();
        // This url is used only for signing; the request itself goes out through
        // groupService.login.
        String url = GroupConfigs.BASE_IP+"ssoapi/user/login";
        // The body must be complete before this line, because the signature is computed from its
        // JSON; a field set afterwards would be sent but not signed.
        String sign = postSign(url, timeStamp,inputBodyModel);

        // subscribeOn runs the HTTP call on the IO scheduler, and observeOn delivers onNext and
        // onError on the Android main thread, so callbacks and the GroupChatManager updates below
        // run on the UI thread.
        groupService
                .login(inputBodyModel,timeStamp,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupZLUserModel>() {
                               @Override
                               public void onError(Throwable e) {
                                   // super.onError runs first, and the code and message read after
                                   // it come from BaseObserver; true as the first onFail argument,
                                   // which tryGroupLogin's callback names isNetError, separates
                                   // this path from a server rejection in onNext, which passes
                                   // false.
                                   super.onError(e);
                                   if (callback != null){
                                       callback.onFail(true,getErrorCode(),getErrorMsg());
                                   }
                               }

                               @Override
                               public void onNext(GroupZLUserModel response) {
                                   super.onNext(response);
                                   // A response that is null or carries any code other than 200
                                   // is reported through onFail.
                                   if(response != null && response.getCode() == 200){
                                       // 用户信息分别缓存到内存，和文件
                                       setZlUserModel(response);

                                       // onSuccess carries no data; callers read the logged-in
                                       // user from GroupChatManager after setZlUserModel has
                                       // stored it.
                                       if(callback != null){
                                           callback.onSuccess(null);
                                       }
                                   }else if(callback != null){
                                       // For a null response the code and message fall back to
                                       // what BaseObserver holds; otherwise the server's own code
                                       // and message are passed on unchanged.
                                       callback.onFail(false, response != null ? response.getCode() : getErrorCode(), response != null ? response.getMessage() : getErrorMsg());
                                   }
                               }
                           }
                );
    }

    /**
     * 快捷登录
     * @param mobMobile
     * @param mobSms_code
     * @param callback
     */
    public void loginByCode(String mobMobile, String mobSms_code, final NetResultCallback callback){
        // Same flow as login, but the body carries the mobile number and SMS code in place of a
        // login name and password.
        GroupInterface groupService =  GroupService.getGroupService();
        InputBodyModel inputBodyModel=new InputBodyModel();
        inputBodyModel.setMobile(mobMobile);
        inputBodyModel.setSmsCode(mobSms_code);
        inputBodyModel.setProduct(GroupConfigs.product);
        String timeStamp = getTimeStamp();

        // Signed against the quickLogin path, the endpoint that quickLogin on the service posts
        // to.
        String url = GroupConfigs.BASE_IP+"ssoapi/user/quickLogin";
        String sign = postSign(url, timeStamp,inputBodyModel);

        groupService
                .quickLogin(inputBodyModel,timeStamp,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupZLUserModel>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null){
                                       callback.onFail(true,getErrorCode(),getErrorMsg());
                                   }
                               }

                               @Override
                               public void onNext(GroupZLUserModel response) {
                                   super.onNext(response);
                                   // Only code 200 counts as success; the user is then cached
                                   // exactly as after a password login.
                                   if(response != null && response.getCode() == 200){
                                       // 用户信息分别缓存到内存，和文件
                                       setZlUserModel(response);

                                       if(callback != null){
                                           callback.onSuccess(null);
                                       }
                                   }else if(callback != null){
                                       callback.onFail(false, response != null ? response.getCode() : getErrorCode(), response != null ? response.getMessage() : getErrorMsg());
                                   }
                               }
                           }
                );
    }


    /**
     * 缓存登录用户信息
     */
    public void setZlUserModel(GroupZLUserModel groupZLUserModel){
        // 用户信息缓存到内存
        GroupChatManager.getInstance().setLoginUser(groupZLUserModel);

        // 用户信息缓存到文件。保存登录状态
        SharedPreferences sharedPreferences = AppState.getAppContext().getSharedPreferences("grouplogin", Context.MODE_PRIVATE);
        // Reads the phone with an empty default; this class only reads the phone key and never
        // writes it, so with nothing stored the nickname becomes an empty string.
        String phoneNum = sharedPreferences.getString("phone", "");
        // cacheUser is GroupChatManager.loginUser read after setLoginUser has run; its nickname is
        // overwritten with the stored phone, and updateUserInfo later sends that nickname as the
        // user name when it is not empty.
        GroupZLUserModel.DataBean cacheUser = GroupChatManager.loginUser;
        cacheUser.setNickname(phoneNum);

        // A second getSharedPreferences call with the same name; Android returns one shared
        // preferences object per name within a process, so this editor writes to the file read
        // above.
        SharedPreferences.Editor editor = AppState.getAppContext().getSharedPreferences("grouplogin", Context.MODE_PRIVATE).edit();
        // openId stores the user id from the reply data, next to the token that tryGroupLogin
        // reads back on its next run.
        editor.putString("openId",groupZLUserModel.getData().getUserId()); // 用户账号
        editor.putString("token",groupZLUserModel.getData().getToken());
        // commit() writes synchronously. Its boolean result is not checked. tryGroupLogin reads
        // the token stored here.
        editor.commit();
    }

    /**
     * 请求更新token，不需要读取
     * @param loginName  手机号
     * @param token
     * @param callback
     */
    public void updateToken(String loginName, String token, final NetResultCallback callback){
        // Refreshes the session from a login name and a stored token; on code 200 the fresh reply
        // replaces the cached user and the stored token through setZlUserModel, just as a login
        // does.
        GroupInterface groupService =  GroupService.getGroupService();
        InputBodyModel inputBodyModel=new InputBodyModel();
        inputBodyModel.setLoginName(loginName);
        inputBodyModel.setToken(token);
        inputBodyModel.setProduct(GroupConfigs.product);
        String timeStamp = getTimeStamp();

        // Signed like the other sign-on POST calls, against the refreshToken path, with the old
        // token carried inside the signed body.
        String url = GroupConfigs.BASE_IP+"ssoapi/user/refreshToken";
        String sign = postSign(url, timeStamp,inputBodyModel);

        groupService
                .refreshToken(inputBodyModel,timeStamp,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupZLUserModel>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null){
                                       callback.onFail(true,getErrorCode(),getErrorMsg());
                                   }
                               }

                               @Override
                               public void onNext(GroupZLUserModel response) {
                                   super.onNext(response);
                                   if(response != null && response.getCode() == 200){

                                       // 用户信息分别缓存到内存，和文件
                                       setZlUserModel(response);

                                       if(callback != null){
                                           callback.onSuccess(null);
                                       }
                                   }
                               }
                           }
                );
    }
    /**
     * 获取时间戳
     * @return
     */
    public String getTimeStamp(){
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe; it
        // formats in the device's default time zone and yields 14 digits: four for the year, then
        // two each for month, day, 24-hour hour, minute and second.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(new java.util.Date());
    }

    // GET请求签名，url与参数串拼接后加签
    public String getSign(String url, String signUrl, String timestamp){
        // 获取当前token
        String token = GroupChatManager.loginUser.getToken();
        // Signs GET-style calls: base url and query are joined, e.g. BASE_IP +
        // "navi/group/groupuser/quit" + "?groupId=g1&userId=u1", and signed with the current login
        // token, apiKey, the fixed "1.0" and "deviceKey" values, the timestamp and signAlias. The
        // token is read at call time, so the signature uses whatever token loginUser holds when
        // the request is built.
        return SignManager.getInstance().getGroupJson(url + signUrl, token, GroupConfigs.apiKey, "1.0"
                , "deviceKey", timestamp, GroupConfigs.signAlias);
    }

    public String postSign(String url, String timestamp,InputBodyModel inputBodyModel){
        String jsonStr = new GsonBuilder().disableHtmlEscaping().create().toJson(inputBodyModel);
        // The POST signer gets the url and the JSON text plus the same key, fixed values,
        // timestamp and alias as the GET signer; unlike getSign, no login token is passed here.
        return SignManager.getInstance().postGroupSign(url, jsonStr,""
                , GroupConfigs.apiKey, "1.0"
                , "deviceKey", timestamp, GroupConfigs.signAlias);
    }

    public String getCaptchSign(String url, String timestamp){
        // Captcha requests are signed from the complete url, query included, with neither a token
        // nor a body.
        return SignManager.getInstance().getGroupSignRlt( url, GroupConfigs.apiKey, "1.0"
                , "deviceKey", timestamp, GroupConfigs.signAlias);
    }
    /**
     * 获取图形验证码
     * @param callback
     */
    public void getIdentifyPic(String type, String identifier, final NetResultCallback callback){
        String timeStamp = getTimeStamp();
        // The signed url repeats the three values that getCaptcha also receives as separate
        // arguments, in the order type, identifier, product; e.g. type "login" and identifier
        // "abc" give "...getCaptcha?type=login&identifier=abc&product=" followed by the product.
        String url = GroupConfigs.BASE_IP+"ssoapi/user/getCaptcha?type="+type+"&identifier="+identifier+"&product="+ GroupConfigs.product;
        String sign = getCaptchSign(url, timeStamp);

        // The service call happens only after the signature exists, because the sign is one of its
        // arguments.
        GroupInterface groupService =  GroupService.getGroupService();
        groupService.getCaptcha
                (type,identifier,
                         GroupConfigs.product,timeStamp,sign)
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
                               public void onNext(ResponseBody response) {
                                   super.onNext(response);
                                   // The callback gets the raw ResponseBody, which is closed as
                                   // soon as onSuccess returns, so the image bytes must be read
                                   // inside onSuccess; a body kept for later will already be
                                   // closed.
                                   if (callback != null) {
                                       callback.onSuccess(response);
                                   }
                                   // Closing after the callback releases the response whether or
                                   // not a callback was given.
                                   response.close();
                               }
                           }
                );
    }
    /**
     * 发送短信验证码
     * type 类型：
     * 注册短信：register
     * 登录短信：quickLogin
     * 重新发送注册短信：resentRegister
     * identifier 手机号
     * captcha 图形验证码
     */
    public void getSms(String type, String identifier, String captcha, final NetResultCallback callback){
        // The phone number goes into the mobile field, and the graphic captcha text travels in the
        // same body.
        GroupInterface groupService =  GroupService.getGroupService();
        InputBodyModel body = new InputBodyModel();
        body.setType(type);
        body.setMobile(identifier);
        body.setProduct(GroupConfigs.product);
        body.setCaptcha(captcha);

        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"ssoapi/user/sendSms";
        String sign = postSign(url, timeStamp, body);

        // Signed with the POST rule, because the body is sent as JSON.
        groupService.sendSms
                (body, timeStamp,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HttpStatusBean>() {

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       callback.onFail(true,getErrorCode(), getErrorMsg());
                                   }
                               }

                               @Override
                               public void onNext(HttpStatusBean response) {
                                   super.onNext(response);
                                   // Success here means a reply arrived; the callback gets null
                                   // data and no server code.
                                   if (callback != null) {
                                       callback.onSuccess(null);
                                   }
                               }
                           }
                );
    }

    /**
     * 校验图形验证码
     * 验证码标识：
     * 登录：login
     * 注册：register
     * @param type
     * @param identifier
     * @param captcha
     * @param callback
     */
    public void checkPicCode(String type, String identifier, String captcha, final NetResultCallback callback){
        // Unlike getSms, the phone or account goes into the identifier field and the captcha text
        // into verifyCode.
        GroupInterface groupService =  GroupService.getGroupService();
        InputBodyModel body = new InputBodyModel();
        body.setType(type);
        body.setIdentifier(identifier);
        body.setProduct(GroupConfigs.product);
        // All four fields are set before signing, so the signed JSON and the sent body hold the
        // same values.
        body.setVerifyCode(captcha);

        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"ssoapi/user/checkCaptcha";
        String sign = postSign(url, timeStamp, body);

        groupService.checkCaptcha
                (body, timeStamp,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HttpStatusBean>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       callback.onFail(false,getErrorCode(), getErrorMsg());
                                   }
                               }

                               @Override
                               public void onNext(HttpStatusBean response) {
                                   super.onNext(response);
                                   if (callback != null) {
                                       callback.onSuccess(null);
                                   }
                               }
                           }
                );
    }

    /**
     createGroup
    创建车队

    参数说明：
    GroupName 群组名称
    DestName 目的地名称
    DestAddress 目的地地址
    Lon 目的地经度
    Lat 目的地纬度

     */
    public void createGroup(String destName, String destAddress, String groupName, String lat, String lon, final TeamNetResultCallback callback){
        InputBodyModel body = new InputBodyModel();
        if(destName.isEmpty()){
            body.setDestAddress(destAddress);
        }else{
            body.setDestAddress(destName);
        }
        body.setDestName(destAddress);
        body.setGroupName(groupName);
        body.setLat(lat);
        body.setLon(lon);
        // loginUser must already hold a user id and token, which a prior login or token refresh
        // puts there; the group calls read both from it rather than from preferences.
        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        body.setUserId(user.getUserId());

        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"navi/group/group/create";
        String sign = postSign(url, timeStamp, body);
        // The token travels as its own service argument; postSign did not use it.
        String token = user.getToken();

        // The group calls obtain GroupService inline; only the voice upload and download go
        // through GroupChatService.
        GroupService.getGroupService().createGroup
                (body, timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupGroupModel>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       // Codes 700, 611 and 602 go to onError, the same channel
                                       // that non-200 replies use in onNext; every other code goes
                                       // to onFail.
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }

                                   }
                               }

                               @Override
                               public void onNext(GroupGroupModel response) {
                                   super.onNext(response);
                                   if (response != null && response.getCode() == 200) {
                                       // The returned group becomes the current group only when
                                       // data is present; the callback gets null in both cases, so
                                       // callers read the group from GroupChatManager.
                                       if(response.getData() != null){
                                           GroupChatManager.getInstance().setCurrentGroup(response.getData());
                                       }

                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           // A reply other than 200 hands the server's own code
                                           // and message to onError.
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
     join
    加入车队

    参数说明：
    GroupCode  String	M 	群组ID
    UserId  String	M  用户ID

     */
    public void join(String code, String lat, String lon, final TeamNetResultCallback callback){
        InputBodyModel body = new InputBodyModel();
        // The terminal type comes from GroupConfigs.TERMIANALTYPE.
        body.setTerminalType(GroupConfigs.TERMIANALTYPE);

        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        body.setUserId(user.getUserId());
        // The group is addressed by its code here, whereas updateGroup, quit and dissolveGroup use
        // the group id.
        body.setGroupCode(code);
        body.setLon(lon);
        body.setLat(lat);
        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"navi/group/groupuser/join";
        String sign = postSign(url, timeStamp, body);
        String token = user.getToken();

        GroupService.getGroupService().join
                (body, timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupGroupModel>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(GroupGroupModel response) {
                                   super.onNext(response);
                                   if (response != null && response.getCode() == 200) {
                                       if(response.getData() != null){
                                           // A successful join makes the joined group current,
                                           // exactly as createGroup does.
                                           GroupChatManager.getInstance().setCurrentGroup(response.getData());
                                       }

                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
     updateUserInfo
    刷新用户信息
    参数说明：
    UserId  String	M 用户ID

     */
    public void updateUserInfo(final TeamNetResultCallback callback){
        InputBodyModel body = new InputBodyModel();
        body.setTerminalType(GroupConfigs.TERMIANALTYPE);

        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        body.setUserId(user.getUserId());
        String nickName = user.getNickname();
        String name = GroupChatManager.getInstance().getCurrentUserName();
        // TextUtils.isEmpty treats null and "" alike, so the name falls back to getCurrentUserName
        // whenever the nickname is null or empty; after setZlUserModel stores a phone, that phone
        // is what gets sent.
        body.setUserName(TextUtils.isEmpty(nickName)?name:nickName);
        body.setUserImg(GroupChatManager.getInstance().getGroupId());
        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"navi/group/user/update";
        String sign = postSign(url, timeStamp, body);
        String token = user.getToken();

        // userUpdate replies with a GroupUpdateUserInfoModel, which carries a list of groups
        // rather than one group.
        GroupService.getGroupService().userUpdate
                (body, timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupUpdateUserInfoModel>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(GroupUpdateUserInfoModel response) {
                                   super.onNext(response);
                                   if (response != null && response.getCode() == 200) {
                                       if(response.getData() != null){
                                           // Only the first entry of groupList becomes current: a
                                           // list of two groups makes element 0 current and
                                           // ignores element 1, and a null or empty list leaves
                                           // the current group as it was.
                                           if(response.getData().getGroupList() != null && response.getData().getGroupList().size()>0){
                                               GroupChatManager.getInstance().setCurrentGroup(response.getData().getGroupList().get(0));
                                           }
                                       }

                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
     updateGroup
    修改车队信息
    参数说明：
    GroupId	String 	M 群组ID
    UserId	String 	M 用户ID

     */
    public void updateGroup(String groupId, String destName, String destAddress, String groupName, String lat, String lon, final TeamNetResultCallback callback){
        InputBodyModel body = new InputBodyModel();
        // Addressed by groupId; the rest of the body is built the same way as in createGroup.
        body.setGroupId(groupId);
        if(destName.isEmpty()){
            body.setDestAddress(destAddress);
        }else{
            body.setDestAddress(destName);
        }
        body.setDestName(destAddress);
        body.setGroupName(groupName);
        body.setLat(lat);
        body.setLon(lon);
        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        body.setUserId(user.getUserId());
        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"navi/group/group/update";
        String sign = postSign(url, timeStamp, body);
        String token = user.getToken();

        GroupService.getGroupService().update
                (body, timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupGroupModel>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(GroupGroupModel response) {
                                   super.onNext(response);
                                   if (response != null && response.getCode() == 200) {
                                       GroupChatManager.getInstance().setCurrentGroup(response.getData());

                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
    quit
    退出车队

    参数说明：
    GroupId  String	M 群组ID
    UserId  String	M  用户ID


     */
    public void quit(String groupId, final TeamNetResultCallback callback){
        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        String userId = user.getUserId();

        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"navi/group/groupuser/quit";
        // The query is built as groupId then userId; the signature covers this exact text, so the
        // order and spelling here are part of what is signed.
        String signUrl = "?groupId="+groupId+"&userId="+userId;
        String sign = getSign(url, signUrl, timeStamp);
        String token = user.getToken();

        // Both ids also go to the service as separate arguments, while the signature covers them
        // as one query string.
        GroupService.getGroupService().quit
                (groupId, userId,timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HttpStatusBean>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(HttpStatusBean response) {
                                   super.onNext(response);
                                   // Leaving a group does not clear the current group here, unlike
                                   // dissolveGroup.
                                   if (response != null && response.getCode() == 200) {
                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
    dissolveGroup
    解散车队

    参数说明：
    GroupId  String	M 群组ID
    UserId  String	M  用户ID


    接口签名使用GET规则
     */
    public void dissolveGroup(String groupId, final TeamNetResultCallback callback){

        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        String userId = user.getUserId();

        String timeStamp = getTimeStamp();

        String url = GroupConfigs.BASE_IP+"navi/group/group/dissolve";
        // Same GET signing rule as quit, noted in the doc comment above, with the same
        // groupId-then-userId order.
        String signUrl = "?groupId="+groupId+"&userId="+userId;
        String sign = getSign(url, signUrl, timeStamp);
        String token = user.getToken();

        GroupService.getGroupService().dissolveGroup
                (groupId, userId,timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HttpStatusBean>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(HttpStatusBean response) {
                                   super.onNext(response);
                                   if (response != null && response.getCode() == 200) {
                                       // The current group is cleared before the callback runs, so
                                       // the callback already sees no current group.
                                       GroupChatManager.getInstance().clearGroup();
                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
    removeMember
    群主移除成员
     */
    public void removeMember(String groupId, String[] userIds, final TeamNetResultCallback callback){
        InputBodyModel body = new InputBodyModel();
        body.setGroupId(groupId);
        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        body.setUserId(user.getUserId());
        // userIds becomes the memberIds array in the JSON body, while userId is the logged-in user
        // who makes the request.
        body.setMemberIds(userIds);

        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"navi/group/groupuser/remove";
        String sign = postSign(url, timeStamp, body);
        String token = user.getToken();

        GroupService.getGroupService().removeMember
                (body, timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HttpStatusBean>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(HttpStatusBean response) {
                                   super.onNext(response);
                                   // The current group is not touched on success; a fresh group
                                   // state would have to come from another call such as
                                   // searchTrip.
                                   if (response != null && response.getCode() == 200) {
                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
     *
    sendLocationData
    上传当前位置和导航数据
    参数说明：
    GroupId 车队ID
    VehiclePosition 当前位置
    VehicleSpeed 当前车速
    NaviStatus 导航状态
    SurplusDistance 剩余距离
    SurplusTime 剩余时间
    IsOver 是否导航结束
     */
    public void sendLocationData(String groupId,
                                 int code,
                                 int is_over,
                                 String vehiclePosition,
                                 String vehicleSpeed,
                                 int naviStatus,
                                 String surplusDistance,
                                 String surplusTime,
                                 final TeamNetResultCallback callback){
        InputBodyModel body = new InputBodyModel();
        body.setTerminalType(GroupConfigs.TERMIANALTYPE);
        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        body.setUserId(user.getUserId());
        // The int code is turned into the group code string, e.g. 1024 becomes "1024".
        body.setGroupCode(""+code);
        body.setGroupId(groupId);
        // is_over and naviStatus pass through unchanged as ints, while position, speed, distance
        // and time are sent as the strings the caller gives.
        body.setIsOver(is_over);
        body.setVehiclePosition(vehiclePosition);
        body.setVehicleSpeed(vehicleSpeed);
        body.setNaviStatus(naviStatus);
        // Road condition is always sent as 0.
        body.setRoadCondition(0);
        body.setSurplusDistance(surplusDistance);
        body.setSurplusTime(surplusTime);

        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"navi/sendLocationData";
        String sign = postSign(url, timeStamp, body);
        String token = user.getToken();

        // Sent like the other group POST calls: signed JSON body, timestamp, signature and token.
        GroupService.getGroupService().sendLocationData
                (body, timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HttpStatusBean>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(HttpStatusBean response) {
                                   super.onNext(response);
                                   if (response != null && response.getCode() == 200) {

                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
    searchTrip
    查询车队

    参数说明
    Groupid	String	M	车队id
     */
    public void searchTrip(String groupId, final TeamNetResultCallback callback){
        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        // Without a user id the method returns before any request, and the callback is never
        // called, so a caller waiting on it gets no reply.
        if(TextUtils.isEmpty(user.getUserId())){
            return;
        }
        String userId = user.getUserId();

        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"navi/group/groupuser/searchTrip";
        String signUrl = "?groupId="+groupId+"&userId="+userId;
        String sign = getSign(url, signUrl, timeStamp);
        String token = user.getToken();

        GroupService.getGroupService().searchTrip
                (groupId, userId,timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupGroupModel>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(GroupGroupModel response) {
                                   super.onNext(response);
                                   if (response != null && response.getCode() == 200) {
                                       // The reply replaces the current group only when its id
                                       // equals the current group's id: with current g1, a reply
                                       // for g1 updates it, while a reply for g2, or no current
                                       // group at all, leaves state as it was; success is reported
                                       // in every 200 case.
                                       if(response.getData() != null && GroupChatManager.getInstance().getCurrentGroup() != null
                                               && response.getData().getGroupId().equals(GroupChatManager.getInstance().getCurrentGroup().getGroupId())){
                                           GroupChatManager.getInstance().setCurrentGroup(response.getData());
                                       }
                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
    voiceUp
    语音上传

    参数说明
    GroupId	String	M	车队id
    Remark String M	语音备注
    File 语音文件
     */
    public void voiceUp(String groupId, String remark, File file, final TeamNetResultCallback callback){
        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        String userId = user.getUserId();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The file is wrapped as an audio/mpeg body; OkHttp reads the file only when the request
        // body is written, so the file must still exist when the upload runs on the IO thread.
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/mpeg"), file);
        builder.addFormDataPart("content", file.getName(), requestBody);
        // The form body is built only to take its parts, which the service receives as a list next
        // to the plain id, remark and token arguments.
        List<MultipartBody.Part> parts = builder.build().parts();
        String token = user.getToken();
        // This call goes through GroupChatService and carries no timestamp or signature, only the
        // token.
        GroupChatService.getGroupService().
                voiceUp(userId, groupId,remark,parts,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HttpStatusBean>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(HttpStatusBean response) {
                                   super.onNext(response);
                                   if (response != null && response.getCode() == 200) {
                                       if (callback != null) {
                                           callback.onSuccess(null);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
    voiceByGroup
    根据车队获取语音列表

    参数说明
    GroupId	String	M	车队id
     */
    public void voiceByGroup(String groupId, final TeamNetResultCallback callback){
        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        String userId = user.getUserId();

        String timeStamp = getTimeStamp();
        String url = GroupConfigs.BASE_IP+"navi/voice/voiceByGroup";
        String signUrl = "?groupId="+groupId+"&userId="+userId;
        String sign = getSign(url, signUrl, timeStamp);
        String token = user.getToken();

        GroupService.getGroupService().voiceByGroup
                (groupId, userId,timeStamp,sign, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupMessageModel>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(GroupMessageModel response) {
                                   super.onNext(response);
                                   // The whole GroupMessageModel goes to onSuccess, so the caller
                                   // reads the voice list from the callback rather than from
                                   // GroupChatManager.
                                   if (response != null && response.getCode() == 200) {
                                       if (callback != null) {
                                           callback.onSuccess(response);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(response.getCode(), response.getMessage());
                                       }
                                   }
                               }
                           }
                );
    }

    /**
    voiceById
    根据语音id 获取语音

    参数说明
    语音id

     */
    public void voiceById(String id, final TeamNetResultCallback callback){
        GroupZLUserModel.DataBean user = GroupChatManager.loginUser;
        String token = user.getToken();
        // Like voiceUp, no timestamp or signature is computed; only the voice id and token are
        // sent.
        GroupChatService.getGroupService().voiceById
                (id,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>() {
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (callback != null) {
                                       if(getErrorCode() == 700 || getErrorCode() == 611 || getErrorCode() == 602){
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }else{
                                           callback.onFail(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }

                               @Override
                               public void onNext(ResponseBody response) {
                                   super.onNext(response);
                                   // The ResponseBody is handed over unclosed, so the callback
                                   // owns it and is responsible for reading and closing it.
                                   if (response != null && response.byteStream() !=null) {
                                       if (callback != null) {
                                           callback.onSuccess(response);
                                       }
                                   }else{
                                       if (callback != null) {
                                           callback.onError(getErrorCode(), getErrorMsg());
                                       }
                                   }
                               }
                           }
                );
    }

    public void delAllReccordFile() {
        try {
            // File drops the trailing slash, so deleteDir removes the voice directory itself along
            // with its contents, not only the files inside it.
            String path = GroupChatManager.getInstance().getVoiceDir() + "/";
            // Any exception, including one from getVoiceDir, is caught and dropped, so callers
            // cannot tell whether the recordings were removed.
            deleteDir(new File(path));
        } catch (Exception ex) {

        }

    }
    /**
     * Removes depth-first: children go before their directory, because File.delete fails on a
     * directory that is not empty; a plain file is simply deleted.
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // Stops at the first child that cannot be deleted and returns false, leaving that
            // child's remaining siblings and the parent in place; list() has no defined order, so
            // which siblings survive can differ from run to run.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }


    /**
    自动登录：使用缓存的手机号和token刷新登录状态(会清空全部录音)
     */
    public void tryGroupLogin(){
        // Recordings are deleted first on every run, whether or not a stored session exists.
        delAllReccordFile();
        SharedPreferences sharedPreferences = AppState.getAppContext().getSharedPreferences("grouplogin",Context.MODE_PRIVATE);
        String phoneNum = sharedPreferences.getString("phone", "");
        String token = sharedPreferences.getString("token", "");
        // Both phone and token must be non-empty; if either is missing, nothing beyond the
        // deletion happens.
        if(!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(token)){
            GroupZLUserModel.DataBean groupUser = GroupChatManager.loginUser;
            // The nickname is set to the stored phone before the refresh, the same value
            // setZlUserModel would give it.
            groupUser.setNickname(phoneNum);

            // 刷新token，结果无需处理
            updateToken(phoneNum, token, new NetResultCallback() {
                // The empty callback ignores both outcomes; on a 200 reply updateToken itself
                // stores the new user and token through setZlUserModel.
                @Override
                public void onFail(boolean isNetError, int errorCode, String errorMsg) {
                }

                @Override
                public void onSuccess(Object data) {
                }
            });
        }
    }
}
