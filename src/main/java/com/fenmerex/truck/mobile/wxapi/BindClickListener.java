package com.fenmerex.truck.mobile.wxapi;

import android.view.View;

/**
 * Rebind button: shows a spinner, then binds with the wechatUser that loginCallback stored before
 * the dialog appeared.
 */
final class BindClickListener implements View.OnClickListener {

    public final WXEntryActivity callback;

    @Override
    public final void onClick(View v) {
        WXEntryActivity activity = this.callback;
        WXEntryActivity.showLoading(callback);
        activity.personalUtil.bind("wechat", activity.wechatUser.getOpenid(), activity.wechatUser.getNickname(), activity.bindCallback);
    }

    BindClickListener(WXEntryActivity callback) {
        this.callback = callback;
    }
}
