/*
 * Pairs a login status with a raw input stream; both start null.
 */
package com.norrifen.ui.bean.login;

import com.norrifen.ui.bean.login.def.LoginStatusEnum;

import java.io.InputStream;

public class IdentifyPicModel {
    public LoginStatusEnum loginStatus;
    public InputStream data;
}
