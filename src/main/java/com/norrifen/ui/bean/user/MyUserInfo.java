/*
 * Holds the logged-in user's profile, contact, binding and credential fields as public strings,
 * plus a numeric userId. It converts to and from the network SimpleUserInfo form for the five
 * profile fields. setInfo copies every field from another instance.
 */
package com.norrifen.ui.bean.user;

import android.text.TextUtils;

import com.norrifen.netapi.model.SimpleUserInfo;
import com.norrifen.netapi.utils.HttpUtils;

/**
 * 当前登录用户
 */
public class MyUserInfo {
    /**
     * 生日
     */
    public String birthday = "";
    /**
     * 邮箱
     */
    public String email = "";
    /**
     * 图标
     */
    public String iconUrl = "";
    /**
     * 昵称
     */
    public String nickName = "";
    /**
     * 性别
     */
    public String sex = "";
    /**
     * token
     */
    public String mapBarToken;
    /**
     * 手机号
     */
    public String mapbarPhone;
    public String authMode = "";
    /**
     * 微信昵称
     */
    public String wechatName;
    /**
     * 微信id
     */
    public String wechatId;
    /**
     * 标记是否登录成功，如果不为0则为成功
     */
    public int userId;
    /**
     * Like the token, phone and wechat fields, credential starts as null, but reset sets it to an
     * empty string.
     */
    public String credential;

    /**
     * Clears all twelve fields, setting the strings to empty and userId to 0, which marks the user
     * as logged out.
     */
    public void reset() {
        this.birthday = "";
        this.email = "";
        this.iconUrl = "";
        this.nickName = "";
        this.sex = "";
        this.mapBarToken = "";
        this.mapbarPhone = "";
        this.wechatName = "";
        this.wechatId = "";
        this.authMode = "";
        this.userId = 0;
        this.credential = "";
    }

    public boolean hasBind() {
        if (userId == 0) {
            return false;
        }
        // The user counts as bound when either the phone or the wechat id is non-empty. For
        // example, userId 5 with an empty phone and wechatId "w1" returns true; with both empty it
        // returns false.
        return !(TextUtils.isEmpty(mapbarPhone) && TextUtils.isEmpty(wechatId));
    }


    public void setInfoBySimpleUserBean(SimpleUserInfo simpleUserInfo) {
        // Leaves every field unchanged when the argument or its inner user info is null.
        if (simpleUserInfo != null && simpleUserInfo.getUserInfo() != null) {
            SimpleUserInfo.InfoBean infoBean = simpleUserInfo.getUserInfo();
            nickName = infoBean.getNickName();
            email = infoBean.getEmail();
            sex = infoBean.getSex();
            birthday = infoBean.getBirthday();
            iconUrl = infoBean.getIconUrl();
        }
    }

    public SimpleUserInfo.InfoBean getSimpleBean() {
        SimpleUserInfo.InfoBean infoBean = new SimpleUserInfo.InfoBean();
        infoBean.setNickName(nickName);
        infoBean.setEmail(email);
        infoBean.setSex(sex);
        infoBean.setIconUrl(iconUrl);
        infoBean.setBirthday(birthday);
        // Only the five profile fields are copied; the update time is taken from HttpUtils at the
        // moment of the call.
        infoBean.setUpdateTime(HttpUtils.getTimesStamp());

        return infoBean;
    }

    public void setInfo(MyUserInfo userInfo) {
        // Copies field by field into this object, so a shared holder keeps its identity; a null
        // argument throws NullPointerException.
        birthday = userInfo.birthday;
        email = userInfo.email;
        iconUrl = userInfo.iconUrl;
        nickName = userInfo.nickName;
        sex = userInfo.sex;
        mapBarToken = userInfo.mapBarToken;
        mapbarPhone = userInfo.mapbarPhone;
        wechatName = userInfo.wechatName;
        this.wechatId = userInfo.wechatId;
        this.authMode = userInfo.authMode;
        userId = userInfo.userId;
        credential = userInfo.credential;
    }
}
