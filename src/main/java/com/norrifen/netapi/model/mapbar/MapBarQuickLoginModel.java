/*
 * Public-field holder for mobile, product and smsCode; all start null.
 */
package com.norrifen.netapi.model.mapbar;

/**
 * 快速登录bean
 */
public class MapBarQuickLoginModel {
    public String mobile;
    public String product;
    public String smsCode;
}
