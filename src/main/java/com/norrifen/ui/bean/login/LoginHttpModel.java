/*
 * Result of a login request: status, the isOtherServer flag, a code and a message. The shorter
 * constructors leave these at null, false, 0 and null. With no arguments the status is null as
 * well.
 */
package com.norrifen.ui.bean.login;

import com.norrifen.ui.bean.login.def.LoginStatusEnum;

public class LoginHttpModel {
    public LoginStatusEnum loginStatusEnum;
    public boolean isOtherServer;
    public int code;
    public String message;

    public LoginHttpModel() {}

    public LoginHttpModel(LoginStatusEnum loginStatusEnum) {
        this.loginStatusEnum = loginStatusEnum;
    }

    /**
     * Only this constructor sets isOtherServer, code and message together.
     */
    public LoginHttpModel(LoginStatusEnum loginStatusEnum, boolean isOtherServer, int code, String message) {
        this.loginStatusEnum = loginStatusEnum;
        this.isOtherServer = isOtherServer;
        this.code = code;
        this.message = message;
    }
}
