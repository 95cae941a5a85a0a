/*
 * Handles the confirm click for rebinding: it shows the activity's loading view, then asks
 * personalUtil to bind the stored WeChat openid and nickname, with the result going to
 * bindCallback.
 */
package com.fenmerex.truck.mobile.wxapi;

import android.view.View;

final class BindClickListener implements View.OnClickListener {

    public final WXEntryActivity activity;

    @Override
    public final void onClick(View v) {
        WXEntryActivity.showLoading(activity);
        activity.personalUtil.bind("wechat", activity.wechatUser.getOpenid(), activity.wechatUser.getNickname(), activity.bindCallback);
    }

    BindClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }
}
