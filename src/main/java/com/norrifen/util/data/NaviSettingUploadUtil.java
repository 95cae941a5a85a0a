/*
 * Uploads the current local navigation settings as the phone record when a user is logged in, and
 * ignores the result.
 */
package com.norrifen.util.data;

import com.google.gson.Gson;
import com.norrifen.netapi.model.zh.UserNaviSettingModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.config.NaviSettings;

public class NaviSettingUploadUtil {

    /**
     * 执行
     **/
    public void excute() {

        try {
            if (!CurrentUserHolder.isLoggedIn()) return;
            Gson gson = new Gson();
            // The Gson round trip maps each preference key onto the bean field of the same name.
            // Keys without a matching field are dropped, and absent fields keep their defaults.
            String userfree = gson.toJson(NaviSettings.userPrefs.getAll());
            UserNaviSettingModel.NaviSettingBean bean = gson.fromJson(userfree, UserNaviSettingModel.NaviSettingBean.class);
            new NaviSettingUtil().updateNaviSetting(bean, NaviSettingUtil.NAVI_TYPE_PHONE, 0, new NetResultCallback() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onFail(boolean isConnectError, int errorCode, String errorMsg) {

                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
