/*
 * Pairs a stored MyUserInfo with the time of its last login; both fields are public and unset by
 * default.
 */
package com.norrifen.ui.bean.user;

public class LocalUserInfo {
    public MyUserInfo myUserInfo;
    public long lastLoginTime;
}
