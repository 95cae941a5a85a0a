/*
 * Defines three string constants naming login methods: account login, a third-party messaging
 * login and device-id binding.
 */
package com.norrifen.ui.bean.user.def;

public class ThirdPartyAuthDef {

    /**
     * 账号登录
     */
    public static final String LOGIN_MAPBAR = "mapbar";

    /**
     * 微信登录
     */
    public static final String LOGIN_WECHAT = "wechat";

    /**
     * 设备id绑定
     */
    public static final String LOGIN_IMEI = "imei";
}
