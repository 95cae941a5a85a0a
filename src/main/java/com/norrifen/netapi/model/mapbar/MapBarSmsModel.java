/*
 * Public-field holder for type, mobile, product and captcha; all start null.
 */
package com.norrifen.netapi.model.mapbar;

/**
 * 获取短信验证码bean
 */
public class MapBarSmsModel {

    public String type;
    public String mobile;
    public String product;
    public String captcha;
}
