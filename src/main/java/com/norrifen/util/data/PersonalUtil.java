/*
 * Wraps the account endpoints for binding and unbinding third-party identities, checking bind and
 * log-off status, logging off, changing a password, uploading an avatar and saving profile fields.
 * Each method stamps its request with a timestamp and a signature, subscribes on the RxJava io
 * scheduler and delivers the result on the Android main thread to an optional NetResultCallback.
 * Most calls read the user id and authMode from the shared CurrentUserHolder.userInfo, so that
 * object must be filled before they run. Several success handlers write back into it, so the rest
 * of the app sees the new bindings, token or icon. When a callback is given, failures reach onFail
 * with the code and message exposed by BaseObserver, except for one code in getIsLogOff.
 */
package com.norrifen.util.data;

import android.text.TextUtils;

import com.norrifen.netapi.api.MapBarService;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.SimpleUserInfo;
import com.norrifen.netapi.model.mapbar.MapBarTokenModel;
import com.norrifen.netapi.model.mapbar.MapBarUpdatePasswordModel;
import com.norrifen.netapi.model.zh.ZHBindListModel;
import com.norrifen.netapi.model.zh.ZHBindModel;
import com.norrifen.netapi.model.zh.ZHLogOffStatus;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.util.Configs;

import java.io.File;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds no fields, so every method fires an independent request and one instance can be shared or
 * created per call.
 */
public class PersonalUtil {



