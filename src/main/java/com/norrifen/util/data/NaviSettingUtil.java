/*
 * Wraps the two navigation-setting endpoints: getNaviSetting fetches a user's settings record of a
 * given type and updateNaviSetting saves one. Each signs its request path with a fresh timestamp,
 * sends the user id, timestamp, signature, type and auth mode, subscribes on the io scheduler, and
 * reports through a NetResultCallback.
 */
package com.norrifen.util.data;

import com.norrifen.netapi.api.ZHNaviInterface;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.UserNaviSettingModel;
import com.norrifen.netapi.model.zh.ZHBaseModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NaviSettingUtil {

    /**
     * Record types passed as the type argument; the download and upload helpers both use the phone
     * type.
     */
    public static int NAVI_TYPE_PHONE = 0;//手机
    public static int NAVI_TYPE_SCHEDULE = 2;//中控

    /**
     * 获取配置信息
     **/
    public void getNaviSetting(int from, int type, NetResultCallback callback) {
        // The same timestamp string is both signed and sent, so the two must come from this one
        // call.
        String timestamp = HttpUtils.getTimesStamp() + "";

        String sign = HttpUtils.getSignUserId("/user/navisetting/getnavisetting", timestamp);

        ZHNaviInterface zhNaviService = ZHNaviService.getZHNaviService();
        // There is no observeOn, so these callbacks run on the io thread and callers must move UI
        // or engine work to the main thread themselves.
        zhNaviService.getNaviSetting(CurrentUserHolder.userInfo.userId + "", timestamp, sign, type, CurrentUserHolder.userInfo.authMode).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<UserNaviSettingModel>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    // Errors here report isConnectError as false, with the code and message taken
                    // from BaseObserver.
                    callback.onFail(false, getErrorCode(), getErrorMsg());
                }
            }

            @Override
            public void onNext(UserNaviSettingModel naviSettingModel) {
                super.onNext(naviSettingModel);
                // Only a response code of 0 counts as success; a null model or any other code goes
                // to onFail.
                if (naviSettingModel != null && naviSettingModel.getCode() == 0) {
                    callback.onSuccess(naviSettingModel);
                } else { // 服务器返回异常
                    callback.onFail(false, getErrorCode(), getErrorMsg());
                }

            }
        });

    }

    /**
     * 更新配置表
     **/
    public void updateNaviSetting(UserNaviSettingModel.NaviSettingBean bean, int type, int from, NetResultCallback callback) {
        String timestamp = HttpUtils.getTimesStamp() + "";

        String sign = HttpUtils.getSignUserId("/user/navisetting/updatenavisetting", timestamp);

        ZHNaviInterface zhNaviService = ZHNaviService.getZHNaviService();
        // Unlike getNaviSetting, results here are delivered on the Android main thread.
        zhNaviService.updateNaviSetting(CurrentUserHolder.userInfo.userId + "", timestamp, sign, type, bean, CurrentUserHolder.userInfo.authMode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ZHBaseModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    // This method reports isConnectError as true for both transport errors and
                    // null responses.
                    callback.onFail(true, getErrorCode(), getErrorMsg());
                }
            }

            @Override
            public void onNext(ZHBaseModel baseModel) {
                super.onNext(baseModel);
                // Any non-null response counts as success; its code is not checked.
                if (baseModel != null) {
                    callback.onSuccess(baseModel);
                } else { // 服务器返回异常
                    callback.onFail(true, getErrorCode(), getErrorMsg());
                }

            }
        });

    }

}
