/*
 * Wraps one DriverHomeServiceEntityModel with a text code and an error message; data stays null
 * until set, so callers must check it before reading the record.
 */
package com.norrifen.netapi.model.driverhome;

public class DriverHomeServiceItemModel {

    private String code;
    private DriverHomeServiceEntityModel data;
    private String errmsg;

    public String getCode() {
        return code;
    }

    public DriverHomeServiceEntityModel getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DriverHomeServiceEntityModel data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

}
