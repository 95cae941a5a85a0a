/*
 * Holds one shared MyUserInfo for the current user; login is judged only by userId being greater
 * than zero.
 */
package com.norrifen.ui.app;

import com.norrifen.ui.bean.user.MyUserInfo;

public class CurrentUserHolder {
    public static final MyUserInfo userInfo = new MyUserInfo();

    public static boolean isLoggedIn() {
        return userInfo.userId > 0;
    }
}
