/*
 * Carries a numeric result code and an error message; errmsg starts as an empty string, not null.
 */
package com.norrifen.netapi.model.zh;

public class ZHBaseModel {
    private int code;
    private String errmsg = "";

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

}
