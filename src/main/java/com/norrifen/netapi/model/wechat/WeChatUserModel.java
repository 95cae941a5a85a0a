/*
 * Exposes the parsed profile through getters only. Since no code here sets the fields, they keep
 * what deserialization wrote or their defaults, null or 0.
 */
package com.norrifen.netapi.model.wechat;

/**
 * WeChat user profile; sex is 1 for male.
 */
public class WeChatUserModel {
    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
