/*
 * Public-field holder; useDetail is a primitive int defaulting to 0, others null.
 */
package com.norrifen.netapi.model.mapbar;

/**
 * 登录bean
 */
public class MapBarLoginModel {

    public int useDetail;
    public String product;
    public String captcha;
    public String loginName;
    public String password;
}
