/*
 * Holds a result code and an error message as plain public fields, with matching getters and
 * setters.
 */
package com.norrifen.util.judge;

public class JudgeLimitRegionModel {
    public int code;
    public String errmsg;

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
