/*
 * Public-field holder for mobile, product and smsCode, with no methods.
 */
package com.norrifen.netapi.model.mapbar;

/**
 * 忘记密码第一步bean
 */
public class MapBarFindPasswordCheckModel {

    public String mobile;
    public String product;
    public String smsCode;
}
