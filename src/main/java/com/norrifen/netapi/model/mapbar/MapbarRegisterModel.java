/*
 * Public-field holder for mobile, smsCode, password and product; no methods.
 */
package com.norrifen.netapi.model.mapbar;

/**
 * 注册的网络请求bean
 */
public class MapbarRegisterModel {
    public String mobile;
    public String smsCode;
    public String password;
    public String product;
}
