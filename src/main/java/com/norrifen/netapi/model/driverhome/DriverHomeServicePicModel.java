/*
 * Carries a raw InputStream payload with a text code, an error message and a LoginStatusEnum
 * status, all stored and returned without checks.
 */
package com.norrifen.netapi.model.driverhome;

import com.norrifen.ui.bean.login.def.LoginStatusEnum;

import java.io.InputStream;

public class DriverHomeServicePicModel {

    private String code;
    private LoginStatusEnum status;
    private String errmsg;
    /**
     * Public as well as wrapped by accessors, so code may replace it without setData; getData
     * returns this same stream object, so every caller shares one read position.
     */
    public InputStream data;

    public InputStream getData() {
        return data;
    }

    public void setData(InputStream data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public LoginStatusEnum getStatus() {
        return status;
    }

    public void setStatus(LoginStatusEnum status) {
        this.status = status;
    }
    public String getErrmsg() {
        return errmsg;
    }

    public void setCode(String code) {
        this.code = code;
    }



    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