    /**
     * Binds identify, of type identifyType and with display name name, to the current user.
     * identifyType must not be null, because onNext calls equals on it; only "mapbar" and "wechat"
     * update the cached user info, and any other type is only forwarded to the callback.
     */
    public void bind(String identifyType, String identify, String name, NetResultCallback netResultCallback) {
        // The timestamp string is signed together with the path and then sent with the request, so
        // both must come from this one value; the path literal is used only as input to the
        // signature.
        String timestampStr = "" + HttpUtils.getTimesStamp();
        String path = "/user/bindauth";
        String signUserId = HttpUtils.getSignUserId(path, timestampStr);
        ZHNaviService.getZHNaviService().bindAuth(
                "" + CurrentUserHolder.userInfo.userId,
                timestampStr,
                signUserId,
                identifyType,
                identify,
                name,
                "",
                CurrentUserHolder.userInfo.authMode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZHBindModel>() {
                    @Override
                    public void onNext(@NonNull ZHBindModel o) {
                        super.onNext(o);
                        // Mirrors the new binding locally so code reading CurrentUserHolder sees
                        // it without refetching: a mapbar bind stores identify as mapbarPhone, and
                        // a wechat bind stores identify as wechatId and name as wechatName.
                        if (identifyType.equals("mapbar")) {
                            CurrentUserHolder.userInfo.mapbarPhone = identify;
                        } else if (identifyType.equals("wechat")) {
                            CurrentUserHolder.userInfo.wechatId = identify;
                            CurrentUserHolder.userInfo.wechatName = name;
                        }
                        if (netResultCallback != null) {
                            netResultCallback.onSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the code and message read next come from
                        // BaseObserver after it has seen the throwable; every failure path in this
                        // class passes false as the first argument.
                        super.onError(e);
                        if (netResultCallback != null) {
                            netResultCallback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the user's bound identities and hands the whole ZHBindListModel to the callback
     * without touching local state.
     */
    public void getBindList(NetResultCallback netResultCallback) {
        String timestampStr = "" + HttpUtils.getTimesStamp();
        String path = "/user/getuserbindinfo";
        String signUserId = HttpUtils.getSignUserId(path, timestampStr);
        ZHNaviService.getZHNaviService().getUserBindInfo(
                "" + CurrentUserHolder.userInfo.userId,
                timestampStr,
                signUserId,
                CurrentUserHolder.userInfo.authMode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZHBindListModel>() {
                    @Override
                    public void onNext(@NonNull ZHBindListModel o) {
                        super.onNext(o);
                        if (netResultCallback != null) {
                            netResultCallback.onSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (netResultCallback != null) {
                            netResultCallback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Asks whether identify of type identifyType is bound; unlike bind, success changes nothing
     * locally and only forwards the model.
     */
    public void getBindStatus(String identifyType, String identify, NetResultCallback netResultCallback) {
        String timestampStr = "" + HttpUtils.getTimesStamp();
        String path = "/user/getauthbindstatus";
        String signUserId = HttpUtils.getSignUserId(path, timestampStr);

        ZHNaviService.getZHNaviService().getAuthBindStatus(
                "" + CurrentUserHolder.userInfo.userId,
                timestampStr,
                signUserId,
                identifyType,
                identify,
                CurrentUserHolder.userInfo.authMode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZHBindModel>() {
                    @Override
                    public void onNext(@NonNull ZHBindModel o) {
                        super.onNext(o);
                        if (netResultCallback != null) {
                            netResultCallback.onSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (netResultCallback != null) {
                            netResultCallback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Signed with getSign and the app's API key instead of the user id, so it never reads
     * CurrentUserHolder and can run before a user is loaded.
     */
    public void getIsLogOff(String identifyType, String identify, NetResultCallback netResultCallback) {
        String timestampStr = "" + HttpUtils.getTimesStamp();
        String path = "/user/auth/checkthirdparty";
        String sign = HttpUtils.getSign(path, timestampStr);
        ZHNaviService.getZHNaviService().checkThirdParty(
                Configs.getApiKey(),
                timestampStr,
                sign, identifyType, identify)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZHLogOffStatus>() {
                    @Override
                    public void onNext(@NonNull ZHLogOffStatus o) {
                        super.onNext(o);
                        if (netResultCallback != null) {
                            // Only the status field reaches the callback, not the model itself.
                            netResultCallback.onSuccess(o.status);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (netResultCallback != null) {
                            // error code 1063 is passed on as a result, not as a failure
                            if (getErrorCode() == 1063) {
                                // Callers therefore get onSuccess with either a status value or
                                // the integer 1063 and must tell the two apart; every other code
                                // still goes to onFail.
                                netResultCallback.onSuccess(getErrorCode());
                            } else {
                                netResultCallback.onFail(false, getErrorCode(), getErrorMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Requests log-off for the current user and passes the raw ResponseBody to the callback; no
     * cached user fields are cleared here, so the caller handles any sign-out state.
     */
    public void logOff(NetResultCallback netResultCallback) {
        String timestampStr = "" + HttpUtils.getTimesStamp();
        String path = "/user/logofffake";
        String signUserId = HttpUtils.getSignUserId(path, timestampStr);
        ZHNaviService.getZHNaviService().logofffake(
                CurrentUserHolder.userInfo.userId + "",
                timestampStr,
                signUserId,
                CurrentUserHolder.userInfo.authMode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    public void onNext(@NonNull ResponseBody o) {
                        super.onNext(o);
                        if (netResultCallback != null) {
                            netResultCallback.onSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (netResultCallback != null) {
                            netResultCallback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Removes the binding of identifyType. On success it clears the matching cached fields, and if
     * the user was signed in through the removed identity while the other one is still bound, it
     * switches authMode to that one. Example: authMode "mapbar" with a non-empty wechatId:
     * unbinding "mapbar" empties mapBarToken and mapbarPhone and sets authMode to "wechat". With
     * an empty wechatId, authMode stays "mapbar".
     */
    public void unBind(String identifyType, NetResultCallback netResultCallback) {
        String timestampStr = "" + HttpUtils.getTimesStamp();
        String path = "/user/unbindauth";
        String signUserId = HttpUtils.getSignUserId(path, timestampStr);
        ZHNaviService.getZHNaviService().unBindAuth(
                "" + CurrentUserHolder.userInfo.userId,
                timestampStr,
                signUserId,
                identifyType,
                CurrentUserHolder.userInfo.authMode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZHBindModel>() {
                    @Override
                    public void onNext(@NonNull ZHBindModel o) {
                        super.onNext(o);
                        // Putting the constant first lets a null identifyType skip both branches
                        // and still reach the callback.
                        if ("mapbar".equals(identifyType)) {
                            CurrentUserHolder.userInfo.mapBarToken = "";
                            CurrentUserHolder.userInfo.mapbarPhone = "";
                            if (CurrentUserHolder.userInfo.authMode.equals("mapbar") &&
                                    !TextUtils.isEmpty(CurrentUserHolder.userInfo.wechatId)) {
                                CurrentUserHolder.userInfo.authMode = "wechat";
                            }
                        } else if ("wechat".equals(identifyType)) {
                            CurrentUserHolder.userInfo.wechatName = "";
                            CurrentUserHolder.userInfo.wechatId = "";
                            if (CurrentUserHolder.userInfo.authMode.equals("wechat") &&
                                    !TextUtils.isEmpty(CurrentUserHolder.userInfo.mapbarPhone)) {
                                CurrentUserHolder.userInfo.authMode = "mapbar";
                            }
                        }
                        // Success carries no payload; callers read the updated
                        // CurrentUserHolder.userInfo instead.
                        if (netResultCallback != null) {
                            netResultCallback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (netResultCallback != null) {
                            netResultCallback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Sends the old and new password to the MapBar service, authorised by token rather than by a
     * signed user id.
     */
    public void updatePassword(String token, String oldPwd, String newPwd, NetResultCallback netResultCallback) {
        MapBarUpdatePasswordModel model = new MapBarUpdatePasswordModel();
        model.oldPassword = oldPwd;
        model.newPassword = newPwd;
        MapBarService.getMapBarService().updatePassword(
                model,
                token
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MapBarTokenModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (netResultCallback != null) {
                            netResultCallback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull MapBarTokenModel o) {
                        super.onNext(o);
                        // A response with data replaces the cached mapBarToken with the returned
                        // token; a response without data leaves the old token in place but still
                        // reports success.
                        if (o.data != null) {
                            CurrentUserHolder.userInfo.mapBarToken = o.data.token;
                        }
                        if (netResultCallback != null) {
                            netResultCallback.onSuccess(o);
                        }
                    }
                });
    }

    /**
     * Uploads file as the user's avatar in a multipart form and, on success, stores the returned
     * icon URL in the cached user info.
     */
    public void uploadProfilePhoto(File file, NetResultCallback netResultCallback) {
        String path = "/user/updateusericon";
        String timestamp = HttpUtils.getTimesStamp();
        String signUserId = HttpUtils.getSignUserId(path, timestamp);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);//表单类型
        // The part is always labelled image/jpg and named "filename" with the file's own name,
        // whatever the file's real format; only the built parts list is passed to the service, not
        // the MultipartBody itself.
        MediaType mediaType = MediaType.parse("image/jpg");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        builder.addFormDataPart("filename", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        ZHNaviService.getZHNaviService().updateUserIcon(
                "" + CurrentUserHolder.userInfo.userId,
                timestamp,
                signUserId,
                parts,
                CurrentUserHolder.userInfo.authMode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleUserInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (netResultCallback != null) {
                            netResultCallback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(@NonNull SimpleUserInfo o) {
                        super.onNext(o);
                        // A response without user info leaves iconUrl unchanged but still reports
                        // success with a null payload.
                        if (o.getUserInfo() != null) {
                            CurrentUserHolder.userInfo.iconUrl = o.getUserInfo().getIconUrl();
                        }
                        if (netResultCallback != null) {
                            netResultCallback.onSuccess(null);
                        }
                    }
                });
    }

    /**
     * Saves the profile fields in info and, on success, copies the server's returned
     * SimpleUserInfo into CurrentUserHolder.userInfo before signalling the callback with null.
     */
    public void uploadUserInfo(SimpleUserInfo.InfoBean info, NetResultCallback callback) {
        String timestampStr = "" + HttpUtils.getTimesStamp();
        String path = "/user/updateuserinfo";
        String signUserId = HttpUtils.getSignUserId(path, timestampStr);
        ZHNaviService.getZHNaviService().updateUserInfo(
                "" + CurrentUserHolder.userInfo.userId,
                timestampStr,
                signUserId,
                info,
                CurrentUserHolder.userInfo.authMode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleUserInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SimpleUserInfo simpleUserInfo) {
                        super.onNext(simpleUserInfo);
                        // Updating the holder before onSuccess means the callback can read the
                        // refreshed values at once.
                        CurrentUserHolder.userInfo.setInfoBySimpleUserBean(simpleUserInfo);
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }
                });
    }
}
